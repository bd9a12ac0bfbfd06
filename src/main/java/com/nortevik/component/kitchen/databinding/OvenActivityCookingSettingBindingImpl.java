/*
 * Binds a heating-settings screen to a view model that exposes eleven LiveData values. Those
 * values drive button enabled states, view visibility, formatted temperature text, and selected or
 * unselected styling on the heating-element views. The constructors use mapBindings to fill a
 * 50-slot view array, hand the views to the parent type, and call invalidateAll to schedule a
 * first pass. Setting the model or any LiveData change sets bits in mDirtyFlags under a lock.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the affected
 * LiveData, and updates only the views whose bits were set. Slot numbers 0 to 10 must agree across
 * onFieldChange, the updateLiveDataRegistration calls and the bits 0x1 to 0x400.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;

/**
 * Extends the parent binding, which declares the named view fields and mCookSettingViewModel used
 * below; this class supplies the dirty-bit logic and the view updates.
 */
public class OvenActivityCookingSettingBindingImpl extends OvenActivityCookingSettingBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for the views that mapBindings finds by
     * id; it is filled once in the static block and only read afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 19 to 49 are assigned here, one per id, 31 in all; the 19 views at slots 0 to 18
        // have no entry, and together they give the 50 slots requested in the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.sb_preheat, 20);
        sViewsWithIds.put(R.id.tv_heat_type, 21);
        sViewsWithIds.put(R.id.cl_tube, 22);
        sViewsWithIds.put(R.id.ll_up_down_tube, 23);
        sViewsWithIds.put(R.id.ll_up_tube, 24);
        sViewsWithIds.put(R.id.ll_down_tube, 25);
        sViewsWithIds.put(R.id.cl_heat_wind_right, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.ll_hot_wind, 28);
        sViewsWithIds.put(R.id.cl_picker, 29);
        sViewsWithIds.put(R.id.tv_temperature, 30);
        sViewsWithIds.put(R.id.tv_time, 31);
        sViewsWithIds.put(R.id.airfry_guideline1, 32);
        sViewsWithIds.put(R.id.airfry_guideline2, 33);
        sViewsWithIds.put(R.id.airfry_guideCenter, 34);
        sViewsWithIds.put(R.id.wv_temperature, 35);
        sViewsWithIds.put(R.id.gl_hr_min_guideCenter, 36);
        sViewsWithIds.put(R.id.wv_hour, 37);
        sViewsWithIds.put(R.id.wv_min, 38);
        sViewsWithIds.put(R.id.view, 39);
        sViewsWithIds.put(R.id.view2, 40);
        sViewsWithIds.put(R.id.airfry_textview, 41);
        sViewsWithIds.put(R.id.tv_hour, 42);
        sViewsWithIds.put(R.id.tv_min, 43);
        sViewsWithIds.put(R.id.gl_min_guideCenter, 44);
        sViewsWithIds.put(R.id.min_guideCenter, 45);
        sViewsWithIds.put(R.id.hour_guideCenter, 46);
        sViewsWithIds.put(R.id.line1, 47);
        sViewsWithIds.put(R.id.line2, 48);
        sViewsWithIds.put(R.id.bottom_view, 49);
    }
    /**
     * Root view from slot 0; only its tag is touched here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View from slot 13; executeBindings sets its visibility from the combined heat-type value, so
     * this class keeps its own reference to it.
     */
    public final android.widget.LinearLayout mboundView13;

    /**
     * Builds the bindings array with mapBindings. The count of 50 must stay one above the highest
     * slot in sViewsWithIds (49), or the casts in the other constructor would index past the
     * array.
     */
    public OvenActivityCookingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the number of observed field slots, one for each case 0 to 10 in onFieldChange.
     * Each cast picks a view by its array slot, so a slot change in sViewsWithIds or the layout
     * must be mirrored in this argument list, or a ClassCastException or wrong view follows.
     */
    public OvenActivityCookingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[20]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[37]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[38]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[35]
            );
        // Clears the tags of the 19 views the binding writes to, the views at slots 0 to 18 that
        // have no id entry in sViewsWithIds.
        this.btnDelayStart.setTag(null);
        this.btnStartCook.setTag(null);
        this.clHeatType.setTag(null);
        this.ivDownTube.setTag(null);
        this.ivHotWind.setTag(null);
        this.ivMenuImg.setTag(null);
        this.ivUpTube.setTag(null);
        // The array is Object[], so the root is cast; a layout whose root is not a
        // ConstraintLayout would throw here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.rlOven.setTag(null);
        this.tvDownTube.setTag(null);
        this.tvHotWind.setTag(null);
        this.tvMenuName.setTag(null);
        this.tvTabDownTemp.setTag(null);
        this.tvTabUpTemp.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTemp2.setTag(null);
        this.tvTip.setTag(null);
        this.tvUpTube.setTag(null);
        // setRootTag runs before invalidateAll, so every field is assigned before the first pass
        // is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000. That bit is part of every mask executeBindings tests,
     * so the next pass re-reads all eleven LiveData and rewrites every bound view. requestRebind
     * then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains unconsumed, including the all-ones starting value and any
     * bit set since the last pass; executeBindings resets the field to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the cookSettingViewModel id; any other id returns false without changing state,
     * so a caller can tell the variable does not belong to this layout. Passing an object of
     * another type under that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.cookSettingViewModel == variableId) {
            setCookSettingViewModel((com.nortevik.component.kitchen.viewmodel.OvenCookingSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x800. Every LiveData read block in executeBindings
     * includes that bit, so all eleven getters are called again on the new model and each slot is
     * re-registered. With a null model every LiveData reference stays null, booleans fall back to
     * false, and the temperature strings are formatted with a null argument.
     */
    public void setCookSettingViewModel(com.nortevik.component.kitchen.viewmodel.OvenCookingSettingViewModel CookSettingViewModel) {
        this.mCookSettingViewModel = CookSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // The property notification comes before requestRebind; the views themselves change only
        // when executeBindings later runs.
        notifyPropertyChanged(BR.cookSettingViewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observer slot localFieldId to its handler. Case N must handle the same
     * LiveData that executeBindings registers at slot N. Unknown slots return false, which asks
     * for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCookSettingViewModelStartCookLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCookSettingViewModelTempDownLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCookSettingViewModelHeatTypeBothLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCookSettingViewModelTempUpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCookSettingViewModelShowHeatTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCookSettingViewModelHotWindLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCookSettingViewModelHeatTypeDownLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCookSettingViewModelShowTipLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeCookSettingViewModelHeatTypeUpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeCookSettingViewModelHeatTypeTempUpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeCookSettingViewModelShowPreHeatLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: a notification whose fieldId equals BR._all sets
     * the one bit for its LiveData, here 0x1, and returns true so a rebind follows. Any other
     * fieldId changes nothing and returns false.
     */
    public final boolean onChangeCookSettingViewModelStartCookLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelStartCookLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read tempDown and rebuild the tvTabDownTemp text.
     */
    public final boolean onChangeCookSettingViewModelTempDownLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CookSettingViewModelTempDownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read heatTypeBoth, which styles ivMenuImg and tvMenuName,
     * toggles tvTemp and, combined with showHeatType, sets the visibility of mboundView13.
     */
    public final boolean onChangeCookSettingViewModelHeatTypeBothLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelHeatTypeBothLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read tempUp and rebuild the tvTabUpTemp text.
     */
    public final boolean onChangeCookSettingViewModelTempUpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CookSettingViewModelTempUpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads showHeatType for clHeatType and tvTemp2. It also re-runs the heatTypeBoth
     * read, because mask 0x1814 contains this bit.
     */
    public final boolean onChangeCookSettingViewModelShowHeatTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelShowHeatTypeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads hotWind, which sets the ivHotWind state and the tvHotWind text and style.
     */
    public final boolean onChangeCookSettingViewModelHotWindLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelHotWindLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads heatTypeDown, which sets the ivDownTube state and the tvDownTube style.
     */
    public final boolean onChangeCookSettingViewModelHeatTypeDownLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelHeatTypeDownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads showTip, which sets the visibility of tvTip.
     */
    public final boolean onChangeCookSettingViewModelShowTipLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelShowTipLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads heatTypeUp, which sets the ivUpTube state, the tvUpTube style and the tip
     * text chosen for tvTemp.
     */
    public final boolean onChangeCookSettingViewModelHeatTypeUpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelHeatTypeUpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads heatTypeTempUp, which styles the two temperature tabs in opposite states.
     */
    public final boolean onChangeCookSettingViewModelHeatTypeTempUpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelHeatTypeTempUpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads showPreHeat, which sets the visibility of rlOven.
     */
    public final boolean onChangeCookSettingViewModelShowPreHeatLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookSettingViewModelShowPreHeatLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read and register each LiveData whose bit is set, derive the combined
     * values, then push values into the views. Locals start at null or false, so a view block
     * running without its read block would bind defaults. Every view mask equals or lies within
     * the mask of the read block it uses, so a view always gets a freshly read value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters and handlers use. A change
        // arriving while this pass runs sets new bits after the snapshot, so the next pass picks
        // it up and no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cookSettingViewModelShowHeatTypeLiveDataGetValue = null;
        com.nortevik.component.kitchen.viewmodel.OvenCookingSettingViewModel cookSettingViewModel = mCookSettingViewModel;
        boolean cookSettingViewModelStartCookLiveDataValue = false;
        java.lang.Integer cookSettingViewModelTempDownLiveDataGetValue = null;
        java.lang.Boolean cookSettingViewModelHeatTypeBothLiveDataValue = null;
        java.lang.Integer cookSettingViewModelTempUpLiveDataGetValue = null;
        java.lang.String tvTabUpTempAndroidStringKitchenUpTubeTempCookSettingViewModelTempUpLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelShowHeatTypeLiveData = null;
        boolean cookSettingViewModelShowHeatTypeLiveDataGetValueUnbox = false;
        boolean cookSettingViewModelHotWindLiveDataValueUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelHotWindLiveData = null;
        java.lang.Boolean cookSettingViewModelHeatTypeDownLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelHeatTypeDownLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelShowTipLiveData = null;
        java.lang.Boolean cookSettingViewModelShowTipLiveDataValue = null;
        boolean cookSettingViewModelShowTipLiveDataValueUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelHeatTypeUpLiveData = null;
        boolean cookSettingViewModelHeatTypeUpLiveDataValueUnbox = false;
        java.lang.String tvTempAndroidStringKitchenUpTubeTempTipTvTempAndroidStringKitchenDownTubeTempTip = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelHeatTypeTempUpLiveData = null;
        boolean cookSettingViewModelHeatTypeTempUpLiveDataValueUnbox = false;
        boolean cookSettingViewModelHeatTypeTempUpLiveDataValue = false;
        java.lang.Boolean cookSettingViewModelHeatTypeTempUpLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelShowPreHeatLiveData = null;
        boolean cookSettingViewModelShowPreHeatLiveDataValueUnbox = false;
        java.lang.Boolean cookSettingViewModelHotWindLiveDataValue = null;
        java.lang.Boolean cookSettingViewModelHeatTypeUpLiveDataValue = null;
        boolean cookSettingViewModelHeatTypeBothLiveDataValueUnbox = false;
        java.lang.String tvTabDownTempAndroidStringKitchenDownTubeTempCookSettingViewModelTempDownLiveDataGetValue = null;
        java.lang.Boolean cookSettingViewModelShowPreHeatLiveDataGetValue = null;
        boolean cookSettingViewModelHeatTypeDownLiveDataValueUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelStartCookLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cookSettingViewModelHeatTypeBothLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> cookSettingViewModelTempDownLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> cookSettingViewModelTempUpLiveData = null;
        java.lang.Boolean cookSettingViewModelHeatTypeTempUpLiveDataGetValueInvCookSettingViewModelHeatTypeTempUpLiveDataValueUnbox = null;
        java.lang.Boolean cookSettingViewModelShowHeatTypeLiveDataGetValue1 = null;
        java.lang.String tvHotWindAndroidStringKitchenHotWindOnTvHotWindAndroidStringKitchenHotWindOff = null;
        boolean cookSettingViewModelHeatTypeBothLiveDataValueUnboxCookSettingViewModelShowHeatTypeLiveDataGetValueUnboxBooleanFalse = false;

        // Mask 0x1fff covers bits 0 to 12: the eleven LiveData bits, the model bit and the
        // invalidateAll bit. Bits 13 and above exist only in the local copy and are set further
        // down in this method.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is this LiveData's own bit plus the model bit 0x800 and the
            // invalidateAll bit 0x1000. Each read block below has the same shape with its own bit,
            // so a new model or invalidateAll refreshes all of them.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.startCookLiveData
                        cookSettingViewModelStartCookLiveData = cookSettingViewModel.getStartCookLiveData();
                    }
                    // Registration is repeated on every run, also with a null reference, which
                    // keeps slot 0 tied to the current model's LiveData; the number must match
                    // case 0 in onFieldChange.
                    updateLiveDataRegistration(0, cookSettingViewModelStartCookLiveData);


                    // safeUnbox turns a null value into false, so a missing model or an unset
                    // value leaves both start buttons disabled.
                    if (cookSettingViewModelStartCookLiveData != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.startCookLiveData.getValue())
                        cookSettingViewModelStartCookLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelStartCookLiveData.getValue());
                    }
            }
            // The format argument is null when the model or its value is missing; the text is
            // rebuilt from kitchen_down_tube_temp whenever tempDown, the model or invalidateAll is
            // dirty.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.tempDownLiveData
                        cookSettingViewModelTempDownLiveData = cookSettingViewModel.getTempDownLiveData();
                    }
                    updateLiveDataRegistration(1, cookSettingViewModelTempDownLiveData);


                    if (cookSettingViewModelTempDownLiveData != null) {
                        // read cookSettingViewModel.tempDownLiveData.getValue()
                        cookSettingViewModelTempDownLiveDataGetValue = cookSettingViewModelTempDownLiveData.getValue();
                    }


                    // read @string/kitchen_down_tube_temp
                    tvTabDownTempAndroidStringKitchenDownTubeTempCookSettingViewModelTempDownLiveDataGetValue = tvTabDownTemp.getResources().getString(R.string.kitchen_down_tube_temp, cookSettingViewModelTempDownLiveDataGetValue);
            }
            // Mask 0x1814 also contains showHeatType's bit 0x10, so heatTypeBoth is read again
            // when either value changes; the visibility of mboundView13 depends on both.
            if ((dirtyFlags & 0x1814L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.heatTypeBothLiveData
                        cookSettingViewModelHeatTypeBothLiveData = cookSettingViewModel.getHeatTypeBothLiveData();
                    }
                    updateLiveDataRegistration(2, cookSettingViewModelHeatTypeBothLiveData);


                    if (cookSettingViewModelHeatTypeBothLiveData != null) {
                        // read cookSettingViewModel.heatTypeBothLiveData.getValue()
                        cookSettingViewModelHeatTypeBothLiveDataValue = cookSettingViewModelHeatTypeBothLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.heatTypeBothLiveData.getValue())
                    cookSettingViewModelHeatTypeBothLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelHeatTypeBothLiveDataValue);
                // Records which branch heatTypeBoth took: true adds 0x4000, which triggers a read
                // of showHeatType further down, and false adds 0x2000. Example: only heatTypeBoth
                // changes, to true. dirtyFlags is then 0x4, the 0x1810 block is skipped, and the
                // 0x4000 block supplies showHeatType for mboundView13.
                if((dirtyFlags & 0x1814L) != 0) {
                    if(cookSettingViewModelHeatTypeBothLiveDataValueUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Same shape as the tempDown block, with slot 3 and the kitchen_up_tube_temp string
            // for tvTabUpTemp.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.tempUpLiveData
                        cookSettingViewModelTempUpLiveData = cookSettingViewModel.getTempUpLiveData();
                    }
                    updateLiveDataRegistration(3, cookSettingViewModelTempUpLiveData);


                    if (cookSettingViewModelTempUpLiveData != null) {
                        // read cookSettingViewModel.tempUpLiveData.getValue()
                        cookSettingViewModelTempUpLiveDataGetValue = cookSettingViewModelTempUpLiveData.getValue();
                    }


                    // read @string/kitchen_up_tube_temp
                    tvTabUpTempAndroidStringKitchenUpTubeTempCookSettingViewModelTempUpLiveDataGetValue = tvTabUpTemp.getResources().getString(R.string.kitchen_up_tube_temp, cookSettingViewModelTempUpLiveDataGetValue);
            }
            // The value is read into its own boxed local. The 0x4000 block uses another local but
            // writes the same unboxed variable, so either path feeds clHeatType, tvTemp2 and the
            // combined value.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.showHeatTypeLiveData
                        cookSettingViewModelShowHeatTypeLiveData = cookSettingViewModel.getShowHeatTypeLiveData();
                    }
                    updateLiveDataRegistration(4, cookSettingViewModelShowHeatTypeLiveData);


                    if (cookSettingViewModelShowHeatTypeLiveData != null) {
                        // read cookSettingViewModel.showHeatTypeLiveData.getValue()
                        cookSettingViewModelShowHeatTypeLiveDataGetValue1 = cookSettingViewModelShowHeatTypeLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.showHeatTypeLiveData.getValue())
                    cookSettingViewModelShowHeatTypeLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelShowHeatTypeLiveDataGetValue1);
            }
            // A null hotWind unboxes to false, so the off string and the unselected state are
            // bound.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.hotWindLiveData
                        cookSettingViewModelHotWindLiveData = cookSettingViewModel.getHotWindLiveData();
                    }
                    updateLiveDataRegistration(5, cookSettingViewModelHotWindLiveData);


                    if (cookSettingViewModelHotWindLiveData != null) {
                        // read cookSettingViewModel.hotWindLiveData.getValue()
                        cookSettingViewModelHotWindLiveDataValue = cookSettingViewModelHotWindLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.hotWindLiveData.getValue())
                    cookSettingViewModelHotWindLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelHotWindLiveDataValue);
                // Adds 0x40000 for true or 0x20000 for false. The tvHotWind text below is chosen
                // from the same unboxed value, so the text always agrees with the image and style
                // bound from it.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(cookSettingViewModelHotWindLiveDataValueUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.hotWindLiveData.getValue()) ? @string/kitchen_hot_wind_on : @string/kitchen_hot_wind_off
                    tvHotWindAndroidStringKitchenHotWindOnTvHotWindAndroidStringKitchenHotWindOff = ((cookSettingViewModelHotWindLiveDataValueUnbox) ? (tvHotWind.getResources().getString(R.string.kitchen_hot_wind_on)) : (tvHotWind.getResources().getString(R.string.kitchen_hot_wind_off)));
            }
            // heatTypeDown feeds three calls for the down-tube image and label; null reads as
            // false.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.heatTypeDownLiveData
                        cookSettingViewModelHeatTypeDownLiveData = cookSettingViewModel.getHeatTypeDownLiveData();
                    }
                    updateLiveDataRegistration(6, cookSettingViewModelHeatTypeDownLiveData);


                    if (cookSettingViewModelHeatTypeDownLiveData != null) {
                        // read cookSettingViewModel.heatTypeDownLiveData.getValue()
                        cookSettingViewModelHeatTypeDownLiveDataValue = cookSettingViewModelHeatTypeDownLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.heatTypeDownLiveData.getValue())
                    cookSettingViewModelHeatTypeDownLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelHeatTypeDownLiveDataValue);
            }
            // showTip is unboxed with null read as false before it sets the tvTip visibility.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.showTipLiveData
                        cookSettingViewModelShowTipLiveData = cookSettingViewModel.getShowTipLiveData();
                    }
                    updateLiveDataRegistration(7, cookSettingViewModelShowTipLiveData);


                    if (cookSettingViewModelShowTipLiveData != null) {
                        // read cookSettingViewModel.showTipLiveData.getValue()
                        cookSettingViewModelShowTipLiveDataValue = cookSettingViewModelShowTipLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.showTipLiveData.getValue())
                    cookSettingViewModelShowTipLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelShowTipLiveDataValue);
            }
            // heatTypeUp feeds the up-tube image and label and also chooses the tip text for
            // tvTemp.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.heatTypeUpLiveData
                        cookSettingViewModelHeatTypeUpLiveData = cookSettingViewModel.getHeatTypeUpLiveData();
                    }
                    updateLiveDataRegistration(8, cookSettingViewModelHeatTypeUpLiveData);


                    if (cookSettingViewModelHeatTypeUpLiveData != null) {
                        // read cookSettingViewModel.heatTypeUpLiveData.getValue()
                        cookSettingViewModelHeatTypeUpLiveDataValue = cookSettingViewModelHeatTypeUpLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.heatTypeUpLiveData.getValue())
                    cookSettingViewModelHeatTypeUpLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelHeatTypeUpLiveDataValue);
                // Example: heatTypeUp true picks kitchen_up_tube_temp_tip for tvTemp; false or
                // null picks kitchen_down_tube_temp_tip.
                if((dirtyFlags & 0x1900L) != 0) {
                    if(cookSettingViewModelHeatTypeUpLiveDataValueUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.heatTypeUpLiveData.getValue()) ? @string/kitchen_up_tube_temp_tip : @string/kitchen_down_tube_temp_tip
                    tvTempAndroidStringKitchenUpTubeTempTipTvTempAndroidStringKitchenDownTubeTempTip = ((cookSettingViewModelHeatTypeUpLiveDataValueUnbox) ? (tvTemp.getResources().getString(R.string.kitchen_up_tube_temp_tip)) : (tvTemp.getResources().getString(R.string.kitchen_down_tube_temp_tip)));
            }
            // Produces two opposite booleans: the unboxed value styles tvTabUpTemp and its
            // negation styles tvTabDownTemp. Example: a null value unboxes to false, so the up tab
            // gets false and the down tab gets true.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.heatTypeTempUpLiveData
                        cookSettingViewModelHeatTypeTempUpLiveData = cookSettingViewModel.getHeatTypeTempUpLiveData();
                    }
                    updateLiveDataRegistration(9, cookSettingViewModelHeatTypeTempUpLiveData);


                    if (cookSettingViewModelHeatTypeTempUpLiveData != null) {
                        // read cookSettingViewModel.heatTypeTempUpLiveData.getValue()
                        cookSettingViewModelHeatTypeTempUpLiveDataGetValue = cookSettingViewModelHeatTypeTempUpLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.heatTypeTempUpLiveData.getValue())
                    cookSettingViewModelHeatTypeTempUpLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelHeatTypeTempUpLiveDataGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.heatTypeTempUpLiveData.getValue())
                    cookSettingViewModelHeatTypeTempUpLiveDataGetValueInvCookSettingViewModelHeatTypeTempUpLiveDataValueUnbox = !cookSettingViewModelHeatTypeTempUpLiveDataValueUnbox;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.heatTypeTempUpLiveData.getValue()))
                    cookSettingViewModelHeatTypeTempUpLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelHeatTypeTempUpLiveDataGetValueInvCookSettingViewModelHeatTypeTempUpLiveDataValueUnbox);
            }
            // showPreHeat is unboxed with null read as false and then sets the visibility of
            // rlOven.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.showPreHeatLiveData
                        cookSettingViewModelShowPreHeatLiveData = cookSettingViewModel.getShowPreHeatLiveData();
                    }
                    updateLiveDataRegistration(10, cookSettingViewModelShowPreHeatLiveData);


                    if (cookSettingViewModelShowPreHeatLiveData != null) {
                        // read cookSettingViewModel.showPreHeatLiveData.getValue()
                        cookSettingViewModelShowPreHeatLiveDataGetValue = cookSettingViewModelShowPreHeatLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.showPreHeatLiveData.getValue())
                    cookSettingViewModelShowPreHeatLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelShowPreHeatLiveDataGetValue);
            }
        }

            // Runs only when the heatTypeBoth read found true in this pass. It reads showHeatType
            // and registers slot 4, the same slot as the 0x1810 block, so one observer serves both
            // paths.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (cookSettingViewModel != null) {
                        // read cookSettingViewModel.showHeatTypeLiveData
                        cookSettingViewModelShowHeatTypeLiveData = cookSettingViewModel.getShowHeatTypeLiveData();
                    }
                    updateLiveDataRegistration(4, cookSettingViewModelShowHeatTypeLiveData);


                    if (cookSettingViewModelShowHeatTypeLiveData != null) {
                        // read cookSettingViewModel.showHeatTypeLiveData.getValue()
                        cookSettingViewModelShowHeatTypeLiveDataGetValue = cookSettingViewModelShowHeatTypeLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModel.showHeatTypeLiveData.getValue())
                    cookSettingViewModelShowHeatTypeLiveDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cookSettingViewModelShowHeatTypeLiveDataGetValue);
            }

        // Combined value for mboundView13: showHeatType when heatTypeBoth is true, otherwise
        // false. Example: both true gives true; heatTypeBoth false gives false whatever
        // showHeatType holds.
        if ((dirtyFlags & 0x1814L) != 0) {

                // read heatTypeBothLiveData ? showHeatTypeLiveData : false
                cookSettingViewModelHeatTypeBothLiveDataValueUnboxCookSettingViewModelShowHeatTypeLiveDataGetValueUnboxBooleanFalse = ((cookSettingViewModelHeatTypeBothLiveDataValueUnbox) ? (cookSettingViewModelShowHeatTypeLiveDataGetValueUnbox) : (false));
        }
        // Both buttons share the startCook value, so they are always enabled or disabled together.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.btnDelayStart.setEnabled(cookSettingViewModelStartCookLiveDataValue);
            this.btnStartCook.setEnabled(cookSettingViewModelStartCookLiveDataValue);
        }
        // clHeatType and tvTemp2 get the same showHeatType value through two different adapters,
        // bindVisibleUnless and bindGoneUnless.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.clHeatType, cookSettingViewModelShowHeatTypeLiveDataGetValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.tvTemp2, cookSettingViewModelShowHeatTypeLiveDataGetValueUnbox);
        }
        // The image state and the label font and state of the down-tube views all follow
        // heatTypeDown.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivDownTube, cookSettingViewModelHeatTypeDownLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvDownTube, cookSettingViewModelHeatTypeDownLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvDownTube, cookSettingViewModelHeatTypeDownLiveDataValueUnbox);
        }
        // The image, text, font and state for hot wind all come from one unboxed value read in
        // this pass.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivHotWind, cookSettingViewModelHotWindLiveDataValueUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotWind, tvHotWindAndroidStringKitchenHotWindOnTvHotWindAndroidStringKitchenHotWindOff);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvHotWind, cookSettingViewModelHotWindLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvHotWind, cookSettingViewModelHotWindLiveDataValueUnbox);
        }
        // Uses the narrower mask 0x1804, so a change to showHeatType alone re-reads heatTypeBoth
        // but leaves these four views untouched.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivMenuImg, cookSettingViewModelHeatTypeBothLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvMenuName, cookSettingViewModelHeatTypeBothLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvMenuName, cookSettingViewModelHeatTypeBothLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.tvTemp, cookSettingViewModelHeatTypeBothLiveDataValueUnbox);
        }
        // The up-tube image and label follow heatTypeUp, and tvTemp gets the tip string chosen
        // from it.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivUpTube, cookSettingViewModelHeatTypeUpLiveDataValueUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempAndroidStringKitchenUpTubeTempTipTvTempAndroidStringKitchenDownTubeTempTip);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvUpTube, cookSettingViewModelHeatTypeUpLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvUpTube, cookSettingViewModelHeatTypeUpLiveDataValueUnbox);
        }
        // The combined heatTypeBoth and showHeatType value needs a change in either source, hence
        // the same 0x1814 mask as its read block.
        if ((dirtyFlags & 0x1814L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.mboundView13, cookSettingViewModelHeatTypeBothLiveDataValueUnboxCookSettingViewModelShowHeatTypeLiveDataGetValueUnboxBooleanFalse);
        }
        // rlOven visibility follows showPreHeat; a null model passes false.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.rlOven, cookSettingViewModelShowPreHeatLiveDataValueUnbox);
        }
        // Sets the down-tab text built from tempDown during the read stage.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabDownTemp, tvTabDownTempAndroidStringKitchenDownTubeTempCookSettingViewModelTempDownLiveDataGetValue);
        }
        // tvTabDownTemp gets the negated value and tvTabUpTemp the plain one, so exactly one tab
        // receives true on each pass.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvTabDownTemp, cookSettingViewModelHeatTypeTempUpLiveDataValue);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvTabDownTemp, cookSettingViewModelHeatTypeTempUpLiveDataValue);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindFontView(this.tvTabUpTemp, cookSettingViewModelHeatTypeTempUpLiveDataValueUnbox);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.tvTabUpTemp, cookSettingViewModelHeatTypeTempUpLiveDataValueUnbox);
        }
        // Sets the up-tab text built from tempUp during the read stage.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabUpTemp, tvTabUpTempAndroidStringKitchenUpTubeTempCookSettingViewModelTempUpLiveDataGetValue);
        }
        // tvTip visibility follows showTip, with null read as false.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvTip, cookSettingViewModelShowTipLiveDataValueUnbox);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cookSettingViewModel.startCookLiveData
        flag 1 (0x2L): cookSettingViewModel.tempDownLiveData
        flag 2 (0x4L): cookSettingViewModel.heatTypeBothLiveData
        flag 3 (0x8L): cookSettingViewModel.tempUpLiveData
        flag 4 (0x10L): cookSettingViewModel.showHeatTypeLiveData
        flag 5 (0x20L): cookSettingViewModel.hotWindLiveData
        flag 6 (0x40L): cookSettingViewModel.heatTypeDownLiveData
        flag 7 (0x80L): cookSettingViewModel.showTipLiveData
        flag 8 (0x100L): cookSettingViewModel.heatTypeUpLiveData
        flag 9 (0x200L): cookSettingViewModel.heatTypeTempUpLiveData
        flag 10 (0x400L): cookSettingViewModel.showPreHeatLiveData
        flag 11 (0x800L): cookSettingViewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): heatTypeBothLiveData false
        flag 14 (0x4000L): heatTypeBothLiveData true
        flag 15 (0x8000L): heatTypeUpLiveData false
        flag 16 (0x10000L): heatTypeUpLiveData true
        flag 17 (0x20000L): hotWindLiveData false
        flag 18 (0x40000L): hotWindLiveData true
    flag mapping end*/
}
