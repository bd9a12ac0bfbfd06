/*
 * Keeps the verification-code screen's views in step with a LoginVerityCodeViewModel through one
 * dirty-bit mask. When one of the model's four observable fields changes, onFieldChange sets that
 * field's own bit: 0x1 isCountDowning, 0x2 resendCodeCountDown, 0x4 maskPhoneNumber and 0x8 title.
 * setViewModel sets 0x10 and invalidateAll sets 0x20, and each of these paths asks for a rebind.
 * executeBindings takes and clears the mask under the object lock, re-reads and re-registers only
 * the fields whose bits are set, then pushes text and visibility to the views. Three inverse
 * listeners copy the bound TextViews' text back into the matching model fields.
 */
package com.nortevik.component.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;

public class LoginActivityVerityCodeBindingImpl extends LoginActivityVerityCodeBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. Slots 7 to 9 hold the toolbar, the tip text and the code input, after the tagged
     * bound views in slots 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_verity_code_tip, 8);
        sViewsWithIds.put(R.id.verity_code, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound view in slot 4, whose visibility executeBindings ties to the countdown. The root
     * ConstraintLayout above sits in slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    public InverseBindingListener tvGetVerityCodeCountdownandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the countdown TextView's text changes, once executeBindings has attached its
        // watcher, and copies that text into resendCodeCountDown. It reads mViewModel at call
        // time, so it follows whichever model setViewModel last stored. The text is dropped when
        // the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.resendCodeCountDown.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetVerityCodeCountdown);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resendCodeCountDown
            androidx.databinding.ObservableField<java.lang.String> viewModelResendCodeCountDown = null;
            // viewModel
            com.nortevik.component.account.ui.verity.LoginVerityCodeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResendCodeCountDown = viewModel.getResendCodeCountDown();

                if (viewModelResendCodeCountDown != null) {



                    viewModelResendCodeCountDown.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvPhone: its text goes into maskPhoneNumber when a model and that field
        // exist, and is dropped otherwise.
        @Override
        public void onChange() {
            // Inverse of viewModel.maskPhoneNumber.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel.maskPhoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMaskPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nortevik.component.account.ui.verity.LoginVerityCodeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMaskPhoneNumber = viewModel.getMaskPhoneNumber();

                if (viewModelMaskPhoneNumber != null) {



                    viewModelMaskPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener tvVerityCodeTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvVerityCodeTitle, writing into the title field.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVerityCodeTitle);
            // localize variables for thread safety
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nortevik.component.account.ui.verity.LoginVerityCodeViewModel viewModel = mViewModel;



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
     * mapBindings walks the inflated tree and fills a 10-slot array, with bound views placed by
     * their tags (0 to 6) and id-only views placed through sViewsWithIds (7 to 9).
     */
    public LoginActivityVerityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable field slots, matching ids 0 to 3 used by
     * updateRegistration and onFieldChange. The casts decide which array slot feeds each view
     * field of the base class, so they must agree with the layout's slot numbering.
     */
    public LoginActivityVerityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.nortevik.vesyncwidget.verifycode.VerificationCodeView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings used to find these views, now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetVerityCode.setTag(null);
        this.tvGetVerityCodeCountdown.setTag(null);
        this.tvGetVerityCodeCountdownTip.setTag(null);
        this.tvPhone.setTag(null);
        this.tvVerityCodeTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings read every field and attach the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x20 instead of OR-ing it in. Every test in executeBindings includes
     * 0x20 (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20 itself), so this one bit re-reads all four
     * fields. It is also the only bit that attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, until executeBindings has consumed the mask.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller learns the layout
     * has no such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.account.ui.verity.LoginVerityCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks, so a new model re-reads all four fields
     * and moves each registration onto the new model's fields. The watchers are not re-attached,
     * since the inverse listeners look up mViewModel when they fire. A null model makes every read
     * yield null or false.
     */
    public void setViewModel(@Nullable com.nortevik.component.account.ui.verity.LoginVerityCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 isCountDowning, 1
     * resendCodeCountDown, 2 maskPhoneNumber, 3 title. Returning true tells the base class to
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCountDowning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelResendCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMaskPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, which ObservableBoolean sends from set) marks 0x1.
     * Any other property id is ignored and returns false.
     */
    public final boolean onChangeViewModelIsCountDowning(androidx.databinding.ObservableBoolean ViewModelIsCountDowning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x2 for the countdown text.
     */
    public final boolean onChangeViewModelResendCodeCountDown(androidx.databinding.ObservableField<java.lang.String> ViewModelResendCodeCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4 for the masked phone number.
     */
    public final boolean onChangeViewModelMaskPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMaskPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x8 for the title.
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
     * Snapshots and clears the mask inside the lock, so a change arriving while views are updated
     * sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // 0 (visible) while counting down, 8 (gone) otherwise
        int visibleWhileCountDowning = 0;
        // 8 (gone) while counting down, 0 (visible) otherwise
        int hiddenWhileCountDowning = 0;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.isCountDowning
        androidx.databinding.ObservableBoolean viewModelIsCountDowning = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.resendCodeCountDown
        androidx.databinding.ObservableField<java.lang.String> viewModelResendCodeCountDown = null;
        // viewModel.maskPhoneNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskPhoneNumber = null;
        // viewModel.resendCodeCountDown.get()
        java.lang.String viewModelResendCodeCountDownGet = null;
        // viewModel.isCountDowning.get()
        boolean viewModelIsCountDowningGet = false;
        // viewModel.maskPhoneNumber.get()
        java.lang.String viewModelMaskPhoneNumberGet = null;
        // viewModel
        com.nortevik.component.account.ui.verity.LoginVerityCodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is isCountDowning's own bit plus the new-model and full-invalidate bits. The
            // same pattern gives 0x32, 0x34 and 0x38 below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCountDowning
                        viewModelIsCountDowning = viewModel.isCountDowning();
                    }
                    // Registering slot 0 here routes later set calls on this field to
                    // onFieldChange. When the model is null, null is passed, which drops the
                    // previous registration.
                    updateRegistration(0, viewModelIsCountDowning);


                    // A missing field counts as not counting down.
                    if (viewModelIsCountDowning != null) {
                        // read viewModel.isCountDowning.get()
                        viewModelIsCountDowningGet = viewModelIsCountDowning.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsCountDowningGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    visibleWhileCountDowning = ((viewModelIsCountDowningGet) ? (0) : (8));

                    hiddenWhileCountDowning = ((viewModelIsCountDowningGet) ? (8) : (0));
            }
            // Countdown text path. A null model or field leaves the text null; slot 1 is
            // re-registered by the same rule as slot 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendCodeCountDown
                        viewModelResendCodeCountDown = viewModel.getResendCodeCountDown();
                    }
                    updateRegistration(1, viewModelResendCodeCountDown);


                    if (viewModelResendCodeCountDown != null) {
                        // read viewModel.resendCodeCountDown.get()
                        viewModelResendCodeCountDownGet = viewModelResendCodeCountDown.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maskPhoneNumber
                        viewModelMaskPhoneNumber = viewModel.getMaskPhoneNumber();
                    }
                    updateRegistration(2, viewModelMaskPhoneNumber);


                    if (viewModelMaskPhoneNumber != null) {
                        // read viewModel.maskPhoneNumber.get()
                        viewModelMaskPhoneNumberGet = viewModelMaskPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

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
        }
        // Example: counting down gives 0 and 8, so the LinearLayout and the countdown tip show and
        // tvGetVerityCode is gone. Not counting down reverses all three.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(visibleWhileCountDowning);
            this.tvGetVerityCode.setVisibility(hiddenWhileCountDowning);
            this.tvGetVerityCodeCountdownTip.setVisibility(visibleWhileCountDowning);
        }
        // Only views whose inputs were re-read are written, so a change to one field leaves the
        // other views untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerityCodeCountdown, viewModelResendCodeCountDownGet);
        }
        // Watchers are attached only on a full invalidate and then stay on the views.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetVerityCodeCountdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetVerityCodeCountdownandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVerityCodeTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVerityCodeTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelMaskPhoneNumberGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerityCodeTitle, viewModelTitleGet);
        }
    }
}
