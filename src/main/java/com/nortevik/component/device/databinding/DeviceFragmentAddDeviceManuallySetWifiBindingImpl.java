/*
 * Binds the manual Wi-Fi setup layout. The constructor locates fourteen views, the root plus
 * thirteen views found by id. No observable fields are registered, and setVariable accepts the
 * mainViewModel and addDeviceViewModel ids. The only dirty bit ever set is 0x4, set by
 * invalidateAll, and executeBindings clears the flags without writing to any view.
 * hasPendingBindings therefore reports true from construction until the first bind pass runs.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceFragmentAddDeviceManuallySetWifiBindingImpl extends DeviceFragmentAddDeviceManuallySetWifiBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is found by resource id, in slots 1 to 13. Slot 0 is left for the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input_wifi_name, 2);
        sViewsWithIds.put(R.id.input_wifi_name_line, 3);
        sViewsWithIds.put(R.id.tv_wifi_pwd, 4);
        sViewsWithIds.put(R.id.fl_edit_pwd, 5);
        sViewsWithIds.put(R.id.input_wifi_password, 6);
        sViewsWithIds.put(R.id.input_wifi_password_show, 7);
        sViewsWithIds.put(R.id.input_wifi_password_line, 8);
        sViewsWithIds.put(R.id.fl_no_pwd, 9);
        sViewsWithIds.put(R.id.password_space_tip, 10);
        sViewsWithIds.put(R.id.cb_show_pwd, 11);
        sViewsWithIds.put(R.id.manual_no_pwd, 12);
        sViewsWithIds.put(R.id.bt_connect, 13);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentAddDeviceManuallySetWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DeviceFragmentAddDeviceManuallySetWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial pass, which in this class only clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit any method sets on mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings zeroes the flags. Afterwards
            // only invalidateAll can make it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both known ids return true and any other id returns false. An object of the wrong type
        // fails the cast with a ClassCastException.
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
    }
    public void setAddDeviceViewModel(com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observable can call in, and every call returns false and
        // requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing under the same lock as invalidateAll keeps hasPendingBindings consistent with
        // the bit that invalidateAll sets.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
