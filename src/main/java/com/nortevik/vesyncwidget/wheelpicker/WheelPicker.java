/*
 * Draws a column of rows on a Canvas and turns touches into changes of a single pixel offset,
 * mScrollY, from which onDraw places, sizes and fades each visible row. Drags change mScrollY
 * directly, while flings, taps and settling run on the Scroller; mScrollStep, posted by
 * startScrolling, drives these frame by frame. mIsSettling marks movements that end with a
 * reported selection: settle and onSettled finish them on a whole row and call the listener, while
 * setDataList, setCurrentPosition and ACTION_DOWN clear the flag. mCurrentPosition is changed only
 * by jumpTo, the smooth branch of setCurrentPosition and onSettled.
 */
package com.nortevik.vesyncwidget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items, drawn as text; the row in the middle is the selected one. A drag or
 * fling settles on the nearest row, and only then the listener hears about the new row. Setting
 * the data or the position from code never calls the listener.
 *
 * @param <T> item type; each item is shown with String.valueOf(item)
 */
public class WheelPicker<T> extends View {

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    private List<T> mDataList = new ArrayList<>();
    private int mCurrentPosition = 0;
    /**
     * The default of 2 shows five rows: two above, the selected one and two below.
     */
    private int mHalfVisibleItemCount = 2;
    private OnWheelChangeListener<T> mOnWheelChangeListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextColor = Color.parseColor("#999999");
    private int mSelectedItemTextColor = Color.parseColor("#333333");
    private float mTextSize;
    private float mSelectedItemTextSize;
    private int mItemHeightSpace;
    /**
     * Full row pitch in pixels: the text height plus mItemHeightSpace above and below it. All
     * scroll arithmetic works in multiples of it.
     */
    private int mItemHeight;

    private String mIndicatorText;
    private int mIndicatorTextMargin;

    private boolean mIsInCanScrollView = false;

    // Pixel offset of the list: row n is centred when mScrollY == n * mItemHeight.
    private int mScrollY = 0;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mLastTouchY;
    /**
     * mDownTouchY anchors the touch-slop test; mLastTouchY is the point the previous drag step was
     * measured from.
     */
    private float mDownTouchY;
    private boolean mIsDragging = false;
    // True while a movement started by the user runs; its end is reported to the listener.
    private boolean mIsSettling = false;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = sp(16);
        mSelectedItemTextSize = sp(20);
        mItemHeightSpace = (int) dp(12);
        mIndicatorTextMargin = (int) dp(8);
        mIndicatorPaint.setTextSize(sp(14));
        mIndicatorPaint.setColor(mSelectedItemTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        computeItemHeight();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void computeItemHeight() {
        // Row height is measured at the larger of the two text sizes, so the selected row still
        // fits at its size.
        mTextPaint.setTextSize(Math.max(mTextSize, mSelectedItemTextSize));
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // For example, a text height of 30 px and a 12 dp space of 36 px give a row of 102 px.
        mItemHeight = (int) Math.ceil(metrics.descent - metrics.ascent) + mItemHeightSpace * 2;
    }

    /**
     * A null list is taken as an empty one. The position is kept when it still fits the new list,
     * otherwise it moves to the last item.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
        // Any running movement is stopped and will not be reported, since its row may no longer
        // exist.
        mScroller.forceFinished(true);
        mIsSettling = false;
        // Example: at position 7, a new list of 5 items moves the wheel to position 4; an empty
        // list gives 0.
        jumpTo(mCurrentPosition);
        // A new layout is requested because the width depends on the widest item text.
        requestLayout();
        invalidate();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int position) {
        setCurrentPosition(position, false);
    }

    /**
     * The position takes effect at once; smoothScroll only animates the wheel to it.
     */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        int target = clampPosition(position);
        mScroller.forceFinished(true);
        // mIsSettling is cleared so that the animated scroll ends without calling the listener.
        mIsSettling = false;
        // With a zero row height, the wheel jumps instead of animating.
        if (smoothScroll && mItemHeight > 0) {
            mCurrentPosition = target;
            // Scrolls from the current offset by the pixel distance to the target row over 250 ms.
            mScroller.startScroll(0, mScrollY, 0, target * mItemHeight - mScrollY, 250);
            startScrolling();
        } else {
            jumpTo(target);
        }
    }

    private void jumpTo(int position) {
        mCurrentPosition = clampPosition(position);
        // The offset is set exactly on the row, so the wheel rests centred on it.
        mScrollY = mCurrentPosition * mItemHeight;
        invalidate();
    }

    private int clampPosition(int position) {
        if (mDataList.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(position, mDataList.size() - 1));
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mOnWheelChangeListener = listener;
    }

