/*
 * Builds a JSON log of one device network-setup attempt, uploads it to the cloud, and keeps one
 * cached copy in shared preferences when an upload fails. startConfig clears all fields and
 * creates the root object. The create* methods run during the setup steps and either append
 * entries to per-step arrays or replace per-step objects. endConfig records the outcome and end
 * time, and uploadSetupLog assembles the tree through packageCurrentLog before sending it. A
 * successful upload clears the state and retries any cached log; a failed one stores the assembled
 * log through cacheConfigLog.
 */
package com.nortevik.component.device.adddevice.repository

import android.os.Build

import com.blankj.utilcode.util.SPUtils
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigLogApi
import com.nortevik.vesyncbase.cloud.api.networkconfig.UploadConfigLogRequest
import com.nortevik.vesyncbase.repository.base.BaseRepository
import com.nortevik.vesyncbase.utils.getISO8601Time
import com.nortevik.vesyncbase.utils.md5
import com.nortevik.vesyncbase.utils.occlusionPassword
import com.nortevik.vesyncbase.utils.or
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NetworkConfigLogRepository : BaseRepository() {

    private val gson = Gson()
    private val api = NetworkConfigLogApi(CloudGlobalConfig.getGlobalParamProvider())
    /**
     * Holds every in-flight upload subscription so that onClean can dispose of them together.
     */
    private var disposable = CompositeDisposable()

    /**
     * cid, configModel, firmwareVersion, setupSuccess and startTime become top-level fields of the
     * upload request. cid and firmwareVersion are set only through setCid and setFirmVersion,
     * which do nothing while logJSON is null.
     */
    private var cid: String? = null
    private var configModel: String? = null
    private var firmwareVersion: String? = null
    private var setupSuccess = false
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * The root of the log tree. It stays null until startConfig runs, so packageCurrentLog has
     * nothing to fill before then and uploadSetupLog sends nothing.
     */
    private var logJSON: JsonObject? = null
    /**
     * The step containers are null after a reset. The append methods create their array lazily,
     * and packageCurrentLog leaves out the optional step-4 ones while they are null.
     */
    private var connectTcpInfoArr: JsonArray? = null
    private var configInfoJSON: JsonObject? = null
    private var sendMessageInfoArr: JsonArray? = null
    private var connectStepInfoArr: JsonArray? = null
    private var currentConfigJSON: JsonObject? = null
    private var historyConfigJSON: JsonObject? = null
    private var connectStatusArr: JsonArray? = null
    private var configTimeOutJSON: JsonObject? = null

    fun startConfig(
        configType: NetworkConfigType,
        configModel: String,
        userId: String,
        phoneNum: String
    ) {
        // Clearing first discards whatever a previous attempt left behind. Only a log already
        // written by cacheConfigLog survives, because it lives in preferences.
        resetConfigLog()
        this.configModel = configModel
        // startTime is later sent as configTime. StartConfigDate comes from a second clock read,
        // so the two values can differ slightly.
        startTime = getISO8601Time()
        logJSON = JsonObject().apply {
            // Any type other than WIFI is labelled "BLE".
            addProperty("ConnectMode", if (configType == NetworkConfigType.WIFI) "APNConfig" else "BLE")
            addProperty("MobileType", Build.MODEL)
            addProperty("OSVersion", "Android ${Build.VERSION.RELEASE}")
            addProperty("AppVersion", "MelraNix 1.0")
            addProperty("ConfigModel", configModel)
            addProperty("UserID", userId)
            addProperty("PhoneNum", phoneNum)
            addProperty("StartConfigDate", getISO8601Time())
        }
        // These three are created eagerly, so Step2, Step3 and Step5 always carry a value in the
        // packaged log, even if no step data arrived.
        configInfoJSON = JsonObject()
        connectTcpInfoArr = JsonArray()
        connectStatusArr = JsonArray()
    }

    /**
     * Only records the result. The caller must still call uploadSetupLog, and if this is skipped,
     * DateTime is packaged as "".
     */
    fun endConfig(setupSuccess: Boolean) {
        this.setupSuccess = setupSuccess
        endTime = getISO8601Time()
    }

    /**
     * Writes into logJSON in place. Gson's JsonObject.add and addProperty replace an existing key,
     * so packaging twice (upload, then cacheConfigLog on failure) rebuilds DetailInfo rather than
     * duplicating it.
     */
    fun packageCurrentLog(): JsonObject {
        try {
            logJSON?.apply {
                addProperty("Result", if (setupSuccess) "Success" else "Failure")
                addProperty("DateTime", endTime)
            }

            val detailInfo = JsonObject()
            val step4Info = JsonObject()
            detailInfo.apply {
                // Gson stores JSON null for a null value, so a container cleared by reset appears
                // as null rather than being omitted.
                add("Step2_ConnectDeviceByTCP", connectTcpInfoArr)
                add("Step3_ConfigInfo", configInfoJSON)
                if (currentConfigJSON != null) {
                    step4Info.add("CurrentConfig", currentConfigJSON)
                }
                if (historyConfigJSON != null) {
                    step4Info.add("HistoryConfig", historyConfigJSON)
                }
                if (sendMessageInfoArr != null) {
                    step4Info.add("SendMessageInfoArr", sendMessageInfoArr)
                }
                if (connectStepInfoArr != null) {
                    step4Info.add("ConnectStepInfoArr", connectStepInfoArr)
                }
                // Step4 is always added, as an empty object when none of its four parts exist.
                add("Step4_DeviceReturnData", step4Info)

                add("Step5_RequestConnectStatus", connectStatusArr)
                if (configTimeOutJSON != null) {
                    add("ConfigTimeOut", configTimeOutJSON)
                }
            }
            logJSON?.apply {
                add("DetailInfo", detailInfo)
            }
            // CID is always present as a key, as "" when no step supplied one.
            logJSON?.let {
                if (!it.has("CID")) {
                    it.addProperty("CID", "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return logJSON or JsonObject()
    }

    /**
     * Each call appends a new entry, so retried TCP connections leave one entry per try, in call
     * order.
     */
    fun createTcpConnectInfo(success: Boolean, info: String) {
        val item = createItemJSON(
            key = KEY_TCP_CONNECT,
            success = success,
            info = info,
        )
        if (connectTcpInfoArr == null) {
            connectTcpInfoArr = JsonArray()
        }
        connectTcpInfoArr?.add(item)
    }

    /**
     * Replaces any earlier config info. The Wi-Fi password is never added as given, only its md5
     * value and the occlusionPassword output.
     */
    fun createConfigInfo(params: NetworkConfigDeviceParams) {
        configInfoJSON = JsonObject().apply {
            addProperty("wifiSSID", params.wifiSSID)
            addProperty("wifiText", md5(params.wifiPassword))
            addProperty("transfromText", occlusionPassword(params.wifiPassword))
            addProperty("isManualInput", params.isManualInput)
            addProperty("configKey", params.configKey)
            addProperty("serverDN", params.serverDN)
            addProperty("serverIP", params.serverIP)
            addProperty("AUTH", params.auth)
            addProperty("RSSI", params.rssi)
        }
    }

    fun createSendConfigInfo(success: Boolean, info: String) {
        val item = createItemJSON(
            key = KEY_CONFIG_INFO,
            success = success,
            info = info,
        )
        if (sendMessageInfoArr == null) {
            sendMessageInfoArr = JsonArray()
        }
        sendMessageInfoArr?.add(item)
    }

    /**
     * Replaces the previous current-config snapshot. If info is not a JSON object, the exception
     * is caught after the network properties are set, so the object keeps them but has no Result.
     */
    fun createCurrentConfigInfo(info: String) {
        currentConfigJSON = JsonObject()
        try {
            currentConfigJSON?.apply {
                addProperty("NetWork", NetworkConfigUtil.getConnectedType())
                addProperty("WiFiName", NetworkConfigUtil.getConnectWifiName())
                addProperty("RouterMac", NetworkConfigUtil.connectWifiMac)
                addProperty("PhoneRSSI", NetworkConfigUtil.getConnectWifiRssi())
                addProperty("DateTime", getISO8601Time())
                add("Result", JsonParser.parseString(info).asJsonObject)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the device reply and stores it as Result before reading cid and firmVersion from it.
     * The entry is appended even when parsing throws, in which case it holds only the network
     * properties added so far.
     */
    fun createConnectInfo(info: String) {
        val item = JsonObject()
        try {
            item.apply {
                addProperty("NetWork", NetworkConfigUtil.getConnectedType())
                addProperty("WiFiName", NetworkConfigUtil.getConnectWifiName())
                addProperty("RouterMac", NetworkConfigUtil.connectWifiMac)
                addProperty("PhoneRSSI", NetworkConfigUtil.getConnectWifiRssi())
                addProperty("DateTime", getISO8601Time())
                JsonParser.parseString(info).asJsonObject.apply {
                    item.add("Result", this)
                    if (has("cid")) {
                        setCid(get("cid").asString)
                    }
                    if (has("firmVersion")) {
                        setFirmVersion(get("firmVersion").asString)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (connectStepInfoArr == null) {
            connectStepInfoArr = JsonArray()
        }
        connectStepInfoArr?.add(item)
    }

    /**
     * On success the whole info string is taken as the CID. For example, success=true with info
     * "abc" adds an entry whose Result is the success message without "abc" and sets CID to "abc".
     */
    fun createConnectStatusInfo(success: Boolean, info: String) {
        val item = createItemJSON(
            key = KEY_CONNECT_STATUS,
            success = success,
            info = info,
        )
        if (connectStatusArr == null) {
            connectStatusArr = JsonArray()
        }
        connectStatusArr?.add(item)
        if (success) {
            setCid(info)
        }
    }

    /**
     * A single object rather than an array, so repeated calls keep only the latest timeout entry.
     * The success flag has no effect for this key.
     */
    fun createConfigTimeOutInfo() {
        configTimeOutJSON = createItemJSON(
            key = KEY_OVER_90S,
            success = true,
            info = "",
        )
    }

    /**
     * Ignored when logJSON is null or the value is null or empty, which keeps the field and the
     * JSON property in step.
     */
    fun setFirmVersion(firmwareVersion: String?) {
        logJSON?.apply {
            if (!firmwareVersion.isNullOrEmpty()) {
                addProperty("FirmVersion", firmwareVersion)
                this@NetworkConfigLogRepository.firmwareVersion = firmwareVersion
            }
        }
    }

    fun setCid(cid: String?) {
        logJSON?.apply {
            if (!cid.isNullOrEmpty()) {
                addProperty("CID", cid)
                this@NetworkConfigLogRepository.cid = cid
            }
        }
    }

    fun getCid() = cid ?: ""

    /**
     * Each entry captures the phone's network state and time at the moment of the call. If a
     * NetworkConfigUtil call throws, the partly filled item is still returned.
     */
    fun createItemJSON(key: Int, success: Boolean, info: String): JsonObject {
        val item = JsonObject()
        try {
            item.apply {
                addProperty("NetWork", NetworkConfigUtil.getConnectedType())
                addProperty("WiFiName", NetworkConfigUtil.getConnectWifiName())
                addProperty("RouterMac", NetworkConfigUtil.connectWifiMac)
                addProperty("PhoneRSSI", NetworkConfigUtil.getConnectWifiRssi())
                addProperty("DateTime", getISO8601Time())
                addProperty("Result", getResultString(key, success, info))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return item
    }

    /**
     * Index 1 is the success text and index 0 the failure text. Only the failure texts contain %s;
     * String.format ignores unused arguments, so info is dropped on success. Example:
     * KEY_TCP_CONNECT, false, "timeout" gives "Failure，TCP cannot connect to the device, timeout".
     * An unknown key gives "".
     */
    fun getResultString(key: Int, success: Boolean, info: String): String {
        return when (key) {
            KEY_TCP_CONNECT -> {
                String.format(
                    if (success) CONNECT_DEVICE_TCP_MSG[1] else CONNECT_DEVICE_TCP_MSG[0],
                    info
                )
            }
            KEY_CONFIG_INFO -> {
                String.format(
                    if (success) SEND_BEGIN_CONFIG_INFO_MSG[1] else SEND_BEGIN_CONFIG_INFO_MSG[0],
                    info
                )
            }
            KEY_CONNECT_STATUS -> {
                String.format(
                    if (success) CONNECT_STATUS_MSG[1] else CONNECT_STATUS_MSG[0],
                    info
                )
            }
            KEY_OVER_90S -> CONFIG_TIME_OUT_MSG[0]
            else -> ""
        }
    }

    fun resetConfigLog() {
        cid = null
        configModel = null
        firmwareVersion = null
        setupSuccess = false
        startTime = ""
        endTime = ""
        logJSON = null
        connectTcpInfoArr = null
        configInfoJSON = null
        sendMessageInfoArr = null
        currentConfigJSON = null
        historyConfigJSON = null
        connectStepInfoArr = null
        configTimeOutJSON = null
        connectStatusArr = null
    }

    /**
     * An empty packaged object means startConfig never ran (or the state was reset), so nothing is
     * sent.
     */
    fun uploadSetupLog() {
        val configLog = packageCurrentLog()
        if (configLog.size() == 0) {
            return
        }
        disposable.add(
            api.uploadSetupLog(
                cid = cid ?: "",
                configModel = configModel ?: "",
                firmwareVersion = firmwareVersion ?: "",
                success = setupSuccess,
                configTime = startTime,
                configLog = configLog,
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Resetting before retrying the cache means a later call has no log of this
                    // attempt to send again. The cached log is retried only after a fresh upload
                    // succeeds.
                    resetConfigLog()
                    uploadCachedConfigLog()
                }, {
                    it.printStackTrace()
                    // cacheConfigLog repackages from the fields as they are when the error
                    // arrives, not from the configLog sent above.
                    cacheConfigLog()
                })
        )
    }

    /**
     * Only one cached log exists, under the key "log". SPUtils returns "" for a missing key, which
     * ends the method here.
     */
    fun uploadCachedConfigLog() {
        val cachedLog = loadCachedConfigLog()
        if (cachedLog.isEmpty()) {
            return
        }
        // Fields absent from the stored JSON come back as null from Gson, which the elvis defaults
        // below turn into "".
        val request = gson.fromJson(cachedLog, UploadConfigLogRequest::class.java)
        disposable.add(
            api.uploadSetupLog(
                cid = request.cid ?: "",
                configModel = request.configModel ?: "",
                firmwareVersion = request.firmwareVersion ?: "",
                success = request.setupSuccess,
                configTime = request.configTime,
                configLog = request.configLog,
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clears the entire "network_config_log" preferences file. On failure the
                    // cache stays for the next successful fresh upload.
                    clearCachedConfigLog()
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Overwrites any log already cached, so at most the most recent failed attempt is kept.
     */
    fun cacheConfigLog() {
        val configLog = packageCurrentLog()
        if (configLog.size() == 0) {
            return
        }
        val spUtils = SPUtils.getInstance("network_config_log")
        val request = UploadConfigLogRequest(
            cid = cid ?: "",
            configModel = configModel ?: "",
            firmwareVersion = firmwareVersion ?: "",
            setupSuccess = setupSuccess,
            configTime = startTime,
            configLog = configLog,
        )
        spUtils.put("log", gson.toJson(request))
    }

    fun loadCachedConfigLog(): String {
        val spUtils = SPUtils.getInstance("network_config_log")
        return spUtils.getString("log")
    }

    fun clearCachedConfigLog() {
        val spUtils = SPUtils.getInstance("network_config_log")
        spUtils.clear()
    }

    /**
     * Disposed subscriptions deliver neither callback, so an upload cut off here is neither reset
     * nor cached.
     */
    override fun onClean() {
        disposable.dispose()
    }

    companion object {
        /**
         * The values only select a message in getResultString.
         */
        private const val KEY_TCP_CONNECT = 1
        private const val KEY_CONFIG_INFO = 2
        private const val KEY_CONNECT_STATUS = 4
        private const val KEY_OVER_90S = 5

        /** success -> indexOf(1) */
        val SEND_BEGIN_CONFIG_INFO_MSG = arrayOf(
            "Failure，Send Begin Config Message, %s",
            "Success，Send Begin Config Message"
        )

        /** success -> indexOf(1) */
        val CONNECT_DEVICE_TCP_MSG = arrayOf(
            "Failure，TCP cannot connect to the device, %s",
            "Success，TCP connected device"
        )

        /** success -> indexOf(1) */
        val CONNECT_STATUS_MSG = arrayOf(
            "Failure, /cloud/v1/deviceManaged/getDeviceSetupStatus, %s",
            "Success, /cloud/v1/deviceManaged/getDeviceSetupStatus "
        )

        /**
         * Holds one text, which is used regardless of the success flag.
         */
        val CONFIG_TIME_OUT_MSG = arrayOf(
            "The config is over 90 seconds"
        )
    }
}
