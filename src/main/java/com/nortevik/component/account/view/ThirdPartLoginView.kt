/*
 * Shows a row of two third-party login entries and decides, at tap time, where each tap goes. If
 * an OnActionListener is set, it gets the tap. Otherwise, if a BaseViewModel is set, the view runs
 * its own login flow through ThirdPartLoginManger. If neither is set, the tap does nothing. Each
 * built-in flow calls showLoading first, then calls dismissLoading from every callback except
 * onAuthSuccess.
 */
package com.nortevik.component.account.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.account.R
import com.nortevik.component.account.ThirdPartLoginManger
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel

class ThirdPartLoginView: FrameLayout {
    private lateinit var mRootView: View
    private lateinit var wechatView: View
    private lateinit var qqView: View
    private var uiViewModel: BaseViewModel? = null
    private var actionListener: OnActionListener? = null

    /**
     * This is the only constructor and it needs non-null attrs, so the view is meant to be built
     * from a layout file.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated children to this FrameLayout. The
        // lateinit fields must be assigned here, before initView, because the click lambdas read
        // them.
        mRootView = View.inflate(getContext(), R.layout.login_include_other_way, this)
        wechatView = mRootView.findViewById(R.id.tv_wechat)
        qqView = mRootView.findViewById(R.id.tv_qq)
        initView()
    }

    private fun initView() {
        // The listener takes priority over the built-in flow. Both fields are read when the tap
        // happens, so the setters can be called at any point after construction.
        wechatView.setOnClickListener {
            if (actionListener != null) {
                actionListener?.onWeChatClick()
            } else {
                // Without a view model there is nowhere to show loading or report errors, so the
                // tap is ignored.
                if (uiViewModel != null) {
                    weChatLogin()
                }
            }
        }
        qqView.setOnClickListener {
            if (actionListener != null) {
                actionListener?.onQQClick()
            } else {
                if (uiViewModel != null) {
                    qqLogin()
                }
            }
        }
    }

    fun setViewModel(viewModel: BaseViewModel) {
        this.uiViewModel = viewModel
    }

    /**
     * wechat login
     */
    private fun weChatLogin() {
        uiViewModel?.showLoading()
        ThirdPartLoginManger.weChatLogin(getContext(), object : ThirdPartLoginManger.ThirdPartLoginCallback {
            // This does nothing, so the loading state stays visible until another callback
            // dismisses it.
            override fun onAuthSuccess(authCode: String) {
            }

            override fun onAuthFail(errorCode: Int, errorMsg: String) {

                // The dismissal is posted 200 ms later through the view's own message queue, not
                // run immediately.
                wechatView.postDelayed({
                    uiViewModel?.dismissLoading()
                }, 200)
            }

            override fun onLoginSuccess() {
                uiViewModel?.dismissLoading()
            }
            override fun onLoginFail(error: Throwable) {
                // Loading is dismissed before the error is handed to handleError.
                uiViewModel?.dismissLoading()
                uiViewModel?.handleError(error)
            }
            override fun onBindPhoneProcessStart() {
                uiViewModel?.dismissLoading()
            }
        })
    }

    private fun qqLogin() {
        uiViewModel?.showLoading()
        // The context is not always an Activity, for example when it is a wrapper. In that case
        // the cast gives null and the top activity from ActivityUtils is used instead.
        val activity: Activity? = getContext() as? Activity
        LogHelper.v("qqLogin activity = $activity")
        ThirdPartLoginManger.qqLogin(activity ?: ActivityUtils.getTopActivity(), object : ThirdPartLoginManger.ThirdPartLoginCallback {
            override fun onAuthSuccess(authCode: String) {
            }

            override fun onAuthFail(errorCode: Int, errorMsg: String) {
                LogHelper.v("LoginActivity", "onAuthFail errorMsg = $errorMsg")
                qqView.postDelayed({
                    uiViewModel?.dismissLoading()
                }, 200)
            }

            override fun onLoginSuccess() {
                uiViewModel?.dismissLoading()
            }

            override fun onLoginFail(error: Throwable) {
                uiViewModel?.dismissLoading()
                uiViewModel?.handleError(error)
            }

            override fun onBindPhoneProcessStart() {
                uiViewModel?.dismissLoading()
            }
        })
    }

    /**
     * Once a listener is set, the built-in WeChat and QQ flows stop running for taps.
     */
    fun setOnActionListener(listener: OnActionListener) {
        actionListener = listener
    }
    interface OnActionListener {
        fun onWeChatClick()
        fun onQQClick()
    }
}
