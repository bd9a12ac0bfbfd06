/*
 * Backs a home screen. It watches the repository's current-home live data and, on each update,
 * sets the home name and home id, loads weather or fills a missing address from GPS, and rebuilds
 * the sorted room list. Home-list loads and refreshes go through the repository and set an offline
 * flag that drives the name placeholder. A 30-second poll refreshes devices only while the screen
 * is resumed and not being edited. The first device load of each instance also counts app usage
 * for the review prompt.
 */
package com.nortevik.component.device.home

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.blankj.utilcode.util.Utils
import com.nortevik.component.device.R
import com.nortevik.component.device.home.adapter.RoomEntity
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.appconfig.AppConfigManager
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.appconfig.AppConfigApi
import com.nortevik.vesyncbase.cloud.api.home.HomeApi
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.cloud.api.location.LocationApi
import com.nortevik.vesyncbase.cloud.api.weather.WeatherApi
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.location.LocationUtils
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.reviewguide.ReviewGuidePreference
import com.nortevik.vesyncbase.utils.getNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HomeViewModel : BaseViewModel() {

    val homeName = ObservableField("我的家")

    val temperature = ObservableField(getString(R.string.device_default_value))
    val humidity = ObservableField(getString(R.string.device_default_value))
    val quality = ObservableField(getString(R.string.device_default_air_value))
    /**
     * The repository is scoped to the account session; its current-home live data is the source
     * for the name, rooms and weather below.
     */
    val repository: DeviceListRepository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)

    val curHomeInfoLiveData: MediatorLiveData<HomeInfo>
        get() = repository.curHomeInfoLiveData
    val isEditObservable = ObservableBoolean(false)
    val isNoNetWork = ObservableBoolean(false)

    /**
     * Call once with the screen's owner; every non-null emission repeats the whole update, and
     * null emissions are ignored.
     */
    fun homeInfoObserve(owner: LifecycleOwner) {
        curHomeInfoLiveData.observe(owner, Observer { info ->
            if (info != null) {
                homeName.set(info.homeName)
                // Must be set before getWeather runs, because getWeather does nothing while homeId
                // is null.
                homeId = info.homeID
                // 地址不完整时通过定位补全
                if (!info.province.isNullOrEmpty() && !info.city.isNullOrEmpty() && !info.county.isNullOrEmpty()) {
                    getWeather()
                } else {
                    getAddressByGpsWhenEmpty()
                }
                val list = ArrayList<RoomEntity>()
                for (roomInfo in info.roomInfoList) {
                    // Rooms with no devices or with id 0 are dropped. For example, rooms (id 0, 3
                    // devices), (id 5, 0 devices) and (id 7, 2 devices) give a list with only room
                    // 7.
                    if (roomInfo.deviceCount != 0 && roomInfo.roomID != 0) {
                        list.add(RoomEntity(roomInfo.roomID, roomInfo.roomName ?: "未知", roomInfo.roomSortWeight))
                    }
                }
                if (list.size > 1) {
                    // Sorts in ascending order of weight, so the lowest weight comes first.
                    list.sortBy { it.roomSortWeight }
                }
                adapterDataLiveData.value = list
                isNoNetWork.set(false)
                // Runs on every emission, but its flag makes it act only on the first.
                afterLoadDevices()
            }
        })
        // The provider lookup can return null, and ?. then skips the binding.
        ARouter.getInstance().navigation(IFirmwareProvider::class.java)?.bindDeviceListRefresh(owner)
    }

    /**
     * Returns false and starts a new load with the loading indicator when the screen is flagged
     * offline; returns true otherwise.
     */
    fun checkNetWorkValid(): Boolean {
        if (isNoNetWork.get()) {
            getHomeListInfo()
            return false
        }
        return true
    }

    fun refreshData() {
        refreshHomeInfo()
    }

    /**
     * The success callback only clears the offline flag.
     */
    @SuppressLint("CheckResult")
    fun getHomeListInfo(withLoading: Boolean = true) {
        if (withLoading) showLoading()
        repository.getHomeList().doFinally {
            if (withLoading) {
                dismissLoading()
            }

        }.subscribe({
            isNoNetWork.set(false)
        }, {
            LogHelper.d("it = $it")
            val error = CloudErrorEvent.handleError(it)
            val errorCode = error.errorCode
            // The offline state is set only for network-disabled, timeout or unknown errors, and
            // only when no rooms are shown yet, so a failed reload keeps an existing list on
            // screen.
            isNoNetWork.set((errorCode == CloudErrorCode.NETWORK_DISABLE || errorCode == CloudErrorCode.NETWORK_TIMEOUT || errorCode == CloudErrorCode.UNKNOWN) && adapterDataLiveData.value.isNullOrEmpty())
            handleError(it)
        })
    }

    val adapterDataLiveData = MediatorLiveData<List<RoomEntity>>()

    init {
        // ObservableBoolean notifies only when its value changes, so the name becomes the
        // placeholder when the flag turns true; turning it false does not restore the name, which
        // returns with the next home-info emission.
        val observer = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isNoNetWork.get()) {
                    homeName.set(getString(R.string.device_default_value))
                }
            }
        }

        isNoNetWork.addOnPropertyChangedCallback(observer)
    }

    /**
     * The setter mirrors the value into isEditObservable for binding, while the poll reads this
     * field.
     */
    var isEditing = false
        set(value) {
            field = value
            isEditObservable.set(value)
        }


    /**
     * 刷新
     */
    @SuppressLint("CheckResult")
    fun refreshHomeInfo() {
        // Unlike getHomeListInfo, this shows no loading and never sets the offline flag on
        // failure; doFinally fires refreshLiveData after success or error so the screen can end
        // its refresh state.
        repository.getHomeList().doFinally {
            refreshLiveData.call()
        }.subscribe({
            isNoNetWork.set(false)
        }, {
            LogHelper.d("it = $it")
            handleError(it)
        })
    }

    val refreshLiveData = SingleLiveEvent<Unit>()

    /**
     * The API clients are created on first use and share the global parameter provider.
     */
    val weatherApi: WeatherApi by lazy {
        WeatherApi(paramProvider = CloudGlobalConfig.globalParamProvider)
    }
    val  locationApi : LocationApi by lazy {
        LocationApi(paramProvider = CloudGlobalConfig.globalParamProvider)
    }
    val  homeApi : HomeApi by lazy {
        HomeApi(paramProvider = CloudGlobalConfig.globalParamProvider)
    }

    var homeId : Int? = null

    @SuppressLint("CheckResult")
    fun getWeather() {
     homeId?.let {
         weatherApi.getWeatherByHomeId(it)
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe({
                 LogHelper.d("it = $it")
                 temperature.set(it.temperature)
                 humidity.set(getNumber(it.humidity))
                 // An empty or "--" quality is replaced by the default air text.
                 quality.set(if(!it.quality.isNullOrEmpty() && it.quality != "--") it.quality else getString(R.string.device_default_air_value))
             }, {
                 // Any failure resets all three values to their defaults.
                 temperature.set(getString(R.string.device_default_value))
                 humidity.set(getString(R.string.device_default_value))
                 quality.set(getString(R.string.device_default_air_value))
             })
     }
    }

    /**
     * Becomes true only after a location fix arrives, so after one fix later incomplete-address
     * emissions start no new lookup; before a fix, each such emission can start another attempt.
     */
    var isGetAddressByGps = false
    fun getAddressByGpsWhenEmpty(){
        LogHelper.d("getAddressByGpsWhenEmpty isGetAddressByGps = ${isGetAddressByGps}")
        if(!isGetAddressByGps){
            // Returns silently when location is off or the permissions are not granted; nothing
            // asks the user.
            if(!LocationUtils.isLocationEnabled(Utils.getApp())) return
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION) )
                getLocationInfo()
        }


    }

    @SuppressLint("CheckResult")
    fun getLocationInfo(){
        //判断10秒结束还没获取位置
        val stopDismiss =  io.reactivex.Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LocationUtils.removeListener()

            },{
                LogHelper.e("error : ${it}")
            })
        LocationUtils.getLocation(Utils.getApp(),object :LocationUtils.LocationInfoListener{
            override fun onLocationChange(location: Location) {
                LogHelper.d("onLocationChange location = $location")
                isGetAddressByGps = true
                // Longitude is passed before latitude, both as text.
                getLocationByGPS("${location.longitude}", "${location.latitude}")
                // A fix arrived in time, so the timeout is cancelled before the listener is
                // removed.
                if(!stopDismiss.isDisposed)
                    stopDismiss.dispose()
                LocationUtils.removeListener()
            }
        })
    }

    @SuppressLint("CheckResult")
    fun getLocationByGPS(lng: String, lat: String) {
        locationApi.getAddressByLocation("1", lng, lat)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogHelper.d("it =" + it)
                // The resolved address is saved to the home through updateAddress with errors
                // shown.
                updateAddress(it.province,it.city,it.county)
            }, {
                LogHelper.d("error : ${it}")
            })
    }

    @SuppressLint("CheckResult")
    fun updateAddress(province: String?, city: String?, county: String?, showError: Boolean = true) {
        // Uses the repository's current home id rather than the homeId field.
        homeApi.updateHomeInfo(repository.curHomeId, null, province, city, county)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After the home is updated, the device list is refreshed.
                    repository.refreshDeviceList()
                }, {
                    LogHelper.d("error : ${it}")
                    // Lets callers suppress the error display; it defaults to true.
                    if (showError) {
                        handleError(it)
                    }
                })
    }

    var intervalDisposable: Disposable? = null

    val INTERVAL_TIME = 30L

    fun startInterval(lifecycle: LifecycleOwner) {
        // The first tick comes after 30 seconds, then one every 30 seconds until stopInterval
        // disposes the stored subscription.
        intervalDisposable = io.reactivex.Observable.interval(INTERVAL_TIME, INTERVAL_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Ticks keep arriving while the screen is paused but do nothing unless it is
                    // resumed.
                    if (lifecycle.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        /**
                         * 在前台 和 不在编辑状态 刷新列表
                         */
                        if (!isEditing) {
                            repository.refreshDeviceList()
                        }

                    }
                }, {
                    LogHelper.e("error : ${it}")
                })

    }

    fun stopInterval() {
        intervalDisposable?.dispose()
    }

    val termsVersionLiveData: MutableLiveData<String> = AppConfigManager.termsVersionLiveData

    /**
     * On the first call per instance, adds one usage count and, if the guide is due, marks it
     * shown and posts message event 1.
     */
    fun afterLoadDevices() {
        LogHelper.i("afterLoadDevices ")
        if (shouldAddUsageCount){
            shouldAddUsageCount = false
            val context = Utils.getApp()
            ReviewGuidePreference.addUsageCount(context)
            if (ReviewGuidePreference.shouldShowGuide(context)){
                ReviewGuidePreference.setGuideHasShow(context)
                // 通知界面弹出评价引导
                postMessageEvent(1)
            }
        }
    }

    private var shouldAddUsageCount = true


    @SuppressLint("CheckResult")
    fun uploadUserReview(star: Int) {
        // The success result is ignored; failures go to handleError.
        AppConfigApi(CloudGlobalConfig.globalParamProvider)
            .markUserReview(star)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            },{
            handleError(it)
            })

    }

}
