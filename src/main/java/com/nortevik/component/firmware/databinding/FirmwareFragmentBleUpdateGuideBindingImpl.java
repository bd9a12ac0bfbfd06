/*
 * Binds a GuideViewModel to the screen. An int resource and an update-state value drive the
 * BleUpdateAnimView through DataBindingTool. A force-update boolean picks the toolbar's navigation
 * icon, and an update-origin enum hides the toolbar when it equals FROM_NET_CONFIG. The four
 * observables use slots 0 to 3. Their change callbacks, setViewModel and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then re-reads and
 * re-registers only the observables whose masks match before writing to the affected views.
 */
package com.nortevik.component.firmware.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.BR;
import com.nortevik.component.firmware.R;

public class FirmwareFragmentBleUpdateGuideBindingImpl extends FirmwareFragmentBleUpdateGuideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 3 and 4 of the bindings array. Slots 0 to 2 hold the root, the
        // toolbar and the animation view.
        sViewsWithIds.put(R.id.tv_firmware_update_firmware, 3);
        sViewsWithIds.put(R.id.firmware_btn_update, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FirmwareFragmentBleUpdateGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FirmwareFragmentBleUpdateGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: updateDeviceRes, forceUpdate, updateStateEnum and updateFromEnum,
        // matching localFieldId 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.nortevik.component.firmware.view.BleUpdateAnimView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.firmwareUpdateAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all four masks (0x31, 0x32, 0x34 and 0x38), so every bound view
                // property is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.firmware.fragment.viewmodel.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.firmware.fragment.viewmodel.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in each of the four masks, so a new model refreshes and re-registers all
            // four observables. A null model unregisters them and yields defaults: resource 0, a
            // null state, the return icon and a visible toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateDeviceRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelForceUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateStateEnum((androidx.databinding.ObservableField<com.nortevik.component.firmware.UpdateStateEnum>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateFromEnum((androidx.databinding.ObservableField<com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateDeviceRes(androidx.databinding.ObservableInt ViewModelUpdateDeviceRes, int fieldId) {
        // Only BR._all, which ObservableInt.set and ObservableField.set report, marks a bit. Bit
        // 0x1 feeds mask 0x31, the device image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelForceUpdate(androidx.databinding.ObservableBoolean ViewModelForceUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x32, the toolbar navigation icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateStateEnum(androidx.databinding.ObservableField<com.nortevik.component.firmware.UpdateStateEnum> ViewModelUpdateStateEnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x34, the animation state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateFromEnum(androidx.databinding.ObservableField<com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum> ViewModelUpdateFromEnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x38, toolbar visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. Changes made during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelForceUpdateToolbarNavigationIcon = null;
        com.nortevik.component.firmware.UpdateStateEnum viewModelUpdateStateEnumGetViewModelUpdateStateEnum = null;
        boolean viewModelForceUpdateGet = false;
        androidx.databinding.ObservableField<com.nortevik.component.firmware.UpdateStateEnum> viewModelUpdateStateEnum = null;
        androidx.databinding.ObservableBoolean viewModelForceUpdate = null;
        int viewModelEnumFROMNETCONFIG4ViewINVISIBLEViewVISIBLE = 0;
        com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum viewModelEnumFROMNETCONFIG = null;
        int viewModelUpdateDeviceResGet = 0;
        com.nortevik.component.firmware.fragment.viewmodel.GuideViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelUpdateDeviceRes = null;
        androidx.databinding.ObservableField<com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum> viewModelUpdateFromEnum = null;

        // 0x3f covers bits 0 to 5, every input bit. Bits 6 to 9 are set only on the local copy
        // during this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is bits 0, 4 and 5: updateDeviceRes, the model, or a full invalidate.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateDeviceRes
                            viewModelUpdateDeviceRes = viewModel.getUpdateDeviceRes();
                        }
                        updateRegistration(0, viewModelUpdateDeviceRes);

                        // A null model or field leaves the resource at 0, which is still passed to
                        // setUpdateImageResource.
                        if (viewModelUpdateDeviceRes != null) {
                            // read viewModel.updateDeviceRes.get()
                            viewModelUpdateDeviceResGet = viewModelUpdateDeviceRes.get();
                        }
                }
                // 0x32 is bits 1, 4 and 5: forceUpdate, the model, or a full invalidate.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.forceUpdate
                            viewModelForceUpdate = viewModel.getForceUpdate();
                        }
                        updateRegistration(1, viewModelForceUpdate);

                        if (viewModelForceUpdate != null) {
                            // read viewModel.forceUpdate.get()
                            viewModelForceUpdateGet = viewModelForceUpdate.get();
                        }
                    // Records the branch in the local flags: 0x80 when forceUpdate is true, 0x40
                    // when false. True then selects icon_closed_black and false selects
                    // icon_return_black, each loaded through AppCompatResources with the toolbar's
                    // context.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelForceUpdateGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.forceUpdate.get() ? @drawable/icon_closed_black : @drawable/icon_return_black
                        viewModelForceUpdateToolbarNavigationIcon = ((viewModelForceUpdateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.icon_closed_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.icon_return_black)));
                }
                // 0x34 is bits 2, 4 and 5: updateStateEnum, the model, or a full invalidate.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateStateEnum
                            viewModelUpdateStateEnum = viewModel.getUpdateStateEnum();
                        }
                        updateRegistration(2, viewModelUpdateStateEnum);

                        if (viewModelUpdateStateEnum != null) {
                            // read viewModel.updateStateEnum.get()
                            viewModelUpdateStateEnumGetViewModelUpdateStateEnum = viewModelUpdateStateEnum.get();
                        }
                }
                // 0x38 is bits 3, 4 and 5: updateFromEnum, the model, or a full invalidate.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateFromEnum
                            viewModelUpdateFromEnum = viewModel.getUpdateFromEnum();
                        }
                        updateRegistration(3, viewModelUpdateFromEnum);

                        if (viewModelUpdateFromEnum != null) {
                            // read viewModel.updateFromEnum.get()
                            viewModelEnumFROMNETCONFIG = viewModelUpdateFromEnum.get();
                        }
                    // 0x200 marks FROM_NET_CONFIG, and 0x100 marks any other value including null.
                    // The first makes the toolbar INVISIBLE, which keeps its layout space; the
                    // rest make it VISIBLE.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelEnumFROMNETCONFIG == com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum.FROM_NET_CONFIG) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read (viewModel.updateFromEnum.get()) == (EnumFROMNETCONFIG)
                        viewModelEnumFROMNETCONFIG4ViewINVISIBLEViewVISIBLE = ((viewModelEnumFROMNETCONFIG) == (com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum.FROM_NET_CONFIG)) ? (View.INVISIBLE) : (View.VISIBLE);
                }
        }

        // Each view property is written only when its mask matches. For example, bit 0x2 alone
        // touches just the navigation icon.
        if ((dirtyFlags & 0x34L) != 0) {

            // The state value passed here may be null when the model or the field is null.
            com.nortevik.component.firmware.DataBindingTool.setAnimation(this.firmwareUpdateAnimation, viewModelUpdateStateEnumGetViewModelUpdateStateEnum);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the int read from updateDeviceRes, or 0 when there is none.
            com.nortevik.component.firmware.DataBindingTool.setUpdateImageResource(this.firmwareUpdateAnimation, viewModelUpdateDeviceResGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.toolbar.setNavigationIcon(viewModelForceUpdateToolbarNavigationIcon);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the INVISIBLE or VISIBLE value chosen above from the origin enum.
            this.toolbar.setVisibility(viewModelEnumFROMNETCONFIG4ViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateDeviceRes
        flag 1 (0x2L): viewModel.forceUpdate
        flag 2 (0x4L): viewModel.updateStateEnum
        flag 3 (0x8L): viewModel.updateFromEnum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.forceUpdate.get() ? @drawable/icon_closed_black : @drawable/icon_return_black
        flag 7 (0x80L): viewModel.forceUpdate.get() ? @drawable/icon_closed_black : @drawable/icon_return_black
        flag 8 (0x100L): (viewModel.updateFromEnum.get()) == (EnumFROMNETCONFIG) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): (viewModel.updateFromEnum.get()) == (EnumFROMNETCONFIG) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
