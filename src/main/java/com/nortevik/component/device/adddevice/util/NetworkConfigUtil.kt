/*
 * Static helpers for a device setup flow: they read the phone's Wi-Fi, Bluetooth and location
 * state through platform managers taken from the application context, scan for nearby networks and
 * open the system Wi-Fi settings. The two scanners split results the same way: getWiFiList keeps
 * 2.4 GHz networks that DeviceWiFi does not map to a config model, and getDeviceWiFiList keeps
 * only the ones it does. Both block the calling thread while they wait for scan results.
 * getNetworkId and reConnectWifi pair up to return to a saved network, with -1 meaning none.
 */
package com.nortevik.component.device.adddevice.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NetworkUtils.NetworkType
import com.blankj.utilcode.util.Utils
import com.nortevik.component.device.adddevice.model.DeviceWiFi
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiInfo

object NetworkConfigUtil {
    fun getContext(): Context {
        return Utils.getApp().applicationContext
    }

    fun getWifiManager(): WifiManager {
        return getContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @SuppressLint("MissingPermission")
    fun hasBleScanPermission(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        return adapter != null && adapter.isEnabled && hasLocationPermission()
    }

    fun hasLocationPermission(): Boolean {
        return isGrantedLocationPermission() && isLocationServiceEnable()
    }

    fun isGrantedLocationPermission(): Boolean {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        return ContextCompat.checkSelfPermission(getContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationServiceEnable(): Boolean {
        val locationMgr = getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // gps定位
        val isGpsProvider = locationMgr.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 网络定位
        val isNetworkProvider = locationMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGpsProvider || isNetworkProvider
    }

    /**
     * Gives -1 when Wi-Fi is off, and reConnectWifi treats -1 as nothing to reconnect to.
     */
    fun getNetworkId(): Int {
        val wifiManager = getWifiManager()
        return if (!wifiManager.isWifiEnabled) {
            -1
        } else {
            wifiManager.connectionInfo.networkId
        }
    }

    fun reConnectWifi(netId: Int) {
        val wifiManager = getWifiManager()
        if (netId != -1) {
            wifiManager.enableNetwork(netId, true)
        }
    }

    /**
     * Makes at most two rounds of startScan followed by a 3 s sleep, so it must not run on the
     * main thread. It returns after the first round that yields any results, even if filtering
     * then leaves the list empty. If both rounds find nothing, the result is empty.
     */
    fun getWiFiList(): List<NetworkConfigWifiInfo> {
        val listWifi: MutableList<NetworkConfigWifiInfo> = java.util.ArrayList<NetworkConfigWifiInfo>()
        if (!isWifiEnabled()) {
            return listWifi
        }
        try {
            val maxTry = 2
            for (i in 0 until maxTry) {
                val wifiManager = getWifiManager()
                wifiManager.startScan()
                SystemClock.sleep(3000)
                val scanResults = wifiManager.scanResults
                if (scanResults.isNotEmpty()) {
                    val listMap = HashMap<String?, Int>()
                    for (j in scanResults.indices) {
                        val scanResult = scanResults[j]
                        // Drops hidden networks with an empty SSID and 5 GHz entries. Duplicates
                        // keyed by SSID plus capabilities keep only the first one seen, with that
                        // entry's level as rssi, so two access points both named Home with the
                        // same security give one item.
                        if (!scanResult.SSID.isNullOrEmpty() && !is5GHz(scanResult.frequency)) {
                            // 列表展示2.4G设备
                            val wifiName = scanResult.SSID + " " + scanResult.capabilities
                            if (!listMap.containsKey(wifiName)) {
                                listMap[wifiName] = j
                                val netInfo = NetworkConfigWifiInfo()
                                netInfo.ssid = scanResult.SSID
                                netInfo.rssi = scanResult.level
                                listWifi.add(netInfo)
                            }
                        }
                    }
                    // Removes networks whose SSID DeviceWiFi maps to a config model, which leaves
                    // the routers. ssid is always set in the loop above, so the !! holds.
                    val filterWifiList: MutableList<NetworkConfigWifiInfo> = ArrayList()
                    for (info in listWifi) {
                        val deviceType = DeviceWiFi.getDeviceConfigModel(info.ssid!!)
                        if (deviceType.isNullOrEmpty()) {
                            filterWifiList.add(info)
                        }
                    }
                    return filterWifiList
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listWifi
    }

    /**
     * Counterpart of getWiFiList for device hotspots: two rounds with a 5 s wait each, where the
     * second round runs only when the first finds none. No frequency or duplicate filtering is
     * done, and the BSSID is upper-cased to serve as the device MAC.
     */
    fun getDeviceWiFiList(): List<NetworkConfigWifiInfo> {
        val listWifi: MutableList<NetworkConfigWifiInfo> = java.util.ArrayList<NetworkConfigWifiInfo>()
        if (!isWifiEnabled()) {
            return listWifi
        }
        try {
            // 最多扫描2次
            val maxTry = 2
            for (i in 0 until maxTry) {
                val wifiManager = getWifiManager()
                wifiManager.startScan()
                SystemClock.sleep(5000)
                val scanResults = wifiManager.scanResults
                if (scanResults.isNotEmpty()) {
                    for (result in scanResults) {
                        result.SSID?.let { ssid->
                            val deviceType = DeviceWiFi.getDeviceConfigModel(ssid)
                            if (!deviceType.isNullOrEmpty()) {
                                val info = NetworkConfigWifiInfo()
                                info.ssid = ssid
                                info.mac = result.BSSID.uppercase()
                                info.deviceConfigModel = deviceType
                                listWifi.add(info)
                            }
                        }
                    }
                    if (listWifi.isNotEmpty()) {
                        return listWifi
                    }
                    LogHelper.d("getWifiList: 未扫描到设备WiFi -- $i")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listWifi
    }

    fun getConnectWifiName(): String {
        val wifiManager = getWifiManager()
        return if (wifiManager.isWifiEnabled) {
            getWifiSsidName(wifiManager.connectionInfo.ssid)
        } else {
            ""
        }
    }

    /**
     * Strips the quotes the platform puts around an SSID, so Home wrapped in double quotes gives
     * Home. A null, empty or unquoted value gives an empty string.
     */
    fun getWifiSsidName(wifiSsid: String?): String {
        if (TextUtils.isEmpty(wifiSsid)) {
            return ""
        }
        val size: Int = wifiSsid!!.length
        var wifiName: String = if (wifiSsid.startsWith("\"") && wifiSsid.endsWith("\"")) {
            wifiSsid.substring(1, size - 1)
        } else {
            ""
        }
        return wifiName
    }

    /**
     * BSSID of the current connection, or an empty string when there is none.
     */
    val connectWifiMac: String
        get() {
            val info = getWifiManager().connectionInfo
            return if (info != null && info.bssid != null) {
                info.bssid
            } else {
                ""
            }
        }

    // rssi
    fun getConnectWifiRssi(): Int {
        // Returns 0 when there is no connection info.
        val info = getWifiManager().connectionInfo
        return info?.rssi ?: 0
    }

    /**
     * Maps rssi linearly from -100..-55 onto 0..numberOfLevels-1 and clamps values outside that
     * range. With 4 levels, -70 gives (30*3)/45 = 2 and -80 gives 60/45 = 1, because the integer
     * division truncates before floor runs.
     */
    fun calculateSignalLevel(rssi: Int, numberOfLevels: Int): Int {
        return if (rssi <= -100) {
            0
        } else if (rssi >= -55) {
            numberOfLevels - 1
        } else {
            val inputRange = -55 - -100
            val outputRange = numberOfLevels - 1 - 0
            Math.floor(((rssi - -100) * outputRange / inputRange).toDouble()).toInt()
        }
    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
     * is added only in that case. A null context does nothing.
     */
    fun switchToWLANSetting(context: Context?) {
        if (context == null) return
        // 直接跳转WLAN系统设置界面
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun isWifiEnabled(): Boolean {
        val manager = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return manager.isWifiEnabled
    }

    @SuppressLint("MissingPermission")
    fun isBTEnabled(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        return adapter != null && adapter.isEnabled
    }

    /**
     * Reduces the library's network type to "WIFI", "MOBILE" for 2G to 5G cellular, or "NONE" for
     * anything else, including unknown types.
     */
    fun getConnectedType(): String {
        val netType = NetworkUtils.getNetworkType()
        return when (netType) {
            NetworkType.NETWORK_WIFI -> {
                "WIFI"
            }
            NetworkType.NETWORK_4G, NetworkType.NETWORK_5G, NetworkType.NETWORK_3G, NetworkType.NETWORK_2G -> {
                "MOBILE"
            }
            else -> {
                "NONE"
            }
        }
    }

    /**
     * Keeps 5 GHz networks out of getWiFiList. Frequencies are in MHz, so 2437 gives false and
     * 5180 gives true.
     */
    fun is5GHz(freq: Int): Boolean {
        // 4901MHz - 5899MHz
        return freq in 4901..5899
    }
}
