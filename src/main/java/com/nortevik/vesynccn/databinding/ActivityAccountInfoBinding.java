/*
 * Declares the binding for an account-info screen, holding a bindable AccountInfoViewModel and
 * keeping as fields the avatar ImageView and the five TextViews that show model values. Subclasses
 * locate the views and perform the binding.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.mine.settings.AccountInfoViewModel;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
    @Bindable
    public AccountInfoViewModel mViewModel;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final TextView tvBindQq;

    @NonNull
    public final TextView tvBindWechat;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Receives fifteen views but stores six; the toolbar, the title TextViews and viewLine2 and
     * viewLine5 are accepted but not kept as fields.
     */
    public ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivUserAvatar, Toolbar toolbar, TextView tvBindQq,
            TextView tvBindQqTitle, TextView tvBindWechat, TextView tvBindWechatTitle,
            TextView tvAvatarTitle, TextView tvNickNameTitle, TextView tvNickName,
            TextView tvPasswordTitle, TextView tvPassword, TextView tvPhoneNumberTitle,
            TextView tvPhoneNumber, TextView viewLine2, TextView viewLine5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserAvatar = ivUserAvatar;
        this.tvBindQq = tvBindQq;
        this.tvBindWechat = tvBindWechat;
        this.tvNickName = tvNickName;
        this.tvPassword = tvPassword;
        this.tvPhoneNumber = tvPhoneNumber;
    }
}
