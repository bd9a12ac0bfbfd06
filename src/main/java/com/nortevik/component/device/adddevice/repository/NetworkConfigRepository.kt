/*
 * Wraps the cloud provisioning APIs and three device-side configuration clients behind one object
 * whose behaviour is fixed by the config type given at construction. WIFI uses WiFiConfigClient,
 * WIFI_BT_ONBOARDING uses WiFiBleConfigClient and BT uses BleConfigClient, and prepare creates
 * only the client matching the type before opening its connection. So prepare must run first,
 * before sendWiFiConfig, the progress observers, queryDeviceNetworkStatusInfo, or the non-WIFI
 * branch of getWiFiList. Cloud calls and switching the phone's own Wi-Fi work for any type, and
 * results mostly arrive on the Android main thread through Rx streams or a LiveData.
 */
package com.nortevik.component.device.adddevice.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.adddevice.util.WifiConnector
import com.nortevik.vesyncbase.bluetooth.devices.wifible.WifiBleManager
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddBtDeviceRequest
import com.nortevik.vesyncbase.cloud.api.networkconfig.ConfigKeyResponse
import com.nortevik.vesyncbase.cloud.api.networkconfig.ConfigStatusResponse
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigV1Api
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigV2Api
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiInfo
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiListInfo
import com.nortevik.vesyncbase.cloud.api.networkconfig.SupportedModelsResponseV2
import com.nortevik.vesyncbase.networkconfig.btconfig.business.BleConfigClient
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.business.WiFiBleConfigClient
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.DeviceNetworkStatusInfo
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.WifiBleMessage
import com.nortevik.vesyncbase.networkconfig.wificonfig.business.WiFiConfigClient
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.Message
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.WiFiConfigRequest
import com.google.gson.Gson
import com.melranix.base.ble.connect.BaseBleManager
import io.netty.util.internal.logging.InternalLoggerFactory
import io.netty.util.internal.logging.JdkLoggerFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NetworkConfigRepository constructor(private val configType: NetworkConfigType) {
    private val gson by lazy { Gson() }

    /**
     * Each lateinit client is assigned in prepare only when configType matches, so a method that
     * reaches another type's client throws UninitializedPropertyAccessException.
     */
    private lateinit var wifiConfigClient: WiFiConfigClient
    private lateinit var wifiBleConfigClient: WiFiBleConfigClient
    private lateinit var bleConfigClient: BleConfigClient

    private val networkConfigV1Api = NetworkConfigV1Api(CloudGlobalConfig.getGlobalParamProvider())
    private val networkConfigV2Api = NetworkConfigV2Api(CloudGlobalConfig.getGlobalParamProvider())

    /**
     * Kept between connectDeviceWiFi and disconnectDeviceWiFi so the disconnect goes through the
     * connector that made the connection; null means none is held.
     */
    private var wifiConnector: WifiConnector? = null

    private var wifiListLiveData = MutableLiveData<List<NetworkConfigWifiInfo>>()
    /**
     * Each call swaps in a fresh LiveData, so observers of an earlier instance receive no later
     * getWiFiList results; call this first and observe what it returns.
     */
    fun getWiFiListLiveData(): MutableLiveData<List<NetworkConfigWifiInfo>> {
        wifiListLiveData = MutableLiveData()
        return wifiListLiveData
    }

    fun getSupportedModels(testMode: Boolean): Observable<SupportedModelsResponseV2> =
        networkConfigV2Api.getSupportedModelsV2(testMode).observeOn(AndroidSchedulers.mainThread())

    fun getConfigKey(serverRegion:String,configModel: String, homeId: Int): Observable<ConfigKeyResponse> =
        networkConfigV1Api.getConfigKey(serverRegion,configModel, homeId)
            .observeOn(AndroidSchedulers.mainThread())

    fun getConnectStatus(configKey: String): Observable<ConfigStatusResponse> =
        networkConfigV1Api.getConnectStatus(configKey)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the other cloud calls no observeOn is applied, so completion arrives on whatever
     * thread the API uses.
     */
    fun addBtDevice(params: AddBtDeviceRequest): Completable =
        networkConfigV1Api.addBtDevice(params)

    /**
     * Results go into wifiListLiveData instead of a returned stream, and the subscription is not
     * kept, so it cannot be disposed from here.
     */
    fun getWiFiList(homeId: Int) {
        if (configType == NetworkConfigType.WIFI) {
            Observable.create<List<NetworkConfigWifiInfo>> {
                // Emits one list and never completes.
                it.onNext(NetworkConfigUtil.getWiFiList())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    wifiListLiveData.value = it
                }, {
                    // Errors post null here but an empty list in the device branch, so observers
                    // must handle both.
                    wifiListLiveData.value = null
                })
        } else {
            // Queries the device over the BLE connection opened by prepare.
            wifiBleConfigClient.queryWiFiList(1, homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    // The payload is turned back into JSON text and parsed by Gson; in RxJava 2 an
                    // exception thrown here is routed to the error handler, which posts an empty
                    // list.
                    val list =
                        gson.fromJson(it.payload.toString(), NetworkConfigWifiListInfo::class.java)
                    wifiListLiveData.value = list.wifiList.toMutableList()
                },
                {
                    wifiListLiveData.value = arrayListOf()
                })
        }
    }

    /**
     * Same single-emission, non-completing pattern as the WIFI branch of getWiFiList, but returned
     * to the caller instead of posted to LiveData.
     */
    fun getDeviceWiFiList(): Observable<List<NetworkConfigWifiInfo>> =
        Observable.create<List<NetworkConfigWifiInfo>> {
            it.onNext(NetworkConfigUtil.getDeviceWiFiList())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


    /**
     * Every subscription builds a new WifiConnector and overwrites the stored one. Success emits
     * true only if the SSID read afterwards equals wifiName, so landing on another network emits
     * false; the stream never completes.
     */
    fun connectDeviceWiFi(wifiName: String): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            var wifiManager = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectivityManager = Utils.getApp().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            wifiConnector = WifiConnector(wifiManager, connectivityManager)
            wifiConnector?.connect(wifiName, object :WifiConnector.ConnectCallback{
                override fun onSuccess() {
                    emitter.onNext(NetworkConfigUtil.getConnectWifiName() == wifiName)
                }

                override fun onFailure() {
                    emitter.onNext(false)
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Prefers the connector created by connectDeviceWiFi and then clears it; without one it falls
     * back to NetworkConfigUtil.reConnectWifi with the same networkId.
     */
    fun disconnectDeviceWiFi(networkId: Int) {
        if (wifiConnector != null) {
            wifiConnector?.disconnect(networkId)
            wifiConnector = null
        } else {
            NetworkConfigUtil.reConnectWifi(networkId)
        }
    }

    /**
     * manager is cast to WifiBleManager for WIFI_BT_ONBOARDING and force-unwrapped for BT, so a
     * wrong type or null throws; WIFI ignores it. Any other type creates no client, and connect
     * then takes its BLE branch.
     */
    fun prepare(manager: BaseBleManager?): Observable<Unit> {
        when (configType) {
            NetworkConfigType.WIFI -> {
                // Sets Netty's process-wide logger factory to JDK logging before the Wi-Fi client
                // is built.
                InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE)
                wifiConfigClient = WiFiConfigClient()
            }
            NetworkConfigType.WIFI_BT_ONBOARDING -> {
                wifiBleConfigClient = WiFiBleConfigClient(manager as WifiBleManager)
            }
            NetworkConfigType.BT -> {
                bleConfigClient = BleConfigClient(manager!!)
            }
            else -> {
            }
        }
        return connect()
    }

    fun clean() {
        disconnect()
    }

    fun sendWiFiConfig(params: WiFiConfigRequest): Observable<Unit> {
        return when (configType) {
            // Every non-WIFI type goes to wifiBleConfigClient, so this works only after prepare
            // with WIFI or WIFI_BT_ONBOARDING.
            NetworkConfigType.WIFI -> wifiConfigClient.sendConfig(params).map { Unit }
            else -> wifiBleConfigClient.sendConfig(params)
        }
    }

    /**
     * Reads wifiConfigClient, so usable only in WIFI mode.
     */
    fun observeConfigProgress(): Observable<Message> {
        return wifiConfigClient.observeConfigProgress()
    }

    fun observeWifiBleConfigProgress(): Observable<WifiBleMessage> {
        return wifiBleConfigClient.observeConfigProgress()
    }

    /**
     * Converts each payload to text and parses it into DeviceNetworkStatusInfo; a parse failure
     * becomes an error on the stream.
     */
    fun queryDeviceNetworkStatusInfo(): Observable<DeviceNetworkStatusInfo> {
        return wifiBleConfigClient.queryDeviceNetworkStatusInfo()
            .map {
                gson.fromJson(
                    it.payload.toString(),
                    DeviceNetworkStatusInfo::class.java
                )
            }
    }

    fun connect(): Observable<Unit> {
        return when (configType) {
            NetworkConfigType.WIFI -> {
                // listen() runs as soon as connect() is called, not on subscription; the
                // connection and then keyExchange start only once the returned stream is
                // subscribed.
                wifiConfigClient.listen()
                wifiConfigClient.connect()
                    .flatMap { _ -> wifiConfigClient.keyExchange() }
            }
            NetworkConfigType.WIFI_BT_ONBOARDING -> {
                wifiBleConfigClient.connect()
                    .flatMap { _ -> wifiBleConfigClient.keyExchange() }
            }
            else -> {
                // BT performs no key exchange; the connect result is reduced to Unit.
                bleConfigClient.connect().map { Unit }
            }
        }
    }

    /**
     * Only WIFI has a teardown here, so disconnect and clean do nothing for the BLE-based types.
     */
    fun disconnect() {
        if (configType == NetworkConfigType.WIFI) {
            wifiConfigClient.disconnect()
        }
    }

    /**
     * Only the WIFI_BT_ONBOARDING client is cancelled; for every other type this does nothing.
     */
    fun cancelConfig() {
        if (configType == NetworkConfigType.WIFI_BT_ONBOARDING) {
            wifiBleConfigClient.cancelConfig()
        }

    }
}
