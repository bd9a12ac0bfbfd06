/*
 * Turns a layout resource id and the tag on its root view into the matching binding object for
 * three layouts of this module, and answers the reverse lookups from a tag to a layout id and from
 * a BR id to its name. getDataBinder first narrows the resource id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root tag before building the binding. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, and collectDependencies supplies the
 * mappers consulted for everything else.
 */
package com.nortevik.vesyncbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.databinding.ActivityAppUpgradeBindingImpl;
import com.nortevik.vesyncbase.databinding.ActivityFeedbackErrBindingImpl;
import com.nortevik.vesyncbase.databinding.EnableCameraOrPhotosDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base module's layout resource ids to binding classes. For layouts it does not know, it
 * returns null, so the data binding framework can try the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  final static int LAYOUT_ACTIVITYAPPUPGRADE = 1;

  final static int LAYOUT_ACTIVITYFEEDBACKERR = 2;

  final static int LAYOUT_ENABLECAMERAORPHOTOSDIALOG = 3;

  /**
   * Sized for the three layouts; any resource id not put here reads back as 0 and ends in the
   * final return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Adding a layout needs an entry here, a case in the single-view switch and a tag key in
    // InnerLayoutIdLookup, or its binding is never built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesyncbase.R.layout.activity_app_upgrade, LAYOUT_ACTIVITYAPPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesyncbase.R.layout.activity_feedback_err, LAYOUT_ACTIVITYFEEDBACKERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.vesyncbase.R.layout.enable_camera_or_photos_dialog, LAYOUT_ENABLECAMERAORPHOTOSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, which the test below treats as a layout of
    // another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null, so the
      // dependency mappers are not tried for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPUPGRADE: {
          // Only the exact tag "layout/activity_app_upgrade_0" is accepted; any other tag on this
          // layout's root throws IllegalArgumentException.
          if("layout/activity_app_upgrade_0".equals(tag)) {
            return new ActivityAppUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKERR: {
          if("layout/activity_feedback_err_0".equals(tag)) {
            return new ActivityFeedbackErrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_err is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLECAMERAORPHOTOSDIALOG: {
          if("layout/enable_camera_or_photos_dialog_0".equals(tag)) {
            return new EnableCameraOrPhotosDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_camera_or_photos_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so that index is always in range
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has several roots, so there are no cases.
      switch(localizedLayoutId) {
      }
    }
    // Even a known layout with a tagged first root view ends here with null, because the switch
    // has no cases.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same answer as a tag that is not in InnerLayoutIdLookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from unboxing null; 0 means not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 5, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys must stay identical to the tag strings compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_app_upgrade_0", com.nortevik.vesyncbase.R.layout.activity_app_upgrade);
      sKeys.put("layout/activity_feedback_err_0", com.nortevik.vesyncbase.R.layout.activity_feedback_err);
      sKeys.put("layout/enable_camera_or_photos_dialog_0", com.nortevik.vesyncbase.R.layout.enable_camera_or_photos_dialog);
    }
  }

  /**
   * Names of this module's BR ids, for ViewDataBinding error messages.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Each number must equal the same-named constant in BR (0, 10, 26), or a wrong or missing
      // name is reported for that id.
      sKeys.put(0, "_all");
      sKeys.put(10, "feedbackErr");
      sKeys.put(26, "viewModel");
    }
  }
}
