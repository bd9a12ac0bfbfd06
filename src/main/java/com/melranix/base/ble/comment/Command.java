/*
 * Builds outgoing packets for the device protocol. Builder collects the flags, sequence ID,
 * payload version, command ID, status code and payload bytes, and build copies them into a
 * Command. assembleCommand lays them out as the 10-byte header described below, followed by the
 * payload, and then fills in the checksum byte. checkSum returns 0 for arrays shorter than 6 bytes
 * and otherwise delegates to CheckSumUtil.checkSum1.
 */
package com.melranix.base.ble.comment;

import com.melranix.base.ble.utils.CheckSumUtil;

import no.nordicsemi.android.ble.data.Data;

/**
 * 数据包头 10 bytes
 * byte   Field
 * 0      Magic Byte                     数据起始位 0xa5
 * 1      Version / ACK / Request / Error flags
 * 2      Sequence ID                    包序号
 * 3-4    Payload Length                 载荷长度（低字节在前）
 * 5      Checksum                       校验和
 * 6      Payload Version
 * 7-8    Payload Command ID             命令码（低字节在前）
 * 9      Payload Status Code            状态码
 */
public class Command {

    public boolean request;
    public boolean ack;
    public boolean err;
    public int version = 0x2;
    public int payloadVersion = 0;
    public int sequenceId;
    public int payloadStatusCode;
    public int payloadCommand;
    public int payloadLength;
    public byte[] payloadData;

    private Command(Builder builder) {
        this.request = builder.request;
        this.ack = builder.ack;
        this.err = builder.err;
        // Every field is overwritten from the Builder, so version becomes the Builder's value: 0
        // unless version() was called, never the 0x2 initializer. err stays false unless the
        // Builder's public field is set directly, and payloadLength is set only by
        // assembleCommand.
        this.version = builder.version;
        this.sequenceId = builder.sequenceId;
        this.payloadVersion = builder.payload_version;
        this.payloadCommand = builder.payload_command;
        this.payloadStatusCode = builder.payload_status_code;
        this.payloadData = builder.payload_data;
        int checksum = builder.checksum;
    }

    public static final class Builder {
        public boolean request = true;
        public boolean ack = false;
        public boolean err = false;
        public int version = 0;
        public int sequenceId;
        public int payload_version;
        public int payload_command;
        public int payload_status_code;
        public byte[] payload_data;
        public int checksum;

        public Builder() {
        }

        public Builder request(boolean request) {
            this.request = request;
            return this;
        }

        public Builder ack(boolean ack) {
            this.ack = ack;
            return this;
        }

        public Builder version(int version) {
            this.version = version;
            return this;
        }

        public Builder sequenceId(int sequenceId) {
            this.sequenceId = sequenceId;
            return this;
        }

        public Builder payloadVersion(int payloadVersion) {
            this.payload_version = payloadVersion;
            return this;
        }

        public Builder payloadCommand(int payloadCommand) {
            this.payload_command = payloadCommand;
            return this;
        }

        public Builder payloadStatusCode(int payloadStatusCode) {
            this.payload_status_code = payloadStatusCode;
            return this;
        }

        public Builder payloadData(byte[] payloadData) {
            this.payload_data = payloadData;
            return this;
        }

        public Command build() {
            return new Command(this);
        }
    }

    public Data assembleCommand() {
        int payloadSize = 0;
        if (payloadData == null) {
            payloadSize = 0;
        } else {
            payloadSize = payloadData.length;
        }
        // payloadLength counts the 4 payload-header bytes (payload version, two command ID bytes,
        // status) plus the data. For example, 3 data bytes give 7, stored as 0x07 then 0x00.
        payloadLength = 4 + payloadSize;
        // Byte 1 holds the version in its low bits, with ack 0x10, request 0x20 and err 0x40 ORed
        // in. Version 2 with only request set gives 0x22.
        int byteHeaderValue = version;
        if (ack) {
            byteHeaderValue |= 0x10;
        }
        if (request) {
            byteHeaderValue |= 0x20;
        }
        if (err) {
            byteHeaderValue |= 0x40;
        }

        byte[] packet = new byte[10 + payloadSize];
        packet[0] = (byte) 0xa5; // special marker
        packet[1] = (byte) byteHeaderValue; // version and flags
        // Only the low 8 bits of sequenceId and the status code are kept, and only the low 16 bits
        // of the length and the command ID.
        packet[2] = (byte) sequenceId; // sequence ID
        packet[3] = (byte) (payloadLength & 0xff);
        packet[4] = (byte) (payloadLength >> 8);
        packet[5] = (byte) 0; // checksum placeholder
        packet[6] = (byte) payloadVersion;
        packet[7] = (byte) (payloadCommand & 0xff);
        packet[8] = (byte) (payloadCommand >> 8);
        packet[9] = (byte) (payloadStatusCode);
        if (payloadSize != 0) {
            System.arraycopy(payloadData, 0, packet, 10, payloadSize);
        }
        // The checksum is computed while byte 5 is still zero, and only its low 8 bits are then
        // written there.
        int checkSum = checkSum(packet);
        packet[5] = (byte) checkSum;
        return new Data(packet);
    }

    /**
     * 计算checkSum
     *
     * @return checksum
     */
    public static int checkSum(byte[] bytes) {
        // Arrays shorter than the 6-byte packet header give 0 without reaching CheckSumUtil.
        if (bytes == null || bytes.length < 6) {
            return 0;
        }
        return CheckSumUtil.checkSum1(bytes);
    }
}
