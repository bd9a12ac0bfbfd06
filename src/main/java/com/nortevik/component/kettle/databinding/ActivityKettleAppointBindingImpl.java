/*
 * Binds the appointment screen's views to a KettleAppointViewModel through a bitmask of dirty
 * flags. Setting the view model, or a change in any of its five watched ObservableFields, sets a
 * bit and schedules a rebind. executeBindings then takes and clears the mask, re-reads only the
 * fields whose bits are set, re-registers listeners on them and updates just the affected views.
 * Bits 0 to 4 stand for the five fields, bit 5 (0x20) for the view model itself and bit 6 (0x40)
 * for a full invalidation. Every mask tested in executeBindings includes bits 5 and 6, and every
 * read or write of the mask is synchronized on this binding.
 */
package com.nortevik.component.kettle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kettle.BR;
import com.nortevik.component.kettle.R;
import com.nortevik.component.kettle.viewmodel.KettleAppointViewModel;

public class ActivityKettleAppointBindingImpl extends ActivityKettleAppointBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression sit at bindings indices 12 to 15, after
        // the views at 0 to 11 that the constructor binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewOfAppoint, 12);
        sViewsWithIds.put(R.id.appointToolbar, 13);
        sViewsWithIds.put(R.id.appointRlWarn, 14);
        sViewsWithIds.put(R.id.appointTvWarn, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0, the root at index 0, and mboundView8 are reachable only through this class;
     * mboundView8 follows isAppointing in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    // state
    public long mDirtyFlags = -1L;

    /**
     * 16 is the slot count, indices 0 to 15, which matches the highest index, 15, used in
     * sViewsWithIds.
     */
    public ActivityKettleAppointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 local fields match slots 0 to 4 in onFieldChange. Each array index is cast to the
     * superclass parameter at that position, so bindings[9] becomes appointAnimation and
     * bindings[14] becomes appointRlWarn.
     */
    public ActivityKettleAppointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[5]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the tags that mapBindings needed only to find each bound view; the root instead
        // gets this binding as its tag through setRootTag.
        this.appointAnimation.setTag(null);
        this.appointHrPicker.setTag(null);
        this.appointMinPicker.setTag(null);
        this.appointShade.setTag(null);
        this.appointStartDay.setTag(null);
        this.appointStartTime.setTag(null);
        this.appointTvCancelBtn.setTag(null);
        this.appointTvModelHint.setTag(null);
        this.appointTvRemainingTime.setTag(null);
        this.appointTvSetBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets bit 6 and schedules the first pass, so every view gets its initial value even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, because 0x40 lies in every mask used by
                // executeBindings (for example 0x40 & 0x61 != 0), so any bits it overwrites would
                // have been handled anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the -1L start value also counts until the
            // constructor's invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, BR.kettleAppointViewModel, is accepted. Any other id, such as BR.viewModel
        // (26), leaves the binding untouched and returns false, and a non-null variable of another
        // type fails the cast.
        if (BR.kettleAppointViewModel == variableId) {
            setKettleAppointViewModel((KettleAppointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model even when it is the same one and sets bit 5 (0x20), which every field mask
     * includes, so all five fields are re-read and their registrations move to the new model's
     * fields.
     */
    public void setKettleAppointViewModel(@Nullable KettleAppointViewModel KettleAppointViewModel) {
        this.mKettleAppointViewModel = KettleAppointViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.kettleAppointViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // startTimeText, 1 startDayText, 2 isAppointing, 3 remainingTimeText, 4 modelHintText. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeKettleAppointViewModelStartTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeKettleAppointViewModelStartDayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeKettleAppointViewModelIsAppointing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeKettleAppointViewModelRemainingTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeKettleAppointViewModelModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKettleAppointViewModelStartTimeText(androidx.databinding.ObservableField<java.lang.String> KettleAppointViewModelStartTimeText, int fieldId) {
        // An ObservableField reports a new value with fieldId BR._all (0). For that id, bit 0 is
        // set and true is returned so a rebind follows; other ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKettleAppointViewModelStartDayText(androidx.databinding.ObservableField<java.lang.String> KettleAppointViewModelStartDayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) makes the next pass re-read startDayText and set only
                    // appointStartDay.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKettleAppointViewModelIsAppointing(androidx.databinding.ObservableField<java.lang.Boolean> KettleAppointViewModelIsAppointing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) makes the next pass re-read isAppointing and re-apply visibility
                    // to the seven views that follow it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKettleAppointViewModelRemainingTimeText(androidx.databinding.ObservableField<java.lang.String> KettleAppointViewModelRemainingTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (0x8) refreshes only appointTvRemainingTime.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKettleAppointViewModelModelHintText(androidx.databinding.ObservableField<java.lang.String> KettleAppointViewModelModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) refreshes only appointTvModelHint.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kettleAppointViewModelStartTimeTextGet = null;
        java.lang.String kettleAppointViewModelStartDayTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> kettleAppointViewModelStartDayText = null;
        androidx.databinding.ObservableField<java.lang.String> kettleAppointViewModelStartTimeText = null;
        // The model is read once, so a setter running mid-pass affects the next pass, not this
        // one.
        com.nortevik.component.kettle.viewmodel.KettleAppointViewModel kettleAppointViewModel = mKettleAppointViewModel;
        androidx.databinding.ObservableField<java.lang.String> kettleAppointViewModelRemainingTimeText = null;
        java.lang.String kettleAppointViewModelRemainingTimeTextGet = null;
        boolean kettleAppointViewModelIsAppointingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> kettleAppointViewModelIsAppointing = null;
        androidx.databinding.ObservableField<java.lang.String> kettleAppointViewModelModelHintText = null;
        java.lang.String kettleAppointViewModelModelHintTextGet = null;

        // 0x7f covers bits 0 to 6; when none is set, no field is read and every later mask test
        // also fails.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 plus bits 5 and 6, so startTimeText is re-read when it changed, when
            // the model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (kettleAppointViewModel != null) {
                        // read kettleAppointViewModel.startTimeText
                        kettleAppointViewModelStartTimeText = kettleAppointViewModel.getStartTimeText();
                    }
                    // This runs even when the model is null; registering null drops the listener
                    // on the previous field, so an old model's field stops marking this binding
                    // dirty.
                    updateRegistration(0, kettleAppointViewModelStartTimeText);

                if (kettleAppointViewModelStartTimeText != null) {
                    // read kettleAppointViewModel.startTimeText.get()
                    kettleAppointViewModelStartTimeTextGet = kettleAppointViewModelStartTimeText.get();
                }
            }
            // The masks 0x62, 0x64, 0x68 and 0x70 follow the same pattern for bits 1 to 4.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (kettleAppointViewModel != null) {
                        // read kettleAppointViewModel.startDayText
                        kettleAppointViewModelStartDayText = kettleAppointViewModel.getStartDayText();
                    }
                    updateRegistration(1, kettleAppointViewModelStartDayText);

                if (kettleAppointViewModelStartDayText != null) {
                    // read kettleAppointViewModel.startDayText.get()
                    kettleAppointViewModelStartDayTextGet = kettleAppointViewModelStartDayText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (kettleAppointViewModel != null) {
                        // read kettleAppointViewModel.isAppointing
                        kettleAppointViewModelIsAppointing = kettleAppointViewModel.isAppointing();
                    }
                    updateRegistration(2, kettleAppointViewModelIsAppointing);

                if (kettleAppointViewModelIsAppointing != null) {
                    // read kettleAppointViewModel.isAppointing.get()
                    kettleAppointViewModelIsAppointingGet = safeUnbox(kettleAppointViewModelIsAppointing.get());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (kettleAppointViewModel != null) {
                        // read kettleAppointViewModel.remainingTimeText
                        kettleAppointViewModelRemainingTimeText = kettleAppointViewModel.getRemainingTimeText();
                    }
                    updateRegistration(3, kettleAppointViewModelRemainingTimeText);

                if (kettleAppointViewModelRemainingTimeText != null) {
                    // read kettleAppointViewModel.remainingTimeText.get()
                    kettleAppointViewModelRemainingTimeTextGet = kettleAppointViewModelRemainingTimeText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (kettleAppointViewModel != null) {
                        // read kettleAppointViewModel.modelHintText
                        kettleAppointViewModelModelHintText = kettleAppointViewModel.getModelHintText();
                    }
                    updateRegistration(4, kettleAppointViewModelModelHintText);

                if (kettleAppointViewModelModelHintText != null) {
                    // read kettleAppointViewModel.modelHintText.get()
                    kettleAppointViewModelModelHintTextGet = kettleAppointViewModelModelHintText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // One isAppointing value drives seven views: bindVisibleUnless handles the animation
            // and the cancel button, and bindGoneUnless handles both pickers, the shade, the set
            // button and mboundView8.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.appointAnimation, kettleAppointViewModelIsAppointingGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.appointHrPicker, kettleAppointViewModelIsAppointingGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.appointMinPicker, kettleAppointViewModelIsAppointingGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.appointShade, kettleAppointViewModelIsAppointingGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.appointTvCancelBtn, kettleAppointViewModelIsAppointingGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.appointTvSetBtn, kettleAppointViewModelIsAppointingGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.mboundView8, kettleAppointViewModelIsAppointingGet);
        }
        // Each setter runs under the same mask as the read that produced its value, so a change to
        // startDayText alone (0x2) touches appointStartDay and nothing else.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointStartDay, kettleAppointViewModelStartDayTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointStartTime, kettleAppointViewModelStartTimeTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointTvModelHint, kettleAppointViewModelModelHintTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointTvRemainingTime, kettleAppointViewModelRemainingTimeTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): kettleAppointViewModel.startTimeText
        flag 1 (0x2L): kettleAppointViewModel.startDayText
        flag 2 (0x4L): kettleAppointViewModel.isAppointing
        flag 3 (0x8L): kettleAppointViewModel.remainingTimeText
        flag 4 (0x10L): kettleAppointViewModel.modelHintText
        flag 5 (0x20L): kettleAppointViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
