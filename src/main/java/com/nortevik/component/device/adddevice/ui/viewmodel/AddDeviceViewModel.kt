/*
 * Drives the add-device flow. It loads the supported-model catalog, first from cache and then from
 * the network, and keeps an auto-discovered BLE device list. It also handles room creation and
 * device renaming, and runs the network-configuration state machine. Configuration runs as
 * follows: prepare picks the repository, connect moves IDLE→CONNECT→CONFIG, and sendConfig sends
 * credentials and starts a 120 s failure timer and a 1 s progress ticker. observeConfigProgress
 * and getConnectStatus then post CONFIG→SUCCESS or FAILED. Bluetooth steps (firmware read, kettle
 * account, cloud add) each post a transition out of CONFIG. One-shot requests go into
 * `disposable`; config timers and polling go into queryConnectStatusDisposable. A 15 s timer
 * started in init prunes stale scan results until onClean.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.cloud.common.CloudException
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.DeviceConfigModel
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.model.ScanBleDeviceItem
import com.nortevik.component.device.adddevice.model.ScanTimeStamp
import com.nortevik.component.device.adddevice.model.SupportedModelItem
import com.nortevik.component.device.adddevice.repository.NetworkConfigLogRepository
import com.nortevik.component.device.adddevice.repository.NetworkConfigRepository
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.BaseBodyScaleBleManager
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse
import com.nortevik.vesyncbase.cloud.api.common.ImageUploadApi
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType
import com.nortevik.vesyncbase.cloud.api.device.FirmInfo
import com.nortevik.vesyncbase.cloud.api.home.AddOrUpdateRoomRequest
import com.nortevik.vesyncbase.cloud.api.home.HomeApi
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddBtDeviceRequest
import com.nortevik.vesyncbase.cloud.api.networkconfig.ConfigResultResponse
import com.nortevik.vesyncbase.cloud.api.networkconfig.ConfigStatusResponse
import com.nortevik.vesyncbase.cloud.api.networkconfig.DeviceConfig
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiInfo
import com.nortevik.vesyncbase.cloud.api.networkconfig.ProductLine
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.WiFiConfigRequest
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.upgrade.AppUpgradeRepository
import com.nortevik.vesyncbase.utils.md5
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.connect.MelranixBleSdk
import io.netty.util.CharsetUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min

private const val TAG = "AddDeviceViewModel"

/**
 * Gives the previous state of a transition pair made by makeStateTrans.
 */
fun Pair<ConfigState, ConfigState>.from(): ConfigState {
    return this.first
}

/**
 * Gives the state being entered, which observers should move to.
 */
fun Pair<ConfigState, ConfigState>.to(): ConfigState {
    return this.second
}


/**
 * Every write to stateTransLiveData builds its pair here, with the old state first.
 */
fun makeStateTrans(from: ConfigState, to: ConfigState): Pair<ConfigState, ConfigState> {
    return Pair(from, to)
}

@SuppressLint("CheckResult")
class AddDeviceViewModel : BaseViewModel() {
  private val homeApi = HomeApi(CloudGlobalConfig.globalParamProvider)
  private val imageUploadApi = ImageUploadApi(CloudGlobalConfig.globalParamProvider)
  private val deviceListRepository: DeviceListRepository =
    RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
  private val logRepository = RepositoryFactory.createByAppSession(NetworkConfigLogRepository::class.java)

  private val loginMainProvider = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
  /**
   * Snapshot of the current home taken at construction. It is null when no home is loaded, and
   * getConfigKey, addOrUpdateRoom and addBtDevice then throw on the !!.
   */
  val homeID =
    MutableLiveData<Int>().apply { value = deviceListRepository.curHomeInfoLiveData.value?.homeID }
  /**
   * Read once at construction; the !! throws if no account is signed in at that moment.
   */
  val accountID = loginMainProvider.getAccountInfo()!!.userInfo.accountID

  val roomListLiveData = MutableLiveData<MutableList<RoomInfo>>()
  /**
   * Starts at ROOM_EMPTY, moves to ROOM_LIST from getRoomInfo, then to ADD_ROOM, ADD_DEVICE,
   * ADD_ERROR or ADD_EXIT after addOrUpdateRoom.
   */
  val addRoomStateLiveData = MutableLiveData<AddRoomState>().apply { value = AddRoomState.ROOM_EMPTY }
  val updateDeviceResultLiveData = MutableLiveData<Boolean>()

  /**
   * Filled only while observeAppUpgrade's owner is active.
   */
  var appUpgradeInfo: AppUpgradeResponse? = null

  /**
   * Flattened header-plus-model rows for the model list, written from cache and then from the
   * network.
   */
  val supportedModelsLiveData = MutableLiveData<List<SupportedModelItem>>()
  /**
   * Flat list of every DeviceConfig in the catalog, rebuilt by getSupportedModelsFromResponse.
   * Scan handling and device Wi-Fi filtering match against it by entranceID.
   */
  private val supportedDeviceListLiveData = MutableLiveData<List<DeviceConfig>>()

  /**
   * Progress of joining a device's own Wi-Fi network, driven by getDeviceWiFiList and
   * connectDeviceWiFi.
   */
  val connectDeviceWiFiStatusLiveData =
    MutableLiveData<ConnectWiFiState>().apply { value = ConnectWiFiState.SEARCH }

  /**
   * 配网状态机状态，变亮为 Pair<fromState , toState>，fromState -> toState
   * 例如：变量值为(IDLE, CONNECT)，则上一个状态为 IDLE ，此刻发生 IDLE -> CONNECT 状态转换
   * 收到该变量值的订阅者，需要把当前页面配网状态更新到状态：toState
   */
  val stateTransLiveData =
    MutableLiveData<Pair<ConfigState, ConfigState>>().apply { value = makeStateTrans(ConfigState.IDLE, ConfigState.IDLE) }
  /**
   * Progress is published as text such as "42%", updated by updateProgress.
   */
  val configProgressLiveData = MutableLiveData<String>().apply { value = "0%" }

  private val gson: Gson by lazy { Gson() }
  /**
   * The four single-request handles below are disposed together by cancelAllPendingRequest.
   */
  private var queryWiFiDisposable: Disposable? = null
  private var queryConfigLogDisposable: Disposable? = null
  private var sendWiFiConfigDisposable: Disposable? = null
  private var configProgressDisposable: Disposable? = null
  /**
   * Holds one-shot requests; onClean disposes it for good.
   */
  private val disposable = CompositeDisposable()
  private val appUpgradeRepository = RepositoryFactory.createByAppSession(AppUpgradeRepository::class.java)

  /**
   * Only device Wi-Fi entries that match a catalog model, published by getDeviceWiFiList when it
   * finds more than one network.
   */
  private var deviceWiFiListLiveData = MutableLiveData<List<NetworkConfigWifiInfo>>()
  var rescanWiFi = MutableLiveData<Boolean>().apply { value = false }
  fun getDeviceWiFiListLiveData(): MutableLiveData<List<NetworkConfigWifiInfo>> = deviceWiFiListLiveData

  var appEnterForeground = MutableLiveData<Boolean>().apply { value = false }

  //
  // Page GlobalThis
  //

  var networkConfigDeviceParams = ObservableField<NetworkConfigDeviceParams>()

