/*
 * Holds the one kitchen device in use as process-wide state. init stores its DeviceInfo, gets the
 * device provider through ARouter, takes the provider's device list and builds a single repository
 * with KitchenRepositoryFactory. The other members read that state, so init must run first:
 * deviceInfo and the provider are lateinit and throw if read earlier. Calling init again replaces
 * the device and its repository.
 */
package com.nortevik.component.kitchen.base

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.kitchen.repository.AirFryStatusRepository
import com.nortevik.component.kitchen.repository.KitchenRepository
import com.nortevik.component.kitchen.repository.OvenStatusRepository
import com.nortevik.component.kitchen.ui.common.KitchenHomeActivity
import com.nortevik.component.kitchen.utils.KitchenRepositoryFactory
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo

object KitchenManager {
    lateinit var deviceInfo: DeviceInfo
        private set
    var deviceInfoList: MutableLiveData<List<DeviceInfo>>? = null
        private set
    private lateinit var deviceMainProvider: IDeviceMainProvider

    private var repository: KitchenRepository? = null

    /**
     * Returns to a recipe detail screen if the recipe provider reports one in the stack; otherwise
     * it starts the kitchen home screen and finishes the given activity.
     */
    fun goBackFromModule(context: Activity) {
        if (ARouter.getInstance().navigation(IRecipeMainProvider::class.java).isRecipeDetailActivityInStack()) {
            ARouter.getInstance().navigation(IRecipeMainProvider::class.java).goToRecipeDetailActivity()
        } else {
            context.startActivity(Intent(context, KitchenHomeActivity::class.java))
            context.finish()
        }
    }

    fun init(deviceInfo: DeviceInfo) {
        this.deviceInfo = deviceInfo
        deviceMainProvider =
            ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        deviceInfoList = deviceMainProvider.getDeviceList()
        repository = KitchenRepositoryFactory.create(deviceInfo)
    }

    /**
     * Looks the device up again by its cid; a null result keeps the old deviceInfo.
     */
    fun updateDeviceInfo() {
        deviceMainProvider.getDeviceInfo(deviceInfo.cid)?.let { deviceInfo = it }
    }

    /**
     * The cast throws if init built another repository type or never ran.
     */
    fun getAirFryRepository(): AirFryStatusRepository {
        return repository as AirFryStatusRepository
    }

    fun getOvenRepository(): OvenStatusRepository {
        return repository as OvenStatusRepository
    }

    /**
     * Uses the config model to choose a typed getter: two air fryer models, one oven model, and
     * null for any other model.
     */
    fun getRepository(configModel: String): KitchenRepository? {
        if (configModel == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model || configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
            return getAirFryRepository()
        } else if (configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
            return getOvenRepository()
        }
        return null
    }

    val deviceId: String
        get() = deviceInfo.cid
}
