/*
 * Draws a horizontal bar of equal-width coloured segments, one per ColorBarItem, with rounded
 * outer ends. It adds a label above each inner boundary, a label below each segment and a
 * ring-shaped marker for value. init reads the styled attributes and precomputes text metrics.
 * onMeasure calls calculateHeight, which fixes the view height and stores colorBarY and belowTextY
 * for onDraw. Callers supply the items, type and value through setters that do not redraw, so a
 * change appears at the next draw.
 */
package com.nortevik.component.healthy.device.bodyscale.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.bodyscale.model.ColorBarItem;
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum;
import com.nortevik.component.healthy.device.bodyscale.scaleconfig.BodyScaleConfigInfo;
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil;
import com.nortevik.vesyncbase.utils.DensityUtils;

import java.util.List;

/**
 * 由多种颜色不同区间组成的渐变进度条
 */
public class ColorBarView extends View {

    // 底部文字默认颜色
    public static final int DEFAULT_SUB_TEXT_COLOR = Color.parseColor("#999999");
    // 顶部文字默认颜色
    public static final int DEFAULT_TOP_TEXT_COLOR = Color.parseColor("#999999");
    // 底部文字大小
    public int subTextSize;
    public int subTextColor;
    // 顶部文字大小
    public int topTextSize;
    public int topTextColor;

    public TextPaint mTextPaint;
    // 底部文字距离渐变条距离
    public int belowTextTopMargin;
    // 底部文字的高度
    public float belowTextHeight;
    // 底部文字基线距离
    public float belowTextBaseline;
    // 顶部文字基线距离
    public float topTextBaseline;
    // 顶部文字的高度
    public float topTextHeight;
    // 渐变条的高度
    public int barHeight;
    // 渐变条画笔
    public Paint barPaint;
    // 渐变条两端圆角的半径
    public int capRadius;
    // 替换渐变条上指示圆点划的Drawable
    public Drawable indicatorDrawable;
    // 所有条的所占区间列表
    public List<ColorBarItem> colorBarItems;

    /**
     * Top of the bar relative to the padded area; it stays zero until the first measure pass.
     */
    public int colorBarY;

    public int belowTextY;

    /**
     * Marker radius. A white circle of two-thirds this radius is drawn over it, so 24 px gives a
     * 16 px hole.
     */
    public int circleRadius;

    /**
     * Selects the top label format. A switch on a null enum throws, so this must be set before
     * drawing more than one item.
     */
    public HealthIndexEnum type;

    /**
     * The marker is drawn only when this is greater than zero.
     */
    public double value;

    public ColorBarView(Context context) {
        super(context);
        init(null, 0);
    }

