/*
 * Declares the bound parts of the install step layout, namely the main view model reference and
 * the install image and text views, which the implementation fills from the inflated layout.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;

public abstract class DeviceFragmentAddDeviceInstallBinding extends ViewDataBinding {

    public AddDeviceMainViewModel mMainViewModel;
    public final ImageView installImage;
    public final TextView installText;

    /**
     * Receives five views but keeps only installImage and installText; addDevice, nextButton and
     * toolbar are not stored here.
     */
    public DeviceFragmentAddDeviceInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addDevice, ImageView installImage, TextView installText,
            AppCompatButton nextButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installImage = installImage;
        this.installText = installText;
    }

    /**
     * Sets the mainViewModel
     */
    public AddDeviceMainViewModel getMainViewModel() {
      // Null until setMainViewModel is called on the implementation.
      return mMainViewModel;
    }

    public abstract void setMainViewModel(AddDeviceMainViewModel mainViewModel);
}
