/*
 * Opens the privacy policy page under the given title, ignoring clicks within one second of the
 * previous click.
 */
package com.nortevik.component.account.ui.login

import android.view.View
import com.nortevik.vesyncbase.utils.gotoPrivacyPolicy

@Suppress("IMPLICIT_CAST_TO_ANY")
class PrivacyPolicyClickListener(private val loginPolicyTitle: String) : View.OnClickListener {

    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > 1000)
            gotoPrivacyPolicy(loginPolicyTitle)
        // Set on every click, so ignored clicks also restart the window.
        lastClickTime = time

    }
}
