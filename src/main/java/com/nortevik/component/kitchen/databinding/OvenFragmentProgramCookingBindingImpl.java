/*
 * Binds the oven program-cooking screen to an OvenProgramViewModel and keeps three of its
 * ObservableBoolean values (alert shown, edit mode, empty) reflected in view colors, texts and
 * visibility. The constructors fill a 13-slot view array, cast its slots into fields, and call
 * invalidateAll to schedule a first full bind. setProgramViewModel and the three onChange handlers
 * only set bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits,
 * re-reads just the booleans whose groups are dirty, re-registers listeners on them through local
 * field ids 0 to 2, and then pushes the derived values to the views.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;

public class OvenFragmentProgramCookingBindingImpl extends OvenFragmentProgramCookingBinding

{
    /**
     * Maps layout view ids to their slots in the bindings array; slots 8 to 12 are filled by id
     * lookup, and slots 0 to 7 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The 13 passed to mapBindings is the array length, so valid slots run from 0 to 12, matching
     * the highest slot used below.
     */
    public OvenFragmentProgramCookingBindingImpl(DataBindingComponent components, View root) {this(components, root, mapBindings(components, root, 13, sIncludes, sViewsWithIds));}

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_crate_cook_title, 9);
        sViewsWithIds.put(R.id.rl_oven_unit, 10);
        sViewsWithIds.put(R.id.sb_preheat, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    /**
     * The 3 passed to the parent is the count of observable local fields: isAlertShow, isEdit and
     * isEmpty, registered under ids 0, 1 and 2.
     */
    public OvenFragmentProgramCookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Each bound view's tag is cleared once its reference is held in a field.
        this.airFryerLinearlayout.setTag(null);
        this.btnStartCook.setTag(null);
        this.ivAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAllTime.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
         // Runs last so that every view field is assigned before the first rebind is requested.
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every group mask: 0x19 is alert, view model and this bit;
                // 0x1a is edit, view model and this bit; 0x1c is empty, view model and this bit.
                // Setting it alone therefore makes the next executeBindings recompute all three
                // groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the programViewModel id; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
            if (BR.programViewModel == variableId) {
                setProgramViewModel((com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setProgramViewModel(com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel ProgramViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mProgramViewModel = ProgramViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new model re-reads every boolean and moves
            // each listener from the old model's observables to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.programViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; any id other
        // than 0, 1 or 2 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramViewModelIsAlertShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProgramViewModelIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProgramViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsAlertShow(androidx.databinding.ObservableBoolean ProgramViewModelIsAlertShow, int fieldId) {
        // Only an all-fields notification marks bit 0x1 dirty and returns true; a change reported
        // with any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsEdit(androidx.databinding.ObservableBoolean ProgramViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsEmpty(androidx.databinding.ObservableBoolean ProgramViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel programViewModel = mProgramViewModel;
        java.lang.String btnStartCookAndroidStringKitchenCreateProgramMProgramViewModelIsEmptyAndroidStringKitchenStartCook = null;
    java.lang.String tvEditAndroidStringCommonDoneMProgramViewModelIsEditAndroidStringCommonEdit = null;
    androidx.databinding.ObservableBoolean programViewModelIsAlertShow = null;
    boolean programViewModelIsAlertShowGet = false;
    boolean programViewModelIsEditGet = false;
    int programViewModelIsAlertShowTvAllTimeAndroidColorColor333333TvAllTimeAndroidColorColorFa584d = 0;
    boolean programViewModelIsEmptyGet = false;
    androidx.databinding.ObservableBoolean programViewModelIsEmpty = null;
    androidx.databinding.ObservableBoolean programViewModelIsEdit = null;
    int airFryerLinearlayoutAndroidColorWhiteAirFryerLinearlayoutAndroidColorColorF7f7f7 = 0;

        // 0x1f covers all five flag bits, so this outer block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // With a null view model the observable stays null, the listener is dropped, and
                // the value falls back to false.
                if (programViewModel != null) {
                    // read programViewModel.isAlertShow
                    programViewModelIsAlertShow = programViewModel.isAlertShow();
                }
                // Passing the current observable, or null, re-points the slot 0 listener so later
                // alert changes reach onFieldChange.
                updateRegistration(0, programViewModelIsAlertShow);

                if (programViewModelIsAlertShow != null) {
                    // read programViewModel.isAlertShow.get()
                    programViewModelIsAlertShowGet = programViewModelIsAlertShow.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if(programViewModelIsAlertShowGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }

                // Worked case: alert true gives color_fa584d; false, or a null model, gives
                // color_333333.
                programViewModelIsAlertShowTvAllTimeAndroidColorColor333333TvAllTimeAndroidColorColorFa584d = androidx.databinding.ViewDataBinding.getColorFromResource(tvAllTime, programViewModelIsAlertShowGet ? R.color.color_fa584d : R.color.color_333333);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (programViewModel != null) {
                    // read programViewModel.isEdit
                    programViewModelIsEdit = programViewModel.isEdit();
                }
                updateRegistration(1, programViewModelIsEdit);

                if (programViewModelIsEdit != null) {
                    // read programViewModel.isEdit.get()
                    programViewModelIsEditGet = programViewModelIsEdit.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(programViewModelIsEditGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                // True gives common_done and false gives common_edit, so the label shows the
                // action that toggles the current mode.
                if(programViewModelIsEditGet) {
                    tvEditAndroidStringCommonDoneMProgramViewModelIsEditAndroidStringCommonEdit = tvEdit.getResources().getString(R.string.common_done);
                }
                else {
                    tvEditAndroidStringCommonDoneMProgramViewModelIsEditAndroidStringCommonEdit = tvEdit.getResources().getString(R.string.common_edit);
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (programViewModel != null) {
                    // read programViewModel.isEmpty
                    programViewModelIsEmpty = programViewModel.isEmpty();
                }
                updateRegistration(2, programViewModelIsEmpty);

                if (programViewModelIsEmpty != null) {
                    // read programViewModel.isEmpty.get()
                    programViewModelIsEmptyGet = programViewModelIsEmpty.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if(programViewModelIsEmptyGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                }

                // Empty true gives kitchen_create_program as the button text and color_f7f7f7 as
                // the background; false gives kitchen_start_cook and white.
                if(programViewModelIsEmptyGet) {
                    // read @string/kitchen_create_program
                    btnStartCookAndroidStringKitchenCreateProgramMProgramViewModelIsEmptyAndroidStringKitchenStartCook = btnStartCook.getResources().getString(R.string.kitchen_create_program);
                }
                else {
                    // read @string/kitchen_start_cook
                    btnStartCookAndroidStringKitchenCreateProgramMProgramViewModelIsEmptyAndroidStringKitchenStartCook = btnStartCook.getResources().getString(R.string.kitchen_start_cook);
                }
                airFryerLinearlayoutAndroidColorWhiteAirFryerLinearlayoutAndroidColorColorF7f7f7 = androidx.databinding.ViewDataBinding.getColorFromResource(airFryerLinearlayout, programViewModelIsEmptyGet ? R.color.color_f7f7f7 : R.color.white);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.airFryerLinearlayout, androidx.databinding.adapters.Converters.convertColorToDrawable(airFryerLinearlayoutAndroidColorWhiteAirFryerLinearlayoutAndroidColorColorF7f7f7));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartCook, btnStartCookAndroidStringKitchenCreateProgramMProgramViewModelIsEmptyAndroidStringKitchenStartCook);
            // The same isEmpty value drives both containers through two different adapters,
            // bindVisibleUnless and bindGoneUnless.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.mboundView1, programViewModelIsEmptyGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.mboundView2, programViewModelIsEmptyGet);
        }
        // The alert icon and the total-time text color change together, from one read of
        // isAlertShow.
        if ((dirtyFlags & 0x19L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.ivAlert, programViewModelIsAlertShowGet);
            this.tvAllTime.setTextColor(programViewModelIsAlertShowTvAllTimeAndroidColorColor333333TvAllTimeAndroidColorColorFa584d);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, tvEditAndroidStringCommonDoneMProgramViewModelIsEditAndroidStringCommonEdit);
        }
    }
    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
    sIncludes = null;
    }
    /**
     * The three ConstraintLayouts from slots 0 to 2 are kept here because the parent class has no
     * fields for them.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The all-ones start value never takes part in a bind, because the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programViewModel.isAlertShow
        flag 1 (0x2L): programViewModel.isEdit
        flag 2 (0x4L): programViewModel.isEmpty
        flag 3 (0x8L): programViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