  var isSelectDevice = ObservableBoolean(false)

  var isWifiSetting = ObservableBoolean(false)
  var wifiSettingWifiName = ObservableField<String>()
  var wifiSettingDeviceMac = ObservableField<String>()

  var testMode = ObservableBoolean(false)

  var navigationIconId = ObservableField<Drawable>()
  var addDeviceTitle = ObservableField<String>()
  var addDeviceListVisibility = ObservableInt(View.GONE)
  var addDeviceListEmptyVisibility = ObservableInt(View.GONE)
  var hasAutoExpanded = false

  //
  // Ble Device List Page
  //
  var autoDiscovery = ObservableBoolean(false)
  var autoDiscoveryConnect = ObservableBoolean(false)
  /**
   * True only after getBleScanEnableStatus_2 finds scan permission.
   */
  val bleScanEnableStatus = MutableLiveData<Boolean>().apply { value = false }
  /**
   * One entry per discovered model. Each entry keeps timestamps per MAC address, which the remove
   * timer prunes.
   */
  var autoDiscoveryDeviceListLiveData = MutableLiveData<MutableList<ScanBleDeviceItem>>()
  var enableAccessVisibility = ObservableInt(View.VISIBLE)
  var enableSearchVisibility = ObservableInt(View.GONE)
  var autoDiscoveryLayoutVisibility = ObservableInt(View.VISIBLE)
  var autoDiscoveryArrowVisibility = ObservableInt(View.GONE)
  /**
   * Arrow drawable for expanding and collapsing the discovery list; the device-count badge shows
   * only while that layout is GONE.
   */
  var autoDiscoveryArrowIcon = ObservableInt(R.drawable.ic_icon_arrow_02_black)
  var autoDiscoveryNum = ObservableInt()
  var autoDiscoveryNumVisibility = ObservableInt(View.GONE)
  var autoDiscoveryNumDisplay = ObservableField<String>()

  //
  // Add Ble Device Guide Page
  //

  var scanLayoutVisibility = ObservableInt(View.GONE)
  var scanEmptyVisibility = ObservableInt(View.GONE)
  var scanListVisibility = ObservableInt(View.GONE)
  var scanNotFindTipVisibility = ObservableInt(View.GONE)
  var scanFindDeviceTipVisibility = ObservableInt(View.GONE)
  var scanAnimationVisibility = ObservableInt(View.GONE)
  var scanDoneAnimationVisibility = ObservableInt(View.GONE)

  /**
   * Drives the two-step 20 s manual-scan timeout; stopManuallyScanTimer disposes it.
   */
  private var manuallyScanDeviceTimerDisposable: Disposable? = null
  /**
   * Replaced by getManuallyScanLiveData, so scan matches and the timeout null go only to the
   * latest instance returned.
   */
  private var manuallyScanDeviceLiveData = MutableLiveData<BaseBleManager>()
  /**
   * Tracks only the selected device: true when its connection state is READY, false for any other
   * state.
   */
  val bleConnectStatus = MutableLiveData<Boolean>().apply { value = false }
  private var bleDeviceRemoveTimerDisposable: Disposable? = null

  //
  // Ble Wifi List Page
  //

  val queryDeviceNetworkStatus = MutableLiveData<Boolean>()

  //
  // Ble Connecting Page
  //

  var bleConnectFailedVisibility = ObservableInt(View.GONE)
  var bleConnectingVisibility = ObservableInt(View.VISIBLE)

  //
  //  Config
  //

  private var queryConnectStatusDisposable = CompositeDisposable()

  /**
   * The scan-result pruning timer runs for the whole life of the view model, on every page.
   */
  init {
    setupBleDeviceRemoveTimer()
  }

  /** 进度 */
  private var progress = 0

  /** 进度最大值 */
  private var maxProgress = 80

  /** progressIncrement 每次 UI 更新进度的增量值*/
  private var progressIncrement = 1

  private var timeoutLastTime: Boolean = false

  /** 配网方式 */
  private var configType = NetworkConfigType.WIFI

  /** 当前页面 */
  private var currentPage = R.id.add_device_list
  /**
   * Records the page that scan handling branches on, and resets that page's visible state so a
   * revisit does not show leftover results or errors.
   */
  fun updatePage(currentPage: Int) {
    this.currentPage = currentPage
    // Entering the manual guide page hides both result tips and restarts the searching animation.
    if (currentPage == R.id.add_ble_device_guide) {
      hasConnect.set(false)
      scanNotFindTipVisibility.set(View.GONE)
      scanFindDeviceTipVisibility.set(View.GONE)
      scanAnimationVisibility.set(View.VISIBLE)
      scanDoneAnimationVisibility.set(View.GONE)
    } else if (currentPage == R.id.add_device_ble_connecting) {
      // Setting false makes the connecting page wait again for queryDeviceNetworkStatusInfo, which
      // always sets true when it ends.
      queryDeviceNetworkStatus.value = false
      bleConnectFailedVisibility.set(View.GONE)
      bleConnectingVisibility.set(View.VISIBLE)
    } else if (currentPage == R.id.add_device_network_configuraing) {
      configuraingVisibility.set(View.VISIBLE)
      configFailedVisibility.set(View.GONE)
    }
  }

  //
  // Device Config
  //

  var deviceConfigModel = ObservableField<String>()
  /**
   * Model string sent with the config key request; getConfigKey and connect require it to be
   * non-null.
   */
  var configModel = ObservableField<String>()
  var modelName = MutableLiveData<String>()
  var modelImage = MutableLiveData<String>()
  /**
   * Network id passed to disconnectDeviceWiFi in each teardown path; it starts at -1.
   */
  var networkId = ObservableInt(-1)
  var wifiSSID = ObservableField<String>()
  var wifiPassword = ObservableField<String>()

  //
  //  Config Progress
  //

  var configuraingVisibility = ObservableInt(View.VISIBLE)
  var configFailedVisibility = ObservableInt(View.GONE)

  /** 当前页面配网逻辑 */
  private var configRepository: NetworkConfigRepository = NetworkConfigRepository(NetworkConfigType.WIFI)

  /**
   * BLE 单独处理，尽可能被连接页面数据共享
   */
  var selectBleDevice = ObservableField<BaseBleManager>()
  /**
   * Cleared whenever the manual guide page is shown.
   */
  var hasConnect = ObservableBoolean(false)

  /** 设备固件 */
  var firmInfoListLiveData = MutableLiveData<List<FirmInfo>>()

  //
  // Public method
  //

  fun getSupportedModels() {
    // 1. Get Local Cache
    loadSupportedModelsFromCache()
    // 2. Request Network Data
    val subscription = configRepository.getSupportedModels(testMode.get())
      .subscribe({
        // 3.1 Update LiveData
        supportedModelsLiveData.value = getSupportedModelsFromResponse(it.productLineList)
        // Network data overwrites any cached list shown first, and the cache is refreshed with the
        // same response.
        addDeviceListVisibility.set(View.VISIBLE)
        // 3.2 Cache Local
        cacheSupportedModels(it.productLineList)
      }, {
        // An error is shown only when no list is visible yet; a list loaded from cache hides
        // network failures.
        if (addDeviceListVisibility.get() != View.VISIBLE) {
          addDeviceListEmptyVisibility.set(View.VISIBLE)
          handleError(it)
        }
      })
    disposable.add(subscription)
  }

