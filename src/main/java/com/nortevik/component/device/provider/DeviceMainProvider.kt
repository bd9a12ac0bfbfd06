/*
 * Exposes the device component's screens and data to other modules through IDeviceMainProvider,
 * registered under an ARouter path so callers can reach it without depending on this module
 * directly. Each data method asks RepositoryFactory for the account-session DeviceListRepository
 * and returns that repository's live data, lookup or Completable. Navigation methods start
 * activities through ActivityUtils or the module's own managers. Setting methods build, query and
 * refresh a BaseDeviceSettingFragment. The provider holds no fields, so calls have no required
 * order.
 */
package com.nortevik.component.device.provider

import android.content.Context
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.device.adddevice.AddDeviceManager
import com.nortevik.component.device.bluedetection.BluetoothDetectionMainActivity
import com.nortevik.component.device.feedback.DeviceFeedbackActivity
import com.nortevik.component.device.feedback.DeviceFeedbackSelectActivity
import com.nortevik.component.device.home.HomeFragment
import com.nortevik.component.device.homemanager.HomeManagerActivity
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.component.device.setting.BaseDeviceSettingFragment
import com.nortevik.component.device.setting.SettingManager
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.ShortParams
import com.nortevik.componenthub.comp.compDevice.setting.SettingHandler
import com.nortevik.componenthub.comp.compDevice.viewController.AddDeviceEventListener
import com.nortevik.componenthub.comp.compDevice.viewController.HomeFragmentController
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackModel
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.setting.ItemBean

import io.reactivex.Completable

@Route(
    path = "/device/mainProvider"
)
class DeviceMainProvider : IDeviceMainProvider {

    /**
     * Left empty, so nothing has to run before the other methods work.
     */
    override fun init(context: Context) {
    }

    /**
     * The generic types are chosen by the caller and erased at runtime, so this cast never fails
     * here; a mismatch would only show up later, when the controller is used with the wrong
     * binding or view model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VB : ViewDataBinding, VM : BaseViewModel> getHomeFragment(): HomeFragmentController<VB, VM> {
        return HomeFragment() as HomeFragmentController<VB, VM>
    }

    /**
     * The repository is fetched through the factory on every call instead of being cached here, so
     * each call follows whatever the current account session resolves to.
     */
    override fun getCurHomeInfo(): MutableLiveData<HomeInfo> {
        return RepositoryFactory.createByAccountSession(DeviceListRepository::class.java).curHomeInfoLiveData
    }

    override fun getDeviceList(): MutableLiveData<List<DeviceInfo>> {
        return RepositoryFactory.createByAccountSession(DeviceListRepository::class.java).deviceListLiveData
    }

    /**
     * Returns null when the repository has no device for this id.
     */
    override fun getDeviceInfo(deviceId: String): DeviceInfo? {
        return RepositoryFactory.createByAccountSession(DeviceListRepository::class.java).getDeviceInfo(deviceId)
    }

    /**
     * The returned Completable reports the refresh's success or failure to the caller.
     */
    override fun refreshDeviceListByResult(): Completable {
        return RepositoryFactory.createByAccountSession(DeviceListRepository::class.java).refreshDeviceListByResult()
    }

    override fun addDevice(addDevicePageParam: AddDevicePageParam, listener: AddDeviceEventListener?) {
        AddDeviceManager.gotoAddDeviceActivity(addDevicePageParam, listener)
    }

    override fun startHomeManagerActivity() {
        ActivityUtils.startActivity(HomeManagerActivity::class.java)
    }

    override fun startDeviceFeedbackSelectActivity() {
        ActivityUtils.startActivity(DeviceFeedbackSelectActivity::class.java)
    }

    override fun startFeedbackActivity(info: FeedbackModel.DeviceInfo?, configModel: String, comeFrom: Int) {
        // The integer comeFrom is mapped to the activity's ComeFrom type before the screen is
        // started.
        DeviceFeedbackActivity.start(info, configModel, DeviceFeedbackActivity.ComeFrom.getComeFrom(comeFrom))
    }

    override fun startBluetoothDetectionMainActivity(deviceId: String) {
        // The device id is stored under the "macaddress" key, so the detection screen reads it as
        // that value.
        val b = Bundle().apply {
            putString("macaddress", deviceId)
        }
        ActivityUtils.startActivity(b, BluetoothDetectionMainActivity::class.java)
    }

    override fun createShortCut(shortParams: ShortParams) {
        // deviceId is passed as both the second and the last argument of createShortCut.
        SettingManager.createShortCut(shortParams.context, shortParams.deviceId, shortParams.icon,
                shortParams.title, shortParams.deviceId)
    }

    override fun createSettingFragment(settingHandler: SettingHandler, deviceInfo: DeviceInfo): Fragment {
        // The handler and device info are assigned directly on the new fragment before it is
        // returned to the caller.
        return BaseDeviceSettingFragment().apply {
            this.settingHandler = settingHandler
            this.deviceInfo = deviceInfo
        }
    }

    /**
     * The safe cast returns null for any fragment that is not a BaseDeviceSettingFragment; T is
     * taken from the call site.
     */
    override fun <T : ItemBean?> findSettingItemBean(fragment: Fragment, eventName: String): T? {
        return (fragment as? BaseDeviceSettingFragment)?.getItemBean(eventName)
    }

    /**
     * For any other kind of fragment the safe cast makes this call do nothing.
     */
    override fun refreshSettingItem(fragment: Fragment, eventName: String) {
        (fragment as? BaseDeviceSettingFragment)?.refreshItem(eventName)
    }

    override fun deleteDevice(deviceId: String): Completable {
        return RepositoryFactory.createByAccountSession(DeviceListRepository::class.java).deleteDevice(deviceId)
    }

    override fun getBluetoothDetectionExitLiveData(): SingleLiveEvent<Boolean> {
        return RepositoryFactory.createByAccountSession(DeviceListRepository::class.java).bluetoothDetectionExitLiveData
    }
}
