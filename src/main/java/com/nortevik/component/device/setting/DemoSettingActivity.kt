/*
 * Shows a settings screen for a fixed sample device. It parses a JSON device record with Gson and
 * asks the device provider, found through ARouter, for a settings fragment built around
 * SettingHandlerDemo. That fragment is then added to the layout's container. SettingHandlerDemo
 * supplies the rows, the rename tip and the shortcut data, and its row event names are the same
 * strings the base settings fragment reacts to, so the rows trigger the rename, icon, shortcut,
 * info and delete actions.
 */
package com.nortevik.component.device.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.ShortParams
import com.nortevik.componenthub.comp.compDevice.setting.SettingHandler
import com.nortevik.vesyncbase.base.BaseActivity
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.setting.DataSource
import com.nortevik.vesyncbase.setting.bean.IconBean
import com.nortevik.vesyncbase.setting.bean.LeftRightTextBean
import com.nortevik.vesyncbase.setting.bean.MiddleTextBean
import com.nortevik.vesyncbase.setting.bean.SessionBean
import com.google.gson.Gson

/**
 * Registered under this ARouter path so the screen can be opened by route.
 */
@Route(path = "/home/setting/demo")
class DemoSettingActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_fragment_setting)
        val device = """
          {"cid":"prgLLC9VSyMThfgnFXDUfsIfOWS9AvO1","deviceName":"dfsadfsafdfsafa","deviceImg":"https://image.example/defaultImages/Small_Kitchen_Appliances/icon_kitchen_appliances.png","switchStatus":null,"connectionStatus":true,"connectionType":"wifi","configModel":"WF_AFR_CS158_CN","deviceRegion":"CN","rssi":-67,"wifiName":"oventest","deviceSortWeightAtHome":1,"deviceSortWeightInRoom":1,"ownerType":1,"extension":{"SKA":{}}}
        """.trimIndent()
        // The same parsed instance is given to both the handler and the fragment.
        val deviceInfo = Gson().fromJson(device, DeviceInfo::class.java)
        val settingFragment = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)?.createSettingFragment(SettingHandlerDemo(this@DemoSettingActivity, deviceInfo), deviceInfo)
        // If the provider or its fragment is null, the container is left empty.
        if (settingFragment != null) {
            val beginTransaction = supportFragmentManager
                .beginTransaction()
            beginTransaction
                .add(R.id.container, settingFragment).show(settingFragment).commit()
        }
    }

    /**
     * Holds the device so that the rows, the tip and the shortcut reflect its name, image and cid.
     */
    class SettingHandlerDemo(private val context: Context, val deviceInfo: DeviceInfo): SettingHandler(context, deviceInfo) {

        override fun createDateSource(): DataSource {
            // The SessionBean entries split the rows into three groups: name and icon, then
            // shortcut and info, then delete.
            return DataSource().apply {
                addItem(SessionBean())
                // A null name is shown as an empty string; "change_device_name" is also the key
                // onResult uses to update this row's text after a rename.
                addItem(
                    LeftRightTextBean(
                        leftText = StringUtils.getString(R.string.device_name),
                        rightText = deviceInfo.deviceName ?: "",
                        isHighlight = true,
                        eventName = "change_device_name"
                    )
                        .also {
                            it.showRedWarning = false
                        }
                )
                // deviceImg falls back to an empty string when it is null, and the "device_icon"
                // event opens the image chooser.
                addItem(
                    IconBean(
                        StringUtils.getString(R.string.device_icon),
                        deviceInfo.deviceImg ?: "",
                        "",
                        false,
                        "device_icon"
                    )
                )
                addItem(SessionBean())
                addItem(
                    LeftRightTextBean(
                        leftText = StringUtils.getString(R.string.device_add_to_home_screen),
                        rightText = "",
                        isHighlight = true,
                        eventName = "add_to_home_screen"
                    )
                )
                addItem(
                    LeftRightTextBean(
                        leftText = StringUtils.getString(R.string.device_info),
                        rightText = "",
                        isHighlight = false,
                        eventName = "device_info"
                    )
                )
                addItem(SessionBean())
                addItem(
                    MiddleTextBean(middleText = StringUtils.getString(R.string.device_delete_device), isHighlight = false, eventName = "delete_device")
                )
            }
        }

        /**
         * String resource shown as a tip on the rename screen.
         */
        override fun changeDeviceNameTip(): Int {
            return R.string.device_name_tip_air_fryer
        }

        /**
         * Always returns params, so the add-to-home-screen row always asks the provider to create
         * a shortcut, passing the context, this drawable, the device name and the cid.
         */
        override fun createShortCutParams(): ShortParams {
            return ShortParams(context, R.drawable.ic_img_firmware_update_air_fryer, deviceInfo.deviceName, deviceInfo.cid)
        }

    }

    /**
     * Only delegates to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
