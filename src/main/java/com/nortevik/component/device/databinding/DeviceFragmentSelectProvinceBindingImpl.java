/*
 * Keeps tvLocalAddress and the model's location address string in sync in both directions.
 * setViewModel and the field's change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads the field, re-registers it as
 * observable slot 0, and sets the text. Edits to the text view go back through an inverse listener
 * that writes the string into the same field; the watcher that fires it is attached only on a full
 * refresh.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.homemanager.address.SelectAddressViewModel;

public class DeviceFragmentSelectProvinceBindingImpl extends DeviceFragmentSelectProvinceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; slot 1, tvLocalAddress, and slot 0, the root, are not
        // listed here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_common, 3);
        sViewsWithIds.put(R.id.tv_select_other, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener tvLocalAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the view's current text into viewModel.getLocationAddressInfoStr(); a null model
        // or null field drops the edit, and a successful set fires the field's callback, which
        // sets 0x1 and schedules a rebind writing the value back.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocationAddressInfoStr()
            //         is viewModel.getLocationAddressInfoStr().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLocalAddress);
            // viewModel
            SelectAddressViewModel viewModel = mViewModel;
            // viewModel.getLocationAddressInfoStr() != null
            boolean viewModelGetLocationAddressInfoStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLocationAddressInfoStr()
            ObservableField<String> viewModelGetLocationAddressInfoStr = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetLocationAddressInfoStr = viewModel.getLocationAddressInfoStr();

                // viewModel.getLocationAddressInfoStr() != null
                viewModelGetLocationAddressInfoStrJavaLangObjectNull = (viewModelGetLocationAddressInfoStr) != (null);
                if (viewModelGetLocationAddressInfoStrJavaLangObjectNull) {




                    viewModelGetLocationAddressInfoStr.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 address field, 0x2 view model, 0x4 full refresh; -1 marks the binding pending
     * before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DeviceFragmentSelectProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentSelectProvinceBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One observable field, in slot 0; bindings[1] is the address text view that the base
        // class stores.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5],
                (Toolbar) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocalAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; it falls inside the 0x7 masks, so the next pass reads
            // the field, sets the text and attaches the watcher.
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
            setViewModel((SelectAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectAddressViewModel ViewModel) {
        // Setting 0x2 makes executeBindings fetch the field from the new model; a null model
        // leaves the text null and clears the slot 0 registration.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLocationAddressInfoStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLocationAddressInfoStr(
            ObservableField<String> ViewModelLocationAddressInfoStr, int fieldId) {
        // Only a BR._all value change marks the field dirty; returning true makes the base class
        // schedule a rebind.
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
        // Snapshot and reset under the lock, so changes during the pass set fresh bits for another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelLocationAddressInfoStr = null;
        String viewModelLocationAddressInfoStrGet = null;
        SelectAddressViewModel viewModel = mViewModel;

        // 0x7 is field, model and full refresh together, so any pending bit re-reads the address.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.locationAddressInfoStr
                viewModelLocationAddressInfoStr = viewModel.getLocationAddressInfoStr();
            }
            // Registering slot 0 routes later changes of this field to
            // onChangeViewModelLocationAddressInfoStr; null removes the old registration.
            updateRegistration(0, viewModelLocationAddressInfoStr);
            if (viewModelLocationAddressInfoStr != null) {
                viewModelLocationAddressInfoStrGet = viewModelLocationAddressInfoStr.get();
            }
        }
        // Same mask as the read above, so the text is set on every pass that read it.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvLocalAddress, viewModelLocationAddressInfoStrGet);
        }
        // The watcher is attached only on the first pass or after invalidateAll, not when only the
        // field or the model changed.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvLocalAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvLocalAddressandroidTextAttrChanged);
        }
    }
}
