/*
 * Drives the body scale settings list. It builds the items, routes taps and switch toggles by each
 * item's event string, and redraws single items through the device provider once the activity has
 * supplied the fragment. The zero-current-mode switch shows the inverse of the view model's
 * impedance flag, so switching it on sends enable=false to the scale, and a successful write is
 * saved with MMKVHelper under the device cid. The onStateChange flag marks switch changes made
 * from code, so the dialog and error paths skip their handling for those changes.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.setting

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.ui.setting.measureremind.MeasureRemindersActivity
import com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.BodyScaleSettingViewModel
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.setting.SettingHandler
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.componenthub.navigate.interceptor.FirmwareInterceptor
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.setting.DataSource
import com.nortevik.vesyncbase.setting.bean.IconBean
import com.nortevik.vesyncbase.setting.bean.LeftRightTextBean
import com.nortevik.vesyncbase.setting.bean.MiddleTextBean
import com.nortevik.vesyncbase.setting.bean.SessionBean
import com.nortevik.vesyncbase.setting.bean.SwitchBean
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.ToastType
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

class BodyScaleSettingHandler(
    private val activity: FragmentActivity,
    private val deviceInfo: DeviceInfo,
    private val settingViewModel: BodyScaleSettingViewModel,
    private val settingProvider: IDeviceMainProvider
) : SettingHandler(activity, deviceInfo) {
    /**
     * True after setSwitchState has changed the switch from code. It is cleared at the end of
     * onSwitch, and on the not-connected path before it returns.
     */
    private var onStateChange: Boolean = false
    private var fragment: Fragment? = null
    private var firmwareProvider: IFirmwareProvider = ARouter.getInstance().navigation(IFirmwareProvider::class.java)
    /**
     * Each item carries the event key that onClick, onSwitch and refreshItem match on, such as
     * "zero_current_mode" or "body_scale_upgrade_firmware". Changing a key here without changing
     * it there breaks the routing. SessionBean entries only add separators.
     */
    override fun createDateSource(): DataSource {
        val dataList = DataSource()
        // 分割线
        dataList.addItem(SessionBean())
        dataList.addItem(LeftRightTextBean(StringUtils.getString(R.string.healthy_setting_device_name), deviceInfo.deviceName, false, "change_device_name").apply {
            showRedWarning = false
        })
        dataList.addItem(IconBean(StringUtils.getString(R.string.device_icon), deviceInfo.deviceImg, "", false, "device_icon"))

        // 分割线
        dataList.addItem(SessionBean())

        // Example: if impedance is enabled (true), the switch state is false, meaning zero-current
        // mode is shown as off. The dialog paths later restore the switch with the same inversion.
        val impedanceEnabled = settingViewModel.getDeviceImpedanceEnable()
        dataList.addItem(
            SwitchBean(StringUtils.getString(R.string.healthy_setting_zero_current_mode), !impedanceEnabled, false, "zero_current_mode")
        )

        // 分割线
        dataList.addItem(SessionBean())

        dataList.addItem(LeftRightTextBean(StringUtils.getString(R.string.healthy_setting_member), "", false, "body_scale_members"))
        dataList.addItem(LeftRightTextBean(StringUtils.getString(R.string.healthy_setting_measure_reminders), "", false, "body_scale_measure_remind"))

        // 分割线
        dataList.addItem(SessionBean())

        dataList.addItem(LeftRightTextBean(StringUtils.getString(R.string.healthy_setting_upgrade_firmware), "", false, "body_scale_upgrade_firmware").apply {
            // The red dot reflects haveUpdate for the cid of HealthyDeviceManager.deviceInfo when
            // the list is built, with an empty string passed when no device is set. refreshItem
            // recomputes it on resume.
            showRedWarning = firmwareProvider.haveUpdate(HealthyDeviceManager.deviceInfo?.cid ?: "")
        })

        // 分割线
        dataList.addItem(SessionBean())

        dataList.addItem(MiddleTextBean(StringUtils.getString(R.string.device_delete_device), false, "delete_device"))
        return dataList
    }


    override fun onClick(eventName: String) {
        super.onClick(eventName)
        when (eventName) {
            "body_scale_members" -> {
                MemberActivity.startFrom(activity, MemberActionType.MEMBER_FROM_SETTINGS)
            }
            "body_scale_upgrade_firmware" -> {
                // haveUpdate is checked again at tap time instead of relying on the red dot, so a
                // stale dot still leads to the no-update dialog.
                if (firmwareProvider.haveUpdate(HealthyDeviceManager.deviceInfo?.cid ?: "")) {
                    val param = FirmwareParam(
                        HealthyDeviceManager.deviceInfo?.cid ?: "",
                        UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(
                            HealthyDeviceManager.deviceInfo?.configModel ?: ""
                        ),
                        FirmwareInterceptor()
                            .blockWorkingDevice(HealthyDeviceManager.deviceInfo?.configModel ?: ""),
                        null,
                        UpdateFromEnum.FROM_SETTING_ITEM
                    )
                    firmwareProvider.firmwareProcess(param)
                } else {
                    IOSMsgDialog.init(activity.supportFragmentManager).apply {
                        setTitle(StringUtils.getString(R.string.common_no_need_update))
                        setPositiveButton(StringUtils.getString(R.string.common_okay))
                        show()
                    }
                }
            }
            "body_scale_measure_remind" -> {
                ActivityUtils.startActivity(MeasureRemindersActivity::class.java)
            }
        }
    }

    override fun onSwitch(eventName: String, newState: Boolean) {
        super.onSwitch(eventName, newState)
        if (eventName == "zero_current_mode") {
            // Proceeds only when BLE is connected or impedance is currently enabled. Otherwise the
            // switch is forced back on and the flag is cleared before returning.
            if ((settingViewModel.isBleConnected() || settingViewModel.getDeviceImpedanceEnable())) {
                // newState true means the user is turning zero-current mode on, which needs
                // confirmation in a dialog. Turning it off skips the dialog.
                if (newState) {
                    // 当前开关已经开启
                    IOSMsgDialog.init(activity.supportFragmentManager, activity)
                        .setCancelableOutside(false)
                        .apply {
                            setTitle(this@BodyScaleSettingHandler.activity.getString(R.string.healthy_turn_on_zero_current_mode))
                            setMessage(this@BodyScaleSettingHandler.activity.getString(R.string.healthy_turn_on_zero_current_mode_tips))
                            setPositiveButton(
                                this@BodyScaleSettingHandler.activity.getString(R.string.common_ok),
                                {
                                    // This callback runs after onSwitch has already returned and
                                    // cleared onStateChange, so the flag is read as it stands at
                                    // the moment of the tap. Example: impedance is enabled, BLE is
                                    // down and the user confirms. The toast shows and the switch
                                    // is set back to off.
                                    if (!settingViewModel.isBleConnected()) {
                                        // 点击开关的时候，蓝牙没有连接
                                        if (!onStateChange) {
                                            // 弹出提示信息
                                            CustomToastUtil.showShort(
                                                this@BodyScaleSettingHandler.activity.getString(R.string.healthy_check_scale_bluetooth_connect),
                                                ToastType.ERROR
                                            )
                                            // 状态处理
                                            setSwitchState(false)
                                        }
                                    } else {
                                        // newState is true here, so this sends enable=false and
                                        // turns impedance off on the scale.
                                        setDeviceImpedanceEnable(!newState)
                                    }
                                },
                                ContextCompat.getColor(this@BodyScaleSettingHandler.activity, R.color.color_00c1bc)
                            )
                            setNegativeButton(
                                this@BodyScaleSettingHandler.activity.getString(R.string.common_cancel),
                                {
                                    // Cancel puts the switch back to match the stored impedance
                                    // flag, using the same inversion as createDateSource.
                                    setSwitchState(!settingViewModel.getDeviceImpedanceEnable())
                                },
                                ContextCompat.getColor(this@BodyScaleSettingHandler.activity, R.color.color_666666)
                            )
                            show()
                        }
                } else {
                    // 当前开关为关闭状态，直接打开
                    if (!onStateChange) {
                        // newState is false, so impedance is enabled again. This is skipped when
                        // the toggle came from setSwitchState.
                        setDeviceImpedanceEnable(!newState)
                    }
                }
            } else {
                CustomToastUtil.showShort(activity.getString(R.string.healthy_check_scale_bluetooth_connect), ToastType.ERROR)
                setSwitchState(true)
                onStateChange = false
                return
            }
        }
        // This line runs for every event name and every path except the not-connected early
        // return, which clears the flag itself. A code-driven change therefore suppresses handling
        // only until the current onSwitch call ends.
        onStateChange = false
    }

    override fun changeDeviceNameTip(): Int {
        return R.string.healthy_setting_device_name_tip
    }

    /**
     * The view model call may return null, in which case nothing is sent and no callback runs.
     * Results arrive on the main thread through io2Main. enable is the impedance value, the
     * inverse of the switch, so true means zero-current mode was turned off, which decides the
     * toast below.
     */
    fun setDeviceImpedanceEnable(enable: Boolean) {
        settingViewModel.setDeviceImpedanceEnable(enable)?.io2Main()?.subscribe(
            { result ->
                LogHelper.i("BodyScaleSettingHandler", "setImpedanceOnOff done ------> $result")
                if (enable) {
                    CustomToastUtil.showShort(activity.getString(R.string.healthy_zero_current_mode_is_off))
                } else {
                    CustomToastUtil.showShort(activity.getString(R.string.healthy_zero_current_mode_is_on))
                }
                // Only a successful write is persisted, keyed by this handler's deviceInfo.cid
                // rather than the manager's current device.
                MMKVHelper.setImpedanceEnabled(enable, deviceInfo.cid)
            },
            {
                LogHelper.i("BodyScaleSettingHandler", "setImpedanceOnOff fail ------> ${it.message}")
                // On failure, the switch is reset to the inverse of the view model's current
                // impedance flag, unless the flag marks a change made from code.
                if (!onStateChange) {
                    // 弹出提示信息
                    CustomToastUtil.showShort(
                        activity.getString(R.string.healthy_check_scale_bluetooth_connect),
                        ToastType.ERROR
                    )
                    setSwitchState(!settingViewModel.getDeviceImpedanceEnable())
                }
            }
        )
    }

    /**
     * The flag is set even when fragment is null, but the item update needs setFragment to have
     * run first. The cast expects the item stored under "zero_current_mode" to be a SwitchBean.
     */
    fun setSwitchState(newState: Boolean) {
        // 标记开关状态由代码刷新，onSwitch 据此跳过处理
        onStateChange = true
        fragment?.apply {
            (settingProvider.findSettingItemBean(this, "zero_current_mode") as SwitchBean?)?.switchState = newState
            settingProvider.refreshSettingItem(this, "zero_current_mode")
        }
    }

    fun getActivity(): FragmentActivity = activity

    fun getDeviceInfo(): DeviceInfo = deviceInfo

    fun getOnStateChange(): Boolean = onStateChange

    fun getFirmwareProvider(): IFirmwareProvider = firmwareProvider

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    /**
     * Only the firmware item is handled. Any other eventName, or a missing fragment, does nothing.
     */
    fun refreshItem(eventName: String) {
        fragment?.apply {
            if (eventName == "body_scale_upgrade_firmware") {
                (settingProvider.findSettingItemBean(this, "body_scale_upgrade_firmware") as LeftRightTextBean?)?.showRedWarning =
                    firmwareProvider.haveUpdate(HealthyDeviceManager.deviceInfo?.cid ?: "")
                settingProvider.refreshSettingItem(this, "body_scale_upgrade_firmware")
            }
        }
    }
}
