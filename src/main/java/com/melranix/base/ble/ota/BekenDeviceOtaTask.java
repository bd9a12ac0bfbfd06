/*
 * Runs a block-based firmware update over GATT on an AsyncTask worker. doInBackground finds the
 * OAD service, enables notifications, then loads and checks the image; it writes a 20-byte
 * identify packet and loops sending 18-byte block packets. The device steers the position through
 * notifications read by GETOTANotifyData, which can rewind, release sending on block 0, or end the
 * run with 0xFFFF or 0xFFFE. Position lives in mProgInfo, guarded by its monitor; the volatile
 * flags canGo and mProgramming are shared with the notification callback and the Timer thread.
 */
package com.melranix.base.ble.ota;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.AsyncTask;
import android.os.Build;

import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.utils.HexUtil;
import com.melranix.base.ble.utils.LogUtils;
import com.melranix.base.ble.utils.ValueInterpreter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

public class BekenDeviceOtaTask extends AsyncTask<Object, Object, Object> {

    private static final String TAG = "BekenDeviceOtaTask";
    private static final String OAD_SERVICE = "f000ffc0-0451-4000-b000-000000000000";
    private static final String OAD_IMAGE_IDENTIFY = "f000ffc1-0451-4000-b000-000000000000";
    private static final String OAD_IMAGE_NOTIFY = "f000ffc2-0451-4000-b000-000000000000";
    /**
     * Payload bytes per block; each block packet is this plus two index bytes, and block n starts
     * at file offset n*16.
     */
    private static final int OAD_BUFFER_SIZE = 16;
    public BaseBleManager baseBleManager;
    public String filePath;
    public OtaListener otaListener;
    public String macAddress;
    // FW update
    public BluetoothGatt mGatt;
    public BluetoothGattService mService;
    public BluetoothGattCharacteristic mWriteBlock;
    public BluetoothGattCharacteristic mWriteIndentify;
    /**
     * 262144 bytes that loadFile fills from the image; bytes past the end of a shorter file stay
     * zero.
     */
    public final byte[] mFileBuffer = new byte[256 * 1024]; // Buffer containing loaded binary file
    public byte[] mOadBuffer = new byte[OAD_BUFFER_SIZE + 2]; // Buffer containing OAD packet (OAD Image block + counter)
    /**
     * Gate for sending the next block: notification enable, startProgramming and each write result
     * set it, and programBlock clears it once every block is sent.
     */
    public volatile boolean canGo = false;
    public class ImgHdr {
        public long ver = 0;
        public long len = -1;
        public long rom_ver = 0;
        public byte[] uid = new byte[4];

        private ImgHdr() {
        }
    }
    public ImgHdr mFileImgHdr = new ImgHdr();
    // Progress information
    public ProgInfo mProgInfo = new ProgInfo();
    public boolean updateResult;
    /**
     * Keeps both OadTask loops running; it is volatile so that a false written by the notification
     * callback or the timer thread reaches the sending loop.
     */
    public volatile boolean mProgramming = false;
    public int DelayTimer = 2;
    /**
     * Stays false until the device first requests block 0; until then OadTask sends nothing.
     */
    public boolean flagTag = false;

    /**
     * Set to 1 after the identify packet is written; blocks are sent only while it is positive.
     */
    public int mReadyToUpdate = 0;
    public int progress = 0;
    public Timer mTimer = null;
    public TimerTask mTimerTask = null;

    public BekenDeviceOtaTask(BaseBleManager baseBleManager, String filePath, OtaListener otaListener) {
        this.filePath = filePath;
        this.otaListener = otaListener;
        this.baseBleManager = baseBleManager;
        // Captured once, so every listener call uses the address the manager reported at
        // construction.
        this.macAddress = baseBleManager.getMacAddress();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (otaListener != null) {
            otaListener.onstart(macAddress);
        }
    }

