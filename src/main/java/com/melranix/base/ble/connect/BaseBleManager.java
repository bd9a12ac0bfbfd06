/*
 * Base class for one device's connection, built on the Nordic ObservableBleManager. Notifications
 * from the read characteristic are pushed byte by byte into a BlueToothInputStream. A
 * single-thread executor runs handlerReceData, which cuts that stream into packets using the
 * length in their header and passes each to onResponseDataChange. That method routes a packet to a
 * waiting request, to its command's callback or a fallback, to multi-response requests, and to the
 * subclass through dataChange. Outgoing packets go through writeRequest, and a per-device
 * BleRequestHandler serializes requests.
 */
package com.melranix.base.ble.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.melranix.base.ble.comment.BleRequestHandler;
import com.melranix.base.ble.comment.BlueToothInputStream;
import com.melranix.base.ble.device.ConnectConfig;
import com.melranix.base.ble.device.DeviceConfig;
import com.melranix.base.ble.request.MultipleCondition;
import com.melranix.base.ble.request.WaitForBleRequest;
import com.melranix.base.ble.request.WriteMultipleRequest;
import com.melranix.base.ble.request.callback.RequestDataCallback;
import com.melranix.base.ble.utils.CheckSumUtil;
import com.melranix.base.ble.utils.HexUtil;
import com.melranix.base.ble.utils.LogUtils;
import com.melranix.base.ble.utils.ValueInterpreter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.ValueChangedCallback;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.livedata.ObservableBleManager;

/**
 * bluetooth manager
 */
public abstract class BaseBleManager extends ObservableBleManager {
    public ConnectConfig connectConfig = new ConnectConfig();
    public BluetoothGattCharacteristic readCharacteristic;
    public BluetoothGattCharacteristic writeCharacteristic;
    public MelranixBleManagerCallback melranixBleManagerCallback;
    public BleRequestHandler bleRequestHandler;
    public DeviceConfig deviceConfig;
    public String macAddress;
    public BlueToothInputStream inputStream;
    /**
     * Callbacks keyed by command code. Access is guarded by synchronizing on the map itself,
     * because registration and the reader thread use it from different threads.
     */
    public HashMap<Integer, RequestDataCallback> requestDataCallbacks = new HashMap<>();
    /**
     * Requests waiting for a reply, keyed by command code. onResponseDataChange looks them up but
     * does not remove them.
     */
    public WeakHashMap<Integer, WaitForBleRequest> weakHashMap = new WeakHashMap<>();
    /**
     * Multi-response requests keyed by their completion condition. It is a concurrent map so
     * entries can be added or removed while the reader thread iterates it.
     */
    public ConcurrentHashMap<MultipleCondition, WriteMultipleRequest> multipleRequestWeakHashMap = new ConcurrentHashMap<>();
    public boolean isConfigStatus;
    public ExecutorService executorService;
    public int sequenceID;

    @Override
    public void log(int priority, String message) {
    }

    public BaseBleManager(final Context context, String macAddress) {
        super(context);
        this.macAddress = macAddress;
        this.bleRequestHandler = new BleRequestHandler(macAddress);
    }

    public BaseBleManager(DeviceConfig config) {
        super(MelranixBleSdk.getInstance().getContext());
        macAddress = config.bluetoothDevice.getAddress();
        this.bleRequestHandler = new BleRequestHandler(macAddress);
        this.deviceConfig = config;
    }

    /**
     * Leaves macAddress, deviceConfig and bleRequestHandler null.
     */
    public BaseBleManager() {
        super(MelranixBleSdk.getInstance().getContext());
    }


    public ConnectConfig getConnectConfig() {
        return connectConfig;
    }

    public DeviceConfig getDeviceConfig() {
        return deviceConfig;
    }

