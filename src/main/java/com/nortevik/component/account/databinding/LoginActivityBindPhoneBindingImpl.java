/*
 * Wires the phone-binding layout to a BindPhoneViewModel in both directions. A long of dirty bits
 * records what changed: setViewModel, the three observed view-model fields and invalidateAll each
 * set their own bit, and requestRebind schedules executeBindings. That pass takes and clears the
 * bits, rereads only the affected observables, moves listeners onto them and pushes their values
 * to the button and the phone input. Text typed into the phone input flows back through an inverse
 * listener into the view model's phone field, which sets the phone bit and starts another pass.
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
import com.nortevik.component.account.ui.bindphone.BindPhoneViewModel;
import com.nortevik.component.account.view.BindingAdaptersKt;
import com.nortevik.component.account.view.PhoneEditView;

public class LoginActivityBindPhoneBindingImpl extends LoginActivityBindPhoneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views without binding expressions their bindings-array slots 3 to 5; mapBindings fills
     * slots 0 to 2 from tags on the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_login_title, 4);
        sViewsWithIds.put(R.id.tv_quick_bind, 5);
    }

    /**
     * Pending-update bits, guarded by synchronized(this) and laid out as in the flag mapping at
     * the end of the class; the initial all-ones value is replaced with 0x10 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public LoginActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size: slot 0 is the root layout, 1 the phone input, 2 the
        // button, 3 to 5 the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LoginActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration ids 0, 1 and 2 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (PhoneEditView) bindings[1]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.btnGetCode.setTag(null);
        this.login.setTag(null);
        this.phoneEditView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it is part of every mask in executeBindings (0x19, 0x1a,
                // 0x1c, 0x10), so a full pass rereads all three observables and also attaches the
                // text watcher.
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BindPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model forces all three
            // observables to be reread and re-registered, but not the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true marks a bit and lets
        // ViewDataBinding schedule a rebind.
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
        // Only a whole-object change, as ObservableBoolean and ObservableField report from set,
        // marks the bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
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
        synchronized(this) {
            // Take and clear the bits under the lock, so changes arriving while the views are
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPhoneInvalidGet = false;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelGetCodeEnableGet = false;
        BindPhoneViewModel viewModel = mViewModel;
        ObservableBoolean viewModelGetCodeEnable = null;
        ObservableField<String> viewModelPhone = null;
        ObservableBoolean viewModelPhoneInvalid = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the getCodeEnable bit 0x1 plus 0x8 and 0x10. After setViewModel the flags
            // are 0x8 and 0x8 & 0x19 = 0x8, so this runs; after a phone change they are 0x2 and
            // 0x2 & 0x19 = 0, so it is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGetCodeEnable()
                    viewModelGetCodeEnable = viewModel.getGetCodeEnable();
                }
                // Moves listener id 0 to the current observable, or drops it when the view model
                // or its field is null, leaving the value false.
                updateRegistration(0, viewModelGetCodeEnable);


                if (viewModelGetCodeEnable != null) {
                    // read viewModel.getGetCodeEnable().get()
                    viewModelGetCodeEnableGet = viewModelGetCodeEnable.get();
                }
            }
            // 0x1a is the phone bit 0x2 with 0x8 and 0x10; a phone change alone gives 0x2 & 0x1a =
            // 0x2, so only this branch and its setter run.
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
        // Only invalidateAll sets 0x10, so the inverse listener is handed to the phone input on
        // the first pass and after later full invalidations, not on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdaptersKt.setTextWatcher(this.phoneEditView, null, null, null, phoneEditViewvalueAttrChanged);
        }
    }
        /**
         * The initializer runs right after the superclass constructor and before invalidateAll, so
         * the listener exists when the first pass hands it to setTextWatcher.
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
                BindPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPhone = viewModel.getPhone();
                    if (viewModelPhone != null) {
                        // Setting the field notifies registration id 1, which sets bit 0x2 and
                        // schedules a pass that rebinds the phone input from this value; with a
                        // null view model or field the edited text is kept nowhere.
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
