/*
 * Concrete set-password binding that keeps the layout in step with a SetPasswordViewModel in both
 * directions. Each observable the model exposes owns a bit in mDirtyFlags: 0x1 passwordInvalid,
 * 0x2 passwordVisible, 0x4 doneButtonEnable, 0x8 isFromRegister and 0x10 password. 0x20 marks a
 * new view model and 0x40 a full invalidate. setViewModel and onFieldChange set bits and request a
 * rebind. executeBindings takes and clears the bits, re-reads only the affected observables,
 * re-registers them under local ids 0 to 4 and pushes the results to the views, while two
 * InverseBindingListeners write checkbox and text edits back into the model.
 */
package com.nortevik.component.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;
import com.nortevik.component.account.R;
import com.nortevik.component.account.R;
import com.nortevik.component.account.ui.password.SetPasswordViewModel;

public class LoginActivitySetPasswordBindingImpl extends LoginActivitySetPasswordBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the toolbar has an id and no expression; it lands in slot 8 of the mapped array, and
    // the bound views fill slots 0 to 7.
    sViewsWithIds.put(R.id.toolbar, 8);
  }
  /**
   * Two-way half of the checkbox binding: when the user toggles cbShowPwd, the checked state is
   * copied into viewModel.passwordVisible. It is attached in executeBindings only on a full
   * invalidate (bit 0x40).
   */
  public androidx.databinding.InverseBindingListener cbShowPwdandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.passwordVisible.get()
      //         is viewModel.passwordVisible.set(cbShowPwdandroidChecked)
      boolean cbShowPwdandroidChecked = cbShowPwd.isChecked();
      // viewModel
      SetPasswordViewModel viewModel = mViewModel;
      // viewModel.passwordVisible != null
      boolean viewModelPasswordVisibleJavaLangObjectNull = false;
      // viewModel.passwordVisible
      ObservableBoolean viewModelPasswordVisible = null;



      // A missing view model or a missing passwordVisible observable drops the toggle without
      // storing it.
      viewModelPasswordVisibleJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPasswordVisibleJavaLangObjectNull) {


        viewModelPasswordVisible = viewModel.getPasswordVisible();

        viewModelPasswordVisibleJavaLangObjectNull = (viewModelPasswordVisible) != (null);
        if (viewModelPasswordVisibleJavaLangObjectNull) {




          viewModelPasswordVisible.set((boolean) cbShowPwdandroidChecked);
        }
      }
    }
  };
  /**
   * Two-way half of the password text binding: on each text change, the input's current string is
   * stored into viewModel.password, whose change notice then arrives as local field 4 and marks
   * bit 0x10.
   */
  public androidx.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password.get()
      //         is viewModel.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
      // viewModel
      SetPasswordViewModel viewModel = mViewModel;
      // viewModel.password != null
      boolean viewModelPasswordJavaLangObjectNull = false;
      // viewModel.password
      ObservableField<String> viewModelPassword = null;



      // Same null guards as the checkbox listener: without a view model or a password field, the
      // typed text is not stored.
      viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPasswordJavaLangObjectNull) {


        viewModelPassword = viewModel.getPassword();

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {




          viewModelPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x40.
   */
  public long mDirtyFlags = -1L;

  public LoginActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 9 slots: eight bound views plus the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LoginActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 observed local fields, one per observable registered in executeBindings (ids 0 to 4).
    // Array slots map the root to 0, tvRight to 1, tvLoginTitle to 2, inputPassword to 3,
    // cbShowPwd to 4, ivPasswordClear to 5, tvLoginByPhoneTip to 6, signInSubmit to 7 and the
    // toolbar to 8.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Reset every mapped view's tag to null once its slot has been found.
    this.cbShowPwd.setTag(null);
    this.inputPassword.setTag(null);
    this.ivPasswordClear.setTag(null);
    this.login.setTag(null);
    this.signInSubmit.setTag(null);
    this.tvLoginByPhoneTip.setTag(null);
    this.tvLoginTitle.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    // Schedules the first bind, which also attaches the two-way listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x40 falls inside every group mask that executeBindings uses
      // (0x61, 0x62, 0x64, 0x68, 0x70), so all values are recomputed and the listeners reattached.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.nortevik.component.account.ui.password.SetPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x20, which is also in every group mask, so the next pass re-reads all five
   * observables from the new model and moves registrations 0 to 4 onto them.
   */
  public void setViewModel(com.nortevik.component.account.ui.password.SetPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration in executeBindings, so 0 to 4 map to
    // passwordInvalid, passwordVisible, doneButtonEnable, isFromRegister and password; any other
    // id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPasswordInvalid((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelPasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelDoneButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelIsFromRegister((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelPasswordInvalid(androidx.databinding.ObservableBoolean ViewModelPasswordInvalid, int fieldId) {
    // Only a whole-value change (BR._all, which ObservableBoolean.set reports) marks the bit;
    // returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
    // Bit 0x2 drives the checkbox state and the password masking.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDoneButtonEnable(androidx.databinding.ObservableBoolean ViewModelDoneButtonEnable, int fieldId) {
    // Bit 0x4 drives whether the submit button is enabled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsFromRegister(androidx.databinding.ObservableBoolean ViewModelIsFromRegister, int fieldId) {
    // Bit 0x8 drives the button label, the title and the visibility of tvRight.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    // Bit 0x10 drives the input text and the clear icon.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear the flags under the lock, so a change that arrives mid-pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelPasswordInvalid = null;
    boolean viewModelPasswordInvalidGet = false;
    int viewModelPasswordInvalidColor = 0;
    boolean viewModelIsFromRegisterGet = false;
    int viewModelIsFromRegisterViewVISIBLEViewGONE = 0;
    java.lang.String viewModelIsFromRegisterCommonDoneCommonOk = null;
    androidx.databinding.ObservableBoolean viewModelPasswordVisible = null;
    boolean viewModelPasswordVisibleGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
    java.lang.String viewModelPasswordGet = null;
    java.lang.String viewModelIsFromRegisterSetPasswordTitleChangePasswordTitle = null;
    androidx.databinding.ObservableBoolean viewModelDoneButtonEnable = null;
    boolean viewModelDoneButtonEnableGet = false;
    com.nortevik.component.account.ui.password.SetPasswordViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsFromRegister = null;
    boolean viewModelPasswordNotEmpty = false;
    int viewModelPasswordNotEmptyViewVISIBLEViewGONE = 0;

    // 0x7f covers bits 0x1 to 0x40; values are read from the model only when one of these bits is
    // set, and otherwise the defaults above stay.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 = 0x40 | 0x20 | 0x1: a full invalidate, a new model or a passwordInvalid change. For
      // example, true selects color_fa584d for tvLoginByPhoneTip and false selects color_666666.
      if ((dirtyFlags & 0x61L) != 0) {

          // read viewModel.passwordInvalid
        viewModelPasswordInvalid = null;
        if (viewModel != null) {
          // read viewModel.passwordInvalid
          viewModelPasswordInvalid = viewModel.getPasswordInvalid();
        }
        // Registers local id 0 on the current observable, or unregisters it when that is null, so
        // later changes reach onFieldChange case 0.
        updateRegistration(0, viewModelPasswordInvalid);


        if (viewModelPasswordInvalid != null) {
          // read viewModel.passwordInvalid.get()
          viewModelPasswordInvalidGet = viewModelPasswordInvalid.get();
        }
        if((dirtyFlags & 0x61L) != 0) {
          if(viewModelPasswordInvalidGet) {
                dirtyFlags |= 0x4000L;
          }
          else {
                dirtyFlags |= 0x2000L;
          }
        }


        // read viewModel.passwordInvalid.get() ? @color/color_fa584d : @color/color_666666
        viewModelPasswordInvalidColor = getColorFromResource(tvLoginByPhoneTip, ((viewModelPasswordInvalidGet) ? (R.color.color_fa584d) : (R.color.color_666666)));
      }
      // 0x62: a full invalidate, a new model or a passwordVisible change; feeds the checkbox and
      // the password masking.
      if ((dirtyFlags & 0x62L) != 0) {

          // read viewModel.passwordVisible
        viewModelPasswordVisible = null;
        if (viewModel != null) {
          // read viewModel.passwordVisible
          viewModelPasswordVisible = viewModel.getPasswordVisible();
        }
        updateRegistration(1, viewModelPasswordVisible);


        if (viewModelPasswordVisible != null) {
          // read viewModel.passwordVisible.get()
          viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
        }
      }
      // 0x64: feeds the submit button's enabled state.
      if ((dirtyFlags & 0x64L) != 0) {

          // read viewModel.doneButtonEnable
        viewModelDoneButtonEnable = null;
        if (viewModel != null) {
          // read viewModel.doneButtonEnable
          viewModelDoneButtonEnable = viewModel.getDoneButtonEnable();
        }
        updateRegistration(2, viewModelDoneButtonEnable);


        if (viewModelDoneButtonEnable != null) {
          // read viewModel.doneButtonEnable.get()
          viewModelDoneButtonEnableGet = viewModelDoneButtonEnable.get();
        }
      }
      // 0x68: isFromRegister true gives common_done on the button, the set-password title and a
      // visible tvRight; false, or a missing model, gives common_ok, the change-password title and
      // tvRight GONE.
      if ((dirtyFlags & 0x68L) != 0) {

          // read viewModel.isFromRegister
        viewModelIsFromRegister = null;
        if (viewModel != null) {
          // read viewModel.isFromRegister
          viewModelIsFromRegister = viewModel.isFromRegister();
        }
        updateRegistration(3, viewModelIsFromRegister);


        if (viewModelIsFromRegister != null) {
          // read viewModel.isFromRegister.get()
          viewModelIsFromRegisterGet = viewModelIsFromRegister.get();
        }
        if((dirtyFlags & 0x68L) != 0) {
          if(viewModelIsFromRegisterGet) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
          }
        }


        // read viewModel.isFromRegister.get() ? @string/common_done : @string/common_ok
        viewModelIsFromRegisterCommonDoneCommonOk = signInSubmit.getResources().getString((viewModelIsFromRegisterGet) ? (R.string.common_done) : (R.string.common_ok));
        // read viewModel.isFromRegister.get() ? @string/login_set_password_title : @string/login_change_password_title
        viewModelIsFromRegisterSetPasswordTitleChangePasswordTitle = ((viewModelIsFromRegisterGet) ? (tvLoginTitle.getResources().getString(R.string.login_set_password_title)) : (tvLoginTitle.getResources().getString(R.string.login_change_password_title)));
        // read viewModel.isFromRegister.get() ? View.VISIBLE : View.GONE
        viewModelIsFromRegisterViewVISIBLEViewGONE = ((viewModelIsFromRegisterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x70: for example, "abc" has length 3 > 0, so ivPasswordClear becomes VISIBLE; null or ""
      // counts as length 0 and hides it with GONE.
      if ((dirtyFlags & 0x70L) != 0) {

          // read viewModel.password
        viewModelPassword = null;
        if (viewModel != null) {
          // read viewModel.password
          viewModelPassword = viewModel.getPassword();
        }
        updateRegistration(4, viewModelPassword);


        if (viewModelPassword != null) {
          // read viewModel.password.get()
          viewModelPasswordGet = viewModelPassword.get();
        }


        // read viewModel.password.get().length() > 0
        viewModelPasswordNotEmpty = ((viewModelPasswordGet != null) ? viewModelPasswordGet.length() : 0) > 0;
        if((dirtyFlags & 0x70L) != 0) {
          if(viewModelPasswordNotEmpty) {
                dirtyFlags |= 0x10000L;
          }
          else {
                dirtyFlags |= 0x8000L;
          }
        }
        // read viewModel.password.get().length() > 0 ? View.VISIBLE : View.GONE
        viewModelPasswordNotEmptyViewVISIBLEViewGONE = ((viewModelPasswordNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Apply phase: each block reuses the mask that computed its values, so only views whose inputs
    // changed are touched.
    if ((dirtyFlags & 0x62L) != 0) {

      // setChecked leaves the checkbox alone when it already matches, so the value that the
      // inverse listener just wrote does not toggle it again.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowPwd, viewModelPasswordVisibleGet);
      com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindPasswordVisible(this.inputPassword, viewModelPasswordVisibleGet);
    }
    // Listeners are attached only on a full invalidate, that is, the first pass after construction
    // or a later invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowPwd, (null), cbShowPwdandroidCheckedAttrChanged);
      // The before, on and after callbacks are null, so only the inverse listener is installed and
      // every edit flows to viewModel.password.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (null), (null), (null), inputPasswordandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // TextViewBindingAdapter.setText skips text equal to the current content, so echoing back
      // what the user typed does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelPasswordGet);
      this.ivPasswordClear.setVisibility(viewModelPasswordNotEmptyViewVISIBLEViewGONE);
    }
    // Both the input's state adapter and the tip colour follow passwordInvalid.
    if ((dirtyFlags & 0x61L) != 0) {

      com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.inputPassword, viewModelPasswordInvalidGet);
      this.tvLoginByPhoneTip.setTextColor(viewModelPasswordInvalidColor);
    }
    // A null model or observable leaves the value false, which disables the button.
    if ((dirtyFlags & 0x64L) != 0) {

      this.signInSubmit.setEnabled(viewModelDoneButtonEnableGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInSubmit, viewModelIsFromRegisterCommonDoneCommonOk);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTitle, viewModelIsFromRegisterSetPasswordTitleChangePasswordTitle);
      this.tvRight.setVisibility(viewModelIsFromRegisterViewVISIBLEViewGONE);
    }
  }
}
