/*
 * Builds the one-tap login page that AliAuthHelper shows. The page is a bottom dialog as wide as
 * the screen, with a slogan, the masked number, a login button, an agreement checkbox, two
 * agreement links and a custom close layout. The class picks the failure text by whether the page
 * was shown. It shows a toast reminder when login is tapped while the agreement is unchecked. The
 * AliAuthTokenListener callbacks are left to subclasses, so the class stays abstract.
 */
package com.nortevik.component.account.thridpart.aliauth

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.blankj.utilcode.util.ToastUtils
import com.nortevik.component.account.R
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.loghelper.LogHelper
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

abstract class AliAuthLoginConfig : BaseAliAuthConfig() {
    /**
     * 模版UI
     */
    override fun createAuthUIConfig(): AuthUIConfig {
        //API 26 上跟随下层页面方向，其余版本竖屏跟随传感器
        val screenOrientation = if (Build.VERSION.SDK_INT == 26) {
            // Only SDK level 26 uses BEHIND; all other levels use portrait that follows the
            // sensor.
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }else{
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Converts the app's pixel width to dp for the dialog width; for example, 1080 px at
        // density 3 gives 360.
        val screenWidth = ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat())
        // The height stays fixed at 345 whatever the screen size, while the width follows the
        // screen.
        val screenHight = 345

        val authUIConfigBuild = AuthUIConfig.Builder()
            /*
             * 导航栏相关设置
             */
            .setDialogBottom(true)//设置dialog效果时是否贴近底部
            .setDialogWidth(screenWidth)//dialog宽度
            .setDialogHeight(screenHight)//dialog高度
            .setScreenOrientation(screenOrientation)//横竖屏
            .setPageBackgroundPath("shape_fffff_radius20_top")
            .setNavHidden(true)//隐藏导航栏
            .setWebNavColor(Color.parseColor("#ffffff"))
            .setWebNavTextSize(18)
            .setWebNavTextColor(Color.parseColor("#333333"))
            .setWebNavReturnImgPath("icon_return_black")


            /*
             * setSloganTextColor 品牌（slogan）相关设置
             */

            .setSloganTextColor(Color.parseColor("#666666"))
            .setSloganTextSize(11)
            .setSloganOffsetY_B(169)


            /*
             *  setNumberColor 手机掩码相关设置
             */
            .setNumberColor(Color.parseColor("#333333"))
            .setNumberSize(28)
            .setNumFieldOffsetY_B(193)

            /*
             *  setLogBtnTextColor 登录按钮相关设置
             */
            .setLogBtnTextColor(Color.parseColor("#ffffff"))

            .setLogBtnTextSize(16)
            .setLogBtnText(getString(R.string.login_quick_login))
            .setLogBtnBackgroundPath("ripple_button_bg")
            .setLogBtnHeight(44)
            .setLogBtnOffsetY_B(93)
            .setLogBtnMarginLeftAndRight(40)
        /*
         * setCheckboxHidden check box
         */

        authUIConfigBuild.setCheckboxHidden(false)

        // Drawables, the background and the animations are named by strings, so renaming one of
        // those resources is not caught at compile time.
        authUIConfigBuild.setUncheckedImgPath("ic_radio_nor")
        authUIConfigBuild.setCheckedImgPath("ic_radio_sel")
        /*
         * setLogBtnToastHidden toast
         */
        authUIConfigBuild.setLogBtnToastHidden(true)
        authUIConfigBuild.setPrivacyBefore(getString(R.string.login_privacy_before_when_show_check_box))
        // The leading newline moves the first link onto its own line; both URLs add a fixed path
        // to hostPage, so a trailing slash in hostPage would give a double slash.
        val authUIConfig = authUIConfigBuild.setAppPrivacyOne("\n"+getString(R.string.login_term_brackets), HostConfigManager.platformBuildConfig.hostPage + "/html/terms.html")
                .setAppPrivacyTwo(getString(R.string.login_policy_brackets), HostConfigManager.platformBuildConfig.hostPage + "/html/privacy.html")
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#00c1bc"))
                .setPrivacyTextSize(11)
                .setPrivacyOffsetY_B(28)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                //授权页面切换动画相关设置
                .setAuthPageActIn("slide_down_in", "fake_anim")
                .setAuthPageActOut("fake_anim", "slide_down_out")
                .create()

        return authUIConfig
    }

    /**
     * 授权页自定义控件
     * @return
     */
    override fun createAuthRegisterXmlConfig(): AuthRegisterXmlConfig {
        // The layout must contain iv_back and tv_quick_login_title; if either is missing,
        // findViewById returns null and onViewCreated throws.
        return AuthRegisterXmlConfig.Builder()
                //自定义授权页顶部的关闭布局
                .setLayout(R.layout.login_include_login_close, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        view.findViewById<View>(R.id.iv_back).setOnClickListener {
                            AliAuthHelper.mAlicomAuthHelper.quitLoginPage()
                        }
                        view.findViewById<View>(R.id.tv_quick_login_title).visibility = View.VISIBLE
                    }
                })
                .build()
    }

    /**
     * 获取错误信息
     */
    override fun getErrorMessage(isAuthViewShowed: Boolean): String {
        // The flag is true once the SDK has reported the page as shown, so a failure on the page
        // and a failure to open it get different texts.
        return if (isAuthViewShowed) {
            getString(R.string.login_quick_auth_fail)
        }else{
            getString(R.string.login_quick_auth_view_fail)
        }
    }

    /**
     * 点击回调
     */
    override fun createUIClickListener(): AuthUIControlClickListener {
        // Only code 700002 is handled; every other code is logged and ignored.
        return AuthUIControlClickListener { code, context, jsonObj ->
            LogHelper.d("OnUIControlClick:code=$code, jsonObj=${jsonObj?.toJSONString() ?: ""}")
            when (code) {
                //点击登录按钮，未勾选协议时提示先同意协议
                "700002" -> {
                    // The safe cast gives null when isChecked is missing or not a Boolean, and
                    // then no toast appears, so only an explicit false warns the user.
                    val checkState = jsonObj?.get("isChecked") as? Boolean
                    checkState?.let {
                        if(!it) {
                            ToastUtils.make().apply {
                                setMode("dark")
                            }.show(R.string.login_agree_term_policy_first)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

}
