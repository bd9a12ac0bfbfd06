/*
 * Builds the request commands sent to the kettle over BLE. Each method fills a fresh
 * Command.Builder with the same framing: the request flag, protocol version 2, payload version 1
 * and the caller's sequence id. The methods differ only in the payload command code and the
 * payload bytes. No state is kept between calls, so the caller owns sequence numbering and may
 * call the methods in any order. Multi-byte integers are written low byte first, and single-byte
 * fields keep only the low 8 bits of the Int passed in.
 */
package com.nortevik.vesyncbase.bluetooth.devices.kettle

import com.melranix.base.ble.comment.Command

class KettleBuildPack {
    /**
     * The auth key is sent as its UTF-8 bytes, Kotlin's default for toByteArray, under command
     * 0xD180. buildCheckAccountPack builds the same frame with 0xD181, so the two frames differ
     * only in that code.
     */
    fun buildAddAccountPack(sequenceId: Int, authKey: String): Command {

        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xD180)
            payloadData(authKey.toByteArray())
            build()
        }
        return command
    }

    fun buildCheckAccountPack(sequenceId: Int, authKey: String): Command {

        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xD181)
            payloadData(authKey.toByteArray())
            build()
        }
        return command
    }
    //查询工作状态
    fun buildQuireWorkStatusPack(sequenceId: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA269)//查询工作状态
            build()
        }
        return command
    }
    //删除设备
    fun buildDeleteDevicePack(sequenceId: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xD101)
            // The payload is always the single byte 0x01, fixed here and not chosen by the caller.
            payloadData(byteArrayOf(0x1))
            build()
        }
        return command
    }

    //开启热水
    fun buildWorkPack(sequenceId: Int, mode: Int, temp: Int, isTemperatureKeep: Boolean): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3F8)//工作命令
            payloadData(
                byteArrayOf(
                    mode.toByte(),
                    temp.toByte(),
                    (if (isTemperatureKeep) 0x1 else 0x0).toByte()
                )
            )
            build()
        }
        return command
    }

    //设置保温时长
    fun buildSetKeepWarmTimePack(sequenceId: Int, time: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3F9)//设置保温时长
            // time is written as four bytes, least significant first, so 3600 (0x00000E10) becomes
            // 0x10, 0x0E, 0x00, 0x00. shr is an arithmetic shift, so a negative time fills the
            // upper bytes with 0xFF.
            payloadData(
                byteArrayOf(
                    time.toByte(),
                    time.shr(8).toByte(),
                    time.shr(16).toByte(),
                    time.shr(24).toByte()
                )
            )
            build()
        }
        return command
    }

    //设置保温状态
    fun buildSetKeepWarmStatusPack(sequenceId: Int, status: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3FB) //设置保温状态
            payloadData(
                byteArrayOf(status.toByte())
            )
            build()
        }
        return command
    }

    //设置预约
    fun buildSetAppointPack(sequenceId: Int, delayTime: Int, mode: Int, temp: Int, isTemperatureKeep: Boolean): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3FA)
            // The payload is seven bytes: delayTime as four little-endian bytes, as in
            // buildSetKeepWarmTimePack, then the same mode, temp and keep-warm bytes that
            // buildWorkPack sends. For example, delayTime 600 (0x258) with mode 1, temp 100 and
            // keep-warm on gives 0x58, 0x02, 0x00, 0x00, 0x01, 0x64, 0x01.
            payloadData(
                byteArrayOf(
                    delayTime.toByte(),
                    delayTime.shr(8).toByte(),
                    delayTime.shr(16).toByte(),
                    delayTime.shr(24).toByte(),
                    mode.toByte(),
                    temp.toByte(),
                    (if (isTemperatureKeep) 0x1 else 0x0).toByte()
                )
            )
            build()
        }
        return command

    }
    //设置自定义温度
    fun buildSetMyBrewTempPack(sequenceId: Int, temp: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3F3)
            payloadData(
                byteArrayOf(
                    temp.toByte()
                )
            )
            build()
        }
        return command
    }

    //设置待机模式
    fun buildSetStandbyPack(sequenceId: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3F4)
            build()
        }
        return command
    }

    //设置音效
    fun buildSetWarningTonePack(sequenceId: Int, status: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA012)
            payloadData(
                byteArrayOf(
                    status.toByte()
                )
            )
            build()
        }
        return command
    }

    //设置婴儿模式
    fun buildSetBabyStatusPack(sequenceId: Int, status: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3F5)
            payloadData(
                byteArrayOf(
                    status.toByte()
                )
            )
            build()
        }
        return command
    }

    //设置记忆功能
    fun buildSetLiftedMemoryPack(sequenceId: Int, status: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0xA3F6)
            payloadData(
                byteArrayOf(
                    status.toByte()
                )
            )
            build()
        }
        return command
    }

    //查询开水壶状态
    fun buildQuireKettleStatus(sequenceId: Int): Command {
        val builder = Command.Builder()
        val command = builder.run {
            request(true) //请求或应答
            version(2) //协议版本
            sequenceId(sequenceId)
            payloadVersion(1)
            payloadCommand(0x4042)
            build()
        }
        return command
    }
}
