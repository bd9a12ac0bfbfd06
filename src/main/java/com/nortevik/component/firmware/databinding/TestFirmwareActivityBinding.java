/*
 * Declares the binding for the test firmware activity layout. The constructor receives every
 * mapped view but keeps only the root ConstraintLayout, as container.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestFirmwareActivityBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public TestFirmwareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView mainTvDeviceListTip,
      AppCompatButton testBtnReLogin, AppCompatButton testBtnRefreshDeviceList,
      ListView testLvFunctionsList, AppCompatSpinner testSpinnerDevicesList,
      AppCompatTextView testTvFunctionTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
