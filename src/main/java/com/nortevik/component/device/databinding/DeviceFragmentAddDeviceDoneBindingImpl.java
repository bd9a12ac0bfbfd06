/*
 * Binds the add-device completion screen. It maps the inflated layout's views into the base
 * binding's fields, keeps the main view model, and copies that model's configDoneTipText string
 * into configSuccessText. Setting the view model, or a change in the observed text, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers the observed field as local field 0 and writes the text. Bit 0x1 means the
 * text changed, 0x2 means the view model was replaced, and 0x8 means a full refresh.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceFragmentAddDeviceDoneBindingImpl extends DeviceFragmentAddDeviceDoneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slot each view takes in the bindings array. Slots 0 and 1 are the root
     * layout and the tip text, which are found without these ids, so mapBindings is asked for five
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.bt_done, 4);
    }

    public DeviceFragmentAddDeviceDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeviceFragmentAddDeviceDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves room for the single observed field, configDoneTipText,
        // which executeBindings registers as id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags on the bound views once they have been collected into the bindings
        // array.
        this.configSuccessText.setTag(null);
        this.connectingLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-refresh bit; the 0xb mask in executeBindings covers that bit.
                mDirtyFlags = 0x8L;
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
        // Returns false for variable ids this layout does not use, so callers can tell whether the
        // variable applied.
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
            // Bit 0x2 makes executeBindings read configDoneTipText again from the new model and
            // move the registration to the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setAddDeviceViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the configDoneTipText field registered in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelConfigDoneTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMainViewModelConfigDoneTipText(androidx.databinding.ObservableField<java.lang.String> MainViewModelConfigDoneTipText, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the text dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainViewModelConfigDoneTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelConfigDoneTipText = null;
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel = mMainViewModel;

        // 0xb is 0x1 | 0x2 | 0x8, so a text change, a new view model or a full refresh all lead to
        // reading the text again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.configDoneTipText
                    mainViewModelConfigDoneTipText = mainViewModel.getConfigDoneTipText();
                }
                // With no view model this registers null, which drops the listener on any earlier
                // field. Otherwise later changes to this field reach onFieldChange as local field
                // 0.
                updateRegistration(0, mainViewModelConfigDoneTipText);


                if (mainViewModelConfigDoneTipText != null) {
                    // read mainViewModel.configDoneTipText.get()
                    mainViewModelConfigDoneTipTextGet = mainViewModelConfigDoneTipText.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If the view model or its field is null, the text view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configSuccessText, mainViewModelConfigDoneTipTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.configDoneTipText
        flag 1 (0x2L): mainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
