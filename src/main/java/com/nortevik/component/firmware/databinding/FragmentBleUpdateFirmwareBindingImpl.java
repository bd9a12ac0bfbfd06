/*
 * Binds the BLE firmware update screen to its view model. Each of six observables on the view
 * model owns a listener slot and a dirty bit, and a change to any of them, a new view model or a
 * full invalidate sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes a
 * snapshot of the bits and reads only the observables that the dirty results depend on. It records
 * which side of each conditional it needs in extra high bits, then writes text, visibility,
 * animation state, progress and device image to the views under the same masks.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortevik.component.firmware.BR;
import com.nortevik.component.firmware.DataBindingTool;
import com.nortevik.component.firmware.R;
import com.nortevik.component.firmware.UpdateStateEnum;
import com.nortevik.component.firmware.fragment.viewmodel.BleUpdateFirmwareViewModel;
import com.nortevik.component.firmware.resource.SupportResource;
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum;

public class FragmentBleUpdateFirmwareBindingImpl extends FragmentBleUpdateFirmwareBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have a layout id but no bound expression. Each maps to a slot of the
     * bindings array, 8 to 12, which come after the tagged views at 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_title, 8);
        sViewsWithIds.put(R.id.bluetooth_label_img, 9);
        sViewsWithIds.put(R.id.tv_bluetooth_note, 10);
        sViewsWithIds.put(R.id.internet_label_img, 11);
        sViewsWithIds.put(R.id.tv_internet_note, 12);
    }
    /**
     * Bits 0x1 to 0x20 mark the six observables in slot order: device image, progress, update
     * source, update state, sub tip visibility and last version. 0x40 marks a new view model and
     * 0x80 a full invalidate. Higher bits are set only on the local copy inside executeBindings.
     * The starting value of -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows either the formatted current version or the sub tip for the current state. Its
     * visibility is driven separately by the sub tip flag.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Shown only while the state is UPDATING.
     */
    public final android.widget.FrameLayout mboundView5;

    public FragmentBleUpdateFirmwareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 13-element array. Indices 0 to 7 come from
        // tagged views and 8 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentBleUpdateFirmwareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable listener slots, matching the six cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.nortevik.component.firmware.view.BleUpdateAnimView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnFirmwareUpdateDone.setTag(null);
        this.firmwareUpdateAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.tvFirmwareUpdateBetter.setTag(null);
        this.updateFailNoteLayaout.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression, which also registers listeners on
        // all six of the view model's observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules a later executeBindings pass, so any bits set before that pass
        // runs are handled together in it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, even only the view model bit, means a binding pass still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognized. Any other id returns false, and a value of
        // the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.firmware.fragment.viewmodel.BleUpdateFirmwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.nortevik.component.firmware.fragment.viewmodel.BleUpdateFirmwareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model causes all six
            // observables to be read again and each listener slot to be registered on the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that was passed to updateRegistration. Each slot's
        // handler sets only its own bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateDeviceResOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateFromEnumOb((androidx.databinding.ObservableField<com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateStateEnumOb((androidx.databinding.ObservableField<com.nortevik.component.firmware.UpdateStateEnum>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateSubTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLastVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateDeviceResOb(androidx.databinding.ObservableInt ViewModelUpdateDeviceResOb, int fieldId) {
        // Only a whole-value change (BR._all) marks the device image dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressValue(androidx.databinding.ObservableInt ViewModelProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateFromEnumOb(androidx.databinding.ObservableField<com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum> ViewModelUpdateFromEnumOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateStateEnumOb(androidx.databinding.ObservableField<com.nortevik.component.firmware.UpdateStateEnum> ViewModelUpdateStateEnumOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateSubTipVisible(androidx.databinding.ObservableBoolean ViewModelUpdateSubTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelLastVersion, int fieldId) {
        // Follows the same rule as the other handlers. Bit 0x20 reaches only the sub tip text,
        // through mask 0xe8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every observable null and every value at its default of 0,
        // false or null.
        BleUpdateFirmwareViewModel viewModel = mViewModel;
        String doneButtonText = null;
        UpdateStateEnum updateState;
        boolean isSuccess;
        boolean isUpdating;
        String updateTitle;
        int doneButtonVisibility;
        int failNoteVisibility;
        int mboundView5Visibility;
        int subTipVisibility;
        int deviceRes;
        int progress;

        // 0xff covers the eight base bits. The else branch runs only when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt updateDeviceResOb = viewModel != null ? viewModel.getUpdateDeviceResOb() : null;
                // Listens to this observable in slot 0 and replaces any listener on an earlier
                // instance, so its later changes return through onFieldChange.
                updateRegistration(0, updateDeviceResOb);
                deviceRes = updateDeviceResOb != null ? updateDeviceResOb.get() : 0;
            } else {
                deviceRes = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableInt progressValue = viewModel != null ? viewModel.getProgressValue() : null;
                updateRegistration(1, progressValue);
                progress = progressValue != null ? progressValue.get() : 0;
            } else {
                progress = 0;
            }
            // 0xec is the union of every mask that needs the update state: 0xc8 for title,
            // animation and visibilities, 0xcc for button text and toolbar (it adds the update
            // source), and 0xe8 for the sub tip text (it adds the last version).
            if ((dirtyFlags & 0xecL) != 0) {
                ObservableField<UpdateStateEnum> updateStateEnumOb = viewModel != null ? viewModel.getUpdateStateEnumOb() : null;
                updateRegistration(3, updateStateEnumOb);
                updateState = updateStateEnumOb != null ? updateStateEnumOb.get() : null;
                isSuccess = updateState == UpdateStateEnum.SUCCESS;
                // flags above 0x80 record which branch of each conditional expression is needed
                if ((dirtyFlags & 0xe8L) != 0) {
                    // Example: with state SUCCESS, 0x80000 later selects the version text. Any
                    // other state sets 0x40000, which fetches the sub tip from SupportResource
                    // instead.
                    dirtyFlags |= isSuccess ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xccL) != 0) {
                    // 0x4000000, set when the state is not SUCCESS, is what later causes the
                    // update source to be read for the button text.
                    dirtyFlags |= isSuccess ? 0x8000000L : 0x4000000L;
                }
                // GONE remains the value unless the state turns out to be FAIL below.
                failNoteVisibility = View.GONE;
                if ((dirtyFlags & 0xccL) != 0) {
                    isUpdating = updateState == UpdateStateEnum.UPDATING;
                    if ((dirtyFlags & 0xc8L) != 0) {
                        dirtyFlags |= isUpdating ? (0x800L | 0x200000L) : (0x400L | 0x100000L);
                    }
                    if ((dirtyFlags & 0xccL) != 0) {
                        dirtyFlags |= isUpdating ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                        doneButtonVisibility = isUpdating ? View.GONE : View.VISIBLE;
                        mboundView5Visibility = isUpdating ? View.VISIBLE : View.GONE;
                    } else {
                        // These zeros are never applied, because the matching setters run only
                        // under mask 0xc8, which is clean in this branch.
                        doneButtonVisibility = 0;
                        mboundView5Visibility = 0;
                    }
                } else {
                    isUpdating = false;
                    doneButtonVisibility = 0;
                    mboundView5Visibility = 0;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    updateTitle = SupportResource.INSTANCE.getUpdateTitle(updateState);
                    // A null state matches none of FAIL, UPDATING or SUCCESS. It therefore shows
                    // the done button and hides both the frame and the fail note.
                    boolean isFail = updateState == UpdateStateEnum.FAIL;
                    dirtyFlags |= isFail ? 0x800000L : 0x400000L;
                    if (isFail) {
                        failNoteVisibility = View.VISIBLE;
                    }
                } else {
                    updateTitle = null;
                    failNoteVisibility = 0;
                }
            } else {
                updateTitle = null;
                updateState = null;
                isUpdating = false;
                isSuccess = false;
                doneButtonVisibility = 0;
                failNoteVisibility = 0;
                mboundView5Visibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean updateSubTipVisible = viewModel != null ? viewModel.getUpdateSubTipVisible() : null;
                updateRegistration(4, updateSubTipVisible);
                // A missing observable reads as false. The hidden case uses INVISIBLE, so the text
                // view keeps its layout space.
                boolean subTipVisible = updateSubTipVisible != null ? updateSubTipVisible.get() : false;
                dirtyFlags |= subTipVisible ? 0x2000000L : 0x1000000L;
                subTipVisibility = subTipVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                subTipVisibility = 0;
            }
        } else {
            updateTitle = null;
            updateState = null;
            deviceRes = 0;
            progress = 0;
            isUpdating = false;
            subTipVisibility = 0;
            doneButtonVisibility = 0;
            mboundView5Visibility = 0;
            failNoteVisibility = 0;
            isSuccess = false;
        }

        String updateSubTip;
        // Set only when the state is not SUCCESS and the sub tip text is dirty, so SupportResource
        // is not asked for a tip that would be discarded.
        if ((dirtyFlags & 0x40000L) != 0) {
            updateSubTip = SupportResource.INSTANCE.getUpdateSubTip(updateState);
        } else {
            updateSubTip = null;
        }
        boolean successOrUpdating;
        if ((dirtyFlags & 0xccL) != 0) {
            // Example: UPDATING gives true, which hides the toolbar without the update source
            // being read again. FAIL gives false and sets 0x1000, which triggers the re-read
            // below.
            successOrUpdating = isUpdating || isSuccess;
            dirtyFlags |= successOrUpdating ? 0x2000L : 0x1000L;
        } else {
            successOrUpdating = false;
        }

        ObservableField<UpdateFromEnum> updateFromEnumOb;
        UpdateFromEnum updateFrom;
        boolean fromNetConfig;
        // Reached only when the state is not SUCCESS. For SUCCESS, showOk is already true, so the
        // update source does not affect the button text.
        if ((dirtyFlags & 0x4000000L) != 0) {
            updateFromEnumOb = viewModel != null ? viewModel.getUpdateFromEnumOb() : null;
            updateRegistration(2, updateFromEnumOb);
            updateFrom = updateFromEnumOb != null ? updateFromEnumOb.get() : null;
            fromNetConfig = updateFrom == UpdateFromEnum.FROM_NET_CONFIG;
        } else {
            updateFrom = null;
            updateFromEnumOb = null;
            fromNetConfig = false;
        }

        String subTipText;
        if ((dirtyFlags & 0x80000L) != 0) {
            ObservableField<String> lastVersion = viewModel != null ? viewModel.getLastVersion() : null;
            updateRegistration(5, lastVersion);
            String lastVersionValue = lastVersion != null ? lastVersion.get() : null;
            // The last version from the view model is formatted into firmware_current_version. A
            // missing observable passes null as the format argument.
            subTipText = mboundView3.getResources().getString(R.string.firmware_current_version, lastVersionValue);
        } else {
            subTipText = null;
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            // SUCCESS keeps the version text. Every other state, null included, shows the state's
            // sub tip, which is null when 0x40000 was not set.
            if (!isSuccess) {
                subTipText = updateSubTip;
            }
        } else {
            subTipText = null;
        }

        if ((dirtyFlags & 0xccL) != 0) {
            // Example: FAIL reached from FROM_NET_CONFIG shows the OK text, while FAIL from any
            // other source shows the try-again text.
            boolean showOk = isSuccess || fromNetConfig;
            dirtyFlags |= showOk ? 0x20000L : 0x10000L;
            doneButtonText = btnFirmwareUpdateDone.getResources()
                    .getString(showOk ? R.string.firmware_ok : R.string.firmware_click_try_again);
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // When 0x1000 is set the state was not SUCCESS, so the source was already read above.
            // This repeats the registration and the comparison on the same observable.
            ObservableField<UpdateFromEnum> fromEnumOb = viewModel != null ? viewModel.getUpdateFromEnumOb() : updateFromEnumOb;
            updateRegistration(2, fromEnumOb);
            fromNetConfig = (fromEnumOb != null ? fromEnumOb.get() : updateFrom) == UpdateFromEnum.FROM_NET_CONFIG;
        }

        int toolbarVisibility;
        if ((dirtyFlags & 0xccL) != 0) {
            // The toolbar is INVISIBLE while updating, after success or when the source is
            // FROM_NET_CONFIG, and VISIBLE otherwise.
            boolean hideToolbar = successOrUpdating || fromNetConfig;
            dirtyFlags |= hideToolbar ? 0x200L : 0x100L;
            toolbarVisibility = hideToolbar ? View.INVISIBLE : View.VISIBLE;
        } else {
            toolbarVisibility = 0;
        }

        // Each view is written only when a bit in its own input mask is dirty, so a change to one
        // observable leaves unrelated views untouched.
        if ((dirtyFlags & 0xccL) != 0) {
            TextViewBindingAdapter.setText(this.btnFirmwareUpdateDone, doneButtonText);
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.btnFirmwareUpdateDone.setVisibility(doneButtonVisibility);
            // Passes the raw update state, null included, to DataBindingTool for the animation
            // view.
            DataBindingTool.setAnimation(this.firmwareUpdateAnimation, updateState);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.tvFirmwareUpdateBetter, updateTitle);
            this.updateFailNoteLayaout.setVisibility(failNoteVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            DataBindingTool.setProgress(this.firmwareUpdateAnimation, progress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            DataBindingTool.setUpdateImageResource(this.firmwareUpdateAnimation, deviceRes);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subTipText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Visibility depends only on the sub tip flag, the view model and a full invalidate,
            // so it can change without the text being rewritten.
            this.mboundView3.setVisibility(subTipVisibility);
        }
    }
}
