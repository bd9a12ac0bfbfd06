/*
 * Joins the phone to an open Wi-Fi network by SSID and reports the outcome through a
 * ConnectCallback. connect stores the callback and calls startConnect, which branches on API
 * level. Before Android Q it saves or reuses a WifiConfiguration and polls the connected SSID,
 * which blocks the calling thread. From Q on it files a network request and answers from the
 * system's NetworkCallback. disconnect undoes the attempt, so it is meant to follow connect:
 * before Q it re-enables a network id the caller supplies, and from Q on it drops the callback and
 * unregisters the request.
 */
package com.nortevik.component.device.adddevice.util

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiConfiguration.KeyMgmt
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.SystemClock
import com.nortevik.loghelper.LogHelper

class WifiConnector(
    private var wifiManager: WifiManager,
    private var connectivityManager: ConnectivityManager
) {
    interface ConnectCallback {
        fun onSuccess()
        fun onFailure()
    }

    private var connectCallback: ConnectCallback? = null

    private var networkCallBack: NetworkCallback? = null

    fun connect(ssid: String, connectCallback: ConnectCallback) {
        this.connectCallback = connectCallback
        startConnect(ssid)
    }

    /**
     * netId is only read before Q, and a value of -1 leaves the current network as it is.
     */
    fun disconnect(netId: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 重新连接回原来的wifi
            NetworkConfigUtil.reConnectWifi(netId)
        } else {
            try {
                // Clearing the callback first means a late onAvailable or onUnavailable reports
                // nothing. If connect never ran on Q or later, networkCallBack is null and the
                // exception from !! is caught here.
                connectCallback = null
                connectivityManager.unregisterNetworkCallback(networkCallBack!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startConnect(wifiSSID: String) {
        NetworkConfigUtil.getNetworkId()
        if (!NetworkConfigUtil.isWifiEnabled()) {
            connectCallback?.onFailure()
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                val config = createWifiInfo(wifiSSID)
                // Reusing a saved configuration's networkId avoids adding a second entry for the
                // same SSID.
                val isExists = isExits(wifiSSID)
                val result: Int = if (isExists != null) {
                    isExists.networkId
                } else {
                    wifiManager.addNetwork(config)
                }
                LogHelper.d("WiFiConnector", "netID = $result")
                wifiManager.enableNetwork(result, true)
                val t = System.currentTimeMillis()
                // Polls once a second for up to 15 s. After the SSID matches it waits another 10 s
                // before onSuccess, so a success takes at least 10 s and a failure about 15 s.
                while (System.currentTimeMillis() - t < 15 * 1000) {
                    if (NetworkConfigUtil.getConnectWifiName() == wifiSSID) {
                        // 连接成功
                        SystemClock.sleep(10 * 1000)
                        connectCallback?.onSuccess()
                        return
                    } else {
                        SystemClock.sleep(1 * 1000)
                    }
                }
                connectCallback?.onFailure()
            } catch (e: Exception) {
                e.printStackTrace()
                connectCallback?.onFailure()
            }
        } else {
            val specifier = WifiNetworkSpecifier.Builder().setSsid(wifiSSID).build()
            val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier).build()
            // onAvailable sleeps 5 s on the thread that delivers the callback before it reports
            // success. Both callbacks report nothing once disconnect has cleared connectCallback.
            networkCallBack = object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    connectCallback?.let {
                        LogHelper.d("WiFiConnector", "connect onAvailable")
                        SystemClock.sleep(5*1000)
                        it.onSuccess()
                    }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    connectCallback?.let {
                        LogHelper.d("WiFiConnector", "connect onUnavailable")
                        it.onFailure()
                    }
                }
            }
            connectivityManager.requestNetwork(request, networkCallBack!!)
        }
    }

    // 查找以前是否存储配置过该wifi
    @SuppressLint("MissingPermission")
    fun isExits(ssid: String): WifiConfiguration? {
        val existingConfigs = wifiManager.configuredNetworks
        for (existingConfig in existingConfigs) {
            // Saved configurations hold the SSID in quotes, as createWifiInfo also writes it, so
            // the bare SSID is quoted before comparing. The first match is returned.
            if (existingConfig.SSID == "\"" + ssid + "\"") {
                return existingConfig
            }
        }
        return null
    }

    fun createWifiInfo(SSID: String): WifiConfiguration {
        val config = WifiConfiguration()
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()
        config.SSID = "\"" + SSID + "\""
        // Only KeyMgmt.NONE is allowed, so the configuration describes an open network with no
        // password.
        config.allowedKeyManagement[KeyMgmt.NONE] = true
        return config
    }
}
