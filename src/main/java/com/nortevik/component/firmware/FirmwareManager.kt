/*
 * Answers firmware update questions per device cid: whether an update exists, whether it is
 * forced, what the firmware details are, and whether a prompt may be shown again. The
 * refreshDataSource overloads request update info from the repository by cid list. The lookups
 * only read the current value of upgradeCheckCollection, so while it holds nothing they report
 * LEVEL_0, false or null.
 */
package com.nortevik.component.firmware

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.nortevik.component.firmware.respository.CommonDeviceRepository
import com.nortevik.component.firmware.respository.FirmwareRepository
import com.nortevik.component.firmware.trans.TransHandler
import com.nortevik.componenthub.comp.compFirmware.LoadCallBack
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceFirmware
import com.nortevik.vesyncbase.cloud.api.firmware.UpgradeCheckResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory

class FirmwareManager {

    var firmwareRepository: FirmwareRepository = RepositoryFactory.createByAppSession(
            FirmwareRepository::class.java)

    fun targetCommonDeviceRepository(deviceCid: String): CommonDeviceRepository =
            RepositoryFactory.createByDeviceSession(deviceCid, CommonDeviceRepository::class.java)

    @SuppressLint("CheckResult")
    fun refreshDataSource(deviceListInfo: List<DeviceInfo>) {
        val cidArray: MutableList<String> = mutableListOf()
        deviceListInfo.forEach {
            cidArray.add(it.cid)
        }
        LogHelper.d("firmware:发现可用的cid个数为" + cidArray.size)
        // Skips the request for an empty list; success is ignored and errors are only printed.
        if (cidArray.size > 0) {
            firmwareRepository.getFirmwareUpdateInfoList(cidArray).subscribe({}) { it.printStackTrace() }
        }
    }

    @SuppressLint("CheckResult")
    fun refreshDataSource(cid: String, firmwareRefreshCallBack: LoadCallBack) {
        val cidArray: MutableList<String> = mutableListOf()
        cidArray.add(cid)
        // The callback runs on both success and error, so it only tells the caller that the
        // request has ended.
        firmwareRepository.getFirmwareUpdateInfoList(cidArray).subscribe({ firmwareRefreshCallBack.onCallBack() }) { firmwareRefreshCallBack.onCallBack() }
    }

    //是否有新固件更新
    fun haveUpdate(deviceCid: String): Boolean = getMaxUpdateLevel(deviceCid) != UpdateLevel.LEVEL_0

    //是否有强制更新
    fun haveForceUpdate(deviceCid: String): Boolean {
        val maxUpdateLevel = getMaxUpdateLevel(deviceCid)
        // LEVEL_30 and LEVEL_40 count as forced; every other level, including LEVEL_0, does not.
        return maxUpdateLevel == UpdateLevel.LEVEL_30 || maxUpdateLevel == UpdateLevel.LEVEL_40
    }

    //获取最大的更新级别
    fun getMaxUpdateLevel(deviceCid: String): UpdateLevel {
        var level = UpdateLevel.LEVEL_0

        firmwareRepository.upgradeCheckCollection.value?.cidFwInfoList?.let {
            // The loop does not stop at a match, so if the cid appears twice the last entry
            // decides the level.
            for (item in it) {
                if (deviceCid == item.cid) {
                    level = TransHandler.getMaxUpdateLevel(item)
                }
            }
        }

        return level
    }

    //返回指定设备的固件详情
    fun getDeviceFirmwareDetail(deviceCid: String): DeviceFirmware? {

        firmwareRepository.upgradeCheckCollection.value?.cidFwInfoList?.let {
            for (item in it) {
                // An empty cid never matches and yields null; otherwise the first entry with that
                // cid is returned.
                if (!TextUtils.isEmpty(deviceCid)) {
                    if (deviceCid.contentEquals(item.cid)) {
                        return item
                    }
                }
            }
        }
        return null
    }

    //升级完成之后，选择本地刷新数据源，而不是强刷
    fun refreshUpgradeCheckCollectionDone(deviceCid: String) {
        //1.找到需要的cid，并且把level 改成0，version改成最新的版本号
        firmwareRepository.upgradeCheckCollection.value?.cidFwInfoList?.let {
            for (item in it) {
                if (!TextUtils.isEmpty(deviceCid)) {
                    if (deviceCid.contentEquals(item.cid)) {
                        // Edits the cached entries in place, with no server request: each level
                        // becomes 0 and currentVersion takes latestVersion when it is present.
                        item.firmUpdateInfos?.forEach {
                            it.upgradeLevel=0
                            it?.latestVersion?.let {latestVersion ->
                                it.currentVersion=latestVersion
                            }

                        }
                        LogHelper.i("firmware", "当前的设备cid:" + deviceCid + ".name:" + item.deviceName + ",升级全部完成")
                        return
                    }
                }
            }
        }
    }

    //超过24小时？
    fun beforeOnceDay(deviceCid: String, updateLevel: UpdateLevel): Boolean {
        // A missing key reads as 0, so a cid and level that were never saved count as older than a
        // day.
        var lastTime = SPUtils.getInstance("preference_check_update").getLong(deviceCid + "#" + updateLevel.level, 0)
        // 86400000 ms is 24 hours, and the check is strict, so a record saved exactly 24 hours ago
        // still gives false.
        return System.currentTimeMillis() - lastTime > 86400000
    }

    //保存升级提示记录
    fun saveDialogRecord(deviceCid: String, updateLevel: UpdateLevel) {
        // Uses the same file and cid#level key that beforeOnceDay reads, so that method returns
        // false for this pair for the next 24 hours.
        SPUtils.getInstance("preference_check_update").put(deviceCid + "#" + updateLevel.level, System.currentTimeMillis())
    }

}
