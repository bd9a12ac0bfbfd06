/*
 * Keeps the add-device guide screen in step with the main view model. The guide text goes to
 * guideText, an image resource id goes to guideImage, and an animation type decides which of
 * animationView, lightNotBlinking and guideImage are shown. The setter and the three observed
 * fields each set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, then recomputes only the outputs whose mask overlaps them. Each pass
 * that reads a field re-registers it as a local field (0 text, 1 image, 2 animation type), so
 * later changes come back through onFieldChange.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceFragmentAddDeviceGuideBindingImpl extends DeviceFragmentAddDeviceGuideBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map the toolbar, add-device text and next button to slots 5 to 7. Slots 0 to 4 hold the
     * root and the four views found without ids, eight slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.add_device, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentAddDeviceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DeviceFragmentAddDeviceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: guideText, guideImageResource and guideAnimationType, with ids 0, 1
        // and 2 in that order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.animationView.setTag(null);
        this.guideImage.setTag(null);
        this.guideText.setTag(null);
        this.lightNotBlinking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even when no view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it is part of every mask used in
                // executeBindings.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel) variable);
        }
        else if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x8 is in the masks for all three outputs, so a new view model refreshes the text,
            // the image and the visibility together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setAddDeviceViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id its field was registered with in executeBindings;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelGuideText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainViewModelGuideImageResource((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMainViewModelGuideAnimationType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMainViewModelGuideText(androidx.databinding.ObservableField<java.lang.String> MainViewModelGuideText, int fieldId) {
        // Only BR._all marks the field dirty; returning true reports that the change was taken.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelGuideImageResource(androidx.databinding.ObservableInt MainViewModelGuideImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelGuideAnimationType(androidx.databinding.ObservableInt MainViewModelGuideAnimationType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets the bits under the lock. Changes that arrive during the pass
            // set new bits and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mainViewModelGuideTextGet = null;
        // The primitive results default to 0, so a missing view model or field yields 0 rather
        // than failing on a null.
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelGuideImageResource = 0;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelGuideText = null;
        androidx.databinding.ObservableInt mainViewModelGuideImageResource = null;
        boolean mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKS = false;
        androidx.databinding.ObservableInt mainViewModelGuideAnimationType = null;
        int mainViewModelGuideAnimationTypeAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        int mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKSViewVISIBLEViewGONE = 0;
        int mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKSViewGONEViewVISIBLE = 0;
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel = mMainViewModel;

        // 0x2f is the union of every input bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is text 0x1 plus view model 0x8 plus full refresh 0x20. For example, if only
            // guideImageResource changed, dirtyFlags is 0x2: this test fails, the 0x2a test passes
            // and the 0x2c test fails, so only the image is redone.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.guideText
                        mainViewModelGuideText = mainViewModel.getGuideText();
                    }
                    // With no view model this registers null, which drops the listener on any
                    // earlier guide text field.
                    updateRegistration(0, mainViewModelGuideText);


                    if (mainViewModelGuideText != null) {
                        // read mainViewModel.guideText.get()
                        mainViewModelGuideTextGet = mainViewModelGuideText.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.guideImageResource
                        mainViewModelGuideImageResource = mainViewModel.getGuideImageResource();
                    }
                    updateRegistration(1, mainViewModelGuideImageResource);


                    if (mainViewModelGuideImageResource != null) {
                        // read mainViewModel.guideImageResource.get()
                        androidxDatabindingViewDataBindingSafeUnboxMainViewModelGuideImageResource = mainViewModelGuideImageResource.get();
                    }
            }
            // 0x2c is animation type 0x4 plus view model 0x8 plus full refresh 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.guideAnimationType
                        mainViewModelGuideAnimationType = mainViewModel.getGuideAnimationType();
                    }
                    updateRegistration(2, mainViewModelGuideAnimationType);


                    if (mainViewModelGuideAnimationType != null) {
                        // read mainViewModel.guideAnimationType.get()
                        mainViewModelGuideAnimationTypeAndroidxDatabindingViewDataBindingSafeUnbox = mainViewModelGuideAnimationType.get();
                    }
                // read mainViewModel.guideAnimationType == 2
                mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKS = (mainViewModelGuideAnimationTypeAndroidxDatabindingViewDataBindingSafeUnbox) == (2);
            // Records which side of the type == 2 test was taken, using bits above 0x20. These
            // bits are set only in the local copy and never in mDirtyFlags.
            if((dirtyFlags & 0x2cL) != 0) {
                if(mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKS) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read mainViewModel.guideAnimationType == 2 ? View.VISIBLE : View.GONE
                mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKSViewVISIBLEViewGONE = ((mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mainViewModel.guideAnimationType == 2 ? View.GONE : View.VISIBLE
                mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKSViewGONEViewVISIBLE = ((mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        }
        // Example: a type of 2 shows animationView and lightNotBlinking and hides guideImage. Any
        // other value does the reverse, including the 0 from a missing view model or field. GONE
        // also removes the view from layout, not just from sight.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.animationView.setVisibility(mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKSViewVISIBLEViewGONE);
            this.guideImage.setVisibility(mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKSViewGONEViewVISIBLE);
            this.lightNotBlinking.setVisibility(mainViewModelGuideAnimationTypeNortevikComponentDeviceAdddeviceUiUtilAddDeviceUtilANIM_BLINKSViewVISIBLEViewGONE);
        }
        // A null view model or field passes resource id 0 to the image view.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.guideImage.setImageResource(androidxDatabindingViewDataBindingSafeUnboxMainViewModelGuideImageResource);
        }
        // The guide text is null when the view model or its field is null.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideText, mainViewModelGuideTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.guideText
        flag 1 (0x2L): mainViewModel.guideImageResource
        flag 2 (0x4L): mainViewModel.guideAnimationType
        flag 3 (0x8L): mainViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): mainViewModel.guideAnimationType == 2 is false
        flag 7 (0x80L): mainViewModel.guideAnimationType == 2 is true
        flag 8 (0x100L): mainViewModel.guideAnimationType == 2 is false
        flag 9 (0x200L): mainViewModel.guideAnimationType == 2 is true
    flag mapping end*/
}
