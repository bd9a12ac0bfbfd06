/*
 * A pull-down refresh header that plays a looping Lottie animation, and can also draw a filled
 * Bezier wave beneath the header edge. The constructor inflates the animation view and adds it as
 * a child at alpha 0, then reads the styled attributes for the wave, colour and shadow. onLayout
 * parks the view just above the top edge. While the header is pulled, onMoving slides it down and
 * fades it in. onStateChanged starts the loop on PullDownToRefresh and hides the view on
 * RefreshFinish. The mState it records makes onMoving ignore movement while refreshing;
 * mHeadHeight and mWaveHeight carry the drag into dispatchDraw.
 */
package com.nortevik.vesyncbase.widget.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.nortevik.vesyncbase.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil

internal class CustomHomeRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0),
    RefreshHeader {
    /**
     * Set false each time the animation starts, and checked in onMoving to keep moving the view
     * while it animates.
     */
    private var mFinished = false
    /**
     * Depth in pixels of the straight part of the wave, capped at the header height in onMoving.
     */
    private var mHeadHeight = 0
    /**
     * Last state from onStateChanged; null until the first change.
     */
    private var mState: RefreshState? = null

    /** 水波高度  */
    private var mWaveHeight = 0
    private var mScrollableWhenRefreshing = true
    private var refreshingView: LottieAnimationView? = null

    /** 刷新动画可见加载高度  */
    private var mCircleDiameter = 0
    private var mBezierPath: Path? = null
    private var mBezierPaint: Paint? = null
    private var mShowBezierWave = false

    /**
     * Takes the full size offered by the parent, then forces the animation view to an exact
     * mCircleDiameter square so onLayout can center it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        if (refreshingView != null) {
            refreshingView?.let {
                it.measure(
                    MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    /**
     * Sizes come from onMeasure, so this must run after measuring.
     */
    protected override fun onLayout(
        isContentLayout: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        if (childCount == 0) {
            return
        }
        val circleView: View? = refreshingView
        if (circleView != null) {
            val width = measuredWidth
            val cWidth = circleView.measuredWidth
            val cHeight = circleView.measuredHeight
            // Edit-mode preview centers the view vertically on mHeadHeight, which onInitialized
            // sets to half the header height.
            if (isInEditMode && mHeadHeight > 0) {
                val left = width / 2 - cWidth / 2
                val top: Int = mHeadHeight - cHeight / 2
                circleView.layout(left, top, width / 2 + cWidth / 2, top + cHeight)
                circleView.alpha = 1f
                circleView.visibility = VISIBLE
            } else {
                // At runtime the view sits fully above the top edge, its bottom at 0, so it stays
                // hidden until onMoving raises translationY.
                circleView.layout(
                    width / 2 - cWidth / 2,
                    -cHeight,
                    width / 2 + cWidth / 2,
                    0
                )
            }
        }
    }

    /**
     * The wave is drawn before the children so the animation view paints over it.
     */
    protected override fun dispatchDraw(canvas: Canvas) {
        if (mShowBezierWave) {
            val path: Path? = mBezierPath
            // After reset the path starts at (0,0), drops down the left edge, curves to the right
            // edge and rises back to the top-right corner; the fill closes it along the top.
            path?.reset()
            path?.lineTo(0f, mHeadHeight.toFloat())
            // The control point sits below the edge by 1.9 times the overshoot; with mHeadHeight
            // 200 and mWaveHeight 60 it is at y 314, centered horizontally.
            path?.quadTo(
                measuredWidth / 2f,
                mHeadHeight + mWaveHeight * 1.9f, measuredWidth.toFloat(), mHeadHeight.toFloat()
            )
            path?.lineTo(measuredWidth.toFloat(), 0f)
            path?.let {
                mBezierPaint?.let { it1 ->
                    canvas.drawPath(it, it1)
                }
            }
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Without the wave, asks the kernel to turn off its default content translation for this
     * header.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        if (!mShowBezierWave) {
            kernel.requestDefaultTranslationContentFor(this, false)
        }
        if (isInEditMode) {
            mHeadHeight = height / 2
            mWaveHeight = mHeadHeight
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        if (mState == RefreshState.Refreshing) {
            return
        }
        if (mShowBezierWave) {
            // Splits the drag into the header part and the overshoot; with height 200 and offset
            // 260 the header depth is 200 and the wave height is 60, while offset 150 gives 150
            // and 0.
            mHeadHeight = Math.min(offset, height)
            mWaveHeight = Math.max(0, offset - height)
            postInvalidate()
        }
        // The view moves while the finger drags, or while the animation plays and mFinished is
        // false.
        if (isDragging || refreshingView?.isAnimating!! && !mFinished) {
            val offset = offset.toFloat()
            // The view travels with the finger until the offset passes half the offset plus the
            // radius. With a 40dp diameter at density 2 (80px), offset 10 gives translation 10,
            // but offset 100 stops it at 90.
            val dragHeight: Float =
                offset / 2f + mCircleDiameter / 2f
            refreshingView?.let {
                it.translationY = Math.min(offset, dragHeight)
            }
            refreshingView?.let {
                // Fully opaque once the offset reaches a quarter of the diameter; with an 80px
                // diameter, offset 10 gives alpha 0.5 and offset 20 gives 1.
                it.alpha = Math.min(1f, offset * 4 / mCircleDiameter)
            }
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        mState = newState
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                // 视图不存在或动画已在播放时不重复启动
                if (refreshingView?.isAnimating != false) {
                    return
                }
                // Resets the transform and loops the animation without end, restarting from the
                // first frame each time.
                mFinished = false
                refreshingView?.visibility = VISIBLE
                refreshingView?.translationY = 0f
                refreshingView?.scaleX = 1f
                refreshingView?.scaleY = 1f
                refreshingView?.repeatCount = Int.MAX_VALUE
                refreshingView?.repeatMode = ValueAnimator.RESTART
                refreshingView?.playAnimation()
            }
            RefreshState.RefreshFinish -> {
                if (refreshingView == null) {
                    return
                }
                // Hiding the view on finish leaves it GONE until the next PullDownToRefresh sets
                // it VISIBLE again.
                refreshingView?.visibility = GONE
            }
            else -> {
                return
            }
        }
    }

    /**
     * Returning 0 ends the refresh with no extra delay.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   attrs
     */
    init {
        // The header fills the space the layout gives it, and is at least 100dp high.
        mSpinnerStyle = SpinnerStyle.MatchLayout
        minimumHeight = SmartUtil.dp2px(100f)
        var inflater = LayoutInflater.from(context);
        var view : View = inflater.inflate(R.layout.layout_item_categary_refreshing,null)
        refreshingView = view.findViewById(R.id.srl_classics_progress)
        refreshingView?.setAnimation("lottie/home/home_loading.json")
        // Starts fully transparent; onMoving fades it in.
        refreshingView?.alpha = 0f
        addView(refreshingView)
        // 40dp in pixels, used for the child's measured size and for the fade and travel maths in
        // onMoving.
        mCircleDiameter = (40 * resources.displayMetrics.density).toInt()
        this.mBezierPath = Path()
        this.mBezierPaint = Paint()
        mBezierPaint?.isAntiAlias = true
        mBezierPaint?.style = Paint.Style.FILL
        // Values are read twice: the srl-prefixed attributes first, then the mh-prefixed ones,
        // which override them when present.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialHeader)
        mShowBezierWave = ta.getBoolean(R.styleable.MaterialHeader_srlShowBezierWave, mShowBezierWave)
        mScrollableWhenRefreshing = ta.getBoolean(
            R.styleable.MaterialHeader_srlScrollableWhenRefreshing,
            mScrollableWhenRefreshing
        )
        mBezierPaint?.color = ta.getColor(R.styleable.MaterialHeader_srlPrimaryColor, -0xee4401)
        if (ta.hasValue(R.styleable.MaterialHeader_srlShadowRadius)) {
            val shadowRadius: Int = ta.getDimensionPixelOffset(R.styleable.MaterialHeader_srlShadowRadius, 0)
            val shadowColor: Int = ta.getColor(R.styleable.MaterialHeader_mhShadowColor, -0x1000000)
            mBezierPaint?.setShadowLayer(shadowRadius.toFloat(), 0f, 0f, shadowColor)
            // Switches the view to a software layer so the shadow layer set on the paint is drawn.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        mShowBezierWave = ta.getBoolean(R.styleable.MaterialHeader_mhShowBezierWave, mShowBezierWave)
        mScrollableWhenRefreshing = ta.getBoolean(
            R.styleable.MaterialHeader_mhScrollableWhenRefreshing,
            mScrollableWhenRefreshing
        )
        // The mh colour replaces the srl colour only when it is given, so otherwise the earlier
        // value stays.
        if (ta.hasValue(R.styleable.MaterialHeader_mhPrimaryColor)) mBezierPaint?.color =
            ta.getColor(R.styleable.MaterialHeader_mhPrimaryColor, -0xee4401)
        if (ta.hasValue(R.styleable.MaterialHeader_mhShadowRadius)) {
            val radius: Int = ta.getDimensionPixelOffset(R.styleable.MaterialHeader_mhShadowRadius, 0)
            val shadowColor: Int = ta.getColor(R.styleable.MaterialHeader_mhShadowColor, -0x1000000)
            mBezierPaint?.setShadowLayer(radius.toFloat(), 0f, 0f, shadowColor)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        ta.recycle()
    }
}
