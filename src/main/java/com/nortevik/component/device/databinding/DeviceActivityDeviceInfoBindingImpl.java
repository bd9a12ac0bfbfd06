/*
 * Keeps the device information screen in step with a DeviceInfoModel: ten observable values from
 * the model fill a wifi signal icon and seven text views, and set the visibility of three layout
 * views. setViewModel, invalidateAll and the per-field change handlers record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock. It re-reads only the values whose bits are set, re-registers listeners on those
 * observables, and pushes the results into the views. Bits 10 (model replaced) and 11 (invalidate
 * all) are part of every mask, so either one refreshes everything.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.R;

public class DeviceActivityDeviceInfoBindingImpl extends DeviceActivityDeviceInfoBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 15, 16 and 17 of the bindings array are filled by finding these view ids;
     * executeBindings never touches them, they are only handed to the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.device_info_location_title, 16);
        sViewsWithIds.put(R.id.device_info_tv_device_time_title, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout views without an id, held by slot number: executeBindings sets the visibility of
     * mboundView6, mboundView7 and mboundView13, while mboundView0, 1, 3 and 11 only have their
     * tags cleared in the constructor.
     */
    public final android.widget.RelativeLayout mboundView1;
    public final android.widget.RelativeLayout mboundView11;
    public final android.widget.RelativeLayout mboundView13;
    public final android.widget.RelativeLayout mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    public final android.widget.RelativeLayout mboundView7;

    public DeviceActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array, slots 0 to 17; it must stay above the highest
        // index cast in the three-argument constructor (17), or that cast goes out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DeviceActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables tracked by local field id; updateRegistration uses ids 0
        // to 9 and onFieldChange switches on the same ids, so observing another value means
        // raising this count.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[15]
            );
        // mapBindings has already placed each view in the array, so its tag is cleared here; the
        // same is done for each mboundView below.
        this.deviceInfoIvWifiRssi.setTag(null);
        this.deviceInfoTvDeviceTime.setTag(null);
        this.deviceInfoTvFirmwareVersion.setTag(null);
        this.deviceInfoTvLocation.setTag(null);
        this.deviceInfoTvMac.setTag(null);
        this.deviceInfoTvTimeZone.setTag(null);
        this.deviceInfoTvWifi.setTag(null);
        this.deviceInfoTvWifiRssi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x800, so the first executeBindings pass
        // reads every value and fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x800 alone is in every mask executeBindings tests. For
     * example, 0x800 & 0xc08 = 0x800, which is not 0, so the RSSI block runs and no other bit is
     * needed. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; this binding has no child bindings to
     * ask as well.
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
     * Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.setting.device.info.DeviceInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 10 (0x400), which every block mask includes, so all ten values
     * are re-read from the new model and every listener moves to its observables. A null model is
     * accepted: each value then resolves to null, 0 or false, so texts become null, the icon
     * resource 0 and the three toggled views GONE.
     */
    public void setViewModel(com.nortevik.component.device.setting.device.info.DeviceInfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // ViewDataBinding is itself observable, so this tells any outer listener that the
        // viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so these cases must
     * stay in step with it. The ids are 0 MAC text, 1 location, 2 RSSI icon, 3 RSSI text, 4
     * network-info visibility, 5 time zone, 6 device time, 7 MAC visibility, 8 firmware and 9 wifi
     * name. An unknown id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMacAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRssiIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRssiValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowNetWorkInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTimeZoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowMacAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFirmwareVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWifiNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule: only a whole-object change (BR._all, which set() on
     * these observables reports) marks its bit, here 0x1, and returns true to ask for a rebind;
     * any other fieldId is ignored.
     */
    public final boolean onChangeViewModelMacAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelMacAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocationText(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRssiIconResource(androidx.databinding.ObservableInt ViewModelRssiIconResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRssiValueText(androidx.databinding.ObservableField<java.lang.String> ViewModelRssiValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of mboundView6 and mboundView7 together.
     */
    public final boolean onChangeViewModelShowNetWorkInfo(androidx.databinding.ObservableBoolean ViewModelShowNetWorkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeZoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeZoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDeviceTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of mboundView13.
     */
    public final boolean onChangeViewModelShowMacAddress(androidx.databinding.ObservableBoolean ViewModelShowMacAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirmwareVersionText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirmwareVersionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWifiNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a requested rebind fires, in two phases: first each dirty value is read into
     * locals and its observable re-registered, then each view is written under the same mask. A
     * view is therefore touched only when its own bit, bit 10 or bit 11 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a change that lands while the views are being
        // updated sets a fresh bit and triggers another pass, instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoTvWifiRssiDeviceInfoNetworkDrmViewModelRssiValueText = null;
        java.lang.String deviceInfoTvLocationViewModelLocationTextGet = null;
        java.lang.String deviceInfoTvFirmwareVersionViewModelFirmwareVersionTextGet = null;
        java.lang.String viewModelMacAddressTextGet = null;
        java.lang.String viewModelTimeZoneTextGet = null;
        java.lang.String deviceInfoTvDeviceTimeViewModelDeviceTimeTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMacAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceTimeText = null;
        boolean viewModelShowMacAddressGet = false;
        int deviceInfoIvWifiRssiViewModelRssiIconResourceGet = 0;
        androidx.databinding.ObservableBoolean viewModelShowNetWorkInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRssiValueText = null;
        java.lang.String viewModelRssiValueTextGet = null;
        androidx.databinding.ObservableInt viewModelRssiIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationText = null;
        // The model is read once, so every block below works from the same instance even if
        // setViewModel runs meanwhile.
        com.nortevik.component.device.setting.device.info.DeviceInfoModel viewModel = mViewModel;
        java.lang.String viewModelWifiNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMacAddressText = null;
        boolean viewModelShowNetWorkInfoGet = false;
        int viewModelShowNetWorkInfoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeZoneText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiNameText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirmwareVersionText = null;
        int viewModelShowMacAddressViewVISIBLEViewGONE = 0;

        // 0xfff covers bits 0 to 11, the ten values plus the model and invalidate bits; the branch
        // bits 12 to 15 are only added inside.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the value's own bit plus 0xc00 (bits 10 and 11). For example, with only
            // the time zone changed dirtyFlags is 0x20, so 0x20 & 0xc01 is 0 and the MAC is
            // neither re-read nor re-set.
            if((dirtyFlags & 0xc01L) != 0) {
                if(viewModel != null) {
                        // read viewModel.macAddressText
                        viewModelMacAddressText = viewModel.getMacAddressText();
                }
                // Called even when the observable is null: it moves the listener for id 0 to the
                // current observable or drops it, so a replaced model stops driving this view.
                updateRegistration(0, viewModelMacAddressText);


                if (viewModelMacAddressText != null) {
                        // read viewModel.macAddressText.get()
                        viewModelMacAddressTextGet = viewModelMacAddressText.get();
                }
            }
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModel != null) {
                        // read viewModel.locationText
                        viewModelLocationText = viewModel.getLocationText();
                }
                updateRegistration(1, viewModelLocationText);


                if (viewModelLocationText != null) {
                        // read viewModel.locationText.get()
                        deviceInfoTvLocationViewModelLocationTextGet = viewModelLocationText.get();
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(viewModel != null) {
                        // read viewModel.rssiIconResource
                        viewModelRssiIconResource = viewModel.getRssiIconResource();
                }
                updateRegistration(2, viewModelRssiIconResource);


                if (viewModelRssiIconResource != null) {
                        // read viewModel.rssiIconResource.get()
                        deviceInfoIvWifiRssiViewModelRssiIconResourceGet = viewModelRssiIconResource.get();
                }
            }
            // The RSSI value is not shown as it is: it becomes the format argument of the
            // device_info_network_drm string resource. That string is rebuilt whenever bit 3, 10
            // or 11 is set, even when the value is null.
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewModel != null) {
                        // read viewModel.rssiValueText
                        viewModelRssiValueText = viewModel.getRssiValueText();
                }
                updateRegistration(3, viewModelRssiValueText);


                if (viewModelRssiValueText != null) {
                        // read viewModel.rssiValueText.get()
                        viewModelRssiValueTextGet = viewModelRssiValueText.get();
                }


                // read @string/device_info_network_drm formatted with viewModel.rssiValueText.get()
                deviceInfoTvWifiRssiDeviceInfoNetworkDrmViewModelRssiValueText = deviceInfoTvWifiRssi.getResources().getString(R.string.device_info_network_drm, viewModelRssiValueTextGet);
            }
            if((dirtyFlags & 0xc10L) != 0) {
                if(viewModel != null) {
                        // read viewModel.showNetWorkInfo
                        viewModelShowNetWorkInfo = viewModel.getShowNetWorkInfo();
                }
                updateRegistration(4, viewModelShowNetWorkInfo);


                if (viewModelShowNetWorkInfo != null) {
                        // read viewModel.showNetWorkInfo.get()
                        viewModelShowNetWorkInfoGet = viewModelShowNetWorkInfo.get();
                }
                // Bits 15 (true) and 14 (false) record in the local snapshot which side of the
                // visibility choice was taken; they are not written back to mDirtyFlags.
                if(viewModelShowNetWorkInfoGet) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
                // read viewModel.showNetWorkInfo.get() ? View.VISIBLE : View.GONE
                viewModelShowNetWorkInfoViewVISIBLEViewGONE = ((viewModelShowNetWorkInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xc20L) != 0) {
                if(viewModel != null) {
                        // read viewModel.timeZoneText
                        viewModelTimeZoneText = viewModel.getTimeZoneText();
                }
                updateRegistration(5, viewModelTimeZoneText);


                if (viewModelTimeZoneText != null) {
                        // read viewModel.timeZoneText.get()
                        viewModelTimeZoneTextGet = viewModelTimeZoneText.get();
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(viewModel != null) {
                        // read viewModel.deviceTimeText
                        viewModelDeviceTimeText = viewModel.getDeviceTimeText();
                }
                updateRegistration(6, viewModelDeviceTimeText);


                if (viewModelDeviceTimeText != null) {
                        // read viewModel.deviceTimeText.get()
                        deviceInfoTvDeviceTimeViewModelDeviceTimeTextGet = viewModelDeviceTimeText.get();
                }
            }
            if((dirtyFlags & 0xc80L) != 0) {
                if(viewModel != null) {
                        // read viewModel.showMacAddress
                        viewModelShowMacAddress = viewModel.getShowMacAddress();
                }
                updateRegistration(7, viewModelShowMacAddress);


                if (viewModelShowMacAddress != null) {
                        // read viewModel.showMacAddress.get()
                        viewModelShowMacAddressGet = viewModelShowMacAddress.get();
                }
                // The same branch record for the MAC visibility: bit 13 for true, bit 12 for
                // false.
                if(viewModelShowMacAddressGet) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
                // read viewModel.showMacAddress.get() ? View.VISIBLE : View.GONE
                viewModelShowMacAddressViewVISIBLEViewGONE = ((viewModelShowMacAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the same pattern as the other masks, using the
            // firmware bit.
            if((dirtyFlags & 0xd00L) != 0) {
                if(viewModel != null) {
                        // read viewModel.firmwareVersionText
                        viewModelFirmwareVersionText = viewModel.getFirmwareVersionText();
                }
                updateRegistration(8, viewModelFirmwareVersionText);


                if (viewModelFirmwareVersionText != null) {
                        // read viewModel.firmwareVersionText.get()
                        deviceInfoTvFirmwareVersionViewModelFirmwareVersionTextGet = viewModelFirmwareVersionText.get();
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, using the wifi name bit.
            if((dirtyFlags & 0xe00L) != 0) {
                if(viewModel != null) {
                        // read viewModel.wifiNameText
                        viewModelWifiNameText = viewModel.getWifiNameText();
                }
                updateRegistration(9, viewModelWifiNameText);


                if (viewModelWifiNameText != null) {
                        // read viewModel.wifiNameText.get()
                        viewModelWifiNameTextGet = viewModelWifiNameText.get();
                }
            }
        }
        // The write phase repeats each read-phase mask, so a view is set only from a local that
        // was read in this pass; otherwise the local still holds its null, 0 or false default and
        // would blank the view.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.deviceInfoIvWifiRssi.setImageResource(deviceInfoIvWifiRssiViewModelRssiIconResourceGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTvDeviceTime, deviceInfoTvDeviceTimeViewModelDeviceTimeTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTvFirmwareVersion, deviceInfoTvFirmwareVersionViewModelFirmwareVersionTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTvLocation, deviceInfoTvLocationViewModelLocationTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTvMac, viewModelMacAddressTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTvTimeZone, viewModelTimeZoneTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTvWifi, viewModelWifiNameTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Receives the formatted RSSI string built in the read phase, not the raw value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoTvWifiRssi, deviceInfoTvWifiRssiDeviceInfoNetworkDrmViewModelRssiValueText);
        }
        if((dirtyFlags & 0xc80L) != 0) {

                // mboundView13 is shown, or set to GONE so it takes no space, according to
                // showMacAddress.
                this.mboundView13.setVisibility(viewModelShowMacAddressViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0xc10L) != 0) {

            // Both views follow the single showNetWorkInfo value, so they appear or vanish
            // together.
            this.mboundView6.setVisibility(viewModelShowNetWorkInfoViewVISIBLEViewGONE);
                this.mboundView7.setVisibility(viewModelShowNetWorkInfoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.macAddressText
        flag 1 (0x2L): viewModel.locationText
        flag 2 (0x4L): viewModel.rssiIconResource
        flag 3 (0x8L): viewModel.rssiValueText
        flag 4 (0x10L): viewModel.showNetWorkInfo
        flag 5 (0x20L): viewModel.timeZoneText
        flag 6 (0x40L): viewModel.deviceTimeText
        flag 7 (0x80L): viewModel.showMacAddress
        flag 8 (0x100L): viewModel.firmwareVersionText
        flag 9 (0x200L): viewModel.wifiNameText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.showMacAddress.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showMacAddress.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showNetWorkInfo.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showNetWorkInfo.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
