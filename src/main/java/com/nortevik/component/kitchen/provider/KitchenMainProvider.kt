/*
 * Lets other modules reach the kitchen component through an ARouter provider. To open a recipe's
 * cooking screen, it looks up the device by id through the device provider and loads it into
 * KitchenManager. It then starts the air fryer or oven settings screen, chosen by the device's
 * config model and filled from one entry of the recipe's device config list. The status fragment,
 * device id and recipe category calls read whatever KitchenManager already holds, so they depend
 * on an earlier init. Mode presets and mode lists come from PresetSourceFactory.
 */
package com.nortevik.component.kitchen.provider

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.ui.airfry.CookingNormalSettingActivity
import com.nortevik.component.kitchen.ui.oven.OvenCookingSettingActivity
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.utils.StatusFragmentFactory
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.bypass.api.kitchen.ModeInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenDefaultModeData
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.nortevik.vesyncbase.utils.or

import java.util.LinkedHashMap

@Route(path = "/airfry/mainProvider")
class KitchenMainProvider : IKitchenMainProvider {
    override fun init(context: Context) {

    }

    /**
     * position must be a valid index into recipeInfo.deviceConfig, or the list access throws; an
     * unknown cid returns before anything changes.
     */
    override fun goToCookingNormalSettingActivity(position: Int, recipeInfo: GetRecipeDetailResponse, cid: String) {
        val deviceInfo =
            ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceInfo(cid) ?: return

        // KitchenManager is set to this device before the config model is checked, so a model
        // matching neither branch still replaces the current device but opens no screen.
        KitchenManager.init(deviceInfo)
        if (deviceInfo.configModel == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model
            || deviceInfo.configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model
        ) {
            val deviceConfig = recipeInfo.deviceConfig[position]
            val workParam = deviceConfig.workParam
            // A null or empty mode falls back to "Custom", so a recipe with mode "" opens as a
            // custom cook.
            val source = if (workParam.mode.isNullOrEmpty()) "Custom" else workParam.mode
            // The air fryer screen gets preheat and shake fixed at 0, and the temperature unit
            // goes through or("c"), unlike the oven branch, which passes it unchanged.
            CookingNormalSettingActivity.start(
                deviceInfo.configModel,
                source.or("Custom"),
                recipeInfo.recipeId,
                recipeInfo.recipeType,
                recipeInfo.recipeName,
                hasPreheat = 0,
                workParam.workTempUnit.or("c"),
                workParam.workTemp,
                workParam.workTime,
                shakeTime = 0,
            )
        } else if (deviceInfo.configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
            val deviceConfig = recipeInfo.deviceConfig[position]
            val workParam = deviceConfig.workParam
            val source = if (workParam.mode.isNullOrEmpty()) "Custom" else workParam.mode
            // The oven screen is tagged as coming from a recipe, with level fixed at 4 and a null
            // windMode sent as 0.
            OvenCookingSettingActivity.launch(
                OvenCookingSettingActivity.FROM_TYPE_RECIPE,
                source.or("Custom"),
                recipeInfo.recipeId,
                recipeInfo.recipeType,
                recipeInfo.recipeName,
                hasPreheat = 0,
                workParam.workTempUnit,
                workParam.workTemp,
                workParam.workTime,
                shakeTime = 0,
                level = 4,
                windMode = workParam.windMode ?: 0,
                customExpand = workParam.customExpand,
            )
        }
    }

    /**
     * The lookup uses the id already in KitchenManager, not the recipe, and a device it cannot
     * find yields an empty placeholder Fragment instead of throwing.
     */
    override fun getDeviceStatusFragment(context: Context, recipeInfo: GetRecipeDetailResponse): Fragment {
        if (ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceInfo(deviceId) == null) {
            return Fragment()
        }
        // create must run before getStatusFragment, since the factory builds the fragment from the
        // config model, context and recipe given there.
        val factory = StatusFragmentFactory()
        factory.create(KitchenManager.deviceInfo.configModel, context, recipeInfo)
        return factory.getStatusFragment()
    }

    override fun getDeviceId(): String {
        return KitchenManager.deviceId
    }

    override fun clickRecipeCategory(navId: Int) {
        // If no repository exists for the current config model, the click is dropped; setting
        // value directly means this must be called on the main thread.
        KitchenManager.getRepository(KitchenManager.deviceInfo.configModel)?.recipeCategoryLiveData?.value = navId
    }

    /**
     * The returned LinkedHashMap keeps the order in which PresetSourceFactory inserted the modes
     * for that config model.
     */
    override fun getOvenDefaultModeData(configModel: String): LinkedHashMap<String, OvenDefaultModeData> =
        PresetSourceFactory.create(configModel)

    override fun getModeList(configModule: String, context: Context): List<ModeInfo> =
        PresetSourceFactory.getModeList(configModule)
}
