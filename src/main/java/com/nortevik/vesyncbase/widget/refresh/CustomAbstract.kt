package com.nortevik.vesyncbase.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Base of the refresh header and footer views: a title text that is swapped for a Lottie
 * progress view while the layout works. Subclasses inflate their layout and assign mTitleText and
 * mProgressView.
 */
abstract class CustomAbstract<T>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    SimpleComponent(context, attrs, defStyleAttr) {

    protected var mTitleText: TextView? = null
    protected var mProgressView: LottieAnimationView? = null
    protected var mRefreshKernel: RefreshKernel? = null

    /**
     * How long the finish text stays, in ms.
     */
    protected var mFinishDuration = 500
    protected var mBackgroundColor = 0
    protected var mSetPrimaryColor = false
    protected var mSetAccentColor = false

    init {
        mSpinnerStyle = SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        mRefreshKernel = kernel
        if (mSetPrimaryColor) {
            kernel.requestDrawBackgroundFor(this, mBackgroundColor)
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mTitleText?.visibility = View.GONE
        mProgressView?.let {
            it.visibility = View.VISIBLE
            it.playAnimation()
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        onStartAnimator(refreshLayout, height, maxDragHeight)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgressView?.let {
            it.pauseAnimation()
            it.visibility = View.GONE
        }
        mTitleText?.visibility = View.VISIBLE
        return mFinishDuration
    }

    /**
     * The first colour is the background, the second the text colour; colours set directly
     * through setPrimaryColor or setAccentColor are kept.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) {
            if (!mSetPrimaryColor) {
                setPrimaryColor(colors[0])
                mSetPrimaryColor = false
            }
            if (colors.size > 1 && !mSetAccentColor) {
                setAccentColor(colors[1])
                mSetAccentColor = false
            }
        }
    }

    fun setPrimaryColor(color: Int): T {
        mSetPrimaryColor = true
        mBackgroundColor = color
        mRefreshKernel?.requestDrawBackgroundFor(this, color)
        return self()
    }

    fun setAccentColor(color: Int): T {
        mSetAccentColor = true
        mTitleText?.setTextColor(color)
        return self()
    }

    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T
}
