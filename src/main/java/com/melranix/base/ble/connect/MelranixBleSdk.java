/*
 * Runs Bluetooth LE scanning and a queue that connects one device manager at a time, and publishes
 * per-device connection state through a LiveData. handleDevice routes scan results. Broadcast
 * devices are kept in broadcastManager and given their advertisement data. Reconnect devices whose
 * address is in the persisted device cache are queued in unConnectedCache. nextConnect takes one
 * queued manager (AccessRules first, if set), stops scanning and enqueues its connect; the
 * ConnectionObserver callbacks then move it to connectedManager or drop it, and each outcome
 * restarts the queue and the scan. init must run before scanning or connecting, since it sets the
 * application and the system Bluetooth service.
 */
package com.melranix.base.ble.connect;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melranix.base.ble.cache.DeviceCache;
import com.melranix.base.ble.cache.DeviceCacheHelper;
import com.melranix.base.ble.device.DeviceConfig;
import com.melranix.base.ble.device.DeviceFactory;
import com.melranix.base.ble.sanner.BleScanner;
import com.melranix.base.ble.utils.LogUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import no.nordicsemi.android.ble.ConnectRequest;
import no.nordicsemi.android.ble.DisconnectRequest;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

public class MelranixBleSdk implements ConnectionObserver {

    private static final String TAG = "MelranixBleSdk";

    public BluetoothManager bluetoothManager;
    public Application application;
    public DeviceCacheHelper deviceCacheHelper;
    /**
     * Observers read connection changes here; the connect callbacks and broadcast handling post
     * the shared deviceConnectState after updating it, while onDeviceDisconnected posts a new
     * object.
     */
    public MediatorLiveData<DeviceConnectState> deviceConnectStateMediatorLiveData = new MediatorLiveData<>();
    /**
     * Holder updated in place before each post, so every post in the connect path carries this
     * same instance.
     */
    public DeviceConnectState deviceConnectState = new DeviceConnectState(null, null);

    public BleScanner bleScanner = new BleScanner();
    public AccessRules accessRules;
    /**
     * Managers whose devices reached ready, keyed by address; filled in onDeviceReady and emptied
     * by release, disconnect and the Bluetooth-off handling.
     */
    public BleLruHashMap<String, BaseBleManager> connectedManager = new BleLruHashMap<>(7);
    /**
     * Broadcast-only managers, one per address; the first one seen for an address is kept and
     * receives later advertisement data.
     */
    public Map<String, BaseBleManager> broadcastManager = new ConcurrentHashMap<>();
    /**
     * Queue of managers waiting to connect, keyed by address; entries leave on ready, on connect
     * failure, on removal from the device cache or when the queue is cleared.
     */
    public Map<String, BaseBleManager> unConnectedCache = new ConcurrentHashMap<>();
    /**
     * When true, scan results go through handleDevice and each reported scan stop triggers a new
     * scan.
     */
    public boolean autoScanAndReconnect = false;
    /**
     * True from the start of a connect in nextConnect until ready, failure or the end of that
     * connect request; while set, nextConnect starts nothing.
     */
    public volatile boolean isConnecting = false;
    /**
     * While true, scan results bypass handleDevice; set by registerBleScanResultObserver and
     * cleared when that owner is destroyed.
     */
    public volatile boolean isLockScan = false;

    /**
     * Created on first use from application, so init must have stored the application before the
     * first call.
     */
    public DeviceCacheHelper getDeviceCacheHelper() {
        if (deviceCacheHelper == null) {
            deviceCacheHelper = new DeviceCacheHelper(application);
        }
        return deviceCacheHelper;
    }

    /**
     * Queues the manager under its device address and starts its connect directly instead of going
     * through nextConnect; setting the observer routes its callbacks to this object, and the
     * request is returned to the caller unchanged.
     */
    public ConnectRequest connect(BaseBleManager baseBleManager) {

        getUnConnectedCache().put(baseBleManager.getDeviceConfig().bluetoothDevice.getAddress(), baseBleManager);

        baseBleManager.setConnectionObserver(this);

        return baseBleManager.connect(baseBleManager.getDeviceConfig().bluetoothDevice);
    }

