/*
 * Builds a kettle settings screen: when the view model first reports a queried status, it creates
 * a settings fragment through the router-supplied IDeviceMainProvider and places it in the
 * container. The inner handler supplies the fragment's rows and answers switch and click events by
 * sending BLE commands through bleManager. After a command, it updates the row through
 * settingProvider. The handler reads activity state (kettleStatus, settingFragment,
 * firmwareProvider), so those must be set before the fragment calls into it.
 */
package com.nortevik.component.kettle.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kettle.BR
import com.nortevik.component.kettle.R
import com.nortevik.component.kettle.databinding.ActivityKettleSettingBinding
import com.nortevik.component.kettle.manager.KettleManager
import com.nortevik.component.kettle.viewmodel.KettleAppointViewModel
import com.nortevik.component.kettle.viewmodel.KettleBaseViewModel
import com.nortevik.component.kettle.widget.EditKettleSingleStringPickerDialog
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.setting.SettingHandler
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager
import com.nortevik.vesyncbase.bluetooth.model.KettleQueriedStatus
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.setting.DataSource
import com.nortevik.vesyncbase.setting.bean.GrayTipTextBean
import com.nortevik.vesyncbase.setting.bean.IconBean
import com.nortevik.vesyncbase.setting.bean.LeftRightTextBean
import com.nortevik.vesyncbase.setting.bean.MiddleTextBean
import com.nortevik.vesyncbase.setting.bean.SessionBean
import com.nortevik.vesyncbase.setting.bean.SwitchBean
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

class KettleSettingActivity:KettleBaseActivity<ActivityKettleSettingBinding,KettleBaseViewModel>() {

    /**
     * Assigned in initViewObservable before the status observer is registered, so it is set before
     * the observer builds the handler that reads it.
     */
    public lateinit var firmwareProvider : IFirmwareProvider
    /**
     * Lazy, so viewModel is only read when the first BLE command is sent, not at construction.
     */
    val bleManager: KettleBleManager by lazy { viewModel.bleManager }
    /**
     * Latest status from the view model; it stays null until the first emission. createDateSource
     * and the keep-warm picker read it for current values.
     */
    var kettleStatus: KettleQueriedStatus? = null
    lateinit var settingProvider: IDeviceMainProvider
    lateinit var settingFragment: Fragment

    override fun setMacId(): String {
        return KettleManager.deviceInfo.cid
    }

    override fun layoutId(): Int {
        return  R.layout.activity_kettle_setting
    }

    override fun initVariableId(): Int {
        return  BR.viewModel
    }

