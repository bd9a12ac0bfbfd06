/*
 * Keeps the state shared by the address screens: province, city and county name lists built once
 * from the app config, the user's current picks, and the result of a GPS address lookup.
 * `getLocation` picks one of three paths: GPS off, permission missing, or permission granted. The
 * granted path registers a location listener guarded by a 10-second timer, sends the first fix to
 * the location API, and stores the reply in `addressByGps` and the bound label. The fragments call
 * `getCityList(selectProvince)` and `getCountyList(selectCity)`, so `selectProvince` must be set
 * before the county list is built.
 */
package com.nortevik.component.device.homemanager.address

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.component.device.R
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.appconfig.AppConfigManager
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.location.GetAddressByGPSResponse
import com.nortevik.vesyncbase.cloud.api.location.LocationApi
import com.nortevik.vesyncbase.location.LocationUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SelectAddressViewModel : BaseViewModel() {

    /**
     * Set by the fragments as the user taps through the steps, then read back when the result is
     * returned.
     */
    var selectCity: String? = null
    var selectProvince: String? = null
    var selectCounty: String? = null
    /**
     * Kept in the order the config lists the provinces.
     */
    val provinceLists = mutableListOf<String>()
    /**
     * Keyed by name. countyMaps is keyed by city name alone, so a city name repeated under two
     * provinces keeps the counties of the last one read there; provinceCountyMaps is keyed by
     * province and city and is looked up first with selectProvince.
     */
    private val cityMaps = mutableMapOf<String, MutableList<String>>()
    private val countyMaps = mutableMapOf<String, MutableList<String>>()
    /**
     * The key pairs a province with one of its cities. Each value is the same list object that is
     * stored in `countyMaps`.
     */
    private val provinceCountyMaps = mutableMapOf<Pair<String?, String?>, MutableList<String>>()
    val locationApi: LocationApi by lazy { LocationApi(CloudGlobalConfig.getGlobalParamProvider()) }
    val locationAddressInfoStr = ObservableField<String>(StringUtils.getString(R.string.device_location_idle))
    /**
     * Always one of the State constants, and written only through `updateLocationAddressInfo`.
     */
    var locationState = StateIdle
        private set
    /**
     * Set only on a successful lookup. A later failure leaves the previous reply in place.
     */
    var addressByGps: GetAddressByGPSResponse? = null
    /**
     * One-shot events that ask the UI to show a dialog. They are fired only when `isUserClick` is
     * true.
     */
    val showGpsCloseLiveData = SingleLiveEvent<Unit>()
    val showGpsPermissionLiveData = SingleLiveEvent<Unit>()

    companion object {
        const val StateIdle = 0
        const val StateGpsClose = 1
        const val StateLocationError = 3
        const val StateSuccess = 4
        const val StatePermissionError = 2
    }

    /**
     * Example: province A has city X with counties [p, q], and province B has city X with [r].
     * After init, `countyMaps[X]` is [r] while `provinceCountyMaps[(A, X)]` is [p, q]. If the
     * config has no address info, every collection stays empty.
     */
    init {
        AppConfigManager.getAddressInfo()?.provinceInfo
                ?.forEach { bean ->
                    provinceLists.add(bean.province)
                    cityMaps[bean.province] = arrayListOf<String>().apply {
                        bean.cityList.forEach {
                            add(it.city)
                            countyMaps[it.city] = arrayListOf<String>().apply {
                                it.countyList.forEach {
                                    add(it.county)
                                }
                            }.also { counties -> provinceCountyMaps[bean.province to it.city] = counties }
                        }
                    }
                }
    }

    /**
     * Returns null for a null or unknown province.
     */
    fun getCityList(provinceName: String?) = cityMaps[provinceName]
    /**
     * With `selectProvince` A, X gives [p, q]. If that pair is absent, the lookup falls back to
     * the list keyed by city alone.
     */
    fun getCountyList(cityName: String?) = provinceCountyMaps[selectProvince to cityName] ?: countyMaps[cityName]

    fun getLocation(isUserClick: Boolean = true, isShowErrorMsg: Boolean = true) {
        // Checks the GPS switch first, so a missing permission is only reported while location
        // services are on.
        if (LocationUtils.isLocationEnabled(Utils.getApp())) { //gps 开启
            if (isGpsPermissionGranted()) {
                getLocationInfo(isShowErrorMsg)
            } else {
                // The label shows the error text while the permission request is pending. A later
                // grant replaces it once a lookup succeeds.
                updateLocationAddressInfo(StatePermissionError)
                getLocationInfoWhenNoPermission(isUserClick)
            }
        } else {//gps 未开启
            updateLocationAddressInfo(StateGpsClose)
            if (isUserClick){
                showGpsCloseLiveData.call()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getLocationByGPS(lng: String, lat: String, isShowErrorMsg: Boolean) {
        locationApi.getAddressByLocation("1", lng, lat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LogHelper.d("it =" + it)
                    addressByGps = it
                    // The three parts are joined with no separator. For example, province "A",
                    // city "X" and county "p" give "AXp".
                    updateLocationAddressInfo(StateSuccess, it.province + it.city + it.county)
                }, {
                    LogHelper.d("error : $it")
                    updateLocationAddressInfo(StateLocationError)
                    if (isShowErrorMsg) {
                        showToast(StringUtils.getString(R.string.host_location_by_gps_fail))
                    }
                })
    }

    /**
     * `address` is used only for `StateSuccess`. The three failure states share one error string.
     * A value outside the constants changes `locationState` but leaves the label unchanged.
     */
    fun updateLocationAddressInfo(state: Int, address: String? = "") {
        locationState = state
        when (state) {
            StateIdle -> {
                locationAddressInfoStr.set(StringUtils.getString(R.string.device_location_idle))
            }
            StateGpsClose -> {
                locationAddressInfoStr.set(StringUtils.getString(R.string.device_location_error))
            }
            StatePermissionError -> {
                locationAddressInfoStr.set(StringUtils.getString(R.string.device_location_error))
            }
            StateLocationError -> {
                locationAddressInfoStr.set(StringUtils.getString(R.string.device_location_error))
            }
            StateSuccess -> {
                locationAddressInfoStr.set(address)
            }
        }
    }

    /**
     * The rationale callback always asks again. A grant starts `getLocationInfo` with its default,
     * so failure toasts are shown even when this attempt was silent.
     */
    fun getLocationInfoWhenNoPermission(isUserClick: Boolean) {
        PermissionUtils.permission("LOCATION")
                .rationale { _, shouldRequest ->
                    LogHelper.d("rationale")
                    shouldRequest.again(true)
                }
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        LogHelper.d("onGranted")
                        getLocationInfo()
                    }

                    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                        LogHelper.d("onDenied")
                        if (isUserClick) {
                            showGpsPermissionLiveData.call()
                        }
                    }
                })
                .request()
    }

    /**
     * Checks both the fine and coarse location permissions together.
     */
    fun isGpsPermissionGranted(): Boolean {
        return PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @SuppressLint("CheckResult")
    fun getLocationInfo(isShowErrorMsg: Boolean = true) {
        // If no fix arrives within 10 seconds, the listener is removed and nothing more happens.
        // The label keeps its previous text.
        var disposable = Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LocationUtils.removeListener()
                }, {

                })
        // On the first fix the lookup starts, the timer is cancelled and the listener is removed,
        // so each call produces at most one request from this listener.
        LocationUtils.getLocation(Utils.getApp(), object : LocationUtils.LocationInfoListener {
            override fun onLocationChange(location: Location) {
                LogHelper.d("onLocationChange location = $location")
                getLocationByGPS(location.longitude.toString(), location.latitude.toString(), isShowErrorMsg)
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
                LocationUtils.removeListener()
            }
        })
    }
}
