/*
 * Shows a list of items as horizontally swiped pages inside a RecyclerView, with a PagerSnapHelper
 * stopping each swipe on one page and a row of dot ImageViews centred along the bottom edge over
 * the pages. When a scroll settles, the first fully visible adapter position is mapped through
 * getRealPosition to a data index, and that dot takes the second indicator drawable. The setters
 * return the banner for chaining and may be called in any order: each one that affects the dots
 * rebuilds them, and the click listener is stored and handed to whichever adapter is set.
 */
package com.nortevik.vesyncbase.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.convenientbanner.adapter.CBPageAdapter;
import com.nortevik.vesyncbase.widget.convenientbanner.holder.CBViewHolderCreator;
import com.nortevik.vesyncbase.widget.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally swiped pages, one at a time, with a row of indicator dots at the bottom. The dots
 * use the two drawables given to setPageIndicator: unselected first, selected second.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    private final RecyclerView pageView;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout indicatorContainer;
    private final List<ImageView> pointViews = new ArrayList<>();

    private CBPageAdapter<T> pageAdapter;
    /**
     * Two drawable resource ids: index 0 for unselected dots, index 1 for the selected one.
     */
    private int[] pageIndicatorIds;
    private int pointPaddingLeft = 0;
    private int pointPaddingRight = 0;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted dot; recorded even before indicator ids exist, so a later
     * setPageIndicator highlights the right dot.
     */
    private int currentPage = 0;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pageView.setLayoutManager(layoutManager);
        pageView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        new PagerSnapHelper().attachToRecyclerView(pageView);
        pageView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // NO_POSITION when no page is fully visible, in which case the dots are left
                    // as they are.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && pageAdapter != null) {
                        selectPoint(pageAdapter.getRealPosition(position));
                    }
                }
            }
        });
        // Added before the indicator row, which as a later child is drawn on top of the pages.
        addView(pageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(indicatorContainer, indicatorParams);
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        return setPages(new CBPageAdapter<>(holderCreator, datas, false), datas);
    }

    /**
     * The adapter must show the same datas; they decide the number of indicator dots.
     */
    public ConvenientBanner<T> setPages(CBPageAdapter<T> adapter, List<T> datas) {
        pageAdapter = adapter;
        // May pass null when no listener was set yet; setOnItemClickListener forwards a later one.
        pageAdapter.setOnItemClickListener(onItemClickListener);
        pageView.setAdapter(pageAdapter);
        // Reset before buildPoints so the first dot is the highlighted one.
        currentPage = 0;
        if (pageAdapter.isCanLoop()) {
            // Starts in the middle round, so there are pages on both sides of the first one.
            int count = pageAdapter.getRealItemCount();
            // Example: 300 adapter items and 4 real pages give 300 / 2 = 150, then 150 / 4 * 4 =
            // 148, a multiple of the real count near the middle.
            layoutManager.scrollToPosition(pageAdapter.getItemCount() / 2 / count * count);
        }
        buildPoints();
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        this.pageIndicatorIds = pageIndicatorIds;
        buildPoints();
        return this;
    }

    /**
     * Space in pixels on the left and right of every dot.
     */
    public ConvenientBanner<T> setPointViewPaddingLeftRight(int left, int right) {
        pointPaddingLeft = left;
        pointPaddingRight = right;
        buildPoints();
        return this;
    }

    /**
     * Space in pixels between the dots and the bottom of the banner.
     */
    public ConvenientBanner<T> setPageIndicatorPaddingBottom(int bottom) {
        indicatorContainer.setPadding(indicatorContainer.getPaddingLeft(), indicatorContainer.getPaddingTop(),
                indicatorContainer.getPaddingRight(), bottom);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (pageAdapter != null) {
            pageAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    private void buildPoints() {
        indicatorContainer.removeAllViews();
        pointViews.clear();
        // Dots appear only once both an adapter and at least two drawables are set.
        if (pageAdapter == null || pageIndicatorIds == null || pageIndicatorIds.length < 2) {
            return;
        }
        int count = pageAdapter.getRealItemCount();
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getContext());
            // Spacing comes from setPointViewPaddingLeftRight, which rebuilds the dots so the new
            // values apply.
            point.setPadding(pointPaddingLeft, 0, pointPaddingRight, 0);
            indicatorContainer.addView(point);
            pointViews.add(point);
        }
        selectPoint(currentPage);
    }

    private void selectPoint(int page) {
        currentPage = page;
        if (pageIndicatorIds == null || pageIndicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < pointViews.size(); i++) {
            // A page index outside the dot range leaves every dot unselected.
            pointViews.get(i).setImageResource(i == page ? pageIndicatorIds[1] : pageIndicatorIds[0]);
        }
    }
}
