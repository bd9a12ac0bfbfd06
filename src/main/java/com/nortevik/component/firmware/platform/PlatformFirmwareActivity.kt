/*
 * Shows the platform firmware screen by setting firmware_activity_platform_main as the content
 * view after BaseActivity's own onCreate.
 */
package com.nortevik.component.firmware.platform

import android.os.Bundle
import com.nortevik.component.firmware.R
import com.nortevik.vesyncbase.base.BaseActivity

class PlatformFirmwareActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.firmware_activity_platform_main)
    }
}
