/*
 * Keeps the program cooking screen in step with a ProgramsViewModel. setProgramViewModel or
 * invalidateAll sets dirty bits and schedules a rebind. executeBindings then reads the model's
 * ObservableBoolean values, registers a listener on each in its own slot, and writes the results
 * to the start button, alert icon, total time colour, edit label and container background. When
 * one observable changes, onFieldChange sets only that slot's bit, so the next pass rewrites just
 * the views that depend on it. mDirtyFlags is the shared state and is always read and written
 * under the instance lock.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;

public class AirfryFragmentProgramCookingBindingImpl extends AirfryFragmentProgramCookingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that no expression touches get an ID entry here. The expression-bound views
        // in slots 1 to 5 are found by their layout tags, which is why the constructor clears
        // those tags. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rl_oven_unit, 7);
        sViewsWithIds.put(R.id.sb_preheat, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AirfryFragmentProgramCookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AirfryFragmentProgramCookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the lookup tags on the expression-bound views once they are held in fields.
        this.airFryerLinearlayout.setTag(null);
        this.btnStartCook.setTag(null);
        this.ivAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllTime.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings (0x31, 0x32, 0x34 and 0x38),
                // so a full invalidation recomputes all four view groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable other than programViewModel, so the caller can tell it
        // was not accepted.
        boolean variableSet = true;
        if (BR.programViewModel == variableId) {
            setProgramViewModel((com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgramViewModel(com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel ProgramViewModel) {
        // Bit 0x10 is also in every mask. Binding a new model, or null, therefore rereads every
        // value and moves all four listener registrations to the new model's observables.
        this.mProgramViewModel = ProgramViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's own programViewModel property are told of the change right
        // away, while the rebind only runs later.
        notifyPropertyChanged(BR.programViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result makes the
        // base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProgramViewModelIsAlertShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProgramViewModelIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProgramViewModelIsEmpty1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsEmpty(androidx.databinding.ObservableBoolean ProgramViewModelIsEmpty, int fieldId) {
        // BaseObservable reports a plain change with BR._all, so a set on the observable takes
        // this path. Any other field ID is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the slot 0 value changes, so the flags become 0x1. Of the masks,
                    // only 0x31 shares this bit, so executeBindings rewrites only the start
                    // button's enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsAlertShow(androidx.databinding.ObservableBoolean ProgramViewModelIsAlertShow, int fieldId) {
        // Slot 1 uses bit 0x2, which only mask 0x32 shares, so an alert change updates just the
        // alert icon and the total time colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsEdit(androidx.databinding.ObservableBoolean ProgramViewModelIsEdit, int fieldId) {
        // Slot 2 uses bit 0x4, which only mask 0x34 shares, so just the edit label is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsEmpty1(androidx.databinding.ObservableBoolean ProgramViewModelIsEmpty1, int fieldId) {
        // Slot 3 uses bit 0x8, which only mask 0x38 shares, so just the container background is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change arriving mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if the setter runs
        // meanwhile.
        com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel programViewModel = mProgramViewModel;
        // These defaults stand for a null model or null observables: button enabled, alert off,
        // edit off, not empty.
        boolean programViewModelIsEmptyInverse = false;
        boolean programViewModelIsAlertShow = false;
        int programViewModelIsAlertShowTvAllTimeAndroidColorColorFa584dTvAllTimeAndroidColorColor333333 = 0;
        java.lang.String programViewModelIsEditTvEditAndroidStringCommonDoneTvEditAndroidStringCommonEdit = null;
        int programViewModelIsEmptyAirFryerLinearlayoutAndroidColorColorF7f7f7AirFryerLinearlayoutAndroidColorColorWhite = 0;

        // 0x3f covers all six flag bits. Every later mask is a subset of it, so with no bits set
        // nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        androidx.databinding.ObservableBoolean programViewModelIsEmpty = null;
                        if (programViewModel != null) {
                            // read programViewModel.isEmpty
                            programViewModelIsEmpty = programViewModel.isEmpty();
                        }
                        // Registers a listener on this observable in slot 0 and replaces any
                        // earlier one. Passing null, as happens with no model, only drops the old
                        // registration.
                        updateRegistration(0, programViewModelIsEmpty);

                        // read !programViewModel.isEmpty.get()
                        programViewModelIsEmptyInverse = !(programViewModelIsEmpty != null && programViewModelIsEmpty.get());
                }

                // The colour is resolved against tvAllTime, the view it is later written to:
                // color_fa584d while the alert flag is true, color_333333 otherwise.
                if ((dirtyFlags & 0x32L) != 0) {
                        androidx.databinding.ObservableBoolean programViewModelIsAlertShow1 = null;
                        if (programViewModel != null) {
                            // read programViewModel.isAlertShow
                            programViewModelIsAlertShow1 = programViewModel.isAlertShow();
                        }
                        updateRegistration(1, programViewModelIsAlertShow1);

                        if (programViewModelIsAlertShow1 != null) {
                            // read programViewModel.isAlertShow.get()
                            programViewModelIsAlertShow = programViewModelIsAlertShow1.get();
                        }
                        dirtyFlags |= programViewModelIsAlertShow ? 0x800L : 0x400L;

                        // read programViewModel.isAlertShow ? @color/color_fa584d : @color/color_333333
                        programViewModelIsAlertShowTvAllTimeAndroidColorColorFa584dTvAllTimeAndroidColorColor333333 = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvAllTime,
                                programViewModelIsAlertShow ? R.color.color_fa584d : R.color.color_333333);
                }

                // The label comes from tvEdit's resources: common_done while editing, and
                // common_edit otherwise or when there is no model.
                if ((dirtyFlags & 0x34L) != 0) {
                        androidx.databinding.ObservableBoolean programViewModelIsEdit1 = null;
                        if (programViewModel != null) {
                            // read programViewModel.isEdit
                            programViewModelIsEdit1 = programViewModel.isEdit();
                        }
                        updateRegistration(2, programViewModelIsEdit1);

                        boolean programViewModelIsEdit = false;
                        if (programViewModelIsEdit1 != null) {
                            // read programViewModel.isEdit.get()
                            programViewModelIsEdit = programViewModelIsEdit1.get();
                        }
                        dirtyFlags |= programViewModelIsEdit ? 0x80L : 0x40L;

                        // read programViewModel.isEdit ? @string/common_done : @string/common_edit
                        programViewModelIsEditTvEditAndroidStringCommonDoneTvEditAndroidStringCommonEdit = this.tvEdit.getResources().getString(
                                programViewModelIsEdit ? R.string.common_done : R.string.common_edit);
                }

                // isEmpty is fetched and registered again, this time in slot 3, apart from slot 0.
                // The background follows bit 0x8 while the button follows bit 0x1.
                if ((dirtyFlags & 0x38L) != 0) {
                        androidx.databinding.ObservableBoolean programViewModelIsEmpty1 = null;
                        if (programViewModel != null) {
                            // read programViewModel.isEmpty
                            programViewModelIsEmpty1 = programViewModel.isEmpty();
                        }
                        updateRegistration(3, programViewModelIsEmpty1);

                        // read programViewModel.isEmpty.get()
                        boolean programViewModelIsEmpty = programViewModelIsEmpty1 != null && programViewModelIsEmpty1.get();
                        dirtyFlags |= programViewModelIsEmpty ? 0x200L : 0x100L;

                        // read programViewModel.isEmpty ? @color/color_f7f7f7 : @color/white
                        programViewModelIsEmptyAirFryerLinearlayoutAndroidColorColorF7f7f7AirFryerLinearlayoutAndroidColorColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(this.airFryerLinearlayout,
                                programViewModelIsEmpty ? R.color.color_f7f7f7 : R.color.white);
                }
        }

        // The writes are kept apart from the reads so each view is written only when its own mask
        // matches. For example, flags of 0x8 alone reach this block and none of the next three.
        if ((dirtyFlags & 0x38L) != 0) {
            // The resolved colour, color_f7f7f7 when empty and white otherwise, is wrapped as a
            // drawable and set as the container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.airFryerLinearlayout, androidx.databinding.adapters.Converters.convertColorToDrawable(programViewModelIsEmptyAirFryerLinearlayoutAndroidColorColorF7f7f7AirFryerLinearlayoutAndroidColorColorWhite));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnStartCook.setEnabled(programViewModelIsEmptyInverse);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The icon and the total time colour share mask 0x32, so an alert change always
            // updates both together.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.ivAlert, programViewModelIsAlertShow);
            this.tvAllTime.setTextColor(programViewModelIsAlertShowTvAllTimeAndroidColorColorFa584dTvAllTimeAndroidColorColor333333);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The string was chosen above from the edit flag. Here it is only written when bit
            // 0x4, 0x10 or 0x20 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, programViewModelIsEditTvEditAndroidStringCommonDoneTvEditAndroidStringCommonEdit);
        }
    }
    /**
     * The field starts as all ones, but the constructor's invalidateAll runs after this
     * initialiser and replaces the value with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programViewModel.isEmpty
        flag 1 (0x2L): programViewModel.isAlertShow
        flag 2 (0x4L): programViewModel.isEdit
        flag 3 (0x8L): programViewModel.isEmpty
        flag 4 (0x10L): programViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
