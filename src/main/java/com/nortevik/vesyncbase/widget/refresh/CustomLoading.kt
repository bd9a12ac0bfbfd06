/*
 * A load-more footer that swaps between a title text and a progress view. At start the title shows
 * the pull prompt and the progress view is hidden. LoadReleased and Loading hide the title and
 * play the progress view, and onFinish then shows the finish or failure text and returns
 * mFinishDuration as the close delay. setNoMoreData latches a no-more-data mode: it shows the
 * nothing text and stops the progress view. While it is set, state changes are ignored and
 * onFinish returns 0. ClassicsFooter attributes override the built-in texts, sizes, colours,
 * finish duration and spinner style.
 */
package com.nortevik.vesyncbase.widget.refresh

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import com.nortevik.vesyncbase.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class CustomLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomAbstract<CustomLoading?>(
        context, attrs, 0
    ), RefreshFooter {
    /**
     * Once true, blocks onStateChanged and changes what onFinish returns and shows.
     */
    protected var mNoMoreData: Boolean = false
    /**
     * Built-in texts, each replaced in init when the matching attribute is given.
     */
    private var mTextPulling: String? = "上拉加载更多"
    private var mTextLoading: String? = "正在加载..."
    private var mTextFinish: String? = "加载完成"
    private var mTextFailed: String? = "加载失败"
    private var mTextNothing: String? = "没有更多数据了"

    init {
        inflate(context, R.layout.layout_item_categary_loading, this)
        mProgressView = findViewById(R.id.srl_classics_progress)
        // Non-null copy of the progress view used for the layout params and the initial
        // visibility.
        val progressView: View = mProgressView!!
        mTitleText = findViewById(R.id.srl_classics_title)
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter)
        val pdl: RelativeLayout.LayoutParams = progressView.getLayoutParams() as RelativeLayout.LayoutParams
        val pxMarginLeft: Int = SmartUtil.dp2px(20f)
        // The progress view's right margin defaults to 20dp when the attribute is absent.
        pdl.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, pxMarginLeft)
        // Size comes first from the progress-size attribute, default 16dp, and is then overridden
        // by srlDrawableSize when that is set. So with only progress size 24dp the view is 24dp
        // square.
        pdl.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, SmartUtil.dp2px(16f))
        pdl.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, SmartUtil.dp2px(16f))
        pdl.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, pdl.width)
        pdl.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, pdl.height)
        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration)
        // The attribute holds an index into SpinnerStyle.values; without it the current style's
        // ordinal keeps the style unchanged.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(
            R.styleable.ClassicsFooter_srlClassicsSpinnerStyle,
            mSpinnerStyle.ordinal
        )]
        //定义文字大小
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ta.getDimensionPixelSize(
                    R.styleable.ClassicsFooter_srlTextSizeTitle,
                    SmartUtil.dp2px(16f)
                ).toFloat()
            )
        }

        //基本颜色
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0))
        }

        //强调颜色
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0))
        }
        /**
         * 定义各种状态下的文字
         */
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            mTextPulling = ta.getString(R.styleable.ClassicsFooter_srlTextPulling)
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            ta.getString(R.styleable.ClassicsFooter_srlTextRelease)
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            mTextLoading = ta.getString(R.styleable.ClassicsFooter_srlTextLoading)
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing)
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            mTextFinish = ta.getString(R.styleable.ClassicsFooter_srlTextFinish)
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            mTextFailed = ta.getString(R.styleable.ClassicsFooter_srlTextFailed)
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            mTextNothing = ta.getString(R.styleable.ClassicsFooter_srlTextNothing)
        }
        ta.recycle()
        // The layout preview shows the loading text; at runtime the pull prompt shows and the
        // progress view starts hidden.
        mTitleText!!.setText(if (isInEditMode) mTextLoading else mTextPulling)
        if (!isInEditMode) {
            progressView.setVisibility(GONE)
        }
    }

    /**
     * 完成刷新
     *
     * @param layout  刷新布局
     * @param success 数据是否成功刷新或加载
     * @return 延迟时间 当mNoMoreData为ture时，返回0(不延时)
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Lets the base class run its finish handling before the title text changes.
        super.onFinish(layout, success)
        if (!mNoMoreData) {
            mTitleText!!.setText(
                if (success) mTextFinish else mTextFailed
            )
            return mFinishDuration
        }
        // Returning 0 closes the footer at once when there is no more data.
        return 0 //全部加载结束之后直接关闭加载
    }

    /**
     * 设置主题颜色
     *
     * @param colors 颜色数组
     */
    override fun setPrimaryColors(vararg colors: Int) {
        // Colours are forwarded only for the FixedBehind style; for any other style the call does
        // nothing.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(*colors)
        }
    }

    /**
     * 加载更多完成
     *
     * @param noMoreData 参数决定是否有更多数据了
     * @return 是否执行成功
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Acts only on a real change. Clearing the flag just resets it, and the title and progress
        // views stay as they are until the next state change.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData
            if (noMoreData) {
                mTitleText!!.setVisibility(VISIBLE)
                mTitleText!!.setText(mTextNothing)
                mProgressView!!.setVisibility(GONE)
                mProgressView!!.pauseAnimation()
            }
        }
        // Always reports success, whatever the input.
        return true
    }

    /**
     * 状态改变事件
     *
     * @param refreshLayout 刷新布局
     * @param oldState      上拉状态：上次
     * @param newState      上拉状态：刷新
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // In no-more-data mode every state change is ignored, so the nothing text stays on screen.
        if (!mNoMoreData) {
            when (newState) {
                // Both the release and the loading state swap the title for the playing progress
                // view; all other states leave the views untouched.
                RefreshState.LoadReleased, RefreshState.Loading -> {
                    mTitleText!!.setVisibility(GONE)
                    mProgressView!!.setVisibility(VISIBLE)
                    mProgressView!!.playAnimation()
                }
                else -> {}
            }
        }
    }

}
