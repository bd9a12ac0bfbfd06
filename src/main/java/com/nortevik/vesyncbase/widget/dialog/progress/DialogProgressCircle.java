/*
 * A progress dialog that builds its whole content in code, with no layout file. onCreate puts the
 * private ProgressCircleView in a padded FrameLayout with a rounded background. setProgressValue
 * clamps the value and passes it to that view, which stores it and invalidates so that onDraw
 * repaints the track, the arc and the percentage. The ring view is created in the constructor, so
 * a value set before show() is kept and drawn when the dialog first appears.
 */
package com.nortevik.vesyncbase.widget.dialog.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Modal dialog with a ring that fills up to the current progress (0 to 100) and the percentage in
 * its middle. It cannot be cancelled by the user; the caller dismisses it.
 */
public class DialogProgressCircle extends Dialog {

    private final ProgressCircleView circleView;

    public DialogProgressCircle(Context context) {
        super(context);
        // The view is built here rather than in onCreate so that setProgressValue works at any
        // time after construction.
        circleView = new ProgressCircleView(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why it comes first;
        // requesting a feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dp converts with the current density and truncates, e.g. 20 dp at density 2.0 gives 40
        // px.
        int padding = dp(20);
        FrameLayout content = new FrameLayout(getContext());
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(12));
        content.setBackground(background);
        // The ring is a fixed 64 dp square; with 20 dp padding on each side the panel is 104 dp
        // across, and WRAP_CONTENT sizes the window to it.
        content.addView(circleView, new FrameLayout.LayoutParams(dp(64), dp(64)));
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background leaves only the rounded GradientDrawable visible,
            // with nothing square behind its corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgressValue(int progress) {
        // For example, 150 is stored as 100 and -5 as 0, so onDraw never sweeps more than a full
        // circle.
        circleView.setProgress(Math.max(0, Math.min(100, progress)));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Draws the ring and text from three paints made once in the constructor, so onDraw allocates
     * only the percentage string.
     */
    private static class ProgressCircleView extends View {

        private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF arcRect = new RectF();
        private int progress = 0;

        ProgressCircleView(Context context) {
            super(context);
            // Both ring paints share this 4 dp stroke so the progress arc lies exactly over the
            // track.
            float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            trackPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeWidth(stroke);
            trackPaint.setColor(Color.parseColor("#4DFFFFFF"));
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(stroke);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setColor(Color.parseColor("#00C1BC"));
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        }

        void setProgress(int progress) {
            // Only clamped values reach here; invalidate schedules a new onDraw with the stored
            // value.
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // A stroke is centred on the oval's edge, so insetting by half its width keeps the
            // whole ring inside the view.
            float half = trackPaint.getStrokeWidth() / 2f;
            arcRect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawArc(arcRect, 0, 360, false, trackPaint);
            // -90 degrees starts at twelve o'clock and the sweep runs clockwise, e.g. progress 25
            // gives 360 * 25 / 100 = 90 degrees, a quarter ring ending at three o'clock.
            canvas.drawArc(arcRect, -90, 360f * progress / 100f, false, progressPaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their average centres the
            // text, e.g. ascent -13 and descent 3 give a baseline 5 px below the middle.
            float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(progress + "%", getWidth() / 2f, baseline, textPaint);
        }
    }
}