    public int getHalfVisibleItemCount() {
        return mHalfVisibleItemCount;
    }

    /**
     * Rows shown above and below the selected one.
     */
    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        // Values below 1 are raised to 1, so at least three rows are shown.
        mHalfVisibleItemCount = Math.max(1, halfVisibleItemCount);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    public String getIndicatorText() {
        return mIndicatorText;
    }

    /**
     * Unit text drawn right of the selected row, e.g. "%" or "°C".
     */
    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Size in pixels.
     */
    public void setIndicatorTextSize(int textSize) {
        mIndicatorPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    /**
     * Gap in pixels between the selected text and the indicator text.
     */
    public void setIndicatorTextMargin(int margin) {
        mIndicatorTextMargin = margin;
        requestLayout();
        invalidate();
    }

    public boolean isInCanScrollView() {
        return mIsInCanScrollView;
    }

    /**
     * Inside a scrolling parent the wheel keeps the touch for itself while it is being dragged.
     */
    public void setInCanScrollView(boolean inCanScrollView) {
        mIsInCanScrollView = inCanScrollView;
    }

    private String itemText(int position) {
        // A null item is drawn as "null", as String.valueOf gives.
        return String.valueOf(mDataList.get(position));
    }

    private float maxItemTextWidth() {
        // Measured at the selected size, the largest size any row's text can have.
        mTextPaint.setTextSize(mSelectedItemTextSize);
        float max = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            max = Math.max(max, mTextPaint.measureText(itemText(i)));
        }
        return max;
    }

