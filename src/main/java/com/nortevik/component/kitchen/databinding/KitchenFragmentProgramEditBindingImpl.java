/*
 * Binds the program-edit screen's views to one OvenProgramCookViewModel, which is set through
 * setProgramViewModel or setVariable. During executeBindings, nine observables of that model are
 * registered under local ids 0–8: eight through updateLiveDataRegistration, and isEnabledNext, an
 * ObservableBoolean, through updateRegistration. Their changes come back through onFieldChange,
 * which sets one bit per id in mDirtyFlags. Setting the model sets 0x200 and invalidateAll sets
 * 0x400, and every read and apply group in executeBindings tests a mask that contains both, so
 * either one refreshes every bound view. executeBindings takes and clears the flags, recomputes
 * only the groups whose bits are set, then pushes the values to views through the
 * BindingAdaptersKt helpers, TextViewBindingAdapter.setText and setEnabled. mDirtyFlags is the
 * shared state, and every method here touches it only inside synchronized(this).
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;

/**
 * Concrete binding whose views are located by mapBindings and whose values are driven by the flag
 * groups in executeBindings.
 */
public class KitchenFragmentProgramEditBindingImpl extends KitchenFragmentProgramEditBinding  {

    /**
     * Null because no included layouts are recorded for this layout, so mapBindings has no include
     * slots to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by tag.
     * Slots here run from 16 to 44, so the array needs 45 entries, which is the count passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_heat_type, 18);
        sViewsWithIds.put(R.id.cl_tube, 19);
        sViewsWithIds.put(R.id.ll_up_down_tube, 20);
        sViewsWithIds.put(R.id.ll_up_tube, 21);
        sViewsWithIds.put(R.id.ll_down_tube, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.ll_hot_wind, 24);
        sViewsWithIds.put(R.id.cl_picker, 25);
        sViewsWithIds.put(R.id.tv_temperature, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.airfry_guideline1, 28);
        sViewsWithIds.put(R.id.airfry_guideline2, 29);
        sViewsWithIds.put(R.id.airfry_guideCenter, 30);
        sViewsWithIds.put(R.id.wv_temperature, 31);
        sViewsWithIds.put(R.id.gl_hr_min_guideCenter, 32);
        sViewsWithIds.put(R.id.wv_hour, 33);
        sViewsWithIds.put(R.id.wv_min, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.view2, 36);
        sViewsWithIds.put(R.id.airfry_textview, 37);
        sViewsWithIds.put(R.id.tv_hour, 38);
        sViewsWithIds.put(R.id.tv_min, 39);
        sViewsWithIds.put(R.id.gl_min_guideCenter, 40);
        sViewsWithIds.put(R.id.min_guideCenter, 41);
        sViewsWithIds.put(R.id.line1, 42);
        sViewsWithIds.put(R.id.line2, 43);
        // Slot 44 is the highest index in use; adding a view with a higher slot also needs the 45
        // below raised.
        sViewsWithIds.put(R.id.ll_next, 44);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds a view with its own binding expression that the superclass has no field for; it is
     * taken from slot 12 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView12;

    /**
     * Inflation path: mapBindings walks root and fills a 45-slot array, then the three-argument
     * constructor casts each slot to its view type.
     */
    public KitchenFragmentProgramEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public KitchenFragmentProgramEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots and must match ids 0–8 used by
        // onFieldChange and the registration calls. The casts below must follow the superclass
        // constructor's parameter order; a slot holding the wrong view type fails with
        // ClassCastException at inflation.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[33]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[34]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[31]
            );
        // Clears the tags mapBindings used to locate bound views, leaving those tags free for
        // other code once binding is set up.
        this.clHeatType.setTag(null);
        this.ivDownTube.setTag(null);
        this.ivHotWind.setTag(null);
        this.ivMenuImg.setTag(null);
        this.ivUpTube.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tvDownTube.setTag(null);
        this.tvHotWind.setTag(null);
        this.tvMenuName.setTag(null);
        this.tvNext.setTag(null);
        this.tvTabDownTemp.setTag(null);
        this.tvTabUpTemp.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTemp2.setTag(null);
        this.tvUpTube.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost, because
        // 0x400 is in every group mask in executeBindings and so forces every group to re-run.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Called outside the lock so the rebind request does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, from a change or invalidation until executeBindings
            // copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.programViewModel is accepted; any other id returns false, which tells the caller
        // this layout has no such variable. A value of the wrong type throws ClassCastException in
        // the cast.
        if (BR.programViewModel == variableId) {
            setProgramViewModel((com.nortevik.component.kitchen.viewmodel.OvenProgramCookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: every read in executeBindings then yields null or false, and each
     * observable slot is re-registered with null.
     */
    public void setProgramViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.OvenProgramCookViewModel ProgramViewModel) {
        this.mProgramViewModel = ProgramViewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask, so a new model refreshes the whole screen and
            // moves all nine registrations to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's own properties see that the model changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.programViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings, and each cast relies on that pairing. An unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramViewModelHeatTypeDownLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgramViewModelTempDownLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeProgramViewModelHeatTypeUpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProgramViewModelHotWindLiveData((com.nortevik.vesyncbase.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProgramViewModelShowHeatTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeProgramViewModelHeatTypeBothLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeProgramViewModelTempUpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeProgramViewModelIsEnabledNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeProgramViewModelHeatTypeTempUpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgramViewModelHeatTypeDownLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgramViewModelHeatTypeDownLiveData, int fieldId) {
        // A LiveData change and an ObservableBoolean change both report BR._all, so only that id
        // marks the field dirty. Returning true asks the base class for a rebind, and any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelTempDownLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProgramViewModelTempDownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 re-runs the 0x602 groups only, which reformat and set
                    // tvTabDownTemp's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelHeatTypeUpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgramViewModelHeatTypeUpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 re-runs the 0x604 groups: ivUpTube and tvUpTube state, plus tvTemp's
                    // tip text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelHotWindLiveData(com.nortevik.vesyncbase.base.SingleLiveEvent<java.lang.Boolean> ProgramViewModelHotWindLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 re-runs the 0x608 groups for ivHotWind and tvHotWind, including the
                    // on/off label.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelShowHeatTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgramViewModelShowHeatTypeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is in both 0x610 and 0x630, so it updates clHeatType and tvTemp2
                    // and also recomputes mboundView12's combined value.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelHeatTypeBothLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgramViewModelHeatTypeBothLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is in 0x620 and 0x630, updating the menu image and name views,
                    // tvTemp's visibility and mboundView12.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelTempUpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProgramViewModelTempUpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 re-runs only the 0x640 groups, which format and set tvTabUpTemp's
                    // text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelIsEnabledNext(androidx.databinding.ObservableBoolean ProgramViewModelIsEnabledNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 re-runs the 0x680 groups, which set tvNext's enabled state.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgramViewModelHeatTypeTempUpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgramViewModelHeatTypeTempUpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 re-runs the 0x700 groups, which restyle both temperature tabs
                    // together.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean programViewModelHeatTypeDownLiveDataGetValue = null;
        boolean programViewModelHeatTypeDownLiveDataGetValueBoolean = false;
        // The model is read once, so the whole pass uses one model even if the setter runs
        // meanwhile.
        com.nortevik.component.kitchen.viewmodel.OvenProgramCookViewModel programViewModel = mProgramViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> programViewModelTempDownLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> programViewModelHeatTypeDownLiveData = null;
        com.nortevik.vesyncbase.base.SingleLiveEvent<java.lang.Boolean> programViewModelHotWindLiveData = null;
        java.lang.Boolean programViewModelHotWindLiveDataGetValue = null;
        java.lang.Boolean programViewModelHeatTypeUpLiveDataGetValue = null;
        java.lang.Integer programViewModelTempDownLiveDataGetValue = null;
        androidx.databinding.ObservableBoolean programViewModelIsEnabledNext = null;
        java.lang.String programViewModelTempUpLiveDataGetStringRstringKitchenUpTubeTempTempUpLiveDataGetValue = null;
        java.lang.Boolean programViewModelHeatTypeTempUpLiveDataGetValue = null;
        boolean programViewModelHeatTypeUpLiveDataGetValueBoolean = false;
        boolean programViewModelShowHeatTypeLiveDataGetValueBoolean = false;
        boolean programViewModelIsEnabledNextGet = false;
        java.lang.String programViewModelHotWindLiveDataGetValueBooleanRstringKitchenHotWindOnRstringKitchenHotWindOff = null;
        java.lang.Integer programViewModelTempUpLiveDataGetValue = null;
        boolean programViewModelHeatTypeBothLiveDataGetValueBoolean1 = false;
        boolean programViewModelHeatTypeBothLiveDataGetValueBoolean2 = false;
        boolean programViewModelHotWindLiveDataGetValueBoolean = false;
        boolean programViewModelShowHeatTypeLiveDataGetValueBoolean2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> programViewModelShowHeatTypeLiveData = null;
        java.lang.Boolean programViewModelShowHeatTypeLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> programViewModelHeatTypeTempUpLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> programViewModelHeatTypeBothLiveData = null;
        java.lang.Boolean programViewModelHeatTypeBothLiveDataGetValue = null;
        boolean programViewModelHeatTypeTempUpLiveDataGetValueBoolean = false;
        java.lang.Boolean programViewModelHeatTypeTempUpLiveDataGetValueBooleanNot = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> programViewModelTempUpLiveData = null;
        java.lang.String programViewModelTempDownLiveDataGetStringRstringKitchenDownTubeTempTempDownLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> programViewModelHeatTypeUpLiveData = null;
        java.lang.String programViewModelHeatTypeUpLiveDataGetValueRstringKitchenUpTubeTempTipRstringKitchenDownTubeTempTip = null;

        // 0x7ff covers bits 0–10, every bit that mDirtyFlags can hold, so all reads are skipped
        // only when nothing is dirty.
        if (((dirtyFlags & 0x7ffL) != 0)) {


                // Each read group follows the same steps: fetch the observable (null without a
                // model), register it under its slot, read its value, and safeUnbox it, which
                // turns null into false. Each apply block below tests the same mask as the read
                // group that fills its values, or a mask contained in it, so it never runs on
                // defaults left by a skipped read.
                if (((dirtyFlags & 0x601L) != 0)) {

                        // read programViewModel?.heatTypeDownLiveData
                        programViewModelHeatTypeDownLiveData = (programViewModel != null) ? programViewModel.getHeatTypeDownLiveData() : null;
                        // Registering under slot 0 moves the observation to this instance. A
                        // LiveData from a previous model stops reporting here, and null leaves the
                        // slot unobserved.
                        updateLiveDataRegistration(0, programViewModelHeatTypeDownLiveData);


                        // read programViewModel?.heatTypeDownLiveData.value
                        programViewModelHeatTypeDownLiveDataGetValue = (programViewModelHeatTypeDownLiveData != null) ? programViewModelHeatTypeDownLiveData.getValue() : null;

                        // read safeUnbox(programViewModel?.heatTypeDownLiveData.value)
                        programViewModelHeatTypeDownLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelHeatTypeDownLiveDataGetValue);
                }
                if (((dirtyFlags & 0x602L) != 0)) {

                        // read programViewModel?.tempDownLiveData
                        programViewModelTempDownLiveData = (programViewModel != null) ? programViewModel.getTempDownLiveData() : null;
                        // Slot 1 pairs with case 1 in onFieldChange, so a new temperature value
                        // marks bit 0x2.
                        updateLiveDataRegistration(1, programViewModelTempDownLiveData);


                        // read programViewModel?.tempDownLiveData.value
                        programViewModelTempDownLiveDataGetValue = (programViewModelTempDownLiveData != null) ? programViewModelTempDownLiveData.getValue() : null;

                        // read @string/kitchen_down_tube_temp.string(@string/kitchen_down_tube_temp, programViewModel?.tempDownLiveData.value)
                        programViewModelTempDownLiveDataGetStringRstringKitchenDownTubeTempTempDownLiveDataGetValue = tvTabDownTemp.getResources().getString(R.string.kitchen_down_tube_temp, programViewModelTempDownLiveDataGetValue);
                }
                if (((dirtyFlags & 0x604L) != 0)) {

                        // read programViewModel?.heatTypeUpLiveData
                        programViewModelHeatTypeUpLiveData = (programViewModel != null) ? programViewModel.getHeatTypeUpLiveData() : null;
                        updateLiveDataRegistration(2, programViewModelHeatTypeUpLiveData);


                        // read programViewModel?.heatTypeUpLiveData.value
                        programViewModelHeatTypeUpLiveDataGetValue = (programViewModelHeatTypeUpLiveData != null) ? programViewModelHeatTypeUpLiveData.getValue() : null;

                        // read safeUnbox(programViewModel?.heatTypeUpLiveData.value)
                        programViewModelHeatTypeUpLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelHeatTypeUpLiveDataGetValue);
                // Bits 11–16 are set only on the local copy and never reach mDirtyFlags. Of them,
                // only 0x4000 is tested later in this pass.
                if((dirtyFlags & 0x604L) != 0) {
                        if(programViewModelHeatTypeUpLiveDataGetValueBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }


                        // read safeUnbox(programViewModel?.heatTypeUpLiveData.value) ? @string/kitchen_up_tube_temp_tip : @string/kitchen_down_tube_temp_tip
                        programViewModelHeatTypeUpLiveDataGetValueRstringKitchenUpTubeTempTipRstringKitchenDownTubeTempTip = ((programViewModelHeatTypeUpLiveDataGetValueBoolean) ? (tvTemp.getResources().getString(R.string.kitchen_up_tube_temp_tip)) : (tvTemp.getResources().getString(R.string.kitchen_down_tube_temp_tip)));
                }
                if (((dirtyFlags & 0x608L) != 0)) {

                        // read programViewModel?.hotWindLiveData
                        programViewModelHotWindLiveData = (programViewModel != null) ? programViewModel.getHotWindLiveData() : null;
                        updateLiveDataRegistration(3, programViewModelHotWindLiveData);


                        // read programViewModel?.hotWindLiveData.value
                        programViewModelHotWindLiveDataGetValue = (programViewModelHotWindLiveData != null) ? programViewModelHotWindLiveData.getValue() : null;

                        // read safeUnbox(programViewModel?.hotWindLiveData.value)
                        programViewModelHotWindLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelHotWindLiveDataGetValue);
                // A null hot-wind value unboxes to false, so it records 0x8000 and shows
                // kitchen_hot_wind_off.
                if((dirtyFlags & 0x608L) != 0) {
                        if(programViewModelHotWindLiveDataGetValueBoolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }


                        // read safeUnbox(programViewModel?.hotWindLiveData.value) ? @string/kitchen_hot_wind_on : @string/kitchen_hot_wind_off
                        programViewModelHotWindLiveDataGetValueBooleanRstringKitchenHotWindOnRstringKitchenHotWindOff = programViewModelHotWindLiveDataGetValueBoolean ? tvHotWind.getResources().getString(R.string.kitchen_hot_wind_on) : tvHotWind.getResources().getString(R.string.kitchen_hot_wind_off);
                }
                if (((dirtyFlags & 0x610L) != 0)) {

                        // read programViewModel?.showHeatTypeLiveData
                        programViewModelShowHeatTypeLiveData = (programViewModel != null) ? programViewModel.getShowHeatTypeLiveData() : null;
                        // Slot 4 is registered here and again in the 0x4000 block; both calls pass
                        // the same LiveData from the same model.
                        updateLiveDataRegistration(4, programViewModelShowHeatTypeLiveData);


                        // read programViewModel?.showHeatTypeLiveData.value
                        programViewModelShowHeatTypeLiveDataGetValue = (programViewModelShowHeatTypeLiveData != null) ? programViewModelShowHeatTypeLiveData.getValue() : null;

                        // read safeUnbox(programViewModel?.showHeatTypeLiveData.value)
                        programViewModelShowHeatTypeLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelShowHeatTypeLiveDataGetValue);
                }
                // This mask includes showHeatType's bit 0x10, because mboundView12's value
                // combines heatTypeBoth with showHeatType and must be recomputed when either
                // changes.
                if (((dirtyFlags & 0x630L) != 0)) {

                        // read programViewModel?.heatTypeBothLiveData
                        programViewModelHeatTypeBothLiveData = (programViewModel != null) ? programViewModel.getHeatTypeBothLiveData() : null;
                        updateLiveDataRegistration(5, programViewModelHeatTypeBothLiveData);


                        // read programViewModel?.heatTypeBothLiveData.value
                        programViewModelHeatTypeBothLiveDataGetValue = (programViewModelHeatTypeBothLiveData != null) ? programViewModelHeatTypeBothLiveData.getValue() : null;

                        // read safeUnbox(programViewModel?.heatTypeBothLiveData.value)
                        programViewModelHeatTypeBothLiveDataGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelHeatTypeBothLiveDataGetValue);
                if((dirtyFlags & 0x630L) != 0) {
                        // A true value sets 0x4000, which alone triggers the second read of
                        // showHeatType below; false sets 0x2000, which is not tested again.
                        if(programViewModelHeatTypeBothLiveDataGetValueBoolean1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                }
                if (((dirtyFlags & 0x640L) != 0)) {

                        // read programViewModel?.tempUpLiveData
                        programViewModelTempUpLiveData = (programViewModel != null) ? programViewModel.getTempUpLiveData() : null;
                        updateLiveDataRegistration(6, programViewModelTempUpLiveData);


                        // read programViewModel?.tempUpLiveData.value
                        programViewModelTempUpLiveDataGetValue = (programViewModelTempUpLiveData != null) ? programViewModelTempUpLiveData.getValue() : null;

                        // read @string/kitchen_up_tube_temp.string(@string/kitchen_up_tube_temp, programViewModel?.tempUpLiveData.value)
                        programViewModelTempUpLiveDataGetStringRstringKitchenUpTubeTempTempUpLiveDataGetValue = tvTabUpTemp.getResources().getString(R.string.kitchen_up_tube_temp, programViewModelTempUpLiveDataGetValue);
                }
                // isEnabledNext is an ObservableBoolean, so it uses updateRegistration instead of
                // the LiveData variant.
                if (((dirtyFlags & 0x680L) != 0)) {

                        // read programViewModel?.isEnabledNext
                        programViewModelIsEnabledNext = (programViewModel != null) ? programViewModel.isEnabledNext() : null;
                        updateRegistration(7, programViewModelIsEnabledNext);


                        // read programViewModel?.isEnabledNext.get
                        programViewModelIsEnabledNextGet = (programViewModelIsEnabledNext != null) ? programViewModelIsEnabledNext.get() : false;
                }
                // Computes the value and its negation so the two tabs always get opposite states.
                // Example: null gives false for tvTabUpTemp and true for tvTabDownTemp.
                if (((dirtyFlags & 0x700L) != 0)) {

                        // read programViewModel?.heatTypeTempUpLiveData
                        programViewModelHeatTypeTempUpLiveData = (programViewModel != null) ? programViewModel.getHeatTypeTempUpLiveData() : null;
                        updateLiveDataRegistration(8, programViewModelHeatTypeTempUpLiveData);


                        // read programViewModel?.heatTypeTempUpLiveData.value
                        programViewModelHeatTypeTempUpLiveDataGetValue = (programViewModelHeatTypeTempUpLiveData != null) ? programViewModelHeatTypeTempUpLiveData.getValue() : null;

                        // read safeUnbox(programViewModel?.heatTypeTempUpLiveData.value)
                        programViewModelHeatTypeTempUpLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelHeatTypeTempUpLiveDataGetValue);

                        // read safeUnbox(!safeUnbox(programViewModel?.heatTypeTempUpLiveData.value))
                        programViewModelHeatTypeTempUpLiveDataGetValueBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(!programViewModelHeatTypeTempUpLiveDataGetValueBoolean);
                }
        }
        // Runs only when heatTypeBoth was true in this pass. It reads showHeatType into a separate
        // local so the combined value below is not tied to whether the 0x610 group ran.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read programViewModel?.showHeatTypeLiveData
                programViewModelShowHeatTypeLiveData = (programViewModel != null) ? programViewModel.getShowHeatTypeLiveData() : null;
                updateLiveDataRegistration(4, programViewModelShowHeatTypeLiveData);


                // read programViewModel?.showHeatTypeLiveData.value
                programViewModelShowHeatTypeLiveDataGetValue = (programViewModelShowHeatTypeLiveData != null) ? programViewModelShowHeatTypeLiveData.getValue() : null;

                // read safeUnbox(programViewModel?.showHeatTypeLiveData.value)
                programViewModelShowHeatTypeLiveDataGetValueBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelShowHeatTypeLiveDataGetValue);
        }
        // Example: both true and show true gives true; both true and show false gives false; both
        // false gives false, because the 0x4000 read was skipped and show stays at its default.
        if ((dirtyFlags & 0x630L) != 0) {

                // read safeUnbox(programViewModel?.heatTypeBothLiveData.value) ? safeUnbox(programViewModel?.showHeatTypeLiveData.value) : false
                programViewModelHeatTypeBothLiveDataGetValueBoolean2 = ((programViewModelHeatTypeBothLiveDataGetValueBoolean1) ? (programViewModelShowHeatTypeLiveDataGetValueBoolean2) : (false));
        }

        // The apply phase starts here; every block writes to views only when its own mask matches
        // the copied flags.
        if ((dirtyFlags & 0x610L) != 0) {

            // clHeatType and tvTemp2 receive the same showHeatType boolean through different
            // helpers.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.clHeatType, programViewModelShowHeatTypeLiveDataGetValueBoolean);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.tvTemp2, programViewModelShowHeatTypeLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The down-tube image and label are all driven by the one unboxed heatTypeDown value.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivDownTube, programViewModelHeatTypeDownLiveDataGetValueBoolean);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvDownTube, programViewModelHeatTypeDownLiveDataGetValueBoolean);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvDownTube, programViewModelHeatTypeDownLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivHotWind, programViewModelHotWindLiveDataGetValueBoolean);
            // The label string was already chosen in the read phase, so this only sets the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotWind, programViewModelHotWindLiveDataGetValueBooleanRstringKitchenHotWindOnRstringKitchenHotWindOff);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvHotWind, programViewModelHotWindLiveDataGetValueBoolean);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvHotWind, programViewModelHotWindLiveDataGetValueBoolean);
        }
        // The mask leaves out 0x10, so a change to showHeatType alone does not touch these four
        // views.
        if ((dirtyFlags & 0x620L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivMenuImg, programViewModelHeatTypeBothLiveDataGetValueBoolean1);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvMenuName, programViewModelHeatTypeBothLiveDataGetValueBoolean1);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvMenuName, programViewModelHeatTypeBothLiveDataGetValueBoolean1);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.tvTemp, programViewModelHeatTypeBothLiveDataGetValueBoolean1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivUpTube, programViewModelHeatTypeUpLiveDataGetValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, programViewModelHeatTypeUpLiveDataGetValueRstringKitchenUpTubeTempTipRstringKitchenDownTubeTempTip);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvUpTube, programViewModelHeatTypeUpLiveDataGetValueBoolean);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvUpTube, programViewModelHeatTypeUpLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x630L) != 0) {

            // Receives the combined value from the 0x630 groups rather than either source boolean.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.mboundView12, programViewModelHeatTypeBothLiveDataGetValueBoolean2);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Only the enabled state is bound here; the button's other attributes are left alone.
            this.tvNext.setEnabled(programViewModelIsEnabledNextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Both temperature-tab texts are set in separate groups, so a change to one
            // temperature does not reformat the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabDownTemp, programViewModelTempDownLiveDataGetStringRstringKitchenDownTubeTempTempDownLiveDataGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The down tab gets the negated value and the up tab the plain one, so setting
            // heatTypeTempUp true highlights only the up tab.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvTabDownTemp, programViewModelHeatTypeTempUpLiveDataGetValueBooleanNot);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvTabDownTemp, programViewModelHeatTypeTempUpLiveDataGetValueBooleanNot);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvTabUpTemp, programViewModelHeatTypeTempUpLiveDataGetValueBoolean);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvTabUpTemp, programViewModelHeatTypeTempUpLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabUpTemp, programViewModelTempUpLiveDataGetStringRstringKitchenUpTubeTempTempUpLiveDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programViewModel.heatTypeDownLiveData
        flag 1 (0x2L): programViewModel.tempDownLiveData
        flag 2 (0x4L): programViewModel.heatTypeUpLiveData
        flag 3 (0x8L): programViewModel.hotWindLiveData
        flag 4 (0x10L): programViewModel.showHeatTypeLiveData
        flag 5 (0x20L): programViewModel.heatTypeBothLiveData
        flag 6 (0x40L): programViewModel.tempUpLiveData
        flag 7 (0x80L): programViewModel.isEnabledNext
        flag 8 (0x100L): programViewModel.heatTypeTempUpLiveData
        flag 9 (0x200L): programViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): safeUnbox(programViewModel.heatTypeUpLiveData.value) ? @string/kitchen_up_tube_temp_tip : @string/kitchen_down_tube_temp_tip
        flag 12 (0x1000L): safeUnbox(programViewModel.heatTypeUpLiveData.value) ? @string/kitchen_up_tube_temp_tip : @string/kitchen_down_tube_temp_tip
        flag 13 (0x2000L): safeUnbox(programViewModel.heatTypeBothLiveData.value) ? safeUnbox(programViewModel.showHeatTypeLiveData.value) : false
        flag 14 (0x4000L): safeUnbox(programViewModel.heatTypeBothLiveData.value) ? safeUnbox(programViewModel.showHeatTypeLiveData.value) : false
        flag 15 (0x8000L): safeUnbox(programViewModel.hotWindLiveData.value) ? @string/kitchen_hot_wind_on : @string/kitchen_hot_wind_off
        flag 16 (0x10000L): safeUnbox(programViewModel.hotWindLiveData.value) ? @string/kitchen_hot_wind_on : @string/kitchen_hot_wind_off
    flag mapping end*/
}
