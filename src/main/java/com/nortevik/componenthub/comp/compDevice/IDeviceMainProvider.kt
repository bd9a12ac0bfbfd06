/*
 * Declares the device module's service, reached through ARouter. It covers starting the add-device
 * flow, the device list and current home as MutableLiveData, and Completable refresh and delete
 * calls. It also launches shortcut, feedback and home-management pages. Setting pages are built
 * from a caller-supplied SettingHandler, and their items are found or refreshed by fragment and
 * event name. It also provides the home fragment as a HomeFragmentController. The kettle-specific
 * pair opens Bluetooth detection for a device id and exposes a SingleLiveEvent that signals that
 * page's exit.
 */
package com.nortevik.componenthub.comp.compDevice

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.nortevik.componenthub.comp.compDevice.setting.SettingHandler
import com.nortevik.componenthub.comp.compDevice.viewController.AddDeviceEventListener
import com.nortevik.componenthub.comp.compDevice.viewController.HomeFragmentController
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackModel
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.setting.ItemBean
import io.reactivex.Completable

/**
 * As an IProvider, an implementation is obtained by route path. addDevice's listener is optional
 * and defaults to null, so callers that don't need the selected config can omit it.
 */
interface IDeviceMainProvider : IProvider {

    /**
     * 启动添加设备的页面
     */
    fun addDevice(
        param: AddDevicePageParam, listener: AddDeviceEventListener? = null)

    /**
     * The result is nullable, so callers must handle an id for which no DeviceInfo is returned.
     */
    fun getDeviceInfo(deviceId: String): DeviceInfo?

    /**
     * 设备列表
     */
    fun getDeviceList(): MutableLiveData<List<DeviceInfo>>

    /**
     * 刷新设备列表
     */
    fun refreshDeviceListByResult(): Completable

    /**
     * 删除设备
     */
    fun deleteDevice(deviceId: String): Completable

    /**
     * 当前的家庭信息 [HomeInfo]
     */
    fun getCurHomeInfo(): MutableLiveData<HomeInfo>

    /**
     * 跳转快捷方式创建页面
     */
    fun createShortCut(params: ShortParams)

    /**
     * 跳转设备反馈页面
     */
    fun startDeviceFeedbackSelectActivity()

    /**
     * 跳转反馈页面
     */
    fun startFeedbackActivity(deviceInfo: FeedbackModel.DeviceInfo?, configModel: String, comeFrom: Int)

    /**
     * 查找设置页面中的设置项
     */
    fun <T : ItemBean?> findSettingItemBean(fragment: Fragment, eventName : String): T?

    /**
     * 刷新设置页面中的设置项
     */
    fun refreshSettingItem(fragment: Fragment, eventName : String)

    /**
     * 创建设备设置页面
     * @param settingHandler 创建[DataSource]
     */
    fun createSettingFragment(settingHandler: SettingHandler,deviceInfo: DeviceInfo): Fragment

    /**
     * 启动家庭管理页面
     */
    fun startHomeManagerActivity()

    /**
     * 获取首页Fragment
     */
    fun <VB : ViewDataBinding, VM : BaseViewModel> getHomeFragment() : HomeFragmentController<VB, VM>

    /**
     * 电热水壶重构专有接口，跳转到蓝牙检测页面
     * deviceId 设备id
     */
    fun startBluetoothDetectionMainActivity(deviceId: String)

    /**
     * 电热水壶重构专有接口
     * 获取电热水壶蓝牙重构检测页面退出机制的livedata
     */
    fun getBluetoothDetectionExitLiveData(): SingleLiveEvent<Boolean>
}
