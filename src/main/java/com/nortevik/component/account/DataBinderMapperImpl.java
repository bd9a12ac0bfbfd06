/*
 * Turns a layout resource id into a small code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one tag string expected for that layout before building its
 * binding class. A known layout with a missing or different tag throws instead of falling back.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names BR ids through InnerBrLookup. All three tables are static, filled once
 * in static initialisers, and must be kept in step with the switch when a layout is added or
 * removed.
 */
package com.nortevik.component.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.databinding.LoginActivityBindPhoneBindingImpl;
import com.nortevik.component.account.databinding.LoginActivityByPhoneBindingImpl;
import com.nortevik.component.account.databinding.LoginActivityByPwdBindingImpl;
import com.nortevik.component.account.databinding.LoginActivityDeleteAccountBindingImpl;
import com.nortevik.component.account.databinding.LoginActivityLoginBindingImpl;
import com.nortevik.component.account.databinding.LoginActivitySelectCountryBindingImpl;
import com.nortevik.component.account.databinding.LoginActivitySetPasswordBindingImpl;
import com.nortevik.component.account.databinding.LoginActivityVerityCodeBindingImpl;
import com.nortevik.component.account.databinding.LoginActivityVerityPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the account module's layout resource ids to binding classes. For layouts it does not know, it
 * returns null, so the data binding framework can try the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  final static int LAYOUT_LOGINACTIVITYBINDPHONE = 1;

  final static int LAYOUT_LOGINACTIVITYBYPHONE = 2;

  final static int LAYOUT_LOGINACTIVITYBYPWD = 3;

  final static int LAYOUT_LOGINACTIVITYDELETEACCOUNT = 4;

  final static int LAYOUT_LOGINACTIVITYLOGIN = 5;

  final static int LAYOUT_LOGINACTIVITYSELECTCOUNTRY = 6;

  final static int LAYOUT_LOGINACTIVITYSETPASSWORD = 7;

  final static int LAYOUT_LOGINACTIVITYVERITYCODE = 8;

  final static int LAYOUT_LOGINACTIVITYVERITYPHONE = 9;

  /**
   * Capacity 9 matches the nine layouts; SparseIntArray grows past it if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are this module's R.layout ids and values are the codes above, so get on the
    // login_activity_login id yields 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_bind_phone, LAYOUT_LOGINACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_by_phone, LAYOUT_LOGINACTIVITYBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_by_pwd, LAYOUT_LOGINACTIVITYBYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_delete_account, LAYOUT_LOGINACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_select_country, LAYOUT_LOGINACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_set_password, LAYOUT_LOGINACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_verity_code, LAYOUT_LOGINACTIVITYVERITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.account.R.layout.login_activity_verity_phone, LAYOUT_LOGINACTIVITYVERITYPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For any id not put in the table, get returns 0, the check below fails, and the method falls
    // to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so views of other layouts are
      // never checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike an unknown id, a known id with a null tag is not passed on: it throws, so no
        // dependency mapper gets a chance to handle it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYBINDPHONE: {
          // The tag must equal this literal exactly. String.equals returns false for a tag that is
          // not a String, which then leads to the throw below.
          if("layout/login_activity_bind_phone_0".equals(tag)) {
            return new LoginActivityBindPhoneBindingImpl(component, view);
          }
          // Example: a view tagged layout/login_activity_by_pwd_0 but passed with the
          // login_activity_by_phone id fails here, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for login_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYBYPHONE: {
          if("layout/login_activity_by_phone_0".equals(tag)) {
            return new LoginActivityByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYBYPWD: {
          if("layout/login_activity_by_pwd_0".equals(tag)) {
            return new LoginActivityByPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_by_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYDELETEACCOUNT: {
          if("layout/login_activity_delete_account_0".equals(tag)) {
            return new LoginActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSELECTCOUNTRY: {
          if("layout/login_activity_select_country_0".equals(tag)) {
            return new LoginActivitySelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSETPASSWORD: {
          if("layout/login_activity_set_password_0".equals(tag)) {
            return new LoginActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYVERITYCODE: {
          if("layout/login_activity_verity_code_0".equals(tag)) {
            return new LoginActivityVerityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_verity_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYVERITYPHONE: {
          if("layout/login_activity_verity_phone_0".equals(tag)) {
            return new LoginActivityVerityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_verity_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every code 1 to 9 either
    // returns a binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; views after views[0] are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has several roots, so there are no cases.
      switch(localizedLayoutId) {
      }
    }
    // With no cases, a known id whose first view has a tag also ends here and gets null, the same
    // result as a foreign id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: layout/login_activity_by_pwd_0 returns R.layout.login_activity_by_pwd, while any
    // string not in the table returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not listed, which here means any id other than 0 and
    // 26.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new instance of each of the five mappers is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys must stay identical to the tag strings compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Values are raw R.layout ids, not the 1 to 9 codes, so the result of getLayoutId is the same
     * kind of id that getDataBinder takes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/login_activity_bind_phone_0", com.nortevik.component.account.R.layout.login_activity_bind_phone);
      sKeys.put("layout/login_activity_by_phone_0", com.nortevik.component.account.R.layout.login_activity_by_phone);
      sKeys.put("layout/login_activity_by_pwd_0", com.nortevik.component.account.R.layout.login_activity_by_pwd);
      sKeys.put("layout/login_activity_delete_account_0", com.nortevik.component.account.R.layout.login_activity_delete_account);
      sKeys.put("layout/login_activity_login_0", com.nortevik.component.account.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_select_country_0", com.nortevik.component.account.R.layout.login_activity_select_country);
      sKeys.put("layout/login_activity_set_password_0", com.nortevik.component.account.R.layout.login_activity_set_password);
      sKeys.put("layout/login_activity_verity_code_0", com.nortevik.component.account.R.layout.login_activity_verity_code);
      sKeys.put("layout/login_activity_verity_phone_0", com.nortevik.component.account.R.layout.login_activity_verity_phone);
    }
  }

  /**
   * Names of this module's BR ids, for ViewDataBinding error messages.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 26 match BR._all and BR.viewModel, so a BR id added to this module needs an
      // entry here too.
      sKeys.put(0, "_all");
      sKeys.put(26, "viewModel");
    }
  }
}
