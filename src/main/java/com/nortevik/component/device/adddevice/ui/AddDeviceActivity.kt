/*
 * Runs the add-device flow. onCreate reads the launch intent's add_device_type extra, picks the
 * navigation graph's start page and fills in the two shared view models. It then registers Wi-Fi
 * and Bluetooth broadcast receivers and, on API 21 and up, a Wi-Fi network request. That request's
 * callback binds the whole process to a Wi-Fi network only while the connected SSID starts with a
 * fixed prefix, and unbinds it in every other case. Bluetooth on/off broadcasts make the view
 * model check BLE scan availability again. onDestroy releases the route, the callback and both
 * receivers, then clears the view model.
 */
package com.nortevik.component.device.adddevice.ui

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.DeviceConfigModel
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceActivityAddDeviceBinding
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseApplication
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.utils.SystemBarHelper

class AddDeviceActivity : BaseMvvmActivity<DeviceActivityAddDeviceBinding, AddDeviceViewModel>() {

    /**
     * Set in onCreate and set back to null in onDestroy after unregistering. The null checks there
     * skip receivers that onCreate never reached.
     */
    private var networkChangedReceiver: NetworkConnectChangedReceiver? = null
    private var bluetoothStateReceive: BluetoothStateReceive? = null

    /**
     * for android 5.x api21
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Holds the Wi-Fi request callback. unregisterNetworkCallback sets it back to null whether or
     * not unregistering succeeds.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    /**
     * Activity-scoped, so any caller asking the same provider gets this same instance. It is
     * assigned in createViewModel, and the !! uses in onCreate depend on that having run.
     */
    var mainViewModel: AddDeviceMainViewModel? = null
    private var navController: NavController? = null

    /**
     * True from onCreate until the first onResume, so that first resume is not reported as a
     * return to the foreground.
     */
    private var isOnCreate: Boolean = false

    override fun layoutId(): Int {
        return R.layout.device_activity_add_device
    }

    override fun initVariableId(): Int {
        return BR.addDeviceViewModel
    }

    /**
     * Both view models come from the activity's ViewModelProvider and outlive configuration
     * changes. mainViewModel is assigned here as a side effect.
     */
    override fun createViewModel(activity: FragmentActivity): AddDeviceViewModel {
        //获取共同的ViewModel
        mainViewModel = ViewModelProvider(activity).get(AddDeviceMainViewModel::class.java)
        return ViewModelProvider(activity).get(AddDeviceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isOnCreate = true
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.add_device_nav_host_fragment) as NavHostFragment? ?: return
        navController = navHostFragment.navController
        // Runs on every destination change. The view model is told the page id. The name page
        // resizes the window and shows the keyboard. The list and BLE guide pages leave the input
        // mode as it is. Every other page pans and hides the keyboard.
        navController?.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            viewModel.updatePage(destination.id)
            when (destination.id) {
                R.id.add_device_list,
                R.id.add_ble_device_guide,
                -> {
                }
                R.id.add_device_set_device_name -> {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    KeyboardUtils.showSoftInput(this@AddDeviceActivity)
                }
                else -> {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    KeyboardUtils.hideSoftInput(this@AddDeviceActivity)
                }
            }
        }
        // Inflated by hand so the start destination can be chosen from the intent before the graph
        // is given to the controller below.
        val graph = navController!!.navInflater.inflate(R.navigation.device_navigation_add_device)
        // A missing extra falls back to the plain add-device case. A value matching none of the
        // three branches leaves the inflated start destination and the view models as they are.
        val addDeviceType = intent.getIntExtra("add_device_type", AddDeviceType.TYPE_ADD_DEVICE.type)
        if (addDeviceType == AddDeviceType.TYPE_ADD_DEVICE.type) {
            graph.startDestination = R.id.add_device_list
            mainViewModel!!.isWifiSetting.set(false)
            viewModel.isWifiSetting.set(false)
            viewModel.isSelectDevice.set(false)
            viewModel.addDeviceTitle.set(StringUtils.getString(R.string.device_add))
            viewModel.testMode.set(intent.getBooleanExtra("testMode", false))
            viewModel.navigationIconId.set(ContextCompat.getDrawable(this, R.drawable.icon_closed_black))
        } else if (addDeviceType == AddDeviceType.TYPE_SELECT_DEVICE.type) {
            graph.startDestination = R.id.add_device_list
            mainViewModel!!.isWifiSetting.set(false)
            viewModel.isWifiSetting.set(false)
            viewModel.isSelectDevice.set(true)
            viewModel.addDeviceTitle.set(StringUtils.getString(R.string.device_select))
            viewModel.navigationIconId.set(ContextCompat.getDrawable(this, R.drawable.icon_return_black))
        } else if (addDeviceType == AddDeviceType.TYPE_WIFI_SETTING.type) {
            // The Wi-Fi setting path starts at the BLE guide. Any missing string extra becomes an
            // empty string.
            graph.startDestination = R.id.add_ble_device_guide
            val configModel = intent.getStringExtra("configModel") ?: ""
            val deviceName = intent.getStringExtra("deviceName") ?: ""
            val deviceImg = intent.getStringExtra("deviceImage") ?: ""
            val deviceMac = intent.getStringExtra("deviceMac") ?: ""
            val wifiName = intent.getStringExtra("wifiName") ?: ""

            val configDeviceModel = DeviceConfigModel.getDeviceConfigModelByConfigModel(configModel)
            val configType = NetworkConfigType.getConfigType(configDeviceModel)
            // An unsupported config model closes the activity before the graph is set, so no
            // receiver or network request is registered.
            if (configDeviceModel == DeviceConfigModel.UNSUPPORTED.model) {
                finish()
                return
            }

            viewModel.networkConfigDeviceParams.set(NetworkConfigDeviceParams().apply {
                this.configModel = configModel
                this.modelName = deviceName
                this.modelImg = deviceImg
            })

            mainViewModel!!.isWifiSetting.set(true)
            mainViewModel!!.selectConfigModelUIData(configDeviceModel)
            viewModel.apply {
                prepare(configType)

                this.configModel.set(configModel)
                deviceConfigModel.set(configDeviceModel)
                isWifiSetting.set(true)
                wifiSettingWifiName.set(wifiName)
                wifiSettingDeviceMac.set(deviceMac)
                autoDiscovery.set(false)
                autoDiscoveryConnect.set(false)

                // Checks BLE scan availability once at start. BluetoothStateReceive repeats the
                // check on each on/off change.
                getBleScanEnableStatus_2()
            }
        }
        navHostFragment.navController.graph = graph
        val application = application
        // Runs after the branches above, so in debug builds test mode ends up true whatever the
        // testMode extra said.
        if (application is BaseApplication) {
            if (application.isDebug()) {
                viewModel.testMode.set(true)
            }
        }

