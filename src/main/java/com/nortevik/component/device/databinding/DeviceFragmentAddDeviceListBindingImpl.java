/*
 * Keeps the views of the add-device list screen in step with an AddDeviceViewModel. The
 * constructor finds the views in the inflated layout, and setAddDeviceViewModel stores the view
 * model and marks it changed. Each of thirteen observable properties sets its own bit in
 * mDirtyFlags when its value changes. executeBindings later reads that flag word, re-reads only
 * the properties whose bits are set and writes them to their views. mDirtyFlags is shared by the
 * setter, the change callbacks and executeBindings, and all of them touch it under
 * synchronized(this). The updateRegistration calls in executeBindings are what route later
 * observable changes back to onFieldChange, using local field ids 0 to 12.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

/**
 * Bit n of mDirtyFlags stands for the observable registered as local field n, so case 3 in
 * onFieldChange, bit 0x8 and updateRegistration(3, ...) all refer to addDeviceTitle.
 */
public class DeviceFragmentAddDeviceListBindingImpl extends DeviceFragmentAddDeviceListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array. Slots 12 to 17 come after 0 to 11, which hold the views the constructor
     * later clears tags on, including the root at 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and then only read by mapBindings, so every
        // instance shares the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.scan_device_list, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.scan_title, 15);
        sViewsWithIds.put(R.id.iv_no_network, 16);
        sViewsWithIds.put(R.id.tv_no_network, 17);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.LinearLayout mboundView11;
    public final android.widget.TextView mboundView2;

    public DeviceFragmentAddDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array, covering slots 0 to 17: twelve tagged views plus
        // the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DeviceFragmentAddDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count. It must match the thirteen observable slots, 0 to 12, used
        // by updateRegistration and switched on in onFieldChange, because the base class sizes its
        // listener table from it.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.LinkageRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // The tags on these views only served to locate them during mapBindings. Clearing them
        // leaves each view's tag free for other code.
        this.addDevice.setTag(null);
        this.bleScanning.setTag(null);
        this.bleScanningNum.setTag(null);
        this.deviceList.setTag(null);
        this.ivBack.setTag(null);
        // The root and two other bound views that the base class has no field for are kept here so
        // that executeBindings can reach them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scanAnimationLayout.setTag(null);
        this.scanLayoutArrow.setTag(null);
        this.scanListLayout.setTag(null);
        this.searchAnimation.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no view shows view-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14, and every guard in executeBindings includes it (0x6001,
                // 0x6002 and so on up to 0x7000), so this one bit forces all thirteen properties
                // to be re-read. Assigning instead of OR-ing drops other pending bits, which is
                // harmless because this bit already covers them.
                mDirtyFlags = 0x4000L;
        }
        // Schedules an executeBindings pass rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. The flag word starts as all ones, is reduced
            // to 0x4000 by invalidateAll in the constructor, and is zeroed by each
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the addDeviceViewModel id is accepted. Any other id returns false so the caller can
        // tell the variable does not belong to this layout. An object of another type with the
        // right id fails the cast with a ClassCastException.
        if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddDeviceViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
        this.mAddDeviceViewModel = AddDeviceViewModel;
        synchronized(this) {
            // 0x2000 is flag 13, which is also part of every guard in executeBindings. A new view
            // model therefore refreshes all properties and moves every observer registration over
            // to the new model's fields.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change listeners on this binding that the variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.addDeviceViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so case n always sets bit 1
        // << n; case 10, for example, sets 0x400 for navigationIconId. Returning true asks for a
        // rebind, while an unknown slot returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeAddDeviceViewModelScanLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAddDeviceViewModelAutoDiscoveryArrowVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAddDeviceViewModelAddDeviceListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeAddDeviceViewModelAddDeviceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddDeviceViewModelEnableAccessVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeAddDeviceViewModelAddDeviceListEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeAddDeviceViewModelScanEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeAddDeviceViewModelIsSelectDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeAddDeviceViewModelEnableSearchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeAddDeviceViewModelAutoDiscoveryArrowIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeAddDeviceViewModelNavigationIconId((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeAddDeviceViewModelAutoDiscoveryNumVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeAddDeviceViewModelAutoDiscoveryNumDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id that ObservableInt and ObservableField pass when their
     * value is set. Any other field id returns false and triggers no rebind. The handlers below
     * follow the same pattern, each with its own bit.
     */
    public final boolean onChangeAddDeviceViewModelScanLayoutVisibility(androidx.databinding.ObservableInt AddDeviceViewModelScanLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelAutoDiscoveryArrowVisibility(androidx.databinding.ObservableInt AddDeviceViewModelAutoDiscoveryArrowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelAddDeviceListVisibility(androidx.databinding.ObservableInt AddDeviceViewModelAddDeviceListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelAddDeviceTitle(androidx.databinding.ObservableField<java.lang.String> AddDeviceViewModelAddDeviceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelEnableAccessVisibility(androidx.databinding.ObservableInt AddDeviceViewModelEnableAccessVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelAddDeviceListEmptyVisibility(androidx.databinding.ObservableInt AddDeviceViewModelAddDeviceListEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelScanEmptyVisibility(androidx.databinding.ObservableInt AddDeviceViewModelScanEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to an ObservableBoolean. Bit 0x80 later drives the inverted
     * visibility of the scan animation layout.
     */
    public final boolean onChangeAddDeviceViewModelIsSelectDevice(androidx.databinding.ObservableBoolean AddDeviceViewModelIsSelectDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelEnableSearchVisibility(androidx.databinding.ObservableInt AddDeviceViewModelEnableSearchVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelAutoDiscoveryArrowIcon(androidx.databinding.ObservableInt AddDeviceViewModelAutoDiscoveryArrowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers the drawable shown as the back icon. Only the ObservableField holding it is
     * observed, not the Drawable itself.
     */
    public final boolean onChangeAddDeviceViewModelNavigationIconId(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AddDeviceViewModelNavigationIconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelAutoDiscoveryNumVisibility(androidx.databinding.ObservableInt AddDeviceViewModelAutoDiscoveryNumVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is the highest property bit. Together with 0x2000 and 0x4000, it makes up the 0x7000
     * mask in executeBindings.
     */
    public final boolean onChangeAddDeviceViewModelAutoDiscoveryNumDisplay(androidx.databinding.ObservableField<java.lang.String> AddDeviceViewModelAutoDiscoveryNumDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt addDeviceViewModelScanLayoutVisibility = null;
        int addDeviceViewModelAutoDiscoveryArrowVisibilityGet = 0;
        androidx.databinding.ObservableInt addDeviceViewModelAutoDiscoveryArrowVisibility = null;
        java.lang.String addDeviceViewModelAddDeviceTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> addDeviceViewModelAddDeviceTitle = null;
        androidx.databinding.ObservableInt addDeviceViewModelEnableAccessVisibility = null;
        int addDeviceViewModelScanLayoutVisibilityGet = 0;
        int addDeviceViewModelEnableAccessVisibilityGet = 0;
        androidx.databinding.ObservableInt addDeviceViewModelAddDeviceListEmptyVisibility = null;
        int addDeviceViewModelAutoDiscoveryNumVisibilityGet = 0;
        androidx.databinding.ObservableInt addDeviceViewModelAddDeviceListVisibility = null;
        androidx.databinding.ObservableInt addDeviceViewModelAutoDiscoveryNumVisibility = null;
        int addDeviceViewModelAddDeviceListVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> addDeviceViewModelAutoDiscoveryNumDisplay = null;
        java.lang.String addDeviceViewModelAutoDiscoveryNumDisplayGet = null;
        int addDeviceViewModelAddDeviceListEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt addDeviceViewModelScanEmptyVisibility = null;
        int addDeviceViewModelScanEmptyVisibilityGet = 0;
        android.graphics.drawable.Drawable addDeviceViewModelNavigationIconIdGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> addDeviceViewModelNavigationIconId = null;
        // The view model is read once into a local. If it is null, every value stays at its
        // default of 0, null or false. The views then receive those values, and a visibility of 0
        // equals View.VISIBLE.
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel addDeviceViewModel = mAddDeviceViewModel;
        androidx.databinding.ObservableBoolean addDeviceViewModelIsSelectDevice = null;
        androidx.databinding.ObservableInt addDeviceViewModelEnableSearchVisibility = null;
        androidx.databinding.ObservableInt addDeviceViewModelAutoDiscoveryArrowIcon = null;
        boolean addDeviceViewModelIsSelectDeviceGet = false;
        int addDeviceViewModelAutoDiscoveryArrowIconGet = 0;
        int addDeviceViewModelIsSelectDeviceViewGONEViewVISIBLE = 0;
        int addDeviceViewModelEnableSearchVisibilityGet = 0;

        // 0x7fff covers flags 0 to 14. When none is set, no property is read, and the write phase
        // below also does nothing, since each of its masks lies inside 0x7fff.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read block's mask is its own bit plus 0x2000 and 0x4000. If only
            // scanLayoutVisibility changed, for example, dirtyFlags is 0x1, so only the 0x6001
            // blocks here and below run.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.scanLayoutVisibility
                        addDeviceViewModelScanLayoutVisibility = addDeviceViewModel.getScanLayoutVisibility();
                    }
                    // This runs even when the observable is null. Registering null at slot 0 drops
                    // the listener on the previous observable, so a replaced view model's field
                    // stops causing rebinds.
                    updateRegistration(0, addDeviceViewModelScanLayoutVisibility);


                    // A null observable keeps the default of 0, so scanListLayout ends up with
                    // View.VISIBLE.
                    if (addDeviceViewModelScanLayoutVisibility != null) {
                        // read addDeviceViewModel.scanLayoutVisibility.get()
                        addDeviceViewModelScanLayoutVisibilityGet = addDeviceViewModelScanLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.autoDiscoveryArrowVisibility
                        addDeviceViewModelAutoDiscoveryArrowVisibility = addDeviceViewModel.getAutoDiscoveryArrowVisibility();
                    }
                    updateRegistration(1, addDeviceViewModelAutoDiscoveryArrowVisibility);


                    if (addDeviceViewModelAutoDiscoveryArrowVisibility != null) {
                        // read addDeviceViewModel.autoDiscoveryArrowVisibility.get()
                        addDeviceViewModelAutoDiscoveryArrowVisibilityGet = addDeviceViewModelAutoDiscoveryArrowVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.addDeviceListVisibility
                        addDeviceViewModelAddDeviceListVisibility = addDeviceViewModel.getAddDeviceListVisibility();
                    }
                    updateRegistration(2, addDeviceViewModelAddDeviceListVisibility);


                    if (addDeviceViewModelAddDeviceListVisibility != null) {
                        // read addDeviceViewModel.addDeviceListVisibility.get()
                        addDeviceViewModelAddDeviceListVisibilityGet = addDeviceViewModelAddDeviceListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.addDeviceTitle
                        addDeviceViewModelAddDeviceTitle = addDeviceViewModel.getAddDeviceTitle();
                    }
                    updateRegistration(3, addDeviceViewModelAddDeviceTitle);


                    if (addDeviceViewModelAddDeviceTitle != null) {
                        // read addDeviceViewModel.addDeviceTitle.get()
                        addDeviceViewModelAddDeviceTitleGet = addDeviceViewModelAddDeviceTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.enableAccessVisibility
                        addDeviceViewModelEnableAccessVisibility = addDeviceViewModel.getEnableAccessVisibility();
                    }
                    updateRegistration(4, addDeviceViewModelEnableAccessVisibility);


                    if (addDeviceViewModelEnableAccessVisibility != null) {
                        // read addDeviceViewModel.enableAccessVisibility.get()
                        addDeviceViewModelEnableAccessVisibilityGet = addDeviceViewModelEnableAccessVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.addDeviceListEmptyVisibility
                        addDeviceViewModelAddDeviceListEmptyVisibility = addDeviceViewModel.getAddDeviceListEmptyVisibility();
                    }
                    updateRegistration(5, addDeviceViewModelAddDeviceListEmptyVisibility);


                    if (addDeviceViewModelAddDeviceListEmptyVisibility != null) {
                        // read addDeviceViewModel.addDeviceListEmptyVisibility.get()
                        addDeviceViewModelAddDeviceListEmptyVisibilityGet = addDeviceViewModelAddDeviceListEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.scanEmptyVisibility
                        addDeviceViewModelScanEmptyVisibility = addDeviceViewModel.getScanEmptyVisibility();
                    }
                    updateRegistration(6, addDeviceViewModelScanEmptyVisibility);


                    if (addDeviceViewModelScanEmptyVisibility != null) {
                        // read addDeviceViewModel.scanEmptyVisibility.get()
                        addDeviceViewModelScanEmptyVisibilityGet = addDeviceViewModelScanEmptyVisibility.get();
                    }
            }
            // isSelectDevice is inverted for the scan animation layout: true gives View.GONE and
            // false gives View.VISIBLE. A null view model or observable counts as false, so the
            // layout shows.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.isSelectDevice
                        addDeviceViewModelIsSelectDevice = addDeviceViewModel.isSelectDevice();
                    }
                    updateRegistration(7, addDeviceViewModelIsSelectDevice);


                    if (addDeviceViewModelIsSelectDevice != null) {
                        // read addDeviceViewModel.isSelectDevice.get()
                        addDeviceViewModelIsSelectDeviceGet = addDeviceViewModelIsSelectDevice.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(addDeviceViewModelIsSelectDeviceGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read addDeviceViewModel.isSelectDevice.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    addDeviceViewModelIsSelectDeviceViewGONEViewVISIBLE = ((addDeviceViewModelIsSelectDeviceGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.enableSearchVisibility
                        addDeviceViewModelEnableSearchVisibility = addDeviceViewModel.getEnableSearchVisibility();
                    }
                    updateRegistration(8, addDeviceViewModelEnableSearchVisibility);


                    if (addDeviceViewModelEnableSearchVisibility != null) {
                        // read addDeviceViewModel.enableSearchVisibility.get()
                        addDeviceViewModelEnableSearchVisibilityGet = addDeviceViewModelEnableSearchVisibility.get();
                    }
            }
            // autoDiscoveryArrowIcon holds a resource id that is later passed to setImageResource.
            // If it is missing, 0 is passed.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.autoDiscoveryArrowIcon
                        addDeviceViewModelAutoDiscoveryArrowIcon = addDeviceViewModel.getAutoDiscoveryArrowIcon();
                    }
                    updateRegistration(9, addDeviceViewModelAutoDiscoveryArrowIcon);


                    if (addDeviceViewModelAutoDiscoveryArrowIcon != null) {
                        // read addDeviceViewModel.autoDiscoveryArrowIcon.get()
                        addDeviceViewModelAutoDiscoveryArrowIconGet = addDeviceViewModelAutoDiscoveryArrowIcon.get();
                    }
            }
            // The navigation icon is read as a Drawable, not as a resource id. If it is missing,
            // null is passed on, which clears the back icon.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.navigationIconId
                        addDeviceViewModelNavigationIconId = addDeviceViewModel.getNavigationIconId();
                    }
                    updateRegistration(10, addDeviceViewModelNavigationIconId);


                    if (addDeviceViewModelNavigationIconId != null) {
                        // read addDeviceViewModel.navigationIconId.get()
                        addDeviceViewModelNavigationIconIdGet = addDeviceViewModelNavigationIconId.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.autoDiscoveryNumVisibility
                        addDeviceViewModelAutoDiscoveryNumVisibility = addDeviceViewModel.getAutoDiscoveryNumVisibility();
                    }
                    updateRegistration(11, addDeviceViewModelAutoDiscoveryNumVisibility);


                    if (addDeviceViewModelAutoDiscoveryNumVisibility != null) {
                        // read addDeviceViewModel.autoDiscoveryNumVisibility.get()
                        addDeviceViewModelAutoDiscoveryNumVisibilityGet = addDeviceViewModelAutoDiscoveryNumVisibility.get();
                    }
            }
            // 0x7000 is 0x1000 plus 0x2000 and 0x4000, the same bit-plus-two pattern as the other
            // blocks.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.autoDiscoveryNumDisplay
                        addDeviceViewModelAutoDiscoveryNumDisplay = addDeviceViewModel.getAutoDiscoveryNumDisplay();
                    }
                    updateRegistration(12, addDeviceViewModelAutoDiscoveryNumDisplay);


                    if (addDeviceViewModelAutoDiscoveryNumDisplay != null) {
                        // read addDeviceViewModel.autoDiscoveryNumDisplay.get()
                        addDeviceViewModelAutoDiscoveryNumDisplayGet = addDeviceViewModelAutoDiscoveryNumDisplay.get();
                    }
            }
        }
        // The write phase reuses each read block's mask. A view is therefore only written with a
        // value computed in this same pass and never with a stale default from a skipped block.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDevice, addDeviceViewModelAddDeviceTitleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.bleScanning.setVisibility(addDeviceViewModelEnableAccessVisibilityGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleScanningNum, addDeviceViewModelAutoDiscoveryNumDisplayGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.bleScanningNum.setVisibility(addDeviceViewModelAutoDiscoveryNumVisibilityGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.deviceList.setVisibility(addDeviceViewModelAddDeviceListVisibilityGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack, addDeviceViewModelNavigationIconIdGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // mboundView11 takes its visibility from addDeviceListEmptyVisibility, and mboundView2
            // below takes its visibility from scanEmptyVisibility.
            this.mboundView11.setVisibility(addDeviceViewModelAddDeviceListEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mboundView2.setVisibility(addDeviceViewModelScanEmptyVisibilityGet);
        }
        // This uses the inverted value derived from isSelectDevice, not a visibility read from the
        // view model.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.scanAnimationLayout.setVisibility(addDeviceViewModelIsSelectDeviceViewGONEViewVISIBLE);
        }
        // scanLayoutArrow gets two independent writes: visibility from flag 1 and image from flag
        // 9. Either one can run without the other.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.scanLayoutArrow.setVisibility(addDeviceViewModelAutoDiscoveryArrowVisibilityGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.scanLayoutArrow.setImageResource(addDeviceViewModelAutoDiscoveryArrowIconGet);
        }
        // scanListLayout follows scanLayoutVisibility, the first property read above.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.scanListLayout.setVisibility(addDeviceViewModelScanLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.searchAnimation.setVisibility(addDeviceViewModelEnableSearchVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addDeviceViewModel.scanLayoutVisibility
        flag 1 (0x2L): addDeviceViewModel.autoDiscoveryArrowVisibility
        flag 2 (0x4L): addDeviceViewModel.addDeviceListVisibility
        flag 3 (0x8L): addDeviceViewModel.addDeviceTitle
        flag 4 (0x10L): addDeviceViewModel.enableAccessVisibility
        flag 5 (0x20L): addDeviceViewModel.addDeviceListEmptyVisibility
        flag 6 (0x40L): addDeviceViewModel.scanEmptyVisibility
        flag 7 (0x80L): addDeviceViewModel.isSelectDevice
        flag 8 (0x100L): addDeviceViewModel.enableSearchVisibility
        flag 9 (0x200L): addDeviceViewModel.autoDiscoveryArrowIcon
        flag 10 (0x400L): addDeviceViewModel.navigationIconId
        flag 11 (0x800L): addDeviceViewModel.autoDiscoveryNumVisibility
        flag 12 (0x1000L): addDeviceViewModel.autoDiscoveryNumDisplay
        flag 13 (0x2000L): addDeviceViewModel
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): isSelectDevice.get() is false
        flag 16 (0x10000L): isSelectDevice.get() is true
    flag mapping end*/
}
