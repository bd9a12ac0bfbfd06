/*
 * Binds a settings row with a label, a SwitchButton and a bottom divider. The switch background is
 * set to color_00c1bc when on and color_eeeeee when off, both by setSwitchState and by the change
 * listener. The listener also reports the new state to the SwitchClick.
 */
package com.nortevik.vesyncbase.setting.view.holder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.R;
import com.nortevik.vesyncbase.setting.view.SwitchClick;
import com.kyleduo.switchbutton.SwitchButton;

public class SwitchHolder extends RecyclerView.ViewHolder {
    public TextView mLeftTextView;
    public SwitchButton mSwitchView;
    public View mBottomLineView;
    public boolean showBottomLine = true;
    public SwitchClick mSwitchClick;

    public SwitchHolder(View view) {
        super(view);

        RelativeLayout mBody = view.findViewById(R.id.item_switch_body);
        mLeftTextView = view.findViewById(R.id.sm_tv_left_text);
        mSwitchView = view.findViewById(R.id.sm_sw_state);
        // Both the recolouring and the callback run only after addSwitchClick has set a callback;
        // before that, a toggle leaves the background colour unchanged.
        mSwitchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mSwitchClick != null) {
                if (isChecked) {
                    mSwitchView.setBackColor(ColorStateList.valueOf(view.getResources().getColor(R.color.color_00c1bc)));
                } else {
                    mSwitchView.setBackColor(ColorStateList.valueOf(view.getResources().getColor(R.color.color_eeeeee)));
                }

                mSwitchClick.onSwitch(isChecked);
            }
        });
        mBottomLineView = view.findViewById(R.id.sm_bottom_line);
    }

    public void setLeftText(String text) {
        mLeftTextView.setText(text);
    }

    /**
     * Sets the colour itself, so the switch shows the right background even when no SwitchClick is
     * set.
     */
    public void setSwitchState(boolean state) {
        mSwitchView.setChecked(state);

        if (state) {
            mSwitchView.setBackColor(ColorStateList.valueOf(itemView.getResources().getColor(R.color.color_00c1bc)));
        } else {
            mSwitchView.setBackColor(ColorStateList.valueOf(itemView.getResources().getColor(R.color.color_eeeeee)));
        }

    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
        mBottomLineView.setVisibility(showBottomLine ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Replaces any earlier callback; null turns off both the callback and the listener's
     * recolouring.
     */
    public void addSwitchClick(SwitchClick switchClick) {
        mSwitchClick = switchClick;
    }
}
