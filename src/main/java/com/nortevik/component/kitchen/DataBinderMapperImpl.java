/*
 * Turns Android layout resource ids into the kitchen module's view-binding objects, and turns
 * layout tag strings and numeric binding-variable ids back into resource ids and names. A resource
 * id is first looked up in INTERNAL_LAYOUT_ID_LOOKUP to get a dense local code from 1 to 41. That
 * code picks a switch case, which checks the root view's tag string before it constructs the
 * matching binding class. InnerLayoutIdLookup maps tag strings back to resource ids for
 * getLayoutId, and InnerBrLookup maps variable ids to names for convertBrIdToString. All three
 * tables are static, filled in static initializers when their class loads, and only read by the
 * methods shown here.
 */
package com.nortevik.component.kitchen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.databinding.AirfryActivityCookingCustomSettingBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryActivityCookingNormalSettingBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryActivityDelayStartSettingBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryActivityDelayStartSuccessBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryActivityProgramCookingBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryActivityWorkingBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryFragmentDeviceStatusBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryFragmentProgramCookingBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryFragmentProgramEditBindingImpl;
import com.nortevik.component.kitchen.databinding.AirfryFragmentSelectModeBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenActivityAirfryHomeBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenActivityCookEndBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenActivityCookHistoryBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenDialogTempTimePickerBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenFragmentProgramEditBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemCookHistoryBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusAppointingBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusCookEndBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusCookStopBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusCookingBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusDoorOpenBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusErrorBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusHeatingBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusLostConnectionBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusNormalBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatEndBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatStopBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusShakingBindingImpl;
import com.nortevik.component.kitchen.databinding.KitchenItemStatusStandbyBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityCookingSettingBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityDelayStartSettingBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityDelayStartSuccessBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityPreSettingBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityPresetEditBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityPresetListBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityProgramCookingBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenActivityWorkingBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenCleanTipDialogBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenFragmentDeviceStatusBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenFragmentProgramCookingBindingImpl;
import com.nortevik.component.kitchen.databinding.OvenFragmentSelectModeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's 41 layouts, plus a list of five further mappers returned
 * by collectDependencies. It holds no instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run densely from 1 to 41 and none is 0. This matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_AIRFRYACTIVITYCOOKINGCUSTOMSETTING = 1;

  /**
   * Each code below is the next integer in sequence. Adding a layout means adding a constant, a
   * put in the static block below, a switch case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_AIRFRYACTIVITYCOOKINGNORMALSETTING = 2;

  private static final int LAYOUT_AIRFRYACTIVITYDELAYSTARTSETTING = 3;

  private static final int LAYOUT_AIRFRYACTIVITYDELAYSTARTSUCCESS = 4;

  private static final int LAYOUT_AIRFRYACTIVITYPROGRAMCOOKING = 5;

  private static final int LAYOUT_AIRFRYACTIVITYWORKING = 6;

  private static final int LAYOUT_AIRFRYFRAGMENTDEVICESTATUS = 7;

  private static final int LAYOUT_AIRFRYFRAGMENTPROGRAMCOOKING = 8;

  private static final int LAYOUT_AIRFRYFRAGMENTPROGRAMEDIT = 9;

  private static final int LAYOUT_AIRFRYFRAGMENTSELECTMODE = 10;

  private static final int LAYOUT_KITCHENACTIVITYAIRFRYHOME = 11;

  private static final int LAYOUT_KITCHENACTIVITYCOOKEND = 12;

  private static final int LAYOUT_KITCHENACTIVITYCOOKHISTORY = 13;

  private static final int LAYOUT_KITCHENDIALOGTEMPTIMEPICKER = 14;

  private static final int LAYOUT_KITCHENFRAGMENTPROGRAMEDIT = 15;

  private static final int LAYOUT_KITCHENITEMCOOKHISTORY = 16;

  private static final int LAYOUT_KITCHENITEMSTATUSAPPOINTING = 17;

  private static final int LAYOUT_KITCHENITEMSTATUSCOOKEND = 18;

  private static final int LAYOUT_KITCHENITEMSTATUSCOOKSTOP = 19;

  private static final int LAYOUT_KITCHENITEMSTATUSCOOKING = 20;

  private static final int LAYOUT_KITCHENITEMSTATUSDOOROPEN = 21;

  private static final int LAYOUT_KITCHENITEMSTATUSERROR = 22;

  private static final int LAYOUT_KITCHENITEMSTATUSHEATING = 23;

  private static final int LAYOUT_KITCHENITEMSTATUSLOSTCONNECTION = 24;

  private static final int LAYOUT_KITCHENITEMSTATUSNORMAL = 25;

  private static final int LAYOUT_KITCHENITEMSTATUSPREHEATEND = 26;

  private static final int LAYOUT_KITCHENITEMSTATUSPREHEATSTOP = 27;

  private static final int LAYOUT_KITCHENITEMSTATUSSHAKING = 28;

  private static final int LAYOUT_KITCHENITEMSTATUSSTANDBY = 29;

  /**
   * Codes 30 to 41 cover the oven layouts, following the air-fryer codes 1 to 10 and the shared
   * kitchen codes 11 to 29.
   */
  private static final int LAYOUT_OVENACTIVITYCOOKINGSETTING = 30;

  private static final int LAYOUT_OVENACTIVITYDELAYSTARTSETTING = 31;

  private static final int LAYOUT_OVENACTIVITYDELAYSTARTSUCCESS = 32;

  private static final int LAYOUT_OVENACTIVITYPRESETTING = 33;

  private static final int LAYOUT_OVENACTIVITYPRESETEDIT = 34;

  private static final int LAYOUT_OVENACTIVITYPRESETLIST = 35;

  private static final int LAYOUT_OVENACTIVITYPROGRAMCOOKING = 36;

  private static final int LAYOUT_OVENACTIVITYWORKING = 37;

  private static final int LAYOUT_OVENCLEANTIPDIALOG = 38;

  private static final int LAYOUT_OVENFRAGMENTDEVICESTATUS = 39;

  private static final int LAYOUT_OVENFRAGMENTPROGRAMCOOKING = 40;

  private static final int LAYOUT_OVENFRAGMENTSELECTMODE = 41;

  /**
   * Keyed by R.layout resource id, valued by the local code above. The initial capacity of 41
   * matches the 41 puts in the static block below, so the array does not need to grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each resource id is registered exactly once, paired with its own local code. A duplicate
    // resource id would overwrite the earlier code, because SparseIntArray.put replaces an
    // existing key's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_activity_cooking_custom_setting, LAYOUT_AIRFRYACTIVITYCOOKINGCUSTOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_activity_cooking_normal_setting, LAYOUT_AIRFRYACTIVITYCOOKINGNORMALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_activity_delay_start_setting, LAYOUT_AIRFRYACTIVITYDELAYSTARTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_activity_delay_start_success, LAYOUT_AIRFRYACTIVITYDELAYSTARTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_activity_program_cooking, LAYOUT_AIRFRYACTIVITYPROGRAMCOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_activity_working, LAYOUT_AIRFRYACTIVITYWORKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_fragment_device_status, LAYOUT_AIRFRYFRAGMENTDEVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_fragment_program_cooking, LAYOUT_AIRFRYFRAGMENTPROGRAMCOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_fragment_program_edit, LAYOUT_AIRFRYFRAGMENTPROGRAMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airfry_fragment_select_mode, LAYOUT_AIRFRYFRAGMENTSELECTMODE);
    // The kitchen_* entries are layouts not split by appliance, such as the history list, its
    // rows, and a row layout for each device state.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_activity_airfry_home, LAYOUT_KITCHENACTIVITYAIRFRYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_activity_cook_end, LAYOUT_KITCHENACTIVITYCOOKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_activity_cook_history, LAYOUT_KITCHENACTIVITYCOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_dialog_temp_time_picker, LAYOUT_KITCHENDIALOGTEMPTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_fragment_program_edit, LAYOUT_KITCHENFRAGMENTPROGRAMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_cook_history, LAYOUT_KITCHENITEMCOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_appointing, LAYOUT_KITCHENITEMSTATUSAPPOINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_cook_end, LAYOUT_KITCHENITEMSTATUSCOOKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_cook_stop, LAYOUT_KITCHENITEMSTATUSCOOKSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_cooking, LAYOUT_KITCHENITEMSTATUSCOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_door_open, LAYOUT_KITCHENITEMSTATUSDOOROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_error, LAYOUT_KITCHENITEMSTATUSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_heating, LAYOUT_KITCHENITEMSTATUSHEATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_lost_connection, LAYOUT_KITCHENITEMSTATUSLOSTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_normal, LAYOUT_KITCHENITEMSTATUSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_preheat_end, LAYOUT_KITCHENITEMSTATUSPREHEATEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_preheat_stop, LAYOUT_KITCHENITEMSTATUSPREHEATSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_shaking, LAYOUT_KITCHENITEMSTATUSSHAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_item_status_standby, LAYOUT_KITCHENITEMSTATUSSTANDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_cooking_setting, LAYOUT_OVENACTIVITYCOOKINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_delay_start_setting, LAYOUT_OVENACTIVITYDELAYSTARTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_delay_start_success, LAYOUT_OVENACTIVITYDELAYSTARTSUCCESS);
    // The pre_setting layout and the preset_edit layout on the next line have similar constant
    // names, but they are separate resources with codes 33 and 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_pre_setting, LAYOUT_OVENACTIVITYPRESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_preset_edit, LAYOUT_OVENACTIVITYPRESETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_preset_list, LAYOUT_OVENACTIVITYPRESETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_program_cooking, LAYOUT_OVENACTIVITYPROGRAMCOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_activity_working, LAYOUT_OVENACTIVITYWORKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_clean_tip_dialog, LAYOUT_OVENCLEANTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_fragment_device_status, LAYOUT_OVENFRAGMENTDEVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_fragment_program_cooking, LAYOUT_OVENFRAGMENTPROGRAMCOOKING);
    // The last registration uses code 41, which equals the array's initial capacity and the number
    // of switch cases in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oven_fragment_select_mode, LAYOUT_OVENFRAGMENTSELECTMODE);
  }

  /**
   * Builds the binding for a single inflated root view. The work goes in three steps: resource id
   * to local code, a null-tag check, and then a per-layout tag check before construction. Every
   * registered code ends in either a new binding or an exception, so the method returns null only
   * for layouts this mapper does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never registered, get returns the default 0. That 0 skips the
    // whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored code is at least 1, so this test is exactly "the id is registered here".
    if(localizedLayoutId > 0) {
      // The view tag identifies which layout variant was inflated. It is compared against a fixed
      // string in each case below.
      final Object tag = view.getTag();
      // A null tag on a registered layout throws instead of returning null. A view inflated from
      // one of these layouts without its tag therefore fails at once instead of getting no
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<resource name>_0", the same strings used as keys
      // in InnerLayoutIdLookup. The comparison is called on the literal, so a tag that is not a
      // String simply compares unequal and leads to the IllegalArgumentException in that case.
      switch(localizedLayoutId) {
        // Example: a view inflated from airfry_activity_cooking_custom_setting has local code 1
        // and lands here. If its tag is "layout/airfry_activity_cooking_custom_setting_0", the
        // matching binding is built from the component and the view.
        case  LAYOUT_AIRFRYACTIVITYCOOKINGCUSTOMSETTING: {
          if ("layout/airfry_activity_cooking_custom_setting_0".equals(tag)) {
            return new AirfryActivityCookingCustomSettingBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, so a layout registered
          // correctly but tagged for a different variant is easy to spot in the stack trace.
          throw new IllegalArgumentException("The tag for airfry_activity_cooking_custom_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYACTIVITYCOOKINGNORMALSETTING: {
          if ("layout/airfry_activity_cooking_normal_setting_0".equals(tag)) {
            return new AirfryActivityCookingNormalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_activity_cooking_normal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYACTIVITYDELAYSTARTSETTING: {
          if ("layout/airfry_activity_delay_start_setting_0".equals(tag)) {
            return new AirfryActivityDelayStartSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_activity_delay_start_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYACTIVITYDELAYSTARTSUCCESS: {
          if ("layout/airfry_activity_delay_start_success_0".equals(tag)) {
            return new AirfryActivityDelayStartSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_activity_delay_start_success is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYACTIVITYPROGRAMCOOKING: {
          if ("layout/airfry_activity_program_cooking_0".equals(tag)) {
            return new AirfryActivityProgramCookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_activity_program_cooking is invalid. Received: " + tag);
        }
        // The pattern is the same in every case: one exact string match, one constructor call, and
        // otherwise an exception. No case falls through to the next.
        case  LAYOUT_AIRFRYACTIVITYWORKING: {
          if ("layout/airfry_activity_working_0".equals(tag)) {
            return new AirfryActivityWorkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_activity_working is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYFRAGMENTDEVICESTATUS: {
          if ("layout/airfry_fragment_device_status_0".equals(tag)) {
            return new AirfryFragmentDeviceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_fragment_device_status is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYFRAGMENTPROGRAMCOOKING: {
          if ("layout/airfry_fragment_program_cooking_0".equals(tag)) {
            return new AirfryFragmentProgramCookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_fragment_program_cooking is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYFRAGMENTPROGRAMEDIT: {
          if ("layout/airfry_fragment_program_edit_0".equals(tag)) {
            return new AirfryFragmentProgramEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_fragment_program_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRFRYFRAGMENTSELECTMODE: {
          if ("layout/airfry_fragment_select_mode_0".equals(tag)) {
            return new AirfryFragmentSelectModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airfry_fragment_select_mode is invalid. Received: " + tag);
        }
        // Codes 11 to 29 begin here. They cover the shared kitchen screens, the history list and
        // its rows, and the device-state row layouts.
        case  LAYOUT_KITCHENACTIVITYAIRFRYHOME: {
          if ("layout/kitchen_activity_airfry_home_0".equals(tag)) {
            return new KitchenActivityAirfryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_activity_airfry_home is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENACTIVITYCOOKEND: {
          if ("layout/kitchen_activity_cook_end_0".equals(tag)) {
            return new KitchenActivityCookEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_activity_cook_end is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENACTIVITYCOOKHISTORY: {
          if ("layout/kitchen_activity_cook_history_0".equals(tag)) {
            return new KitchenActivityCookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_activity_cook_history is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENDIALOGTEMPTIMEPICKER: {
          if ("layout/kitchen_dialog_temp_time_picker_0".equals(tag)) {
            return new KitchenDialogTempTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_dialog_temp_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENFRAGMENTPROGRAMEDIT: {
          if ("layout/kitchen_fragment_program_edit_0".equals(tag)) {
            return new KitchenFragmentProgramEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_fragment_program_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMCOOKHISTORY: {
          if ("layout/kitchen_item_cook_history_0".equals(tag)) {
            return new KitchenItemCookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_cook_history is invalid. Received: " + tag);
        }
        // The kitchen_item_status_* cases each bind one state row layout. A tag naming a different
        // status layout than the resource id still throws, because each case accepts only its own
        // string.
        case  LAYOUT_KITCHENITEMSTATUSAPPOINTING: {
          if ("layout/kitchen_item_status_appointing_0".equals(tag)) {
            return new KitchenItemStatusAppointingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_appointing is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSCOOKEND: {
          if ("layout/kitchen_item_status_cook_end_0".equals(tag)) {
            return new KitchenItemStatusCookEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_cook_end is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSCOOKSTOP: {
          if ("layout/kitchen_item_status_cook_stop_0".equals(tag)) {
            return new KitchenItemStatusCookStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_cook_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSCOOKING: {
          if ("layout/kitchen_item_status_cooking_0".equals(tag)) {
            return new KitchenItemStatusCookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_cooking is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSDOOROPEN: {
          if ("layout/kitchen_item_status_door_open_0".equals(tag)) {
            return new KitchenItemStatusDoorOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_door_open is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSERROR: {
          if ("layout/kitchen_item_status_error_0".equals(tag)) {
            return new KitchenItemStatusErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_error is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSHEATING: {
          if ("layout/kitchen_item_status_heating_0".equals(tag)) {
            return new KitchenItemStatusHeatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_heating is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSLOSTCONNECTION: {
          if ("layout/kitchen_item_status_lost_connection_0".equals(tag)) {
            return new KitchenItemStatusLostConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_lost_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSNORMAL: {
          if ("layout/kitchen_item_status_normal_0".equals(tag)) {
            return new KitchenItemStatusNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSPREHEATEND: {
          if ("layout/kitchen_item_status_preheat_end_0".equals(tag)) {
            return new KitchenItemStatusPreheatEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_preheat_end is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSPREHEATSTOP: {
          if ("layout/kitchen_item_status_preheat_stop_0".equals(tag)) {
            return new KitchenItemStatusPreheatStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_preheat_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSSHAKING: {
          if ("layout/kitchen_item_status_shaking_0".equals(tag)) {
            return new KitchenItemStatusShakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_shaking is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENITEMSTATUSSTANDBY: {
          if ("layout/kitchen_item_status_standby_0".equals(tag)) {
            return new KitchenItemStatusStandbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_item_status_standby is invalid. Received: " + tag);
        }
        // Codes 30 to 41, the oven layouts, begin here. The constructor contract is the same as
        // for the air-fryer cases.
        case  LAYOUT_OVENACTIVITYCOOKINGSETTING: {
          if ("layout/oven_activity_cooking_setting_0".equals(tag)) {
            return new OvenActivityCookingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_cooking_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENACTIVITYDELAYSTARTSETTING: {
          if ("layout/oven_activity_delay_start_setting_0".equals(tag)) {
            return new OvenActivityDelayStartSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_delay_start_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENACTIVITYDELAYSTARTSUCCESS: {
          if ("layout/oven_activity_delay_start_success_0".equals(tag)) {
            return new OvenActivityDelayStartSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_delay_start_success is invalid. Received: " + tag);
        }
        // The pre_setting case is code 33 and is separate from the preset_edit case that follows
        // as code 34. The two tag strings differ, so neither accepts the other's view.
        case  LAYOUT_OVENACTIVITYPRESETTING: {
          if ("layout/oven_activity_pre_setting_0".equals(tag)) {
            return new OvenActivityPreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_pre_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENACTIVITYPRESETEDIT: {
          if ("layout/oven_activity_preset_edit_0".equals(tag)) {
            return new OvenActivityPresetEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_preset_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENACTIVITYPRESETLIST: {
          if ("layout/oven_activity_preset_list_0".equals(tag)) {
            return new OvenActivityPresetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_preset_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENACTIVITYPROGRAMCOOKING: {
          if ("layout/oven_activity_program_cooking_0".equals(tag)) {
            return new OvenActivityProgramCookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_program_cooking is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENACTIVITYWORKING: {
          if ("layout/oven_activity_working_0".equals(tag)) {
            return new OvenActivityWorkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_activity_working is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENCLEANTIPDIALOG: {
          if ("layout/oven_clean_tip_dialog_0".equals(tag)) {
            return new OvenCleanTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_clean_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENFRAGMENTDEVICESTATUS: {
          if ("layout/oven_fragment_device_status_0".equals(tag)) {
            return new OvenFragmentDeviceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_fragment_device_status is invalid. Received: " + tag);
        }
        case  LAYOUT_OVENFRAGMENTPROGRAMCOOKING: {
          if ("layout/oven_fragment_program_cooking_0".equals(tag)) {
            return new OvenFragmentProgramCookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_fragment_program_cooking is invalid. Received: " + tag);
        }
        // The last case, code 41, which completes the run of codes 1 to 41 stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_OVENFRAGMENTSELECTMODE: {
          if ("layout/oven_fragment_select_mode_0".equals(tag)) {
            return new OvenFragmentSelectModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oven_fragment_select_mode is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every code from 1 to 41 has a case above that
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It validates the array and the first view's
   * tag the same way as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also prevents the views[0]
    // access below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-code translation as in the single-view overload. An unregistered
    // id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      // A registered layout whose first view has no tag throws, matching the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. A registered layout with a non-null first-view tag
      // therefore continues to the final return and gets null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag scheme: turns a tag string such as "layout/oven_activity_working_0" into
   * the R.layout resource id, not the local code. A caller can then pass that id back to
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. Zero is also the result for any unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag this module does not define. Example:
    // "layout/oven_activity_working_0" yields R.layout.oven_activity_working, while a tag from
    // another module yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Example: 26 gives
   * "viewModel", 0 gives "_all", and an id with no entry, such as 1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. That null is passed straight back to the
    // caller without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with five new mapper instances from other packages on every call. The
   * caller receives fresh objects each time and no shared list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the base-adapters mapper from the data-binding library itself. The others
    // come from the further packages named on the following lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-string to resource-id table used only by getLayoutId. Its keys must be the same strings
   * that the switch in getDataBinder accepts for each layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 41 matches the 41 entries put below, one per layout registered in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and the value is that layout's
      // R.layout id. A key added here without a matching case in getDataBinder would let
      // getLayoutId return an id for which no binding can be built.
      sKeys.put("layout/airfry_activity_cooking_custom_setting_0", R.layout.airfry_activity_cooking_custom_setting);
      sKeys.put("layout/airfry_activity_cooking_normal_setting_0", R.layout.airfry_activity_cooking_normal_setting);
      sKeys.put("layout/airfry_activity_delay_start_setting_0", R.layout.airfry_activity_delay_start_setting);
      sKeys.put("layout/airfry_activity_delay_start_success_0", R.layout.airfry_activity_delay_start_success);
      sKeys.put("layout/airfry_activity_program_cooking_0", R.layout.airfry_activity_program_cooking);
      sKeys.put("layout/airfry_activity_working_0", R.layout.airfry_activity_working);
      sKeys.put("layout/airfry_fragment_device_status_0", R.layout.airfry_fragment_device_status);
      sKeys.put("layout/airfry_fragment_program_cooking_0", R.layout.airfry_fragment_program_cooking);
      sKeys.put("layout/airfry_fragment_program_edit_0", R.layout.airfry_fragment_program_edit);
      sKeys.put("layout/airfry_fragment_select_mode_0", R.layout.airfry_fragment_select_mode);
      sKeys.put("layout/kitchen_activity_airfry_home_0", R.layout.kitchen_activity_airfry_home);
      sKeys.put("layout/kitchen_activity_cook_end_0", R.layout.kitchen_activity_cook_end);
      sKeys.put("layout/kitchen_activity_cook_history_0", R.layout.kitchen_activity_cook_history);
      sKeys.put("layout/kitchen_dialog_temp_time_picker_0", R.layout.kitchen_dialog_temp_time_picker);
      sKeys.put("layout/kitchen_fragment_program_edit_0", R.layout.kitchen_fragment_program_edit);
      sKeys.put("layout/kitchen_item_cook_history_0", R.layout.kitchen_item_cook_history);
      sKeys.put("layout/kitchen_item_status_appointing_0", R.layout.kitchen_item_status_appointing);
      sKeys.put("layout/kitchen_item_status_cook_end_0", R.layout.kitchen_item_status_cook_end);
      sKeys.put("layout/kitchen_item_status_cook_stop_0", R.layout.kitchen_item_status_cook_stop);
      sKeys.put("layout/kitchen_item_status_cooking_0", R.layout.kitchen_item_status_cooking);
      sKeys.put("layout/kitchen_item_status_door_open_0", R.layout.kitchen_item_status_door_open);
      sKeys.put("layout/kitchen_item_status_error_0", R.layout.kitchen_item_status_error);
      sKeys.put("layout/kitchen_item_status_heating_0", R.layout.kitchen_item_status_heating);
      // Keys are matched by exact string equality. A tag that differs only in its suffix or case,
      // such as one ending in "_1", is not found and getLayoutId returns 0.
      sKeys.put("layout/kitchen_item_status_lost_connection_0", R.layout.kitchen_item_status_lost_connection);
      sKeys.put("layout/kitchen_item_status_normal_0", R.layout.kitchen_item_status_normal);
      sKeys.put("layout/kitchen_item_status_preheat_end_0", R.layout.kitchen_item_status_preheat_end);
      sKeys.put("layout/kitchen_item_status_preheat_stop_0", R.layout.kitchen_item_status_preheat_stop);
      sKeys.put("layout/kitchen_item_status_shaking_0", R.layout.kitchen_item_status_shaking);
      sKeys.put("layout/kitchen_item_status_standby_0", R.layout.kitchen_item_status_standby);
      sKeys.put("layout/oven_activity_cooking_setting_0", R.layout.oven_activity_cooking_setting);
      sKeys.put("layout/oven_activity_delay_start_setting_0", R.layout.oven_activity_delay_start_setting);
      sKeys.put("layout/oven_activity_delay_start_success_0", R.layout.oven_activity_delay_start_success);
      sKeys.put("layout/oven_activity_pre_setting_0", R.layout.oven_activity_pre_setting);
      sKeys.put("layout/oven_activity_preset_edit_0", R.layout.oven_activity_preset_edit);
      sKeys.put("layout/oven_activity_preset_list_0", R.layout.oven_activity_preset_list);
      sKeys.put("layout/oven_activity_program_cooking_0", R.layout.oven_activity_program_cooking);
      sKeys.put("layout/oven_activity_working_0", R.layout.oven_activity_working);
      sKeys.put("layout/oven_clean_tip_dialog_0", R.layout.oven_clean_tip_dialog);
      sKeys.put("layout/oven_fragment_device_status_0", R.layout.oven_fragment_device_status);
      sKeys.put("layout/oven_fragment_program_cooking_0", R.layout.oven_fragment_program_cooking);
      // The final entry; together with the lines above it gives exactly one key for each of the 41
      // layouts.
      sKeys.put("layout/oven_fragment_select_mode_0", R.layout.oven_fragment_select_mode);
    }
  }

  /**
   * Variable-id to variable-name table used only by convertBrIdToString. The ids are sparse, so
   * most integers in the range have no entry.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 11 matches the 11 puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is mapped to "_all". Gaps such as 1, 5 to 7 and 10 to 16 have no entry and give null.
      sKeys.put(0, "_all");
      sKeys.put(2, "airFryStatusViewModel");
      // Ids 3 and 4 carry names that differ only in letter case. They are distinct keys with
      // distinct strings, and SparseArray keeps both.
      sKeys.put(3, "airFryViewModel");
      sKeys.put(4, "airfryViewModel");
      sKeys.put(8, "cookHistoryViewModel");
      sKeys.put(9, "cookSettingViewModel");
      sKeys.put(17, "ovenPreSettingViewModel");
      sKeys.put(18, "ovenViewModel");
      sKeys.put(19, "presetModeViewModel");
      sKeys.put(20, "programViewModel");
      // The highest id registered is 26. Any larger id, like any gap, returns null from
      // convertBrIdToString.
      sKeys.put(26, "viewModel");
    }
  }
}
