/*
 * Holds data-binding observables for the add-device pages: install, guide, connecting, config-done
 * and the pairing-failure tips. It fills them with fixed strings, drawables and Lottie asset paths
 * for one device model. selectConfigModelUIData clears hasResetDevice and hands off to one of five
 * per-model fill methods, and an unknown model string changes nothing else. No fill method clears
 * what it does not write, so a field that one model leaves unset keeps the previous model's value.
 * For example, CS158 leaves installText and the failure tips as the last model set them. CS100 and
 * V3PRO read isWifiSetting when they run, so it must be set before selection.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.DeviceConfigModel
import com.nortevik.component.device.adddevice.model.DeviceWiFi
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.model.wifiPrefix
import com.nortevik.component.device.adddevice.model.wifiSuffix
import com.nortevik.vesyncbase.base.BaseViewModel

class AddDeviceMainViewModel : BaseViewModel() {
    /**
     * Read only by the CS100 and V3PRO fill methods to switch the guide title and done text to
     * their Wi-Fi-setting variants.
     */
    val isWifiSetting = ObservableBoolean(false)
    /**
     * Network configuration method for the selected model: WIFI for CS158, WIFI_BT_ONBOARDING for
     * CS100 and V3PRO, BT for the kettle and the scale.
     */
    val configType = ObservableField<NetworkConfigType>()

    //安装界面
    val hasInstallPage = ObservableBoolean(false)
    /**
     * Set only by models whose hasInstallPage is true; all three use the same CS100 install
     * string.
     */
    val installText = ObservableField<String>()
    val installImageResource = ObservableInt()

    //引导界面
    val guideTitleText = ObservableField<String>()
    val guideText = ObservableField<String>()
    val guideLightTipText = ObservableField<String>()
    val guideAnimationType = ObservableInt()//都是lottie动画，2个：中央为图片，3个： 1: 上 2: 下 3:右下
    val guideImageResource = ObservableInt()//background，转圈圈

    /**
     * Primary guide animation asset path; every model writes it.
     */
    val guideAnimationPath1 = ObservableField<String>()
    /**
     * Second guide animation, written only by the CS158 model.
     */
    val guideAnimationPath2 = ObservableField<String>()


    //连接界面
    val connectingPhoneImageResource = ObservableInt()
    val connectingImageResource = ObservableInt()
    /**
     * The four BLE search and connect animation paths keep these defaults; no method here changes
     * them.
     */
    val bleSearchingAnimationPath = ObservableField("lottie/networkconfig/ble_searching_wave.json")
    val bleSearchingDoneAnimationPath = ObservableField("lottie/networkconfig/ble_searching_done.json")
    val bleConnectingAnimationPath = ObservableField("lottie/networkconfig/ble_connecting_line.json")
    val bleConnectingDoneAnimationPath = ObservableField("lottie/networkconfig/ble_connecting_done.json")

    /**
     * Full device hotspot name, written only for CS158; the UI gets its prefix and suffix through
     * the tip text and deviceWiFiNameSuffix.
     */
    private val deviceWiFiName = ObservableField<String>()
    val deviceWiFiNameSuffix = ObservableField<String>()
    val connectDeviceWiFiTipText = ObservableField<String>()

    //配网完成界面
    val configDoneTipText = ObservableField<String>()
    /**
     * Written by all five fill methods, always with the same air-fryer firmware drawable.
     */
    private val firmUpdateImageResource = ObservableInt()


    /**
     * Reset to false by selectConfigModelUIData. CS100, V3PRO and the kettle then set it to true;
     * CS158 and the scale leave it false.
     */
    val hasResetDevice = ObservableBoolean(false)

    /**
     * The eleven failure tips start hidden. Each model except CS158 shows its own subset by
     * setting each tip to VISIBLE or GONE.
     */
    val pairedFailedTip1Visibility = ObservableInt(View.GONE)
    val pairedFailedTip2Visibility = ObservableInt(View.GONE)
    val pairedFailedTip3Visibility = ObservableInt(View.GONE)
    val pairedFailedTip4Visibility = ObservableInt(View.GONE)
    val pairedFailedTip5Visibility = ObservableInt(View.GONE)
    val pairedFailedTip6Visibility = ObservableInt(View.GONE)
    val pairedFailedTip7Visibility = ObservableInt(View.GONE)
    val pairedFailedTip8Visibility = ObservableInt(View.GONE)
    val pairedFailedTip9Visibility = ObservableInt(View.GONE)
    val pairedFailedTip10Visibility = ObservableInt(View.GONE)
    val pairedFailedTip11Visibility = ObservableInt(View.GONE)

    /**
     * The model string is compared with DeviceConfigModel values one by one; the first match picks
     * the fill method. Clearing hasResetDevice first keeps it false for models that never set it.
     */
    fun selectConfigModelUIData(configModel: String) {
        hasResetDevice.set(false)
        if (configModel == DeviceConfigModel.CS158_AF.model) {
            getCS158UIData()
        } else if (configModel == DeviceConfigModel.CS100_AO.model) {
            getCS100UIData()
        } else if (configModel == DeviceConfigModel.AFR_V3PRO.model) {
            getV3PROUIData()
        } else if (configModel == DeviceConfigModel.GOOSENECK_KETTLE.model) {
            getGoosenckKettleUIData()
        } else if (configModel == DeviceConfigModel.SCALE_ESF_551.model) {
            getEsf551UIData()
        }
    }

    /**
     * The Wi-Fi-only flow has no install page, but it has a second guide animation and the
     * light-tip text. The device hotspot name comes from the DeviceWiFi entry.
     */
    fun getCS158UIData() {
        configType.set(NetworkConfigType.WIFI)
        hasInstallPage.set(false)

        guideAnimationType.set(2)
        guideText.set(StringUtils.getString(R.string.device_add_device_cs158_guide_tip))
        guideLightTipText.set(StringUtils.getString(R.string.device_add_device_cs158_press_light_tip))
        guideAnimationPath1.set("lottie/networkconfig/cs158_light_blink.json")
        guideAnimationPath2.set("lottie/networkconfig/cs158_press_btn.json")

        connectingPhoneImageResource.set(R.drawable.add_device_icon_connecting_phone_image)
        connectingImageResource.set(R.drawable.add_device_icon_connecting_image_air_fryer_cs158)
        deviceWiFiName.set(DeviceWiFi.KITCHEN_WF_AFR_CS158_CN.wifiName)
        // The suffix is shown separately; the prefix is formatted into the connect tip below.
        deviceWiFiNameSuffix.set(DeviceWiFi.KITCHEN_WF_AFR_CS158_CN.wifiName.wifiSuffix())
        connectDeviceWiFiTipText.set(
            StringUtils.getString(
                R.string.device_add_device_connect_to_your_device_tip,
                DeviceWiFi.KITCHEN_WF_AFR_CS158_CN.wifiName.wifiPrefix()
            )
        )
        configDoneTipText.set(StringUtils.getString(R.string.device_add_device_set_up_cs158))
        firmUpdateImageResource.set(R.drawable.ic_img_firmware_update_air_fryer)
    }

    /**
     * BLE-onboarding Wi-Fi flow with an install page. The guide title and done text depend on
     * isWifiSetting at call time, so setting isWifiSetting later has no effect until this runs
     * again.
     */
    fun getCS100UIData() {
        configType.set(NetworkConfigType.WIFI_BT_ONBOARDING)

        hasInstallPage.set(true)
        installText.set(StringUtils.getString(R.string.device_add_device_cs100_install_tip))
        installImageResource.set(R.drawable.add_device_icon_install_image_cs100)

        guideAnimationType.set(2)
        guideTitleText.set(
            if (isWifiSetting.get()) StringUtils.getString(R.string.device_add_device_cs100_wifi_setting_guide_title) else StringUtils.getString(
                R.string.device_add_device_cs100_guide_title
            )
        )
        guideText.set(StringUtils.getString(R.string.device_add_device_cs100_press_light_tip))
        guideAnimationPath1.set("lottie/networkconfig/cs100_press_btn.json")

        connectingPhoneImageResource.set(R.drawable.add_device_icon_connecting_phone_image)
        connectingImageResource.set(R.drawable.add_device_icon_connecting_image_owen_cs100)

        configDoneTipText.set(
            if (isWifiSetting.get()) StringUtils.getString(R.string.device_add_device_wifi_setting_set_up) else
                StringUtils.getString(R.string.device_add_device_set_up_cs158)
        )
        firmUpdateImageResource.set(R.drawable.ic_img_firmware_update_air_fryer)

        // CS100 shows tips 2, 3, 4, 5 and 11 and hides the rest; V3PRO uses the same set.
        hasResetDevice.set(true)
        pairedFailedTip1Visibility.set(View.GONE)
        pairedFailedTip2Visibility.set(View.VISIBLE)
        pairedFailedTip3Visibility.set(View.VISIBLE)
        pairedFailedTip4Visibility.set(View.VISIBLE)
        pairedFailedTip5Visibility.set(View.VISIBLE)
        pairedFailedTip6Visibility.set(View.GONE)
        pairedFailedTip7Visibility.set(View.GONE)
        pairedFailedTip8Visibility.set(View.GONE)
        pairedFailedTip9Visibility.set(View.GONE)
        pairedFailedTip10Visibility.set(View.GONE)
        pairedFailedTip11Visibility.set(View.VISIBLE)
    }

    /**
     * The same text and tip set as CS100; only the install image, guide animation and connecting
     * image differ.
     */
    fun getV3PROUIData() {
        configType.set(NetworkConfigType.WIFI_BT_ONBOARDING)

        hasInstallPage.set(true)
        installText.set(StringUtils.getString(R.string.device_add_device_cs100_install_tip))
        installImageResource.set(R.drawable.add_device_icon_install_image_v30pro)

        guideAnimationType.set(2)
        guideTitleText.set(
            if (isWifiSetting.get()) StringUtils.getString(R.string.device_add_device_cs100_wifi_setting_guide_title) else StringUtils.getString(
                R.string.device_add_device_cs100_guide_title
            )
        )
        guideText.set(StringUtils.getString(R.string.device_add_device_cs100_press_light_tip))
        guideAnimationPath1.set("lottie/networkconfig/v30pro_press_btn.json")

        connectingPhoneImageResource.set(R.drawable.add_device_icon_connecting_phone_image)
        connectingImageResource.set(R.drawable.add_device_icon_connecting_image_v30pro)

        configDoneTipText.set(
            if (isWifiSetting.get()) StringUtils.getString(R.string.device_add_device_wifi_setting_set_up) else
                StringUtils.getString(R.string.device_add_device_set_up_cs158)
        )
        firmUpdateImageResource.set(R.drawable.ic_img_firmware_update_air_fryer)

        hasResetDevice.set(true)
        pairedFailedTip1Visibility.set(View.GONE)
        pairedFailedTip2Visibility.set(View.VISIBLE)
        pairedFailedTip3Visibility.set(View.VISIBLE)
        pairedFailedTip4Visibility.set(View.VISIBLE)
        pairedFailedTip5Visibility.set(View.VISIBLE)
        pairedFailedTip6Visibility.set(View.GONE)
        pairedFailedTip7Visibility.set(View.GONE)
        pairedFailedTip8Visibility.set(View.GONE)
        pairedFailedTip9Visibility.set(View.GONE)
        pairedFailedTip10Visibility.set(View.GONE)
        pairedFailedTip11Visibility.set(View.VISIBLE)
    }


    /**
     * Bluetooth-only flow. The guide title is fixed and does not depend on isWifiSetting, and the
     * kettle-specific press tip and done text are used.
     */
    fun getGoosenckKettleUIData() {
        configType.set(NetworkConfigType.BT)

        hasInstallPage.set(true)
        installText.set(StringUtils.getString(R.string.device_add_device_cs100_install_tip))
        installImageResource.set(R.drawable.add_device_icon_install_image_kettle)

        guideAnimationType.set(2)
        guideTitleText.set(StringUtils.getString(R.string.device_add_device_cs100_guide_title))
        guideText.set(StringUtils.getString(R.string.device_add_device_kettle_press_light_tip))
        guideAnimationPath1.set("lottie/networkconfig/kettle_press_btn.json")

        connectingPhoneImageResource.set(R.drawable.add_device_icon_connecting_phone_image)
        connectingImageResource.set(R.drawable.add_device_icon_connecting_image_kettle)

        configDoneTipText.set(StringUtils.getString(R.string.device_add_device_set_up_kettle))
        firmUpdateImageResource.set(R.drawable.ic_img_firmware_update_air_fryer)


        hasResetDevice.set(true)
        // The kettle shows tips 1, 6, 7, 8, 9 and 11.
        pairedFailedTip1Visibility.set(View.VISIBLE)
        pairedFailedTip2Visibility.set(View.GONE)
        pairedFailedTip3Visibility.set(View.GONE)
        pairedFailedTip4Visibility.set(View.GONE)
        pairedFailedTip5Visibility.set(View.GONE)
        pairedFailedTip6Visibility.set(View.VISIBLE)
        pairedFailedTip7Visibility.set(View.VISIBLE)
        pairedFailedTip8Visibility.set(View.VISIBLE)
        pairedFailedTip9Visibility.set(View.VISIBLE)
        pairedFailedTip10Visibility.set(View.GONE)
        pairedFailedTip11Visibility.set(View.VISIBLE)
    }

    /**
     * Bluetooth scale flow with no install page. hasResetDevice is not touched here, so it is
     * false only when reached through selectConfigModelUIData.
     */
    fun getEsf551UIData() {
        configType.set(NetworkConfigType.BT)

        hasInstallPage.set(false)


        guideAnimationType.set(2)
        guideTitleText.set(StringUtils.getString(R.string.device_add))
        guideText.set(StringUtils.getString(R.string.device_add_device_scale_guide_tip))
        guideAnimationPath1.set("lottie/networkconfig/scale_on_guide.json")

        connectingPhoneImageResource.set(R.drawable.add_device_icon_connecting_phone_image)
        connectingImageResource.set(R.drawable.add_device_icon_connecting_image_esf_551)


        configDoneTipText.set(StringUtils.getString(R.string.device_add_device_set_up_scale))
        firmUpdateImageResource.set(R.drawable.ic_img_firmware_update_air_fryer)


        // The scale shows tips 1, 2, 3, 8, 10 and 11.
        pairedFailedTip1Visibility.set(View.VISIBLE)
        pairedFailedTip2Visibility.set(View.VISIBLE)
        pairedFailedTip3Visibility.set(View.VISIBLE)
        pairedFailedTip4Visibility.set(View.GONE)
        pairedFailedTip5Visibility.set(View.GONE)
        pairedFailedTip6Visibility.set(View.GONE)
        pairedFailedTip7Visibility.set(View.GONE)
        pairedFailedTip8Visibility.set(View.VISIBLE)
        pairedFailedTip9Visibility.set(View.GONE)
        pairedFailedTip10Visibility.set(View.VISIBLE)
        pairedFailedTip11Visibility.set(View.VISIBLE)
    }


}
