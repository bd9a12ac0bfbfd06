/*
 * Binds a settings list row made of a label, a rounded icon loaded by URL and a bottom divider.
 * Callers fill it through the setters, and addItemClick wires taps on the whole row.
 */
package com.nortevik.vesyncbase.setting.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortevik.vesyncbase.R;
import com.nortevik.vesyncbase.setting.view.ItemClick;
import com.nortevik.vesyncbase.utils.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IconHolder extends RecyclerView.ViewHolder {
    public TextView mLeftTextView;
    public ImageView mIconView;
    public View mBottomLineView;
    public RelativeLayout mBody;
    public boolean showBottomLine = true;
    public ItemClick mSettingItemClick;

    public IconHolder(View view) {
        super(view);

        mBody = view.findViewById(R.id.item_icon_body);
        mLeftTextView = view.findViewById(R.id.sm_tv_left_text);
        mIconView = view.findViewById(R.id.sm_iv_icon);
        mBottomLineView = view.findViewById(R.id.sm_bottom_line);
    }

    public void setLeftText(String text) {
        mLeftTextView.setText(text);
    }

    public void setIconRUL(Context mContext, String url) {
        // A null or empty URL leaves the image view as it is, which in a recycled holder may still
        // show an earlier row's icon.
        if (url == null || url.length() <= 0) {
            return;
        }

        // Corners are rounded with an 8 dp radius and no margin.
        Glide.with(mContext).load(url).transform(new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 8), 0)).into(mIconView);
    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
        // INVISIBLE rather than GONE keeps the divider's space, so the row height does not change.
        mBottomLineView.setVisibility(showBottomLine ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * itemClick must be non-null, since the body listener calls it without a check; each call
     * replaces the earlier one.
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
