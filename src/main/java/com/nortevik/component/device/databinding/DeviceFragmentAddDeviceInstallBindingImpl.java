/*
 * Binds the install step layout to the main view model: the installImageResource observable sets
 * the image and the installText observable sets the text. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * re-reads the affected observables, re-registers them in slots 0 and 1, and updates only the
 * views whose masks matched. Bit meanings are listed in the flag mapping at the end.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceFragmentAddDeviceInstallBindingImpl extends DeviceFragmentAddDeviceInstallBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id at slots 3, 4 and 5. Slot 0 is the root, and slots 1 and 2
        // (installText, installImage) come from their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.add_device, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }

    /**
     * Holds the root ConstraintLayout, which the base class has no field for; its tag is cleared
     * like the others.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set) and is narrowed to 0x10 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public DeviceFragmentAddDeviceInstallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentAddDeviceInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for installImageResource and 1 for installText, matching
        // onFieldChange.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.installImage.setTag(null);
        this.installText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0x10) is in both masks 0x15 and 0x16, so on its own it refreshes both views.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for both view-model ids and false for any other id.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel) variable);
        }
        else if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddDeviceViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
    }
    @Override
    public void setMainViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so a new or null model re-reads both properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument of updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelInstallImageResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMainViewModelInstallText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMainViewModelInstallImageResource(androidx.databinding.ObservableInt MainViewModelInstallImageResource, int fieldId) {
        // Only whole-value notifications (BR._all) mark bit 0; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelInstallText(androidx.databinding.ObservableField<java.lang.String> MainViewModelInstallText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt mainViewModelInstallImageResource = null;
        java.lang.String mainViewModelInstallTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelInstallText = null;
        int mainViewModelInstallImageResourceGet = 0;
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel = mMainViewModel;


        // 0x17 covers bits 0, 1, 2 and 4.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = invalidate-all 0x10 | mainViewModel 0x4 | installImageResource 0x1; with a
            // null model the resource stays 0.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.installImageResource
                        mainViewModelInstallImageResource = mainViewModel.getInstallImageResource();
                    }
                    updateRegistration(0, mainViewModelInstallImageResource);


                    if (mainViewModelInstallImageResource != null) {
                        // read mainViewModel.installImageResource.get()
                        mainViewModelInstallImageResourceGet = mainViewModelInstallImageResource.get();
                    }
            }
            // 0x16 = 0x10 | 0x4 | installText 0x2; with a null model or observable the text is set
            // to null.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.installText
                        mainViewModelInstallText = mainViewModel.getInstallText();
                    }
                    updateRegistration(1, mainViewModelInstallText);


                    if (mainViewModelInstallText != null) {
                        // read mainViewModel.installText.get()
                        mainViewModelInstallTextGet = mainViewModelInstallText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Each view is written only when its own mask matched in the snapshot.
            this.installImage.setImageResource(mainViewModelInstallImageResourceGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installText, mainViewModelInstallTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewModel.installImageResource
        flag 1 (0x2L): mainViewModel.installText
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): addDeviceViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
