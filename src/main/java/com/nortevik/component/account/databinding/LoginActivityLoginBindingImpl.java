/*
 * Ties the login screen's terms-and-policy checkbox to viewModel.isAgreedTermAndPolicy in both
 * directions. setViewModel and field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, rereads the observable, registers it in slot 0 so
 * its changes return through onFieldChange, and sets the checkbox. On the first pass, flagged by
 * 0x4, it also attaches an inverse listener that copies each check change back into the
 * observable.
 */
package com.nortevik.component.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps unbound views to indexes 2 to 8; index 0 is the root and index 1 the checkbox, the two
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_other_way, 2);
        sViewsWithIds.put(R.id.tv_logo, 3);
        sViewsWithIds.put(R.id.btn_quick_login, 4);
        sViewsWithIds.put(R.id.tv_login_by_phone, 5);
        sViewsWithIds.put(R.id.ll_term_and_policy, 6);
        sViewsWithIds.put(R.id.fl_check_box, 7);
        sViewsWithIds.put(R.id.tv_term_and_policy, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 9 entries, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single slot 0 used for isAgreedTermAndPolicy.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.cbTermAndPolicy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted and cast to LoginViewModel; any other id returns false,
        // and an object of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.account.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.nortevik.component.account.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new view model causes the flag to be reread and slot 0
            // to be re-registered from that model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id returns false and brings no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgreedTermAndPolicy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsAgreedTermAndPolicy(androidx.databinding.ObservableBoolean ViewModelIsAgreedTermAndPolicy, int fieldId) {
        // Only a whole-object change counts; it sets bit 0x1 and returns true so the base
        // schedules a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and zeroed under the lock, so a change made after the copy sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAgreedTermAndPolicyGet = false;
        com.nortevik.component.account.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsAgreedTermAndPolicy = null;

        // 0x7 covers all three flags, so any pending bit rereads the value; with a null view model
        // or null observable, slot 0 is registered with null and the checkbox is set to false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAgreedTermAndPolicy
                    viewModelIsAgreedTermAndPolicy = viewModel.isAgreedTermAndPolicy();
                }
                updateRegistration(0, viewModelIsAgreedTermAndPolicy);


                if (viewModelIsAgreedTermAndPolicy != null) {
                    // read viewModel.isAgreedTermAndPolicy.get()
                    viewModelIsAgreedTermAndPolicyGet = viewModelIsAgreedTermAndPolicy.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermAndPolicy, viewModelIsAgreedTermAndPolicyGet);
        }
        // Attached only when 0x4 is present, which invalidateAll sets, so view-model and field
        // changes do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermAndPolicy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermAndPolicyandroidCheckedAttrChanged);
        }
    }
    /**
     * Reads isChecked and writes it into viewModel.isAgreedTermAndPolicy; when the view model or
     * the observable is null, the change is dropped.
     */
    public androidx.databinding.InverseBindingListener cbTermAndPolicyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreedTermAndPolicy.get()
            //         is viewModel.isAgreedTermAndPolicy.set((boolean) callbackArg_0)
            boolean isAgreedTermAndPolicyJavaLangObjectNull = false;
            // viewModel.isAgreedTermAndPolicy
            androidx.databinding.ObservableBoolean viewModelIsAgreedTermAndPolicy = null;
            // callbackArg_0
            boolean callbackArg0 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            callbackArg0 = cbTermAndPolicy.isChecked();
            // viewModel
            com.nortevik.component.account.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.isAgreedTermAndPolicy
                viewModelIsAgreedTermAndPolicy = viewModel.isAgreedTermAndPolicy();
                // viewModel.isAgreedTermAndPolicy != null
                isAgreedTermAndPolicyJavaLangObjectNull = (viewModelIsAgreedTermAndPolicy) != (null);
                if (isAgreedTermAndPolicyJavaLangObjectNull) {




                    // viewModel.isAgreedTermAndPolicy.set((boolean) callbackArg_0)
                    viewModelIsAgreedTermAndPolicy.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAgreedTermAndPolicy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
