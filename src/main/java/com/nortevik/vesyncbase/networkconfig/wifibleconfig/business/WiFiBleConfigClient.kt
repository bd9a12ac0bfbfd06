/*
 * Provisions a device's Wi-Fi over BLE through a WifiBleManager, turning each callback-style
 * request into a ReplaySubject so its single result or error reaches even late subscribers. The
 * expected order is connect, which resets KeyManager, then keyExchange, which passes a
 * device-supplied 16-byte key and IV to KeyManager.update. After that come requests whose JSON
 * bodies are encrypted with KeyManager.aes. sendConfig also pushes its progress and final messages
 * into a shared responseSubject, which observeConfigProgress filters down to the report opcodes.
 */
package com.nortevik.vesyncbase.networkconfig.wifibleconfig.business

import android.util.Base64
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.bluetooth.devices.wifible.WifiBleManager
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.WifiBleMessage
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.WiFiConfigRequest
import com.nortevik.vesyncbase.networkconfig.wificonfig.net.KeyManager
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import org.json.JSONObject

class WiFiBleConfigClient(private val wifiBleManager: WifiBleManager) {

    fun connect(): Observable<Boolean> {
        //连接之前的key重置，保证是一个新的key
        KeyManager.reset()
        val subject = ReplaySubject.create<Boolean>()
        MelranixBleSdk.getInstance().connect(wifiBleManager).retry(3).done {
            subject.onNext(true)
        }.fail { _, errorCode ->
            subject.onError(Throwable("$errorCode"))
        }.enqueue()
        return subject
    }

    fun keyExchange(): Observable<Unit> {
        LogHelper.d("WiFiBleConfigClient", "keyExchange")
        val json = JSONObject()
        // The reply's key and iv are decrypted below with KeyManager.rsa, so the matching pemKey
        // is what is sent.
        json.put("key", KeyManager.rsa.pemKey)
        // This request is encrypted with KeyManager.aes as it stands after the reset in connect,
        // before any exchanged key exists.
        val data = KeyManager.aes.encrypt(json.toString().toByteArray())
        val subject = ReplaySubject.create<Unit>()
        wifiBleManager.postData(OpCode.OP_KEY_EXCHANGE.code, data)!!
            .done {
                val wifiMessage = it as WifiBleMessage
                val wifiMessagePayload = wifiMessage.payload
                // A missing payload, an absent field (JSONException), bad Base64
                // (IllegalArgumentException), a null decrypt result or a wrong length all end in
                // the same "error key exchange" error.
                wifiMessagePayload?.let { payload ->
                    try {
                        val keyString = payload.getString("key")
                        val ivString = payload.getString("iv")
                        val key = Base64.decode(keyString, Base64.NO_WRAP)
                        val iv = Base64.decode(ivString, Base64.NO_WRAP)
                        val desKey = KeyManager.rsa.decrypt(key)
                        val desIV = KeyManager.rsa.decrypt(iv)
                        // 16 bytes is the AES-128 key size and the AES block size needed for the
                        // IV.
                        if (desKey != null && desIV != null
                            && desKey.size == 16 && desIV.size == 16
                        ) {
                            KeyManager.update(desKey, desIV)
                            subject.onNext(Unit)
                        } else {
                            subject.onError(Throwable("error key exchange"))
                        }
                    } catch (e: Exception) {
                        subject.onError(Throwable("error key exchange"))
                    }
                } ?: subject.onError(Throwable("error key exchange"))
            }.fail { _, errorMessage ->
                subject.onError(Throwable(errorMessage))
            }
            .enqueue()
        return subject
    }

    fun queryWiFiList(pageIndex: Int, isScan: Int): Observable<WifiBleMessage> {
        val json = JSONObject()
        // Page index and scan flag are sent as the caller gives them, and the body relies on the
        // key set by keyExchange.
        json.put("page", pageIndex)
        json.put("needScan", isScan)
        val data = KeyManager.aes.encrypt(json.toString().toByteArray())

        val subject = ReplaySubject.create<WifiBleMessage>()
        wifiBleManager.postData(OpCode.OP_QUERY_WIFI_LIST.code, data)!!
            .done {
                subject.onNext(it as WifiBleMessage)
            }.fail { _, errorMessage ->
                subject.onError(Throwable(errorMessage))
            }
            .enqueue()
        return subject
    }

    fun sendConfig(request: WiFiConfigRequest): Observable<Unit> {
        val json = JSONObject()
        json.put("accountID", request.accountID)
        json.put("configKey", request.configKey)
        json.put("serverDN", request.serverDN)
        json.put("serverIP", request.serverIP)
        json.put("wifiSSID", request.wifiSSID)
        json.put("wifiPassword", request.wifiPassword);
        json.put("tcpDebugPort", request.tcpDebugPort);

        // needReset is written only when hasReset is set, and as 1 or 0 rather than a boolean.
        if (request.hasReset) {
            json.put("needReset", if (request.needReset) 1 else 0)
        }

        val data = KeyManager.aes.encrypt(json.toString().toByteArray());

        val subject = ReplaySubject.create<Unit>()
        // postConfigInfoDate also delivers intermediate messages through progressDate, unlike
        // postData.
        wifiBleManager.postConfigInfoDate(OpCode.OP_SEND_CONFIG_INFO.code, data)!!
            .done {
                // The final reply goes to progress observers before the returned Observable emits.
                responseSubject.onNext(it as WifiBleMessage)
                subject.onNext(Unit)
            }
            .fail { _, errorMessage ->
                responseSubject.onError(Throwable(errorMessage))
                subject.onError(Throwable(errorMessage))
            }
            .progressDate {
                responseSubject.onNext(it as WifiBleMessage)
            }
            .enqueue()
        return subject
    }

    fun queryDeviceNetworkStatusInfo(): Observable<WifiBleMessage> {
        val subject = ReplaySubject.create<WifiBleMessage>()
        // The status query carries no body, so null is passed as data.
        wifiBleManager.postData(OpCode.OP_QUERY_INFO.code, null)!!
            .done {
                subject.onNext(it as WifiBleMessage)
            }.fail { _, errorMessage ->
                subject.onError(Throwable(errorMessage))
            }
            .enqueue()
        return subject
    }

    /**
     * Emits only messages pushed after a subscriber joins, so observeConfigProgress must be
     * subscribed before sendConfig to see early reports.
     */
    private val responseSubject: PublishSubject<WifiBleMessage> = PublishSubject.create()

    fun observeConfigProgress(): Observable<WifiBleMessage> {
        // Any other opcode arriving through sendConfig, including its final reply if it carries
        // neither report code, is dropped here.
        return responseSubject.filter {
            it.businessHeader?.opCode == OpCode.OP_CONFIG_RESULT_REPORT || it.businessHeader?.opCode == OpCode.OP_CONNECT_INFO_REPORT
        }
    }

    /**
     * This call is fire-and-forget: nothing is returned and a failure is silently ignored.
     */
    fun cancelConfig() {
        wifiBleManager.postData(OpCode.OP_CANCEL_CONFIG.code, null)!!
            .done {
                LogHelper.d("WiFiBleConfigClient", "取消配网")
            }
            .fail { _, errorMessage ->

            }
            .enqueue();
    }

}
