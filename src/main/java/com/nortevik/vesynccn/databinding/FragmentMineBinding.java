/*
 * Exposes the views of the "me" tab layout as public final fields, with the bindable
 * MineViewModel. The constructor only stores the views it is given: FragmentMineBindingImpl looks
 * them up and provides the setter that triggers rebinding. getViewModel returns the model last
 * set, which may be null.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.mine.MineViewModel;

/**
 * Base type for the "me" tab binding: the account header, the message icon with its red dot and
 * the rows below. The parameters follow the field names in alphabetical order.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAbout;

    @NonNull
    public final ConstraintLayout clAgreement;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clHelpFeedback;

    @NonNull
    public final ConstraintLayout clSettings;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final View vMessageRedDot;

    @NonNull
    public final View vNewVersionDot;

    @Bindable
    public MineViewModel mViewModel;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAbout, ConstraintLayout clAgreement, ConstraintLayout clHeader,
            ConstraintLayout clHelpFeedback, ConstraintLayout clSettings, ImageView ivMessage,
            ImageView ivUserAvatar, TextView tvNickName, View vMessageRedDot, View vNewVersionDot) {
        // _localFieldCount is how many observables the subclass tracks; the Impl passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAbout = clAbout;
        this.clAgreement = clAgreement;
        this.clHeader = clHeader;
        this.clHelpFeedback = clHelpFeedback;
        this.clSettings = clSettings;
        this.ivMessage = ivMessage;
        this.ivUserAvatar = ivUserAvatar;
        this.tvNickName = tvNickName;
        this.vMessageRedDot = vMessageRedDot;
        this.vNewVersionDot = vNewVersionDot;
    }

    /**
     * The implementation stores the model and also marks the binding dirty, so assigning
     * mViewModel directly would not refresh any view.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
}