        // Below API 21 no network request is made, and onDestroy skips the matching cleanup under
        // the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            routeNetworkRequestsThroughWifi()
        }

        networkChangedReceiver = NetworkConnectChangedReceiver()
        val networkIntentFilter = IntentFilter()
        networkIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        networkIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(networkChangedReceiver, networkIntentFilter)

        bluetoothStateReceive = BluetoothStateReceive()
        val bleIntentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(bluetoothStateReceive, bleIntentFilter)

        viewModel.observeAppUpgrade(this)

        viewModel.uploadCachedConfigLog()
        viewModel.registerBleScanResultObserver(this)
        viewModel.registerDeviceConnectStateObserver(this)
    }

    /**
     * Only logs the current SSID on Wi-Fi state and network state broadcasts. It never touches the
     * activity, so it does not need to be an inner class.
     */
    class NetworkConnectChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val wifiName = NetworkConfigUtil.getConnectWifiName()
            LogHelper.d("APN", "WIFI NAME:$wifiName")
        }

    }

    /**
     * 监听蓝牙开关，同步状态变更
     */
    inner class BluetoothStateReceive : BroadcastReceiver() {
        /**
         * A missing extra maps to ERROR. ERROR and the turning-on or turning-off states are
         * ignored, so only the settled ON and OFF states trigger a re-check.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            if (intExtra == BluetoothAdapter.STATE_ON || intExtra == BluetoothAdapter.STATE_OFF) {
                viewModel.getBleScanEnableStatus_2()
            }
        }
    }

    /**
     * For example, create then resume: the flag is true, nothing is posted, and the flag becomes
     * false. Each later resume of the same instance posts true.
     */
    override fun onResume() {
        super.onResume()
        if (!isOnCreate) {
            viewModel.appEnterForeground.value = true
        }
        isOnCreate = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The route is released before the callback goes away, so the process is unbound even
            // if onLost never fires.
            releaseNetworkRoute()
            unregisterNetworkCallback(networkCallback)
        }
        if (networkChangedReceiver != null) {
            unregisterReceiver(networkChangedReceiver)
            networkChangedReceiver = null
        }
        if (bluetoothStateReceive != null) {
            unregisterReceiver(bluetoothStateReceive)
            bluetoothStateReceive = null
        }
        viewModel.onClean()
    }

    /**
     * Any earlier callback is unregistered first, so repeated calls keep a single request.
     * Exceptions are printed and otherwise ignored.
     */
    fun routeNetworkRequestsThroughWifi() {
        try {
            connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            unregisterNetworkCallback(networkCallback)
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Only bind the process to Wi-Fi while connected to the device's own hotspot
                    val wifiName = NetworkConfigUtil.getConnectWifiName()
                    // Releasing before binding means moving between two matching networks rebinds
                    // to the newer one. Any other SSID, including an empty name, leaves the
                    // process on the default route.
                    if (wifiName.isNotEmpty() && wifiName.startsWith("Cosori")) {
                        releaseNetworkRoute()
                        createNetworkRoute(network)
                    } else {
                        releaseNetworkRoute()
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // The network this process may be bound to is gone, so the default route is
                    // restored.
                    releaseNetworkRoute()
                }
            }
            // requestNetwork keeps a Wi-Fi network requested and reports each matching network to
            // the callback until it is unregistered.
            connectivityManager!!.requestNetwork(request, networkCallback!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter shadows the field, but the finally block always clears the field, even when
     * unregistering throws.
     */
    fun unregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback?) {
        if (networkCallback != null) {
            try {
                connectivityManager!!.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
            } finally {
                this.networkCallback = null
            }
        }
    }

    /**
     * API 23+ uses bindProcessToNetwork and API 21–22 uses the older static
     * setProcessDefaultNetwork. Below 21 nothing is bound and the result is false. The callback
     * above ignores this result.
     */
    fun createNetworkRoute(network: Network): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager!!.bindProcessToNetwork(network)
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
            ConnectivityManager.setProcessDefaultNetwork(network)
        } else {
            false
        }
    }

    /**
     * Passing null to the same calls clears the binding, so traffic follows the system default
     * again. Any exception, such as connectivityManager still being null on API 23+, gives false.
     */
    fun releaseNetworkRoute(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager!!.bindProcessToNetwork(null)
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                ConnectivityManager.setProcessDefaultNetwork(null)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
