/*
 * Holds direct references to the views of one unconfirmed weighing row: selection mark, time,
 * weight, body fat and member avatar and name. The adapter fills them itself.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of an unconfirmed weighing: selection mark, time, weight, body fat and the member.
 */
public abstract class HealthyBodyScaleFragmentUnconfirmedListItemBinding extends ViewDataBinding {

    /**
     * The row's selection mark image.
     */
    @NonNull
    public final android.widget.ImageView ivSelect;

    /**
     * The member's avatar as an image; tvUserAvatar is a text view that also belongs to the
     * avatar.
     */
    @NonNull
    public final android.widget.ImageView ivUserAvatar;

    /**
     * The body fat value; the title and unit have their own text views.
     */
    @NonNull
    public final android.widget.TextView tvBodyFat;

    @NonNull
    public final android.widget.TextView tvBodyFatTitle;

    @NonNull
    public final android.widget.TextView tvBodyFatUnit;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvUserAvatar;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvWeight;

    /**
     * The subclass passes every view found in the row layout, in this order. Only the views stored
     * as fields below can be reached from outside. The super call passes the root and the observed
     * field count to the base.
     */
    public HealthyBodyScaleFragmentUnconfirmedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUser
        , android.widget.ImageView ivSelect
        , android.widget.ImageView ivUserAvatar
        , android.widget.LinearLayout llUnconfirmedBodyFat
        , android.widget.LinearLayout llUnconfirmedContent
        , android.widget.LinearLayout llUnconfirmedValues
        , android.widget.LinearLayout llUnconfirmedWeight
        , android.widget.TextView tvBodyFat
        , android.widget.TextView tvBodyFatTitle
        , android.widget.TextView tvBodyFatUnit
        , android.widget.TextView tvTime
        , android.widget.TextView tvUserAvatar
        , android.widget.TextView tvUserName
        , android.widget.TextView tvWeight
        , android.widget.TextView tvWeightTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.ivUserAvatar = ivUserAvatar;
        this.tvBodyFat = tvBodyFat;
        this.tvBodyFatTitle = tvBodyFatTitle;
        this.tvBodyFatUnit = tvBodyFatUnit;
        this.tvTime = tvTime;
        this.tvUserAvatar = tvUserAvatar;
        this.tvUserName = tvUserName;
        this.tvWeight = tvWeight;
    }
}
