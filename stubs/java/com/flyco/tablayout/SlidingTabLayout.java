// Stand-in for com.flyco.tablayout.SlidingTabLayout of the FlycoTabLayout fork the app uses (not
// served by the registry): a scrollable tab strip bound to a ViewPager2 whose adapter is a
// SlidingAdapter.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.adapter.SlidingAdapter;

/**
 * One text tab per pager page, titled by SlidingAdapter.getPageTitle. Tapping a tab shows its page;
 * paging moves the selection and the indicator line under the selected tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSelectSize;
    private final float textUnselectSize;
    private final float indicatorHeight;
    private final float indicatorWidth;
    private final int tabPadding;

    private ViewPager2 viewPager;
    private int currentTab;
    private boolean tabsClickable = true;

    /**
     * Only page selection is followed, so the indicator jumps to the new tab once a page is
     * selected. FlycoTabLayout's SlidingTabLayout instead slides its indicator along with the
     * swipe offset as the page scrolls.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        TabAttrs a = new TabAttrs(context, attrs);
        textSelectColor = a.color("tl_textSelectColor", Color.parseColor("#333333"));
        textUnselectColor = a.color("tl_textUnselectColor", Color.parseColor("#999999"));
        textSelectSize = a.dimen("tl_textsize", sp(16));
        textUnselectSize = a.dimen("tl_textUnselectSize", textSelectSize);
        indicatorPaint.setColor(a.color("tl_indicator_color", Color.parseColor("#00C1BC")));
        indicatorHeight = a.dimen("tl_indicator_height", dp(2));
        indicatorWidth = a.dimen("tl_indicator_width", -1);
        tabPadding = (int) a.dimen("tl_tab_padding", dp(12));

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the strip to the pager; the pager's adapter must already be set.
     */
    public void setViewPager(ViewPager2 viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager2 or its adapter is null");
        }
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter, keeping the pager's current page selected.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        if (viewPager == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter instanceof SlidingAdapter ? ((SlidingAdapter) adapter).getPageTitle(i) : null;
            tabsContainer.addView(createTab(i, title),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabSelection(Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0)));
    }

    /**
     * false makes taps on the tabs do nothing (the pager can still be moved in code).
     */
    public void setAllTabViewClickable(boolean clickable) {
        tabsClickable = clickable;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setClickable(clickable);
        }
    }

    private TextView createTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(v -> {
            if (tabsClickable && viewPager != null && viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
            }
        });
        tab.setClickable(tabsClickable);
        return tab;
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSelectSize : textUnselectSize);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View selectedTab = tabsContainer.getChildAt(position);
        if (selectedTab != null) {
            smoothScrollTo(Math.max(0, selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        float width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth() - 2f * tabPadding;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, left + width, bottom, indicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
