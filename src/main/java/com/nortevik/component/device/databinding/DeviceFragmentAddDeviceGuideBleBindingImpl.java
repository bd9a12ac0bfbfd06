/*
 * Keeps the BLE add-device guide screen in step with two view models: it reads observable text,
 * image and visibility values from a main view model and an add-device view model, and pushes them
 * into views found in the inflated layout. Setters and observable-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-registers observers for the properties it re-reads, and updates only the views whose bits
 * were set. Each observable has a fixed registration slot from 0 to 7, and that slot number must
 * match between updateRegistration and onFieldChange. The flag mapping at the end lists what each
 * bit means.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceFragmentAddDeviceGuideBleBindingImpl extends DeviceFragmentAddDeviceGuideBleBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here and resolves every view from this one
     * layout.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by its view id, at slot 9; the other nine views (slots 0 to
        // 8) are matched through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    /**
     * Pending-work bit set, laid out as in the flag mapping at the end; it starts at -1 (every bit
     * set) so the binding reports pending work until the constructor's invalidateAll narrows it to
     * bit 10 (0x400).
     */
    public long mDirtyFlags = -1L;

    public DeviceFragmentAddDeviceGuideBleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 10 slots, one per bound view including the toolbar at index 9; the array order
        // fixes which cast in the next constructor receives which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentAddDeviceGuideBleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observable registration slots, matching local field ids 0 to 7 in
        // onFieldChange. Index order: 0 root ConstraintLayout, 1 addDevice, 2 guideText, 3
        // scanAnimation, 4 scanDoneAnimation, 5 guideImage, 6 animationView, 7 notConnectTip, 8
        // foundDevice, 9 toolbar.
        super(bindingComponent, root, 8, (android.widget.TextView) bindings[1], (com.airbnb.lottie.LottieAnimationView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (com.airbnb.lottie.LottieAnimationView) bindings[3], (com.airbnb.lottie.LottieAnimationView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[9]);
        // The tags were only needed to locate these views during mapBindings; clearing them frees
        // each view's tag for other use.
        this.addDevice.setTag(null);
        this.animationView.setTag(null);
        this.constraintLayout.setTag(null);
        this.foundDevice.setTag(null);
        this.guideImage.setTag(null);
        this.guideText.setTag(null);
        this.notConnectTip.setTag(null);
        this.scanAnimation.setTag(null);
        this.scanDoneAnimation.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks bit 10 so the first executeBindings refreshes every view, whether or not the view
        // models have been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 10 is part of every mask in executeBindings (0x7ff, 0x501,
            // 0x602 and so on), so on its own it forces each block to run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings are included, so pending work means simply a non-zero flag word.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the two view-model variables, which tells the caller
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 8 (0x100), which is in the masks of all four add-device blocks (0x501, 0x508,
     * 0x540, 0x580), so every scan-related view is re-read on the next pass. With a null model
     * those visibilities become 0, which equals View.VISIBLE.
     */
    public void setAddDeviceViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
        this.mAddDeviceViewModel = AddDeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.addDeviceViewModel);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot, so the two must stay in step. Returning true
        // asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddDeviceViewModelScanAnimationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMainViewModelGuideTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMainViewModelGuideText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddDeviceViewModelScanFindDeviceTipVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMainViewModelGuideImageResource((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMainViewModelGuideAnimationType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeAddDeviceViewModelScanNotFindTipVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeAddDeviceViewModelScanDoneAnimationVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    public final boolean onChangeAddDeviceViewModelScanAnimationVisibility(androidx.databinding.ObservableInt AddDeviceViewModelScanAnimationVisibility, int fieldId) {
        // Only a whole-value notification (BR._all), which is what set on ObservableInt and
        // ObservableField sends, marks the bit; any other property id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0, using bit 1 (0x2) for the title text.
     */
    public final boolean onChangeMainViewModelGuideTitleText(androidx.databinding.ObservableField<java.lang.String> MainViewModelGuideTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelGuideText(androidx.databinding.ObservableField<java.lang.String> MainViewModelGuideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelScanFindDeviceTipVisibility(androidx.databinding.ObservableInt AddDeviceViewModelScanFindDeviceTipVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelGuideImageResource(androidx.databinding.ObservableInt MainViewModelGuideImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelGuideAnimationType(androidx.databinding.ObservableInt MainViewModelGuideAnimationType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelScanNotFindTipVisibility(androidx.databinding.ObservableInt AddDeviceViewModelScanNotFindTipVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddDeviceViewModelScanDoneAnimationVisibility(androidx.databinding.ObservableInt AddDeviceViewModelScanDoneAnimationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive while the views are being
            // updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when a view model or observable is null: null text and 0 for
        // ints. Since 0 equals View.VISIBLE, a missing add-device model leaves the scan views
        // visible.
        java.lang.String mainViewModelGuideTitleTextGet = null;
        androidx.databinding.ObservableInt addDeviceViewModelScanAnimationVisibility = null;
        int mainViewModelGuideImageResourceGet = 0;
        java.lang.String mainViewModelGuideTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelGuideText = null;
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel addDeviceViewModel = mAddDeviceViewModel;
        int addDeviceViewModelScanAnimationVisibilityInt_0 = 0;
        androidx.databinding.ObservableInt mainViewModelGuideImageResource = null;
        boolean booleanViewGONEViewVISIBLE = false;
        androidx.databinding.ObservableInt addDeviceViewModelScanFindDeviceTipVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelGuideTitleText = null;
        int addDeviceViewModelScanFindDeviceTipVisibilityInt_3 = 0;
        int viewVISIBLEViewGONE = 0;
        int mainViewModelGuideAnimationTypeJavaLangObjectNull2Int = 0;
        androidx.databinding.ObservableInt addDeviceViewModelScanNotFindTipVisibility = null;
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel = mMainViewModel;
        int addDeviceViewModelScanNotFindTipVisibilityInt_6 = 0;
        int mainViewModelGuideAnimationTypeInt_5 = 0;
        int addDeviceViewModelScanDoneAnimationVisibilityInt_7 = 0;
        androidx.databinding.ObservableInt mainViewModelGuideAnimationType = null;
        androidx.databinding.ObservableInt addDeviceViewModelScanDoneAnimationVisibility = null;


        // 0x7ff covers bits 0 to 10, so any real change or invalidation enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x501 = invalidate-all (0x400) | addDeviceViewModel (0x100) |
            // scanAnimationVisibility (0x1), so the value is re-read when the model, the
            // observable or everything changed.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.scanAnimationVisibility
                        addDeviceViewModelScanAnimationVisibility = addDeviceViewModel.getScanAnimationVisibility();
                    }
                    // Registers slot 0 on whatever observable the current model returns, so the
                    // change listener follows the model that is actually bound.
                    updateRegistration(0, addDeviceViewModelScanAnimationVisibility);


                    if (addDeviceViewModelScanAnimationVisibility != null) {
                        // read addDeviceViewModel.scanAnimationVisibility.get()
                        addDeviceViewModelScanAnimationVisibilityInt_0 = addDeviceViewModelScanAnimationVisibility.get();
                    }
            }
            // 0x604 combines guideText (0x4) with mainViewModel (0x200) and invalidate-all.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.guideText
                        mainViewModelGuideText = mainViewModel.getGuideText();
                    }
                    updateRegistration(2, mainViewModelGuideText);


                    if (mainViewModelGuideText != null) {
                        // read mainViewModel.guideText.get()
                        mainViewModelGuideTextGet = mainViewModelGuideText.get();
                    }
            }
            // The animation type drives two views at once. Value 2 shows animationView and hides
            // guideImage; any other value, including 0 from a null model, does the reverse. For
            // example, type 2 gives animationView VISIBLE and guideImage GONE, while type 1 gives
            // animationView GONE and guideImage VISIBLE.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.guideAnimationType
                        mainViewModelGuideAnimationType = mainViewModel.getGuideAnimationType();
                    }
                    updateRegistration(5, mainViewModelGuideAnimationType);


                    if (mainViewModelGuideAnimationType != null) {
                        // read mainViewModel.guideAnimationType.get()
                        mainViewModelGuideAnimationTypeInt_5 = mainViewModelGuideAnimationType.get();
                    }


                        // read (mainViewModel.guideAnimationType.get()) == (2)
                        booleanViewGONEViewVISIBLE = (mainViewModelGuideAnimationTypeInt_5) == (2);
                   // Records the chosen branch in bits 11 to 14 of the local snapshot only;
                   // mDirtyFlags is left untouched.
                   if((dirtyFlags & 0x620L) != 0) {
                        if(booleanViewGONEViewVISIBLE) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (mainViewModel.guideAnimationType.get()) == (2) ? View.GONE : View.VISIBLE
                        viewVISIBLEViewGONE = ((booleanViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
                        // read (mainViewModel.guideAnimationType.get()) == (2) ? View.VISIBLE : View.GONE
                        mainViewModelGuideAnimationTypeJavaLangObjectNull2Int = ((booleanViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x540 = invalidate-all | addDeviceViewModel | scanNotFindTipVisibility (0x40).
            if ((dirtyFlags & 0x540L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.scanNotFindTipVisibility
                        addDeviceViewModelScanNotFindTipVisibility = addDeviceViewModel.getScanNotFindTipVisibility();
                    }
                    updateRegistration(6, addDeviceViewModelScanNotFindTipVisibility);


                    if (addDeviceViewModelScanNotFindTipVisibility != null) {
                        // read addDeviceViewModel.scanNotFindTipVisibility.get()
                        addDeviceViewModelScanNotFindTipVisibilityInt_6 = addDeviceViewModelScanNotFindTipVisibility.get();
                    }
            }
            // 0x602 = invalidate-all | mainViewModel | guideTitleText (0x2).
            if ((dirtyFlags & 0x602L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.guideTitleText
                        mainViewModelGuideTitleText = mainViewModel.getGuideTitleText();
                    }
                    updateRegistration(1, mainViewModelGuideTitleText);


                    if (mainViewModelGuideTitleText != null) {
                        // read mainViewModel.guideTitleText.get()
                        mainViewModelGuideTitleTextGet = mainViewModelGuideTitleText.get();
                    }
            }
            // 0x508 = invalidate-all | addDeviceViewModel | scanFindDeviceTipVisibility (0x8).
            if ((dirtyFlags & 0x508L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.scanFindDeviceTipVisibility
                        addDeviceViewModelScanFindDeviceTipVisibility = addDeviceViewModel.getScanFindDeviceTipVisibility();
                    }
                    updateRegistration(3, addDeviceViewModelScanFindDeviceTipVisibility);


                    if (addDeviceViewModelScanFindDeviceTipVisibility != null) {
                        // read addDeviceViewModel.scanFindDeviceTipVisibility.get()
                        addDeviceViewModelScanFindDeviceTipVisibilityInt_3 = addDeviceViewModelScanFindDeviceTipVisibility.get();
                    }
            }
            // 0x580 = invalidate-all | addDeviceViewModel | scanDoneAnimationVisibility (0x80).
            if ((dirtyFlags & 0x580L) != 0) {
                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.scanDoneAnimationVisibility
                        addDeviceViewModelScanDoneAnimationVisibility = addDeviceViewModel.getScanDoneAnimationVisibility();
                    }
                    updateRegistration(7, addDeviceViewModelScanDoneAnimationVisibility);


                    if (addDeviceViewModelScanDoneAnimationVisibility != null) {
                        // read addDeviceViewModel.scanDoneAnimationVisibility.get()
                        addDeviceViewModelScanDoneAnimationVisibilityInt_7 = addDeviceViewModelScanDoneAnimationVisibility.get();
                    }
            }
            // guideImageResource uses mask 0x610. guideImage is also written by the 0x620 block,
            // so a change to the image alone does not alter its visibility.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.guideImageResource
                        mainViewModelGuideImageResource = mainViewModel.getGuideImageResource();
                    }
                    updateRegistration(4, mainViewModelGuideImageResource);


                    if (mainViewModelGuideImageResource != null) {
                        // read mainViewModel.guideImageResource.get()
                        mainViewModelGuideImageResourceGet = mainViewModelGuideImageResource.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // The guide title text is shown in the view bound as addDevice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDevice, mainViewModelGuideTitleTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Both views change together from one comparison, so exactly one of them is visible at
            // a time.
            this.animationView.setVisibility(mainViewModelGuideAnimationTypeJavaLangObjectNull2Int);
            this.guideImage.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.foundDevice.setVisibility(addDeviceViewModelScanFindDeviceTipVisibilityInt_3);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Sets the resource id read from guideImageResource; when there is no main model this
            // is 0.
            this.guideImage.setImageResource(mainViewModelGuideImageResourceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideText, mainViewModelGuideTextGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // Visibility value comes straight from the add-device model's observable, with no
            // mapping.
            this.notConnectTip.setVisibility(addDeviceViewModelScanNotFindTipVisibilityInt_6);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Only visibility is bound for the Lottie views; this binding does not start or stop
            // playback.
            this.scanAnimation.setVisibility(addDeviceViewModelScanAnimationVisibilityInt_0);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // Runs only when bit 7, bit 8 or bit 10 was in the snapshot.
            this.scanDoneAnimation.setVisibility(addDeviceViewModelScanDoneAnimationVisibilityInt_7);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addDeviceViewModel.scanAnimationVisibility
        flag 1 (0x2L): mainViewModel.guideTitleText
        flag 2 (0x4L): mainViewModel.guideText
        flag 3 (0x8L): addDeviceViewModel.scanFindDeviceTipVisibility
        flag 4 (0x10L): mainViewModel.guideImageResource
        flag 5 (0x20L): mainViewModel.guideAnimationType
        flag 6 (0x40L): addDeviceViewModel.scanNotFindTipVisibility
        flag 7 (0x80L): addDeviceViewModel.scanDoneAnimationVisibility
        flag 8 (0x100L): addDeviceViewModel
        flag 9 (0x200L): mainViewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L), flag 13 (0x2000L): mainViewModel.guideAnimationType.get() != 2
        flag 12 (0x1000L), flag 14 (0x4000L): mainViewModel.guideAnimationType.get() == 2
    flag mapping end*/
}
