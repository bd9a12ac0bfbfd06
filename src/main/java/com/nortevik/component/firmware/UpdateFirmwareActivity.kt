/*
 * Hosts a firmware update flow as a fixed sequence of fragments that are all added hidden and then
 * shown one at a time. onCreate injects the launch extras and builds two or three pages, depending
 * on the launch source and on whether FirmwareManager reports a forced update. For Bluetooth
 * devices it starts SDK auto-connection, and a broadcast of the adapter turning on repeats that
 * step. showFragmentTab moves between pages and starts the update when an updating fragment is
 * reached. onBackAction uses currentIndex and the update state to step back, close the page or
 * ignore the key, and onDestroy disconnects the device and unregisters the receiver.
 */
package com.nortevik.component.firmware

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.firmware.fragment.BleUpdateFirmwareFragment
import com.nortevik.component.firmware.fragment.NoteFragment
import com.nortevik.component.firmware.fragment.UpdateFirmwareFragment
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.base.BaseActivity
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceFirmware
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.melranix.base.ble.connect.MelranixBleSdk

@Route(path = "/firmware/firmware_main")
open class UpdateFirmwareActivity : BaseActivity() {

    /**
     * Created in onCreate; onBackAction and getCurrentDeviceFirmware both depend on it having been
     * set.
     */
    lateinit var firmwareManager: FirmwareManager

    /**
     * These defaults survive only when the launching intent lacks the key, because injection keeps
     * the current value for absent extras.
     */
    @JvmField
    @Autowired(name = "device_id")
    var deviceId = "-1"
    @JvmField
    @Autowired(name = "device_image_res")
    var deviceImageRes = R.drawable.ic_img_firmware_update_air_fryer
    @JvmField
    @Autowired(name = "from_type")
    var fromType = UpdateFromEnum.FROM_DEVICE_HOME.type
    @JvmField
    @Autowired(name = "check_working_state")
    var checkWorkingState = false

