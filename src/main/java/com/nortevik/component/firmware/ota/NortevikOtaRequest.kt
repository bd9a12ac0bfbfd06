/*
 * Runs a firmware update over BLE by streaming a local file to the device in chunks, driven by the
 * device's replies. executeRequest registers the request for incoming data and timer ticks, then
 * sendFirstCommand sends the 0x8030 request carrying the file length. onResponseDataChange handles
 * each reply by its command code: 0x8030 sets the chunk size or fails, 0x8031 asks for the chunk
 * at an offset, and 0x8032 and 0x8033 report results and are acknowledged. seqId is taken from
 * each incoming frame and incremented before each outgoing chunk or acknowledgement. A 60-second
 * timer ends the task with a failure.
 */
package com.nortevik.component.firmware.ota

import com.nortevik.component.firmware.util.NumberToByteArray
import com.nortevik.loghelper.LogHelper
import com.melranix.base.ble.comment.Command
import com.melranix.base.ble.comment.TimerServer
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.ota.OtaConfig
import com.melranix.base.ble.request.BaseRequest
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class NortevikOtaRequest(manager: BaseBleManager, otaConfig: OtaConfig, fwVersion: String) : BaseRequest<Any>(manager) {
    private var seqId: Int = 0
    /**
     * Chunk size stays 64 until the device's 0x8030 reply replaces it.
     */
    private var sendPackLen: Int = 64
    private var file: File? = null
    private var fileLen: Int = 0
    private var fileOffSet: Int = 0
    private var fileInputStream: FileInputStream? = null
    private var isTaskSuccess = false  //表示任务是否执行成功

    init {
        initFile(otaConfig.filePath)
    }

    override fun onResponseDataChange(data: ByteArray, isResponse: Boolean) {
        if (!isResponse) {
            return
        }
        // The command code is little-endian in bytes 7 and 8, e.g. byte 7 = 0x31 and byte 8 = 0x80
        // give 0x8031, so every frame must hold at least 9 bytes.
        val command: Int = ((data[8].toInt() shl 8) and 0xff00) or (data[7].toInt() and 0x00ff)
        // The device's sequence number is adopted so that the next outgoing frame, after its
        // increment, follows on from it.
        seqId = data[2].toInt()
        when (command) {
            0x8030 -> {
                val code = data[data.size - 3]
                // The last three bytes are the status byte and then the chunk size, low byte
                // first, e.g. trailing bytes 0x00, 0x80, 0x00 give sendPackLen 128.
                sendPackLen = ((data[data.size - 1].toInt() shl 8) and 0xff00) or (data[data.size - 2].toInt() and 0x00ff);
                // On CAN_UPDATE nothing is sent; the device is expected to continue with a 0x8031
                // offset request.
                if (code.toInt() != UpdateConfigEnum.CAN_UPDATE.configResut) {
                    closeFile()
                    onFail(0, "")
                }
            }
            0x8031 -> {
                val offSet = ByteArray(4)
                System.arraycopy(data, data.size - 4, offSet, 0, offSet.size)
                val requestedOffSet = NumberToByteArray.smallBytesToInt(offSet)
                // Offsets outside 0..fileLen fail before any read; an offset equal to fileLen
                // passes and leads to a zero-length chunk marked as last.
                if (requestedOffSet < 0 || requestedOffSet > fileLen) {
                    closeFile()
                    onFail(0, "")
                    return
                }
                fileOffSet = requestedOffSet
                LogHelper.d("固件文件大小：$fileLen")
                // Progress is the percentage of the file before the requested offset, e.g. offset
                // 512 of 2048 gives 25.
                val progressCom = (fileOffSet * 100f / fileLen).toInt()
                onProgress(progressCom)
                try {
                    // This blocks the thread delivering the reply for 20 ms before each chunk is
                    // written.
                    Thread.sleep(20)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                bleManager.writeRequest(createSendFileDataCommand(fileOffSet).assembleCommand())
                    .enqueue()
            }
            0x8032 -> {
                val result = data[data.size - 1]
                // The acknowledgement is sent before the result is checked, so the device gets it
                // on failure too.
                bleManager.writeRequest(createResponseLoadDataResultCommand().assembleCommand())
                    .enqueue()
                if (result.toInt() != UpdateLoadDataResultEnum.LOAD_SUCCESS.loadDataResult) {
                    closeFile()
                    onFail(0, "")
                }
            }
            0x8033 -> {
                val result = data[data.size - 1]
                // The result is acknowledged and the file closed whichever way the update ended.
                bleManager.writeRequest(createResponseUpdateResultCommand().assembleCommand())
                    .enqueue()
                closeFile()
                if (result.toInt() == UpdateResultEnum.UPDATE_SUCESS.updateResult) {
                    onSuccess(true)
                } else {
                    onFail(0, "")
                }
            }
        }
    }

    private fun closeFile() {
        try {
            fileInputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The file is closed before the base class cancels.
     */
    override fun cancelRequest() {
        closeFile()
        super.cancelRequest()
    }

    //初始化需要升级的文件
    fun initFile(filePath: String) {
        // If the file can't be opened, fileInputStream stays null and executeRequest fails at
        // once; fileLen comes from available(), the bytes left in the freshly opened stream.
        try {
            file = File(filePath)
            fileInputStream = FileInputStream(file)
            fileLen = fileInputStream!!.available()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建通知普通升级请求
     */
    fun createUpdateRequestCommand(): Command {
        // Payload layout: bytes 0-1 are fixed at 0x00 and 0x02, bytes 2-4 stay zero, bytes 5-8
        // take the first four bytes from longToSmallBytes of the file length, and bytes 9-10 are
        // 0xff.
        val updateRequest = ByteArray(11)
        updateRequest[0] = 0x00
        updateRequest[1] = 0x02
        LogHelper.d("固件文件大小：$fileLen")
        val fileLenByte = NumberToByteArray.longToSmallBytes(fileLen!!.toLong())
        for (index in 0..3) {
            updateRequest[index + 5] = fileLenByte[index]
        }
        updateRequest[9] = 0xff.toByte()
        updateRequest[10] = 0xff.toByte()
        val commandBuilder = Command.Builder()
        // The opening request is sent with request true and ack false, while chunks and
        // acknowledgements use request false and ack true.
        commandBuilder.request(true).ack(false)
            .version(2)
            .sequenceId(seqId)
            .payloadVersion(1)
            .payloadCommand(0x8030)
            .payloadStatusCode(0)
            .payloadData(updateRequest)
        return commandBuilder.build()
    }

    /**
     * 创建发送数据包
     */
    fun createSendFileDataCommand(offSet: Int): Command {
        seqId++
        var readFileLe = fileLen
        // The chunk length is the smaller of sendPackLen and the bytes left, e.g. fileLen 1000
        // with sendPackLen 64 gives 64 at offset 896 and 40 at offset 960.
        if ((readFileLe - offSet) > sendPackLen) {
            readFileLe = sendPackLen
        } else {
            readFileLe = fileLen!! - offSet
        }
        val readByteArray = ByteArray(readFileLe!!)
        try {
            // Positions the stream at offSet before reading, so each chunk matches its offset.
            fileInputStream!!.channel.position(offSet.toLong())
            fileInputStream!!.read(readByteArray)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Payload layout: byte 0 is the last-packet flag, bytes 1-4 the offset, bytes 5-6 the
        // length low byte first, then the data, e.g. a 40-byte chunk gives 47 bytes with 0x28,
        // 0x00 at 5-6.
        val sendInfo = ByteArray(readFileLe.toInt() + 7)
        // The flag is 0 only for a full-size chunk, so a final chunk that is exactly sendPackLen
        // long is also sent with 0.
        sendInfo[0] = if (readFileLe == sendPackLen) {
            0    //非升级文件最后一个包
        } else {
            1    //升级文件最后一个包
        }
        val offSetByte = NumberToByteArray.intToBytesSmall(offSet)
        System.arraycopy(offSetByte, 0, sendInfo, 1, offSetByte.size)
        sendInfo[5] = (readFileLe and 0xff).toByte()
        sendInfo[6] = (readFileLe shr 8).toByte()
        System.arraycopy(readByteArray, 0, sendInfo, 7, readFileLe)
        val commandBuilder = Command.Builder()
        commandBuilder.request(false).ack(true)
            .version(2)
            .sequenceId(seqId)
            .payloadVersion(1)
            .payloadCommand(0x8031)
            .payloadStatusCode(0)
            .payloadData(sendInfo)
        return commandBuilder.build()
    }

    /**
     * 响应是否加载数据成功
     */
    fun createResponseLoadDataResultCommand(): Command {
        seqId++
        val commandBuilder = Command.Builder()
        commandBuilder.request(false).ack(true)
            .version(2)
            .sequenceId(seqId)
            .payloadVersion(1)
            .payloadCommand(0x8032)
            .payloadStatusCode(0)
            .payloadData(null)
        return commandBuilder.build()
    }

    /**
     * 响应升级结果
     */
    fun createResponseUpdateResultCommand(): Command {
        seqId++
        val commandBuilder = Command.Builder()
        commandBuilder.request(false).ack(true)
            .version(2)
            .sequenceId(seqId)
            .payloadVersion(1)
            .payloadCommand(0x8033)
            .payloadStatusCode(0)
            .payloadData(null)
        return commandBuilder.build()
    }

    /**
     * Observers and the data callback are registered before the stream check, so a request with no
     * open file is still registered when it fails.
     */
    override fun executeRequest() {
        registerObserver(bleManager!!.bleRequestHandler)
        TimerServer.getInstance().removeObserver(this)
        TimerServer.getInstance().registerObserver(this)
        bleManager!!.removeRequestDataCallback(this)
        bleManager!!.addRequestDataCallback(Int.MAX_VALUE, this)
        if (fileInputStream == null) {
            onFail(0, "")
            return
        }
        sendFirstCommand()
    }

    override fun timeChange(time: Long) {
        // The check applies only once sendFirstCommand has set startDoTaskTime; e.g. a start at
        // 1000 and a tick at 61001 give 60001 ms, over the limit, so the task fails with code -5.
        if (!isTaskSuccess && startDoTaskTime != -1L) {
            val pastTime = time - startDoTaskTime
            if (pastTime > 60 * 1000) { //请求大于60S不做重发!
                closeFile()
                onFail(-5, "request timeout")
            }
        }
    }

    fun sendFirstCommand() {
        // Setting the start time here begins the 60-second window checked in timeChange.
        startDoTaskTime = System.currentTimeMillis()
        bleManager!!.writeRequest(createUpdateRequestCommand().assembleCommand()).enqueue()
        count++
    }

}
