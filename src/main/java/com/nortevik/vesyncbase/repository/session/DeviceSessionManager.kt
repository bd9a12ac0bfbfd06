/*
 * Keeps one DeviceSession per device id. get creates a session on demand. handleDeviceList clears
 * and drops each session whose id has left the device list observed from the ARouter device
 * provider. If no provider is found at init, no observer is registered.
 */
package com.nortevik.vesyncbase.repository.session

import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import java.util.concurrent.ConcurrentHashMap

object DeviceSessionManager{
    private val deviceMap = ConcurrentHashMap<String,DeviceSession>()
    init {
        val deviceMainProvider: IDeviceMainProvider? = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        deviceMainProvider ?.apply {
            getDeviceList().observeForever { deviceList ->
                handleDeviceList(deviceList)
            }
        }
    }
    internal fun get(deviceId: String): DeviceSession{
        // A lock-free read comes first; the recheck under the lock makes concurrent callers for a
        // new id share one session.
        return deviceMap[deviceId] ?: synchronized(deviceMap) {
            deviceMap[deviceId] ?: DeviceSession().also { deviceSession ->
                deviceSession.setDeviceId(deviceId)
                deviceMap[deviceId] = deviceSession
            }
        }
    }

    fun handleDeviceList(deviceList: List<DeviceInfo>){
        val deviceIdList = mutableListOf<String>()
        for (deviceInfo in deviceList){
            deviceIdList.add(deviceInfo.cid)
        }
        // Example: the map holds A and B and the list has B and C. A is cleared and removed and B
        // stays. C gets no session until get asks for it.
        for (item in deviceMap.entries){
            if(!deviceIdList.contains(item.key)){
                LogHelper.d("remove deviceSession key = ${item.key}")
                item.value.clear()
                deviceMap.remove(item.key)
            }
        }
    }
}
