/*
 * Shows a list of items as tappable pill-shaped labels that flow left to right and wrap into new
 * rows, with one label selected after each tap. setLabels rebuilds the children together with two
 * parallel lists, labelViews and labelDatas, whose shared index is the position reported to
 * OnLabelClickListener; the optional image label is added again as the last child after every
 * rebuild. Selection is the View selected state of each TextView, which switches both its text
 * ColorStateList and its StateListDrawable background. onMeasure and onLayout apply the same
 * wrapping test, so a row breaks where adding wordMargin and the next child would pass the width
 * inside the padding.
 */
package com.nortevik.vesyncbase.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevik.vesyncbase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in wrapping rows; a tap selects one label (single choice). With the labelImage
 * attribute an image label is added after the text labels, e.g. an "add" button; a tap on it is
 * reported through OnLabelClickListener.onLabelClick(ImageView).
 */
public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);

        void onLabelClick(ImageView label);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#00C1BC");
    private static final int NORMAL_TEXT_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_BG_COLOR = Color.parseColor("#F7F7F7");
    private static final int SELECTED_BG_COLOR = Color.parseColor("#E5F9F8");

    /**
     * Index i here and in labelViews belongs to the same label; both lists are cleared and filled
     * only together in setLabels.
     */
    private final List<Object> labelDatas = new ArrayList<>();
    private final List<TextView> labelViews = new ArrayList<>();
    /**
     * Drawable from the labelImage attribute; null means no image label is ever created.
     */
    private final Drawable imageDrawable;
    /**
     * Created on the first addImageLabel call and reused by every later setLabels.
     */
    private ImageView imageLabel;
    private OnLabelClickListener onLabelClickListener;

    private final int wordMargin;
    private final int lineMargin;
    private final int labelPaddingHorizontal;
    private final int labelPaddingVertical;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        imageDrawable = a.getDrawable(R.styleable.LabelsView_labelImage);
        a.recycle();
        // These assignments must stay before addImageLabel, which reads the padding fields; Java
        // would give it 0 for final fields not yet assigned.
        wordMargin = dp(12);
        lineMargin = dp(12);
        labelPaddingHorizontal = dp(16);
        labelPaddingVertical = dp(8);
        addImageLabel();
    }

    /**
     * The cast truncates: 12 dp at density 2.75 gives 33 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Replaces the labels; the provider gives the text of each item. The selection is cleared.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Also detaches the image label, so addImageLabel can add the same ImageView again;
        // addView on a view that still has a parent throws IllegalStateException.
        removeAllViews();
        labelDatas.clear();
        labelViews.clear();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                TextView label = createLabel();
                label.setText(provider.getLabelText(label, i, data));
                // Copied into a final local for the lambda; it stays a valid index because the
                // lists are replaced only along with the labels.
                final int position = i;
                label.setOnClickListener(v -> onLabelClicked(position));
                labelDatas.add(data);
                labelViews.add(label);
                addView(label);
            }
        }
        addImageLabel();
    }

    /**
     * Selects the labels at the given positions and clears the others, without calling the
     * listener.
     */
    public void setSelects(int... positions) {
        // A position outside 0..size-1 matches no label, an empty call clears every label, and the
        // image label is not in labelViews so it is never touched.
        for (int i = 0; i < labelViews.size(); i++) {
            boolean selected = false;
            for (int position : positions) {
                if (position == i) {
                    selected = true;
                    break;
                }
            }
            labelViews.get(i).setSelected(selected);
        }
    }

    public void clearAllSelect() {
        for (TextView label : labelViews) {
            label.setSelected(false);
        }
    }

    /**
     * Tap path of a text label: exactly this label becomes selected, then the listener gets it
     * with its data and position.
     */
    private void onLabelClicked(int position) {
        setSelects(position);
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(labelViews.get(position), labelDatas.get(position), position);
        }
    }

    private void addImageLabel() {
        if (imageDrawable == null) {
            return;
        }
        if (imageLabel == null) {
            imageLabel = new ImageView(getContext());
            imageLabel.setImageDrawable(imageDrawable);
            imageLabel.setScaleType(ImageView.ScaleType.CENTER);
            // Each view gets its own background from a new call, because a drawable's state
            // belongs to that drawable instance.
            imageLabel.setBackground(createBackground());
            imageLabel.setPadding(labelPaddingHorizontal, labelPaddingVertical, labelPaddingHorizontal, labelPaddingVertical);
            imageLabel.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(imageLabel);
                }
            });
        }
        addView(imageLabel);
    }

    private TextView createLabel() {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(labelPaddingHorizontal, labelPaddingVertical, labelPaddingHorizontal, labelPaddingVertical);
        // The first matching state set wins, so the empty catch-all set must come last.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{SELECTED_COLOR, NORMAL_TEXT_COLOR}));
        label.setBackground(createBackground());
        return label;
    }

    private Drawable createBackground() {
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(dp(18));
        selected.setColor(SELECTED_BG_COLOR);
        selected.setStroke(dp(1), SELECTED_COLOR);
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(dp(18));
        normal.setColor(NORMAL_BG_COLOR);
        StateListDrawable background = new StateListDrawable();
        // Same ordering rule: the empty state matches any view, so the selected entry must be
        // added first.
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[]{}, normal);
        return background;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available for rows inside this view's horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every child stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Example with wordMargin 36 and maxWidth 300: widths 120 and 120 give a row of 276; a
            // third child of 80 would need 392, so the row closes and the 80 starts a new one.
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > maxWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + lineMargin;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // Closes the last row, which gets no lineMargin below it.
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        // resolveSize keeps an EXACTLY size and clamps the content size to an AT_MOST limit.
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A child that starts a row is never wrapped, even when it is wider than the row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The margin is added after each child, so the next test already includes it.
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
