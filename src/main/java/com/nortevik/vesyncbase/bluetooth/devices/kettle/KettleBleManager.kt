/*
 * Controls a Bluetooth LE kettle: it finds the notify and write characteristics, rebuilds whole
 * packets from notified fragments and sends out command packets. Notifications arrive in the GATT
 * callback and are handed to a single-thread executor. There, handlerReceData buffers bytes in
 * bleDataStream until packContentLen is reached, verifies the checksum and passes the packet on to
 * onResponseDataChange. Report callbacks for each command code are registered in
 * handleDeviceReportData once notifications are enabled, and they post to the LiveData fields.
 * Command methods combine a packet from buildPack with a fresh sequence ID and, where a reply is
 * decoded, a KettleByteArrayParser; the caller enqueues the request.
 */
package com.nortevik.vesyncbase.bluetooth.devices.kettle

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.bluetooth.model.KettleQueriedStatus
import com.nortevik.vesyncbase.bluetooth.model.KettleReportedStatus
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.device.DeviceV2Api
import com.nortevik.vesyncbase.cloud.api.device.FirmInfo
import com.nortevik.vesyncbase.utils.md5
import com.melranix.base.ble.comment.BleDataStream
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.device.DeviceConfig
import com.melranix.base.ble.protocol.unpack.ByteArrayParser
import com.melranix.base.ble.request.SimpleBleRequest
import com.melranix.base.ble.utils.CheckSumUtil
import com.melranix.base.ble.utils.HexUtil
import com.melranix.base.ble.utils.LogUtils
import com.melranix.base.ble.utils.ValueInterpreter.unsignedByteToInt
import com.melranix.base.ble.utils.ValueInterpreter.unsignedBytesToInt
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import no.nordicsemi.android.ble.ReadRequest
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.data.DefaultMtuSplitter

/**
 * Reconnection is turned on at construction and the sequence counter starts at zero; the GATT
 * callback is an inner class so it can set the manager's characteristics and LiveData directly.
 */
class KettleBleManager constructor(deviceConfig: DeviceConfig) : BaseBleManager(deviceConfig) {
    /**
     * 是否重置 LiveData
     */
    val isResetLiveData = MutableLiveData<Boolean>()

    /**
     * Carries byte 10 of each 0xA3F7 report; as a BusMutableLiveData, a lifecycle observer does
     * not receive a value posted before it subscribed.
     */
    val eventLiveData = BusMutableLiveData<Int>()

    /**
     * 原始data 的分包内容总长度
     */
    var packContentLen = 0

    /**
     * Receives a KettleReportedStatus built from bytes 10 through 17 of each 0x4041 report.
     */
    val reportedStatusLiveData = BusMutableLiveData<KettleReportedStatus>()
    /**
     * Assigned only when the Device Information service (0x180A) is present, so both reads check
     * isInitialized before using it.
     */
    lateinit var readVersionCharacteristic: BluetoothGattCharacteristic

    /**
     * 是否需要检查当前账户
     */
    var isNeedCheckAccount = false
    /**
     * Posted false when the account check replies 1 and on every disconnect, and true on the other
     * paths; deleteDevice refuses to build its packet while this holds false.
     */
    val checkAccountLiveData = MutableLiveData<Boolean>()
    /**
     * Builds every outgoing command packet from a sequence ID and the command's arguments.
     */
    var buildPack = KettleBuildPack()

    init {
        // initialize() sets the counter to zero again on every connection setup, so each
        // connection starts its IDs from zero.
        sequenceID = 0
        connectConfig.reConnect = true
    }

