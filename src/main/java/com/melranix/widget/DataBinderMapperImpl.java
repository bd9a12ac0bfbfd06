/*
 * Maps the module's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then match that layout's exact tag string before the binding is built. Unknown layouts
 * return null, a missing tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException. getLayoutId does the reverse lookup from tag to resource id, and
 * collectDependencies returns the mappers of six other modules.
 */
package com.melranix.widget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melranix.widget.databinding.WidgetFragmentSelectTimeBindingImpl;
import com.melranix.widget.databinding.WidgetItemIconSwitchBindingImpl;
import com.melranix.widget.databinding.WidgetScheduleLayoutBindingImpl;
import com.melranix.widget.databinding.WidgetToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, so the SparseIntArray default of 0 for a missing key means a
   * layout this mapper does not know.
   */
  private static final int LAYOUT_WIDGETFRAGMENTSELECTTIME = 1;

  private static final int LAYOUT_WIDGETITEMICONSWITCH = 2;

  private static final int LAYOUT_WIDGETSCHEDULELAYOUT = 3;

  private static final int LAYOUT_WIDGETTOOLBAR = 4;

  /**
   * Capacity 4, one entry for each layout constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_fragment_select_time, LAYOUT_WIDGETFRAGMENTSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_icon_switch, LAYOUT_WIDGETITEMICONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_schedule_layout, LAYOUT_WIDGETSCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tool_bar, LAYOUT_WIDGETTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module reads back as 0, skips the switch and ends in the
    // null return.
    if(localizedLayoutId > 0) {
      // Checked before the switch, so a known layout whose root has no tag fails here whichever
      // constant matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETFRAGMENTSELECTTIME: {
          // The tag must equal this exact string; any other value reaches the throw below.
          if ("layout/widget_fragment_select_time_0".equals(tag)) {
            return new WidgetFragmentSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_fragment_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMICONSWITCH: {
          if ("layout/widget_item_icon_switch_0".equals(tag)) {
            return new WidgetItemIconSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_icon_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSCHEDULELAYOUT: {
          if ("layout/widget_schedule_layout_0".equals(tag)) {
            return new WidgetScheduleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_schedule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOOLBAR: {
          if ("layout/widget_tool_bar_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root is wrapped; it is
            // also the only layout the array overload accepts.
            return new WidgetToolBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, because the tag is read from views[0].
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
        // Only the tool bar layout is handled here; the other three known layouts fall out of the
        // switch and return null.
        case  LAYOUT_WIDGETTOOLBAR: {
          if ("layout/widget_tool_bar_0".equals(tag)) {
            return new WidgetToolBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in sKeys also gives 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.melranix.base.DataBinderMapperImpl());
    result.add(new com.melranix.probe.DataBinderMapperImpl());
    result.add(new com.melranix.resource.DataBinderMapperImpl());
    result.add(new com.melranix.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id pairs, the inverse of the tags checked in getDataBinder; as a
   * nested class, its map is filled only when getLayoutId first reads it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/widget_fragment_select_time_0", R.layout.widget_fragment_select_time);
      sKeys.put("layout/widget_item_icon_switch_0", R.layout.widget_item_icon_switch);
      sKeys.put("layout/widget_schedule_layout_0", R.layout.widget_schedule_layout);
      sKeys.put("layout/widget_tool_bar_0", R.layout.widget_tool_bar);
    }
  }
}
