/*
 * Binds the update-guide screen to a GuideViewModel through the Android data binding library. A
 * new view model or a change in one of its four observables sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, re-reads the changed observables,
 * and updates the two update animations, the toolbar's visibility and its navigation icon. Both
 * animation views receive the same state and device-resource values.
 */
package com.nortevik.component.firmware.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.BR;
import com.nortevik.component.firmware.DataBindingTool;
import com.nortevik.component.firmware.R;
import com.nortevik.component.firmware.R;
import com.nortevik.component.firmware.UpdateStateEnum;
import com.nortevik.component.firmware.fragment.viewmodel.GuideViewModel;
import com.nortevik.component.firmware.view.BleUpdateAnimView;
import com.nortevik.component.firmware.view.WifiUpdateAnimView;
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum;

public class FirmwareFragmentUpdateGuideBindingImpl extends FirmwareFragmentUpdateGuideBinding {

    /**
     * Maps the text view and the update button to indexes 4 and 5, so they are found by view id
     * and executeBindings never writes them; indexes 0 to 3 are found through their layout tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_firmware_update_firmware, 4);
        sViewsWithIds.put(R.id.firmware_btn_update, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FirmwareFragmentUpdateGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots and matches local field ids 0 to 3. Index 3 is the
     * BleUpdateAnimView, 2 the WifiUpdateAnimView and 1 the toolbar. Only views 0 to 3 have their
     * tags reset here, because 4 and 5 were found by id.
     */
    public FirmwareFragmentUpdateGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (BleUpdateAnimView) bindings[3]
            , (AppCompatButton) bindings[5]
            , (WifiUpdateAnimView) bindings[2]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.firmwareBleupdateAnimation.setTag(null);
        this.firmwareUpdateAnimation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first pass then has the invalidate-all bit set, so every bound view gets its initial
        // value.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x20 alone, which is enough because every mask in
     * executeBindings contains 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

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
     * Only BR.viewModel is accepted and other ids return false. A value that is not a
     * GuideViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask below, so a new view model has all four observables re-read and
     * re-registered on the next pass.
     */
    public void setViewModel(GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field ids come from the updateRegistration calls in executeBindings: 0 device
     * resource, 1 forceUpdate, 2 state, 3 update source.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateDeviceRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelForceUpdate((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateStateEnum((ObservableField<UpdateStateEnum>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateFromEnum((ObservableField<UpdateFromEnum>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id ObservableInt, ObservableBoolean and
     * ObservableField report for a new value. It returns true so a rebind is scheduled.
     */
    public final boolean onChangeViewModelUpdateDeviceRes(ObservableInt ViewModelUpdateDeviceRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelForceUpdate(ObservableBoolean ViewModelForceUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateStateEnum(ObservableField<UpdateStateEnum> ViewModelUpdateStateEnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateFromEnum(ObservableField<UpdateFromEnum> ViewModelUpdateFromEnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    /**
     * Each input's mask combines its own bit with 0x30 (view model and invalidate-all): 0x31
     * device resource, 0x32 forceUpdate, 0x34 state, 0x38 update source. A state change therefore
     * re-reads only the state and re-runs only the animation setters. With a null view model the
     * defaults apply: device resource 0, state null, the return icon and a VISIBLE toolbar.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change reported during this pass leaves its bit
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable toolbarNavigationIcon = null;
        int toolbarVisibility = 0;
        UpdateStateEnum viewModelUpdateStateEnumGet = null;
        int viewModelUpdateDeviceResGet = 0;
        GuideViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fl) != 0) {
            if ((dirtyFlags & 0x31l) != 0) {
                ObservableInt viewModelUpdateDeviceRes = null;
                if (viewModel != null) {
                    // read viewModel.updateDeviceRes
                    viewModelUpdateDeviceRes = viewModel.getUpdateDeviceRes();
                }
                // Registers local field 0 against the observable the view model now holds, null
                // included, so later changes call onChangeViewModelUpdateDeviceRes.
                updateRegistration(0, viewModelUpdateDeviceRes);

                if (viewModelUpdateDeviceRes != null) {
                    // read viewModel.updateDeviceRes.get()
                    viewModelUpdateDeviceResGet = viewModelUpdateDeviceRes.get();
                }
            }
            if ((dirtyFlags & 0x32l) != 0) {
                ObservableBoolean viewModelForceUpdate = null;
                boolean viewModelForceUpdateGet = false;
                if (viewModel != null) {
                    // read viewModel.forceUpdate
                    viewModelForceUpdate = viewModel.getForceUpdate();
                }
                updateRegistration(1, viewModelForceUpdate);

                if (viewModelForceUpdate != null) {
                    // read viewModel.forceUpdate.get()
                    viewModelForceUpdateGet = viewModelForceUpdate.get();
                }
                // Example: forceUpdate true loads icon_closed_black from the toolbar's context as
                // the navigation icon, while false or a missing observable loads
                // icon_return_black.
                if(viewModelForceUpdateGet) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }

                // read viewModel.forceUpdate.get() ? R.drawable.icon_closed_black : R.drawable.icon_return_black
                toolbarNavigationIcon = viewModelForceUpdateGet ? AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.icon_closed_black) : AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.icon_return_black);
            }
            if ((dirtyFlags & 0x34l) != 0) {
                ObservableField<UpdateStateEnum> viewModelUpdateStateEnum = null;
                if (viewModel != null) {
                    // read viewModel.updateStateEnum
                    viewModelUpdateStateEnum = viewModel.getUpdateStateEnum();
                }
                updateRegistration(2, viewModelUpdateStateEnum);

                if (viewModelUpdateStateEnum != null) {
                    // read viewModel.updateStateEnum.get()
                    viewModelUpdateStateEnumGet = viewModelUpdateStateEnum.get();
                }
            }
            if ((dirtyFlags & 0x38l) != 0) {
                ObservableField<UpdateFromEnum> viewModelUpdateFromEnum = null;
                UpdateFromEnum viewModelUpdateFromEnumGet = null;
                if (viewModel != null) {
                    // read viewModel.updateFromEnum
                    viewModelUpdateFromEnum = viewModel.getUpdateFromEnum();
                }
                updateRegistration(3, viewModelUpdateFromEnum);

                if (viewModelUpdateFromEnum != null) {
                    // read viewModel.updateFromEnum.get()
                    viewModelUpdateFromEnumGet = viewModelUpdateFromEnum.get();
                }

                // read (viewModel.updateFromEnum.get()) == (com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum.FROM_NET_CONFIG)
                boolean viewModelUpdateFromEnumFromNetConfig = viewModelUpdateFromEnumGet == UpdateFromEnum.FROM_NET_CONFIG;
                // Example: source FROM_NET_CONFIG makes the toolbar INVISIBLE but keeps its space
                // in the layout; any other source, or null, leaves it VISIBLE.
                if(viewModelUpdateFromEnumFromNetConfig) {
                        dirtyFlags |= 0x200l;
                }
                else {
                        dirtyFlags |= 0x100l;
                }

                // read viewModelUpdateFromEnumFromNetConfig ? View.INVISIBLE : View.VISIBLE
                toolbarVisibility = viewModelUpdateFromEnumFromNetConfig ? View.INVISIBLE : View.VISIBLE;
            }
        }

        // Both animation views get the same state, which may be null, and DataBindingTool applies
        // it to each.
        if ((dirtyFlags & 0x34l) != 0) {
            DataBindingTool.setAnimation(this.firmwareBleupdateAnimation, viewModelUpdateStateEnumGet);
            DataBindingTool.setAnimation(this.firmwareUpdateAnimation, viewModelUpdateStateEnumGet);
        }
        if ((dirtyFlags & 0x31l) != 0) {
            DataBindingTool.setUpdateImageResource(this.firmwareBleupdateAnimation, viewModelUpdateDeviceResGet);
            DataBindingTool.setUpdateImageResource(this.firmwareUpdateAnimation, viewModelUpdateDeviceResGet);
        }
        if ((dirtyFlags & 0x38l) != 0) {
            this.toolbar.setVisibility(toolbarVisibility);
        }
        // The icon is replaced only when forceUpdate or the view model changed, so a state change
        // leaves the current icon in place.
        if ((dirtyFlags & 0x32l) != 0) {
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.updateDeviceRes
        flag 1 (0x2l): viewModel.forceUpdate
        flag 2 (0x4l): viewModel.updateStateEnum
        flag 3 (0x8l): viewModel.updateFromEnum
        flag 4 (0x10l): viewModel
        flag 5 (0x20l): invalidate all
        flag 6 (0x40l): viewModel.forceUpdate.get() ? icon_closed_black : icon_return_black
        flag 7 (0x80l): viewModel.forceUpdate.get() ? icon_closed_black : icon_return_black
        flag 8 (0x100l): updateFromEnum == FROM_NET_CONFIG ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200l): updateFromEnum == FROM_NET_CONFIG ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
