/*
 * Binds a settings row showing one centred text and a bottom divider, with taps on the body
 * forwarded to an ItemClick.
 */
package com.nortevik.vesyncbase.setting.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.R;
import com.nortevik.vesyncbase.setting.view.ItemClick;

public class MiddleTextHolder extends RecyclerView.ViewHolder {
    public TextView mMiddleText;
    public View mBottomLineView;
    public RelativeLayout mBody;
    public boolean showBottomLine = true;
    public ItemClick mSettingItemClick;

    public MiddleTextHolder(View view) {
        super(view);

        mBody = view.findViewById(R.id.item_middle_text_box);
        mMiddleText = view.findViewById(R.id.sm_tv_middle_text);
        mBottomLineView = view.findViewById(R.id.sm_bottom_line);
        // Unlike the other row holders, the divider starts hidden here; callers must call
        // setShowBottomLine(true) to show it.
        setShowBottomLine(false);
    }

    public void setMiddleText(String text) {
        mMiddleText.setText(text);
    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
        // INVISIBLE keeps the divider's space.
        mBottomLineView.setVisibility(showBottomLine ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * itemClick must be non-null, because the listener calls it without a check.
     */
    public void addItemClick(ItemClick itemClick) {
        this.mSettingItemClick = itemClick;
        mBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettingItemClick.onClick();
            }
        });
    }
}