  fun observeAppUpgrade(owner: LifecycleOwner) {
    appUpgradeRepository.appUpgradeLiveData.observe(owner, Observer { appUpgradeInfo = it })
  }

  /**
   * Requests the config key for region "CN" and writes the key and the two server URLs into the
   * shared params object. It returns a Completable that ends when the request ends. Loading is
   * dismissed on both success and error.
   */
  fun getConfigKey(): Completable {
    showLoading()
    return configRepository.getConfigKey("CN", configModel.get()!!, homeID.value!!)
      .doOnNext {
        dismissLoading()
        networkConfigDeviceParams.run {
          get()!!.run {
            configKey = it.configKey
            serverDN = it.mqttServerUrl
            serverIP = it.httpsServerUrl
          }
          set(this.get())
        }
      }
      .doOnError {
        dismissLoading()
        handleError(it)
      }
      .flatMapCompletable { Completable.complete() }
  }

  /**
   * Rooms whose roomID is 0 are left out; a home with no room list gives an empty list, not null.
   */
  fun getRoomInfo() {
    val roomInfoList = deviceListRepository.curHomeInfoLiveData.value?.roomInfoList
    if (roomInfoList.isNullOrEmpty()) {
      roomListLiveData.value = arrayListOf()
    } else {
      roomListLiveData.value = roomInfoList.filter { it.roomID != 0 }.toMutableList()
    }
    addRoomStateLiveData.value = AddRoomState.ROOM_LIST
  }

  /**
   * An empty or null deviceCid sends no move-in list, so only the room itself is created or
   * renamed.
   */
  fun addOrUpdateRoom(roomName: String, roomId: Int?, deviceCid: String?) {
    val request = AddOrUpdateRoomRequest(
      homeID = homeID.value!!,
      roomID = roomId,
      roomName = roomName,
      deviceMoveInList = if (deviceCid.isNullOrEmpty()) null else mutableListOf(deviceCid),
      deviceMoveOutList = null
    )

    showLoading()
    val subscribe = homeApi.addOrUpdateRoom(request)
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { dismissLoading() }
      .subscribe(
        {
          val roomInfo = RoomInfo(
            roomID = it.roomID,
            roomName = it.roomName,
            deviceCount = 0,
            deviceList = listOf(),
            roomSortWeight = 0,
          )
          // For a plain room add, the new room is appended to the current list. This needs
          // getRoomInfo to have run first, or the !! throws.
          if (deviceCid.isNullOrEmpty()) {
            val roomList = roomListLiveData.value!!
            roomList.add(roomInfo)
            roomListLiveData.value = roomList
            addRoomStateLiveData.value = AddRoomState.ADD_ROOM
          } else {
            addRoomStateLiveData.value = AddRoomState.ADD_DEVICE
          }
          // Runs on every success so the home's device and room data pick up the change.
          deviceListRepository.refreshDeviceList()
        },
        {
          val event = CloudErrorEvent.handleError(it)
          // A permission error moves to ADD_EXIT; any other failure moves to ADD_ERROR. Both still
          // go through handleError.
          if (event.errorCode == CloudErrorCode.COMMON_PERMISSION_DENIED_ERROR) {
            addRoomStateLiveData.value = AddRoomState.ADD_EXIT
          } else {
            addRoomStateLiveData.value = AddRoomState.ADD_ERROR
          }
          handleError(it)
        }
      )
    disposable.add(subscribe)
  }

  fun uploadImage(file: File, bizType: String) {
    showLoading()
    val subscribe = imageUploadApi.uploadImage(file, bizType)
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { dismissLoading() }
      .subscribe(
        {
          modelImage.value = it.imgUrl
        },
        {
          handleError(it)
        }
      )
    disposable.add(subscribe)
  }

  fun updateDeviceInfo(cid: String, name: String?, iconUrl: String?) {
    // Updates the device name and icon URL; the fourth argument is passed as null. Success posts
    // true to updateDeviceResultLiveData.
    val subscribe = deviceListRepository.updateDevice(cid, iconUrl, name, null)
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { dismissLoading() }
      .subscribe(
        { updateDeviceResultLiveData.value = true },
        { handleError(it) }
      )
    disposable.add(subscribe)
  }

  fun uploadCachedConfigLog() {
    logRepository.uploadCachedConfigLog()
  }

  /**
   * Each list from the repository passes through getWiFiListHeader before it reaches the observer,
   * so rows arrive with their section headers set.
   */
  fun subscribeWiFiList(owner: LifecycleOwner, observer: Observer<List<NetworkConfigWifiInfo>>) {
    configRepository.getWiFiListLiveData().observe(owner, Observer {
      observer.onChanged(getWiFiListHeader(it))
    })
  }

  fun getWiFiList(configType: Int) {
    configRepository.getWiFiList(configType)
  }

  /**
   * One network found joins at once without checking the catalog. Several are first filtered
   * against the catalog, and FAILED is posted if none match. Zero found, or an error, also posts
   * FAILED.
   */
  fun getDeviceWiFiList() {
    connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.SEARCH
    configRepository.getDeviceWiFiList().subscribe(
      {
        when {
          it.size == 0 -> connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.FAILED
          it.size == 1 -> connectDeviceWiFi(it[0].ssid)
          else -> {
            val wifiList = getWiFiListDeviceInfo(it)
            if (wifiList.isEmpty()) {
              connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.FAILED
            } else {
              deviceWiFiListLiveData.value = wifiList
              connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.CHOOSE
            }
          }
        }

      },
      {
        connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.FAILED
      }
    )
  }

  fun connectDeviceWiFi(wifiName: String) {
    connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.CONNECT
    configRepository.connectDeviceWiFi(wifiName)
      .subscribe(
        {
          if (it) {
            connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.SUCCESS
          } else {
            connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.FAILED
          }
        },
        {
          connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.FAILED
        }
      )
  }

  /**
   * Resets progress and posts CONNECT→CONFIG without reconnecting, so the next configuration step
   * runs on the current connection.
   */
  fun restartConfig() {
    progress = 0
    maxProgress = 80
    progressIncrement = 1
    stateTransLiveData.value = makeStateTrans(ConfigState.CONNECT, ConfigState.CONFIG)
  }

  /**
   * Must run before connect or sendConfig. It resets progress to 0 of 80 at step 1 and builds a
   * fresh repository for the chosen type.
   */
  fun prepare(configType: NetworkConfigType) {
    this.configType = configType
    progress = 0
    maxProgress = 80
    progressIncrement = 1
    configuraingVisibility.set(View.VISIBLE)
    configFailedVisibility.set(View.GONE)
    configRepository = NetworkConfigRepository(configType)
  }