    public ColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ColorBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public final void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ColorBarView, defStyle, 0);

        subTextSize = a.getDimensionPixelSize(R.styleable.ColorBarView_belowTextSize, DensityUtils.dp2px(getContext(), 11));

        subTextColor = a.getColor(R.styleable.ColorBarView_belowTextColor, DEFAULT_SUB_TEXT_COLOR);

        topTextSize = a.getDimensionPixelSize(R.styleable.ColorBarView_topTextSize, DensityUtils.dp2px(getContext(), 12));

        topTextColor = a.getColor(R.styleable.ColorBarView_topTextColor, DEFAULT_TOP_TEXT_COLOR);

        belowTextTopMargin = a.getDimensionPixelSize(R.styleable.ColorBarView_belowTextTopMargin, DensityUtils.dp2px(getContext(), 10));

        barHeight = a.getDimensionPixelSize(R.styleable.ColorBarView_barHeight, DensityUtils.dp2px(getContext(), 6));

        capRadius = a.getDimensionPixelSize(R.styleable.ColorBarView_capRadius, DensityUtils.dp2px(getContext(), 3));

        if (a.hasValue(R.styleable.ColorBarView_indicatorDrawable)) {
            indicatorDrawable = a.getDrawable(R.styleable.ColorBarView_indicatorDrawable);
            indicatorDrawable.setCallback(this);
        }
        a.recycle();

        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        barPaint = new Paint();
        barPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        //获取文字高度
        mTextPaint.setTextSize(subTextSize);
        // The baseline sits |top| below the line's top and the line height is |top| plus bottom,
        // so text drawn at y+baseline fits between y and y+height.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        belowTextBaseline = Math.abs(fm.top);
        belowTextHeight = belowTextBaseline + fm.bottom;
        // 获取顶部文字高度
        mTextPaint.setTextSize(topTextSize);
        fm = mTextPaint.getFontMetrics();
        topTextBaseline = Math.abs(fm.top);
        topTextHeight = topTextBaseline + fm.bottom;

        circleRadius = DensityUtils.dp2px(getContext(), 8);
    }

    public List<ColorBarItem> getColorBarItems() {
        return colorBarItems;
    }

    public void setColorBarItems(List<ColorBarItem> colorBarItems) {
        this.colorBarItems = colorBarItems;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算控件显示需要的高度
        int realHeight = calculateHeight();
        // The height is forced to the computed value whatever the parent offers; the width follows
        // the default measuring.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(realHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 计算控制所需要的高度
     */
    public final int calculateHeight() {
        // Stacks the top label, 1dp, the margin and 2dp to reach the bar, then the bar and the
        // margin to reach the lower label. A 14 px top label, then 1, 10 and 2 px and a 6 px bar,
        // give colorBarY 27 and belowTextY 43. Paddings are added only to the total, because
        // onDraw translates by the padding. Float text heights are truncated by the int compound
        // additions.
        int bottom = 0;
        bottom += topTextHeight;
        bottom += DensityUtils.dp2px(getContext(), 1);
        bottom += belowTextTopMargin;
        bottom += DensityUtils.dp2px(getContext(), 2);
        colorBarY = bottom;
        bottom += barHeight;
        bottom += belowTextTopMargin;
        belowTextY = bottom;
        bottom += belowTextHeight;
        bottom += getPaddingTop();
        bottom += getPaddingBottom();
        return bottom;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Also keeps the width division in drawColorBar from dividing by zero.
        if (colorBarItems == null || colorBarItems.size() <= 0) {
            return;
        }
        //获取边界内的高度和宽度
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int pureWidth = getWidth() - paddingLeft - paddingRight;
        int pureHeight = getHeight() - paddingTop - paddingBottom;

        // 画渐变条
        canvas.save();
        canvas.translate(paddingLeft, paddingTop);
        drawColorBar(canvas, pureWidth, pureHeight);
        canvas.restore();
    }

    public final void drawColorBar(Canvas canvas, int pureWidth, int pureHeight) {
        // Integer division leaves any remainder unused at the right: 1000 px over 3 items gives
        // 333 px each and 1 px spare.
        int oneWeight = pureWidth / colorBarItems.size();
        Path path = new Path();
        // 画渐色条
        for (int i = 0; i < colorBarItems.size(); i++) {
            ColorBarItem item = colorBarItems.get(i);
            barPaint.setColor(item.getColor());
            barPaint.setStyle(Paint.Style.FILL);
            path.reset();

            // 画顶部文字
            if (i != colorBarItems.size() - 1) {
                String text = "";
                switch (type){
                    case WEIGHT:
                    case FAT_FREE_WEIGHT:
                    case MUSCLE_MASS:
                    case BONE_MASS:
                        text = getWeightStringByUnit(BodyScaleUtil.INSTANCE.weightKg2String(item.getMaxValue()));
                        break;
                    case VISCERAL_FAT:
                    case BMR:
                    case METABOLIC_AGE:
                    case HEART_RATE:
                        text = String.format("%d", Math.round(item.getMaxValue()));
                        break;
                    default:
                        text = String.format("%.1f", item.getMaxValue());
                        break;
                }
                // String.format uses the default locale, which may write a comma as the decimal
                // separator; this turns any comma into a dot.
                text = text.replaceAll(",",".");
                Rect boundsTop = new Rect();
                mTextPaint.setTextSize(topTextSize);
                mTextPaint.setColor(topTextColor);
                mTextPaint.getTextBounds(text, 0, text.length(), boundsTop);
                canvas.drawText(text, (oneWeight * i + oneWeight - boundsTop.width() / 2), topTextBaseline, mTextPaint);
            }

            int y = colorBarY;
            // Left cap: starting on the top edge at capRadius, the arc begins at 270 degrees and
            // sweeps 180 counter-clockwise round the left to the bottom. This gives a semicircle
            // when barHeight is twice capRadius, as with the 6dp and 3dp defaults. With a single
            // item only this branch runs, so the right end stays square.
            if (i == 0) {
                // 画第一个
                path.moveTo(oneWeight * i + capRadius, y);
                RectF rect = new RectF(0, y,
                        oneWeight * i + capRadius * 2, y + barHeight);
                // 圆弧
                path.arcTo(rect, 270, -180);
                // 底部线条
                path.lineTo(oneWeight * i + oneWeight, y + barHeight);
                // 右侧线条
                path.lineTo(oneWeight * i + oneWeight, y);
                path.close();
            } else if (i == colorBarItems.size() - 1) {
                // 画最后一个
                // 线条
                path.moveTo(oneWeight * i, y);
                // 直线
                path.lineTo(oneWeight * i + oneWeight - capRadius, y);

                // 圆弧
                RectF rect = new RectF(oneWeight * i + oneWeight - capRadius * 2, y,
                        oneWeight * i + oneWeight, y + barHeight);
                // Mirrors the left cap with a clockwise sweep from the top, round the right side,
                // to the bottom.
                path.arcTo(rect, 270, 180);
                // 底部线条
                path.lineTo(oneWeight * i, y + barHeight);
                path.close();
            } else {
                path.moveTo(oneWeight * i, y);
                path.lineTo(oneWeight * i + oneWeight, y);
                path.lineTo(oneWeight * i + oneWeight, y + barHeight);
                path.lineTo(oneWeight * i, y + barHeight);
                path.close();
            }
            canvas.drawPath(path, barPaint);
            //画下方文字
            String subText = getContext().getString(item.getText());
            Rect bounds = new Rect();
            mTextPaint.setTextSize(subTextSize);
            mTextPaint.setColor(subTextColor);
            mTextPaint.getTextBounds(subText, 0, subText.length(), bounds);
            // item.getText() is a string resource id; the label is centred within its segment.
            canvas.drawText(subText, (oneWeight * i + (oneWeight - bounds.width()) / 2), belowTextY + belowTextBaseline, mTextPaint);
        }

        // 画指示器
        if (value > 0) {
            double centerX = circleRadius;

            barPaint.setColor(colorBarItems.get(0).getColor());
            // At or beyond the last item's max the marker is pinned to the right end, inset by
            // circleRadius so the whole circle stays within the segments' width.
            if (value >= colorBarItems.get(colorBarItems.size() - 1).getMaxValue()
                    && value >= colorBarItems.get(colorBarItems.size() - 1).getMinValue()) {
                centerX = colorBarItems.size() * oneWeight - circleRadius;
                barPaint.setColor(colorBarItems.get(colorBarItems.size() - 1).getColor());
            } else {
                for (int i = 0; i < colorBarItems.size(); i++) {
                    ColorBarItem item = colorBarItems.get(i);
                    // min holds the item's max value and max holds its min value. The loop takes
                    // the first item whose max exceeds value, or equals it when isIncludeMax is
                    // true.
                    double min = item.getMaxValue();
                    double max = item.getMinValue();
                    if (value < min || (item.isIncludeMax() && value == min)) {
                        // Places the marker by its fraction across the segment. Items 0-18.5,
                        // 18.5-25 and 25-30 at 100 px each with value 20 pick the second item,
                        // distance 1.5/6.5*100 ≈ 23, so centerX ≈ 123.
                        double distance = Math.abs(value - max) / Math.abs(min - max) * oneWeight;
                        centerX = i * oneWeight + distance;
                        // A value exactly at the first item's min would put the circle's centre on
                        // the left edge, so it is moved right by its radius.
                        if (i == 0 && (Math.abs(value - max) / Math.abs(min - max)) == 0) {
                            centerX += circleRadius;
                        }
                        barPaint.setColor(item.getColor());
                        break;
                    }
                }
            }
            int newCenterX = (int) centerX;
            // Fills the item colour, then draws a smaller white circle on top, leaving a coloured
            // ring centred on the bar's mid-height.
            canvas.drawCircle(newCenterX, colorBarY + barHeight / 2, circleRadius, barPaint);
            barPaint.setColor(Color.WHITE);
            canvas.drawCircle(newCenterX, colorBarY + barHeight / 2, circleRadius * 2 / 3, barPaint);
        }
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setType(HealthIndexEnum type) {
        this.type = type;
    }

    public void setScaleConfigInfo(BodyScaleConfigInfo bodyScaleConfigEntity){

    }

    /**
     * Appends a space and the localised kg string to the formatted weight.
     */
    public final String getWeightStringByUnit(String weight){
        return weight + " " + getContext().getString(R.string.healthy_kg);
    }
}
