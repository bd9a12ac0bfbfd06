/*
 * Builds the status panel fragment for a kitchen device from its config model and an optional
 * recipe. It keeps the fragment in statusFragment and wires a standby-click listener that opens a
 * settings screen for the device. create must run before getStatusFragment. Config models matched
 * by neither branch leave statusFragment as it was, so getStatusFragment then returns the earlier
 * fragment or a blank one.
 */
package com.nortevik.component.kitchen.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.kitchen.ui.airfry.AirFryStatusFragment
import com.nortevik.component.kitchen.ui.airfry.CookingCustomSettingActivity
import com.nortevik.component.kitchen.ui.airfry.CookingNormalSettingActivity
import com.nortevik.component.kitchen.ui.oven.OvenCookingSettingActivity
import com.nortevik.component.kitchen.ui.oven.OvenPreSettingActivity
import com.nortevik.component.kitchen.ui.oven.OvenStatusFragment
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.nortevik.vesyncbase.utils.or

class StatusFragmentFactory {

    /**
     * A plain public field for Java callers, and it is overwritten on each create call that
     * matches a model.
     */
    @JvmField
    var statusFragment: Fragment? = null

    fun create(configModel: String, context: Context) {
        // With no recipe, the device gets the plain standby panel (mode 1).
        create(configModel, context, null)
    }

    fun create(configModel: String, context: Context, recipeInfo: GetRecipeDetailResponse?) {
        // Both air-fryer config models share one branch, and the model is passed on to the
        // fragment and to the activity.
        if (configModel == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model || configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
            if (recipeInfo == null) {
                // 1: standby
                statusFragment = AirFryStatusFragment.newInstance(1, configModel)
                (statusFragment as AirFryStatusFragment).setListener(object :
                    AirFryStatusFragment.OnAirfryStatusListener {
                    override fun onClickStandby() {
                        CookingCustomSettingActivity.start(configModel)
                    }
                })
            } else {
                // 2: recipe standby
                statusFragment = AirFryStatusFragment.newInstance(2, configModel)
                (statusFragment as AirFryStatusFragment).setListener(object :
                    AirFryStatusFragment.OnAirfryStatusListener {
                    override fun onClickStandby() {
                        // The recipe is read when the user clicks, not when the fragment is
                        // created. Only the first deviceConfig entry is used, and it must exist,
                        // or indexing throws.
                        val workParam = recipeInfo.deviceConfig[0].workParam
                        // A null or empty recipe mode becomes "Custom" before the activity starts.
                        val mode = if (workParam.mode.isNullOrEmpty()) {
                            "Custom"
                        } else {
                            workParam.mode
                        }
                        // The temperature unit is fixed to "c" here, while the oven branch passes
                        // the recipe's own workTempUnit.
                        CookingNormalSettingActivity.start(
                            configModel,
                            mode.or("Custom"),
                            recipeInfo.recipeId,
                            recipeInfo.recipeType,
                            recipeInfo.recipeName,
                            0,
                            "c",
                            workParam.workTemp,
                            workParam.workTime,
                            0
                        )
                    }
                })
            }

        } else if (configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
            if (recipeInfo == null) {
                statusFragment = OvenStatusFragment.newInstance(1)
                (statusFragment as OvenStatusFragment).setListener(object :
                    OvenStatusFragment.OnOvenStatusListener {
                    override fun onClickStandby() {
                        // Oven standby opens the preset screen without passing the config model.
                        ActivityUtils.startActivity(OvenPreSettingActivity::class.java)
                    }
                })

            } else {
                statusFragment = OvenStatusFragment.newInstance(2)
                (statusFragment as OvenStatusFragment).setListener(object :
                    OvenStatusFragment.OnOvenStatusListener {
                    override fun onClickStandby() {
                        val workParam = recipeInfo.deviceConfig[0].workParam
                        var enableMode =
                            if (workParam.mode.isNullOrEmpty()) {
                                "Custom"
                            } else {
                                workParam.mode
                            }


                        // A null windMode is sent as 0, and customExpand is passed on unchanged.
                        OvenCookingSettingActivity.launch(
                            OvenCookingSettingActivity.FROM_TYPE_RECIPE,
                            enableMode.or("Custom"),
                            recipeInfo.recipeId,
                            recipeInfo.recipeType,
                            recipeInfo.recipeName,
                            0,
                            workParam.workTempUnit,
                            workParam.workTemp,
                            workParam.workTime,
                            0,
                            4,
                            workParam.windMode ?: 0,
                            workParam.customExpand)
                    }
                })
            }
        }
    }

    fun getStatusFragment(): Fragment {
        // Falls back to a new empty Fragment, so callers always get a non-null fragment, even if
        // create never matched a model.
        return if (statusFragment != null) {
            statusFragment as Fragment
        } else {
            Fragment()
        }
    }
}
