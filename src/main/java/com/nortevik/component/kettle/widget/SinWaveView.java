/*
 * Draws two animated sine-wave fills across the view's width and keeps them moving by redrawing
 * every frame. For each pixel column, onDraw draws a vertical line between y=120 and each wave's
 * height, which lies between 10 and 50. It then advances both phase offsets and posts another
 * invalidate, so the drawing loop never stops on its own. init builds the two fill paints and the
 * canvas draw filter that onDraw uses. The setWave colour methods animate one paint's colour over
 * two seconds.
 */
package com.nortevik.component.kettle.widget;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nortevik.component.kettle.R;

public class SinWaveView extends View {
    public Paint mWavePaint;
    public Paint mWavePaint2; //填充画笔

    /**
     * Phase offsets are in radians and are added to each column's angle. Each frame adds the
     * matching speed, so the offset-2 wave shifts twice as fast as the offset-1 wave.
     */
    public float mOffset1 = 0;
    public float mOffset2 = 0;
    public float mSpeed1 = 0.02f;
    public float mSpeed2 = 0.04f;

    public PaintFlagsDrawFilter mDrawFilter;

    public SinWaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SinWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SinWaveView(Context context) {
        super(context);
        init();
    }

    /**
     * 初始化画笔
     */
    public void init() {
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        // 设置画笔风格
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00abd6));// 画笔颜色

        mWavePaint2 = new Paint();
        // 去除画笔锯齿
        mWavePaint2.setAntiAlias(true);
        // 设置画笔风格
        mWavePaint2.setStyle(Paint.Style.FILL);
        mWavePaint2.setColor(ContextCompat.getColor(getContext(), R.color.color_00abd6));// 画笔颜色

        // Clearing no flags and setting anti-alias and bitmap filtering applies both to every
        // paint drawn on the canvas while this filter is set.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // 从canvas层面去除绘制时锯齿
        canvas.setDrawFilter(mDrawFilter);

        // 正弦线
        for (int i = 0; i < getWidth(); i++) {
            // 2π/width·i stretches one full period over the view's width. For example, with width
            // 200, i=50 and offset 0, the angle is π/2 and y = 30+20 = 50. The range 10..50 stays
            // above y=120, so each line fills the area under the curve.
            float wave1Y = (float) (30.0 + 20.0 * Math
                    .sin(2.0 * Math.PI / getWidth() * i + mOffset1));
            // The offset-1 wave uses mWavePaint2 and is drawn first. The offset-2 wave, drawn next
            // with mWavePaint, covers it wherever both fill the same pixels.
            canvas.drawLine(i, 120, i, wave1Y, mWavePaint2);

            // 第二个正弦线
            float wave2Y = (float) (30.0 + 20.0 * Math
                    .sin(2.0 * Math.PI / getWidth() * i + mOffset2));
            canvas.drawLine(i, wave2Y, i, 120, mWavePaint);
        }

        // Subtracting 2π leaves the sine unchanged and keeps the float offset small, so precision
        // does not degrade as it grows. It stays below 2π plus one speed step.
        if (mOffset1 > 2.0 * Math.PI)
            mOffset1 -= (float) (2.0 * Math.PI);
        mOffset1 += mSpeed1;

        if (mOffset2 > 2.0 * Math.PI)
            mOffset2 -= (float) (2.0 * Math.PI);
        mOffset2 += mSpeed2;

        // Requesting a redraw from inside onDraw is the animation loop. Each frame schedules the
        // next one, advanced by one speed step.
        postInvalidate();
    }


    /**
     * Animates mWavePaint, which onDraw uses for the wave driven by mOffset2, from color1 to
     * color2 over 2000 ms.
     */
    public void setWave1Color(int color1, int color2) {
        // ObjectAnimator reaches the paint through its setColor method. ArgbEvaluator blends each
        // ARGB channel separately, instead of interpolating the packed int, which would pass
        // through unrelated colours.
        ObjectAnimator animator = ObjectAnimator.ofInt(mWavePaint, "color",
                new int[]{color1, color2});
        animator.setDuration(2000);
        animator.setEvaluator(new ArgbEvaluator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                postInvalidate();
            }
        });
        animator.start();;
    }

    /**
     * Animates mWavePaint2, which onDraw uses for the wave driven by mOffset1, in the same way.
     */
    public void setWave2Color(int color1,int color2) {
        ObjectAnimator animator = ObjectAnimator.ofInt(mWavePaint2, "color",
                new int[]{color1, color2});
        animator.setDuration(2000);
        animator.setEvaluator(new ArgbEvaluator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                postInvalidate();
            }
        });
        animator.start();;
    }

}
