/*
 * Maps a config model string to a scale profile and its body-fat algorithm. getConfig returns the
 * ESF551 profile only when the string equals ConfigModel.BT_SCL_ESF551_CN.model. Any other value,
 * including null, is logged and mapped to the virtual profile, with null turned into an empty
 * string. Both profile builders call back into getArithmetic.
 */
package com.nortevik.component.healthy.device.bodyscale.scaleconfig

import com.nortevik.component.healthy.device.bodyscale.algorithm.BodyFatAlgorithm
import com.nortevik.component.healthy.device.bodyscale.algorithm.Fit8sAlgorithmV1
import com.nortevik.componenthub.ConfigModel
import com.nortevik.loghelper.LogHelper

object ScaleConfigUtil {

    /**
     * Both branches build Fit8sAlgorithmV1, so the result is never null.
     */
    fun getArithmetic(configModel: String?, arithmeticVersion:Int?): BodyFatAlgorithm {
        return when (configModel) {
            ConfigModel.BT_SCL_ESF551_CN.model -> {
                 // The version is passed to the algorithm constructor unchanged, whether or not it
                 // is null.
                 Fit8sAlgorithmV1(arithmeticVersion)
            }

            else ->
                Fit8sAlgorithmV1(arithmeticVersion)
        }
    }
    /**
     * Example: getConfig with an unlisted model "X" and version 2 logs the value, then returns a
     * profile with configModel "X", productMode 0, supportUpdate false and virtualScale true.
     */
    fun getConfig(configModel: String?, arithmeticVersion:Int?): BodyScaleConfigInfo {
        return  when (configModel) {
            ConfigModel.BT_SCL_ESF551_CN.model -> {
                BodyScaleConfig.ESF551Config(configModel,arithmeticVersion).getConfig()
            }

            else -> {
                LogHelper.d("BodyScaleConfigFactory", "Unknown configModule class: $configModel} 未知配置，返回虚拟模型")
                BodyScaleConfig.VirtualScaleConfig(configModel?:"",arithmeticVersion).getConfig()
            }
        }
    }



}
