/*
 * Builds the fixed BodyScaleConfigInfo for each scale profile: ESF551Config for the ESF551 device
 * and VirtualScaleConfig for any model without its own profile. Each getConfig creates a new info
 * object, fills its fields inside run and returns it. Both profiles choose the body-fat algorithm
 * through ScaleConfigUtil.getArithmetic, using the same model string and version.
 */
package com.nortevik.component.healthy.device.bodyscale.scaleconfig

import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel

class BodyScaleConfig {

    class ESF551Config(private val configModel : String, private val arithmeticVersion:Int?)  {
        fun getConfig(): BodyScaleConfigInfo {
            return BodyScaleConfigInfo().run {
                //基础信息
                this.configModel = this@ESF551Config.configModel
                // Inside run the bare name configModel means the info object's property, which has
                // just been copied from the constructor, so the getArithmetic call below receives
                // the same string.
                productMode = BleDeviceModel.SCALE_ESF_551.deviceModel
                yolandaScale = false
                // Only this profile sets supportUpdate to true; the virtual profile leaves it
                // false.
                supportUpdate = true

                //支持广播
                broadCastScale = BroadCastScale(broadCastScaleType = BroadCastScale.BroadCastScaleType.NO_BROAD_CAST)
                //是否有测量骨骼肌
                containSkeletalMuscle = true
                //是否支持体重
                weightScale = false
                //是否支持心率
                containHeartRate  = false
                //所.使用的身体成分配置
                bodyFatAlgorithm = ScaleConfigUtil.getArithmetic(configModel,arithmeticVersion)
                // run returns its last expression, so this line makes getConfig return the filled
                // object.
                this
            }
        }

    }

    class VirtualScaleConfig(private val configModel : String, private val arithmeticVersion:Int? = null) {
        fun getConfig(): BodyScaleConfigInfo {
            return BodyScaleConfigInfo().run {
                //基础信息
                this.configModel = this@VirtualScaleConfig.configModel
                // productMode stays at the constructor default of 0 instead of taking a
                // BleDeviceModel value.
                productMode = 0
                yolandaScale = false
                supportUpdate = false

                //支持广播
                broadCastScale = BroadCastScale(broadCastScaleType = BroadCastScale.BroadCastScaleType.NO_BROAD_CAST)
                //是否有测量骨骼肌
                containSkeletalMuscle = false
                //是否支持体重
                weightScale = false
                //是否支持心率
                containHeartRate  = false
                //所.使用的身体成分配置
                bodyFatAlgorithm = ScaleConfigUtil.getArithmetic(configModel,arithmeticVersion)

                // Apart from configModel and the algorithm, virtualScale is the only field set
                // here that differs from a default-constructed info.
                virtualScale = true
                this
            }
        }

    }




}
