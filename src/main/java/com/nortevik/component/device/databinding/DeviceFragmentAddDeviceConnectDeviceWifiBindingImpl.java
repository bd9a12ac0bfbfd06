/*
 * Binds two observable strings of the main view model into the tip and network-name text views,
 * using dirty bits so it redoes only what changed. Setting either view model marks its bit and
 * schedules a rebind. A change reported by a registered ObservableField arrives through
 * onFieldChange and marks that string's bit. executeBindings takes the bits, then re-registers and
 * reads each affected field before writing the texts, so the two strings refresh independently.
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
 * Connect-device-Wi-Fi page. The tip follows mainViewModel.connectDeviceWiFiTipText and the
 * network name line follows mainViewModel.deviceWiFiNameSuffix.
 */
public class DeviceFragmentAddDeviceConnectDeviceWifiBindingImpl extends DeviceFragmentAddDeviceConnectDeviceWifiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two bound text views are missing here because mapBindings finds them by their
        // binding tags. The listed slots must match the casts below: 3 is the toolbar, 4 the
        // button row, 5 the settings button and 6 the connected button.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_connect_device_wifi_buttons, 4);
        sViewsWithIds.put(R.id.bt_setting, 5);
        sViewsWithIds.put(R.id.bt_connected, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentAddDeviceConnectDeviceWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, tagged views at 1-2 and views found by id at 3-6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentAddDeviceConnectDeviceWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration ids 0 and 1, which executeBindings uses
        // for the tip text field and the name suffix field.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two bound text views once mapBindings has used them to
        // fill slots 1 and 2.
        this.tvConnectDeviceWifiTip.setTag(null);
        this.tvDeviceWifiNameSuffix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit, and both executeBindings masks include it, so it
            // forces both texts to be read and set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel) variable);
        } else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddDeviceViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
        this.mAddDeviceViewModel = AddDeviceViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addDeviceViewModel);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            // 0x8 is in both masks, 0x19 and 0x1a, so a new main view model re-reads and
            // re-registers both strings; a null model sets both texts to null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the tip text field and 1 for
        // the name suffix field; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMainViewModelConnectDeviceWiFiTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMainViewModelDeviceWiFiNameSuffix((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMainViewModelConnectDeviceWiFiTipText(androidx.databinding.ObservableField<java.lang.String> MainViewModelConnectDeviceWiFiTipText, int fieldId) {
        // Only a whole-object change (BR._all) marks the tip text dirty. Returning true makes
        // ViewDataBinding schedule a rebind, while other property ids return false and trigger
        // none.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMainViewModelDeviceWiFiNameSuffix(androidx.databinding.ObservableField<java.lang.String> MainViewModelDeviceWiFiNameSuffix, int fieldId) {
        // The name suffix follows the same rule; its bit 0x2 is checked only by the 0x1a mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.String mainViewModelConnectDeviceWiFiTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelConnectDeviceWiFiTipText = null;
        java.lang.String mainViewModelDeviceWiFiNameSuffixGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelDeviceWiFiNameSuffix = null;
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel = mMainViewModel;

        // 0x19 is 0x10 | 0x08 | 0x01, meaning full invalidation, a new main view model, or a tip
        // text change. For example, when only the tip field changes the bits are 0x1, so this
        // block runs and the 0x1a block does not.
        if ((dirtyFlags & 0x19L) != 0) {
            if (mainViewModel != null) {
                // read mainViewModel.connectDeviceWiFiTipText
                mainViewModelConnectDeviceWiFiTipText = mainViewModel.getConnectDeviceWiFiTipText();
            }
            // Registering under slot 0 moves the listener off any previous field, and a null field
            // just removes it, so an old model's field no longer reaches onFieldChange.
            updateRegistration(0, mainViewModelConnectDeviceWiFiTipText);
            if (mainViewModelConnectDeviceWiFiTipText != null) {
                mainViewModelConnectDeviceWiFiTipTextGet = mainViewModelConnectDeviceWiFiTipText.get();
            }
        }

        // 0x1a is 0x10 | 0x08 | 0x02: the same triggers as above, but with the name suffix bit.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (mainViewModel != null) {
                // read mainViewModel.deviceWiFiNameSuffix
                mainViewModelDeviceWiFiNameSuffix = mainViewModel.getDeviceWiFiNameSuffix();
            }
            updateRegistration(1, mainViewModelDeviceWiFiNameSuffix);
            if (mainViewModelDeviceWiFiNameSuffix != null) {
                mainViewModelDeviceWiFiNameSuffixGet = mainViewModelDeviceWiFiNameSuffix.get();
            }
        }
        // The texts are written only after both reads and only under the same masks, so the view
        // for an unchanged string is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectDeviceWifiTip, mainViewModelConnectDeviceWiFiTipTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceWifiNameSuffix, mainViewModelDeviceWiFiNameSuffixGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewModel.connectDeviceWiFiTipText
        flag 1 (0x2L): mainViewModel.deviceWiFiNameSuffix
        flag 2 (0x4L): addDeviceViewModel
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