    @Override
    public void onPostExecute(Object o) {
        // updateResult is false on every path except the 0xFFFF notification. A missing service,
        // an unreadable or rejected file, a timeout, a disconnect, a write exception or a
        // device-reported failure therefore all reach onError with code -5.
        super.onPostExecute(o);
        if (null != otaListener) {
            if (updateResult) {
                otaListener.onSucess(macAddress);
            } else {
                otaListener.onError(macAddress, -5, "request timeout");
            }

        }
    }

    @Override
    public void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        if (otaListener != null) {
            otaListener.onProgress(macAddress, progress);
        }
    }

    /**
     * Sends block packets while mProgramming is true, gated by flagTag, mReadyToUpdate and canGo.
     */
    public class OadTask implements Runnable {
        private OadTask() {
        }

        @Override
        public void run() {
            // Send each queue packet that is ready
            while (mProgramming) {
                int index = 0;
                // Max 4 packets
                while ((index < 4) & mProgramming && flagTag) {
                    if (mReadyToUpdate > 0 && (canGo)) {
                        //不进行重试
                        programBlock();
                        index++;
                    }
                }
            }
        }
    }

    @Override
    public Object doInBackground(Object... params) {
        // With no OAD service, init returns early and the task ends with updateResult false.
        init();
        if (mService == null) {
            return null;
        }
        try {
            // Pauses 500 ms after init, whose notification-enable request was only enqueued,
            // before it loads the file and writes.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        final boolean loadFileResult = loadFile(filePath);
        if (!loadFileResult) {
            LogUtils.e(TAG, "加载升级文件失败");
            return null;
        }
        final boolean checkResult = checkBinCorrect();
        if (!checkResult) {
            LogUtils.e(TAG, "升级文件校验失败");
            return null;
        }
        // startProgramming stays in the sending loop until the run ends; a disconnected manager
        // goes straight to stopProgramming instead.
        if (baseBleManager.isConnected()) {
            startProgramming();
        } else {
            stopProgramming();
        }

        return null;
    }

    public void init() {
        // Block and identify writes later call mGatt.writeCharacteristic directly, while the
        // notification setup below goes through the manager's request queue.
        mGatt = baseBleManager.getMelranixBleManagerCallback().getBluetoothGatt();
        mService = mGatt.getService(UUID.fromString(OAD_SERVICE));
        if (mService == null) {
            LogUtils.e(TAG, "init fail mService is null");
            return;
        }
        // Block packets are written to the same characteristic whose notifications are enabled
        // below.
        mWriteBlock = mService.getCharacteristic(UUID.fromString(OAD_IMAGE_NOTIFY));
        mWriteIndentify = mService.getCharacteristic(
                UUID.fromString(OAD_IMAGE_IDENTIFY));

        WriteRequest enableSecondNotification = baseBleManager.getMelranixBleManagerCallback().enableNotification(mService.getCharacteristic(
                UUID.fromString(OAD_IMAGE_NOTIFY)));

        // Runs when the enable request completes; it sets canGo so that sending may begin.
        enableSecondNotification.done(new SuccessCallback() {
            @Override
            public void onRequestCompleted(BluetoothDevice device) {
                canGo = true;
                LogUtils.d("ota", "enable blck success!");
            }
        });
        enableSecondNotification.enqueue();

        // Each notification on that characteristic goes to GETOTANotifyData, which reads its first
        // two bytes as the requested block.
        baseBleManager.getMelranixBleManagerCallback().getValueChangedCallback(mService.getCharacteristic(
                UUID.fromString(OAD_IMAGE_NOTIFY)))
                .with((DataReceivedCallback) (device, data) -> {
                    LogUtils.d(TAG, "onDataReceived " + HexUtil.formatHexString(data.getValue()));
                    GETOTANotifyData(data.getValue());
                });
    }

    public static boolean isLgeDevice() {
        // Matches any manufacturer string that contains lge, ignoring case and surrounding spaces;
        // such devices get a 10 ms pause after each block write.
        String ma = Build.MANUFACTURER;
        return ma.trim().toLowerCase().indexOf("lge") != -1;
    }

    public class ProgInfo {
        public long iBytes = 0; // Number of bytes programmed
        public long iBlocks = 0; // Number of blocks programmed
        public long nBlocks = 0; // Total number of blocks
        public int iTimeElapsed = 0; // Time elapsed programming

        private ProgInfo() {
        }

        public void reset() {
            iBytes = 0;
            iBlocks = 0;
            iTimeElapsed = 0;
            // Divides len by OAD_BUFFER_SIZE / 4, which is 4, and truncates the result to a signed
            // 16-bit value; a header length of 4096 gives 1024 blocks.
            nBlocks = (short) (mFileImgHdr.len / (OAD_BUFFER_SIZE / 4));
        }
    }

    public final void startProgramming() {
        mProgramming = true;
        DelayTimer = 2;
        // Identify packet: the first 16 file bytes, which loadFile parsed as the header, followed
        // by four bytes of 101.
        byte[] nofityBytes = new byte[20];
        System.arraycopy(mFileBuffer, 0, nofityBytes, 0, 16);
        nofityBytes[16] = 101;
        nofityBytes[17] = 101;
        nofityBytes[18] = 101;
        nofityBytes[19] = 101;
        StringBuilder stringBuilder = new StringBuilder(nofityBytes.length);
        for (byte byteChar : nofityBytes) {
            stringBuilder.append(String.format("%02x ", byteChar));
        }
        LogUtils.e(TAG, "first data for  " + stringBuilder.toString());

        // Must follow loadFile, because nBlocks is derived from the parsed length.
        mProgInfo.reset();
        // A successful identify write goes through setBlockIndex(1), which moves iBlocks to 1 and
        // iBytes to 16 until the device's block-0 request resets them.
        writeOTAIdentfy(nofityBytes);

        mReadyToUpdate = 1;
        canGo = true;

        mTimer = new Timer();
        mTimerTask = new ProgTimerTask();
        // Schedule task every 1 sec for keeping track of elapsed time
        mTimer.scheduleAtFixedRate((mTimerTask), 0, 1000);
        // Start task for sending re-programming packets to peripheral
        OadTask mOadTask = new OadTask();
        // A direct call, not a new thread: this returns only after mProgramming becomes false.
        mOadTask.run();
    }

    public class ProgTimerTask extends TimerTask {
        private ProgTimerTask() {
        }

        @Override
        public void run() {
            // Adds 1000 ms per tick, and the check is strict: tick 300 gives 300000 and continues,
            // tick 301 gives 301000 and stops the run.
            mProgInfo.iTimeElapsed += 1000;
            if ((mProgInfo.iTimeElapsed) > 300000) {
                stopProgramming(); // Stop OAD in case of timeout
            }
        }
    }

    public final void programBlock() {
        if (!mProgramming) {
            LogUtils.d(TAG, "programBlock mProgramming is false return");
            return;
        }

        synchronized (mProgInfo) {
            // Holding the mProgInfo monitor keeps the notification callback from moving the
            // position between the bounds check and the copy; setBlockIndex, reached through
            // writeOTABlock, re-enters the same monitor, which Java allows.
            if (mProgInfo.iBlocks < mProgInfo.nBlocks) {
                mOadBuffer = new byte[OAD_BUFFER_SIZE + 2];
                // Fill the buffer
                mOadBuffer[0] = ValueInterpreter.loUint16(mProgInfo.iBlocks);
                mOadBuffer[1] = ValueInterpreter.hiUint16(mProgInfo.iBlocks);
                System.arraycopy(mFileBuffer, (int) mProgInfo.iBytes, mOadBuffer,
                        2, OAD_BUFFER_SIZE);
                try {
                    writeOTABlock(mOadBuffer); // Programming blocks
                } catch (NullPointerException e) {
                    LogUtils.e(TAG, "something wrong");
                    mProgramming = false;
                    LogUtils.e(TAG, e.toString());
                }
            } else {
                // All blocks are sent, so clearing canGo stops further sends; the loop then spins
                // until a notification or the timer clears mProgramming.
                canGo = false;
            }
        }
    }

    public void GETOTANotifyData(byte[] data) {
        // data needs at least two bytes; the branches are tested in order, so a request equal to
        // nBlocks is caught first only while programming.
        long blockReq = ValueInterpreter.buildUint16(data[1], data[0]);
        LogUtils.e(TAG, "get back data blockReq: " + blockReq + ", nBlocks:" + mProgInfo.nBlocks);
        if ((mProgInfo.nBlocks == blockReq) && mProgramming) {
            LogUtils.e(TAG, "nBlock " + mProgInfo.nBlocks + " iBlock " + mProgInfo.iBlocks + "ready to stop OTA");
        } else if (blockReq == 0xFFFF) {
            if (mTimer != null) {
                mTimer.cancel();
            }
            updateResult = true;
            mProgramming = false;
            LogUtils.e(TAG, "Resul: OTA Success");
        } else if (blockReq == 0xFFFE) {
            // 0xFFFE marks failure and ends the run through stopProgramming.
            LogUtils.e(TAG, "Result OTA Fail");
            updateResult = false;
            stopProgramming();
        } else if (blockReq == 0) {
            // The first block-0 request sets flagTag, which releases the sending loop, and rewinds
            // to offset 0; later block-0 requests only rewind and raise DelayTimer.
            if (!flagTag) {
                synchronized (mProgInfo) {
                    flagTag = true;
                    mProgInfo.iBlocks = blockReq;
                    mProgInfo.iBytes = blockReq * OAD_BUFFER_SIZE;
                }
            } else {
                synchronized (mProgInfo) {
                    mProgInfo.iBlocks = blockReq;
                    mProgInfo.iBytes = blockReq * OAD_BUFFER_SIZE;
                }
                if (DelayTimer < 50) {
                    DelayTimer = 50;
                }
            }
        } else {
            synchronized (mProgInfo) {
                // Any other request moves the position to that block, forwards or back: for block
                // 37, iBytes becomes 592.
                mProgInfo.iBlocks = blockReq;
                mProgInfo.iBytes = blockReq * OAD_BUFFER_SIZE;
            }
            if (DelayTimer < 50) {
                DelayTimer = 50;
            }
        }
    }

    public void setBlockIndex(int writeSuccess) {
        if (mProgramming) {
            try {
                // 1 means the write was accepted: advance one block and recompute the percentage,
                // so iBlocks 256 of 1024 gives 25; publishProgress runs only when the whole-number
                // percentage changes.
                if (writeSuccess == 1) {
                    canGo = true;
                    synchronized (mProgInfo) {
                        mProgInfo.iBlocks += 1;
                        mProgInfo.iBytes += OAD_BUFFER_SIZE;
                    }
                    int tempProcess = (int) ((float) mProgInfo.iBlocks * 100 / (float) (mProgInfo.nBlocks));
                    if (tempProcess != progress) {
                        progress = tempProcess;
                        publishProgress(progress);
                    }
                    LogUtils.d(TAG, "current block index is" + String.valueOf(mProgInfo.iBlocks));
                } else {
                    // Any other value, such as 2 from a rejected write, leaves the position
                    // unchanged, so programBlock resends the same block.
                    canGo = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            LogUtils.d(TAG, "setBlockIndex  mProgramming is false");
        }
    }

    public final void stopProgramming() {
        // Cancels the timer and its task and clears both flags; the sending loop ends at its next
        // check, and onPostExecute then reports an error.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        mTimerTask = null;

        mProgramming = false;
        updateResult = false;
        LogUtils.d(TAG, "stopProgramming task stop");
    }

    public final boolean loadFile(String strPath) {
        try {
            File file = new File(strPath);
            InputStream is = new FileInputStream(file);
            try {
                // A single read of at most 262144 bytes; any bytes beyond that are not loaded.
                is.read(mFileBuffer, 0, mFileBuffer.length);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Header fields come from fixed offsets: ver from bytes 4–5, len from 6–7, rom_ver from
        // 14–15 and uid from 8–11.
        mFileImgHdr.ver = ValueInterpreter.buildUint16(mFileBuffer[5], mFileBuffer[4]);
        mFileImgHdr.len = ValueInterpreter.buildUint16(mFileBuffer[7], mFileBuffer[6]);
        mFileImgHdr.rom_ver = ValueInterpreter.buildUint16(mFileBuffer[15], mFileBuffer[14]);
        System.arraycopy(mFileBuffer, 8, mFileImgHdr.uid, 0, 4);
        return true;
    }

    public boolean checkBinCorrect() {
        // Offset 8 is the uid area that loadFile copied; the image is accepted only when those
        // four bytes are all 'B' or all 'S', logged as partial and full OTA.
        int currentIndex = 4 + 4;
        byte[] fileInfoBin = new byte[4];
        System.arraycopy(mFileBuffer, currentIndex, fileInfoBin, 0, 4);
        StringBuilder stringbuffer = new StringBuilder(5);
        stringbuffer.append(String.format("%02X ", fileInfoBin[0]));
        stringbuffer.append(String.format("%02X ", fileInfoBin[1]));
        stringbuffer.append(String.format("%02X ", fileInfoBin[2]));
        stringbuffer.append(String.format("%02X", fileInfoBin[3]));
        LogUtils.e(TAG, stringbuffer.toString());
        if (fileInfoBin[0] == 'B' && fileInfoBin[1] == 'B' && fileInfoBin[2] == 'B' && fileInfoBin[3] == 'B') {
            LogUtils.d(TAG, "Partial OTA");
            return true;
        } else if (fileInfoBin[0] == 'S' && fileInfoBin[1] == 'S' && fileInfoBin[2] == 'S' && fileInfoBin[3] == 'S') {
            LogUtils.d(TAG, "Full OTA");
            return true;
        } else {
            LogUtils.d(TAG, "文件有错误");
            return false;
        }
    }

    public final void writeOTAIdentfy(byte[] bytes) {
        if (mService != null) {
            mWriteIndentify = mService.getCharacteristic(UUID.fromString(OAD_IMAGE_IDENTIFY));
            if (mWriteIndentify == null) {
                LogUtils.d(TAG, "writeOTAIdentfy fail mWriteIndentify is null");
                return;
            }
            if ((mWriteIndentify != null)) {
                // Write type 1 is Android's write-without-response type.
                mWriteIndentify.setWriteType(1);
                mWriteIndentify.setValue(bytes);
                boolean writeResult = mGatt.writeCharacteristic(mWriteIndentify);
                if (!writeResult) {
                    setBlockIndex(2);
                } else {
                    setBlockIndex(1);
                }
            } else {
                LogUtils.d(TAG, "get service fail");
            }
        } else {
            LogUtils.d(TAG, "writeOTAIdentfy fail mService is null");
        }
    }

    public void writeOTABlock(byte[] bytes) {
        // A lost connection ends the run through stopProgramming instead of writing.
        if (baseBleManager.isConnected()) {
            if ((mWriteBlock != null)) {
                mWriteBlock.setWriteType(1);
                mWriteBlock.setValue(bytes);
                boolean writeResult = mGatt.writeCharacteristic(mWriteBlock);
                if (isLgeDevice()) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The boolean from writeCharacteristic, not a device reply, decides whether
                // setBlockIndex advances (1) or retries (2).
                if (!writeResult) {
                    setBlockIndex(2);
                } else {
                    setBlockIndex(1);
                }
            } else {
                LogUtils.d(TAG, "get service fail");
            }
        } else {
            stopProgramming();
        }
    }
}
