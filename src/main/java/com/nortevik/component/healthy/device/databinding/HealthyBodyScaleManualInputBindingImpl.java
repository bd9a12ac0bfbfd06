/*
 * Binds a manual-entry screen's date, time, weight and body-fat text views, plus the title of an
 * included toolbar binding, to a ManualInputVM whose values are ObservableField<String> objects.
 * Replacing the view model, or a change on one of its observables, sets a bit in mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears those bits under the object lock and
 * re-reads only the fields whose masks match. It re-registers listeners on the observables it read
 * and writes the strings into the views. Invalidation, pending checks, lifecycle owner and
 * execution are each passed on to the toolbar binding as well.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;

public class HealthyBodyScaleManualInputBindingImpl extends HealthyBodyScaleManualInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 18 slots, the same count given to mapBindings: the root is slot 0, four text
        // views are slots 1–4, the included toolbar is slot 5, and the id-found views below are
        // slots 6–17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Tells mapBindings that the root at slot 0 contains one include of the toolbar layout,
        // whose binding object goes into slot 5 and is later cast to
        // HealthyBodyScaleToolbarMvvmBinding.
        sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {5},
            new int[] {com.nortevik.component.healthy.device.R.layout.healthy_body_scale_toolbar_mvvm});
        // These views are found by resource id, each at a fixed slot from 6 to 17, and these
        // numbers must match the bindings[] indices read in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_date, 6);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_icon_date, 7);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow_date, 8);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_time, 9);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_icon_time, 10);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow_time, 11);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_weight, 12);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_icon_weight, 13);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow_weight, 14);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_body_fat, 15);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_icon_body_fat, 16);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow_body_fat, 17);
    }
    public HealthyBodyScaleManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching slots 0–5 in onFieldChange. The
        // bindings[] indices follow the base class's parameter order, not numeric order, so adding
        // a view means changing both the slot tables above and this argument list.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags on the root and on the four text views that receive values, then
        // links the root view to this binding.
        this.constraintLayout.setTag(null);
        this.tvBodyFat.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field starts as all ones, but the constructor calls this at once, leaving only bit 0x80.
     * That bit is in every mask that executeBindings uses (0xc1, 0xc4, 0xc8, 0xd0, 0xe0), so one
     * pass re-reads all five strings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included toolbar still has unapplied changes; the own flags
     * are read under the lock that executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.manualinput.vm.ManualInputVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any assignment, null included, raises bit 0x40, which every read mask contains. So all five
     * observables are fetched again from the new object and the registrations move to them; with
     * null, every view receives null text.
     */
    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.manualinput.vm.ManualInputVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local slot: slots 0 and 2–5 are the view model's observables, registered in
     * executeBindings, and slot 1 is the toolbar. Unknown slots return false, so nothing is
     * marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBodyFatStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeightStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the framework
     * schedule a rebind; other field ids are ignored. The four handlers below follow the same rule
     * for their own bits.
     */
    public final boolean onChangeViewModelDateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask in executeBindings (0xfd leaves out just that bit), so a pass caused
     * only by a toolbar change writes no text view and only reaches executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyFatStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyFatStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeightStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and is handled by the next pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDateStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        java.lang.String viewModelWeightStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightStr = null;
        java.lang.String viewModelBodyFatStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBodyFatStr = null;
        java.lang.String viewModelTimeStrGet = null;
        java.lang.String viewModelTitleStrGet = null;
        com.nortevik.component.healthy.device.bodyscale.ui.manualinput.vm.ManualInputVM viewModel = mViewModel;
        java.lang.String viewModelDateStrGet = null;

        if ((dirtyFlags & 0xfdL) != 0) {


                // Each field's mask is its own bit | 0x40 (view model replaced) | 0x80 (full
                // invalidate). Example: after dateStr.set(...) the flags are 0x1; 0x1 & 0xc1 is
                // nonzero, but 0x1 & 0xc8, 0xc4, 0xd0 and 0xe0 are all zero, so only tvDate is
                // updated.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateStr
                            viewModelDateStr = viewModel.getDateStr();
                        }
                        // Points local slot 0 at the observable just read and drops the listener
                        // on any earlier one; with null, the old listener is only removed.
                        updateRegistration(0, viewModelDateStr);
                        if (viewModelDateStr != null) {
                            // read ViewModel.dateStr.get()
                            viewModelDateStrGet = viewModelDateStr.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bodyFatStr
                            viewModelBodyFatStr = viewModel.getBodyFatStr();
                        }
                        updateRegistration(3, viewModelBodyFatStr);
                        if (viewModelBodyFatStr != null) {
                            // read ViewModel.bodyFatStr.get()
                            viewModelBodyFatStrGet = viewModelBodyFatStr.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeStr
                            viewModelTimeStr = viewModel.getTimeStr();
                        }
                        updateRegistration(2, viewModelTimeStr);
                        if (viewModelTimeStr != null) {
                            // read ViewModel.timeStr.get()
                            viewModelTimeStrGet = viewModelTimeStr.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weightStr
                            viewModelWeightStr = viewModel.getWeightStr();
                        }
                        updateRegistration(4, viewModelWeightStr);
                        if (viewModelWeightStr != null) {
                            // read ViewModel.weightStr.get()
                            viewModelWeightStrGet = viewModelWeightStr.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleStr
                            viewModelTitleStr = viewModel.getTitleStr();
                        }
                        updateRegistration(5, viewModelTitleStr);
                        if (viewModelTitleStr != null) {
                            // read ViewModel.titleStr.get()
                            viewModelTitleStrGet = viewModelTitleStr.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Goes through the toolbar binding's setter, which marks its own dirty bit; the
            // toolbar is rebound by executeBindingsOn at the end of this method.
            this.toolbar.setToolbarTitle(viewModelTitleStrGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each write uses the same mask as its read above, because the local string holds a
            // real value only inside a matching read branch; any other mask would write the null
            // default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyFat, viewModelBodyFatStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightStrGet);
        }
        // Runs last, after setToolbarTitle has marked the toolbar, so the new title is applied in
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateStr
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.timeStr
        flag 3 (0x8L): viewModel.bodyFatStr
        flag 4 (0x10L): viewModel.weightStr
        flag 5 (0x20L): viewModel.titleStr
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
