/*
 * Shows the kitchen device settings screen by asking a provider found through ARouter to build a
 * settings fragment, which is then added to the layout's container. The nested handler gives that
 * fragment what it needs for this appliance: the list of rows, the rename tip, the home-screen
 * shortcut and the click handling. Each row carries an event name as its last argument. That name
 * comes back through onClick, and only "pre_set" is acted on here. The model string in
 * deviceInfo.configModel decides the rename tip, the shortcut icon and whether the oven-only rows
 * appear.
 */
package com.nortevik.component.kitchen.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.ui.oven.OvenPresetModeListActivity
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.ShortParams
import com.nortevik.componenthub.comp.compDevice.setting.SettingHandler
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.setting.DataSource
import com.nortevik.vesyncbase.setting.StyleSupport
import com.nortevik.vesyncbase.setting.bean.IconBean
import com.nortevik.vesyncbase.setting.bean.LeftRightTextBean
import com.nortevik.vesyncbase.setting.bean.MiddleTextBean
import com.nortevik.vesyncbase.setting.bean.SessionBean

class KitchenSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kitchen_activity_setting)
        // navigation returns null when no IDeviceMainProvider is registered, and the apply block
        // is then skipped, so the container stays empty.
        ARouter.getInstance().navigation(IDeviceMainProvider::class.java)?.apply {
            // The handler and the fragment both get the same KitchenManager.deviceInfo object, so
            // the handler's deviceInfo and KitchenManager.deviceInfo refer to one device here.
            val fragment = this.createSettingFragment(
                AirfrySettingHandler(this@KitchenSettingActivity, KitchenManager.deviceInfo),
                KitchenManager.deviceInfo
            )
            // The fragment is added into R.id.container and shown in a single transaction, which
            // only takes effect once commit is called.
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.container, fragment)
            ft.show(fragment)
            ft.commit()
        }
    }

    /**
     * Supplies the settings fragment with rows, a rename tip and shortcut data, and receives its
     * events by event name.
     */
    class AirfrySettingHandler(private val context: Context, val deviceInfo: DeviceInfo) : SettingHandler(context, deviceInfo) {
        /**
         * Only the "pre_set" row opens a screen from here; any other event name falls through the
         * when with no action in this override.
         */
        override fun onClick(eventName: String) {
            when (eventName) {
                "pre_set" -> {
                    ActivityUtils.startActivity(OvenPresetModeListActivity::class.java)
                }
            }
        }

        override fun onResult(eventName: String, intent: Intent?) {
        }

        override fun onSwitch(eventName: String, isChecked: Boolean) {
        }

        override fun onSegmClick(eventName: String, position: Int, selectValue: String) {
        }

        /**
         * Picks the rename tip from the model string, e.g. the CS158 model gives
         * device_name_tip_air_fryer; any model not listed gets the oven tip.
         */
        override fun changeDeviceNameTip(): Int {
            return when (deviceInfo.configModel) {
                ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> R.string.device_name_tip_air_fryer
                ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> R.string.device_name_tip_v3pro
                ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> R.string.device_name_tip_oven
                else -> R.string.device_name_tip_oven
            }
        }

        override fun createStyleSupport(): StyleSupport? {
            return null
        }

        /**
         * Rows are added in this sequence. The final string of each bean is the event name
         * delivered to onClick, and "pre_set" is the one this handler reacts to.
         */
        override fun createDateSource(): DataSource {
            val dataSource = DataSource().apply {
                addItem(SessionBean())
                addItem(
                    LeftRightTextBean(StringUtils.getString(R.string.device_name), deviceInfo.deviceName, true, "change_device_name").apply {
                        this.showRedWarning = false
                    }
                )
                addItem(IconBean(StringUtils.getString(R.string.device_icon), deviceInfo.deviceImg, "", false, "device_icon"))
                addItem(SessionBean())
                addItem(LeftRightTextBean(StringUtils.getString(R.string.device_add_to_home_screen), "", true, "add_to_home_screen"))
                // The preset and Wi-Fi rows are added only when the model is the CS100 oven, so
                // other models never produce a "pre_set" event.
                if (KitchenManager.deviceInfo.configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
                    addItem(LeftRightTextBean(StringUtils.getString(R.string.device_info_preset), "", true, "pre_set"))
                    addItem(LeftRightTextBean(StringUtils.getString(R.string.device_info_wifi), deviceInfo.wifiName, true, "wifi_set"))
                }
                addItem(LeftRightTextBean(StringUtils.getString(R.string.device_info), "", false, "device_info"))
                addItem(SessionBean())
                addItem(SessionBean())
                addItem(MiddleTextBean(StringUtils.getString(R.string.device_delete_device), false, "delete_device"))
            }
            return dataSource
        }

        override fun createShortCutParams(): ShortParams? {
            // Chooses the widget icon by model; a model not listed falls back to the V3 Pro air
            // fryer icon.
            val icon = when (KitchenManager.deviceInfo.configModel) {
                ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> {
                    R.mipmap.icon_widget_air_fryer_v_3_pro
                }
                ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                    R.mipmap.icon_widget_air_fryer_cs_158
                }
                ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> {
                    R.mipmap.icon_widget_oven_cs_100
                }
                else -> {
                    R.mipmap.icon_widget_air_fryer_v_3_pro
                }
            }
            // The shortcut is built from the handler's context, the chosen icon, the device name
            // and deviceInfo.cid.
            return ShortParams(context, icon, deviceInfo.deviceName, deviceInfo.cid)
        }
    }
}
