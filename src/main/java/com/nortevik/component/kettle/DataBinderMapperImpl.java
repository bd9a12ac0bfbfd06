/*
 * Builds the binding object for this module's three kettle layouts. A layout resource id is first
 * mapped to a small local number. The root view's tag is then checked against the exact tag
 * expected for that layout before the matching binding class is built. Two static tables convert
 * in the other directions, from tag string to layout id and from variable id to variable name.
 * Unknown layouts yield null or 0, and collectDependencies lists the mappers of the modules this
 * one relies on.
 */
package com.nortevik.component.kettle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kettle.databinding.ActivityKettleAppointBindingImpl;
import com.nortevik.component.kettle.databinding.ActivityKettleMainBindingImpl;
import com.nortevik.component.kettle.databinding.ActivityKettleSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYKETTLEAPPOINT = 1;
    private static final int LAYOUT_ACTIVITYKETTLEMAIN = 2;
    private static final int LAYOUT_ACTIVITYKETTLESETTING = 3;
    /**
     * Keys are layout resource ids and values are the local numbers 1 to 3. No value is 0, because
     * get() returns 0 for a missing key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kettle_appoint, LAYOUT_ACTIVITYKETTLEAPPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kettle_main, LAYOUT_ACTIVITYKETTLEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kettle_setting, LAYOUT_ACTIVITYKETTLESETTING);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_kettle_main yields 2 and reaches the
        // LAYOUT_ACTIVITYKETTLEMAIN case, while an id from another module yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYKETTLEAPPOINT: {
                    // The tag must match exactly; the right layout with any other tag throws
                    // IllegalArgumentException instead of falling back to null.
                    if ("layout/activity_kettle_appoint_0".equals(tag)) {
                        return new ActivityKettleAppointBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kettle_appoint is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKETTLEMAIN: {
                    if ("layout/activity_kettle_main_0".equals(tag)) {
                        return new ActivityKettleMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kettle_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKETTLESETTING: {
                    if ("layout/activity_kettle_setting_0".equals(tag)) {
                        return new ActivityKettleSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kettle_setting is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and after that check null is returned for every
        // layout id.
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
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags map to 0, the same as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids missing from InnerBrLookup, such as 5, give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below, which are listed in the order they are
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
        result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
        result.add(new com.melranix.DataBinderMapperImpl());
        return result;
    }

    /**
     * Inverse of the tag check in getDataBinder: each expected root tag maps back to its layout
     * resource id.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_kettle_appoint_0", R.layout.activity_kettle_appoint);
            sKeys.put("layout/activity_kettle_main_0", R.layout.activity_kettle_main);
            sKeys.put("layout/activity_kettle_setting_0", R.layout.activity_kettle_setting);
        }
    }

    /**
     * Mirrors the BR constants, for example 13 to kettleAppointViewModel, so the two must change
     * together or ids and names will disagree.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(13, "kettleAppointViewModel");
            sKeys.put(14, "kettleMainViewModel");
            sKeys.put(26, "viewModel");
        }
    }
}
