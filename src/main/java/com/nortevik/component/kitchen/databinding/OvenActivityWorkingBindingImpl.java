/*
 * Binds an oven working-screen layout to an OvenViewModel. Eight Boolean LiveData values from the
 * view model drive the visibility, image state and text of views captured at construction. A
 * LiveData change, a new view model or invalidateAll sets a bit in mDirtyFlags and calls
 * requestRebind, after which the framework runs executeBindings. That pass takes and clears the
 * bits under the instance lock, re-reads only the values whose bits are set, and calls shared
 * binding adapters for the affected views. Some outputs combine several values, so the pass adds
 * branch bits above 0x3ff to decide which extra LiveData must be read.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;

public class OvenActivityWorkingBindingImpl extends OvenActivityWorkingBinding {

    /**
     * There are no included layouts, so mapBindings only resolves plain views of this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 33 of the bindings array for views with no binding expression;
     * mapBindings finds slots 0 to 14 through the tags placed in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_view, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.cl_wind, 18);
        sViewsWithIds.put(R.id.fm, 19);
        sViewsWithIds.put(R.id.lottie_preheat_status, 20);
        sViewsWithIds.put(R.id.lottie_cook_status, 21);
        sViewsWithIds.put(R.id.guideCenter, 22);
        sViewsWithIds.put(R.id.tv_up_tube, 23);
        sViewsWithIds.put(R.id.tv_up_tube_unit, 24);
        sViewsWithIds.put(R.id.tv_down_tube, 25);
        sViewsWithIds.put(R.id.tv_down_tube_unit, 26);
        sViewsWithIds.put(R.id.tv_normal_title, 27);
        sViewsWithIds.put(R.id.tv_normal, 28);
        sViewsWithIds.put(R.id.tv_ready_at_ampm, 29);
        sViewsWithIds.put(R.id.tv_ready_at, 30);
        sViewsWithIds.put(R.id.rv_timeline, 31);
        sViewsWithIds.put(R.id.btn_pause_continue, 32);
        sViewsWithIds.put(R.id.btn_start_cook, 33);
    }

    /**
     * Bound views held only by this subclass: slot 10 follows showTemp and slot 3 shows the
     * hot-wind label.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Pending-work bit set: 0x1 to 0x80 follow LiveData field ids 0 to 7 in onFieldChange order,
     * 0x100 is the view model variable and 0x200 a full invalidation. It starts at -1, but the
     * constructor's invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;

    public OvenActivityWorkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, slots 0 to 33, matching the highest index cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public OvenActivityWorkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 8 is the number of local observable fields, ids 0 to 7, used by
        // updateLiveDataRegistration and onFieldChange; slot 0 is the root layout, passed in as
        // rlHomeParent.
        super(bindingComponent, root, 8
                , (androidx.appcompat.widget.AppCompatButton) bindings[32]
                , (androidx.appcompat.widget.AppCompatButton) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[21]
                , (com.airbnb.lottie.LottieAnimationView) bindings[20]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
        );
        // Clears the tags that mapBindings used to locate bound views; setRootTag afterwards
        // stores this binding on the root so it can be found from that view.
        this.ivHotWind.setTag(null);
        this.llDown.setTag(null);
        this.llNor.setTag(null);
        this.llUp.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlHomeParent.setTag(null);
        this.tvCookPause.setTag(null);
        this.tvCookPreheatingTemp.setTag(null);
        this.tvCookPreheatingTempUnit.setTag(null);
        this.tvCookTime.setTag(null);
        this.tvCookTitle.setTag(null);
        this.tvDoorOpen.setTag(null);
        this.tvLight.setTag(null);
        this.tvNormalUnit.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show view-model state, or false defaults while
        // the view model is null, before any LiveData emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough because every group mask in executeBindings includes it, so
            // every value is re-read and every view re-bound; plain assignment also drops any bits
            // already pending.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist, so pending work means exactly a non-zero flag set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.ovenViewModel == variableId) {
            setOvenViewModel((com.nortevik.component.kitchen.viewmodel.OvenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOvenViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.OvenViewModel OvenViewModel) {
        this.mOvenViewModel = OvenViewModel;
        synchronized (this) {
            // 0x100 is in every group mask, so a new view model, or null, makes the next pass
            // re-fetch and re-register each LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ovenViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so these cases must stay in
        // step with those ids and with bits 0x1 to 0x80; an unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeOvenViewModelCookPauseLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeOvenViewModelHeatTypeBothLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeOvenViewModelDoorOpenLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeOvenViewModelOpenLightLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeOvenViewModelShowTempLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeOvenViewModelOpenWindLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeOvenViewModelShowTempUnitLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeOvenViewModelTimeTempNormalLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeOvenViewModelCookPauseLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelCookPauseLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true tells the base
        // class to schedule a rebind; the seven handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOvenViewModelHeatTypeBothLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelHeatTypeBothLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOvenViewModelDoorOpenLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelDoorOpenLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOvenViewModelOpenLightLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelOpenLightLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOvenViewModelShowTempLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelShowTempLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOvenViewModelOpenWindLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelOpenWindLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOvenViewModelShowTempUnitLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelShowTempUnitLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOvenViewModelTimeTempNormalLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OvenViewModelTimeTempNormalLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if
        // setOvenViewModel runs meanwhile.
        com.nortevik.component.kitchen.viewmodel.OvenViewModel ovenViewModel = mOvenViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> cookPauseLiveData = null;
        java.lang.Boolean cookPauseValue = null;
        boolean cookPause = false;
        boolean heatTypeBoth = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> doorOpenLiveData = null;
        java.lang.Boolean doorOpenValue = null;
        boolean doorOpen = false;
        boolean openLight = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> showTempLiveData = null;
        java.lang.Boolean showTempValue = null;
        boolean showTemp = false;
        boolean hideTemp = false;
        boolean openWind = false;
        java.lang.String hotWindText = null;
        boolean showTempUnit = false;
        boolean timeTempNormal = false;

        // 0x3ff covers the eight LiveData bits plus the variable and invalidation bits; branch
        // bits above it are only produced inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each group mask is its own bit plus 0x300, so a new view model or invalidateAll
            // re-reads every value.
            if ((dirtyFlags & 0x301L) != 0) {
                if (ovenViewModel != null) {
                    // read ovenViewModel.cookPauseLiveData
                    cookPauseLiveData = ovenViewModel.getCookPauseLiveData();
                }
                // Registration runs even with null: it replaces or drops the observer for field 0,
                // so a previous view model's LiveData stops reaching onFieldChange.
                updateLiveDataRegistration(0, cookPauseLiveData);
                if (cookPauseLiveData != null) {
                    cookPauseValue = cookPauseLiveData.getValue();
                }
                // safeUnbox turns a null value, whether from a missing view model, LiveData or
                // value, into false.
                cookPause = androidx.databinding.ViewDataBinding.safeUnbox(cookPauseValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> heatTypeBothLiveData = null;
                if (ovenViewModel != null) {
                    // read ovenViewModel.heatTypeBothLiveData
                    heatTypeBothLiveData = ovenViewModel.getHeatTypeBothLiveData();
                }
                updateLiveDataRegistration(1, heatTypeBothLiveData);
                heatTypeBoth = androidx.databinding.ViewDataBinding.safeUnbox(heatTypeBothLiveData != null
                        ? heatTypeBothLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (ovenViewModel != null) {
                    // read ovenViewModel.doorOpenLiveData
                    doorOpenLiveData = ovenViewModel.getDoorOpenLiveData();
                }
                updateLiveDataRegistration(2, doorOpenLiveData);
                if (doorOpenLiveData != null) {
                    doorOpenValue = doorOpenLiveData.getValue();
                }
                doorOpen = androidx.databinding.ViewDataBinding.safeUnbox(doorOpenValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> openLightLiveData = null;
                if (ovenViewModel != null) {
                    // read ovenViewModel.openLightLiveData
                    openLightLiveData = ovenViewModel.getOpenLightLiveData();
                }
                updateLiveDataRegistration(3, openLightLiveData);
                openLight = androidx.databinding.ViewDataBinding.safeUnbox(openLightLiveData != null
                        ? openLightLiveData.getValue() : null);
            }
            // Mask 0x315 joins the cookPause and doorOpen bits to showTemp's because the combined
            // result below depends on all three, so a change in any one recomputes it.
            if ((dirtyFlags & 0x315L) != 0) {
                if (ovenViewModel != null) {
                    // read ovenViewModel.showTempLiveData
                    showTempLiveData = ovenViewModel.getShowTempLiveData();
                }
                updateLiveDataRegistration(4, showTempLiveData);
                if (showTempLiveData != null) {
                    showTempValue = showTempLiveData.getValue();
                }
                showTemp = androidx.databinding.ViewDataBinding.safeUnbox(showTempValue);
                hideTemp = !showTemp;
                // the door state is only evaluated below while the temperature is hidden
                if (hideTemp) {
                    // 0x800 requests the door read below; in the 0x400 branch doorClosed stays
                    // false, which is enough since the combined result is then false whatever the
                    // door state.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> openWindLiveData = null;
                if (ovenViewModel != null) {
                    // read ovenViewModel.openWindLiveData
                    openWindLiveData = ovenViewModel.getOpenWindLiveData();
                }
                updateLiveDataRegistration(5, openWindLiveData);
                openWind = androidx.databinding.ViewDataBinding.safeUnbox(openWindLiveData != null
                        ? openWindLiveData.getValue() : null);
                if (openWind) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                // The label is resolved inside the openWind group, so the string is looked up
                // again only when openWind, the variable or the invalidation bit changes.
                hotWindText = mboundView3.getResources()
                        .getString(openWind ? R.string.oven_hot_wind_open : R.string.oven_hot_wind_close);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> showTempUnitLiveData = null;
                if (ovenViewModel != null) {
                    // read ovenViewModel.showTempUnitLiveData
                    showTempUnitLiveData = ovenViewModel.getShowTempUnitLiveData();
                }
                updateLiveDataRegistration(6, showTempUnitLiveData);
                showTempUnit = androidx.databinding.ViewDataBinding.safeUnbox(showTempUnitLiveData != null
                        ? showTempUnitLiveData.getValue() : null);
            }
            // 0x390 joins the timeTempNormal and showTemp bits because normalWithTemp below uses
            // both.
            if ((dirtyFlags & 0x390L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> timeTempNormalLiveData = null;
                if (ovenViewModel != null) {
                    // read ovenViewModel.timeTempNormalLiveData
                    timeTempNormalLiveData = ovenViewModel.getTimeTempNormalLiveData();
                }
                updateLiveDataRegistration(7, timeTempNormalLiveData);
                timeTempNormal = androidx.databinding.ViewDataBinding.safeUnbox(timeTempNormalLiveData != null
                        ? timeTempNormalLiveData.getValue() : null);
                // the temperature is only re-read below for the normal time/temperature mode
                if (timeTempNormal) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean doorClosed = false;
        // Re-registering field 2 here keeps the door observer in place even in a pass where the
        // 0x304 group was skipped.
        if ((dirtyFlags & 0x800L) != 0) {
            if (ovenViewModel != null) {
                doorOpenLiveData = ovenViewModel.getDoorOpenLiveData();
            }
            updateLiveDataRegistration(2, doorOpenLiveData);
            if (doorOpenLiveData != null) {
                doorOpenValue = doorOpenLiveData.getValue();
            }
            doorOpen = androidx.databinding.ViewDataBinding.safeUnbox(doorOpenValue);
            doorClosed = !doorOpen;
        }
        // Covers a pass where the 0x315 group did not run: if only timeTempNormal changed (0x80)
        // from false to true, showTemp would otherwise keep its default false and normalWithTemp
        // would be wrong.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (ovenViewModel != null) {
                showTempLiveData = ovenViewModel.getShowTempLiveData();
            }
            updateLiveDataRegistration(4, showTempLiveData);
            if (showTempLiveData != null) {
                showTempValue = showTempLiveData.getValue();
            }
            showTemp = androidx.databinding.ViewDataBinding.safeUnbox(showTempValue);
        }

        boolean tempHiddenDoorClosed = false;
        // Example: showTemp false and doorOpen false give hideTemp true, then bit 0x800 and
        // doorClosed true, so tempHiddenDoorClosed is true and 0x20000 is set.
        if ((dirtyFlags & 0x315L) != 0) {
            // !showTemp && !doorOpen
            tempHiddenDoorClosed = hideTemp ? doorClosed : false;
            // the pause state is only evaluated below when the first condition holds
            if (tempHiddenDoorClosed) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        boolean normalWithTemp = false;
        if ((dirtyFlags & 0x390L) != 0) {
            // timeTempNormal && showTemp
            normalWithTemp = timeTempNormal ? showTemp : false;
        }
        boolean notCookPause = false;
        // Reached only through 0x20000, so cookPause is read when the first two conditions hold,
        // even if the 0x301 group was skipped; otherwise notCookPause stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (ovenViewModel != null) {
                cookPauseLiveData = ovenViewModel.getCookPauseLiveData();
            }
            updateLiveDataRegistration(0, cookPauseLiveData);
            if (cookPauseLiveData != null) {
                cookPauseValue = cookPauseLiveData.getValue();
            }
            cookPause = androidx.databinding.ViewDataBinding.safeUnbox(cookPauseValue);
            notCookPause = !cookPause;
        }
        boolean tempHiddenDoorClosedRunning = false;
        // Trace: showTemp, doorOpen and cookPause all false give true; setting any one of them to
        // true gives false, and with showTemp true neither the door nor the pause state is read.
        if ((dirtyFlags & 0x315L) != 0) {
            // !showTemp && !doorOpen && !cookPause
            tempHiddenDoorClosedRunning = tempHiddenDoorClosed ? notCookPause : false;
        }

        // heatTypeBoth reaches llDown and llUp through bindVisibleUnless but llNor through
        // bindGoneUnless, so the single row and the two split rows take the flag through different
        // adapters.
        if ((dirtyFlags & 0x302L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.llDown, heatTypeBoth);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.llNor, heatTypeBoth);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.llUp, heatTypeBoth);
        }
        // Mask 0x310 leaves out the door and pause bits, so these two views are re-bound only when
        // showTemp, the variable or the invalidation bit changes.
        if ((dirtyFlags & 0x310L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.visibleInvisible(this.mboundView10, showTemp);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindGoneUnless(this.tvCookPreheatingTemp, showTemp);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The icon and the label share openWind, so icon state, label text and label state are
            // updated together.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.ivHotWind, openWind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hotWindText);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.mboundView3, openWind);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvCookPause, cookPause);
        }
        if ((dirtyFlags & 0x315L) != 0) {
            // tvCookPreheatingTemp also receives a call in the 0x310 group above; when both masks
            // match, this call runs last.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvCookPreheatingTemp, tempHiddenDoorClosedRunning);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvCookPreheatingTempUnit, tempHiddenDoorClosedRunning);
        }
        // tvCookTime follows the combined normalWithTemp, while tvCookTitle below uses
        // timeTempNormal alone with mask 0x380, so a showTemp change re-binds only tvCookTime.
        if ((dirtyFlags & 0x390L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvCookTime, normalWithTemp);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvCookTitle, timeTempNormal);
        }
        // This is the same mask as the doorOpen group, so the value passed is always the one just
        // read in this pass, never the default false.
        if ((dirtyFlags & 0x304L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvDoorOpen, doorOpen);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageViewState(this.tvLight, openLight);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindVisibleUnless(this.tvNormalUnit, showTempUnit);
        }
    }
}
