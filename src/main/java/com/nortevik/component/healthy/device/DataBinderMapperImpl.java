/*
 * Builds Android data-binding objects for the 38 layouts of this module. A layout resource id is
 * first turned into a local index from 1 to 38 by INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * index then checks the root view's tag string before it constructs the matching binding class. In
 * the other direction, InnerLayoutIdLookup turns a tag string back into a layout resource id, and
 * InnerBrLookup turns numeric binding-variable ids into their names. collectDependencies lists
 * five mappers from other packages next to this one, and layouts missing from the tables yield
 * null or 0 here. The index table, the switch and the tag table describe the same set of layouts
 * and tag strings, so a layout added to one must also be added to the others with the same index
 * and the same tag text.
 */
package com.nortevik.component.healthy.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.databinding.BodyScaleItemIndicatorAdviceChildBindingImpl;
import com.nortevik.component.healthy.device.databinding.BodyScaleItemIndicatorAdviceParentBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityBabyModeIntroduceBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityBabyModeWeighingBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityCalendarSelectBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityDatagraphsBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMainBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMeasureRemindersBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMemberBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMemberEditBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMemberEditSelectBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityShareBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityUserGuideBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightDetailBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightHistoryBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightingBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightingGuideBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWhyWeightChangeQuicklyBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentCalendarSelectBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentIndicatorBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentSettingBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentUnconfirmedListItemBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentUnconfirmedListItemGroupBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentUnconfirmedWeightDialogBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentWeightingAnimationBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentWeightingOnlyRecordWeightBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentWeightingSelectUserBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleItemWeightDetailBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleItemWeightdataListHistoryBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleMainTitleBarBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleManualInputBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleWeightdataListHistoryGroupBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyCommonActivityBluetoothDetectionTipBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyCommonItemBluetoothDetectionTipBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyGlobalRecyclerItemInnerBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyGlobalRecyclerItemOuterBindingImpl;
import com.nortevik.component.healthy.device.databinding.HealthyGlobalViewCalendarSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. It keeps no instance state; all lookups go through the static
 * tables below, which are filled once when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local index from 1 to 38 for the switch in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 is never used as an index and both
   * getDataBinder overloads test for a value above 0. The 38 passed to the constructor is only an
   * initial capacity; the array grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Indices follow the order of these puts and must equal the case labels below. This layout is
    // index 1, so case 1 builds BodyScaleItemIndicatorAdviceChildBindingImpl; renumbering an entry
    // without renumbering its case would build the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.body_scale_item_indicator_advice_child, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.body_scale_item_indicator_advice_parent, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_baby_mode_introduce, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_baby_mode_weighing, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_calendar_select, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_datagraphs, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_main, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_measure_reminders, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_member, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_member_edit, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_member_edit_select, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_share, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_user_guide, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weight_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weight_history, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weighting, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weighting_guide, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_why_weight_change_quickly, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_calendar_select, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_indicator, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_setting, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_unconfirmed_list_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_unconfirmed_list_item_group, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_unconfirmed_weight_dialog, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_weighting_animation, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_weighting_only_record_weight, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_weighting_select_user, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_item_weight_detail, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_item_weightdata_list_history, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_main_title_bar, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_manual_input, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_toolbar_mvvm, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_body_scale_weightdata_list_history_group, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_common_activity_bluetooth_detection_tip, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_common_item_bluetooth_detection_tip, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_global_recycler_item_inner, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_global_recycler_item_outer, 37);
    // Index 38 is the only layout whose binding is also built by the View[] overload of
    // getDataBinder, and the only one whose constructor is given an array of views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.healthy.device.R.layout.healthy_global_view_calendar_select, 38);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of the 38
   * layouts, throws RuntimeException when the view has no tag, and throws IllegalArgumentException
   * when the tag is not the exact string for that layout. Otherwise each call returns a newly
   * constructed binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.healthy_body_scale_activity_main yields 7, while a layout id from any
    // other module yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only read for known layouts, so an unknown layout whose view has no tag returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout that was inflated, and each case compares it
      // with one fixed string.
      final Object tag = view.getTag();
      // A known layout with no tag is always an error here, whatever the index.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must be exactly layout/<name>_0. The literal's
      // String.equals is called, so a tag of another type or with a different suffix counts as
      // invalid and throws IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/body_scale_item_indicator_advice_child_0".equals(tag)) {
            return new BodyScaleItemIndicatorAdviceChildBindingImpl(component, view);
          }
          // A known layout with a mismatched tag throws instead of returning null, and the message
          // carries the tag that was received.
          throw new IllegalArgumentException("The tag for body_scale_item_indicator_advice_child is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/body_scale_item_indicator_advice_parent_0".equals(tag)) {
            return new BodyScaleItemIndicatorAdviceParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for body_scale_item_indicator_advice_parent is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/healthy_body_scale_activity_baby_mode_introduce_0".equals(tag)) {
            return new HealthyBodyScaleActivityBabyModeIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_baby_mode_introduce is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/healthy_body_scale_activity_baby_mode_weighing_0".equals(tag)) {
            return new HealthyBodyScaleActivityBabyModeWeighingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_baby_mode_weighing is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/healthy_body_scale_activity_calendar_select_0".equals(tag)) {
            return new HealthyBodyScaleActivityCalendarSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_calendar_select is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/healthy_body_scale_activity_datagraphs_0".equals(tag)) {
            return new HealthyBodyScaleActivityDatagraphsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_datagraphs is invalid. Received: " + tag);
        }
        // Worked case: the layout id for healthy_body_scale_activity_main maps to 7, a tag of
        // "layout/healthy_body_scale_activity_main_0" matches, and a new
        // HealthyBodyScaleActivityMainBindingImpl is returned. A tag ending in _1 would reach the
        // throw below.
        case  7: {
          if ("layout/healthy_body_scale_activity_main_0".equals(tag)) {
            return new HealthyBodyScaleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/healthy_body_scale_activity_measure_reminders_0".equals(tag)) {
            return new HealthyBodyScaleActivityMeasureRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_measure_reminders is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/healthy_body_scale_activity_member_0".equals(tag)) {
            return new HealthyBodyScaleActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_member is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/healthy_body_scale_activity_member_edit_0".equals(tag)) {
            return new HealthyBodyScaleActivityMemberEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_member_edit is invalid. Received: " + tag);
        }
        case  11: {
          // This layout has its own tag and index, 11, separate from member_edit at index 10. A
          // view tagged for member_edit and passed with this layout id throws rather than being
          // bound as member_edit.
          if ("layout/healthy_body_scale_activity_member_edit_select_0".equals(tag)) {
            return new HealthyBodyScaleActivityMemberEditSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_member_edit_select is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/healthy_body_scale_activity_share_0".equals(tag)) {
            return new HealthyBodyScaleActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_share is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/healthy_body_scale_activity_user_guide_0".equals(tag)) {
            return new HealthyBodyScaleActivityUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_user_guide is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/healthy_body_scale_activity_weight_detail_0".equals(tag)) {
            return new HealthyBodyScaleActivityWeightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_weight_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/healthy_body_scale_activity_weight_history_0".equals(tag)) {
            return new HealthyBodyScaleActivityWeightHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_weight_history is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/healthy_body_scale_activity_weighting_0".equals(tag)) {
            return new HealthyBodyScaleActivityWeightingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_weighting is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/healthy_body_scale_activity_weighting_guide_0".equals(tag)) {
            return new HealthyBodyScaleActivityWeightingGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_weighting_guide is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/healthy_body_scale_activity_why_weight_change_quickly_0".equals(tag)) {
            return new HealthyBodyScaleActivityWhyWeightChangeQuicklyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_activity_why_weight_change_quickly is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/healthy_body_scale_fragment_calendar_select_0".equals(tag)) {
            return new HealthyBodyScaleFragmentCalendarSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_calendar_select is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/healthy_body_scale_fragment_indicator_0".equals(tag)) {
            return new HealthyBodyScaleFragmentIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_indicator is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/healthy_body_scale_fragment_setting_0".equals(tag)) {
            return new HealthyBodyScaleFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_setting is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/healthy_body_scale_fragment_unconfirmed_list_item_0".equals(tag)) {
            return new HealthyBodyScaleFragmentUnconfirmedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_unconfirmed_list_item is invalid. Received: " + tag);
        }
        case  23: {
          // The group variant is index 23 and the plain list item is index 22. A view tagged as
          // the plain item but passed with this layout id throws here rather than falling back.
          if ("layout/healthy_body_scale_fragment_unconfirmed_list_item_group_0".equals(tag)) {
            return new HealthyBodyScaleFragmentUnconfirmedListItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_unconfirmed_list_item_group is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/healthy_body_scale_fragment_unconfirmed_weight_dialog_0".equals(tag)) {
            return new HealthyBodyScaleFragmentUnconfirmedWeightDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_unconfirmed_weight_dialog is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/healthy_body_scale_fragment_weighting_animation_0".equals(tag)) {
            return new HealthyBodyScaleFragmentWeightingAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_weighting_animation is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/healthy_body_scale_fragment_weighting_only_record_weight_0".equals(tag)) {
            return new HealthyBodyScaleFragmentWeightingOnlyRecordWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_weighting_only_record_weight is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/healthy_body_scale_fragment_weighting_select_user_0".equals(tag)) {
            return new HealthyBodyScaleFragmentWeightingSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_fragment_weighting_select_user is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/healthy_body_scale_item_weight_detail_0".equals(tag)) {
            return new HealthyBodyScaleItemWeightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_item_weight_detail is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/healthy_body_scale_item_weightdata_list_history_0".equals(tag)) {
            return new HealthyBodyScaleItemWeightdataListHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_item_weightdata_list_history is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/healthy_body_scale_main_title_bar_0".equals(tag)) {
            return new HealthyBodyScaleMainTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_main_title_bar is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/healthy_body_scale_manual_input_0".equals(tag)) {
            return new HealthyBodyScaleManualInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_manual_input is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/healthy_body_scale_toolbar_mvvm_0".equals(tag)) {
            return new HealthyBodyScaleToolbarMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_toolbar_mvvm is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/healthy_body_scale_weightdata_list_history_group_0".equals(tag)) {
            return new HealthyBodyScaleWeightdataListHistoryGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_body_scale_weightdata_list_history_group is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/healthy_common_activity_bluetooth_detection_tip_0".equals(tag)) {
            return new HealthyCommonActivityBluetoothDetectionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_common_activity_bluetooth_detection_tip is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/healthy_common_item_bluetooth_detection_tip_0".equals(tag)) {
            return new HealthyCommonItemBluetoothDetectionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_common_item_bluetooth_detection_tip is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/healthy_global_recycler_item_inner_0".equals(tag)) {
            return new HealthyGlobalRecyclerItemInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_global_recycler_item_inner is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/healthy_global_recycler_item_outer_0".equals(tag)) {
            return new HealthyGlobalRecyclerItemOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthy_global_recycler_item_outer is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes an array of views, so the single view is wrapped
        // in a one-element array.
        case  38: {
          if ("layout/healthy_global_view_calendar_select_0".equals(tag)) {
            return new HealthyGlobalViewCalendarSelectBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for healthy_global_view_calendar_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, because every index from 1
    // to 38 either returns or throws inside its case.
    return null;
  }

  /**
   * Builds a binding from several root views. Only index 38 is handled. For any other known layout
   * the tag of views[0] is still checked for null (a null tag throws RuntimeException) and then
   * null is returned; for an unknown layout null is returned at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading element 0 of an
    // empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown layout gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are handed to the binding
      // constructor without their tags being checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case, so known layouts other than index 38 leave it without a match and
      // fall through to the null return.
      switch(localizedLayoutId) {
        // Index 38 receives the whole array, not just views[0].
        case  38: {
          if ("layout/healthy_global_view_calendar_select_0".equals(tag)) {
            return new HealthyGlobalViewCalendarSelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for healthy_global_view_calendar_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts other than index 38 whose first view has a
    // tag.
    return null;
  }

  /**
   * Inverse of the tag check: turns a tag string such as
   * layout/healthy_body_scale_activity_share_0 into its layout resource id. It returns 0 when the
   * tag is null or is not one of the 38 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without the map being consulted, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The values read here are R.layout ids, not the local indices 1 to 38 used by getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, or null for any id not in
   * InnerBrLookup. For example, 26 gives viewModel, 5 gives babyModeViewModel and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is returned unchanged to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of five other packages that sit beside this module's mapper. Each call
   * builds a new list holding newly constructed mapper objects, and the initial capacity of 5
   * matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list keeps the order of these adds, starting with the androidx base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from tag string to layout id, read only by getLayoutId. Its keys must match the literals
   * in the getDataBinder switch character for character; otherwise a tag could pass one check and
   * fail the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 38 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. HashMap rounds the initial
     * capacity of 38 up to 64 buckets with a resize threshold of 48, so the 38 entries fit without
     * a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key ends in _0, the same suffix the switch expects. Each value is the layout's
      // R.layout id, which is also the key of the same layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/body_scale_item_indicator_advice_child_0", com.nortevik.component.healthy.device.R.layout.body_scale_item_indicator_advice_child);
      sKeys.put("layout/body_scale_item_indicator_advice_parent_0", com.nortevik.component.healthy.device.R.layout.body_scale_item_indicator_advice_parent);
      sKeys.put("layout/healthy_body_scale_activity_baby_mode_introduce_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_baby_mode_introduce);
      sKeys.put("layout/healthy_body_scale_activity_baby_mode_weighing_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_baby_mode_weighing);
      sKeys.put("layout/healthy_body_scale_activity_calendar_select_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_calendar_select);
      sKeys.put("layout/healthy_body_scale_activity_datagraphs_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_datagraphs);
      sKeys.put("layout/healthy_body_scale_activity_main_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_main);
      sKeys.put("layout/healthy_body_scale_activity_measure_reminders_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_measure_reminders);
      sKeys.put("layout/healthy_body_scale_activity_member_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_member);
      sKeys.put("layout/healthy_body_scale_activity_member_edit_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_member_edit);
      sKeys.put("layout/healthy_body_scale_activity_member_edit_select_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_member_edit_select);
      sKeys.put("layout/healthy_body_scale_activity_share_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_share);
      sKeys.put("layout/healthy_body_scale_activity_user_guide_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_user_guide);
      sKeys.put("layout/healthy_body_scale_activity_weight_detail_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weight_detail);
      sKeys.put("layout/healthy_body_scale_activity_weight_history_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weight_history);
      sKeys.put("layout/healthy_body_scale_activity_weighting_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weighting);
      sKeys.put("layout/healthy_body_scale_activity_weighting_guide_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_weighting_guide);
      sKeys.put("layout/healthy_body_scale_activity_why_weight_change_quickly_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_activity_why_weight_change_quickly);
      sKeys.put("layout/healthy_body_scale_fragment_calendar_select_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_calendar_select);
      sKeys.put("layout/healthy_body_scale_fragment_indicator_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_indicator);
      sKeys.put("layout/healthy_body_scale_fragment_setting_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_setting);
      sKeys.put("layout/healthy_body_scale_fragment_unconfirmed_list_item_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_unconfirmed_list_item);
      sKeys.put("layout/healthy_body_scale_fragment_unconfirmed_list_item_group_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_unconfirmed_list_item_group);
      sKeys.put("layout/healthy_body_scale_fragment_unconfirmed_weight_dialog_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_unconfirmed_weight_dialog);
      sKeys.put("layout/healthy_body_scale_fragment_weighting_animation_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_weighting_animation);
      sKeys.put("layout/healthy_body_scale_fragment_weighting_only_record_weight_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_weighting_only_record_weight);
      sKeys.put("layout/healthy_body_scale_fragment_weighting_select_user_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_fragment_weighting_select_user);
      sKeys.put("layout/healthy_body_scale_item_weight_detail_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_item_weight_detail);
      sKeys.put("layout/healthy_body_scale_item_weightdata_list_history_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_item_weightdata_list_history);
      sKeys.put("layout/healthy_body_scale_main_title_bar_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_main_title_bar);
      sKeys.put("layout/healthy_body_scale_manual_input_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_manual_input);
      sKeys.put("layout/healthy_body_scale_toolbar_mvvm_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_toolbar_mvvm);
      sKeys.put("layout/healthy_body_scale_weightdata_list_history_group_0", com.nortevik.component.healthy.device.R.layout.healthy_body_scale_weightdata_list_history_group);
      sKeys.put("layout/healthy_common_activity_bluetooth_detection_tip_0", com.nortevik.component.healthy.device.R.layout.healthy_common_activity_bluetooth_detection_tip);
      sKeys.put("layout/healthy_common_item_bluetooth_detection_tip_0", com.nortevik.component.healthy.device.R.layout.healthy_common_item_bluetooth_detection_tip);
      sKeys.put("layout/healthy_global_recycler_item_inner_0", com.nortevik.component.healthy.device.R.layout.healthy_global_recycler_item_inner);
      sKeys.put("layout/healthy_global_recycler_item_outer_0", com.nortevik.component.healthy.device.R.layout.healthy_global_recycler_item_outer);
      // Last entry; it matches index 38, the layout served by both getDataBinder overloads.
      sKeys.put("layout/healthy_global_view_calendar_select_0", com.nortevik.component.healthy.device.R.layout.healthy_global_view_calendar_select);
    }
  }

  /**
   * Table from binding-variable id to name, read only by convertBrIdToString. The ids are sparse
   * (0, 5, 6, 11 and 21 to 26), so gaps such as 1 to 4 or 12 to 20 have no name here and yield
   * null.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 10 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the only entry below 5, and its name is _all.
      sKeys.put(0, "_all");
      sKeys.put(5, "babyModeViewModel");
      sKeys.put(6, "callback");
      sKeys.put(11, "isLoading");
      sKeys.put(21, "showExtraButton");
      sKeys.put(22, "status");
      sKeys.put(23, "title");
      sKeys.put(24, "toolbarTitle");
      sKeys.put(25, "view");
      // Highest id in the table; any id above 26 returns null from convertBrIdToString.
      sKeys.put(26, "viewModel");
    }
  }
}
