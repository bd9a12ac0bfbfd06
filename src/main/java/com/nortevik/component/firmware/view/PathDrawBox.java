/*
 * Draws a dashed, rounded polyline over a ConstraintLayout's children, after the children
 * themselves are drawn. The line passes through the centers of INVISIBLE children, in child order,
 * and skips Space views. A visible child with id img_status breaks the line from its left edge to
 * its right edge. While animationState is true, each draw moves the dash phase by one and
 * invalidates again, so the dashes march. The setters only store values, and refreshProps triggers
 * the redraw.
 */
package com.nortevik.component.firmware.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.nortevik.component.firmware.R;
import com.nortevik.vesyncbase.utils.DensityUtils;

public class PathDrawBox extends ConstraintLayout {

    /**
     * cornerEffect is built once. The dash effects are rebuilt on every draw because a
     * DashPathEffect's phase is fixed when it is created.
     */
    public PathEffect cornerEffect, dashEffect, dashPathEffect;
    /**
     * Alternating dash and gap lengths, both 4dp.
     */
    public float[] intervals;
    public Paint paint;
    public Path path;
    public int lineColor;
    public int defaultColor = Color.parseColor("#d8d8d8");
    /**
     * Counts down by 1 per animated frame and wraps back to 10000 on reaching 0.
     */
    public float phase = 10000;
    public boolean firstView = true;
    public boolean animationState = false;

    public PathDrawBox(Context context) {
        this(context, null);
    }

    public PathDrawBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathDrawBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes pathLineColor (falling back to defaultColor) and animState set the
        // starting color and the motion flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PathDrawBox, defStyleAttr, 0);
        lineColor = typedArray.getColor(R.styleable.PathDrawBox_pathLineColor, defaultColor);
        animationState = typedArray.getBoolean(R.styleable.PathDrawBox_animState, false);
        typedArray.recycle();
        paint = new Paint();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(lineColor);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 2));
        path = new Path();
        path.reset();
        // Rounds the polyline's corners with a 100-pixel radius.
        cornerEffect = new CornerPathEffect(100);
        intervals = new float[]{DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 4)};
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // super runs first so the line is painted on top of the children.
        super.dispatchDraw(canvas);
        // firstView and path are reset on each draw, so the line is rebuilt from the children's
        // current positions.
        firstView = true;
        int childCount = getChildCount();
        path.reset();

//        每次绘制阶段值减小，形成动画效果
        dashEffect = new DashPathEffect(intervals, phase);
        // ComposePathEffect applies the inner dash effect first, then rounds the result with the
        // outer corner effect.
        dashPathEffect = new ComposePathEffect(cornerEffect, dashEffect);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof Space) {
                continue;
            }
            /**
             * 判断view的显示状态：id为img_status并且显示，则在图标左右边绘制点线
             */
            if (child.getVisibility() == View.INVISIBLE) {
                // INVISIBLE children take layout space but are not drawn, so they serve as
                // anchors. The first moves the pen and the rest draw to it. For example, anchors
                // centered at (50,100) and (250,100) give a segment between them.
                if (firstView) {
                    path.moveTo(getXPoint(child), getYPoint(child));
                    firstView = false;
                } else {
                    path.lineTo(getXPoint(child), getYPoint(child));
                }
            } else if (child.getVisibility() == View.VISIBLE && child.getId() == R.id.img_status) {
                // Draws up to the icon's left edge at its mid-height, then lifts the pen to its
                // right edge, leaving a gap across the visible icon.
                path.lineTo(child.getLeft(), getYPoint(child));
                path.moveTo(child.getRight(), getYPoint(child));
            }
        }
        paint.setPathEffect(dashPathEffect);
        canvas.drawPath(path, paint);
        if (animationState) {
            // Phase goes 10000, 9999 and so on down to 0, then back to 10000. invalidate schedules
            // the next frame, so the loop runs only while the flag stays true.
            phase -= 1;
            if (phase == 0) {
                phase = 10000;
            }
            invalidate();
        }
    }

    /**
     * 获取view的x坐标值
     *
     * @param child child
     * @return x
     */
    public final int getXPoint(View child) {
        // Center from left edge plus half the measured width: a left of 40 and width 20 gives 50.
        return child.getLeft() + child.getMeasuredWidth() / 2;
    }

    /**
     * 获取view的y坐标值
     *
     * @param child child
     * @return y
     */
    public final int getYPoint(View child) {
        return child.getTop() + child.getMeasuredHeight() / 2;
    }

    public void setLineColor(int color) {
        // Only the paint changes, so nothing updates on screen until refreshProps or another
        // redraw.
        paint.setColor(color);
    }

    public void setAnimationState(boolean state) {
        // Turning the flag on does not restart the motion by itself. A redraw must follow, for
        // example through refreshProps.
        this.animationState = state;
    }

    public void refreshProps() {
        invalidate();
    }
}
