/*
 * Routes the firmware module's layout resource ids to their generated binding classes for androidx
 * data binding. getDataBinder first turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the BR ids of this module.
 * collectDependencies lists the mappers of other modules, which the data binding framework asks
 * about layouts this mapper answers with null.
 */
package com.nortevik.component.firmware;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.databinding.FirmewerFragmentUpdateNoteBindingImpl;
import com.nortevik.component.firmware.databinding.FirmwareActivityPlatformMainBindingImpl;
import com.nortevik.component.firmware.databinding.FirmwareFragmentBleUpdateGuideBindingImpl;
import com.nortevik.component.firmware.databinding.FirmwareFragmentFirmwareUpdateBindingImpl;
import com.nortevik.component.firmware.databinding.FirmwareFragmentUpdateGuideBindingImpl;
import com.nortevik.component.firmware.databinding.FragmentBleUpdateFirmwareBindingImpl;
import com.nortevik.component.firmware.databinding.TestFirmwareActivityBindingImpl;
import com.nortevik.component.firmware.databinding.ViewBleUpdateAnimBindingImpl;
import com.nortevik.component.firmware.databinding.ViewWifiUpdateAnimBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean a layout that does not belong to this module.
   */
  private static final int LAYOUT_FIRMEWERFRAGMENTUPDATENOTE = 1;

  private static final int LAYOUT_FIRMWAREACTIVITYPLATFORMMAIN = 2;

  private static final int LAYOUT_FIRMWAREFRAGMENTBLEUPDATEGUIDE = 3;

  private static final int LAYOUT_FIRMWAREFRAGMENTFIRMWAREUPDATE = 4;

  private static final int LAYOUT_FIRMWAREFRAGMENTUPDATEGUIDE = 5;

  private static final int LAYOUT_FRAGMENTBLEUPDATEFIRMWARE = 6;

  private static final int LAYOUT_TESTFIRMWAREACTIVITY = 7;

  private static final int LAYOUT_VIEWBLEUPDATEANIM = 8;

  private static final int LAYOUT_VIEWWIFIUPDATEANIM = 9;

  /**
   * Keys are R.layout resource ids and values are the local ids above, and the capacity of 9
   * matches the nine layouts registered below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.firmewer_fragment_update_note, LAYOUT_FIRMEWERFRAGMENTUPDATENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.firmware_activity_platform_main, LAYOUT_FIRMWAREACTIVITYPLATFORMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.firmware_fragment_ble_update_guide, LAYOUT_FIRMWAREFRAGMENTBLEUPDATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.firmware_fragment_firmware_update, LAYOUT_FIRMWAREFRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.firmware_fragment_update_guide, LAYOUT_FIRMWAREFRAGMENTUPDATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.fragment_ble_update_firmware, LAYOUT_FRAGMENTBLEUPDATEFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.test_firmware_activity, LAYOUT_TESTFIRMWAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.view_ble_update_anim, LAYOUT_VIEWBLEUPDATEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.firmware.R.layout.view_wifi_update_anim, LAYOUT_VIEWWIFIUPDATEANIM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_ble_update_anim yields 8 and reaches the LAYOUT_VIEWBLEUPDATEANIM
    // case, while a layout from another module yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root, of the form "layout/<name>_0", tells which layout the view
      // came from, and a view without one cannot be matched, hence the RuntimeException rather
      // than a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: the tag must equal the expected string exactly, or the call
      // throws instead of falling through to the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_FIRMEWERFRAGMENTUPDATENOTE: {
          // Only the _0 variant of each layout is registered, so a tag naming another variant or
          // another layout raises IllegalArgumentException instead of binding the wrong class.
          if ("layout/firmewer_fragment_update_note_0".equals(tag)) {
            return new FirmewerFragmentUpdateNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmewer_fragment_update_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMWAREACTIVITYPLATFORMMAIN: {
          if ("layout/firmware_activity_platform_main_0".equals(tag)) {
            return new FirmwareActivityPlatformMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmware_activity_platform_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMWAREFRAGMENTBLEUPDATEGUIDE: {
          if ("layout/firmware_fragment_ble_update_guide_0".equals(tag)) {
            return new FirmwareFragmentBleUpdateGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmware_fragment_ble_update_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMWAREFRAGMENTFIRMWAREUPDATE: {
          if ("layout/firmware_fragment_firmware_update_0".equals(tag)) {
            return new FirmwareFragmentFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmware_fragment_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMWAREFRAGMENTUPDATEGUIDE: {
          if ("layout/firmware_fragment_update_guide_0".equals(tag)) {
            return new FirmwareFragmentUpdateGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmware_fragment_update_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLEUPDATEFIRMWARE: {
          if ("layout/fragment_ble_update_firmware_0".equals(tag)) {
            return new FragmentBleUpdateFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_update_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFIRMWAREACTIVITY: {
          if ("layout/test_firmware_activity_0".equals(tag)) {
            return new TestFirmwareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_firmware_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLEUPDATEANIM: {
          if ("layout/view_ble_update_anim_0".equals(tag)) {
            return new ViewBleUpdateAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ble_update_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWIFIUPDATEANIM: {
          if ("layout/view_wifi_update_anim_0".equals(tag)) {
            return new ViewWifiUpdateAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wifi_update_anim is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's, leaving it to the mappers returned by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form gets several root views for one layout, and a null or empty array has no view
    // to read a tag from, so it returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, this overload only checks that the first view carries a tag and then
    // returns null, since none of the nine layouts has a case here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // A tag missing from sKeys gives null, which is turned into 0 here instead of being unboxed
    // and throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 26, the two entries in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is another module's mapper, and the capacity of 7 matches the seven entries added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.component.account.DataBinderMapperImpl());
    result.add(new com.nortevik.component.device.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each root tag string back to its R.layout id, the reverse of the tag checks in
   * getDataBinder, so both must name the same nine layouts with the same _0 suffix.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/firmewer_fragment_update_note_0", com.nortevik.component.firmware.R.layout.firmewer_fragment_update_note);
      sKeys.put("layout/firmware_activity_platform_main_0", com.nortevik.component.firmware.R.layout.firmware_activity_platform_main);
      sKeys.put("layout/firmware_fragment_ble_update_guide_0", com.nortevik.component.firmware.R.layout.firmware_fragment_ble_update_guide);
      sKeys.put("layout/firmware_fragment_firmware_update_0", com.nortevik.component.firmware.R.layout.firmware_fragment_firmware_update);
      sKeys.put("layout/firmware_fragment_update_guide_0", com.nortevik.component.firmware.R.layout.firmware_fragment_update_guide);
      sKeys.put("layout/fragment_ble_update_firmware_0", com.nortevik.component.firmware.R.layout.fragment_ble_update_firmware);
      sKeys.put("layout/test_firmware_activity_0", com.nortevik.component.firmware.R.layout.test_firmware_activity);
      sKeys.put("layout/view_ble_update_anim_0", com.nortevik.component.firmware.R.layout.view_ble_update_anim);
      sKeys.put("layout/view_wifi_update_anim_0", com.nortevik.component.firmware.R.layout.view_wifi_update_anim);
    }
  }

  /**
   * Mirrors the two constants in BR, so if a BR id is added or renumbered, this table must change
   * with it or convertBrIdToString will return null for that id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(26, "viewModel");
    }
  }
}
