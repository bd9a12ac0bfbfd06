/*
 * Keeps the phone-login layout and a LoginByPhoneViewModel in step in both directions. Every
 * trigger, from a new view model through changes in the get-code flag, phone text or invalid flag
 * to a full invalidation, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, rereads just the observables whose masks match, re-registers
 * listeners on them and writes the button's enabled state and the phone input. Edits in the phone
 * input return through an inverse listener into the view model's phone field, which marks the
 * phone bit for the next pass.
 */
package com.nortevik.component.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;
import com.nortevik.component.account.ui.login.LoginByPhoneViewModel;
import com.nortevik.component.account.view.BindingAdaptersKt;
import com.nortevik.component.account.view.PhoneEditView;
import com.nortevik.component.account.view.ThirdPartLoginView;

public class LoginActivityByPhoneBindingImpl extends LoginActivityByPhoneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 3 to 7 to views that carry no binding expression; the root layout, phone input
     * and button take slots 0 to 2 from their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_login_by_pwd, 4);
        sViewsWithIds.put(R.id.tv_login_title, 5);
        sViewsWithIds.put(R.id.tv_login_by_phone_tip, 6);
        sViewsWithIds.put(R.id.third_part_view, 7);
    }

    /**
     * Bit set of updates still owed, read and written only inside synchronized(this); see the flag
     * mapping at the class end for which bit means what.
     */
    public long mDirtyFlags = -1L;
    public LoginActivityByPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array size: 0 root layout, 1 phone input, 2 button, then 3 to 7 for
        // the toolbar, the three text views and the third-party login view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LoginActivityByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per observable the view model exposes, registered under ids 0 to 2.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (PhoneEditView) bindings[1]
            , (ThirdPartLoginView) bindings[7]
            , (Toolbar) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.btnGetCode.setTag(null);
        this.login.setTag(null);
        this.phoneEditView.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and schedules the first pass, which gives the views their starting values
        // and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags 0x10 give 0x10 & 0x1c = 0x10, so even the phoneInvalid branch
                // runs; 0x10 sits in every read mask, so one bit stands for a full refresh.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((LoginByPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginByPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 matches masks 0x19, 0x1a and 0x1c but not 0x10, so all observables are reread
            // for the new model while the watcher stays as it is.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that its viewModel property changed, separate from
        // the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration id 0, 1 or 2 to the handler that sets that
        // observable's bit; unknown ids change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCodeEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneInvalid((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGetCodeEnable(ObservableBoolean ViewModelGetCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // ObservableField.set reports a whole-object change, so this is the path by which a new
        // phone value reaches the dirty bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneInvalid(ObservableBoolean ViewModelPhoneInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear inside the lock; a bit set during the rest of the pass survives for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPhoneInvalidGet = false;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelGetCodeEnableGet = false;
        LoginByPhoneViewModel viewModel = mViewModel;
        ObservableBoolean viewModelGetCodeEnable = null;
        ObservableField<String> viewModelPhone = null;
        ObservableBoolean viewModelPhoneInvalid = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a change of getCodeEnable alone sets 0x1, 0x1 & 0x19 = 0x1, so only the
            // button is updated in this pass.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGetCodeEnable()
                    viewModelGetCodeEnable = viewModel.getGetCodeEnable();
                }
                // Passing null unregisters id 0, so a missing view model or field leaves no stale
                // listener and the button is disabled by the default false.
                updateRegistration(0, viewModelGetCodeEnable);


                if (viewModelGetCodeEnable != null) {
                    // read viewModel.getGetCodeEnable().get()
                    viewModelGetCodeEnableGet = viewModelGetCodeEnable.get();
                }
            }
            // 0x1a is 0x2 with 0x8 and 0x10; when this branch is skipped the phone text stays null
            // and its setter below is skipped too.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.getPhone().get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhoneInvalid()
                    viewModelPhoneInvalid = viewModel.getPhoneInvalid();
                }
                // 0x1c pairs the phoneInvalid bit 0x4 with 0x8 and 0x10; a null view model
                // registers nothing and passes false to bindPhoneEditViewInValid.
                updateRegistration(2, viewModelPhoneInvalid);


                if (viewModelPhoneInvalid != null) {
                    // read viewModel.getPhoneInvalid().get()
                    viewModelPhoneInvalidGet = viewModelPhoneInvalid.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnGetCode.setEnabled(viewModelGetCodeEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdaptersKt.bindPhoneEditView(this.phoneEditView, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdaptersKt.bindPhoneEditViewInValid(this.phoneEditView, viewModelPhoneInvalidGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached on full refreshes and
        // not on each phone edit.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdaptersKt.setTextWatcher(this.phoneEditView, null, null, null, phoneEditViewvalueAttrChanged);
        }
    }
        /**
         * Built by a field initializer that runs once the superclass constructor returns, before
         * invalidateAll, so it is ready for the first pass.
         */
        public InverseBindingListener phoneEditViewvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Write the edited text back into viewModel.getPhone()
                String phoneEditViewGetPhoneEditViewText = BindingAdaptersKt.getPhoneEditViewText(phoneEditView);
                // localize variables for thread safety
                // viewModel.getPhone()
                ObservableField<String> viewModelPhone = null;
                // viewModel
                LoginByPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Both the view model and its phone field must be present for the typed text to be
                // stored; otherwise the edit stays only in the view.
                if (viewModelJavaLangObjectNull) {

                    viewModelPhone = viewModel.getPhone();
                    if (viewModelPhone != null) {
                        // This set notifies id 1, sets bit 0x2 and schedules a pass that writes
                        // the stored value back to the phone input.
                        viewModelPhone.set(phoneEditViewGetPhoneEditViewText);
                    }
                }
            }
        };
    /* flag mapping
        flag 0 (0x1L): viewModel.getGetCodeEnable()
        flag 1 (0x2L): viewModel.getPhone()
        flag 2 (0x4L): viewModel.getPhoneInvalid()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
