// Stand-in for com.flyco.tablayout.CommonTabLayout of the FlycoTabLayout fork the app uses (not
// served by the registry): the icon-and-title bottom bar that the app's AnimTabLayout builds on.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Equal-width tabs, each an icon over a title, with an optional red badge at the icon's corner.
 * A tap selects the tab and reports it; setCurrentTab selects without reporting.
 */
public class CommonTabLayout extends FrameLayout {

    private final LinearLayout tabsContainer;
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<TextView> badgeViews = new ArrayList<>();

    /**
     * Only these five tl_* attributes are read. This stub draws no indicator line and ignores the
     * indicator, underline, divider and icon-placement attributes, unlike FlycoTabLayout's
     * CommonTabLayout, which draws and honours them.
     */
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final int iconWidth;
    private final int iconHeight;

    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TabAttrs a = new TabAttrs(context, attrs);
        textSelectColor = a.color("tl_textSelectColor", Color.parseColor("#333333"));
        textUnselectColor = a.color("tl_textUnselectColor", Color.parseColor("#999999"));
        textSize = a.dimen("tl_textsize", sp(11));
        iconWidth = (int) a.dimen("tl_iconWidth", dp(24));
        iconHeight = (int) a.dimen("tl_iconHeight", dp(24));

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the tabs; the first tab starts selected.
     */
    public void setTabData(@NonNull ArrayList<? extends CustomTabEntity> tabs) {
        if (tabs.isEmpty()) {
            throw new IllegalStateException("TabEntities can not be empty");
        }
        tabEntities.clear();
        tabEntities.addAll(tabs);
        tabsContainer.removeAllViews();
        iconViews.clear();
        titleViews.clear();
        badgeViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            tabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        currentTab = 0;
        updateTabSelection(currentTab);
    }

    public void setOnTabSelectListener(@Nullable OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= tabEntities.size()) {
            return;
        }
        this.currentTab = currentTab;
        updateTabSelection(currentTab);
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    @Nullable
    public ImageView getIconView(int tab) {
        return tab >= 0 && tab < iconViews.size() ? iconViews.get(tab) : null;
    }

    @Nullable
    public TextView getTitleView(int tab) {
        return tab >= 0 && tab < titleViews.size() ? titleViews.get(tab) : null;
    }

    /**
     * Shows the badge of a tab: a red dot when num <= 0, else the number (99+ above 99).
     */
    public void showMsg(int position, int num) {
        if (position < 0 || position >= badgeViews.size()) {
            return;
        }
        TextView badge = badgeViews.get(position);
        ViewGroup.LayoutParams params = badge.getLayoutParams();
        if (num <= 0) {
            badge.setText("");
            params.width = (int) dp(8);
            params.height = (int) dp(8);
        } else {
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = (int) dp(16);
        }
        badge.setLayoutParams(params);
        badge.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < badgeViews.size()) {
            badgeViews.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * Builds the icon view of one tab; a subclass may return its own ImageView type.
     */
    @NonNull
    protected ImageView createIconView(int position, @NonNull CustomTabEntity tab) {
        return new ImageView(getContext());
    }

    /**
     * Shows which tab is selected: icon, title colour. A subclass may add to it.
     */
    protected void updateTabSelection(int position) {
        for (int i = 0; i < tabEntities.size(); i++) {
            boolean selected = i == position;
            CustomTabEntity tab = tabEntities.get(i);
            iconViews.get(i).setImageResource(selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon());
            titleViews.get(i).setTextColor(selected ? textSelectColor : textUnselectColor);
        }
    }

    private View createTab(final int position) {
        CustomTabEntity entity = tabEntities.get(position);

        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);

        FrameLayout iconBox = new FrameLayout(getContext());
        ImageView icon = createIconView(position, entity);
        iconBox.addView(icon, new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER));

        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setPadding((int) dp(4), 0, (int) dp(4), 0);
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(Color.parseColor("#FF3B30"));
        badgeBg.setCornerRadius(dp(8));
        badge.setBackground(badgeBg);
        badge.setVisibility(View.GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams((int) dp(8), (int) dp(8), Gravity.TOP | Gravity.END);
        iconBox.addView(badge, badgeParams);
        iconBox.setClipChildren(false);

        column.addView(iconBox, new LinearLayout.LayoutParams(iconWidth + (int) dp(16), iconHeight));

        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        column.setOnClickListener(v -> {
            if (currentTab != position) {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });

        iconViews.add(icon);
        titleViews.add(title);
        badgeViews.add(badge);
        return column;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
