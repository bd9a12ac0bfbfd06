/*
 * Resolves data-binding classes for the 14 layouts of this module for the AndroidX data binding
 * runtime. getDataBinder turns a layout resource id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string before constructing the
 * matching binding. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString names binding variable ids. collectDependencies hands over the mappers of
 * other modules. Every table is filled once in a static initializer and only read afterwards.
 */
package com.nortevik.vesynccn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.databinding.ActivityAboutBindingImpl;
import com.nortevik.vesynccn.databinding.ActivityAccountInfoBindingImpl;
import com.nortevik.vesynccn.databinding.ActivityMainBindingImpl;
import com.nortevik.vesynccn.databinding.ActivityNickNameBindingImpl;
import com.nortevik.vesynccn.databinding.ActivitySettingsBindingImpl;
import com.nortevik.vesynccn.databinding.ActivityUserAgreementBindingImpl;
import com.nortevik.vesynccn.databinding.FragmentMineBindingImpl;
import com.nortevik.vesynccn.databinding.InboxActivityDeviceMessageListBindingImpl;
import com.nortevik.vesynccn.databinding.InboxActivityDeviceMessageSettingBindingImpl;
import com.nortevik.vesynccn.databinding.InboxActivityMainBindingImpl;
import com.nortevik.vesynccn.databinding.InboxActivitySettingsBindingImpl;
import com.nortevik.vesynccn.databinding.InboxFragmentDeviceMessageBindingImpl;
import com.nortevik.vesynccn.databinding.InboxFragmentOperationMessageBindingImpl;
import com.nortevik.vesynccn.databinding.InboxLoadingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout does not belong to this module.
   */
  final static int LAYOUT_ACTIVITYABOUT = 1;

  final static int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  final static int LAYOUT_ACTIVITYMAIN = 3;

  final static int LAYOUT_ACTIVITYNICKNAME = 4;

  final static int LAYOUT_ACTIVITYSETTINGS = 5;

  final static int LAYOUT_ACTIVITYUSERAGREEMENT = 6;

  final static int LAYOUT_FRAGMENTMINE = 7;

  final static int LAYOUT_INBOXACTIVITYDEVICEMESSAGELIST = 8;

  final static int LAYOUT_INBOXACTIVITYDEVICEMESSAGESETTING = 9;

  final static int LAYOUT_INBOXACTIVITYMAIN = 10;

  final static int LAYOUT_INBOXACTIVITYSETTINGS = 11;

  final static int LAYOUT_INBOXFRAGMENTDEVICEMESSAGE = 12;

  final static int LAYOUT_INBOXFRAGMENTOPERATIONMESSAGE = 13;

  final static int LAYOUT_INBOXLOADINGVIEW = 14;

  /**
   * Keys are R.layout ids and values are the constants above; the capacity of 14 equals the number
   * of entries put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.inbox_activity_device_message_list, LAYOUT_INBOXACTIVITYDEVICEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.inbox_activity_device_message_setting, LAYOUT_INBOXACTIVITYDEVICEMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.inbox_activity_main, LAYOUT_INBOXACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.inbox_activity_settings, LAYOUT_INBOXACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.inbox_fragment_device_message, LAYOUT_INBOXFRAGMENTDEVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.inbox_fragment_operation_message, LAYOUT_INBOXFRAGMENTOPERATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesynccn.R.layout.inbox_loading_view, LAYOUT_INBOXLOADINGVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, the id of R.layout.activity_settings yields 5. An id from another module yields
    // 0, which skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout that is known here but whose root view has no tag is treated as an error rather
      // than as unhandled.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag. Any other tag, for instance
      // "layout/activity_about_1", throws IllegalArgumentException naming the layout and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        // Same pattern as every case: the tag string must equal the key used for this layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXACTIVITYDEVICEMESSAGELIST: {
          if("layout/inbox_activity_device_message_list_0".equals(tag)) {
            return new InboxActivityDeviceMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_activity_device_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXACTIVITYDEVICEMESSAGESETTING: {
          if("layout/inbox_activity_device_message_setting_0".equals(tag)) {
            return new InboxActivityDeviceMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_activity_device_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXACTIVITYMAIN: {
          if("layout/inbox_activity_main_0".equals(tag)) {
            return new InboxActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXACTIVITYSETTINGS: {
          if("layout/inbox_activity_settings_0".equals(tag)) {
            return new InboxActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXFRAGMENTDEVICEMESSAGE: {
          if("layout/inbox_fragment_device_message_0".equals(tag)) {
            return new InboxFragmentDeviceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_fragment_device_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXFRAGMENTOPERATIONMESSAGE: {
          if("layout/inbox_fragment_operation_message_0".equals(tag)) {
            return new InboxFragmentOperationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_fragment_operation_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXLOADINGVIEW: {
          if("layout/inbox_loading_view_0".equals(tag)) {
            return new InboxLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_loading_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. No case is listed, so a known layout id with a tagged first view still
   * ends at null, and a known id whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_mine_0" gives R.layout.fragment_mine; an unknown tag unboxes
    // nothing and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below, and the list keeps this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.component.account.DataBinderMapperImpl());
    result.add(new com.nortevik.component.device.DataBinderMapperImpl());
    result.add(new com.nortevik.component.firmware.DataBinderMapperImpl());
    result.add(new com.nortevik.component.healthy.device.DataBinderMapperImpl());
    result.add(new com.nortevik.component.kettle.DataBinderMapperImpl());
    result.add(new com.nortevik.component.kitchen.DataBinderMapperImpl());
    result.add(new com.nortevik.component.recipe.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps tag strings to layout ids, the inverse direction of INTERNAL_LAYOUT_ID_LOOKUP. Its keys
   * are the same 14 strings compared in getDataBinder, so a tag renamed in one place must be
   * renamed in both.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_0", com.nortevik.vesynccn.R.layout.activity_about);
      sKeys.put("layout/activity_account_info_0", com.nortevik.vesynccn.R.layout.activity_account_info);
      sKeys.put("layout/activity_main_0", com.nortevik.vesynccn.R.layout.activity_main);
      sKeys.put("layout/activity_nick_name_0", com.nortevik.vesynccn.R.layout.activity_nick_name);
      sKeys.put("layout/activity_settings_0", com.nortevik.vesynccn.R.layout.activity_settings);
      sKeys.put("layout/activity_user_agreement_0", com.nortevik.vesynccn.R.layout.activity_user_agreement);
      sKeys.put("layout/fragment_mine_0", com.nortevik.vesynccn.R.layout.fragment_mine);
      sKeys.put("layout/inbox_activity_device_message_list_0", com.nortevik.vesynccn.R.layout.inbox_activity_device_message_list);
      sKeys.put("layout/inbox_activity_device_message_setting_0", com.nortevik.vesynccn.R.layout.inbox_activity_device_message_setting);
      sKeys.put("layout/inbox_activity_main_0", com.nortevik.vesynccn.R.layout.inbox_activity_main);
      sKeys.put("layout/inbox_activity_settings_0", com.nortevik.vesynccn.R.layout.inbox_activity_settings);
      sKeys.put("layout/inbox_fragment_device_message_0", com.nortevik.vesynccn.R.layout.inbox_fragment_device_message);
      sKeys.put("layout/inbox_fragment_operation_message_0", com.nortevik.vesynccn.R.layout.inbox_fragment_operation_message);
      sKeys.put("layout/inbox_loading_view_0", com.nortevik.vesynccn.R.layout.inbox_loading_view);
    }
  }

  /**
   * Maps binding variable ids to their names. The capacity is 3, but only two distinct keys are
   * put.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 stands for all variables at once.
      sKeys.put(0, "_all");
      sKeys.put(26, "settingsViewModel");
      // SparseArray.put replaces the entry just stored for 26, so convertBrIdToString(26) returns
      // "viewModel".
      sKeys.put(26, "viewModel");
    }
  }
}