    /**
     * 原始data 的内容byte
     */
    val bleDataStream = BleDataStream()
    /**
     * One worker thread runs fragments in the order they were notified and keeps reassembly off
     * the GATT callback thread.
     */
    private val handerReceDataExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Example: a fragment of at least 9 bytes starting 0xA5, whose bytes 7–8 form a registered
     * code and whose bytes 3–4 give 10, opens a 16-byte packet. Later fragments are appended until
     * exactly 16 bytes are buffered; then the packet is checked and dispatched, and the buffer is
     * cleared either way.
     */
    @Synchronized
    fun handlerReceData(data: ByteArray) {
        // the header check reads bytes up to index 8
        if (data.size >= 9) {
            // A fragment counts as a packet start only if byte 0 is 0xA5 and this code has a
            // callback, so longer continuation fragments are simply appended.
            val cmdType = unsignedBytesToInt(data[7], data[8])
            val registered =
                synchronized(requestDataCallbacks) { requestDataCallbacks.containsKey(cmdType) }
            if (registered && data[0] == 0xA5.toByte()) {
                // A new header discards any partial packet that is still buffered.
                cleanReceiveData()
                // get content len
                val packetTotalLen = unsignedBytesToInt(data[3], data[4])
                // The length field excludes 6 bytes, so a field value of 20 means 26 bytes must be
                // collected.
                packContentLen = 6 + packetTotalLen

            }
        }
        // Every fragment is appended, including the header fragment; bytes that arrive when no
        // packet is open just pile up until the next header clears them.
        bleDataStream.write(data)
        // Only an exact length match completes a packet; zero means no header has been seen yet.
        if (bleDataStream.size() == packContentLen && packContentLen != 0) {
            // 接收到的数据组包拼接完毕
            val receBleData = bleDataStream.toByteArray()
            val isVerifiedData = CheckSumUtil.checkData(receBleData)
            if (isVerifiedData) {
                onResponseDataChange(receBleData, true)
            } else {
                LogUtils.d("MelranixBleSdk", "接收的包数据 checksum 不通过！")
            }
            // Cleared after both outcomes, so a packet that fails the checksum does not block the
            // next one.
            cleanReceiveData()
        }
    }

    /**
     * A zero length marks that no packet is in progress.
     */
    fun cleanReceiveData() {
        packContentLen = 0
        bleDataStream.clear()
    }

    /**
     * The receive (notify) and send (write) characteristics, looked up inside the 0xFFF0 service.
     */
    private val RECEIVE_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
    private val SEND_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")

    override fun dataChange(data: ByteArray) {

    }

    /**
     * Hands the base manager this kettle's GATT callback.
     */
    override fun createMelranixBleManagerGattCallback(): MelranixBleManagerCallback {
        return CS100ManagerGattCallback()
    }