    /**
     * The declared type is the base view model, but the instance is a KettleAppointViewModel
     * scoped to this activity.
     */
    override fun createViewModel(activity: FragmentActivity): KettleBaseViewModel {
        return ViewModelProvider(this).get(KettleAppointViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Looked up by interface through ARouter; the status observer uses it to build and refresh
        // the settings fragment.
        settingProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        firmwareProvider =ARouter.getInstance().navigation(IFirmwareProvider::class.java);
        // Every emission replaces kettleStatus, but only the first builds the fragment, so later
        // emissions do not rebuild rows that were already shown.
        viewModel.queriedStatusLiveData.observe(this){
            // A null emission throws here instead of being skipped.
            kettleStatus = it ?: throw NullPointerException("null cannot be cast to non-null type com.nortevik.vesyncbase.bluetooth.model.KettleQueriedStatus")
            if (isFirstOpen){
                settingFragment = settingProvider.createSettingFragment(
                    KettleSettingHandler(this,KettleManager.deviceInfo),
                    KettleManager.deviceInfo)
                // The fragment is added to R.id.container and shown in one transaction.
                supportFragmentManager.beginTransaction().run {
                    add(R.id.container,settingFragment)
                    show(settingFragment)
                }.commit()
                isFirstOpen = false
            }
        }
    }

    /**
     * Guards the observer so the settings fragment is created once.
     */
    private var isFirstOpen = true

    /**
     * Inner class, so it can use the activity's bleManager, settingProvider, settingFragment,
     * kettleStatus and supportFragmentManager.
     */
    inner class KettleSettingHandler(context: Context, val deviceInfo: DeviceInfo) : SettingHandler(context, deviceInfo) {

        override fun onSwitch(eventName: String, value: Boolean) {
            super.onSwitch(eventName, value)
            if (eventName=="set_warn_tone"){
                // Sends 1 or 0. Nothing happens on success; on failure the row's switch state is
                // inverted and the row is refreshed.
                bleManager.setWarningTone( if (value)  1 else 0).apply {
                    fail { _, throwable ->
                        val  itemBean =  settingProvider.findSettingItemBean(settingFragment,eventName) as SwitchBean?
                        itemBean?.let { it.switchState = !it.switchState }
                        settingProvider.refreshSettingItem(settingFragment,eventName)
                    }
                }.enqueue()
            }else if(eventName=="set_lift_memory"){
                // Looked up once before the dialog so both button callbacks share it; if it is
                // null the state change is skipped but the refresh still runs.
                val  itemBean =  settingProvider.findSettingItemBean(settingFragment,eventName) as SwitchBean?
                if (value){
                    // Turning the switch on needs confirmation: Cancel sets the switch off, and OK
                    // sends 1 and inverts the switch if the command fails.
                    IOSMsgDialog.init(supportFragmentManager)
                        .setTitle(StringUtils.getString(R.string.kettle_setting_lift_memory_tip2))
                        .setNegativeButton(StringUtils.getString(R.string.common_cancel), {
                            itemBean?.let { it.switchState = false }
                            settingProvider.refreshSettingItem(settingFragment,eventName)
                        })
                        .setPositiveButton(StringUtils.getString(R.string.common_ok), {
                            bleManager.setLiftedMemory(1).apply {
                                fail { _, throwable ->
                                    itemBean?.let { it.switchState = !it.switchState }
                                    settingProvider.refreshSettingItem(settingFragment,eventName)
                                }
                            }.enqueue()
                        }).show()
                }else{
                    // Turning it off sends 0 at once, with no dialog and no failure handling.
                    bleManager.setLiftedMemory(0).enqueue()
                }
            }
        }

        override fun onClick(eventName: String) {
            super.onClick(eventName)
            if (eventName == "set_keep_warm_time") {
                EditKettleSingleStringPickerDialog.init(supportFragmentManager, null).run {
                    // Six labels shown to the user; their order must match pickTimeList in the
                    // listener.
                    pickDataList = arrayListOf(
                        StringUtils.getString(R.string.kettle_warm_time_min, 5),
                        StringUtils.getString(R.string.kettle_warm_time_min, 30),
                        StringUtils.getString(R.string.kettle_warm_time_hour, 1),
                        StringUtils.getString(R.string.kettle_warm_time_hour, 2),
                        StringUtils.getString(R.string.kettle_warm_time_hour, 6),
                        StringUtils.getString(R.string.kettle_warm_time_hour, 12)
                    )
                    // The current status is formatted the same way as the labels and then looked
                    // up. For example, 7200 gives the 2-hour label, index 3; null or 0 gives the
                    // 30-minute label, index 1; 600 gives a 0-hour label that is not in the list,
                    // so indexOf returns -1.
                    selectIndex = pickDataList!!.indexOf(getKeepWarmTime(kettleStatus?.keepWarmTime))
                    setTitle(StringUtils.getString(R.string.kettle_keep_warm_time))
                    onItemSelectedListener = object : EditKettleSingleStringPickerDialog.OnSelectListener {
                        // keep-warm durations in seconds, in the same order as pickDataList
                        val pickTimeList = arrayListOf(300, 1800, 3600, 7200, 21600, 43200)
                        override fun onSelect(position: Int) {
                            // The selected position maps to seconds, for example position 2 gives
                            // 3600.
                            bleManager.setKeepWarmTime(pickTimeList[position]).apply {
                                // On success the row's right text becomes the chosen label.
                                // kettleStatus is not changed, so the next preselection depends on
                                // a new status emission.
                                done {
                                    val  itemBean =  settingProvider.findSettingItemBean(settingFragment,eventName) as LeftRightTextBean?
                                    itemBean?.rightText = pickDataList?.get(position)
                                    settingProvider.refreshSettingItem(settingFragment,eventName)
                                }
                                // On failure the row keeps its old text.
                                fail { _, throwable ->
                                }
                            }.enqueue()

                        }
                    }
                    show()
                }
            } else if (eventName == "update_firmware") {
                // If an update exists, the firmware flow starts from the settings item and this
                // activity finishes; otherwise a dialog says no update is needed.
                if( firmwareProvider.haveUpdate(KettleManager.deviceInfo.cid)) {
                    firmwareProvider.firmwareProcess(
                            FirmwareParam(
                                    KettleManager.deviceInfo.cid,
                                    UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(KettleManager.deviceInfo.configModel),
                                    true,
                                    null,
                                    UpdateFromEnum.FROM_SETTING_ITEM))

                    finish()
                }else{
                    IOSMsgDialog.init(supportFragmentManager)
                            .setTitle(StringUtils.getString(R.string.common_no_need_update))
                            .setPositiveButton(StringUtils.getString(R.string.common_okay))
                            .show();
                }
            }
        }

        override fun changeDeviceNameTip(): Int {
            return R.string.device_name_tip_kettle
        }

        /**
         * Each row's eventName is the key matched in onSwitch and onClick and used to find and
         * refresh the row; SessionBean entries split the list into groups.
         */
        override fun createDateSource(): DataSource {
            return DataSource().apply {
                addItem(SessionBean())
                addItem(
                    LeftRightTextBean(
                        StringUtils.getString(R.string.device_name),
                        deviceInfo.deviceName, true, eventName = "change_device_name")
                            .apply { showRedWarning = false }
                )
                addItem(
                    IconBean(
                        StringUtils.getString(R.string.device_icon),
                        deviceInfo.deviceImg, "", false,
                        eventName = "device_icon"
                    )
                )

                addItem(SessionBean())
                // The text comes from the status at build time through getKeepWarmTime, so it
                // shows 30 minutes when no status is known.
                addItem(
                    LeftRightTextBean(
                        StringUtils.getString(R.string.kettle_setting_warm_time),
                        getKeepWarmTime(kettleStatus?.keepWarmTime),
                        false,
                        eventName = "set_keep_warm_time"
                    )
                )


                addItem(
                    GrayTipTextBean(
                        StringUtils.getString(R.string.kettle_setting_warm_time_tip)
                    )
                )

                // The switch is on only when liftedMemoryStatus is 1; a null status shows it off.
                addItem(
                    SwitchBean(
                        StringUtils.getString(R.string.kettle_setting_lift_memory),
                        kettleStatus?.liftedMemoryStatus ==1 ,
                        false,
                        eventName = "set_lift_memory"
                    )
                )

                addItem(
                    GrayTipTextBean(
                        StringUtils.getString(R.string.kettle_setting_lift_memory_tip)
                    )
                )

                // The switch is on only when WarmingToneStatus is 1.
                addItem(
                    SwitchBean(
                        StringUtils.getString(R.string.kettle_setting_warn_tone),
                        kettleStatus?.WarmingToneStatus ==1,
                        false,
                        eventName = "set_warn_tone"
                    )
                )

                addItem(
                    GrayTipTextBean(
                        StringUtils.getString(R.string.kettle_setting_warn_tone_tip)
                    )
                )

                addItem(
                    LeftRightTextBean(
                        StringUtils.getString(R.string.firmware_update_firmware),
                        "",
                        false,
                        eventName = "update_firmware"
                    ).apply {
                        // The red warning reflects whether an update was available when the rows
                        // were built.
                        showRedWarning = firmwareProvider.haveUpdate(KettleManager.deviceInfo.cid)
                    }
                )

                addItem(SessionBean())
                addItem(SessionBean())
                // This row only carries an eventName; no branch here handles it, so a click goes
                // only to the superclass.
                addItem(
                    MiddleTextBean(
                        StringUtils.getString(R.string.device_delete_device),
                        false,
                        eventName = "delete_device"
                    )
                )
            }
        }

        /**
         * Maps seconds to a label: null or 0 gives the 30-minute default, 300 gives 5 minutes,
         * 1800 gives 30 minutes, and any other value is whole hours by integer division, so 43200
         * gives 12 hours and 5400 gives 1 hour.
         */
        fun getKeepWarmTime(time :Int?): String {
            return when {
                time ==null ||time==0-> { StringUtils.getString(R.string.kettle_warm_time_min, 30) }
                time == 300 || time == 1800 -> StringUtils.getString(R.string.kettle_warm_time_min, time / 60)
                else -> StringUtils.getString(R.string.kettle_warm_time_hour, time / 3600)
            }
        }
    }

}
