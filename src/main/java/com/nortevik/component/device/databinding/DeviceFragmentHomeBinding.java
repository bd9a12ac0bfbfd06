/*
 * Declares the binding base for the home screen. Its constructor receives the app bar, weather and
 * air-quality panels, tab indicator, refresh layout, toolbar, pager and related views. Of these
 * twenty views it keeps eight as public fields: the weather panel, add-device icon, refresh
 * layout, home name, the outdoor air-quality, humidity and temperature texts, and the pager.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.component.device.home.HomeViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DeviceFragmentHomeBinding extends ViewDataBinding {

  public final ConstraintLayout clWeatherInfo;

  public final ImageView ivAddDevice;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvHomeName;

  public final TextView tvOuterAirQuality;

  public final TextView tvOuterHumidity;

  public final TextView tvOuterTemperature;

  public final ViewPager2 viewpager;

  /**
   * Holds the HomeViewModel for the layout; the constructor does not set it, so it starts as null.
   */
  public HomeViewModel mViewModel;

  public DeviceFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clAirInfo, ConstraintLayout clOuterAirQuality,
      ConstraintLayout clOuterInfo, ConstraintLayout clWeatherInfo,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivAddDevice, ImageView ivQuality,
      CoordinatorLayout mainContent, SlidingTabLayout magicIndicator, ImageView outerMore,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSchedule, Toolbar toolBar,
      TextView tvHomeName, TextView tvIndoorAirQuality, TextView tvOuterAirQuality,
      TextView tvOuterHumidity, TextView tvOuterTemperature, ViewPager2 viewpager) {
    // Each kept field is final and assigned once here, so these view references stay fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeatherInfo = clWeatherInfo;
    this.ivAddDevice = ivAddDevice;
    this.refreshLayout = refreshLayout;
    this.tvHomeName = tvHomeName;
    this.tvOuterAirQuality = tvOuterAirQuality;
    this.tvOuterHumidity = tvOuterHumidity;
    this.tvOuterTemperature = tvOuterTemperature;
    this.viewpager = viewpager;
  }
}