    inner class CS100ManagerGattCallback : BaseBleManager.MelranixBleManagerCallback() {

        /**
         * Used only to upload the firmware version read in onDeviceReady.
         */
        private val deviceV2Api = DeviceV2Api(CloudGlobalConfig.globalParamProvider)

        /**
         * Only the two 0xFFF0 characteristics decide support, so a device without 0x180A is still
         * accepted, with readVersionCharacteristic left unassigned.
         */
        public override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val service = gatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"))
            if (service != null) {
                readCharacteristic = service.getCharacteristic(RECEIVE_CHARACTERISTIC_UUID)
                writeCharacteristic = service.getCharacteristic(SEND_CHARACTERISTIC_UUID)
            }
            val service1 = gatt.getService(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"))
            if (service1 != null) {
                readVersionCharacteristic = service1.getCharacteristic(UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb"))
            }
            return readCharacteristic != null && writeCharacteristic != null
        }

        /**
         * The notification callback is attached before notifications are enabled; report callbacks
         * are registered only in done, so they are not registered if enabling fails.
         */
        override fun initialize() {
            setNotificationCallback(readCharacteristic)
            val request = enableNotifications(readCharacteristic)
                .done {
                    handleDeviceReportData()
                }
            request.enqueue()

            sequenceID = 0
        }

        /**
         * A configured device with no check requested skips the device round trip. Otherwise the
         * device is asked about an md5 of the account ID joined with the MAC, the two LiveData are
         * set from its reply, and only on this path is the firmware version read and uploaded.
         */
        override fun onDeviceReady() {
            super.onDeviceReady()
            if (isConfigStatus() && !isNeedCheckAccount) {
                checkAccountLiveData.postValue(true)
                isResetLiveData.postValue(false)
            } else {
                val iAccountMainProvider =
                    ARouter.getInstance().navigation(IAccountMainProvider::class.java)
                // The !! throws if the provider returns no account info.
                val accountInfo = iAccountMainProvider.getAccountInfo()!!
                val key =
                    md5(accountInfo.userInfo.accountID + macAddress)
                //查询账户是否存在，若存在，则重置，否则不重置
                val request = checkAccount(key)
                    .done {
                        // The reply is byte 10, decoded by the 0xD181 parser, or 0 if the reply is
                        // short; 1 posts checkAccount false and reset true, and any other value
                        // posts the reverse.
                        if ((it as Int) == 1) {
                            checkAccountLiveData.postValue(false)
                            isResetLiveData.postValue(true)
                        } else {
                            checkAccountLiveData.postValue(true)
                            isResetLiveData.postValue(false)
                        }
                    }
                    .fail { _, _ -> }
                request.enqueue()

                // This reads the Device Information Software Revision String (0x2A28). It needs
                // the optional service, so it is skipped when that service is absent.
                if (this@KettleBleManager::readVersionCharacteristic.isInitialized) {
                    val readVersionRequest = readCharacteristic(readVersionCharacteristic)
                        .with { device, data ->
                            data.value?.let {
                                // Kotlin's String(ByteArray) decodes as UTF-8; the result is
                                // uploaded as the single "mainFw" entry.
                                val firmVersion = String(it)
                                val firmInfo = FirmInfo("mainFw", firmVersion, null, null)
                                val list = ArrayList<FirmInfo>()
                                list.add(firmInfo)
                                // Upload results are ignored apart from printing errors.
                                deviceV2Api.updateDevice(macAddress, null, null, null, list)
                                    .subscribe({
                                    }, {
                                        it.printStackTrace()
                                    })
                            }
                        }
                    readVersionRequest.enqueue()
                }
            }

        }

        /**
         * The characteristics are cleared so isRequiredServiceSupported resolves them again on
         * reconnect; once the posted false lands, deleteDevice returns null.
         */
        override fun onDeviceDisconnected() {
            checkAccountLiveData.postValue(false)
            readCharacteristic = null
            writeCharacteristic = null
        }

        override fun onCharacteristicNotified(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            LogUtils.d("MelranixBleSdk", "deviceToPhohe:${HexUtil.formatHexString(characteristic.value, true)}")
            // Only the receive characteristic is processed; its value array is read here on the
            // callback thread and that reference is passed to the executor.
            if (characteristic.uuid.compareTo(readCharacteristic.uuid) == 0) {
                val data = characteristic.value
                handerReceDataExecutor.execute({
                    handlerReceData(data)
                })
            }
        }
    }

    /**
     * Every outgoing packet goes through here; DefaultMtuSplitter cuts data longer than the MTU
     * allows into consecutive writes.
     */
    override fun writeRequest(data: Data): WriteRequest {
        val request = writeCharacteristic(writeCharacteristic, data)
            .done { "PhoneToDevice：" + HexUtil.formatHexString(data.value, true) }
        request.split(DefaultMtuSplitter())
        return request
    }

    fun getFirmwareVersion(): ReadRequest {
        // Without the optional Device Information service the request fails instead of this
        // access throwing.
        val request = readCharacteristic(if (::readVersionCharacteristic.isInitialized) readVersionCharacteristic else null)
        return request
    }

    /**
     * Each handler checks the length before indexing, so short packets are dropped; registering
     * these codes is also what lets handlerReceData treat a fragment as a packet start.
     */
    fun handleDeviceReportData() {
        //设备复位推送
        addRequestDataCallback(0xD103) { data, _ ->
            if (data.size < 6) {
                return@addRequestDataCallback
            }
            // A reset report posts reset true and account true together.
            isResetLiveData.postValue(true)
            checkAccountLiveData.postValue(true)
        }

        //设备状态推送
        addRequestDataCallback(0xA3F7) { data, _ ->
            if (data.size < 11) {
                return@addRequestDataCallback
            }
            // Reading byte 10 needs at least 11 bytes.
            eventLiveData.postValue(unsignedByteToInt(data[10]))
        }

        // Eight single-byte fields, bytes 10 to 17, hence the 18-byte minimum.
        addRequestDataCallback(0x4041) { data, _ ->
            if (data.size < 18) {
                return@addRequestDataCallback
            }
            val kettleReportedStatus = KettleReportedStatus(
                unsignedByteToInt(data[10]), unsignedByteToInt(data[11]),
                unsignedByteToInt(data[12]), unsignedByteToInt(data[13]),
                unsignedByteToInt(data[14]), unsignedByteToInt(data[15]),
                unsignedByteToInt(data[16]), unsignedByteToInt(data[17])
            )
            reportedStatusLiveData.postValue(kettleReportedStatus)
        }
    }

    /**
     * Each call uses a new sequence ID; the reply to 0xD180 is decoded as the Int at byte 10.
     */
    fun addAccount(authKey: String): SimpleBleRequest<Int> {
        val byteArray = buildPack.buildAddAccountPack(getSequenceID(), authKey)
        return SimpleBleRequest<Int>(this, byteArray, KettleByteArrayParser<Int>(0xD180))
    }

    /**
     * Called from onDeviceReady with the account-and-MAC md5 key; its reply drives the reset
     * decision.
     */
    fun checkAccount(authKey: String): SimpleBleRequest<Int> {
        val byteArray = buildPack.buildCheckAccountPack(getSequenceID(), authKey)
        return SimpleBleRequest<Int>(this, byteArray, KettleByteArrayParser<Int>(0xD181))
    }

    /**
     * Only an explicit false blocks deletion; a value that was never set is null and passes.
     */
    fun deleteDevice(): SimpleBleRequest<Any>? {
        if (checkAccountLiveData.value == false) {
            return null
        }
        val byteArray = buildPack.buildDeleteDevicePack(getSequenceID())
        return SimpleBleRequest<Any>(this, byteArray)
    }

    /**
     * Unlike the account and status requests, this and the following setters pass no parser.
     */
    fun startWork(mode: Int, temp: Int, isTemperatureKeep: Boolean): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildWorkPack(getSequenceID(), mode, temp, isTemperatureKeep)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setKeepWarmTime(keepWarmTime: Int): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetKeepWarmTimePack(getSequenceID(), keepWarmTime)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setKeepWarmStatus(openStatus: Int): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetKeepWarmStatusPack(getSequenceID(), openStatus)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setAppoint(delayTime: Int, mode: Int, temp: Int, isTemperatureKeep: Boolean): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetAppointPack(getSequenceID(), delayTime, mode, temp, isTemperatureKeep)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setMyBrewTemp(myBrewTemp: Int): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetMyBrewTempPack(getSequenceID(), myBrewTemp)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setStandby(): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetStandbyPack(getSequenceID())
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setWarningTone(warningTone: Int): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetWarningTonePack(getSequenceID(), warningTone)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setBabyStatus(babyStatus: Int): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetBabyStatusPack(getSequenceID(), babyStatus)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    fun setLiftedMemory(isOpen: Int): SimpleBleRequest<Any> {
        val byteArray = buildPack.buildSetLiftedMemoryPack(getSequenceID(), isOpen)
        return SimpleBleRequest<Any>(this, byteArray)
    }

    /**
     * 查询当前数据
     */
    fun quireKettleStatus(): SimpleBleRequest<KettleQueriedStatus> {
        // The reply to 0x4042 is decoded into a KettleQueriedStatus, or into null if it is too
        // short.
        val byteArray = buildPack.buildQuireKettleStatus(getSequenceID())
        return SimpleBleRequest<KettleQueriedStatus>(
            this,
            byteArray,
            KettleByteArrayParser<KettleQueriedStatus>(0x4042)
        )
    }

    /**
     * Decodes by the code given at construction: unknown codes and int replies of 10 bytes or
     * fewer yield the default 0, and status replies of 41 bytes or fewer yield null, cast to T.
     */
    inner class KettleByteArrayParser<T>(val cmd: Int) : ByteArrayParser<T> {
        override fun paraseByteArrayToBean(data: ByteArray): T {
            var any: Any? = 0
            when (cmd) {
                // int
                0xD180,
                0xD181,
                0xA269 -> {
                    if (data.size > 10) {
                        any = unsignedByteToInt(data[10])
                    }
                }
                // bean
                0x4042 -> {
                    // Fields of one or four bytes run from byte 10 to byte 41, so at least 42
                    // bytes are needed; for example, bytes 16–19 form a single four-byte value.
                    any = if (data.size <= 41) null else KettleQueriedStatus(
                        unsignedByteToInt(data[10]), unsignedByteToInt(data[11]),
                        unsignedByteToInt(data[12]), unsignedByteToInt(data[13]),
                        unsignedByteToInt(data[14]), unsignedByteToInt(data[15]),
                        unsignedBytesToInt(data[16], data[17], data[18], data[19]),
                        unsignedBytesToInt(data[20], data[21], data[22], data[23]),
                        unsignedByteToInt(data[24]), unsignedByteToInt(data[25]),
                        unsignedByteToInt(data[26]),
                        unsignedBytesToInt(data[27], data[28], data[29], data[30]),
                        unsignedBytesToInt(data[31], data[32], data[33], data[34]),
                        unsignedBytesToInt(data[35], data[36], data[37], data[38]),
                        unsignedByteToInt(data[39]), unsignedByteToInt(data[40]),
                        unsignedByteToInt(data[41])
                    )
                }
            }
            return any as T
        }

    }

    /**
     * Only observe with a LifecycleOwner is hooked; observeForever is not overridden and keeps the
     * usual replay of the latest value.
     */
    inner class BusMutableLiveData<T> : MutableLiveData<T>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
            try {
                // If reflection fails, the error is printed and the observer stays registered with
                // the usual replay.
                hook(observer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 将observer的mLastVersion 默认赋值成当前的mVersion，确保每次订阅的时候不会回调订阅之前的事件
         */
        fun hook(observer: Observer<in T>) {
            val liveDataClass: Class<LiveData<*>> =
                LiveData::class.java
            // Reads LiveData's private observer map by field name, so this depends on androidx
            // LiveData internals.
            val mObservers = liveDataClass.getDeclaredField("mObservers")
            mObservers.isAccessible = true
            //获取到这个成员变量的对象
            val mObserversObject: Any = mObservers.get(this)!!
            //得到mObservers对象的class对象
            val mObserversClass: Class<*> =
                mObserversObject.javaClass
            //获取到mObservers对象的get方法
            val methodGet = mObserversClass.getDeclaredMethod("get", Any::class.java)
            methodGet.isAccessible = true
            //执行get方法
            val entry = methodGet.invoke(mObserversObject, observer)!!
            val observerWraper = if (entry is MutableMap.MutableEntry<*, *>) {
                entry.value
            } else {
                null
            }
            if (observerWraper == null) {
                throw NullPointerException("Wrapper can not be null!")
            }
            //得到ObserverWraper的class对象
            val classObserverWraper: Class<*>? =
                observerWraper.javaClass.superclass
            val fieldLastVersion =
                liveDataClass.getDeclaredField("mVersion")
            fieldLastVersion.isAccessible = true
            val mVersion = fieldLastVersion.get(this)
            val mLastVersion = classObserverWraper?.getDeclaredField("mLastVersion")
            mLastVersion?.isAccessible = true
            //将ObserverWraper的mLastVersion值设置成，LiveData的mVersion值。
            mLastVersion?.set(observerWraper, mVersion)
        }

    }
}
