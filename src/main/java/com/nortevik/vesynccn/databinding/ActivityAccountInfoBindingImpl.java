/*
 * Binds six observable values of an AccountInfoViewModel to the account screen: an avatar image, a
 * password-state label, a phone number, and three name TextViews (tvBindQq, tvBindWechat,
 * tvNickName) that also write edits back. onFieldChange and setViewModel mark bits in mDirtyFlags.
 * executeBindings takes and clears them, rereads only fields whose mask matches, re-registers
 * observers on slots 0 to 5, and updates the matching views. Bits 0x40 (new model) and 0x80 (full
 * invalidation) appear in every mask and refresh all six values, while each field's own bit
 * refreshes only its view.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies slots 7 to 15 of the 16-slot bindings array. Slot 0 (the root) and slots 1 to 6,
     * the views with bound values, have no entry and are found through their tags, which the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428852, 7);
        sViewsWithIds.put(2131429213, 8);
        sViewsWithIds.put(2131429074, 9);
        sViewsWithIds.put(2131429096, 10);
        sViewsWithIds.put(2131429091, 11);
        sViewsWithIds.put(2131428897, 12);
        sViewsWithIds.put(2131428895, 13);
        sViewsWithIds.put(2131428914, 14);
        sViewsWithIds.put(2131428915, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener tvBindQqandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvBindQq's current text into viewModel.qqNickName when the watcher fires; with a
        // null model or null field, the edit is discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.qqNickName.get()
            //         is viewModel.qqNickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBindQq);
            // localize variables for thread safety
            // viewModel.qqNickName
            androidx.databinding.ObservableField<java.lang.String> viewModelQqNickName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.qqNickName != null
            boolean viewModelQqNickNameJavaLangObjectNull = false;
            // viewModel
            com.nortevik.vesynccn.mine.settings.AccountInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQqNickName = viewModel.getQqNickName();

                viewModelQqNickNameJavaLangObjectNull = (viewModelQqNickName) != (null);
                if (viewModelQqNickNameJavaLangObjectNull) {




                    // The set notifies this binding through slot 5, setting bit 0x20 so the next
                    // pass rewrites tvBindQq from the stored value.
                    viewModelQqNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for tvBindWechat into wechatNickName, returning through slot 3 and bit 0x8.
     */
    public InverseBindingListener tvBindWechatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wechatNickName.get()
            //         is viewModel.wechatNickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBindWechat);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nortevik.vesynccn.mine.settings.AccountInfoViewModel viewModel = mViewModel;
            // viewModel.wechatNickName != null
            boolean viewModelWechatNickNameJavaLangObjectNull = false;
            // viewModel.wechatNickName
            androidx.databinding.ObservableField<java.lang.String> viewModelWechatNickName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWechatNickName = viewModel.getWechatNickName();

                viewModelWechatNickNameJavaLangObjectNull = (viewModelWechatNickName) != (null);
                if (viewModelWechatNickNameJavaLangObjectNull) {




                    viewModelWechatNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for tvNickName into nickName, returning through slot 4 and bit 0x10.
     * tvPassword and tvPhoneNumber have no such listener and only display model values.
     */
    public InverseBindingListener tvNickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickName);
            // localize variables for thread safety
            // viewModel
            com.nortevik.vesynccn.mine.settings.AccountInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelJavaLangObjectNull1 = (viewModelNickName) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root ConstraintLayout, 1 to 6 are the bound views, and 7 to 15 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 6 is the count of observable slots, matching ids 0 to 5 in onFieldChange. Indices
        // must follow the base constructor's parameter order, for example bindings[1] is
        // ivUserAvatar and bindings[6] is tvBindQq.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that located the root and the six bound views.
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindQq.setTag(null);
        this.tvBindWechat.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x80 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x80 is in every read mask from 0xc1 to 0xe0, so a full invalidation rereads all six
     * fields. It is also the only case that attaches the three text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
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
     * Only id 26 is accepted and routed to setViewModel; other ids return false, and a value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((com.nortevik.vesynccn.mine.settings.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40, which every read mask holds, so the next pass rereads all six fields of the
     * new model and moves the observers onto them. A null model gives null texts, the second
     * password string and a null avatar URL; the watchers are not reattached.
     */
    public void setViewModel(@Nullable com.nortevik.vesynccn.mine.settings.AccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot given to updateRegistration: 0 isSetPwd, 1 avatarUrl, 2
     * completePhoneNumber, 3 wechatNickName, 4 nickName, 5 qqNickName. Slot 0 holds an
     * ObservableBoolean and the rest hold ObservableField<String>; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSetPwd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompletePhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWechatNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQqNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only fieldId 0, sets its field's bit (0x1 to 0x20 in slot order)
     * and returns true. Any other fieldId changes nothing and returns false.
     */
    public final boolean onChangeViewModelIsSetPwd(androidx.databinding.ObservableBoolean ViewModelIsSetPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCompletePhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCompletePhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, wechatNickName.set(...) arrives as slot 3 and sets 0x8. Only mask 0xc8 contains
     * 0x8, so the next pass rereads just wechatNickName and rewrites only tvBindWechat.
     */
    public final boolean onChangeViewModelWechatNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQqNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelQqNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes made during the pass queue
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isSetPwd
        androidx.databinding.ObservableBoolean viewModelIsSetPwd = null;
        // viewModel.isSetPwd.get()
        boolean viewModelIsSetPwdGet = false;
        // viewModel.avatarUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        // viewModel.wechatNickName
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatNickName = null;
        // viewModel
        com.nortevik.vesynccn.mine.settings.AccountInfoViewModel viewModel = mViewModel;
        // viewModel.wechatNickName.get()
        java.lang.String viewModelWechatNickNameGet = null;
        // viewModel.completePhoneNumber.get()
        java.lang.String viewModelCompletePhoneNumberGet = null;
        // viewModel.qqNickName
        androidx.databinding.ObservableField<java.lang.String> viewModelQqNickName = null;
        // viewModel.nickName
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        // viewModel.completePhoneNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelCompletePhoneNumber = null;
        // viewModel.nickName.get()
        java.lang.String viewModelNickNameGet = null;
        // viewModel.avatarUrl.get()
        java.lang.String viewModelAvatarUrlGet = null;
        // viewModel.qqNickName.get()
        java.lang.String viewModelQqNickNameGet = null;

        // 0xff covers bits 0 to 7, every bit that onFieldChange, setViewModel or invalidateAll can
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is isSetPwd's own bit plus 0x40 and 0x80; the same pattern gives 0xc2, 0xc4,
            // 0xc8, 0xd0 and 0xe0 for the other five fields.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSetPwd
                        viewModelIsSetPwd = viewModel.isSetPwd();
                    }
                    // Registers slot 0 on the current field, or on null, dropping the observer on
                    // a previous model's field.
                    updateRegistration(0, viewModelIsSetPwd);


                    // With a null model or null isSetPwd, viewModelIsSetPwdGet stays false, and
                    // tvPassword later shows the second string.
                    if (viewModelIsSetPwd != null) {
                        // read viewModel.isSetPwd.get()
                        viewModelIsSetPwdGet = viewModelIsSetPwd.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsSetPwdGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateRegistration(1, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completePhoneNumber
                        viewModelCompletePhoneNumber = viewModel.getCompletePhoneNumber();
                    }
                    updateRegistration(2, viewModelCompletePhoneNumber);


                    if (viewModelCompletePhoneNumber != null) {
                        // read viewModel.completePhoneNumber.get()
                        viewModelCompletePhoneNumberGet = viewModelCompletePhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatNickName
                        viewModelWechatNickName = viewModel.getWechatNickName();
                    }
                    updateRegistration(3, viewModelWechatNickName);


                    if (viewModelWechatNickName != null) {
                        // read viewModel.wechatNickName.get()
                        viewModelWechatNickNameGet = viewModelWechatNickName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(4, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqNickName
                        viewModelQqNickName = viewModel.getQqNickName();
                    }
                    updateRegistration(5, viewModelQqNickName);


                    if (viewModelQqNickName != null) {
                        // read viewModel.qqNickName.get()
                        viewModelQqNickNameGet = viewModelQqNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs when avatarUrl changes, on a new model, or on full invalidation. It hands
            // ivUserAvatar the URL (null when unset), a drawable resolved from the view's context,
            // and true.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageUrl(this.ivUserAvatar, viewModelAvatarUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUserAvatar.getContext(), 2131231419), true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindQq, viewModelQqNickNameGet);
        }
        // The three listener objects are fixed fields, so attaching them once per full
        // invalidation covers later model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBindQq, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBindQqandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBindWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBindWechatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNickNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindWechat, viewModelWechatNickNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
        }
        // Chooses between two string resources by isSetPwd: true picks the first, and false
        // (including a null model or field) picks the second.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, viewModelIsSetPwdGet?
                    (tvPassword.getResources().getString(2132017966)):
                    (tvPassword.getResources().getString(2132018032)));
        }
        // Shows completePhoneNumber as given; with no inverse listener on this view, its text is
        // never written back.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelCompletePhoneNumberGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSetPwd
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.completePhoneNumber
        flag 3 (0x8L): viewModel.wechatNickName
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel.qqNickName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isSetPwd.get() == false
        flag 9 (0x200L): viewModel.isSetPwd.get() == true
    flag mapping end*/
}
