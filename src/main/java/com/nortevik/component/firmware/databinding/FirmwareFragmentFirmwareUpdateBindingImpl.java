/*
 * Keeps the firmware-update screen's views in step with an UpdateFirmwareViewModel using the
 * Android data binding library. setViewModel and the five observable change handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads
 * the observables whose bits are set, and writes the done button, toolbar, title, status line and
 * update animation. The update state drives most outputs: it picks the status text, the button
 * label and visibility, and whether the toolbar shows. The update source and last version are read
 * only in the branches that need them.
 */
package com.nortevik.component.firmware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortevik.component.firmware.BR;
import com.nortevik.component.firmware.DataBindingTool;
import com.nortevik.component.firmware.R;
import com.nortevik.component.firmware.UpdateStateEnum;
import com.nortevik.component.firmware.fragment.viewmodel.UpdateFirmwareViewModel;
import com.nortevik.component.firmware.resource.SupportResource;
import com.nortevik.component.firmware.view.WifiUpdateAnimView;
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum;

/**
 * Adds the two views that have no field in the base type: the root layout at binding index 0 and
 * the status text at index 3.
 */
public class FirmwareFragmentFirmwareUpdateBindingImpl extends FirmwareFragmentFirmwareUpdateBinding {

    /**
     * Both are null, so there are no included layouts and every bound view is found through the
     * binding tags set in the layout rather than by view id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView3;

    /**
     * Looks up the six tagged views (indexes 0 to 5) under root and hands them on as the bindings
     * array; the casts in the next constructor rely on that index order.
     */
    public FirmwareFragmentFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FirmwareFragmentFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches local field ids 0 to 4 used by
        // updateRegistration and onFieldChange; index 5 is the done button, 4 the animation, 1 the
        // toolbar and 2 the title text.
        super(bindingComponent, root, 5
            , (AppCompatButton) bindings[5]
            , (WifiUpdateAnimView) bindings[4]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Each bound view's tag is reset to null once it has been found; setRootTag then attaches
        // this binding to the root view.
        this.btnFirmwareUpdateDone.setTag(null);
        this.firmwareUpdateAnimation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        this.tvFirmwareUpdateBetter.setTag(null);
        setRootTag(root);
        // The first pass then has the invalidate-all bit set, so every view gets its initial
        // value.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them. 0x40 alone is enough because every mask tested
     * in executeBindings contains 0x40, so any finer pending bits are already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40l;
        }
        requestRebind();
    }

    /**
     * This is true for any set bit, including the all-ones value mDirtyFlags starts with.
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
     * Accepts only BR.viewModel, and any other id returns false. A value that is not an
     * UpdateFirmwareViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpdateFirmwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask in executeBindings, so a new view model has all five observables
     * read again and re-registered on the next pass.
     */
    public void setViewModel(UpdateFirmwareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change by the local field id the observable was registered under in
     * executeBindings: 0 update source, 1 state, 2 device resource, 3 last version, 4 progress.
     * Unknown ids return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateFromEnumOb((ObservableField<UpdateFromEnum>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateStateEnumOb((ObservableField<UpdateStateEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateDeviceResOb((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLastVersion((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressValue((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the change is reported for BR._all, which is the id ObservableField
     * and ObservableInt use for a new value. Returning true tells the library to schedule a
     * rebind. The four handlers below do the same with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeViewModelUpdateFromEnumOb(ObservableField<UpdateFromEnum> ViewModelUpdateFromEnumOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateStateEnumOb(ObservableField<UpdateStateEnum> ViewModelUpdateStateEnumOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateDeviceResOb(ObservableInt ViewModelUpdateDeviceResOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastVersion(ObservableField<String> ViewModelLastVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressValue(ObservableInt ViewModelProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * The low seven bits say which inputs changed. As each conditional is decided, the method adds
     * higher bits, so later blocks read only the inputs the chosen branch uses. With a null view
     * model every input keeps its default: the state counts as neither SUCCESS nor UPDATING, so
     * the button is VISIBLE with the try-again label and the toolbar is VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while this pass runs sets a
        // fresh bit that is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateFirmwareViewModel viewModel = mViewModel;
        String btnFirmwareUpdateDoneText = null;
        UpdateStateEnum viewModelUpdateStateEnumObGet = null;
        boolean viewModelUpdateStateEnumObSuccess = false;
        boolean viewModelUpdateStateEnumObUpdating = false;
        String tvFirmwareUpdateBetterText = null;
        int viewModelUpdateDeviceResObGet = 0;
        int viewModelProgressValueGet = 0;
        int btnFirmwareUpdateDoneVisibility = 0;
        String viewModelUpdateSubTip = null;
        ObservableField<UpdateFromEnum> viewModelUpdateFromEnumOb = null;
        UpdateFromEnum viewModelUpdateFromEnumObGet = null;
        boolean viewModelUpdateFromEnumObFromNetConfig = false;
        boolean updatingOrSuccess = false;
        String currentVersionText = null;
        String mboundView3Text = null;
        int toolbarVisibility = 0;

        // Each inner mask selects what one output depends on. For example, 0x62 (state, view
        // model, invalidate) covers the button visibility, animation and title, and 0x63 adds the
        // update source for the button label and the toolbar.
        if ((dirtyFlags & 0x7fl) != 0) {
            if ((dirtyFlags & 0x6bl) != 0) {
                ObservableField<UpdateStateEnum> viewModelUpdateStateEnumOb = null;
                if (viewModel != null) {
                    // read viewModel.updateStateEnumOb
                    viewModelUpdateStateEnumOb = viewModel.getUpdateStateEnumOb();
                }
                // Re-registers local field 1 against whatever observable the view model now
                // returns, possibly null, so later changes to it reach
                // onChangeViewModelUpdateStateEnumOb.
                updateRegistration(1, viewModelUpdateStateEnumOb);

                if (viewModelUpdateStateEnumOb != null) {
                    // read viewModel.updateStateEnumOb.get()
                    viewModelUpdateStateEnumObGet = viewModelUpdateStateEnumOb.get();
                }

                // read (viewModel.updateStateEnumOb.get()) == (com.nortevik.component.firmware.UpdateStateEnum.SUCCESS)
                viewModelUpdateStateEnumObSuccess = viewModelUpdateStateEnumObGet == UpdateStateEnum.SUCCESS;
                // Records the status-text branch. It sets 0x40000 on SUCCESS, so the last-version
                // string is built, and 0x20000 otherwise, so the sub tip is fetched; only the
                // chosen input is read below.
                if ((dirtyFlags & 0x6al) != 0) {
                    if(viewModelUpdateStateEnumObSuccess) {
                            dirtyFlags |= 0x40000l;
                    }
                    else {
                            dirtyFlags |= 0x20000l;
                    }
                }
                // 0x80000 (not SUCCESS) makes the button-label block read the update source,
                // because on SUCCESS the label is firmware_ok regardless of the source.
                if ((dirtyFlags & 0x63l) != 0) {
                    if(viewModelUpdateStateEnumObSuccess) {
                            dirtyFlags |= 0x100000l;
                    }
                    else {
                            dirtyFlags |= 0x80000l;
                    }
                }
                if ((dirtyFlags & 0x63l) != 0) {
                    // read (viewModel.updateStateEnumOb.get()) == (com.nortevik.component.firmware.UpdateStateEnum.UPDATING)
                    viewModelUpdateStateEnumObUpdating = viewModelUpdateStateEnumObGet == UpdateStateEnum.UPDATING;
                    if ((dirtyFlags & 0x62l) != 0) {
                        if(viewModelUpdateStateEnumObUpdating) {
                                dirtyFlags |= 0x400l;
                        }
                        else {
                                dirtyFlags |= 0x200l;
                        }
                    }
                    if ((dirtyFlags & 0x63l) != 0) {
                        if(viewModelUpdateStateEnumObUpdating) {
                                dirtyFlags |= 0x4000l;
                        }
                        else {
                                dirtyFlags |= 0x2000l;
                        }
                    }
                    if ((dirtyFlags & 0x62l) != 0) {
                        // the done button is hidden while the update is running
                        btnFirmwareUpdateDoneVisibility = viewModelUpdateStateEnumObUpdating ? View.GONE : View.VISIBLE;
                    }
                }
                if ((dirtyFlags & 0x62l) != 0) {
                    // SupportResource receives the current state, which is null when the view
                    // model or its observable is null.
                    tvFirmwareUpdateBetterText = SupportResource.INSTANCE.getUpdateTitle(viewModelUpdateStateEnumObGet);
                }
            }
            if ((dirtyFlags & 0x64l) != 0) {
                ObservableInt viewModelUpdateDeviceResOb = null;
                if (viewModel != null) {
                    // read viewModel.updateDeviceResOb
                    viewModelUpdateDeviceResOb = viewModel.getUpdateDeviceResOb();
                }
                updateRegistration(2, viewModelUpdateDeviceResOb);

                if (viewModelUpdateDeviceResOb != null) {
                    // read viewModel.updateDeviceResOb.get()
                    viewModelUpdateDeviceResObGet = viewModelUpdateDeviceResOb.get();
                }
            }
            // Progress and device resource each have their own bit, 0x10 and 0x4, so a progress
            // tick re-reads only progressValue and calls only setProgress.
            if ((dirtyFlags & 0x70l) != 0) {
                ObservableInt viewModelProgressValue = null;
                if (viewModel != null) {
                    // read viewModel.progressValue
                    viewModelProgressValue = viewModel.getProgressValue();
                }
                updateRegistration(4, viewModelProgressValue);

                if (viewModelProgressValue != null) {
                    // read viewModel.progressValue.get()
                    viewModelProgressValueGet = viewModelProgressValue.get();
                }
            }
        }
        if ((dirtyFlags & 0x20000l) != 0) {
            viewModelUpdateSubTip = SupportResource.INSTANCE.getUpdateSubTip(viewModelUpdateStateEnumObGet);
        }
        // The update source is read here only when the state is not SUCCESS. The toolbar block
        // reads it again under 0x800 when the state is neither UPDATING nor SUCCESS.
        if ((dirtyFlags & 0x80000l) != 0) {
            if (viewModel != null) {
                // read viewModel.updateFromEnumOb
                viewModelUpdateFromEnumOb = viewModel.getUpdateFromEnumOb();
            }
            updateRegistration(0, viewModelUpdateFromEnumOb);

            if (viewModelUpdateFromEnumOb != null) {
                // read viewModel.updateFromEnumOb.get()
                viewModelUpdateFromEnumObGet = viewModelUpdateFromEnumOb.get();
            }

            // read (viewModel.updateFromEnumOb.get()) == (com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum.FROM_NET_CONFIG)
            viewModelUpdateFromEnumObFromNetConfig = viewModelUpdateFromEnumObGet == UpdateFromEnum.FROM_NET_CONFIG;
        }
        // UPDATING or SUCCESS hides the toolbar whatever the source. Otherwise bit 0x800 has the
        // source read, so FROM_NET_CONFIG can still hide it.
        if ((dirtyFlags & 0x63l) != 0) {
            updatingOrSuccess = viewModelUpdateStateEnumObUpdating ? true : viewModelUpdateStateEnumObSuccess;
            if(updatingOrSuccess) {
                    dirtyFlags |= 0x1000l;
            }
            else {
                    dirtyFlags |= 0x800l;
            }
        }
        // lastVersion is read and registered as local field 3 only while the state is SUCCESS. Its
        // value fills the firmware_current_version format string, and a null value is passed to
        // the format as null.
        if ((dirtyFlags & 0x40000l) != 0) {
            ObservableField<String> viewModelLastVersion = null;
            String viewModelLastVersionGet = null;
            if (viewModel != null) {
                // read viewModel.lastVersion
                viewModelLastVersion = viewModel.getLastVersion();
            }
            updateRegistration(3, viewModelLastVersion);

            if (viewModelLastVersion != null) {
                // read viewModel.lastVersion.get()
                viewModelLastVersionGet = viewModelLastVersion.get();
            }
            currentVersionText = mboundView3.getResources().getString(R.string.firmware_current_version, viewModelLastVersionGet);
        }
        if ((dirtyFlags & 0x6al) != 0) {
            // Status line example: state SUCCESS shows the current-version string, while any other
            // state shows getUpdateSubTip for that state.
            mboundView3Text = viewModelUpdateStateEnumObSuccess ? currentVersionText : viewModelUpdateSubTip;
        }
        if ((dirtyFlags & 0x63l) != 0) {
            // Label example: SUCCESS gives firmware_ok, and a different state with source
            // FROM_NET_CONFIG also gives firmware_ok; any other combination gives
            // firmware_click_try_again.
            boolean successOrFromNetConfig = viewModelUpdateStateEnumObSuccess ? true : viewModelUpdateFromEnumObFromNetConfig;
            if(successOrFromNetConfig) {
                    dirtyFlags |= 0x10000l;
            }
            else {
                    dirtyFlags |= 0x8000l;
            }
            btnFirmwareUpdateDoneText = successOrFromNetConfig ? btnFirmwareUpdateDone.getResources().getString(R.string.firmware_ok) : btnFirmwareUpdateDone.getResources().getString(R.string.firmware_click_try_again);
        }
        if ((dirtyFlags & 0x800l) != 0) {
            if (viewModel != null) {
                // read viewModel.updateFromEnumOb
                viewModelUpdateFromEnumOb = viewModel.getUpdateFromEnumOb();
            }
            updateRegistration(0, viewModelUpdateFromEnumOb);

            if (viewModelUpdateFromEnumOb != null) {
                // read viewModel.updateFromEnumOb.get()
                viewModelUpdateFromEnumObGet = viewModelUpdateFromEnumOb.get();
            }

            // read (viewModel.updateFromEnumOb.get()) == (com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum.FROM_NET_CONFIG)
            viewModelUpdateFromEnumObFromNetConfig = viewModelUpdateFromEnumObGet == UpdateFromEnum.FROM_NET_CONFIG;
        }
        if ((dirtyFlags & 0x63l) != 0) {
            // Toolbar example: UPDATING or SUCCESS makes it INVISIBLE, as does source
            // FROM_NET_CONFIG in any state; otherwise it is VISIBLE. INVISIBLE keeps the toolbar's
            // space in the layout, unlike the GONE used for the done button.
            boolean hideToolbar = updatingOrSuccess ? true : viewModelUpdateFromEnumObFromNetConfig;
            if(hideToolbar) {
                    dirtyFlags |= 0x100l;
            }
            else {
                    dirtyFlags |= 0x80l;
            }
            toolbarVisibility = hideToolbar ? View.INVISIBLE : View.VISIBLE;
        }

        // Setters run only when their mask bits are set, so a view is written just when one of its
        // inputs changed in this pass.
        if ((dirtyFlags & 0x63l) != 0) {
            TextViewBindingAdapter.setText(this.btnFirmwareUpdateDone, btnFirmwareUpdateDoneText);
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x62l) != 0) {
            this.btnFirmwareUpdateDone.setVisibility(btnFirmwareUpdateDoneVisibility);
            // DataBindingTool receives the raw state, which may be null, to drive the animation
            // view.
            DataBindingTool.setAnimation(this.firmwareUpdateAnimation, viewModelUpdateStateEnumObGet);
            TextViewBindingAdapter.setText(this.tvFirmwareUpdateBetter, tvFirmwareUpdateBetterText);
        }
        if ((dirtyFlags & 0x70l) != 0) {
            DataBindingTool.setProgress(this.firmwareUpdateAnimation, viewModelProgressValueGet);
        }
        if ((dirtyFlags & 0x64l) != 0) {
            DataBindingTool.setUpdateImageResource(this.firmwareUpdateAnimation, viewModelUpdateDeviceResObGet);
        }
        if ((dirtyFlags & 0x6al) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.updateFromEnumOb
        flag 1 (0x2l): viewModel.updateStateEnumOb
        flag 2 (0x4l): viewModel.updateDeviceResOb
        flag 3 (0x8l): viewModel.lastVersion
        flag 4 (0x10l): viewModel.progressValue
        flag 5 (0x20l): viewModel
        flag 6 (0x40l): invalidate all
        higher flags record which branch of each conditional expression was taken
    flag mapping end*/
}
