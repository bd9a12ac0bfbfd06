/*
 * Keeps the visibility of nine views in step with nine ObservableInt fields of
 * BluetoothDetectionMainViewModel. A view model comes in through setVariable or setViewModel,
 * which sets a dirty bit and requests a rebind. executeBindings then reads each observable,
 * re-registers a listener for it and copies its value into setVisibility. When an observable later
 * changes, onFieldChange routes its slot number to a handler that sets only that field's bit, so
 * the next pass touches just the one view. All bits live in mDirtyFlags, which is read and written
 * under this object's lock.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.bluedetection.BluetoothDetectionMainViewModel;
import com.nortevik.vesyncbase.widget.TextViewDrawable;

public class ActivityBluetoothDetectionMainBindingImpl extends ActivityBluetoothDetectionMainBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to lookup slots 10 through 17, for views that have an id but no bound value;
     * slots 0 to 9 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_support, 10);
        sViewsWithIds.put(R.id.bt_try_again, 11);
        sViewsWithIds.put(R.id.bt_exit, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.ek_cp_toolbar, 14);
        sViewsWithIds.put(R.id.ek_cp_toolbar_title, 15);
        sViewsWithIds.put(R.id.detection_remind_tip, 16);
        sViewsWithIds.put(R.id.detection_animation, 17);
    }

    // bits 0-8: observable fields of the view model, bit 9: view model, bit 10: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;
    public final TextViewDrawable mboundView2;
    public final TextViewDrawable mboundView3;
    public final TextViewDrawable mboundView4;
    public final TextViewDrawable mboundView5;
    public final TextViewDrawable mboundView6;
    public final TextViewDrawable mboundView7;
    public final RelativeLayout mboundView8;

    public ActivityBluetoothDetectionMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up all 18 views in one pass, using sViewsWithIds for the id-based slots, and
        // passes the filled array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityBluetoothDetectionMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, one per ObservableInt field, matching cases 0 to
        // 8 of onFieldChange; the casts pick each view by its slot, so slot 12 becomes btExit and
        // slot 9 becomes turnOnDeviceLottieView.
        super(bindingComponent, root, 9
                , (AppCompatButton) bindings[12]
                , (AppCompatButton) bindings[11]
                , (LottieAnimationView) bindings[17]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[1]
                , (Toolbar) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[13]
                , (LottieAnimationView) bindings[9]
        );
        // Each bound view's tag is reset to null after lookup; only the root keeps a tag, set by
        // setRootTag below.
        this.detectionResultLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewDrawable) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewDrawable) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewDrawable) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewDrawable) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextViewDrawable) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextViewDrawable) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.turnOnDeviceLottieView.setTag(null);
        setRootTag(root);
        // invalidateAll must come after every view field is assigned, because the pass it
        // schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 10 alone is enough for a full pass, because every mask in executeBindings
            // includes 0x400, so all nine reads and all nine setVisibility calls run. Assigning
            // rather than or-ing drops any pending bits, and the full pass covers them anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit (a field, the view model or a full rebind) means executeBindings still
            // has work; bits are cleared only when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel (0x1a) is accepted; any other id returns false and changes nothing. A
        // variable of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BluetoothDetectionMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BluetoothDetectionMainViewModel viewModel) {
        // The reference is stored before the bit is set, so a pass that sees bit 9 reads the new
        // view model. A null view model is accepted; the next pass then gives every bound view
        // visibility 0, which is View.VISIBLE, since all read values keep their default.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 9 (0x200) is part of every read mask, so a new view model makes the next pass
            // re-read and re-register all nine observables, moving the listeners from the old
            // observables to the new ones.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // stay paired with bit 1<<N and with the observable registered under N. For example, slot
        // 3 is detectionResultViewVisibility and sets 0x8. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTurnOnDeviceLottieVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDeviceNeedByToPhoneTip((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelLocationPermissionTipVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDetectionResultViewVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelScanOrConnectErrorTipVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelLocationServiceTipVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelDetectioningViewVisibility((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelBeConnectedOnlyByOnePhoneTipVisibility((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelBluetoothDisalbeTip((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTurnOnDeviceLottieVisibility(ObservableInt ViewModelTurnOnDeviceLottieVisibility, int fieldId) {
        // Only fieldId BR._all (0) marks the field dirty; any other id returns false and leaves
        // the flags alone. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDeviceNeedByToPhoneTip(ObservableInt ViewModelDeviceNeedByToPhoneTip, int fieldId) {
        // Same rule for slot 1, setting bit 0x2, which drives mboundView2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLocationPermissionTipVisibility(ObservableInt ViewModelLocationPermissionTipVisibility, int fieldId) {
        // Slot 2 sets bit 0x4, which drives mboundView4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDetectionResultViewVisibility(ObservableInt ViewModelDetectionResultViewVisibility, int fieldId) {
        // Slot 3 sets bit 0x8, which drives detectionResultLayout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelScanOrConnectErrorTipVisibility(ObservableInt ViewModelScanOrConnectErrorTipVisibility, int fieldId) {
        // Slot 4 sets bit 0x10, which drives mboundView7.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLocationServiceTipVisibility(ObservableInt ViewModelLocationServiceTipVisibility, int fieldId) {
        // Slot 5 sets bit 0x20, which drives mboundView5.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDetectioningViewVisibility(ObservableInt ViewModelDetectioningViewVisibility, int fieldId) {
        // Slot 6 sets bit 0x40, which drives mboundView8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBeConnectedOnlyByOnePhoneTipVisibility(ObservableInt ViewModelBeConnectedOnlyByOnePhoneTipVisibility, int fieldId) {
        // Slot 7 sets bit 0x80, which drives mboundView6.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBluetoothDisalbeTip(ObservableInt ViewModelBluetoothDisalbeTip, int fieldId) {
        // Slot 8 sets bit 0x100, which drives mboundView3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Every observable defaults to null and every value to 0, so with no view model each view
        // below receives visibility 0.
        ObservableInt viewModelTurnOnDeviceLottieVisibility = null;
        int viewModelTurnOnDeviceLottieVisibilityGet = 0;
        ObservableInt viewModelDetectioningViewVisibility = null;
        int viewModelDetectioningViewVisibilityGet = 0;
        ObservableInt viewModelLocationPermissionTipVisibility = null;
        int viewModelLocationPermissionTipVisibilityGet = 0;
        ObservableInt viewModelDetectionResultViewVisibility = null;
        int viewModelDetectionResultViewVisibilityGet = 0;
        ObservableInt viewModelBeConnectedOnlyByOnePhoneTipVisibility = null;
        int viewModelBeConnectedOnlyByOnePhoneTipVisibilityGet = 0;
        ObservableInt viewModelDeviceNeedByToPhoneTip = null;
        int viewModelDeviceNeedByToPhoneTipGet = 0;
        // The view model is read once into a local, so the whole pass works against one reference
        // even if setViewModel runs meanwhile.
        BluetoothDetectionMainViewModel viewModel = mViewModel;
        ObservableInt viewModelScanOrConnectErrorTipVisibility = null;
        int viewModelScanOrConnectErrorTipVisibilityGet = 0;
        ObservableInt viewModelLocationServiceTipVisibility = null;
        int viewModelLocationServiceTipVisibilityGet = 0;
        ObservableInt viewModelBluetoothDisalbeTip = null;
        int viewModelBluetoothDisalbeTipGet = 0;

        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each mask is the field's own bit plus the shared 0x200 and 0x400, e.g. 0x601 = 0x1 |
        // 0x200 | 0x400. If only slot 3 changed, dirtyFlags is 0x8, so 0x8 & 0x601 is 0 and this
        // block is skipped while the 0x608 block runs.
        if ((dirtyFlags & 0x601L) != 0) {
            if (viewModel != null) {
                // read viewModel.turnOnDeviceLottieVisibility
                viewModelTurnOnDeviceLottieVisibility = viewModel.getTurnOnDeviceLottieVisibility();
            }
            // Registering under slot 0 points the listener at the observable just read, or at
            // nothing when it is null, so later set calls on it reach onFieldChange case 0.
            updateRegistration(0, viewModelTurnOnDeviceLottieVisibility);

            // A missing observable leaves the value at 0.
            if (viewModelTurnOnDeviceLottieVisibility != null) {
                // read viewModel.turnOnDeviceLottieVisibility.get()
                viewModelTurnOnDeviceLottieVisibilityGet = viewModelTurnOnDeviceLottieVisibility.get();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLocationPermissionTipVisibility()
                viewModelLocationPermissionTipVisibility = viewModel.getLocationPermissionTipVisibility();
            }
            // Slot 2 must match case 2 of onFieldChange, or changes to this field would set the
            // wrong bit.
            updateRegistration(2, viewModelLocationPermissionTipVisibility);

            if (viewModelLocationPermissionTipVisibility != null) {
                // read viewModel.getLocationPermissionTipVisibility().get()
                viewModelLocationPermissionTipVisibilityGet = viewModelLocationPermissionTipVisibility.get();
            }
        }
        // 0x700 is bit 8 (0x100) plus the two shared bits; this read feeds mboundView3.
        if ((dirtyFlags & 0x700L) != 0) {
            if (viewModel != null) {
                // read viewModel.bluetoothDisalbeTip
                viewModelBluetoothDisalbeTip = viewModel.getBluetoothDisalbeTip();
            }
            updateRegistration(8, viewModelBluetoothDisalbeTip);

            if (viewModelBluetoothDisalbeTip != null) {
                // read viewModel.bluetoothDisalbeTip.get()
                viewModelBluetoothDisalbeTipGet = viewModelBluetoothDisalbeTip.get();
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            if (viewModel != null) {
                // read viewModel.deviceNeedByToPhoneTip
                viewModelDeviceNeedByToPhoneTip = viewModel.getDeviceNeedByToPhoneTip();
            }
            updateRegistration(1, viewModelDeviceNeedByToPhoneTip);

            if (viewModelDeviceNeedByToPhoneTip != null) {
                // read viewModel.deviceNeedByToPhoneTip.get()
                viewModelDeviceNeedByToPhoneTipGet = viewModelDeviceNeedByToPhoneTip.get();
            }
        }
        // 0x680 pairs bit 7 with the shared bits. The order of these read blocks does not matter,
        // since each touches only its own locals and its own slot.
        if ((dirtyFlags & 0x680L) != 0) {
            if (viewModel != null) {
                // read viewModel.beConnectedOnlyByOnePhoneTipVisibility
                viewModelBeConnectedOnlyByOnePhoneTipVisibility = viewModel.getBeConnectedOnlyByOnePhoneTipVisibility();
            }
            updateRegistration(7, viewModelBeConnectedOnlyByOnePhoneTipVisibility);

            if (viewModelBeConnectedOnlyByOnePhoneTipVisibility != null) {
                // read viewModel.beConnectedOnlyByOnePhoneTipVisibility.get()
                viewModelBeConnectedOnlyByOnePhoneTipVisibilityGet = viewModelBeConnectedOnlyByOnePhoneTipVisibility.get();
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLocationServiceTipVisibility()
                viewModelLocationServiceTipVisibility = viewModel.getLocationServiceTipVisibility();
            }
            updateRegistration(5, viewModelLocationServiceTipVisibility);

            if (viewModelLocationServiceTipVisibility != null) {
                // read viewModel.getLocationServiceTipVisibility().get()
                viewModelLocationServiceTipVisibilityGet = viewModelLocationServiceTipVisibility.get();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            if (viewModel != null) {
                // read viewModel.detectioningViewVisibility
                viewModelDetectioningViewVisibility = viewModel.getDetectioningViewVisibility();
            }
            updateRegistration(6, viewModelDetectioningViewVisibility);

            if (viewModelDetectioningViewVisibility != null) {
                // read viewModel.detectioningViewVisibility.get()
                viewModelDetectioningViewVisibilityGet = viewModelDetectioningViewVisibility.get();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            if (viewModel != null) {
                // read viewModel.getScanOrConnectErrorTipVisibility()
                viewModelScanOrConnectErrorTipVisibility = viewModel.getScanOrConnectErrorTipVisibility();
            }
            updateRegistration(4, viewModelScanOrConnectErrorTipVisibility);

            if (viewModelScanOrConnectErrorTipVisibility != null) {
                // read viewModel.getScanOrConnectErrorTipVisibility().get()
                viewModelScanOrConnectErrorTipVisibilityGet = viewModelScanOrConnectErrorTipVisibility.get();
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            if (viewModel != null) {
                // read viewModel.detectionResultViewVisibility
                viewModelDetectionResultViewVisibility = viewModel.getDetectionResultViewVisibility();
            }
            updateRegistration(3, viewModelDetectionResultViewVisibility);

            if (viewModelDetectionResultViewVisibility != null) {
                // read viewModel.detectionResultViewVisibility.get()
                viewModelDetectionResultViewVisibilityGet = viewModelDetectionResultViewVisibility.get();
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x608L) != 0) {
            this.detectionResultLayout.setVisibility(viewModelDetectionResultViewVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView2.setVisibility(viewModelDeviceNeedByToPhoneTipGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // mboundView3 follows slot 8 even though the view numbering differs from the slot
            // numbering; keep this pairing if either side changes.
            this.mboundView3.setVisibility(viewModelBluetoothDisalbeTipGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView4.setVisibility(viewModelLocationPermissionTipVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView5.setVisibility(viewModelLocationServiceTipVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView6.setVisibility(viewModelBeConnectedOnlyByOnePhoneTipVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView7.setVisibility(viewModelScanOrConnectErrorTipVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView8.setVisibility(viewModelDetectioningViewVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // With mask 0x601 the lottie view updates when slot 0 changed, on a new view model or
            // on a full rebind.
            this.turnOnDeviceLottieView.setVisibility(viewModelTurnOnDeviceLottieVisibilityGet);
        }
    }
}