    public void setDeviceConfig(DeviceConfig deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    /**
     * Runs on the single executor thread. It reassembles packets from the notification byte stream
     * and dispatches each one. It ends, dropping any unfinished packet, once inputStream no longer
     * refers to the stream it reads or its thread is interrupted.
     */
    public void handlerReceData() {
        byte[] buffer = new byte[6];
        // The stream is normally set up before this reader is started; one is created if none
        // exists.
        BlueToothInputStream own = inputStream;
        if (own == null) {
            own = new BlueToothInputStream();
            inputStream = own;
        }
        while (true) {
            // The field is re-read on every pass, so close or a new initInputStream can stop this
            // reader: once inputStream points to another stream or is null, the loop breaks.
            BlueToothInputStream stream = inputStream;
            if (stream != own) {
                break;
            }
            try {
                // The inherited read(byte[], int, int) calls read() once per byte, and read()
                // blocks on the queue. So this waits for the 6-byte packet header: marker, flags,
                // sequence, two length bytes, checksum.
                stream.read(buffer, 0, buffer.length);
            } catch (IOException e) {
                // Interrupted (shutdownNow): the reader ends.
                return;
            }
            Data data = new Data(buffer);
            // Bytes 3 and 4 hold the payload length as an unsigned little-endian 16-bit value. For
            // example, 0x07, 0x00 means 7 more bytes and a 13-byte packet.
            int bodySize = data.getIntValue(Data.FORMAT_UINT16, 3);
            // 完整包至少 10 字节（包头 6 字节 + 载荷头 4 字节）
            if (bodySize + 6 < 10) {
                // A length below 4 cannot hold the payload header. Those 6 bytes are dropped, and
                // the next 6 bytes read are treated as a new header.
                continue;
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(bodySize + 6);
            byteBuffer.put(buffer);
            for (int i = 0; i < bodySize; i++) {
                // Before each body byte the reader checks that its stream is still current, and it
                // returns if the stream was replaced.
                BlueToothInputStream bodyStream = inputStream;
                if (bodyStream != own) {
                    return;
                }
                try {
                    byteBuffer.put((byte) (bodyStream.read() & 0xFF));
                } catch (IOException e) {
                    return;
                }
            }
            byte[] array = byteBuffer.array();
            // A packet that fails the checksum is still dispatched, with the flag false. Callbacks
            // receive the flag, and writeMultipleRequest ignores such packets.
            boolean dataCheckSum = CheckSumUtil.checkData(array);
            LogUtils.d("MelranixBleSdk", String.format("data complete:%s", HexUtil.formatHexString(array)));
            onResponseDataChange(array, dataCheckSum);
            if (!dataCheckSum) {
                LogUtils.d("MelranixBleSdk", "接收的包数据 checksum 不通过！");
            }
        }
    }

    public WeakHashMap<Integer, WaitForBleRequest> getWeakHashMap() {
        return weakHashMap;
    }

    /**
     * Called from getGattCallback to supply the subclass's GATT callback.
     */
    abstract public MelranixBleManagerCallback createMelranixBleManagerGattCallback();

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isConfigStatus() {
        return isConfigStatus;
    }

    public void setConfigStatus(boolean configStatus) {
        isConfigStatus = configStatus;
    }

    /**
     * A second callback for the same code replaces the first one. Code Integer.MAX_VALUE registers
     * the fallback used by onResponseDataChange.
     */
    public void addRequestDataCallback(int code, RequestDataCallback callback) {
        synchronized (requestDataCallbacks) {
            requestDataCallbacks.put(code, callback);
        }
    }

    public void removeRequestDataCallback(RequestDataCallback callback) {
        synchronized (requestDataCallbacks) {
            // Removes every code mapped to this callback, matched with equals.
            requestDataCallbacks.values().removeAll(Collections.singleton(callback));
        }
    }

    public void addMultipleRequestDataCallback(MultipleCondition condition, WriteMultipleRequest callback) {

        multipleRequestWeakHashMap.put(condition, callback);
    }

    public void removeMultipleRequestDataCallback(MultipleCondition condition) {

        multipleRequestWeakHashMap.remove(condition);
    }

    public BleRequestHandler getBleRequestHandler() {
        return bleRequestHandler;
    }

    /**
     * Receives every dispatched packet, whether or not a callback matched it and whatever its
     * checksum result.
     */
    abstract public void dataChange(byte[] bytes);

    @Override
    public BleManager.BleManagerGattCallback getGattCallback() {
        // The library calls this to get its GATT callback. The subclass's callback is also kept
        // for getMelranixBleManagerCallback.
        melranixBleManagerCallback = createMelranixBleManagerGattCallback();
        return melranixBleManagerCallback;
    }

    public WriteRequest writeRequest(Data data) {
        // Writes to the stored writeCharacteristic. split() lets the library break data longer
        // than the MTU into several writes. The done callback logs the whole packet once the write
        // completes.
        WriteRequest writeRequest = writeCharacteristic(writeCharacteristic, data);
        writeRequest.done(new SuccessCallback() {
            @Override
            public void onRequestCompleted(BluetoothDevice device) {
                LogUtils.d("MelranixBleSdk", "PhoneToDevice：" + HexUtil.formatHexString(data.getValue(), true));
            }
        });
        writeRequest.split();
        return writeRequest;
    }

    @Override
    public void close() {
        super.close();
        // Interrupting the worker ends its loop, and so does setting inputStream to null below.
        if (executorService != null) {
            // shutdownNow interrupts the reader's blocking take. This surfaces as
            // InterruptedIOException and ends handlerReceData.
            executorService.shutdownNow();
        }
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // With the field cleared, the next notification goes through initInputStream, which
            // starts a fresh stream and reader.
            inputStream = null;
        }
    }

    public void onResponseDataChange(byte[] data, boolean checkSum) {
        LogUtils.w("MelranixBleSdk", "onResponseDataChange" + HexUtil.encodeHexStr(data));
        // The key comes from bytes 7 and 8, which in Command's layout hold the payload command ID.
        int bodyStatusCode = ValueInterpreter.unsignedBytesToInt(data[7], data[8]);
        RequestDataCallback requestDataCallback;
        RequestDataCallback defaultCallback;
        // Both callbacks are read under the lock and called after it is released. A slow callback
        // therefore does not block registration from other threads.
        synchronized (requestDataCallbacks) {
            requestDataCallback = requestDataCallbacks.get(bodyStatusCode);
            defaultCallback = requestDataCallbacks.get(Integer.MAX_VALUE);
        }
        // A waiting request is notified in addition to the callbacks below, not instead of them.
        WaitForBleRequest waitForBleRequest = weakHashMap.get(bodyStatusCode);
        if (waitForBleRequest != null) {
            waitForBleRequest.readSuccessfully(data);
        }
        // The command-specific callback takes precedence. The one under Integer.MAX_VALUE is used
        // only when no specific callback exists.
        if (requestDataCallback != null) {
            requestDataCallback.onResponseDataChange(data, checkSum);
        } else if (defaultCallback != null) {
            defaultCallback.onResponseDataChange(data, checkSum);
        } else {
            LogUtils.e("MelranixBleSdk", "找不到命令：" + String.format("%04x", bodyStatusCode) + "的RequestDataCallback");
        }
        // Every packet, matched or not, then goes to the multi-response requests and to the
        // subclass through dataChange.
        writeMultipleRequest(data, checkSum);
        dataChange(data);
    }

    public final void writeMultipleRequest(byte[] data, boolean checkSum) {
        if (!checkSum) {
            return;
        }
        for (Map.Entry<MultipleCondition, WriteMultipleRequest> entry : multipleRequestWeakHashMap.entrySet()) {
            LogUtils.w("MelranixBleSdk", String.format("writeMultipleRequest:%s", HexUtil.formatHexString(data)));
            MultipleCondition conditionTask = entry.getKey();
            WriteMultipleRequest multipleRequest = entry.getValue();
            // Every condition sees every valid packet. When isFinish reports done, its request is
            // called with null data and true; the entry is not removed here.
            conditionTask.catchResponse(data);
            if (conditionTask.isFinish(conditionTask.getList())) {
                multipleRequest.onResponseDataChange(null, true);
            }

        }
    }

    public int getSequenceID() {
        // Returns the current value and then increments it, so the first call gives 0. Command
        // keeps only the low 8 bits, so IDs on the wire repeat after 256.
        return sequenceID++;
    }

    /**
     * GATT callback base for subclasses. It records the BluetoothGatt, feeds read-characteristic
     * notifications into the stream, and sets up the reader state when a connection is
     * initialized.
     */
    public abstract class MelranixBleManagerCallback extends BleManager.BleManagerGattCallback {

        public BluetoothGatt bluetoothGatt;


        public BluetoothGatt getBluetoothGatt() {
            return bluetoothGatt;
        }

        @Override
        public boolean isOptionalServiceSupported(BluetoothGatt gatt) {
            // The gatt passed here is kept for getBluetoothGatt; until this runs, that field is
            // null.
            bluetoothGatt = gatt;
            return super.isOptionalServiceSupported(gatt);
        }

        public WriteRequest enableNotification(BluetoothGattCharacteristic characteristic) {
            return enableNotifications(characteristic);
        }

        public ValueChangedCallback getValueChangedCallback(BluetoothGattCharacteristic
                                                                    characteristic) {
            return setNotificationCallback(characteristic);
        }


        @Override
        public void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicNotified(gatt, characteristic);
            LogUtils.e("MelranixBleSdk", String.format("onCharacteristicNotified:%s, uuid:%s, isShutdown:%s",
                    HexUtil.formatHexString(characteristic.getValue()), characteristic.getUuid().toString(), executorService.isShutdown()));
            // Only values from the characteristic whose UUID equals readCharacteristic's are
            // queued. initInputStream first creates a stream and a reader if none exists.
            if (characteristic.getUuid().compareTo(readCharacteristic.getUuid()) == 0) {
                initInputStream().offer(characteristic.getValue());
            }
        }


        @Override
        public void initialize() {
            // On each initialization the previous reader is interrupted, and a new executor,
            // stream and reader replace it. The old reader would also stop on seeing inputStream
            // changed.
            if (executorService != null) {
                executorService.shutdownNow();
            }
            executorService = Executors.newSingleThreadExecutor();
            inputStream = new BlueToothInputStream();
            executorService.execute(BaseBleManager.this::handlerReceData);
        }

        /**
         * The services found on this connection are gone, so the characteristics taken from them
         * are released; isRequiredServiceSupported finds them again on the next connection.
         */
        @Override
        public void onServicesInvalidated() {
            writeCharacteristic = null;
            readCharacteristic = null;
        }

        @Override
        public void onDeviceDisconnected() {
            // Only the characteristics are cleared here. inputStream and executorService stay in
            // place until initialize replaces them or close ends them.
            writeCharacteristic = null;
            readCharacteristic = null;
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Synchronized so that two notifications cannot both see a null stream and each start a
     * reader.
     */
    public final synchronized BlueToothInputStream initInputStream() {
        // A null stream means no reader is running. The stream is created here, and a fresh
        // executor starts handlerReceData to read it.
        if (inputStream == null) {
            // An executor left from an earlier stream is shut down before the new one starts.
            if (executorService != null) {
                executorService.shutdownNow();
            }
            executorService = Executors.newSingleThreadExecutor();
            inputStream = new BlueToothInputStream();
            executorService.execute(()-> {
                handlerReceData();
            });
        }
        return inputStream;
    }

    public MelranixBleManagerCallback getMelranixBleManagerCallback() {
        return melranixBleManagerCallback;
    }
}
