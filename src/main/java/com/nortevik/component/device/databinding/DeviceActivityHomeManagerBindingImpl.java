/*
 * Keeps the home address text in step with the view model's homeAddress ObservableField. Setting
 * the view model, a change in that field, or invalidateAll each set one bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits, re-registers the current field
 * as local field 0 and copies its value into tvHomeAddress. Replacing the view model is what moves
 * the registration to a new field.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

/**
 * Home manager screen. The address line follows viewModel.homeAddress.
 */
public class DeviceActivityHomeManagerBindingImpl extends DeviceActivityHomeManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots of the bindings array; slot 1, the address text, is not in this
        // table and has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_home_address, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * All bits are set at start, so the first executeBindings reads and binds everything.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DeviceActivityHomeManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the tagged view at 1 and views found by id at 2-5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DeviceActivityHomeManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the homeAddress field is watched as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked the address text for binding.
        this.tvHomeAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; 0x1 marks homeAddress and 0x2 the view model.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.homemanager.HomeManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.device.homemanager.HomeManagerViewModel ViewModel) {
        // Stored before the bit is set, so the pending rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered homeAddress field; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHomeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelHomeAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeAddress, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the field
        // dirty; returning true makes the binding rebind.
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
        java.lang.String viewModelHomeAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeAddress = null;
        // Read once into a local, so the whole pass uses one view model.
        com.nortevik.component.device.homemanager.HomeManagerViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the field and its value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.homeAddress
                viewModelHomeAddress = viewModel.getHomeAddress();
            }
            // Moves the watch on local field 0 to the current field, or to null when there is no
            // view model.
            updateRegistration(0, viewModelHomeAddress);
            if (viewModelHomeAddress != null) {
                viewModelHomeAddressGet = viewModelHomeAddress.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a view model or a field value the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeAddress, viewModelHomeAddressGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.homeAddress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