    /**
     * Ordered pages: index 0 is shown first, and the last index holds the updating fragment, which
     * onBackAction treats specially.
     */
    private lateinit var fragments: Array<Fragment?>
    /**
     * Index of the visible page; only showFragmentTab changes it.
     */
    private var currentIndex = 0
    /**
     * Captured once in onCreate, so finishUpdatePage and onBackAction keep the launch-time answer
     * even if FirmwareManager's result changes later.
     */
    private var currentForceUpdate = false
    private var bluetoothStateReceive: BluetoothStateReceive? = null
    private var deviceInfo: DeviceInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.firmware_activity_update_firmwear)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Must run before fromType and deviceId are read below, otherwise the declared defaults
        // would drive the whole setup.
        ARouter.getInstance().inject(this)
        //如果是设备列表来的，则overrideAnimation，从底部进入
        if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_DEVICE_LIST) {
            overridePendingTransition(R.anim.bottom_in_anim_350, R.anim.fake_anim)
        }

        firmwareManager = FirmwareManager()
        currentForceUpdate = firmwareManager.haveForceUpdate(deviceId)

        // If the device provider is not registered, deviceInfo stays null and no Bluetooth
        // connection is attempted.
        ARouter.getInstance()
            .navigation(IDeviceMainProvider::class.java)
            ?.apply {
                deviceInfo = getDeviceInfo(deviceId)
                setBleDeviceAutoConnect()
            }

        //注册蓝牙开关广播，蓝牙打开时重新自动连接设备
        bluetoothStateReceive = BluetoothStateReceive()
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Unregistered in onDestroy; a STATE_ON broadcast reruns setBleDeviceAutoConnect.
        registerReceiver(bluetoothStateReceive, intentFilter)

        //初始化fragment
        fragments = if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_NET_CONFIG) {  //如果是设备配网页过来的话，就只有两个页面：设备引导页+升级页
            arrayOfNulls<Fragment>(2).apply {
                this[0] = getGuideFragment()
                this[1] = getUpdateFragment()
            }
        } else {  //其他情况，要判断是否是强制升级，强制升级是3个页面，设备引导页+兼容说明页+升级页。普通升级是两个页面，兼容说明页+升级页
            // Example: launched from the device home with a forced update, the pages are guide,
            // note and update at indices 0 to 2, so getMaxFragmentTabIndex returns 2.
            if (firmwareManager.haveForceUpdate(deviceId)) {
                arrayOfNulls<Fragment>(3).apply {
                    this[0] = getGuideFragment()
                    this[1] = getNoteFragment()
                    this[2] = getUpdateFragment()
                }
            } else {
                arrayOfNulls<Fragment>(2).apply {
                    this[0] = getNoteFragment()
                    this[1] = getUpdateFragment()
                }
            }
        }
        // Every page is added hidden in its own transaction and only index 0 is then shown, so
        // later navigation only toggles visibility instead of re-adding fragments.
        fragments.forEach {
            if (it != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.firmware_container, it)
                    .hide(it)
                    .commit()
            }
        }
        fragments[0]?.apply {
            supportFragmentManager.beginTransaction()
                .show(this)
                .commit()
        }

    }

    fun setBleDeviceAutoConnect() {
        // Returns early unless the device is known and its connectionType equals the name of the
        // BT enum value.
        if (deviceInfo == null ||deviceInfo?.connectionType != DeviceConnectType.BT.name){
            return
        }
        // 自动连接蓝牙
        MelranixBleSdk.getInstance().apply {
            autoScanToConnect(true)
            // Registers this device's cid with the SDK cache and access rules before any
            // connection request is made.
            updateCacheDevice(mutableListOf(deviceInfo!!.cid))
            buildAccessRules { it[deviceInfo!!.cid] }
            // Connects only when the config model maps to at least one BLE model, using the first
            // one, with retry(3) set before the request is enqueued.
            BleDeviceModel.getDeviceModels(deviceInfo!!.configModel)?.apply {
                if (isNotEmpty()){
                    connect(genericBleManager(deviceInfo!!.cid, get(0))).apply {
                        retry(3)
                        enqueue()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects under the same BT condition that setBleDeviceAutoConnect checks.
        if (deviceInfo?.connectionType == DeviceConnectType.BT.name) {
            MelranixBleSdk.getInstance().apply {
                disconnect(deviceInfo?.cid)
            }
        }
        bluetoothStateReceive?.apply {
            unregisterReceiver(this)
            bluetoothStateReceive = null
        }
    }

    /**
     * Each page factory passes the same four extras to its ARouter route and casts the result, so
     * a route that does not resolve to a Fragment makes the cast throw.
     */
    fun getGuideFragment(): Fragment {
        return ARouter.getInstance()
            .build("/firmware/guide")
            .withString("device_id", deviceId)
            .withInt("device_image_res", deviceImageRes)
            .withInt("from_type", fromType)
            .withBoolean("check_working_state", checkWorkingState)
            .navigation() as Fragment
    }

    fun getNoteFragment(): Fragment {
        return ARouter.getInstance()
            .build("/firmware/note")
            .withString("device_id", deviceId)
            .withInt("device_image_res", deviceImageRes)
            .withInt("from_type", fromType)
            .withBoolean("check_working_state", checkWorkingState)
            .navigation() as Fragment
    }

    fun getUpdateFragment(): Fragment {
        // Picks the Bluetooth updating route only when the provider reports a BT connection type;
        // a missing provider or device falls back to the other route.
        val deviceInfo = ARouter.getInstance()
            .navigation(IDeviceMainProvider::class.java)
            ?.getDeviceInfo(deviceId)
        return ARouter.getInstance()
            .build(if (deviceInfo?.connectionType == DeviceConnectType.BT.name) "/firmware/bleupdating" else "/firmware/updating")
            .withString("device_id", deviceId)
            .withInt("device_image_res", deviceImageRes)
            .withInt("from_type", fromType)
            .withBoolean("check_working_state", checkWorkingState)
            .navigation() as Fragment
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never reaches super.onKeyDown; onBackAction's result is returned instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) return onBackAction()
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回事件
     * @return 为true表示已处理返回事件
     */
    open fun onBackAction(): Boolean {
        // When launched from network configuration, back is ignored on every page.
        if (getFromTypeEnum() == UpdateFromEnum.FROM_NET_CONFIG) {
            //如果是配网过来的固件升级，不响应返回事件
            return false
        }

        val tabCount = getMaxFragmentTabIndex()
        // With no pending update the page closes at once, whichever page is showing.
        if (!firmwareManager.haveUpdate(deviceId)) {
            finish()

            if (currentForceUpdate) {
                overridePendingTransition(R.anim.fake_anim, R.anim.bottom_out_anim)
            }
            return false
        }
        fragments[currentIndex]?.apply {
            // Example: with three pages tabCount is 2. On index 2, back closes the page only if
            // the update fragment is not updating; on index 0 it closes through finishUpdatePage;
            // on a NoteFragment in between it steps back one page.
            if (tabCount == currentIndex) {
                //最后一页，判断是否正在升级中
                return if (checkIsUpdating(this)) {
                    //正在升级就不能退出
                    false
                } else {
                    finishUpdatePage()
                    false
                }
            } else if (currentIndex == 0) {
                finishUpdatePage()
            } else if (this is NoteFragment) {
                showFragmentTab(currentIndex - 1)
            }
        }

        // Reached for index 0 and for middle pages, so the key is reported as handled.
        return true
    }

    /**
     * 关闭升级页，强制升级时返回到首页
     */
    fun finishUpdatePage() {
        // A forced update returns to the home screen through NavigationUtil instead of only
        // finishing.
        if (currentForceUpdate) {
            NavigationUtil.backHome(this)
        } else {
            finish()
        }

        // This slide-down exit pairs with the slide-up entry that onCreate uses for launches from
        // the device list.
        if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_DEVICE_LIST) {
            overridePendingTransition(R.anim.fake_anim, R.anim.bottom_out_anim)
        }
    }

    /**
     * Only the two updating fragment types can report progress; any other page counts as not
     * updating.
     */
    fun checkIsUpdating(fragment: Fragment): Boolean {
        return if (fragment is UpdateFirmwareFragment) {
            fragment.isUpdating()
        } else if (fragment is BleUpdateFirmwareFragment) {
            fragment.isUpdating()
        } else {
            false
        }
    }

    /**
     * 展示某个Tab对应的Fragment
     */
    open fun showFragmentTab(tabIndex: Int) {
        if (fragments[tabIndex] != null) {
            if (fragments[currentIndex] != null) {
                //展示下一界面
                if (tabIndex > currentIndex) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                        .hide(fragments[currentIndex]!!)
                        .show(fragments[tabIndex]!!)
                        .commit()
                } else {
                    //展示上一界面
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                        .hide(fragments[currentIndex]!!)
                        .show(fragments[tabIndex]!!)
                        .commit()
                }
            }

            // Every time showFragmentTab lands on an updating page, it initialises that page's
            // data and starts the update, including when the user returns to it.
            if (fragments[tabIndex] is UpdateFirmwareFragment) {
                (fragments[tabIndex] as UpdateFirmwareFragment).apply {
                    initData()
                    startUpdate()
                }
            } else if (fragments[tabIndex] is BleUpdateFirmwareFragment) {
                (fragments[tabIndex] as BleUpdateFirmwareFragment).apply {
                    initData()
                    startUpdate()
                }
            }
        }
        // Set even when the target slot is null, so later calls treat that index as the current
        // page.
        currentIndex = tabIndex
    }

    /**
     * 最大的tab下标
     */
    open fun getMaxFragmentTabIndex(): Int {
        // Last valid index, which onBackAction uses to recognise the updating page.
        return fragments.size - 1
    }

    open fun getFromTypeEnum(): UpdateFromEnum {
        // Throws if fromType does not map to a known UpdateFromEnum value.
        return UpdateFromEnum.fromType(fromType)!!
    }

    fun setWorking(working: Boolean) {

    }

    fun getCurrentDeviceFirmware(): DeviceFirmware? {
        // Delegates to FirmwareManager with the injected deviceId, so it needs onCreate to have
        // run first.
        return firmwareManager.getDeviceFirmwareDetail(deviceId)
    }

    override fun finish() {
        super.finish()
    }

    inner class BluetoothStateReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Int.MIN_VALUE is the fallback for an absent extra, so such a broadcast never matches
            // STATE_ON.
            val bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
            if (bluetoothState == BluetoothAdapter.STATE_ON) {
                setBleDeviceAutoConnect()
            }
        }
    }
}
