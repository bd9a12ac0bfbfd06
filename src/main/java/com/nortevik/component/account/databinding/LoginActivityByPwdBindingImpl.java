/*
 * Keeps the password-login screen's views in step with a LoginByPwdViewModel in both directions.
 * setViewModel, invalidateAll and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads just the
 * view-model values whose bits are set, and registers each observable in a fixed slot from 0 to 6
 * so its later changes come back through onFieldChange. It then pushes the values into the views.
 * Three inverse listeners carry edits from the show-password box, the phone field and the password
 * field back into the same observables, and the password clear button shows only while the
 * password is non-empty and its focus flag is true.
 */
package com.nortevik.component.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;

public class LoginActivityByPwdBindingImpl extends LoginActivityByPwdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the bindings array for views that have no bound expression; the
     * bound views at indexes 0 to 5 are not listed here and are located by mapBindings through
     * their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_login_title, 7);
        sViewsWithIds.put(R.id.sign_in_forget_password, 8);
        sViewsWithIds.put(R.id.third_part_view, 9);
    }

    public LoginActivityByPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a 10-entry array, indexes 0 to 9, from the inflated root; index 0 is the root
        // ConstraintLayout, which the base receives as login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoginActivityByPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nortevik.component.account.view.PhoneEditView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.nortevik.component.account.view.ThirdPartLoginView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Once mapBindings has located the six views with bound expressions, their tags are
        // cleared.
        this.cbShowPwd.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.login.setTag(null);
        this.phoneEditView.setTag(null);
        this.signInInputPassword.setTag(null);
        this.signInSubmit.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call narrows it to 0x100 alone
        // and schedules the first pass, in which 0x100 satisfies every view-model mask and also
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any pending bits are replaced by 0x100 (flag 8), which
        // alone forces every value to be reread, every view rewritten and the listeners
        // reattached.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; nothing is written to the views during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or field change until executeBindings clears mDirtyFlags; the
        // derived bits 0x200 to 0x1000 live only in that method's local copy and never count here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.account.ui.login.LoginByPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.nortevik.component.account.ui.login.LoginByPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x80 is part of every per-property mask in executeBindings, so a new view model
        // causes all seven values to be reread and re-registered from it.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings: 0
        // passwordVisible, 1 loginButtonEnabled, 2 phoneInvalid, 3 passwordHintVisible, 4 phone, 5
        // passwordIsFocus, 6 password; unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoginButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneInvalid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordIsFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here has the same shape: only a whole-object change (BR._all) counts, it sets
     * its own bit from 0x1 to 0x40, and it returns true so the base binding schedules a rebind;
     * any other field id returns false and leaves the flags untouched.
     */
    public final boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelLoginButtonEnabled(androidx.databinding.ObservableBoolean ViewModelLoginButtonEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeViewModelPhoneInvalid(androidx.databinding.ObservableBoolean ViewModelPhoneInvalid, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeViewModelPasswordHintVisible(androidx.databinding.ObservableBoolean ViewModelPasswordHintVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 sits only in mask 0x1e0, so a focus change recomputes the clear-button visibility
     * without rewriting the password text, which is guarded by 0x1c0.
     */
    public final boolean onChangeViewModelPasswordIsFocus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordIsFocus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 is in both 0x1e0 and 0x1c0, so a password change rechecks the clear button and also
     * writes the text into the password field.
     */
    public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelPasswordHintVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPasswordIsFocus = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelLoginButtonEnabledGet = false;
        boolean viewModelPasswordVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet = false;
        int viewModelPasswordIsFocusViewGONEViewVISIBLE = 0;
        boolean viewModelPasswordGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet = false;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet = null;
        com.nortevik.component.account.ui.login.LoginByPwdViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        int viewModelPasswordGetLength = 0;
        boolean viewModelPasswordGetLengthInt0 = false;
        boolean viewModelPhoneInvalidGet = false;
        androidx.databinding.ObservableBoolean viewModelPasswordVisible = null;
        androidx.databinding.ObservableBoolean viewModelLoginButtonEnabled = null;
        androidx.databinding.ObservableBoolean viewModelPhoneInvalid = null;
        androidx.databinding.ObservableBoolean viewModelPasswordHintVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x1ff covers flags 0 to 8; each inner mask is one property bit plus 0x80 (new view
        // model) and 0x100 (full refresh), for example 0x181 = passwordVisible | viewModel | full
        // refresh.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.getPasswordVisible();
                    }
                    // Runs even when the observable is null, replacing whatever slot 0 held; the
                    // value passed to the views then stays at its default false.
                    updateRegistration(0, viewModelPasswordVisible);


                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginButtonEnabled
                        viewModelLoginButtonEnabled = viewModel.getLoginButtonEnabled();
                    }
                    updateRegistration(1, viewModelLoginButtonEnabled);


                    if (viewModelLoginButtonEnabled != null) {
                        // read viewModel.loginButtonEnabled.get()
                        viewModelLoginButtonEnabledGet = viewModelLoginButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneInvalid
                        viewModelPhoneInvalid = viewModel.getPhoneInvalid();
                    }
                    updateRegistration(2, viewModelPhoneInvalid);


                    if (viewModelPhoneInvalid != null) {
                        // read viewModel.phoneInvalid.get()
                        viewModelPhoneInvalidGet = viewModelPhoneInvalid.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordHintVisible
                        viewModelPasswordHintVisible = viewModel.getPasswordHintVisible();
                    }
                    updateRegistration(3, viewModelPasswordHintVisible);


                    if (viewModelPasswordHintVisible != null) {
                        // read viewModel.passwordHintVisible.get()
                        viewModelPasswordHintVisibleGet = viewModelPasswordHintVisible.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Gated by 0x1e0 (password, passwordIsFocus, viewModel, full refresh) because the
            // clear-button result depends on both the password and the focus flag.
            if ((dirtyFlags & 0x1e0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }


                    // A null password leaves the length at 0, so it is treated the same as an
                    // empty one.
                    if (viewModelPasswordGet != null) {
                        // read viewModel.password.get().length()
                        viewModelPasswordGetLength = viewModelPasswordGet.length();
                    }


                    // read viewModel.password.get().length() > 0
                    viewModelPasswordGetLengthInt0 = (viewModelPasswordGetLength) > (0);
                // Records the length test as a local bit: 0x400 when non-empty, 0x200 when empty;
                // for example "abc" has length 3 and sets 0x400, while "" or null sets 0x200.
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(viewModelPasswordGetLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // passwordIsFocus is fetched and registered in slot 5 only when the password is non-empty,
        // so with an empty password this pass leaves slot 5's registration as it was.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordIsFocus
                    viewModelPasswordIsFocus = viewModel.getPasswordIsFocus();
                }
                updateRegistration(5, viewModelPasswordIsFocus);


                // safeUnbox below turns a null Boolean into false, so a missing focus value hides
                // the button.
                if (viewModelPasswordIsFocus != null) {
                    // read viewModel.passwordIsFocus.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet = viewModelPasswordIsFocus.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.passwordIsFocus.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet);
        }

        // Visibility is (password non-empty) ? focus : false; for example "ab" with focus true
        // gives true, bit 0x1000 and View.VISIBLE, while "ab" with focus false, or an empty
        // password, gives false, bit 0x800 and View.GONE.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read viewModel.password.get().length() > 0 ? ViewDataBinding.safeUnbox(viewModel.passwordIsFocus.get()) : false
                viewModelPasswordGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet = ((viewModelPasswordGetLengthInt0) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet) : (false));
            if((dirtyFlags & 0x1e0L) != 0) {
                if(viewModelPasswordGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (password not empty and focused) ? View.VISIBLE : View.GONE
                viewModelPasswordIsFocusViewGONEViewVISIBLE = ((viewModelPasswordGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordIsFocusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the read above, so the checkbox state and the password field's visibility
        // mode both follow passwordVisible together.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowPwd, viewModelPasswordVisibleGet);
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindPasswordVisible(this.signInInputPassword, viewModelPasswordVisibleGet);
        }
        // Listeners are attached only on a full refresh (0x100), which invalidateAll sets, not on
        // view-model or field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowPwd, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShowPwdandroidCheckedAttrChanged);
            com.nortevik.component.account.view.BindingAdaptersKt.setTextWatcher(this.phoneEditView, null, null, null, phoneEditViewvalueAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInInputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInInputPasswordandroidTextAttrChanged);
        }
        // Applies the visibility computed above whenever the password, its focus or the view model
        // changed.
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.ivPasswordClear.setVisibility(viewModelPasswordIsFocusViewGONEViewVISIBLE);
        }
        // phone and phoneInvalid reach the same PhoneEditView through two adapters with separate
        // masks, so a change to one does not redo the other.
        if ((dirtyFlags & 0x190L) != 0) {

            com.nortevik.component.account.view.BindingAdaptersKt.bindPhoneEditView(this.phoneEditView, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.nortevik.component.account.view.BindingAdaptersKt.bindPhoneEditViewInValid(this.phoneEditView, viewModelPhoneInvalidGet);
        }
        // 0x1c0 leaves out the focus bit, so a focus change does not rewrite the password text.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInInputPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindTextViewState(this.signInInputPassword, viewModelPasswordHintVisibleGet);
        }
        // loginButtonEnabled drives only the submit button's enabled state.
        if ((dirtyFlags & 0x182L) != 0) {

            this.signInSubmit.setEnabled(viewModelLoginButtonEnabledGet);
        }
    }
    /**
     * Inverse of the passwordVisible binding: on a check change it reads isChecked and writes it
     * to viewModel.passwordVisible; if the view model or that observable is null, the change is
     * dropped.
     */
    public androidx.databinding.InverseBindingListener cbShowPwdandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordVisible.get()
            //         is viewModel.passwordVisible.set((boolean) callbackArg_0)
            boolean callbackArg0 = cbShowPwd.isChecked();
            // viewModel
            com.nortevik.component.account.ui.login.LoginByPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.passwordVisible
                androidx.databinding.ObservableBoolean viewModelPasswordVisible = viewModel.getPasswordVisible();
                if (viewModelPasswordVisible != null) {
                    viewModelPasswordVisible.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Reads the phone field's text through getPhoneEditViewText and stores it in viewModel.phone,
     * skipping the write when either the view model or the observable is null.
     */
    public androidx.databinding.InverseBindingListener phoneEditViewvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.nortevik.component.account.view.BindingAdaptersKt.getPhoneEditViewText(phoneEditView);
            // viewModel
            com.nortevik.component.account.ui.login.LoginByPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Reads the password text as a String and stores it in viewModel.password; the resulting field
     * change sets bit 0x40, which rechecks the clear button.
     */
    public androidx.databinding.InverseBindingListener signInInputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInInputPassword);
            // viewModel
            com.nortevik.component.account.ui.login.LoginByPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordVisible
        flag 1 (0x2L): viewModel.loginButtonEnabled
        flag 2 (0x4L): viewModel.phoneInvalid
        flag 3 (0x8L): viewModel.passwordHintVisible
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.passwordIsFocus
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.password.get().length() > 0 is false
        flag 10 (0x400L): viewModel.password.get().length() > 0 is true
        flag 11 (0x800L): password clear button hidden
        flag 12 (0x1000L): password clear button visible
    flag mapping end*/
}
