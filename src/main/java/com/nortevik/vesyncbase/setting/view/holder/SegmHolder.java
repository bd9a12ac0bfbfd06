/*
 * Binds a settings row with a left label, a SegmView and a bottom divider, passing data and the
 * selection callback straight through to the SegmView.
 */
package com.nortevik.vesyncbase.setting.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.R;
import com.nortevik.vesyncbase.setting.SegmClick;
import com.nortevik.vesyncbase.setting.view.SegmView;

public class SegmHolder extends RecyclerView.ViewHolder {
    public TextView mLeftTextView;
    public SegmView mSegmView;
    public View mBottomLineView;
    public boolean showBottomLine = true;

    public SegmHolder(View view) {
        super(view);

        // The body is looked up only into a local, so this row sets no click of its own; taps go
        // straight to the segments.
        RelativeLayout mBody = view.findViewById(R.id.item_switch_body);
        mLeftTextView = view.findViewById(R.id.sm_tv_left_text);
        mSegmView = view.findViewById(R.id.sm_sv_segm);
        mBottomLineView = view.findViewById(R.id.sm_bottom_line);
    }

    public void setLeftText(String text) {
        mLeftTextView.setText(text);
    }

    public void setDataSource(String[] source) {
        // Replaces every segment, while SegmView keeps its previous selection index (or 0 when
        // that index is past the end of the new source).
        mSegmView.setDataSource(source);
    }

    /**
     * SegmClick fires only when a tap changes the selection, not on setDataSource or on repeat
     * taps.
     */
    public void addSegmClick(SegmClick segmClick) {
        mSegmView.addSegmClick(segmClick);
    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
        mBottomLineView.setVisibility(showBottomLine ? View.VISIBLE : View.INVISIBLE);
    }

}