    public BleLruHashMap<String, BaseBleManager> getConnectedManager() {
        return connectedManager;
    }

    public Map<String, BaseBleManager> getUnConnectedCache() {
        return unConnectedCache;
    }

    public Map<String, BaseBleManager> getBroadcastManager() {
        return broadcastManager;
    }

    /**
     * Holder idiom: the JVM creates BLESDK once, when getInstance first touches this class.
     */
    public static class MelranixBleSdkHolder {
        public static final MelranixBleSdk BLESDK = new MelranixBleSdk();
    }

    public static MelranixBleSdk getInstance() {
        return MelranixBleSdkHolder.BLESDK;
    }

    @Override
    public void onDeviceConnecting(BluetoothDevice device) {
        LogUtils.w(TAG, String.format("onDeviceConnecting :%s", device.getAddress()));
        deviceConnectState.updateValue(device.getAddress(), ConnectionState.State.CONNECTING);
        deviceConnectStateMediatorLiveData.postValue(deviceConnectState);
        isConnecting = true;
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        LogUtils.w(TAG, String.format("onDeviceConnected :%s", device.getAddress()));
        deviceConnectState.updateValue(device.getAddress(), ConnectionState.State.INITIALIZING);
        deviceConnectStateMediatorLiveData.postValue(deviceConnectState);
        isConnecting = true;
    }

