/*
 * Makes the set-schedule button's enabled state follow a Boolean LiveData on the view model.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads startAppointLiveData, registers it in observed slot 0 and applies its unboxed value.
 * When that LiveData changes later, onFieldChange sets bit 0x1, so the next rebind repeats the
 * same read. Each read and write of the flags outside the field initializer happens under the
 * instance lock.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

/**
 * Oven delayed-start picker. The set button is enabled while viewModel.startAppointLiveData holds
 * true.
 */
public class OvenActivityDelayStartSettingBindingImpl extends OvenActivityDelayStartSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the second constructor casts; for example,
        // rl_set_schedule goes to slot 8 and becomes rlSetSchedule.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_recipe_name, 2);
        sViewsWithIds.put(R.id.tv_start_label, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_time_hm, 5);
        sViewsWithIds.put(R.id.ll_delay_picker, 6);
        sViewsWithIds.put(R.id.wv_min, 7);
        sViewsWithIds.put(R.id.rl_set_schedule, 8);
    }

    /**
     * The constructor's invalidateAll overwrites this, leaving only 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OvenActivityDelayStartSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, views found by id at 1-8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public OvenActivityDelayStartSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the startAppointLiveData registration that executeBindings
        // makes and onFieldChange answers for.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; executeBindings tests the mask 0x7, so this bit alone
            // is enough to trigger the read.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.kitchen.viewmodel.OvenDelayStartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.OvenDelayStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending LiveData bit. Setting the bit before requestRebind lets the pass
            // it schedules see it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartAppointLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStartAppointLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartAppointLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the LiveData dirty; returning true tells the
        // library a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortevik.component.kitchen.viewmodel.OvenDelayStartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStartAppointLiveData = null;
        boolean viewModelStartAppointLiveDataValue = false;

        // Any of the three bits starts the read. For example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x7 = 0x2, so the view model is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.startAppointLiveData
                viewModelStartAppointLiveData = viewModel.getStartAppointLiveData();
            }
            // Replaces whatever slot 0 watched before; passing null only removes the old
            // registration.
            updateLiveDataRegistration(0, viewModelStartAppointLiveData);
            if (viewModelStartAppointLiveData != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startAppointLiveData.getValue())
                viewModelStartAppointLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartAppointLiveData.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.rlSetSchedule.setEnabled(viewModelStartAppointLiveDataValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startAppointLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
