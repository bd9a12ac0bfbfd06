package com.nortevik.vesyncbase.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.base.WebViewActivity
import com.nortevik.vesyncbase.cloud.base.PAGE_PRIVACY_POLICY_URL
import com.nortevik.vesyncbase.cloud.base.PAGE_TERMS_URL
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

/**
 * Shows the privacy policy in the app's web page screen under title.
 */
fun gotoPrivacyPolicy(title: String) = openWebPage(title, hostPage() + PAGE_PRIVACY_POLICY_URL)

/**
 * Shows the terms of use in the app's web page screen under title.
 */
fun gotoTermOfUser(title: String) = openWebPage(title, hostPage() + PAGE_TERMS_URL)

/**
 * Opens the privacy policy in the system browser, e.g. before the terms have been agreed.
 */
fun gotoPrivacyPolicyBySystemBrowser() = openBrowser(hostPage() + PAGE_PRIVACY_POLICY_URL)

fun gotoTermOfUserBySystemBrowser() = openBrowser(hostPage() + PAGE_TERMS_URL)

/**
 * Camera permission was denied for good: explain and offer the app's settings page.
 */
fun showCameraPermissionDeniedNever(activity: FragmentActivity) =
    showPermissionDeniedNever(activity, StringUtils.getString(R.string.common_camera_permission_denied_never))

/**
 * Photo (storage) permission was denied for good: explain and offer the app's settings page.
 */
fun showAlbumPermissionDeniedNever(activity: FragmentActivity) =
    showPermissionDeniedNever(activity, StringUtils.getString(R.string.common_album_permission_denied_never))

private fun showPermissionDeniedNever(activity: FragmentActivity, tip: String) {
    IOSMsgDialog.init(activity.supportFragmentManager).apply {
        setTitle(tip)
        setNegativeButton(StringUtils.getString(R.string.common_cancel))
        setPositiveButton(StringUtils.getString(R.string.common_go_to_setting)) {
            PermissionSettingPage.start(activity, false)
        }
    }.show()
}

private fun hostPage() = HostConfigManager.getPlatformBuildConfig().hostPage

private fun openWebPage(title: String, url: String) {
    val bundle = Bundle().apply {
        putString("web_view_title", title)
        putString("web_view_url", url)
    }
    ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
}

private fun openBrowser(url: String) {
    ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
