/*
 * Simple screen with a transparent status bar and a toolbar whose back button closes it. It offers
 * two entries that open the user agreement and the privacy policy through shared helpers, each
 * given its matching localized string.
 */
package com.nortevik.vesynccn.mine.settings

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.nortevik.vesyncbase.base.BaseActivity
import com.nortevik.vesyncbase.utils.gotoPrivacyPolicy
import com.nortevik.vesyncbase.utils.gotoTermOfUser
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesynccn.R
import kotlinx.android.synthetic.main.activity_agreement.*

class UserAgreementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)
        //状态栏透明和间距处理
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Pads the toolbar by the status-bar height so its content clears the immersive status
        // bar.
        SystemBarHelper.setHeightAndPadding(this, toolbar)

        //导航点击
        toolbar.setNavigationOnClickListener { finish() }

        tv_user_agreement.setOnClickListener {
            gotoTermOfUser(StringUtils.getString(R.string.host_user_agreement))
        }

        tv_privacy.setOnClickListener {
            gotoPrivacyPolicy(StringUtils.getString(R.string.host_privacy))
        }
    }
}
