/*
 * Drives Wi-Fi onboarding over TCP: connect resets KeyManager and opens the socket, listen relays
 * each decoded reply from the read stream into one PublishSubject on the main thread, and
 * keyExchange, sendConfig and observeConfigProgress each filter that subject by opcode. listen
 * must be running for any reply to reach those streams. keyExchange stores the negotiated AES key
 * and IV in KeyManager, which later replies are decrypted with.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.business

import android.util.Base64

import com.nortevik.vesyncbase.networkconfig.wificonfig.model.Message
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.WiFiConfigRequest
import com.nortevik.vesyncbase.networkconfig.wificonfig.net.KeyManager
import com.nortevik.vesyncbase.networkconfig.wificonfig.net.MessageBuilder
import com.nortevik.vesyncbase.networkconfig.wificonfig.net.TcpClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class WiFiConfigClient {
    /**
     * The address is read from DEVICE_ADDRESS once, at construction, and split at the last colon;
     * a value without a colon leaves the whole string as the port part, so toInt throws unless it
     * is all digits.
     */
    private val tcpClient = DEVICE_ADDRESS
        ?.let { TcpClient(it.substringBeforeLast(':'), it.substringAfterLast(':').toInt()) }
        ?: TcpClient("192.168.4.1", 41234)

    private val clientDisposable = CompositeDisposable()

    /**
     * Incremented on each write and never reset, so the first request uses 0, the next 1, and so
     * on across reconnects.
     */
    private var sequenceId = 0

    /**
     * Subscribers see only replies emitted after they subscribe; an onError from listen terminates
     * it for every later subscriber too.
     */
    private val responseSubject = PublishSubject.create<Message>()

    fun connect(): Observable<Boolean> {
        KeyManager.reset()
        return tcpClient.connect()
    }

    fun keyExchange(): Observable<Unit> {
        // andThen subscribes to the replies only after the write completes, and the result never
        // completes on its own, so the caller must dispose it.
        return tcpClient.write(MessageBuilder.keyExchangeMessage(sequenceId++))
            .andThen(responseSubject)
            .filter { it.businessHeader?.opCode == OpCode.OP_KEY_EXCHANGE }
            .map { handleKeyExchangeResponse(it) }
    }

    fun listen() {
        val disposable = tcpClient.readStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseSubject.onNext(it)
            }, {
                it.printStackTrace()
                responseSubject.onError(it)
            })

        clientDisposable.add(disposable)
    }

    fun observeConfigProgress(): Observable<Message> {
        return responseSubject.filter {
            (it.businessHeader?.opCode == OpCode.OP_CONFIG_RESULT_REPORT) || (it.businessHeader?.opCode == OpCode.OP_CONNECT_INFO_REPORT)
        }
    }

    fun sendConfig(request: WiFiConfigRequest): Observable<Message> {
        return tcpClient.write(MessageBuilder.wifiConfigMessage(request, sequenceId++))
            .andThen(responseSubject)
            .filter { it.businessHeader?.opCode == OpCode.OP_SEND_CONFIG_INFO }
    }

    fun disconnect(): Observable<Boolean> {
        // Once disposed, the CompositeDisposable disposes anything added later, so a listen after
        // disconnect stops at once.
        clientDisposable.dispose()
        clientDisposable.clear()
        return tcpClient.disconnect()
    }

    /**
     * The "key" and "iv" fields are Base64 text (NO_WRAP) of RSA-encrypted values. A missing
     * payload or field, or a decrypt that returns null, throws, so keyExchange fails and KeyManager
     * is left as is.
     */
    private fun handleKeyExchangeResponse(message: Message) {
        val json = message.payload ?: throw IllegalStateException("Key exchange reply has no payload")
        val keyAesEncoded = json.getString("key")
        val keyAesIvEncoded = json.getString("iv")
        val keyAes = Base64.decode(keyAesEncoded, Base64.NO_WRAP)
        val keyAesIv = Base64.decode(keyAesIvEncoded, Base64.NO_WRAP)

        val realKeyAes = KeyManager.rsa.decrypt(keyAes)
        val realKeyAesIv = KeyManager.rsa.decrypt(keyAesIv)
        if (realKeyAes != null && realKeyAesIv != null) {
            KeyManager.update(realKeyAes, realKeyAesIv)
        } else {
            throw IllegalStateException("Key exchange reply could not be decrypted")
        }
    }

    companion object {
        // -Dwificonfig.deviceAddress=host:port points onboarding at another device address (e.g. a
        // local stand-in) instead of the device's hotspot.
        private val DEVICE_ADDRESS: String?
            get() = System.getProperty("wificonfig.deviceAddress")
    }
}
