/*
 * Supplies the phone-number gateway auth SDK's settings for the one-tap bind page, shown as a
 * bottom dialog. createAuthUIConfig sets size, orientation, placement of number, slogan and
 * button, a privacy checkbox with two agreement links, and slide animations.
 * createAuthRegisterXmlConfig adds a custom layout whose back icon quits the page through
 * AliAuthHelper's shared SDK helper. getErrorMessage and createUIClickListener give bind-specific
 * failure text and a toast for an unchecked agreement box.
 */
package com.nortevik.component.account.thridpart.aliauth

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.nortevik.component.account.R
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.loghelper.LogHelper
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

/**
 * 一键绑定页面UI相关配置
 */
abstract class AliAuthBindConfig : BaseAliAuthConfig() {
    override fun createAuthUIConfig(): AuthUIConfig {
        // 授权页屏幕方向，Build.VERSION_CODES.O 单独适配
        val screenOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // On API 26 only, BEHIND takes the orientation of the activity underneath instead
                // of forcing sensor portrait.
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

        // Full app width converted to dp for setDialogWidth, e.g. 1080 px at density 3 gives 360
        // dp, so the dialog spans the screen.
        val dialogWidth = ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat())
        // The Y_B offsets below count from the dialog bottom within its 297 dp height: privacy
        // text 28, button 93, slogan 169, number 193.
        val builder: AuthUIConfig.Builder = AuthUIConfig.Builder()
            .setDialogBottom(true) // 弹窗模式下设置弹窗在底部
            .setDialogWidth(dialogWidth) // 弹窗模式下设置弹窗宽度（dp）
            .setDialogHeight(277 + 20) // 弹窗模式下设置弹窗高度（dp）
            .setScreenOrientation(screenOrientation)

            .setPageBackgroundPath("shape_fffff_radius20_top") // 授权页背景图片路径 不影响状态栏

            //标题去除，导航栏隐藏
            .setNavHidden(true) // 授权页导航栏隐藏

            //WebView、 OAuth页面标题栏设置
            .setWebNavColor(Color.parseColor("#ffffff"))
            .setWebNavTextSize(18)
            .setWebNavTextColor(Color.parseColor("#333333"))
            .setWebNavReturnImgPath("icon_return_black") // navReturnImg

            .setSloganTextColor(Color.parseColor("#666666"))
            .setSloganTextSize(11)
            .setSloganOffsetY_B(169) // Slogan相对底部的偏移

            .setNumberColor(Color.parseColor("#333333")) // 手机号码字体颜色
            .setNumberSize(28) // 手机号码字体大小
            .setNumFieldOffsetY_B(193) //手机掩码相对底部偏移

            .setLogBtnTextColor(Color.parseColor("#ffffff")) // 登录按钮文字颜色
            .setLogBtnTextSize(16) // 登录按钮字号
            .setLogBtnText(StringUtils.getString(R.string.login_quick_bind)) // 登录按钮文字
            .setLogBtnBackgroundPath("ripple_button_bg") // 登录按钮背景图片路径
            .setLogBtnHeight(44) // 登录按钮高度
            .setLogBtnOffsetY_B(93) //登录按钮相对底部偏移
            .setLogBtnMarginLeftAndRight(40)

        // Shows the agreement checkbox; the click listener below reads its state from the
        // isChecked field.
        builder.setCheckboxHidden(false)
        builder.setUncheckedImgPath("ic_radio_nor")
                .setCheckedImgPath("ic_radio_sel")
        // With the SDK's own toast hidden, the hint for an unchecked box comes from the toast in
        // createUIClickListener.
        builder.setLogBtnToastHidden(true) // 登录按钮不可用时的点击是否提示toast信息，默认提示，true为隐藏，false为不隐藏
        // Uses the text variant meant for when the checkbox is shown.
        builder.setPrivacyBefore(StringUtils.getString(R.string.login_privacy_before_when_show_check_box)) // 隐私条款文字描述前段

        // Each link is the host page from HostConfigManager plus a fixed path; the leading newline
        // puts the first agreement name on its own line.
        return builder
            .setAppPrivacyOne(
                "\n" +
                        StringUtils.getString(R.string.login_term_brackets),
                HostConfigManager.getPlatformBuildConfig().hostPage + "/html/terms.html"
            ) // 协议1名称和点击跳转链接
            .setAppPrivacyTwo(
                StringUtils.getString(R.string.login_policy_brackets),
                HostConfigManager.getPlatformBuildConfig().hostPage + "/html/privacy.html"
            ) // 协议2名称和点击跳转链接
            // 隐私条款文字颜色，分别为基础文字颜色和协议内容颜色
            .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#00c1bc"))
            .setPrivacyTextSize(11) // 隐私条款文字大小
            .setPrivacyOffsetY_B(28)
            .setVendorPrivacyPrefix("《") // 运营商协议前缀
            .setVendorPrivacySuffix("》") // 运营商协议后缀
            .setAuthPageActIn("slide_down_in", "fake_anim") // 定义授权页面的入场动画
            .setAuthPageActOut("fake_anim", "slide_down_out") // 定义授权页面的退场动画
            .create()
    }

    override fun createAuthRegisterXmlConfig(): AuthRegisterXmlConfig {
        return AuthRegisterXmlConfig.Builder()
            .setLayout(
                R.layout.login_include_login_close,
                object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // Both views must exist in login_include_login_close; a missing id makes
                        // findViewById return null and the non-null View assignment throws.
                        val ivBack: View = view.findViewById(R.id.iv_back)
                        ivBack.setOnClickListener {
                            AliAuthHelper.mAlicomAuthHelper.quitLoginPage()
                        }
                        val tvTitle: View = view.findViewById(R.id.tv_quick_login_title)
                        // The layout's quick-login title is hidden on this bind page.
                        tvTitle.visibility = View.GONE

                    }
                }
            )
            .build()
    }

    override fun getErrorMessage(isNetEnabled: Boolean): String {
        // Picks one of two bind-specific string resources by the network flag passed in.
        return if (isNetEnabled) {
            StringUtils.getString(R.string.login_quick_bind_auth_fail)
        } else {
            StringUtils.getString(R.string.login_quick_bind_auth_view_fail)
        }
    }
    override fun createUIClickListener(): AuthUIControlClickListener {
        return AuthUIControlClickListener { code, context, jsonObj ->
            LogHelper.d("OnUIControlClick:code=$code, jsonObj=${jsonObj?.toJSONString() ?: ""}")
            // Only this code is acted on; every other code is just logged.
            if ("700002" == code) {
                if (jsonObj != null) {
                    // A missing or non-boolean isChecked gives null and no toast; only an explicit
                    // false shows one.
                    val isChecked = jsonObj.get("isChecked") as? Boolean
                    if (isChecked != null) {
                        if (!isChecked) {
                            ToastUtils.make().apply {
                                setMode("dark")
                                show(R.string.login_agree_term_policy_first)
                            }
                        }
                    }
                }
            }
        }
    }
}
