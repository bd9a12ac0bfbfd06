/*
 * Base for per-device setting behavior used by createSettingFragment. Subclasses must supply the
 * DataSource and the rename tip string resource. Shortcut params and style support default to
 * null, and the event callbacks, keyed by event name, default to doing nothing. The constructor
 * arguments aren't kept as properties.
 */
package com.nortevik.componenthub.comp.compDevice.setting

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.nortevik.componenthub.comp.compDevice.ShortParams
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.setting.DataSource
import com.nortevik.vesyncbase.setting.StyleSupport

abstract class SettingHandler(
    context: Context,
    deviceInfo: DeviceInfo) {

    /**
     * Returns null unless overridden, meaning no shortcut data.
     */
    open fun createShortCutParams(): ShortParams? {
        return null
    }

    open fun createStyleSupport(): StyleSupport? {
        return null
    }

    /**
     * 创建数据源
     */
    abstract fun createDateSource(): DataSource

    /**
     * Click, switch, segment and result callbacks are empty by default, so subclasses override
     * only the events they handle.
     */
    open fun onClick(eventName: String) {

    }

    open fun onSwitch(eventName: String, value: Boolean) {

    }

    open fun onSegmClick(eventName: String, index: Int, select: String) {

    }

    open fun onResult(eventName: String, data: Intent?) {

    }

    @StringRes
    abstract fun changeDeviceNameTip():Int
}
