/*
 * Maps this module's layout resource ids to data binding classes and back, and names its binding
 * variables. A static SparseIntArray turns an R.layout id into a local index from 1 to 49.
 * getDataBinder switches on that index, checks the root view's tag against the one string expected
 * for that layout, and constructs the matching BindingImpl. getLayoutId runs the reverse path from
 * tag string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads variable
 * names from InnerBrLookup. The constants, the lookup entries, the switch cases and both inner
 * tables must be changed together, or a layout resolves in one direction but not the other.
 */
package com.nortevik.component.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.databinding.ActivityBluetoothDetectionMainBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityAddDeviceBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityAddDeviceWifiSettingBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityAddRoomBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityChangeNameBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityDeviceFeedbackBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityDeviceFeedbackSuccessBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityDeviceFeedbackTipBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityDeviceInfoBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityFeedbackBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityFeedbackH5BindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityFeedbackSelectBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityHomeManagerBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityMoveBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityRoomInfoBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivitySelectAddressBindingImpl;
import com.nortevik.component.device.databinding.DeviceActivityShowDeviceFeedbackImageBindingImpl;
import com.nortevik.component.device.databinding.DeviceAddDeviceAdapterChooseDeviceWifiListItemBindingImpl;
import com.nortevik.component.device.databinding.DeviceAddDeviceAdapterScanDeviceItemBindingImpl;
import com.nortevik.component.device.databinding.DeviceAddDeviceAdapterWifiListItemBindingImpl;
import com.nortevik.component.device.databinding.DeviceAddDeviceEnableBleScanDialogBindingImpl;
import com.nortevik.component.device.databinding.DeviceAddDeviceLightTipDialogBindingImpl;
import com.nortevik.component.device.databinding.DeviceAddDeviceNotFindDialogBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceBleConnectingBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceChooseDeviceWifiBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceConnectDeviceWifiAutoBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceConnectDeviceWifiBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceConnectDeviceWifiFailedBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceDoneBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceGuideBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceGuideBleBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceInstallBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceListBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceManuallySetWifiBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceNetworkConfiguraingBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceResetBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceSetDeviceImageBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceSetDeviceNameBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceSetDeviceRoomBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceWifiListBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceWifiNotFindBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceWifiPsdInputBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentDeviceBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentHomeBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentSelectCityBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentSelectCountyBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentSelectProvinceBindingImpl;
import com.nortevik.component.device.databinding.DeviceFragmentSettingContainerBindingImpl;
import com.nortevik.component.device.databinding.DeviceItemShowDeviceFeedbackImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as this module's DataBinderMapper, answering only for the 49 layouts listed in its tables.
 * For layout ids it does not know, it returns null or 0, and it hands out the mappers of five
 * other packages through collectDependencies so the data binding library can consult them
 * alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout indexes run densely from 1 to 49 with no gaps. None is 0, because 0 is what
   * SparseIntArray.get returns for a missing key, and getDataBinder relies on that to tell "not
   * this module's layout" apart from a real entry.
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTHDETECTIONMAIN = 1;

  /**
   * Each index is used twice: once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a switch
   * label in getDataBinder. Renumbering one without the other sends a layout to the wrong
   * constructor or to no case at all.
   */
  private static final int LAYOUT_DEVICEACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_DEVICEACTIVITYADDDEVICEWIFISETTING = 3;

  private static final int LAYOUT_DEVICEACTIVITYADDROOM = 4;

  private static final int LAYOUT_DEVICEACTIVITYCHANGENAME = 5;

  private static final int LAYOUT_DEVICEACTIVITYDEVICEFEEDBACK = 6;

  private static final int LAYOUT_DEVICEACTIVITYDEVICEFEEDBACKSUCCESS = 7;

  private static final int LAYOUT_DEVICEACTIVITYDEVICEFEEDBACKTIP = 8;

  private static final int LAYOUT_DEVICEACTIVITYDEVICEINFO = 9;

  private static final int LAYOUT_DEVICEACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_DEVICEACTIVITYFEEDBACKH5 = 11;

  private static final int LAYOUT_DEVICEACTIVITYFEEDBACKSELECT = 12;

  private static final int LAYOUT_DEVICEACTIVITYHOMEMANAGER = 13;

  private static final int LAYOUT_DEVICEACTIVITYMOVE = 14;

  private static final int LAYOUT_DEVICEACTIVITYROOMINFO = 15;

  private static final int LAYOUT_DEVICEACTIVITYSELECTADDRESS = 16;

  private static final int LAYOUT_DEVICEACTIVITYSHOWDEVICEFEEDBACKIMAGE = 17;

  /**
   * Indexes 18 to 20 belong to list item layouts. Like every other entry, they only get a binding
   * when the inflated item root carries the tag string checked in the matching case.
   */
  private static final int LAYOUT_DEVICEADDDEVICEADAPTERCHOOSEDEVICEWIFILISTITEM = 18;

  private static final int LAYOUT_DEVICEADDDEVICEADAPTERSCANDEVICEITEM = 19;

  private static final int LAYOUT_DEVICEADDDEVICEADAPTERWIFILISTITEM = 20;

  /**
   * Indexes 21 to 23 cover the three dialog layouts. Their binding lookup follows the same tag
   * check as activities and fragments, so nothing dialog-specific happens here.
   */
  private static final int LAYOUT_DEVICEADDDEVICEENABLEBLESCANDIALOG = 21;

  private static final int LAYOUT_DEVICEADDDEVICELIGHTTIPDIALOG = 22;

  private static final int LAYOUT_DEVICEADDDEVICENOTFINDDIALOG = 23;

  /**
   * From 24 to 48 the indexes cover the fragment layouts of this module, ordered alphabetically by
   * layout name like the rest of the table, so a new layout inserted in the middle shifts every
   * later number.
   */
  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEBLECONNECTING = 24;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICECHOOSEDEVICEWIFI = 25;

  /**
   * The plain connect_device_wifi layout sorts before its _auto and _failed siblings, so it takes
   * 26 and they take 27 and 28. The names share a prefix, but the indexes are unrelated values.
   */
  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFI = 26;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFIAUTO = 27;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFIFAILED = 28;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEDONE = 29;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEGUIDE = 30;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEGUIDEBLE = 31;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEINSTALL = 32;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICELIST = 33;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEMANUALLYSETWIFI = 34;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICENETWORKCONFIGURAING = 35;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICERESET = 36;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICEIMAGE = 37;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICENAME = 38;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICEROOM = 39;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEWIFILIST = 40;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEWIFINOTFIND = 41;

  private static final int LAYOUT_DEVICEFRAGMENTADDDEVICEWIFIPSDINPUT = 42;

  /**
   * Indexes 43 to 48 are the remaining fragment layouts outside the add-device flow. They are
   * handled by the same tag comparison as all others.
   */
  private static final int LAYOUT_DEVICEFRAGMENTDEVICE = 43;

  private static final int LAYOUT_DEVICEFRAGMENTHOME = 44;

  private static final int LAYOUT_DEVICEFRAGMENTSELECTCITY = 45;

  private static final int LAYOUT_DEVICEFRAGMENTSELECTCOUNTY = 46;

  private static final int LAYOUT_DEVICEFRAGMENTSELECTPROVINCE = 47;

  private static final int LAYOUT_DEVICEFRAGMENTSETTINGCONTAINER = 48;

  /**
   * This is the highest index, and it equals the number of entries. The capacity of 49 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys matches this count, so adding a
   * layout means raising those sizes too.
   */
  private static final int LAYOUT_DEVICEITEMSHOWDEVICEFEEDBACKIMAGE = 49;

  /**
   * Maps an R.layout resource id (key) to the local index above (value). It is filled once in the
   * static block below. The code here only reads it afterwards, and it is public static, so any
   * writer elsewhere would change what getDataBinder returns for every caller.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Keys are the module's R.layout ids, whose actual numbers are assigned at build time. That is
    // why the switch works on the small fixed local index rather than on the resource id itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.activity_bluetooth_detection_main, LAYOUT_ACTIVITYBLUETOOTHDETECTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_add_device, LAYOUT_DEVICEACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_add_device_wifi_setting, LAYOUT_DEVICEACTIVITYADDDEVICEWIFISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_add_room, LAYOUT_DEVICEACTIVITYADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_change_name, LAYOUT_DEVICEACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_device_feedback, LAYOUT_DEVICEACTIVITYDEVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_device_feedback_success, LAYOUT_DEVICEACTIVITYDEVICEFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_device_feedback_tip, LAYOUT_DEVICEACTIVITYDEVICEFEEDBACKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_device_info, LAYOUT_DEVICEACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_feedback, LAYOUT_DEVICEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_feedback_h5, LAYOUT_DEVICEACTIVITYFEEDBACKH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_feedback_select, LAYOUT_DEVICEACTIVITYFEEDBACKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_home_manager, LAYOUT_DEVICEACTIVITYHOMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_move, LAYOUT_DEVICEACTIVITYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_room_info, LAYOUT_DEVICEACTIVITYROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_select_address, LAYOUT_DEVICEACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_activity_show_device_feedback_image, LAYOUT_DEVICEACTIVITYSHOWDEVICEFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_add_device_adapter_choose_device_wifi_list_item, LAYOUT_DEVICEADDDEVICEADAPTERCHOOSEDEVICEWIFILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_add_device_adapter_scan_device_item, LAYOUT_DEVICEADDDEVICEADAPTERSCANDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_add_device_adapter_wifi_list_item, LAYOUT_DEVICEADDDEVICEADAPTERWIFILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_add_device_enable_ble_scan_dialog, LAYOUT_DEVICEADDDEVICEENABLEBLESCANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_add_device_light_tip_dialog, LAYOUT_DEVICEADDDEVICELIGHTTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_add_device_not_find_dialog, LAYOUT_DEVICEADDDEVICENOTFINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_ble_connecting, LAYOUT_DEVICEFRAGMENTADDDEVICEBLECONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_choose_device_wifi, LAYOUT_DEVICEFRAGMENTADDDEVICECHOOSEDEVICEWIFI);
    // The three connect_device_wifi variants get separate entries. Each R.layout id is a distinct
    // key, so a lookup for the _auto layout yields 27, never 26.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_connect_device_wifi, LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_connect_device_wifi_auto, LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFIAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_connect_device_wifi_failed, LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFIFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_done, LAYOUT_DEVICEFRAGMENTADDDEVICEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_guide, LAYOUT_DEVICEFRAGMENTADDDEVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_guide_ble, LAYOUT_DEVICEFRAGMENTADDDEVICEGUIDEBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_install, LAYOUT_DEVICEFRAGMENTADDDEVICEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_list, LAYOUT_DEVICEFRAGMENTADDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_manually_set_wifi, LAYOUT_DEVICEFRAGMENTADDDEVICEMANUALLYSETWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_network_configuraing, LAYOUT_DEVICEFRAGMENTADDDEVICENETWORKCONFIGURAING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_reset, LAYOUT_DEVICEFRAGMENTADDDEVICERESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_set_device_image, LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_set_device_name, LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_set_device_room, LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_wifi_list, LAYOUT_DEVICEFRAGMENTADDDEVICEWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_wifi_not_find, LAYOUT_DEVICEFRAGMENTADDDEVICEWIFINOTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_add_device_wifi_psd_input, LAYOUT_DEVICEFRAGMENTADDDEVICEWIFIPSDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_device, LAYOUT_DEVICEFRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_home, LAYOUT_DEVICEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_select_city, LAYOUT_DEVICEFRAGMENTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_select_county, LAYOUT_DEVICEFRAGMENTSELECTCOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_select_province, LAYOUT_DEVICEFRAGMENTSELECTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_fragment_setting_container, LAYOUT_DEVICEFRAGMENTSETTINGCONTAINER);
    // This is the last of the 49 entries. A layout with no entry here makes getDataBinder return
    // null for it, even if a BindingImpl class for it exists and its case is present in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.device.R.layout.device_item_show_device_feedback_image, LAYOUT_DEVICEITEMSHOWDEVICEFEEDBACKIMAGE);
  }

  /**
   * Builds the binding for a single-root layout. The layout id is turned into a local index. If
   * the id is not in the table, the method returns null without touching the view. Otherwise it
   * demands a non-null tag and an exact match with that layout's tag string before calling the
   * BindingImpl constructor. Example: for R.layout.device_activity_move the lookup yields 14, the
   * tag must equal "layout/device_activity_move_0", and a DeviceActivityMoveBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. A layout id from another module therefore
    // gives 0 here, rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The index is checked before the tag is read. A tagless view that belongs to an unknown
    // layout returns null quietly instead of throwing the RuntimeException below. If the layout is
    // known, view must be non-null, since getTag is called on it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout in this table, a missing root tag is treated as an error rather than as a
      // reason to return null. The caller sees a RuntimeException and gets no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each of the 49 indexes. Each case either returns a new binding
      // or throws, so control only reaches the final return null when the lookup produced 0.
      switch(localizedLayoutId) {
        // The comparison uses the constant's equals method with the tag as the argument. A
        // non-String tag, such as an Integer, just fails the match and leads to the
        // IllegalArgumentException, not a ClassCastException.
        case  LAYOUT_ACTIVITYBLUETOOTHDETECTIONMAIN: {
          if ("layout/activity_bluetooth_detection_main_0".equals(tag)) {
            return new ActivityBluetoothDetectionMainBindingImpl(component, view);
          }
          // The message carries the layout name and the tag actually received. For example, a view
          // tagged "layout/device_activity_add_room_0" that is passed with the id of
          // activity_bluetooth_detection_main fails here with that tag in the text.
          throw new IllegalArgumentException("The tag for activity_bluetooth_detection_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYADDDEVICE: {
          if ("layout/device_activity_add_device_0".equals(tag)) {
            return new DeviceActivityAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYADDDEVICEWIFISETTING: {
          if ("layout/device_activity_add_device_wifi_setting_0".equals(tag)) {
            return new DeviceActivityAddDeviceWifiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_add_device_wifi_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYADDROOM: {
          if ("layout/device_activity_add_room_0".equals(tag)) {
            return new DeviceActivityAddRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_add_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYCHANGENAME: {
          if ("layout/device_activity_change_name_0".equals(tag)) {
            return new DeviceActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_change_name is invalid. Received: " + tag);
        }
        // The match is exact, not by prefix. "layout/device_activity_device_feedback_success_0"
        // does not satisfy this case, even though it starts with the same layout name; only index
        // 7 accepts it.
        case  LAYOUT_DEVICEACTIVITYDEVICEFEEDBACK: {
          if ("layout/device_activity_device_feedback_0".equals(tag)) {
            return new DeviceActivityDeviceFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_device_feedback is invalid. Received: " + tag);
        }
        // The success and tip feedback layouts, indexes 7 and 8, each check their own full tag
        // string. Mixing up their layout ids and views ends in an IllegalArgumentException rather
        // than a binding of the wrong class.
        case  LAYOUT_DEVICEACTIVITYDEVICEFEEDBACKSUCCESS: {
          if ("layout/device_activity_device_feedback_success_0".equals(tag)) {
            return new DeviceActivityDeviceFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_device_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYDEVICEFEEDBACKTIP: {
          if ("layout/device_activity_device_feedback_tip_0".equals(tag)) {
            return new DeviceActivityDeviceFeedbackTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_device_feedback_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYDEVICEINFO: {
          if ("layout/device_activity_device_info_0".equals(tag)) {
            return new DeviceActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYFEEDBACK: {
          if ("layout/device_activity_feedback_0".equals(tag)) {
            return new DeviceActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_feedback is invalid. Received: " + tag);
        }
        // The feedback_h5 layout gets its own index, 11, and its own tag string, separate from
        // device_activity_feedback at index 10.
        case  LAYOUT_DEVICEACTIVITYFEEDBACKH5: {
          if ("layout/device_activity_feedback_h5_0".equals(tag)) {
            return new DeviceActivityFeedbackH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_feedback_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYFEEDBACKSELECT: {
          if ("layout/device_activity_feedback_select_0".equals(tag)) {
            return new DeviceActivityFeedbackSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_feedback_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYHOMEMANAGER: {
          if ("layout/device_activity_home_manager_0".equals(tag)) {
            return new DeviceActivityHomeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_home_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYMOVE: {
          if ("layout/device_activity_move_0".equals(tag)) {
            return new DeviceActivityMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_move is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYROOMINFO: {
          if ("layout/device_activity_room_info_0".equals(tag)) {
            return new DeviceActivityRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYSELECTADDRESS: {
          if ("layout/device_activity_select_address_0".equals(tag)) {
            return new DeviceActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYSHOWDEVICEFEEDBACKIMAGE: {
          if ("layout/device_activity_show_device_feedback_image_0".equals(tag)) {
            return new DeviceActivityShowDeviceFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_show_device_feedback_image is invalid. Received: " + tag);
        }
        // The list item layouts are checked just like activity roots. The item view passed in must
        // carry "layout/device_add_device_adapter_choose_device_wifi_list_item_0", or this case
        // throws.
        case  LAYOUT_DEVICEADDDEVICEADAPTERCHOOSEDEVICEWIFILISTITEM: {
          if ("layout/device_add_device_adapter_choose_device_wifi_list_item_0".equals(tag)) {
            return new DeviceAddDeviceAdapterChooseDeviceWifiListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_device_adapter_choose_device_wifi_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDDEVICEADAPTERSCANDEVICEITEM: {
          if ("layout/device_add_device_adapter_scan_device_item_0".equals(tag)) {
            return new DeviceAddDeviceAdapterScanDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_device_adapter_scan_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDDEVICEADAPTERWIFILISTITEM: {
          if ("layout/device_add_device_adapter_wifi_list_item_0".equals(tag)) {
            return new DeviceAddDeviceAdapterWifiListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_device_adapter_wifi_list_item is invalid. Received: " + tag);
        }
        // Dialog layouts bind only when the dialog's root view has the tag string checked in that
        // layout's case. The component argument is passed on unchanged, as in every other case.
        case  LAYOUT_DEVICEADDDEVICEENABLEBLESCANDIALOG: {
          if ("layout/device_add_device_enable_ble_scan_dialog_0".equals(tag)) {
            return new DeviceAddDeviceEnableBleScanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_device_enable_ble_scan_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDDEVICELIGHTTIPDIALOG: {
          if ("layout/device_add_device_light_tip_dialog_0".equals(tag)) {
            return new DeviceAddDeviceLightTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_device_light_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDDEVICENOTFINDDIALOG: {
          if ("layout/device_add_device_not_find_dialog_0".equals(tag)) {
            return new DeviceAddDeviceNotFindDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_add_device_not_find_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEBLECONNECTING: {
          if ("layout/device_fragment_add_device_ble_connecting_0".equals(tag)) {
            return new DeviceFragmentAddDeviceBleConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_ble_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICECHOOSEDEVICEWIFI: {
          if ("layout/device_fragment_add_device_choose_device_wifi_0".equals(tag)) {
            return new DeviceFragmentAddDeviceChooseDeviceWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_choose_device_wifi is invalid. Received: " + tag);
        }
        // Cases 26 to 28 compare the view's tag against three different strings. A view inflated
        // from connect_device_wifi_failed but looked up with the plain connect_device_wifi id
        // throws instead of receiving the plain binding.
        case  LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFI: {
          if ("layout/device_fragment_add_device_connect_device_wifi_0".equals(tag)) {
            return new DeviceFragmentAddDeviceConnectDeviceWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_connect_device_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFIAUTO: {
          if ("layout/device_fragment_add_device_connect_device_wifi_auto_0".equals(tag)) {
            return new DeviceFragmentAddDeviceConnectDeviceWifiAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_connect_device_wifi_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICECONNECTDEVICEWIFIFAILED: {
          if ("layout/device_fragment_add_device_connect_device_wifi_failed_0".equals(tag)) {
            return new DeviceFragmentAddDeviceConnectDeviceWifiFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_connect_device_wifi_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEDONE: {
          if ("layout/device_fragment_add_device_done_0".equals(tag)) {
            return new DeviceFragmentAddDeviceDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_done is invalid. Received: " + tag);
        }
        // The guide and guide_ble layouts, cases 30 and 31, are kept apart only by their tag
        // strings. The equals test here rejects "layout/device_fragment_add_device_guide_ble_0".
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEGUIDE: {
          if ("layout/device_fragment_add_device_guide_0".equals(tag)) {
            return new DeviceFragmentAddDeviceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEGUIDEBLE: {
          if ("layout/device_fragment_add_device_guide_ble_0".equals(tag)) {
            return new DeviceFragmentAddDeviceGuideBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_guide_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEINSTALL: {
          if ("layout/device_fragment_add_device_install_0".equals(tag)) {
            return new DeviceFragmentAddDeviceInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_install is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICELIST: {
          if ("layout/device_fragment_add_device_list_0".equals(tag)) {
            return new DeviceFragmentAddDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEMANUALLYSETWIFI: {
          if ("layout/device_fragment_add_device_manually_set_wifi_0".equals(tag)) {
            return new DeviceFragmentAddDeviceManuallySetWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_manually_set_wifi is invalid. Received: " + tag);
        }
        // The layout name here, with its spelling as it stands, appears in four places: the
        // R.layout field, the constant, this tag string and the InnerLayoutIdLookup key. All four
        // must stay identical for the lookups in both directions to agree.
        case  LAYOUT_DEVICEFRAGMENTADDDEVICENETWORKCONFIGURAING: {
          if ("layout/device_fragment_add_device_network_configuraing_0".equals(tag)) {
            return new DeviceFragmentAddDeviceNetworkConfiguraingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_network_configuraing is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICERESET: {
          if ("layout/device_fragment_add_device_reset_0".equals(tag)) {
            return new DeviceFragmentAddDeviceResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICEIMAGE: {
          if ("layout/device_fragment_add_device_set_device_image_0".equals(tag)) {
            return new DeviceFragmentAddDeviceSetDeviceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_set_device_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICENAME: {
          if ("layout/device_fragment_add_device_set_device_name_0".equals(tag)) {
            return new DeviceFragmentAddDeviceSetDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_set_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICESETDEVICEROOM: {
          if ("layout/device_fragment_add_device_set_device_room_0".equals(tag)) {
            return new DeviceFragmentAddDeviceSetDeviceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_set_device_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEWIFILIST: {
          if ("layout/device_fragment_add_device_wifi_list_0".equals(tag)) {
            return new DeviceFragmentAddDeviceWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEWIFINOTFIND: {
          if ("layout/device_fragment_add_device_wifi_not_find_0".equals(tag)) {
            return new DeviceFragmentAddDeviceWifiNotFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_wifi_not_find is invalid. Received: " + tag);
        }
        // The tag text in this case, "layout/device_fragment_add_device_wifi_psd_input_0", is the
        // same string used as the key at the matching entry of InnerLayoutIdLookup. Editing one
        // without the other breaks getLayoutId for this layout.
        case  LAYOUT_DEVICEFRAGMENTADDDEVICEWIFIPSDINPUT: {
          if ("layout/device_fragment_add_device_wifi_psd_input_0".equals(tag)) {
            return new DeviceFragmentAddDeviceWifiPsdInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_device_wifi_psd_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTDEVICE: {
          if ("layout/device_fragment_device_0".equals(tag)) {
            return new DeviceFragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTHOME: {
          if ("layout/device_fragment_home_0".equals(tag)) {
            return new DeviceFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_home is invalid. Received: " + tag);
        }
        // The city, county and province selection layouts, cases 45 to 47, each construct a
        // separate binding class. Nothing here is shared between them beyond the component
        // argument.
        case  LAYOUT_DEVICEFRAGMENTSELECTCITY: {
          if ("layout/device_fragment_select_city_0".equals(tag)) {
            return new DeviceFragmentSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTSELECTCOUNTY: {
          if ("layout/device_fragment_select_county_0".equals(tag)) {
            return new DeviceFragmentSelectCountyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_select_county is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTSELECTPROVINCE: {
          if ("layout/device_fragment_select_province_0".equals(tag)) {
            return new DeviceFragmentSelectProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_select_province is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTSETTINGCONTAINER: {
          if ("layout/device_fragment_setting_container_0".equals(tag)) {
            return new DeviceFragmentSettingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_setting_container is invalid. Received: " + tag);
        }
        // This is the final case, index 49. A view tagged for any other layout throws with this
        // layout's name in the message.
        case  LAYOUT_DEVICEITEMSHOWDEVICEFEEDBACKIMAGE: {
          if ("layout/device_item_show_device_feedback_image_0".equals(tag)) {
            return new DeviceItemShowDeviceFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_item_show_device_feedback_image is invalid. Received: " + tag);
        }
      }
    }
    // This is only reached when the lookup returned 0, meaning the layout id is not one of this
    // module's 49. A null result means this mapper produces no binding for it.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views, with the tag read from the first
   * view. For an id in this table, it throws when that tag is null and otherwise returns null. For
   * an unknown id, it returns null directly, so no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: 0 means the layout is not in this
    // table, and the tag is then not inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of any later views in the array play no
      // part in the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. That includes a known layout whose first view has
    // a non-null tag.
    return null;
  }

  /**
   * Converts a root tag string back into an R.layout id, as the inverse of the tag check in
   * getDataBinder. Example: "layout/device_fragment_home_0" gives R.layout.device_fragment_home.
   * An unknown string, or null, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is handled here, before the HashMap lookup, and is reported as 0, the same
    // value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive key match. "layout/device_fragment_home_1" or a tag
    // without the "layout/" prefix finds nothing and leads to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. A missing entry yields 0 instead of a
    // NullPointerException from converting a null Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when no entry exists. Example: 7
   * gives "clickHandler", while 2 gives null, since the ids in the table are 0, 1, 7, 15, 26 and
   * 27 and are not contiguous.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list, with new instances of the five mappers listed, on each call. Nothing is
   * cached, so callers that invoke it repeatedly get distinct objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five add calls below, so the list does not grow while
    // it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of these entries is the order in which they appear in the returned list. Each one
    // is a separate DataBinderMapper subclass from another package that shares this class's simple
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table used by getLayoutId, keyed by the exact tag strings that getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * This is public and static, and it is filled only in the static block below. The code here
     * never modifies it after class initialization.
     */
    public static final HashMap<String, Integer> sKeys;

    static {
      // It holds 49 entries, one per layout. The capacity passed in equals the number of entries,
      // not a size adjusted for the HashMap load factor.
      sKeys = new HashMap<String, Integer>(49);
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // R.layout id. This mirrors INTERNAL_LAYOUT_ID_LOOKUP, which goes from R.layout id to local
      // index instead.
      sKeys.put("layout/activity_bluetooth_detection_main_0", com.nortevik.component.device.R.layout.activity_bluetooth_detection_main);
      sKeys.put("layout/device_activity_add_device_0", com.nortevik.component.device.R.layout.device_activity_add_device);
      sKeys.put("layout/device_activity_add_device_wifi_setting_0", com.nortevik.component.device.R.layout.device_activity_add_device_wifi_setting);
      sKeys.put("layout/device_activity_add_room_0", com.nortevik.component.device.R.layout.device_activity_add_room);
      sKeys.put("layout/device_activity_change_name_0", com.nortevik.component.device.R.layout.device_activity_change_name);
      sKeys.put("layout/device_activity_device_feedback_0", com.nortevik.component.device.R.layout.device_activity_device_feedback);
      sKeys.put("layout/device_activity_device_feedback_success_0", com.nortevik.component.device.R.layout.device_activity_device_feedback_success);
      sKeys.put("layout/device_activity_device_feedback_tip_0", com.nortevik.component.device.R.layout.device_activity_device_feedback_tip);
      sKeys.put("layout/device_activity_device_info_0", com.nortevik.component.device.R.layout.device_activity_device_info);
      sKeys.put("layout/device_activity_feedback_0", com.nortevik.component.device.R.layout.device_activity_feedback);
      sKeys.put("layout/device_activity_feedback_h5_0", com.nortevik.component.device.R.layout.device_activity_feedback_h5);
      sKeys.put("layout/device_activity_feedback_select_0", com.nortevik.component.device.R.layout.device_activity_feedback_select);
      sKeys.put("layout/device_activity_home_manager_0", com.nortevik.component.device.R.layout.device_activity_home_manager);
      sKeys.put("layout/device_activity_move_0", com.nortevik.component.device.R.layout.device_activity_move);
      sKeys.put("layout/device_activity_room_info_0", com.nortevik.component.device.R.layout.device_activity_room_info);
      sKeys.put("layout/device_activity_select_address_0", com.nortevik.component.device.R.layout.device_activity_select_address);
      sKeys.put("layout/device_activity_show_device_feedback_image_0", com.nortevik.component.device.R.layout.device_activity_show_device_feedback_image);
      sKeys.put("layout/device_add_device_adapter_choose_device_wifi_list_item_0", com.nortevik.component.device.R.layout.device_add_device_adapter_choose_device_wifi_list_item);
      sKeys.put("layout/device_add_device_adapter_scan_device_item_0", com.nortevik.component.device.R.layout.device_add_device_adapter_scan_device_item);
      sKeys.put("layout/device_add_device_adapter_wifi_list_item_0", com.nortevik.component.device.R.layout.device_add_device_adapter_wifi_list_item);
      sKeys.put("layout/device_add_device_enable_ble_scan_dialog_0", com.nortevik.component.device.R.layout.device_add_device_enable_ble_scan_dialog);
      sKeys.put("layout/device_add_device_light_tip_dialog_0", com.nortevik.component.device.R.layout.device_add_device_light_tip_dialog);
      sKeys.put("layout/device_add_device_not_find_dialog_0", com.nortevik.component.device.R.layout.device_add_device_not_find_dialog);
      sKeys.put("layout/device_fragment_add_device_ble_connecting_0", com.nortevik.component.device.R.layout.device_fragment_add_device_ble_connecting);
      sKeys.put("layout/device_fragment_add_device_choose_device_wifi_0", com.nortevik.component.device.R.layout.device_fragment_add_device_choose_device_wifi);
      sKeys.put("layout/device_fragment_add_device_connect_device_wifi_0", com.nortevik.component.device.R.layout.device_fragment_add_device_connect_device_wifi);
      sKeys.put("layout/device_fragment_add_device_connect_device_wifi_auto_0", com.nortevik.component.device.R.layout.device_fragment_add_device_connect_device_wifi_auto);
      sKeys.put("layout/device_fragment_add_device_connect_device_wifi_failed_0", com.nortevik.component.device.R.layout.device_fragment_add_device_connect_device_wifi_failed);
      sKeys.put("layout/device_fragment_add_device_done_0", com.nortevik.component.device.R.layout.device_fragment_add_device_done);
      sKeys.put("layout/device_fragment_add_device_guide_0", com.nortevik.component.device.R.layout.device_fragment_add_device_guide);
      sKeys.put("layout/device_fragment_add_device_guide_ble_0", com.nortevik.component.device.R.layout.device_fragment_add_device_guide_ble);
      sKeys.put("layout/device_fragment_add_device_install_0", com.nortevik.component.device.R.layout.device_fragment_add_device_install);
      sKeys.put("layout/device_fragment_add_device_list_0", com.nortevik.component.device.R.layout.device_fragment_add_device_list);
      sKeys.put("layout/device_fragment_add_device_manually_set_wifi_0", com.nortevik.component.device.R.layout.device_fragment_add_device_manually_set_wifi);
      sKeys.put("layout/device_fragment_add_device_network_configuraing_0", com.nortevik.component.device.R.layout.device_fragment_add_device_network_configuraing);
      sKeys.put("layout/device_fragment_add_device_reset_0", com.nortevik.component.device.R.layout.device_fragment_add_device_reset);
      sKeys.put("layout/device_fragment_add_device_set_device_image_0", com.nortevik.component.device.R.layout.device_fragment_add_device_set_device_image);
      sKeys.put("layout/device_fragment_add_device_set_device_name_0", com.nortevik.component.device.R.layout.device_fragment_add_device_set_device_name);
      sKeys.put("layout/device_fragment_add_device_set_device_room_0", com.nortevik.component.device.R.layout.device_fragment_add_device_set_device_room);
      sKeys.put("layout/device_fragment_add_device_wifi_list_0", com.nortevik.component.device.R.layout.device_fragment_add_device_wifi_list);
      sKeys.put("layout/device_fragment_add_device_wifi_not_find_0", com.nortevik.component.device.R.layout.device_fragment_add_device_wifi_not_find);
      sKeys.put("layout/device_fragment_add_device_wifi_psd_input_0", com.nortevik.component.device.R.layout.device_fragment_add_device_wifi_psd_input);
      sKeys.put("layout/device_fragment_device_0", com.nortevik.component.device.R.layout.device_fragment_device);
      sKeys.put("layout/device_fragment_home_0", com.nortevik.component.device.R.layout.device_fragment_home);
      sKeys.put("layout/device_fragment_select_city_0", com.nortevik.component.device.R.layout.device_fragment_select_city);
      sKeys.put("layout/device_fragment_select_county_0", com.nortevik.component.device.R.layout.device_fragment_select_county);
      sKeys.put("layout/device_fragment_select_province_0", com.nortevik.component.device.R.layout.device_fragment_select_province);
      sKeys.put("layout/device_fragment_setting_container_0", com.nortevik.component.device.R.layout.device_fragment_setting_container);
      // This is the final entry. It pairs the tag checked in case 49 of getDataBinder with the
      // same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to 49, so the two directions agree
      // for this layout.
      sKeys.put("layout/device_item_show_device_feedback_image_0", com.nortevik.component.device.R.layout.device_item_show_device_feedback_image);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. It contains six entries and
   * nothing else, so any other id resolves to null.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six put calls in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", which sits in the same table as the named variables and is returned
      // like any other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "addDeviceViewModel");
      sKeys.put(7, "clickHandler");
      sKeys.put(15, "mainViewModel");
      // Ids 26 and 27 hold "viewModel" and "viewmodel", which differ only in case. They are
      // separate entries, and each id returns exactly its own spelling.
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }
}
