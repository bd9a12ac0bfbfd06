/*
 * Binds the Wi-Fi setting layout to a WifiSettingViewModel: five LiveData values on the view model
 * feed four text views and the Wi-Fi icon image. Each LiveData has a local field id (0 to 4) and a
 * dirty bit (0x1, 0x2, 0x4, 0x8, 0x10); bit 0x20 marks a new view model and 0x40 a full
 * invalidation. onFieldChange and setViewModel only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads just the values whose masks match, and
 * writes them to the views.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceActivityAddDeviceWifiSettingBindingImpl extends DeviceActivityAddDeviceWifiSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 of the bindings array are found by resource id; slots 0 to 5 are the
        // remaining views the constructor casts, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.wifi_icon_layout, 7);
        sViewsWithIds.put(R.id.wifi_info_layout, 8);
        sViewsWithIds.put(R.id.bt_change_wifi, 9);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x40 right away.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public DeviceActivityAddDeviceWifiSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array that the second constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DeviceActivityAddDeviceWifiSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and must match ids 0 to 4 handled in
        // onFieldChange; slots 9, 6, 1, 7 and 8 go to the superclass fields.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.wifiIcon.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone suffices because every mask in executeBindings includes it; for example
            // 0x40 & 0x61 = 0x40, which is nonzero, so the icon and all four texts are refreshed.
            mDirtyFlags = 0x40L;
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
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.WifiSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.WifiSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is also in every mask, so a new view model re-reads all five LiveData
            // values and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRssiIconResource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelWifiMacText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelRssiTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelWifiNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelWifiRssiText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRssiIconResource(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRssiIconResource, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelWifiMacText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiMacText, int fieldId) {
        // Bit 0x2 is selected by mask 0x62, which refreshes the MAC text in mboundView5.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRssiTipText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRssiTipText, int fieldId) {
        // Bit 0x4 is selected by mask 0x64, which refreshes the tip text in mboundView2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelWifiNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiNameText, int fieldId) {
        // Bit 0x8 is selected by mask 0x68, which refreshes the name text in mboundView3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelWifiRssiText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiRssiText, int fieldId) {
        // Bit 0x10 is selected by mask 0x70, which refreshes the signal text in mboundView4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0 and null) are what reach the views when the view model or a LiveData
        // is absent.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRssiIconResourceGetValue = 0;
        java.lang.String ViewModelWifiMacTextGetValue = null;
        java.lang.String ViewModelRssiTipTextGetValue = null;
        java.lang.String ViewModelWifiNameTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRssiIconResourceGet = null;
        java.lang.String ViewModelWifiRssiTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiMacTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiRssiTextGet = null;
        java.lang.Integer ViewModelRssiIconResourceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRssiTipTextGet = null;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.nortevik.component.device.adddevice.ui.viewmodel.WifiSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiNameTextGet = null;

        // Mask 0x61 is the icon bit 0x1 plus 0x20 and 0x40. After only a MAC change, dirtyFlags is
        // 0x2, so 0x2 & 0x61 = 0 skips this block, while 0x2 & 0x62 = 0x2 runs the MAC block.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rssiIconResource
                    ViewModelRssiIconResourceGet = viewModel.getRssiIconResource();
                }
                // This runs even when the LiveData is null, so slot 0 always follows whatever the
                // current view model returns.
                updateLiveDataRegistration(0, ViewModelRssiIconResourceGet);


                if (ViewModelRssiIconResourceGet != null) {
                    // read viewModel.rssiIconResource.getValue()
                    ViewModelRssiIconResourceGetValue = ViewModelRssiIconResourceGet.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rssiIconResource.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRssiIconResourceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRssiIconResourceGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wifiMacText
                    ViewModelWifiMacTextGet = viewModel.getWifiMacText();
                }
                updateLiveDataRegistration(1, ViewModelWifiMacTextGet);


                if (ViewModelWifiMacTextGet != null) {
                    // read viewModel.wifiMacText.getValue()
                    ViewModelWifiMacTextGetValue = ViewModelWifiMacTextGet.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rssiTipText
                    ViewModelRssiTipTextGet = viewModel.getRssiTipText();
                }
                updateLiveDataRegistration(2, ViewModelRssiTipTextGet);


                if (ViewModelRssiTipTextGet != null) {
                    // read viewModel.rssiTipText.getValue()
                    ViewModelRssiTipTextGetValue = ViewModelRssiTipTextGet.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wifiNameText
                    ViewModelWifiNameTextGet = viewModel.getWifiNameText();
                }
                updateLiveDataRegistration(3, ViewModelWifiNameTextGet);


                if (ViewModelWifiNameTextGet != null) {
                    // read viewModel.wifiNameText.getValue()
                    ViewModelWifiNameTextGetValue = ViewModelWifiNameTextGet.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wifiRssiText
                    ViewModelWifiRssiTextGet = viewModel.getWifiRssiText();
                }
                updateLiveDataRegistration(4, ViewModelWifiRssiTextGet);


                if (ViewModelWifiRssiTextGet != null) {
                    // read viewModel.wifiRssiText.getValue()
                    ViewModelWifiRssiTextGetValue = ViewModelWifiRssiTextGet.getValue();
                }
        }
        // Each view is written under the same mask as its read, so a view is touched only when its
        // value was actually re-read; an unread value is still null and is never written.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelRssiTipTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelWifiNameTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelWifiRssiTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelWifiMacTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the unboxed int from the 0x61 block.
            this.wifiIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelRssiIconResourceGetValue);
        }
    }
}
