/*
 * Binds a settings row with a left label, right value text, an optional red warning mark and a
 * bottom divider. Taps anywhere on the body go to the ItemClick set by addItemClick.
 */
package com.nortevik.vesyncbase.setting.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.R;
import com.nortevik.vesyncbase.setting.view.ItemClick;

public class LeftRightTextHolder extends RecyclerView.ViewHolder {
    public TextView mLeftTextView;
    public TextView mRightTextView;
    public View mBottomLineView;
    public View mRedWarning;
    public ConstraintLayout mBody;
    public boolean showBottomLine = true;
    public ItemClick mItemClick;

    public LeftRightTextHolder(View view) {
        super(view);

        mBody = view.findViewById(R.id.item_left_right_body);
        mLeftTextView = view.findViewById(R.id.sm_tv_left_text);
        mRightTextView = view.findViewById(R.id.sm_tv_right_text);
        mRedWarning = view.findViewById(R.id.sm_v_red_warning);
        mBottomLineView = view.findViewById(R.id.sm_bottom_line);
    }

    public void setLeftText(String text) {
        mLeftTextView.setText(text);
    }

    public void setRightText(String text) {
        mRightTextView.setText(text);
    }

    public void setShowRedWarning(boolean show) {
        // GONE removes the mark's space, unlike the divider, which only turns INVISIBLE.
        mRedWarning.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
        // showBottomLine only records the last value passed here.
        mBottomLineView.setVisibility(showBottomLine ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Pass a non-null ItemClick, since the body listener calls it without a check; a later call
     * replaces it.
     */
    public void addItemClick(ItemClick itemClick) {
        this.mItemClick = itemClick;
        mBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClick.onClick();
            }
        });
    }
}
