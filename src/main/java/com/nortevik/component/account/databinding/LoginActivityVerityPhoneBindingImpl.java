/*
 * Ties the phone-entry screen to a LoginVerityPhoneViewModel through one dirty-bit mask.
 * onFieldChange sets 0x1 titleTip, 0x2 phoneInvalid, 0x4 getCodeEnable, 0x8 title and 0x10 phone;
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings consumes the mask under the
 * lock and re-reads and re-registers only the dirty fields. It then drives the button's enabled
 * state, the phone editor's value and invalid state, and both header texts. Three inverse
 * listeners carry text back: the editor's value into phone, and the two TextViews' text into
 * titleTip and title.
 */
package com.nortevik.component.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;

public class LoginActivityVerityPhoneBindingImpl extends LoginActivityVerityPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 hold the toolbar and the error tip, which have ids but no binding expression.
     * Bound views take slots 0 to 4 by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_phone_error_tip, 6);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneEditViewvalueAttrChanged = new InverseBindingListener() {
        // Reads the editor's value through getPhoneEditViewText and stores it in phone. Together
        // with bindPhoneEditView in executeBindings, this makes phone two-way. mViewModel is read
        // at call time, and nothing is stored when the model or its phone field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String callbackArg_0 = com.nortevik.component.account.view.BindingAdaptersKt.getPhoneEditViewText(phoneEditView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.nortevik.component.account.ui.verity.LoginVerityPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {



                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener tvEnterPhoneTipandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvEnterPhoneTip, writing into titleTip.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleTip.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEnterPhoneTip);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titleTip
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleTip = null;
            // viewModel
            com.nortevik.component.account.ui.verity.LoginVerityPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleTip = viewModel.getTitleTip();

                if (viewModelTitleTip != null) {



                    viewModelTitleTip.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener tvEnterPhoneTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvEnterPhoneTitle, writing into title.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEnterPhoneTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel
            com.nortevik.component.account.ui.verity.LoginVerityPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                if (viewModelTitle != null) {



                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 7 slots from the inflated tree before the array constructor reads them.
     */
    public LoginActivityVerityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
     * onFieldChange. Slot 0 is the root itself, which the base class keeps as enterPhone.
     */
    public LoginActivityVerityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nortevik.component.account.view.PhoneEditView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags mapBindings used to locate these views, now that fields hold
        // them.
        this.btnGetCode.setTag(null);
        this.enterPhone.setTag(null);
        this.phoneEditView.setTag(null);
        this.tvEnterPhoneTip.setTag(null);
        this.tvEnterPhoneTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass read all five fields and attach the watchers.
        invalidateAll();
    }

    /**
     * 0x40 is in every test of executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40
     * itself). Set alone, it re-reads everything and is the only bit that attaches watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed every pending bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; other ids return false, and a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.account.ui.verity.LoginVerityPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x20 is in all five field masks but not in the watcher test, so a new model re-reads and
     * re-registers every field without re-attaching watchers. A null model yields null text and
     * false flags.
     */
    public void setViewModel(@Nullable com.nortevik.component.account.ui.verity.LoginVerityPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots match the updateRegistration calls: 0 titleTip, 1 phoneInvalid, 2 getCodeEnable, 3
     * title, 4 phone. A true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInvalid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing.
        return false;
    }
    /**
     * Only BR._all, the whole-value notice sent by set, marks 0x1; any other property id returns
     * false.
     */
    public final boolean onChangeViewModelTitleTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x2.
     */
    public final boolean onChangeViewModelPhoneInvalid(androidx.databinding.ObservableBoolean ViewModelPhoneInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4.
     */
    public final boolean onChangeViewModelGetCodeEnable(androidx.databinding.ObservableBoolean ViewModelGetCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x8.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x10.
     */
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so bits set during this pass survive for the next
     * one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.titleTip.get()
        java.lang.String viewModelTitleTipGet = null;
        // viewModel.getCodeEnable
        androidx.databinding.ObservableBoolean viewModelGetCodeEnable1 = null;
        // viewModel.getCodeEnable.get()
        boolean viewModelGetCodeEnableGet = false;
        // viewModel.titleTip
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTip = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.phoneInvalid
        androidx.databinding.ObservableBoolean viewModelPhoneInvalid1 = null;
        // viewModel
        com.nortevik.component.account.ui.verity.LoginVerityPhoneViewModel viewModel = mViewModel;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone1 = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.phoneInvalid.get()
        boolean viewModelPhoneInvalidGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is titleTip's bit 0x1 plus new model 0x20 and full invalidate 0x40. 0x62, 0x64,
            // 0x68 and 0x70 follow the same pattern.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTip
                        viewModelTitleTip = viewModel.getTitleTip();
                    }
                    // Registering before reading routes later changes of this field to
                    // onFieldChange. Passing null drops the previous registration.
                    updateRegistration(0, viewModelTitleTip);


                    if (viewModelTitleTip != null) {
                        // read viewModel.titleTip.get()
                        viewModelTitleTipGet = viewModelTitleTip.get();
                    }
            }
            // A missing phoneInvalid field reads as false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInvalid
                        viewModelPhoneInvalid1 = viewModel.getPhoneInvalid();
                    }
                    updateRegistration(1, viewModelPhoneInvalid1);


                    if (viewModelPhoneInvalid1 != null) {
                        // read viewModel.phoneInvalid.get()
                        viewModelPhoneInvalidGet = viewModelPhoneInvalid1.get();
                    }
            }
            // A missing getCodeEnable field reads as false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeEnable
                        viewModelGetCodeEnable1 = viewModel.getGetCodeEnable();
                    }
                    updateRegistration(2, viewModelGetCodeEnable1);


                    if (viewModelGetCodeEnable1 != null) {
                        // read viewModel.getCodeEnable.get()
                        viewModelGetCodeEnableGet = viewModelGetCodeEnable1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // A missing phone field leaves viewModelPhoneGet null, which is what bindPhoneEditView
            // then receives.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone1 = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelPhone1);


                    if (viewModelPhone1 != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone1.get();
                    }
            }
        }
        // Example: with no model set, getCodeEnable reads false and btnGetCode is disabled.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnGetCode.setEnabled(viewModelGetCodeEnableGet);
        }
        // Pushes phone into the editor; user edits come back through
        // phoneEditViewvalueAttrChanged.
        if ((dirtyFlags & 0x70L) != 0) {

            com.nortevik.component.account.view.BindingAdaptersKt.bindPhoneEditView(this.phoneEditView, viewModelPhoneGet);
        }
        // Passes the invalid flag to the editor's own adapter whenever phoneInvalid, the model or
        // a full invalidate is dirty.
        if ((dirtyFlags & 0x62L) != 0) {

            com.nortevik.component.account.view.BindingAdaptersKt.bindPhoneEditViewInValid(this.phoneEditView, viewModelPhoneInvalidGet);
        }
        // Watchers are attached only on a full invalidate and stay in place afterwards. The
        // editor's watcher uses a separate adapter with its three plain text callbacks left null.
        if ((dirtyFlags & 0x40L) != 0) {

            com.nortevik.component.account.view.BindingAdaptersKt.setTextWatcher(this.phoneEditView, null, null, null, phoneEditViewvalueAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEnterPhoneTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEnterPhoneTipandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEnterPhoneTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEnterPhoneTitleandroidTextAttrChanged);
        }
        // Written only when titleTip's bit, a new model or a full invalidate is pending.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterPhoneTip, viewModelTitleTipGet);
        }
        // Same condition using title's bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterPhoneTitle, viewModelTitleGet);
        }
    }
}