  fun connect() {
    // The initial value (IDLE, IDLE) and a first connect's (IDLE, CONNECT) both have IDLE as their
    // from-state. Any later transition, such as (CONNECT, CONFIG), forces a reset and a fresh
    // repository before a new attempt.
    if (stateTransLiveData.value?.let { it.from() } != ConfigState.IDLE) {
      stateTransLiveData.value = makeStateTrans(ConfigState.IDLE, ConfigState.IDLE)
      prepare(this.configType)
    }
    val configModel = this.configModel.get()!!
    logRepository.startConfig(
      configType,
      configModel,
      loginMainProvider.getAccountInfo()!!.userInfo.accountID,
      loginMainProvider.getAccountInfo()!!.userInfo.phoneNumber
    )
    stateTransLiveData.value = makeStateTrans(ConfigState.IDLE, ConfigState.CONNECT)

    // The selected BLE manager may be null. Success posts CONNECT→CONFIG; failure drops the device
    // Wi-Fi and posts CONNECT→FAILED.
    configRepository.prepare(selectBleDevice.get())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          LogHelper.d(TAG, "${configType.name} Connect Success")
          logRepository.createTcpConnectInfo(true, "")
          stateTransLiveData.value = makeStateTrans(ConfigState.CONNECT, ConfigState.CONFIG)
        },
        {
          LogHelper.d(TAG, "${configType.name} Connect Error: $it")
          logRepository.createTcpConnectInfo(false, "$it")
          it.printStackTrace()
          handleConnectError()
        }
      )
  }

  /**
   * With no selected device, nothing is sent and no transition is posted. The cast throws if the
   * selected manager is not a KettleBleManager.
   */
  fun addKettleAccount() {
    val bleDeviceManager = selectBleDevice.get()
    if (bleDeviceManager != null) {
      // The account token is the md5 of the account id joined to the device MAC address.
      val accountIdAndMac = md5(accountID + bleDeviceManager.deviceConfig.address)
      val request = (bleDeviceManager as KettleBleManager)
        .addAccount(accountIdAndMac)
      // Only a result of 0 counts as success and moves CONFIG→ADD_ACCOUNT; any other value moves
      // CONFIG→FAILED.
      request.done { data ->
        if (data as Int == 0) {
          stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.ADD_ACCOUNT)
        } else {
          stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.FAILED)
        }
      }
      request.fail { code, msg ->
        LogHelper.d(TAG, "addKettleAccount errorcode = $code ,errorMsg = $msg")
        stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.FAILED)
      }
      request.enqueue()
    }
  }

  @SuppressLint("CheckResult")
  fun getFirmwareVersion() {
    // The read starts 100 ms later on the main thread. Every transition below is posted from the
    // main thread.
    Observable.just(0)
      .delay(100, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        val bleDeviceManager = selectBleDevice.get()
        if (bleDeviceManager != null) {
          // Only kettle and body-scale managers are handled; any other manager type posts no
          // transition.
          when (bleDeviceManager) {
            is KettleBleManager -> {
              val readFirmwareVersion = bleDeviceManager.getFirmwareVersion()
              readFirmwareVersion.with { _, data ->
                if (data.value != null) {
                  // The raw characteristic bytes become the version string through
                  // String(ByteArray), which decodes as UTF-8 on Android.
                  firmInfoListLiveData.value = arrayListOf(FirmInfo(String(data.value!!)))
                } else {
                  firmInfoListLiveData.value = mutableListOf(FirmInfo("0"))
                }
                stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.GET_FIRMWARE_VERSION)
              }
              // A kettle without the Device Information service fails the read; its version is "0".
              readFirmwareVersion.fail { _, _ ->
                firmInfoListLiveData.value = mutableListOf(FirmInfo("0"))
                stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.GET_FIRMWARE_VERSION)
              }
              readFirmwareVersion.enqueue()
            }
            is BaseBodyScaleBleManager -> {
              // The scale's version is taken from its LiveData's current value; if nothing has
              // arrived yet, it falls back to "0".
              val versionStr = bleDeviceManager.versionLiveData.value
              if (versionStr != null) {
                val fw = FirmInfo(versionStr)
                firmInfoListLiveData.value = arrayListOf(fw)
              } else {
                firmInfoListLiveData.value = mutableListOf(FirmInfo("0"))
              }
              stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.GET_FIRMWARE_VERSION)
            }
          }
        }
      })
  }

  /**
   * Registers a Bluetooth device with the cloud, using its MAC address as cid.
   * firmInfoListLiveData must already hold a value (from getFirmwareVersion), or the !! throws.
   */
  fun addBtDevice() {
    val cid = selectBleDevice.get()!!.deviceConfig.address
    networkConfigDeviceParams.run {
      get()!!.run {
        val addBtDeviceRequest = AddBtDeviceRequest(
          homeID = homeID.value!!,
          cid = cid,
          configModel = configModel,
          deviceName = modelName,
          deviceImg = modelImg,
          firmInfoList = firmInfoListLiveData.value!!,
        )
        val subscribe = configRepository.addBtDevice(addBtDeviceRequest)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            // The cid is stored on the params object only after the cloud accepts the device.
            this.cid = cid
            stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.SUCCESS)
          }, {
            stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.FAILED)
          })
        disposable.add(subscribe)
      }
    }
  }

  /**
   * queryDeviceNetworkStatus becomes true on success and on error alike, so the page goes on
   * either way. configAccountId is updated only on success.
   */
  fun queryDeviceNetworkStatusInfo() {
    configRepository.queryDeviceNetworkStatusInfo()
      .subscribe({
        networkConfigDeviceParams.run {
          get()!!.run {
            configAccountId = it.accountId
          }
          set(this.get())
        }
        queryDeviceNetworkStatus.value = true
      }, {
        queryDeviceNetworkStatus.value = true
      })
  }

  /**
   * Drops the device Wi-Fi connection before posting CONNECT→FAILED.
   */
  private fun handleConnectError() {
    configRepository.disconnectDeviceWiFi(networkId.get())
    stateTransLiveData.value = makeStateTrans(ConfigState.CONNECT, ConfigState.FAILED)
  }

  /**
   * Stops the progress, failure, report and polling work so no old timer can post a result into a
   * new attempt.
   */
  private fun cancelAllPendingRequest() {
    queryWiFiDisposable?.dispose()
    queryConfigLogDisposable?.dispose()
    sendWiFiConfigDisposable?.dispose()
    configProgressDisposable?.dispose()
    queryConnectStatusDisposable.dispose()
    queryConnectStatusDisposable = CompositeDisposable()
  }

  /** 调用配网接口 */
  fun sendConfig() {
    // Clears earlier timers first, so a resend starts with exactly one failure timer and one
    // ticker.
    cancelAllPendingRequest()
    networkConfigDeviceParams.run {
      get()!!.run {
        accountID = loginMainProvider.getAccountInfo()!!.userInfo.accountID
        // The debug port flag is fixed to "on" and written onto the shared params before logging
        // and the request.
        tcpDebugPort = "on"
        logRepository.createConfigInfo(this)
        val wiFiConfigRequest = WiFiConfigRequest(
          accountID = accountID,
          configKey = configKey,
          serverDN = serverDN,
          serverIP = serverIP,
          wifiSSID = wifiSSID,
          wifiPassword = wifiPassword,
          tcpDebugPort = tcpDebugPort,
          hasReset = hasReset,
          needReset = needReset,
        )
        // Send success or failure is only logged; the attempt's outcome comes from the timers,
        // reports and polling started below.
        sendWiFiConfigDisposable = configRepository.sendWiFiConfig(wiFiConfigRequest)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            LogHelper.d(TAG, "sendWiFiConfig success.")
            logRepository.createSendConfigInfo(true, "")
            sendWiFiConfigDisposable?.dispose()
          }, {
            LogHelper.d(TAG, "sendWiFiConfig error")
            logRepository.createSendConfigInfo(false, "$it")
            sendWiFiConfigDisposable?.dispose()
          })
      }
    }
    // Both timers start right after the request is issued, whatever the send result.
    failureCountDown()
    updateProgress()
  }

  /**
   * After 120 s a cid known to the log repository still counts as success. Without one, the
   * attempt is logged as a timeout, stopped and posted CONFIG→FAILED.
   */
  private fun failureCountDown() {
    val subscribe = Observable.timer(120, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        LogHelper.d(TAG, "Config timeout after $it seconds.")
        val cid = logRepository.getCid()
        if (cid.isNotEmpty()) {
          networkConfigDeviceParams.run {
            get()!!.run {
              this.cid = cid
            }
            set(this.get())
          }
          stateTransLiveData.value =
            makeStateTrans(ConfigState.CONFIG, ConfigState.SUCCESS)
        } else {
          logRepository.createConfigTimeOutInfo()
          stopConfig()
          timeoutLastTime = true
          stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.FAILED)
        }
      })
    queryConnectStatusDisposable.add(subscribe)
  }

  private fun updateProgress() {
    // The counter restarts from 0, but the step size and cap stay as they were: 1 and 80 after
    // prepare or restartConfig.
    progress = 0
    configProgressLiveData.value = "0%"
    val subscribe = Observable.interval(1, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnDispose {
        LogHelper.d(TAG, "updateProgress canceled!")
      }
      .subscribe {
        // With step 1 and cap 80, ticks give 1%, 2% and so on up to 80%, then hold there. After a
        // successful poll sets step 20 and cap 100, 63% goes to 83% and then 100%.
        progress = min(progress + progressIncrement, maxProgress)
        configProgressLiveData.value = "$progress%"
        // With step 1 per second this is reached after about 60 s. After the first time, the
        // disposed check stops polling from starting again on later ticks.
        if (progress >= 60) {
          if (!configProgressDisposable!!.isDisposed) {
            LogHelper.d(TAG, "设备超过60秒没有回复配网结果 开始轮询接口")
            configProgressDisposable?.dispose()
            getConnectStatus()
          }
        }
      }
    queryConnectStatusDisposable.add(subscribe)
  }

  /** 监听配网结果 */
  @SuppressLint("CheckResult")
  fun observeConfigProgress() {
    // Only WIFI and WIFI_BT_ONBOARDING listen for device reports, and both branches handle reports
    // the same way; any other type subscribes to nothing.
    if (configType == NetworkConfigType.WIFI) {
      configProgressDisposable = configRepository.observeConfigProgress()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnDispose {
          LogHelper.d(TAG, "observeConnectStatus doOnDispose")
        }
        .subscribe({ message ->
          LogHelper.d(TAG, "observeConnectStatus subscribe: ${message.payload}")
          // A result report with err 0 starts cloud polling; any other err stops configuration and
          // posts FAILED. The listener is disposed after the first result either way.
          if (message.businessHeader?.opCode == OpCode.OP_CONFIG_RESULT_REPORT) {
            logRepository.createCurrentConfigInfo("${message.payload}")
            // If parsing throws, the subscription ends and the error handler below runs, which
            // also starts polling.
            val configResultResponse =
              gson.fromJson("${message.payload}", ConfigResultResponse::class.java)
            if (configResultResponse.err == 0) {
              getConnectStatus()
            } else {
              stopConfig()
              stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.FAILED)
            }
            configProgressDisposable?.dispose()
          } else if (message.businessHeader?.opCode == OpCode.OP_CONNECT_INFO_REPORT) {
            logRepository.createConnectInfo("${message.payload}")
          }
        }, {
          LogHelper.d(TAG, "observeConnectStatus error")
          // A broken report stream falls back to polling instead of failing.
          getConnectStatus()
          configProgressDisposable?.dispose()
        })
    } else if (configType == NetworkConfigType.WIFI_BT_ONBOARDING) {
      configProgressDisposable = configRepository.observeWifiBleConfigProgress()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnDispose {
          LogHelper.d(TAG, "observeConnectStatus doOnDispose")
        }
        .subscribe({ message ->
          LogHelper.d(TAG, "observeConnectStatus subscribe: ${message.payload}")
          if (message.businessHeader?.opCode == OpCode.OP_CONFIG_RESULT_REPORT) {
            logRepository.createCurrentConfigInfo("${message.payload}")
            val configResultResponse =
              gson.fromJson("${message.payload}", ConfigResultResponse::class.java)
            if (configResultResponse.err == 0) {
              getConnectStatus()
            } else {
              stopConfig()
              stateTransLiveData.value = makeStateTrans(ConfigState.CONFIG, ConfigState.FAILED)
            }
            configProgressDisposable?.dispose()
          } else if (message.businessHeader?.opCode == OpCode.OP_CONNECT_INFO_REPORT) {
            logRepository.createConnectInfo("${message.payload}")
          }
        }, {
          LogHelper.d(TAG, "observeConnectStatus error")
          getConnectStatus()
          configProgressDisposable?.dispose()
        })
    }

  }

  /** 轮询配网服务器 */
  private fun getConnectStatus() {
    // In the pure Wi-Fi flow the phone leaves the device network first, which polling the cloud
    // needs.
    if (configType == NetworkConfigType.WIFI) {
      configRepository.disconnectDeviceWiFi(networkId.get())
    }
    // The first poll runs 5 s after the start. Each request error is logged and mapped to an
    // empty-cid response, so the interval keeps running.
    val subscribe = Observable.interval(5, TimeUnit.SECONDS)
      .flatMap {
        networkConfigDeviceParams.run {
          get()!!.run {
            configRepository.getConnectStatus(configKey)
              .onErrorReturn {
                if (it is CloudException) {
                  logRepository.createConnectStatusInfo(false, "code=${it.response.code}" +
                    ",msg=${it.response.msg}")
                } else {
                  logRepository.createConnectStatusInfo(false, "$it")
                }
                ConfigStatusResponse(cid = "", configModel = "", deviceRegion = "")
              }
          }
        }
      }
      .subscribe({
        // A non-empty cid ends the attempt as SUCCESS and speeds the ticker to finish: cap 100,
        // step 20. The polling subscription remains until cancelAllPendingRequest.
        if (it.cid.isNotEmpty()) {
          networkConfigDeviceParams.run {
            get()!!.run {
              cid = it.cid
              deviceRegion = it.deviceRegion
            }
            set(this.get())
          }
          logRepository.createConnectStatusInfo(true, it.cid)
          maxProgress = 100
          progressIncrement = 20
          stateTransLiveData.value =
            makeStateTrans(ConfigState.CONFIG, ConfigState.SUCCESS)
        }
      }, {
        logRepository.createConnectStatusInfo(false, "$it")
      })
    queryConnectStatusDisposable.add(subscribe)
  }

  /**
   * Cleans the repository, drops the device Wi-Fi, and cancels every config timer, listener and
   * poll.
   */
  fun stopConfig() {
    configRepository.clean()
    configRepository.disconnectDeviceWiFi(networkId.get())
    cancelAllPendingRequest()
  }

  /**
   * Saves the SSID as the last used network. Its password is stored Base64-encoded (UTF-8,
   * NO_WRAP) under a key equal to the SSID. The !! calls throw if either value is null.
   */
  fun onConfigSuccess() {
    stopConfig()
    logRepository.endConfig(true)
    logRepository.uploadSetupLog()
    val sp = SPUtils.getInstance("network_config")
    sp.put("wifi_name", wifiSSID.get())
    sp.put(wifiSSID.get()!!,
      Base64.encodeToString(wifiPassword.get()!!.toByteArray(CharsetUtil.UTF_8), Base64.NO_WRAP))
  }

  fun onConfigFailed() {
    stopConfig()
    logRepository.endConfig(false)
    logRepository.uploadSetupLog()
  }

  /**
   * The raw product-line response is stored as JSON; loadSupportedModelsFromCache reads it.
   */
  private fun cacheSupportedModels(productLine: List<ProductLine>) {
    val sp = SPUtils.getInstance("network_config")
    sp.put("support_models", gson.toJson(productLine))
  }

  /**
   * A missing or empty cache does nothing. Malformed JSON is caught, leaving the LiveData and
   * visibility as they were.
   */
  private fun loadSupportedModelsFromCache() {
    val sp = SPUtils.getInstance("network_config")
    val productLineJson = sp.getString("support_models")
    try {
      if (!productLineJson.isNullOrEmpty()) {
        val supportedTypes = object : TypeToken<List<ProductLine>>() {}.type
        val productLine = gson.fromJson<List<ProductLine>>(productLineJson, supportedTypes)
        supportedModelsLiveData.value = getSupportedModelsFromResponse(productLine)
        addDeviceListVisibility.set(View.VISIBLE)
      }
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
    }
  }

  /**
   * Flattens the catalog into rows. For example, a product line with one type holding models m1
   * and m2 becomes a header row, then m1, then m2 marked isLastItem. Every model also goes into
   * the flat list used for scan matching.
   */
  private fun getSupportedModelsFromResponse(productLineList: List<ProductLine>): MutableList<SupportedModelItem> {
    val supportedModelItems = arrayListOf<SupportedModelItem>()
    val deviceInfoList = arrayListOf<DeviceConfig>()
    // 接口返回的层级数据 Group - Type
    for (productLine in productLineList) {
      for (typeInfo in productLine.typeInfoList) {
        // Header
        SupportedModelItem().apply {
          isHeader = true
          headerName = productLine.productLine
          headerDisplay = typeInfo.typeName
          supportedModelItems.add(this)
        }
        val deviceConfigList = typeInfo.modelInfoList
        if (deviceConfigList.isNotEmpty()) {
          deviceInfoList.addAll(deviceConfigList)
        }
        for (deviceConfig in deviceConfigList) {
          SupportedModelItem().apply {
            isHeader = false
            headerName = productLine.productLine
            headerDisplay = typeInfo.typeName
            groupName = productLine.productLine
            this.deviceConfig = deviceConfig
            if (deviceConfigList.indexOf(deviceConfig) == deviceConfigList.size - 1) {
              isLastItem = true
            }
            supportedModelItems.add(this)
          }
        }
      }
    }
    // 用于解析扫描结果
    supportedDeviceListLiveData.value = deviceInfoList
    return supportedModelItems
  }

  /**
   * Without a saved SSID, or with none in range, every row gets the "select networks" header.
   * Otherwise the first row matching the saved SSID leads with the "used" header and is followed
   * by all other SSIDs under the "other" header. Rows after the first with the same SSID as the
   * saved one are not returned.
   */
  private fun getWiFiListHeader(resultList: List<NetworkConfigWifiInfo>): List<NetworkConfigWifiInfo> {
    if (resultList.isEmpty()) {
      return resultList
    }
    val sp = SPUtils.getInstance("network_config")
    val wifiName = sp.getString("wifi_name")
    if (wifiName.isNullOrEmpty()) {
      val headerName = StringUtils.getString(R.string.device_add_device_select_networks)
      resultList.forEach {
        it.headerName = headerName
      }
      return resultList
    }
    val usedNetworksList = resultList.filter { it.ssid == wifiName }.toMutableList()
    val otherNetworksList = resultList.filter { it.ssid != wifiName }

    if (usedNetworksList.isEmpty()) {
      val headerName = StringUtils.getString(R.string.device_add_device_select_networks)
      resultList.forEach { it.headerName = headerName }
      return resultList
    }

    // addAll on the one-element subList inserts into the backing list after that first element,
    // and the returned view grows to hold them.
    return usedNetworksList.subList(0, 1).apply {
      get(0).headerName = StringUtils.getString(R.string.device_add_device_used_networks)

      val headerName = StringUtils.getString(R.string.device_add_device_other_networks)
      otherNetworksList.forEach {
        it.headerName = headerName
      }
      addAll(otherNetworksList)
    }
  }

  /**
   * Keeps only entries whose deviceConfigModel equals some catalog entranceID, copying name and
   * image from the first match. It returns an empty list if there is no catalog.
   */
  private fun getWiFiListDeviceInfo(list: List<NetworkConfigWifiInfo>): List<NetworkConfigWifiInfo> {
    val deviceInfoList = supportedDeviceListLiveData.value
    val wifiList = arrayListOf<NetworkConfigWifiInfo>()
    if (list.isEmpty() || deviceInfoList == null || deviceInfoList.isEmpty()) {
      return wifiList
    }
    list.forEach {
      val devices = arrayListOf<DeviceConfig>()
      deviceInfoList.forEach { deviceInfo ->
        if (it.deviceConfigModel == deviceInfo.entranceID) {
          devices.add(deviceInfo)
        }
      }
      if (devices.isNotEmpty()) {
        it.modelName = devices[0].modelName
        it.modelImg = devices[0].modelImg
        wifiList.add(it)
      }
    }
    return wifiList
  }

  /**
   * 系统扫描附近蓝牙设备 权限开关
   */
  fun getBleScanEnableStatus_2() {
    // With permission granted, scanning restarts and the discovery list shows. Without permission,
    // the access prompt replaces the search UI.
    if (NetworkConfigUtil.hasBleScanPermission()) {
      bleScanEnableStatus.value = true
      enableAccessVisibility.set(View.GONE)
      enableSearchVisibility.set(View.VISIBLE)
      autoDiscoveryArrowVisibility.set(View.VISIBLE)

      // The scan layout is shown only if no device has been picked yet.
      if (!isSelectDevice.get()) {
        scanLayoutVisibility.set(View.VISIBLE)
      }
      if (autoDiscoveryDeviceListLiveData.value == null || autoDiscoveryDeviceListLiveData.value!!.isEmpty()) {
        scanEmptyVisibility.set(View.VISIBLE)
      } else {
        scanEmptyVisibility.set(View.GONE)
      }

      startScanBleDevice()
    } else {
      bleScanEnableStatus.value = false
      enableAccessVisibility.set(View.VISIBLE)
      enableSearchVisibility.set(View.GONE)
      scanLayoutVisibility.set(View.GONE)
      scanListVisibility.set(View.GONE)
      scanEmptyVisibility.set(View.GONE)
      autoDiscoveryArrowVisibility.set(View.GONE)
      // scanEmptyVisibility is set to GONE just above, then changed again here according to
      // whether any device is stored.
      if (autoDiscoveryDeviceListLiveData.value == null || autoDiscoveryDeviceListLiveData.value!!.isEmpty()) {
        scanEmptyVisibility.set(View.VISIBLE)
      } else {
        scanEmptyVisibility.set(View.GONE)
      }
    }
  }

  private fun startScanBleDevice() {
    // Stopping before starting restarts the SDK scan rather than relying on an already running
    // scan.
    MelranixBleSdk.getInstance().stopScan()
    MelranixBleSdk.getInstance().startScan()
  }

  /**
   * Each call installs a fresh LiveData. Observers of an earlier instance no longer get matches or
   * the timeout null.
   */
  fun getManuallyScanLiveData(): MutableLiveData<BaseBleManager> {
    manuallyScanDeviceLiveData = MutableLiveData()
    return manuallyScanDeviceLiveData;
  }

  /**
   * zip pairs the values 0 and 1 with 20 s interval ticks. This emits 0 at 20 s, which shows the
   * not-found tip, and 1 at 40 s, which posts null as the give-up signal, then completes. A device
   * match does not stop this timer by itself.
   */
  fun startManuallyScanTimer() {
    stopManuallyScanTimer()
    startScanBleDevice()
    val observable = Observable.interval(20, TimeUnit.SECONDS)
    manuallyScanDeviceTimerDisposable = Observable.just(0, 1)
      .zipWith(observable, BiFunction { integer, _ ->
        return@BiFunction integer
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        if (it == 0) {
          scanNotFindTipVisibility.set(View.VISIBLE)
        } else if (it == 1) {
          manuallyScanDeviceLiveData.value = null
        }

      }, {})
  }

  fun stopManuallyScanTimer() {
    manuallyScanDeviceTimerDisposable?.dispose()
  }

  fun disconnectCurrentBleDevice() {
    val bleDeviceManager = selectBleDevice.get()
    if (bleDeviceManager != null) {
      MelranixBleSdk.getInstance().disconnect(bleDeviceManager)
    }
  }

  fun registerBleScanResultObserver(owner: LifecycleOwner) {
    // Every scan result goes through handleScanBleDevices, which decides by currentPage.
    MelranixBleSdk.getInstance().registerBleScanResultObserver(owner, { bleDeviceManager ->
      handleScanBleDevices(bleDeviceManager)
    }, true)
  }

  fun registerDeviceConnectStateObserver(owner: LifecycleOwner) {
    MelranixBleSdk.getInstance().registerDeviceConnectStateObserver(owner) { connectState ->
      val bleDeviceManager = selectBleDevice.get()
      // Connection events for other MAC addresses are ignored.
      if (bleDeviceManager != null && bleDeviceManager.deviceConfig.address == connectState.macAddress) {
        bleConnectStatus.value = connectState.state == ConnectionState.State.READY
      }
    }
  }

  private fun handleScanBleDevices(bleDeviceManager: BaseBleManager) {
    val supportedDeviceList = supportedDeviceListLiveData.value
    // On the device-list page, results are dropped until a catalog is loaded. This also keeps the
    // !! in getAutoDiscoveryBleDeviceItem from throwing.
    if (supportedDeviceList.isNullOrEmpty() && currentPage == R.id.add_device_list) {
      return
    }
    var scanLogInfo =
      "scan ble model = ${bleDeviceManager.deviceConfig.deviceModel}, configStatus =" +
        "${bleDeviceManager.deviceConfig.configStatus}, mac = ${bleDeviceManager.macAddress}"

    // Results are handled only on the device-list and manual-guide pages. A device must be a known
    // BLE model, map to a supported config model, and not already be bound over Bluetooth.
    if (currentPage == R.id.add_device_list || currentPage == R.id.add_ble_device_guide) {

      if (!BleDeviceModel.getDeviceModels().contains(bleDeviceManager.deviceConfig.deviceModel)) {
        return
      }

      val deviceConfigModel =
        DeviceConfigModel.getDeviceConfigModelByDeviceModel(bleDeviceManager.deviceConfig.deviceModel)
      if (deviceConfigModel == DeviceConfigModel.UNSUPPORTED.model) {
        return
      }

      val deviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
      deviceMainProvider?.let {
        val deviceInfo = deviceMainProvider.getDeviceInfo(bleDeviceManager.macAddress)
        if (deviceInfo != null && deviceInfo!!.connectionType == DeviceConnectType.BT.name) {
          return
        }
      }

      scanLogInfo = "scan ble model = $deviceConfigModel, mac = ${bleDeviceManager.macAddress}"

      scanLogInfo = "scan ble device configCmd = ${bleDeviceManager.deviceConfig.configCmd}, " +
        "configVersion = ${bleDeviceManager.deviceConfig.configVersion}, " +
        "configStatus = ${bleDeviceManager.deviceConfig.configStatus}"

      // The list page adds the device to auto-discovery; the guide page reports it only if it
      // matches the chosen model.
      if (currentPage == R.id.add_device_list) {
        getAutoDiscoveryBleDeviceItem(deviceConfigModel, bleDeviceManager)
      } else if (currentPage == R.id.add_ble_device_guide) {
        getManuallyScanBleDevice(deviceConfigModel, bleDeviceManager)
      }
    }

  }

  /**
   * 是否显示keopt 蓝牙
   */
  private fun checkAutoDiscovery(bleDeviceManager: BaseBleManager): Boolean {
    // Auto-discovery hides devices with config status 2 when the cmd/version pair is 2/2 or 3/1;
    // every other combination is shown.
    if (bleDeviceManager.deviceConfig.configCmd == 2 && bleDeviceManager.deviceConfig.configVersion == 2
      && bleDeviceManager.deviceConfig!!.configStatus == 2) {
      return false
    }
    if (bleDeviceManager.deviceConfig.configCmd == 3 && bleDeviceManager.deviceConfig.configVersion == 1
      && bleDeviceManager.deviceConfig!!.configStatus == 2) {
      return false
    }

    return true
  }

  /**
   * 是否能连接蓝牙
   */
  private fun getConfigStatus(bleDeviceManager: BaseBleManager): Boolean {
    // For the same two cmd/version pairs, status 0 or 2 marks the device as not connectable. Any
    // other status, or any other pair, is connectable.
    if (bleDeviceManager.deviceConfig.configCmd == 2 && bleDeviceManager.deviceConfig.configVersion == 2
      && (bleDeviceManager.deviceConfig!!.configStatus == 0
        || bleDeviceManager.deviceConfig!!.configStatus == 2)) {
      return false
    }
    if (bleDeviceManager.deviceConfig.configCmd == 3 && bleDeviceManager.deviceConfig.configVersion == 1
      && (bleDeviceManager.deviceConfig!!.configStatus == 0
        || bleDeviceManager.deviceConfig!!.configStatus == 2)) {
      return false
    }

    return true
  }

  private fun getManuallyScanBleDevice(
    deviceConfigModel: String,
    bleDeviceManager: BaseBleManager
  ) {
    // Only the model chosen on the guide page counts. For cmd/version 2/2 or 3/1 the status must
    // be 1; other pairs pass whatever their status.
    if (this.deviceConfigModel.get() != null && this.deviceConfigModel.get() == (deviceConfigModel)) {
      if (bleDeviceManager.deviceConfig.configCmd == 2 && bleDeviceManager.deviceConfig.configVersion == 2) {
        if (bleDeviceManager.deviceConfig.configStatus != 1) {
          return
        }
      }
      if (bleDeviceManager.deviceConfig.configCmd == 3 && bleDeviceManager.deviceConfig.configVersion == 1) {
        if (bleDeviceManager.deviceConfig.configStatus != 1) {
          return
        }
      }

      manuallyScanDeviceLiveData.value = bleDeviceManager
    }
  }

  private fun getAutoDiscoveryBleDeviceItem(
    deviceConfigModel: String,
    bleDeviceManager: BaseBleManager
  ) {
    val deviceConfigListLiveData = supportedDeviceListLiveData.value!!
    var autoDiscoveryDeviceItemList = autoDiscoveryDeviceListLiveData.value
    if (autoDiscoveryDeviceItemList == null || autoDiscoveryDeviceItemList.isEmpty()) {
      autoDiscoveryDeviceItemList = ArrayList()
    }
    val autoDiscoveryDeviceConfigList = arrayListOf<DeviceConfig>()
    // Catalog entries whose entranceID matches are collected, skipping those with entryState 2.
    // The first one left identifies the discovery item.
    for (deviceConfig in deviceConfigListLiveData) {
      if (deviceConfig.entranceID == (deviceConfigModel)) {
        //错误的配置状态
        if (deviceConfig.entryState == 2) {
          continue
        }
        autoDiscoveryDeviceConfigList.add(deviceConfig)
      }
    }
    //没找到对应的机型信息 直接返回
    if (autoDiscoveryDeviceConfigList.isEmpty()) {
      return
    }

    //忽略keopt
    if (!checkAutoDiscovery(bleDeviceManager)) {
      return
    }

    val isOk = getConfigStatus(bleDeviceManager)

    val deviceItemList = arrayListOf<ScanBleDeviceItem>()
    for (deviceItem in autoDiscoveryDeviceItemList) {
      // Items are grouped by catalog config, so all MACs of one model share an item.
      if (deviceItem.deviceConfig == autoDiscoveryDeviceConfigList[0]) {
        deviceItemList.add(deviceItem)
      }
    }
    if (deviceItemList.isNotEmpty()) {
      val deviceItem = deviceItemList[0]
      // The item's connectable flag follows the device most recently seen.
      deviceItem.configStatus = isOk
      val timeStampList = deviceItem.scanTimeStamps
      val tempdeviceAddress =
        timeStampList.find { it.deviceAddress == bleDeviceManager.deviceConfig.address }
      // A MAC seen again moves to the front with a fresh time, so each address appears once and
      // the newest comes first.
      if (tempdeviceAddress != null) {
        timeStampList.remove(tempdeviceAddress)
      }
      timeStampList.add(
        0, ScanTimeStamp(bleDeviceManager.deviceConfig.address, System.currentTimeMillis())
      )
    } else {
      val deviceConfig = autoDiscoveryDeviceConfigList[0]
      val deviceItem =
        ScanBleDeviceItem(bleDeviceManager, deviceConfig)
      val timeStampList = deviceItem.scanTimeStamps
      timeStampList.add(
        ScanTimeStamp(bleDeviceManager.deviceConfig.address, System.currentTimeMillis())
      )
      deviceItem.configStatus = isOk
      // A model seen for the first time gets a new item holding the manager from this first scan.
      autoDiscoveryDeviceItemList.add(deviceItem)
    }

    if (autoDiscoveryDeviceItemList.size > 0) {
      scanListVisibility.set(View.VISIBLE)
      scanEmptyVisibility.set(View.GONE)
    } else {
      scanListVisibility.set(View.GONE)
      scanEmptyVisibility.set(View.VISIBLE)
    }

    autoDiscoveryDeviceListLiveData.value = autoDiscoveryDeviceItemList
    getScanBleDeviceNum()

  }

  /**
   * The badge counts MAC addresses, not items. Two kettles and one scale give 3, and the badge
   * shows only while the discovery layout is collapsed.
   */
  private fun getScanBleDeviceNum() {
    val autoDiscoveryDeviceItemList = autoDiscoveryDeviceListLiveData.value
    if (autoDiscoveryDeviceItemList == null || autoDiscoveryDeviceItemList.isEmpty()) {
      autoDiscoveryNum.set(0)
      autoDiscoveryNumVisibility.set(View.GONE)
      return
    }
    var deviceNum = 0
    for (item in autoDiscoveryDeviceItemList) {
      deviceNum += item.scanTimeStamps.size
    }
    autoDiscoveryNum.set(deviceNum)
    autoDiscoveryNumDisplay.set(deviceNum.toString())

    if (deviceNum >= 1 && autoDiscoveryLayoutVisibility.get() == View.GONE) {
      autoDiscoveryNumVisibility.set(View.VISIBLE)
    } else {
      autoDiscoveryNumVisibility.set(View.GONE)
    }
  }

  private fun setupBleDeviceRemoveTimer() {
    // Runs every 15 s after a first 15 s delay and drops timestamps more than 30 s old. An item is
    // removed once it has no timestamps left. A device that stops advertising therefore disappears
    // 30–45 s after it was last seen, depending on timer phase.
    bleDeviceRemoveTimerDisposable = Observable.interval(15, 15, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        val autoDiscoveryBleDeviceItemList = autoDiscoveryDeviceListLiveData.value
        if (autoDiscoveryBleDeviceItemList?.isNotEmpty() == true) {
          val iterator = autoDiscoveryBleDeviceItemList.listIterator()
          while (iterator.hasNext()) {
            val timeStampList = iterator.next().scanTimeStamps
            val timestampIterator = timeStampList.listIterator()
            while (timestampIterator.hasNext()) {
              val expireTimeStamp = timestampIterator.next()
              if ((System.currentTimeMillis() - expireTimeStamp.timeStamp) > 30000L) {
                timestampIterator.remove()
              }
            }
            if (timeStampList.isEmpty()) {
              iterator.remove()
            }
          }
        }
        // Re-posted even when nothing changed, so observers and the badge are refreshed every 15
        // s.
        autoDiscoveryDeviceListLiveData.value = autoDiscoveryBleDeviceItemList
        if (autoDiscoveryBleDeviceItemList == null || autoDiscoveryBleDeviceItemList.isEmpty()) {
          scanEmptyVisibility.set(View.VISIBLE)
        } else {
          scanEmptyVisibility.set(View.GONE)
        }
        getScanBleDeviceNum()
      }
      .subscribe({}, {})
  }

  /**
   * The repository is cancelled first. The BLE disconnect and finish follow 50 ms later on the
   * main thread.
   */
  fun cancelConfig() {
    configRepository.cancelConfig()
    Observable.just(0)
      .delay(50, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        disconnectCurrentBleDevice()
        finish()
      }, {})
  }

  /**
   * Final teardown: `disposable` cannot take new work once disposed, and the scan and pruning
   * timer stop here.
   */
  fun onClean() {
    cancelAllPendingRequest()
    disposable.dispose()
    MelranixBleSdk.getInstance().stopScan()
    bleDeviceRemoveTimerDisposable?.dispose()
  }

}