    @Override
    public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
        LogUtils.w(TAG, String.format("onDeviceFailedToConnect :%s  reason:%s", device.getAddress(), DeviceConnectLog.createLog(reason)));
        DeviceConnectLog.createLog(reason);
        deviceConnectState.updateValue(device.getAddress(), ConnectionState.State.DISCONNECTED);
        deviceConnectStateMediatorLiveData.postValue(deviceConnectState);
        isConnecting = false;
        getUnConnectedCache().remove(device.getAddress());
        nextConnect();
        startScan();
    }

    @Override
    public void onDeviceReady(BluetoothDevice device) {
        LogUtils.w(TAG, String.format("onDeviceReady :%s", device.getAddress()));
        deviceConnectState.updateValue(device.getAddress(), ConnectionState.State.READY);
        deviceConnectStateMediatorLiveData.postValue(deviceConnectState);
        BaseBleManager manager = getUnConnectedCache().get(device.getAddress());
        getUnConnectedCache().remove(device.getAddress());
        getDeviceCacheHelper().putDeviceCache(device.getAddress());

        // The manager is absent when it left the queue in the meantime, for example through
        // removeReconnectedMessage; state and cache are still updated.
        if (null != manager) {
            LogUtils.w(TAG, String.format("onDeviceReady :%s", "null != manager"));
            getConnectedManager().put(manager.getDeviceConfig().getAddress(), manager);
        }

        LogUtils.w(TAG, String.format("has connected device size :%s", getConnectedManager().size()));

        isConnecting = false;
        nextConnect();
        startScan();
    }

    /**
     * Starts at most one connect: returns while one is running or when the queue is empty.
     * Example: with queue {A, B} and no connect running, one manager is picked, scanning stops and
     * its connect is enqueued with 3 retries 200 ms apart; the other waits until a ready or
     * failure callback calls this again.
     */
    public final synchronized void nextConnect() {

        LogUtils.w(TAG, String.format("nextConnect isConnecting :%s, getUnConnectedCache size :%s", isConnecting, getUnConnectedCache().size()));

        if (isConnecting || getUnConnectedCache().size() <= 0) {
            return;
        }


        BaseBleManager manager = requestBaseManager();

        if (null != manager) {
            LogUtils.w(TAG, String.format("connect device :%s", manager.getDeviceConfig().bluetoothDevice.getAddress()));
            manager.setConnectionObserver(this);

            stopScan();

            ConnectRequest connectRequest = manager.connect(manager.getDeviceConfig().bluetoothDevice);
            connectRequest.retry(3, 200);
            // A request that ends without a connection attempt (the device is already connected,
            // or Bluetooth is off) brings no observer callback, so its end clears the flag too.
            connectRequest.done(device -> isConnecting = false);
            connectRequest.fail((device, status) -> isConnecting = false);
            // Set before enqueue so the flag already holds before the first observer callback
            // arrives.
            isConnecting = true;
            connectRequest.enqueue();

        } else {
            LogUtils.w(TAG, String.format("null == manager  stop reConnect"));
            // The fallback in requestBaseManager returns null only when the queue has no values at
            // iteration time, so this call finds it empty and returns.
            nextConnect();
        }

    }

    /**
     * Lets accessRules choose from the queue first; otherwise takes the first value in the map's
     * iteration order, which for a ConcurrentHashMap is not insertion order.
     */
    public final BaseBleManager requestBaseManager() {
        BaseBleManager manager = null;
        if (null != this.accessRules) {
            manager = this.accessRules.accessManager(getUnConnectedCache());
        }

        if (null != manager) {
            return manager;
        }

        for (BaseBleManager value : getUnConnectedCache().values()) {
            manager = value;
            break;
        }

        return manager;
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {
        LogUtils.w(TAG, String.format("onDeviceDisconnecting :%s", device.getAddress()));
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device, int reason) {
        LogUtils.w(TAG, String.format("onDeviceDisconnected :%s", device.getAddress()));
        deviceConnectStateMediatorLiveData.postValue(new DeviceConnectState(device.getAddress(), ConnectionState.State.DISCONNECTED));
        releaseBaseBleManager(getConnectedManager().get(device.getAddress()));
        releaseDeviceFormBleScanner(device);
        LogUtils.w(TAG, String.format("has connected device size :%s", getConnectedManager().size()));
    }

    /**
     * The observer is detached first so later callbacks from this manager no longer reach the SDK;
     * pending requests are cleared before close.
     */
    public final void releaseBaseBleManager(BaseBleManager manager) {
        if (null == manager) {
            return;
        }

        manager.setConnectionObserver(null);
        manager.getBleRequestHandler().clear();
        manager.close();
        getConnectedManager().remove(manager.getDeviceConfig().bluetoothDevice.getAddress());
    }

    public final void releaseDeviceFormBleScanner(BluetoothDevice device) {
        bleScanner.getScanResultHashMap().remove(device.getAddress());
    }

    /**
     * init sdk
     */
    public MelranixBleSdk init(Application application) {

        this.application = application;
        bluetoothManager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);

        bleScanner.reset();

        application.registerReceiver(bluetoothStateBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        // A scan result reaches handleDevice only when no lock is held and auto mode is on.
        bleScanner.getReadTimeScanResult().observeForever(baseBleManager -> {
            if (!isLockScan) {
                if (autoScanAndReconnect) {
                    LogUtils.w(TAG, String.format("baseBleManager :%s", baseBleManager.getDeviceConfig().bluetoothDevice.getAddress()));
                    handleDevice(baseBleManager);
                }
            }
        });

        // In auto mode, scanning is restarted each time the scanner reports that it stopped.
        bleScanner.getBleScanStateMutableLiveData().observeForever(bleScanState -> {
            LogUtils.w(TAG, String.format("bleScanState :%s", bleScanState.isScanning));
            if (!bleScanState.isScanning && autoScanAndReconnect) {
                startScan();
            }
        });

        RegisterDeviceCenter.getInstance().init(application);

        return this;
    }

    /**
     * Broadcast wins when a config has both flags; a config with neither is ignored.
     */
    public final void handleDevice(BaseBleManager baseBleManager) {
        LogUtils.w(TAG, String.format("scanDevice :%s", baseBleManager.getConnectConfig().toString()));
        if (baseBleManager.getConnectConfig().isBroadcast()) {
            handleBroadcastDevice(baseBleManager);
        } else if (baseBleManager.getConnectConfig().isReConnect()) {
            handleReconnectDevice(baseBleManager);
        }
    }

    /**
     * The first manager per address is kept, and later scan results only pass their broadcast data
     * to it through dataChange; the device is reported READY without any GATT connection.
     */
    public final void handleBroadcastDevice(BaseBleManager baseBleManager) {
        String address = baseBleManager.getDeviceConfig().bluetoothDevice.getAddress();
        BaseBleManager manager = getBroadcastManager().get(address);
        if (null == manager) {
            getBroadcastManager().put(address, baseBleManager);
            manager = baseBleManager;
        }
        deviceConnectState.updateValue(address, ConnectionState.State.READY);
        deviceConnectStateMediatorLiveData.postValue(deviceConnectState);
        manager.dataChange(baseBleManager.getDeviceConfig().broadcast);
    }

    /**
     * Skips devices already connected, and queued ones while a connect is running. Otherwise the
     * scanned manager is queued only if its address is in the persisted device cache, replacing
     * any older queued manager for that address, and nextConnect is tried.
     */
    public final void handleReconnectDevice(BaseBleManager baseBleManager) {
        String address = baseBleManager.getDeviceConfig().getAddress();
        BaseBleManager cache = getUnConnectedCache().get(address);
        BaseBleManager instance = getConnectedManager().get(address);

        if ((null != cache && isConnecting) || null != instance) {
            return;
        }

        List<DeviceCache> deviceCaches = getDeviceCacheHelper().deviceCache();

        LogUtils.w(TAG, String.format("nextConnect deviceCaches size :%s", deviceCaches.size()));

        for (DeviceCache deviceCache : deviceCaches) {
            if (!TextUtils.isEmpty(deviceCache.getAddress()) && deviceCache.getAddress().equals(baseBleManager.getDeviceConfig().getAddress())) {
                getUnConnectedCache().put(deviceCache.getAddress(), baseBleManager);
            }
        }

        nextConnect();
    }

    /**
     * Factories are added to the scanner in the order given.
     */
    public MelranixBleSdk buildDeviceFactory(DeviceFactory... deviceFactories) {
        for (DeviceFactory factory : deviceFactories) {
            bleScanner.getDeviceFactories().add(factory);
        }
        return this;
    }

    public MelranixBleSdk buildAccessRules(AccessRules accessRules) {
        this.accessRules = accessRules;
        return this;
    }

    public MelranixBleSdk setFilterOneDevice(boolean isFilterOne) {
        bleScanner.setFilterOne(isFilterOne);
        return this;
    }

    /**
     * Brings the persisted cache in line with the list: cached addresses not in it are
     * disconnected and dropped from the queue and cache, and listed addresses not yet cached are
     * added. Example: cache {A, B} and list [B, C] leave {B, C}, with A disconnected.
     */
    public MelranixBleSdk updateCacheDevice(List<String> deviceAddress) {
        LogUtils.w(TAG, String.format("updateCacheDevice :%s", deviceAddress.size()));
        List<DeviceCache> deviceCaches = getDeviceCacheHelper().deviceCache();
        for (DeviceCache deviceCache : deviceCaches) {
            if (!getDeviceCacheHelper().hasDeviceCache(deviceCache, deviceAddress)) {
                removeReconnectedMessage(deviceCache.getAddress());
            }
        }
        for (String address : deviceAddress) {
            if (!getDeviceCacheHelper().hasDeviceCache(deviceCaches, address)) {
                getDeviceCacheHelper().putDeviceCache(address);
            }
        }
        return this;
    }

    /**
     * A connected manager only gets a disconnect here; its connectedManager entry is released
     * later by onDeviceDisconnected.
     */
    public final void removeReconnectedMessage(String mac) {
        LogUtils.w(TAG, String.format("removeReconnectedMessage :%s", mac));
        BaseBleManager baseBleManager = getConnectedManager().get(mac);

        if (baseBleManager != null) {
            baseBleManager.disconnect();
        }

        getUnConnectedCache().remove(mac);
        getDeviceCacheHelper().remove(mac);
    }

    /**
     * Also starts a scan when open is false.
     */
    public MelranixBleSdk autoScanToConnect(boolean open) {
        autoScanAndReconnect = open;
        LogUtils.w(TAG, String.format("openAutoScanToConnect"));
        startScan();
        return this;
    }

    public Context getContext() {
        return this.application;
    }

    /**
     * Removing the address from the device cache keeps handleReconnectDevice from queueing it
     * again; it is removed once more when the request completes or fails. The manager leaves
     * connectedManager right away, so onDeviceDisconnected later finds nothing to release for it.
     */
    public void disconnect(BaseBleManager baseBleManager) {
        if (baseBleManager == null) {
            return;
        }

        getDeviceCacheHelper().remove(baseBleManager.getDeviceConfig().getAddress());
        DisconnectRequest disconnectRequest = baseBleManager.disconnect();
        disconnectRequest.done(new SuccessCallback() {
            @Override
            public void onRequestCompleted(BluetoothDevice device) {
                getDeviceCacheHelper().remove(baseBleManager.getDeviceConfig().getAddress());
            }
        });
        disconnectRequest.fail(new FailCallback() {
            @Override
            public void onRequestFailed(BluetoothDevice device, int status) {
                getDeviceCacheHelper().remove(baseBleManager.getDeviceConfig().getAddress());
            }
        });
        disconnectRequest.enqueue();
        baseBleManager.getBleRequestHandler().clear();
        getConnectedManager().remove(baseBleManager.getDeviceConfig().getAddress());
    }

    public void disconnect(String mac) {
        // The connectedManager lookup is case sensitive, so the address is upper-cased first.
        String address = mac.toUpperCase(Locale.ROOT);
        disconnect(getConnectedManager().get(address));
    }

    /**
     * Enqueues a disconnect for each connected manager, empties the queue and clears pending
     * requests; connectedManager entries are released later by onDeviceDisconnected.
     */
    public void disConnectAll() {

        for (Map.Entry<String, BaseBleManager> value : connectedManager.entrySet()) {
            DisconnectRequest disconnectRequest = value.getValue().disconnect();
            disconnectRequest.enqueue();
        }

        unConnectedCache.clear();

        clearTaskDeque();
    }

    /**
     * Asks the system GATT connection state instead of the SDK maps.
     */
    public boolean isConnected(BluetoothDevice device) {
        return getConnectState(device) == BluetoothProfile.STATE_CONNECTED;
    }

    public boolean isConnected(String mac) {
        boolean isConnected = false;

        BaseBleManager baseBleManager = getConnectedManager().get(mac);
        if (baseBleManager != null) {
            isConnected = baseBleManager.isConnected();
        }
        return isConnected;
    }

    /**
     * A null device gives STATE_DISCONNECTED without calling bluetoothManager, which init must
     * have set.
     */
    public int getConnectState(BluetoothDevice device) {
        int state = BluetoothProfile.STATE_DISCONNECTED;
        if (device != null) {
            state = bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
        }
        return state;
    }

    /**
     * A connected manager wins over a broadcast manager for the same address; null when the
     * address is in neither map.
     */
    public synchronized BaseBleManager getBleManagerByMac(String mac) {

        boolean isExistMainChannelMap = getConnectedManager().containsKey(mac);
        BaseBleManager baseBleManager = null;

        if (isExistMainChannelMap) {
            baseBleManager = getConnectedManager().get(mac);
        } else if (getBroadcastManager().containsKey(mac)) {
            baseBleManager = getBroadcastManager().get(mac);
        }

        return baseBleManager;
    }

    /**
     * The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
     * assigns the result.
     */
    public synchronized <T extends BaseBleManager> T genericBleManagerByMac(String mac) {
        boolean isExistMainChannelMap = getConnectedManager().containsKey(mac);
        BaseBleManager baseBleManager = null;

        if (isExistMainChannelMap) {
            baseBleManager = getConnectedManager().get(mac);
        } else if (getBroadcastManager().containsKey(mac)) {
            baseBleManager = getBroadcastManager().get(mac);
        }

        if (null == baseBleManager) {
            return null;
        } else {
            return (T) baseBleManager;
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends BaseBleManager> T genericBleManager(String mac, int deviceModel) {
        BaseBleManager baseBleManager = getBleManagerByMac(mac);
        if (null == baseBleManager && BluetoothAdapter.checkBluetoothAddress(mac)) {
            DeviceConfig deviceConfig = new DeviceConfig();
            deviceConfig.deviceModel = deviceModel;
            deviceConfig.bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            baseBleManager = RegisterDeviceCenter.getInstance().createBaseBleManager(deviceConfig);
        }

        if (null == baseBleManager) {
            return null;
        } else {
            return (T) baseBleManager;
        }

    }

    public final void clearTaskDeque() {
        for (Map.Entry<String, BaseBleManager> bleManagerEntry : connectedManager.entrySet()) {
            BaseBleManager baseBleManager = bleManagerEntry.getValue();
            baseBleManager.getBleRequestHandler().clear();
        }
    }

    /**
     * STATE_ON restarts scanning; turning off or off drops the queue and the connected map.
     */
    public final BroadcastReceiver bluetoothStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            final int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF);
            LogUtils.w(TAG, "[Broadcast] Action received: " + BluetoothAdapter.ACTION_STATE_CHANGED + ", state changed to " + state2String(state));

            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    startScan();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                case BluetoothAdapter.STATE_OFF:
                    // Only clear the managers when the adapter was not already off or turning off.
                    if (previousState != BluetoothAdapter.STATE_TURNING_OFF && previousState != BluetoothAdapter.STATE_OFF) {
                        getUnConnectedCache().clear();
                        getConnectedManager().clear();
                    }
                    break;
            }
        }

        public final String state2String(final int state) {
            switch (state) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    return "TURNING ON";
                case BluetoothAdapter.STATE_ON:
                    return "ON";
                case BluetoothAdapter.STATE_TURNING_OFF:
                    return "TURNING OFF";
                case BluetoothAdapter.STATE_OFF:
                    return "OFF";
                default:
                    return "UNKNOWN (" + state + ")";
            }
        }
    };


    /**
     * A running scan has its collected results cleared before startScan is called again.
     */
    public synchronized void startScan() {
        if (bleScanner.isScanning()) {
            bleScanner.getScanResultHashMap().clear();
        }

        bleScanner.startScan();
    }

    public synchronized void stopScan() {
        bleScanner.stopScan();
    }

    public void registerBleScanResultObserver(LifecycleOwner owner, Observer<BaseBleManager> observer) {
        bleScanner.getCurrentScanResult().observe(owner, observer);
    }

    /**
     * With isNeedLock true, auto-routing of scan results stops and queued devices are
     * disconnected, until the owner is destroyed; each call overwrites the flag.
     */
    public void registerBleScanResultObserver(LifecycleOwner owner, Observer<BaseBleManager> observer, boolean isNeedLock) {
        LogUtils.w(TAG, String.format("registerBleScanResultObserver  lock:%s", isNeedLock));
        this.isLockScan = isNeedLock;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                this.isLockScan = false;
                bleScanner.getCurrentScanResult().removeObserver(observer);
            }
        });

        if (this.isLockScan) {
            releaseConnectingDevice();
        }

        bleScanner.getCurrentScanResult().observe(owner, observer);
    }

    /**
     * Each disconnect also removes the address from the device cache, so these devices are not
     * queued again by reconnect scanning.
     */
    public final void releaseConnectingDevice() {
        for (Map.Entry<String, BaseBleManager> entry : getUnConnectedCache().entrySet()) {
            disconnect(entry.getValue());
        }

        getUnConnectedCache().clear();
    }

    public void unregisterBleScanResultObserver(Observer<BaseBleManager> observer) {
        bleScanner.getCurrentScanResult().removeObserver(observer);
    }

    public void registerDeviceConnectStateObserver(LifecycleOwner owner, Observer<DeviceConnectState> observer) {
        deviceConnectStateMediatorLiveData.observe(owner, observer);
    }

    public void unregisterDeviceConnectStateObserver(Observer<DeviceConnectState> observer) {
        deviceConnectStateMediatorLiveData.removeObserver(observer);
    }

    public void setDebug(boolean isDebug) {
        LogUtils.setDebug(isDebug);
    }
}
