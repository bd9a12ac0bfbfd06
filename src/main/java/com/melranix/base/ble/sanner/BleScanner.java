/*
 * Runs a BLE scan through BluetoothLeScannerCompat, turns each result into a device manager using
 * the registered DeviceFactory list, and publishes it through LiveData. startScan keeps a 3000 ms
 * gap since the last stop and then posts handleScanAction. handleScanAction starts an unfiltered
 * scan and, when a scanning period is set, schedules stopScan. As a timer observer, the class
 * restarts a scan with no period once it has run for more than 30 seconds with no new device for 3
 * seconds. stopScan and reset clear the shared state: the callback, the dedup map and any pending
 * start or stop runnables.
 */
package com.melranix.base.ble.sanner;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.melranix.base.ble.comment.TimerServer;
import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.device.DeviceConfig;
import com.melranix.base.ble.device.DeviceFactory;
import com.melranix.base.ble.observer.TimerObserver;
import com.melranix.base.ble.utils.LogUtils;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BleScanner implements TimerObserver {

    public static final String TAG = BleScanner.class.getName();

    /**
     * Addresses already published in this scan when filterOnce is on. It is cleared at each scan
     * start and in reset.
     */
    public HashMap<String, BaseBleManager> scanResultHashMap;

    /**
     * Gets a manager for each match, or only the first per address when filterOnce is set.
     */
    public MutableLiveData<BaseBleManager> currentScanResult = new MutableLiveData<>();

    /**
     * Gets every matched result, with no dedup.
     */
    public MutableLiveData<BaseBleManager> readTimeScanResult = new MutableLiveData<>();

    public MutableLiveData<BleScanState> bleScanStateMutableLiveData = new MutableLiveData<>();

    /**
     * The single instance is changed and posted again, so observers receive the same object each
     * time.
     */
    public BleScanState bleScanState = new BleScanState();

    public BluetoothAdapter bluetoothAdapter;

    public MutableLiveData<BaseBleManager> getCurrentScanResult() {
        return currentScanResult;
    }

    public MutableLiveData<BaseBleManager> getReadTimeScanResult() {
        return readTimeScanResult;
    }

    public MutableLiveData<BleScanState> getBleScanStateMutableLiveData() {
        return bleScanStateMutableLiveData;
    }


    public HashMap<String, BaseBleManager> getScanResultHashMap() {
        return scanResultHashMap;
    }

    /**
     * Tried in list order for each result; the first non-null manager is used.
     */
    public List<DeviceFactory> deviceFactories;


    /**
     * Used when startScan builds a config lazily; setFilterOne also updates a config that already
     * exists.
     */
    public boolean isFilterOne = true;

    public void setFilterOne(boolean filterOne) {
        isFilterOne = filterOne;
        if (bleScanRuleConfig != null) {
            bleScanRuleConfig.setFilterOnce(filterOne);
        }
    }

    public List<DeviceFactory> getDeviceFactories() {
        return deviceFactories;
    }

    public BleScanner() {
        super();
        scanResultHashMap = new HashMap<>();
        deviceFactories = new ArrayList<>();

        startScanRunnable = () -> {
            handleScanAction();
        };

        stopScanRunnable = () -> {
            stopScan();
        };

        bleScanState.isScanning = false;
        // Uses setValue, not postValue, so the constructor must run on the main thread.
        bleScanStateMutableLiveData.setValue(bleScanState);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Non-null while a scan is active; isScanning and the repeat check in handleScanAction rely on
     * this.
     */
    public ScanCallback scanCallback;

    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable startScanRunnable;
    public Runnable stopScanRunnable;

    public BleScanRuleConfig bleScanRuleConfig;

    /**
     * lastFindDeviceTime and startScanTime stay 0 until the first result and the first scan start,
     * which keeps timeChange idle until then.
     */
    public long lastFindDeviceTime;
    public long startScanTime;
    /**
     * Stays 0 before the first stop, so the first startScan gets a large negative delay and posts
     * at once.
     */
    public long lastStopScanTime;


    @Override
    public void timeChange(long currentTime) {
        LogUtils.d(TAG, "onScanResult timeChange");
        if (lastFindDeviceTime > 0 && startScanTime > 0) {
            //超过3秒没有发现新的设备且已扫描超过30秒 重启扫描。
            if (currentTime - lastFindDeviceTime > 3000 &&
                    currentTime - startScanTime > 30000 && bleScanRuleConfig.getScanningPeriod() == 0) {
                // Example: scan started at 0 and the last device was seen at 28000; a tick at
                // 31500 exceeds both limits. Only scans with scanningPeriod 0 restart. The
                // callback is nulled so that handleScanAction can start afresh 3000 ms later, and
                // the timer registration is kept.
                if (scanCallback != null) {
                    LogUtils.d(TAG, "onScanResult timeChange to stop");
                    BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
                    scanCallback = null;
                    handler.postDelayed(startScanRunnable, 3000);
                    bleScanState.isScanning = false;
                    bleScanStateMutableLiveData.postValue(bleScanState);
                }

            }
        }
    }

    public class SdkScanCallback extends ScanCallback {

        private SdkScanCallback() {
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            LogUtils.d(TAG, "onScanResult " + result.getDevice().getAddress() + "thread id " + Thread.currentThread().getName());
            // Stamped before any factory matches, so devices that no factory recognises also hold
            // off the restart in timeChange.
            lastFindDeviceTime = System.currentTimeMillis();
            BaseBleManager bleManager = null;
            for (DeviceFactory deviceFactory : deviceFactories) {
                // Each factory gets a new DeviceConfig, so changes made by one factory are not
                // seen by the next.
                DeviceConfig deviceConfig = new DeviceConfig();
                deviceConfig.bluetoothDevice = result.getDevice();
                result.getRssi();
                // A result without a scan record ends handling of the whole result, not just the
                // current factory.
                if (result.getScanRecord() == null) {
                    return;
                }
                byte[] broadcast = result.getScanRecord().getBytes();
                deviceConfig.broadcast = broadcast;
                bleManager = deviceFactory.analysisDevice(deviceConfig, result);
                if (bleManager != null) {
                    break;
                }
            }
            if (bleManager == null) {
                return;
            }
            LogUtils.d(TAG, "onScanResult " + bleManager.toString());
            getReadTimeScanResult().postValue(bleManager);
            // With filterOnce, currentScanResult gets a device only the first time its address is
            // seen in this scan; readTimeScanResult above still gets every hit.
            if (bleScanRuleConfig.isFilterOnce()) {
                if (!scanResultHashMap.containsKey(result.getDevice().getAddress())) {
                    LogUtils.d(TAG, "isFilterOnce postValue " + bleManager.toString());
                    currentScanResult.postValue(bleManager);
                    scanResultHashMap.put(bleManager.getDeviceConfig().getAddress(), bleManager);
                }
            } else {
                LogUtils.d(TAG, "postValue " + bleManager.toString());
                currentScanResult.postValue(bleManager);
            }

        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A scan failure clears the flag and then runs stopScan, which also resets the timer
            // and any pending runnables.
            super.onScanFailed(errorCode);
            bleScanState.isScanning = false;
            bleScanStateMutableLiveData.postValue(bleScanState);
            stopScan();
        }
    }

    /**
     * synchronized like handleScanAction and stopScan, so these calls do not interleave on one
     * instance.
     */
    public synchronized void startScan() {
        // Checks the published flag, which handleScanAction sets only once the scan has actually
        // begun.
        if (bleScanState.isScanning) {
            LogUtils.e(TAG, "扫描已开启，请不要重复开启！ ");
            return;
        }

        if (bleScanRuleConfig == null) {
            // Built lazily with isFilterOne and a scanningPeriod of 0, so this scan runs until it
            // is stopped and relies on the restarts in timeChange.
            bleScanRuleConfig = new BleScanRuleConfig.Builder().setFilterOnce(isFilterOne).build();
        }

        // 至少间隔
        final long scanMinimumInterval = 3000;
        long spentTime = System.currentTimeMillis() - lastStopScanTime;
        // Example: a stop 1000 ms ago gives a delay of 2000; a stop 5000 ms ago gives -2000, which
        // posts at once.
        long delay = scanMinimumInterval - spentTime;
        if (delay > 0) {
            LogUtils.e(TAG, "距离上次停止扫描时间不足" + scanMinimumInterval + "秒，需等待" + delay + "毫秒才能开启扫描");
        }
        handler.postDelayed(startScanRunnable, delay);
        // Registers for the ticks that drive the restart check in timeChange.
        TimerServer.getInstance().registerObserver(this);

    }


    public final synchronized void handleScanAction() {
        // Cleared before the checks below, so even a refused start empties the dedup map.
        scanResultHashMap.clear();
        if (scanCallback != null) {
            LogUtils.e(TAG, "scanCallback 不为空 扫描已开启，请不要重复开启！ ");
            return;
        }

        // Set before the adapter check, so the start time is recorded even when Bluetooth is off.
        // scanCallback then stays null, so timeChange makes no restart.
        startScanTime = System.currentTimeMillis();

        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            LogUtils.e(TAG, "l 蓝牙已关闭，请开启蓝牙再扫描！ ");
            return;
        }

        ScanSettings scanSettings;
        // API 23 and above also set CALLBACK_TYPE_ALL_MATCHES; both branches use the balanced scan
        // mode.
        if (Build.VERSION.SDK_INT >= 23) {
            ScanSettings.Builder mSettingsBuilder = new ScanSettings.Builder();
            mSettingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            mSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
            scanSettings = mSettingsBuilder.build();
        } else {
            ScanSettings.Builder mSettingsBuilder = new ScanSettings.Builder();
            mSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
            scanSettings = mSettingsBuilder.build();
        }

        List<ScanFilter> mSanFilters;
        // The filter list is empty, so every advertisement reaches the callback and matching is
        // left to the factories.
        mSanFilters = new ArrayList<>();
        scanCallback = new SdkScanCallback();
        BluetoothLeScannerCompat.getScanner().startScan(mSanFilters, scanSettings, scanCallback);

        bleScanState.isScanning = true;
        bleScanStateMutableLiveData.postValue(bleScanState);

        // Only a positive period schedules the stop. With 0 the scan runs until stopScan, apart
        // from the restarts in timeChange.
        if (bleScanRuleConfig.getScanningPeriod() > 0) {
            handler.postDelayed(stopScanRunnable, bleScanRuleConfig.getScanningPeriod());
        }
    }

    public synchronized void stopScan() {

        // When Bluetooth is off or no scan is running, only reset runs and lastStopScanTime is
        // left unchanged, so the next start is not delayed by this call.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled() || scanCallback == null) {
            LogUtils.e(TAG, "蓝牙已关闭，或扫描已停止 ");
        } else {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
            bleScanState.isScanning = false;
            bleScanStateMutableLiveData.postValue(bleScanState);
            lastStopScanTime = System.currentTimeMillis();
        }
        // Runs in every case, dropping the timer registration and pending runnables so that no
        // queued start revives the scan.
        reset();
    }

    /**
     * Unlike stopScan, this does not stop the platform scan or post the state; it only clears
     * local state.
     */
    public void reset() {
        LogUtils.e(TAG, "扫描已重置");
        TimerServer.getInstance().removeObserver(this);
        bleScanState.isScanning = false;
        scanResultHashMap.clear();
        scanCallback = null;
        handler.removeCallbacks(stopScanRunnable);
        handler.removeCallbacks(startScanRunnable);
    }


    public boolean isScanning() {
        // Reads the callback rather than bleScanState, so it returns false during the restart gap
        // and during the startScan delay.
        return scanCallback != null;
    }


}
