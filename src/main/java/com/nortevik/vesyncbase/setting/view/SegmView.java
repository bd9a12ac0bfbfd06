/*
 * Draws a horizontal segmented control: one equal-width TextView per string in a data array, with
 * the item at mSelectIndex shown as selected. mSelectIndex also serves as the child index, because
 * children are added in data order and nothing else is added. A tap goes through itemClick, which
 * restyles both items and then notifies SegmClick. setSelectIndex restyles without notifying.
 */
package com.nortevik.vesyncbase.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevik.vesyncbase.R;
import com.nortevik.vesyncbase.setting.SegmClick;

public class SegmView extends LinearLayout {
    public Context mContext;
    public String[] mDataSource;
    public int mItemWidth;
    public int mSelectIndex = 0;
    public int normalTextColor;
    public SegmClick mSegmClick;

    public SegmView(Context context) {
        this(context, null);
    }

    public SegmView(Context context, AttributeSet attrs) {
        this(context, attrs, 1);
    }

    public SegmView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.setting_segm_bg);
        normalTextColor = Color.parseColor("#666666");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmView);
        mItemWidth = typedArray.getDimensionPixelSize(R.styleable.SegmView_itemWidth, 0);
        // Not checked against the data length. If it is past the end, no item starts selected, and
        // a later lookup of the old selected child returns null.
        mSelectIndex = typedArray.getInt(R.styleable.SegmView_selectIndex, 0);

        //获取数据源
        int dataSourceId = typedArray.getResourceId(R.styleable.SegmView_dataSourceId, R.array.DefaultDataSource);
        // Falls back to R.array.DefaultDataSource when the dataSourceId attribute is absent.
        mDataSource = getResources().getStringArray(dataSourceId);

        // Needs mDataSource and mSelectIndex, so it runs after both are read.
        addItemView(context);
        typedArray.recycle();
    }

    public final void addItemView(Context mContext) {
        int count = mDataSource.length;
        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(mDataSource[i]);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row evenly among the items.
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            textView.setLayoutParams(params);
            // Example: at density 3, dip2px gives (int)(2 × 3 + 0.5) = 6 px on each side.
            int margin = dip2px(mContext, 2);
            params.setMargins(margin, margin, margin, margin);
            textView.setBackgroundResource(R.drawable.setting_segm_item_bg);
            textView.setSelected(i == mSelectIndex);
            textView.setTextColor(i == mSelectIndex ? Color.WHITE : normalTextColor);
            final int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick((TextView) v, finalI);
                }
            });
            addView(textView);
        }

    }

    /**
     * Children are measured by super, then the width is replaced by mItemWidth times the item
     * count; for example, 3 items at 80 px give 240 px. With no itemWidth attribute the width is
     * 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mItemWidth * mDataSource.length, getMeasuredHeight());
    }

    /**
     * Indices at or past the end are ignored, and negative ones are not checked. No SegmClick is
     * sent.
     */
    public void setSelectIndex(int index) {
        if (index >= mDataSource.length) {
            return;
        }
        TextView selectView = (TextView) getChildAt(mSelectIndex);
        selectView.setSelected(false);
        selectView.setTextColor(normalTextColor);

        selectView = (TextView) getChildAt(index);
        selectView.setSelected(true);
        selectView.setTextColor(Color.WHITE);

        mSelectIndex = index;
    }

    /**
     * Rebuilds every segment view. mSelectIndex is kept and applied to the new items, or reset to 0
     * when it is past the end of the new source.
     */
    public void setDataSource(String[] source) {
        mDataSource = source;
        if (mSelectIndex >= source.length) {
            mSelectIndex = 0;
        }
        // The old children are removed first so child indices start again at 0 and match the new
        // array.
        removeAllViews();
        addItemView(mContext);
    }

    public void addSegmClick(SegmClick segmClick) {
        this.mSegmClick = segmClick;
    }

    /**
     * Tapping the current item does nothing and sends no callback. Otherwise both items are
     * restyled and mSelectIndex is updated before SegmClick receives the index and its label.
     */
    public final void itemClick(TextView view, int pos) {
        if (pos == mSelectIndex) {
            return;
        }

        view.setSelected(true);
        view.setTextColor(Color.WHITE);

        TextView selectView = (TextView) getChildAt(mSelectIndex);
        selectView.setSelected(false);
        selectView.setTextColor(normalTextColor);

        mSelectIndex = pos;

        if (mSegmClick != null) {
            mSegmClick.onSegmClick(pos, mDataSource[pos]);
        }
    }

    public static int dip2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel.
        return (int) (dp * scale + 0.5f);
    }
}