    private float indicatorWidth() {
        if (mIndicatorText == null || mIndicatorText.isEmpty()) {
            return 0;
        }
        // The margin counts only when there is indicator text.
        return mIndicatorPaint.measureText(mIndicatorText) + mIndicatorTextMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The indicator is counted on both sides so the text stays centred.
        int wantedWidth = (int) Math.ceil(maxItemTextWidth() + indicatorWidth() * 2)
                + getPaddingLeft() + getPaddingRight();
        // Fits the selected row plus mHalfVisibleItemCount rows on each side; resolveSize lets an
        // exact or smaller size from the parent win.
        int wantedHeight = mItemHeight * (mHalfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty() || mItemHeight == 0) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // A row fades over a distance of the half-visible count plus one row heights from the
        // centre.
        float fadeDistance = mItemHeight * (mHalfVisibleItemCount + 1f);
        // first and last cover the visible rows plus one spare on each side. Example: half count
        // 2, row height 100 px and mScrollY 250 give first -1 and last 6, which are then clipped
        // to row 0 and the end of the list.
        int first = (int) Math.floor((float) mScrollY / mItemHeight) - mHalfVisibleItemCount - 1;
        int last = first + mHalfVisibleItemCount * 2 + 3;
        for (int i = Math.max(first, 0); i <= Math.min(last, mDataList.size() - 1); i++) {
            float offset = i * mItemHeight - mScrollY;
            // With those numbers, row 0 is 250 px off centre, so the ratio is 250/300 and the
            // alpha is 255 × (1 − 0.67), about 85.
            float ratio = Math.min(1f, Math.abs(offset) / fadeDistance);
            // Only a row within half a row of the centre gets the selected colour, so during a
            // movement the colour passes to the next row halfway.
            boolean selected = Math.abs(offset) < mItemHeight / 2f;
            // Text size falls linearly from the selected size at the centre to the normal size one
            // row away; with 20 and 16 sp, a row half a row off is drawn at 18 sp.
            mTextPaint.setTextSize(mSelectedItemTextSize - (mSelectedItemTextSize - mTextSize) * Math.min(1f, Math.abs(offset) / mItemHeight));
            mTextPaint.setColor(selected ? mSelectedItemTextColor : mTextColor);
            mTextPaint.setAlpha((int) (255 * (1f - ratio * 0.8f)));
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres the text vertically on
            // the row's centre line.
            float baseline = centerY + offset - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(itemText(i), centerX, baseline, mTextPaint);
        }
        if (mIndicatorText != null && !mIndicatorText.isEmpty()) {
            mTextPaint.setTextSize(mSelectedItemTextSize);
            // The indicator follows the text of mCurrentPosition at the selected size, so during a
            // drag it stays tied to the last selected row, not to the row passing the centre.
            float textWidth = mTextPaint.measureText(itemText(mCurrentPosition));
            Paint.FontMetrics metrics = mIndicatorPaint.getFontMetrics();
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(mIndicatorText, centerX + textWidth / 2f + mIndicatorTextMargin, baseline, mIndicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDataList.isEmpty()) {
            // When disabled or empty, the wheel leaves the touch to View's default handling.
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mIsInCanScrollView && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A new touch stops a running movement and cancels its report; the gesture will
                // report its own result.
                mScroller.forceFinished(true);
                mIsSettling = false;
                mLastTouchY = event.getY();
                mDownTouchY = event.getY();
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastTouchY;
                // Dragging starts only once the finger has moved more than the touch slop from the
                // down point; mLastTouchY still holds the down point then, so the first drag step
                // covers that whole distance.
                if (!mIsDragging && Math.abs(event.getY() - mDownTouchY) > mTouchSlop) {
                    mIsDragging = true;
                }
                if (mIsDragging) {
                    // A finger moving down (dy > 0) lowers the offset and brings earlier rows to
                    // the centre; the offset stays between row 0 and the last row.
                    mScrollY = clampScroll(mScrollY - (int) dy);
                    mLastTouchY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    // Velocity is in pixels per second, capped at the system's maximum fling
                    // speed.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // The velocity is negated because the offset moves opposite to the finger;
                        // the fling is bounded to 0 and maxScroll, and mScrollStep settles it on a
                        // row.
                        mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, 0, maxScroll());
                        mIsSettling = true;
                        startScrolling();
                    } else {
                        // A slow release snaps to the nearest row.
                        settle();
                    }
                } else {
                    // A tap on a row above or below the middle scrolls that row into the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Example: with 100 px rows, a tap 120 px below the centre gives 1 and selects
                    // the next row; a tap within 50 px gives 0, which re-selects the middle row
                    // and still reports it.
                    int rows = Math.round((event.getY() - centerY) / mItemHeight);
                    int target = clampPosition(Math.round((float) mScrollY / mItemHeight) + rows);
                    mScroller.startScroll(0, mScrollY, 0, target * mItemHeight - mScrollY, 250);
                    mIsSettling = true;
                    startScrolling();
                    // performClick runs any click listener and sends the accessibility click event
                    // for the tap.
                    performClick();
                }
                recycleVelocityTracker();
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                mIsDragging = false;
                // A cancelled gesture still snaps to a row, and that row is then reported.
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private int maxScroll() {
        // For example, 10 rows of 100 px allow offsets from 0 to 900; an empty list allows only 0.
        return Math.max(0, (mDataList.size() - 1) * mItemHeight);
    }

    private int clampScroll(int scrollY) {
        return Math.max(0, Math.min(scrollY, maxScroll()));
    }

    /**
     * Scrolls to the nearest row; when that scroll ends the row becomes the selection.
     */
    private void settle() {
        int target = clampPosition(Math.round((float) mScrollY / mItemHeight));
        int distance = target * mItemHeight - mScrollY;
        mIsSettling = true;
        // When the offset is already on a row, no scroll is needed and the selection is reported
        // at once.
        if (distance == 0) {
            onSettled();
        } else {
            // A 200 ms snap; mScrollStep calls onSettled when it ends.
            mScroller.startScroll(0, mScrollY, 0, distance, 200);
            startScrolling();
        }
    }

    /**
     * Advances a running scroll or fling by one frame and schedules the next frame; a movement
     * started by the user ends on a whole row.
     */
    private final Runnable mScrollStep = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                // Scroller values are clamped too, so a fling cannot leave the list's range.
                mScrollY = clampScroll(mScroller.getCurrY());
                invalidate();
                if (!mScroller.isFinished()) {
                    // Each frame posts the next one until the scroller has finished.
                    postOnAnimation(this);
                    return;
                }
            }
            // Scrolls started from code end here without a report.
            if (!mIsSettling) {
                return;
            }
            if (mScrollY % mItemHeight != 0) {
                // A fling ended between two rows.
                settle();
            } else {
                onSettled();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the frame loop when the view leaves the window.
        removeCallbacks(mScrollStep);
    }

    private void startScrolling() {
        // Removing any pending step first keeps a single frame loop running, so the end of a
        // movement is handled once.
        removeCallbacks(mScrollStep);
        postOnAnimation(mScrollStep);
        invalidate();
    }

    private void onSettled() {
        mIsSettling = false;
        // Here the offset is a whole multiple of the row height, so the division gives the exact
        // row.
        int position = clampPosition(mScrollY / mItemHeight);
        mCurrentPosition = position;
        // The empty check keeps get from running on an empty list.
        if (mOnWheelChangeListener != null && !mDataList.isEmpty()) {
            mOnWheelChangeListener.onWheelSelected(mDataList.get(position), position);
        }
    }
}
