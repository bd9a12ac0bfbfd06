/*
 * Binds a settings row with a left label, a tips text and a bottom divider, forwarding body taps
 * to an ItemClick.
 */
package com.nortevik.vesyncbase.setting.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.R;
import com.nortevik.vesyncbase.setting.view.ItemClick;

public class LeftRightTipsTextHolder extends RecyclerView.ViewHolder {
    public TextView mLeftTextView;
    public View mBottomLineView;
    public ConstraintLayout mBody;
    public boolean showBottomLine = true;
    public ItemClick mItemClick;

    public LeftRightTipsTextHolder(View view) {
        super(view);

        mBody = view.findViewById(R.id.item_left_right_body);
        mLeftTextView = view.findViewById(R.id.sm_tv_left_text);
        // The tips view is held only in a local, so this holder keeps no reference to it and never
        // sets its text.
        TextView mRightTipsTextView = view.findViewById(R.id.sm_tv_tips_text);
        mBottomLineView = view.findViewById(R.id.sm_bottom_line);
    }

    public void setLeftText(String text) {
        mLeftTextView.setText(text);
    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
        // INVISIBLE keeps the divider's space, so the row height stays fixed.
        mBottomLineView.setVisibility(showBottomLine ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The listener calls mItemClick without a null check, so pass a non-null one; calling again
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
