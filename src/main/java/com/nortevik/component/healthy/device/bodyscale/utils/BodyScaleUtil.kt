/*
 * Converts body-scale measurements between their cloud, device and database forms and computes
 * body-composition indices through the configured algorithm. It also prepares display data:
 * kilogram values and strings, health index items with colour bands, layout types and chart
 * points. Weight is kept in grams throughout and turned into kilograms only by weightG2Kg, whose
 * rounding depends on the config model and the manual flag. Indices are computed only for users
 * aged 3 or more, and conversions that need a user first check that gender, height and birthday
 * are set. Layout and index choices read BodyScaleConfigInfo from ScaleConfigUtil, falling back to
 * HealthyDeviceManager.configModel when no record is given.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateFormat
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.BodyScaleIndex
import com.nortevik.component.healthy.device.bodyscale.model.BodyScaleLayoutType
import com.nortevik.component.healthy.device.bodyscale.model.ColorBarItem
import com.nortevik.component.healthy.device.bodyscale.model.HealthDetailItem
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.scaleconfig.BodyScaleConfigInfo
import com.nortevik.component.healthy.device.bodyscale.scaleconfig.ScaleConfigUtil
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleChartData
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.cloud.api.bodyscale.DeleteWeightData
import com.nortevik.vesyncbase.cloud.api.bodyscale.GetWeightData
import com.nortevik.vesyncbase.cloud.api.bodyscale.UploadWeightData
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.login.AccountInfo
import com.nortevik.vesyncbase.cloud.api.login.ScaleUser
import com.nortevik.vesyncbase.cloud.api.login.UserInfo
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.WeightDataStatusEnum
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * User id 0 marks the primary account user; a null receiver gives false here and true from
 * isNotPrimaryUser.
 */
internal fun SubUserEntity?.isPrimaryUser(): Boolean {
    return this?.userId == 0
}

internal fun SubUserEntity?.isNotPrimaryUser(): Boolean {
    return this?.userId != 0
}

object BodyScaleUtil {

    /** 体重单位转化为公斤单位 */
    fun weightG2Kg(entity: ScaleWeightDataEntity?): Double {
        // Null gives 0.0. Only non-manual records of the ESF551_CN config model are re-rounded:
        // above 10000 g, UnitToolV2.g2kg is called with 2 as its precision argument, otherwise
        // with 1, and the result is scaled back to whole grams before the final division.
        if (entity == null) return 0.0
        var value = entity.weightG
        // ESF551_CN 秤的非手动数据按精度重新取整
        if (!entity.isManualInput && entity.configModel == ConfigModel.BT_SCL_ESF551_CN.model) {
            value = if (value > 10000) {
                (UnitToolV2.g2kg(value.toFloat(), 2) * 1000).roundToInt()
            } else {
                (UnitToolV2.g2kg(value.toFloat(), 1) * 1000).roundToInt()
            }
        }
        // For any record not re-rounded above, 65430 g returns 65.43.
        return value / 1000.0
    }

    fun weightG2Kg(value: Int, isManualInput: Boolean, configModel: String): Double {
        // Builds a throwaway entity only so that the entity overload's rounding rules apply to
        // loose values.
        val entity = ScaleWeightDataEntity()
        entity.weightG = value
        entity.isManualInput = isManualInput
        entity.configModel = configModel
        return weightG2Kg(entity)
    }

    /** 体重单位转化为公斤单位字符串 */
    fun weightG2KgString(entity: ScaleWeightDataEntity?): String {
        val kgWeightDouble = weightG2Kg(entity)
        // weightKg2String rounds half up to exactly two decimals, so 65.435 becomes 65.44 and 65.4
        // becomes 65.40.
        return weightKg2String(kgWeightDouble)
    }

    fun weightG2KgString(value: Int, isManualInput: Boolean, configModel: String): String {
        val entity = ScaleWeightDataEntity()
        entity.weightG = value
        entity.isManualInput = isManualInput
        entity.configModel = configModel
        return weightG2KgString(entity)
    }

    /** kg 类型的数字转化成两位小数字符串 */
    fun weightKg2String(kgWeightDouble: Double): String {
        // 把逗号替换为点
        return BigDecimal(kgWeightDouble.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString().replace(Regex(","), ".")
    }


    fun getAge(birthday: String?): Int {
        // A null birthday yields 0, and any computed age of 0 or below is raised to 1, so a user
        // with a birthday never counts as age 0.
        return birthday?.let {
            val age = ScaleDataUtil.getAge(it)
            if (age > 0) age else 1
        } ?: 0
    }

    fun isAdultUser(age: Int): Boolean {
        // Age 3 is the threshold used throughout this object for computing body indices and a real
        // BMI range.
        return age >= 3
    }

    fun isAdultUser(subUserEntity: SubUserEntity?): Boolean {
        // A null user gives age 0 and so false; a null birthday is passed on as an empty string.
        val age = subUserEntity?.let { getAge(it.birthday ?: "") } ?: 0
        return isAdultUser(age)
    }


    /** 获取用户 id */
    fun getAccountID(): String {
        // Returns an empty string when there is no account info or it holds no user info.
        return getAccountUser()?.accountID ?: ""
    }

    fun getAccountUser(): UserInfo? {
        // The account provider is looked up through ARouter on each call; null account info gives
        // a null user.
        val iAccountServer: IAccountMainProvider =
            ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        val accountInfo: AccountInfo? = iAccountServer.getAccountInfo()
        return accountInfo?.userInfo
    }

    /** 用户信息切格式 */
    fun convertMainToSubUser(): SubUserEntity {
        // Without an account user, the returned entity keeps all its constructor defaults,
        // including userId. Otherwise userId is set to 0 to mark the primary user, and a missing
        // gender becomes 1.
        val subUserEntity = SubUserEntity()
        getAccountUser()?.let {
            subUserEntity.avatarUrl = it.avatarUrl
            subUserEntity.birthday = it.birthday.orEmpty()
            subUserEntity.gender = it.gender ?: 1
            subUserEntity.heightCm = it.heightCm?.toDouble() ?: 0.0
            subUserEntity.nickname = it.nickName
            subUserEntity.userId = 0
        }
        return subUserEntity
    }

    fun convertSubUser(scaleUser: ScaleUser): SubUserEntity {
        val subUserEntity = SubUserEntity()
        subUserEntity.avatarUrl = scaleUser.avatarUrl
        subUserEntity.birthday = scaleUser.birthday.orEmpty()
        subUserEntity.gender = scaleUser.gender ?: 1
        subUserEntity.heightCm = scaleUser.heightCm?.toDouble() ?: 0.0
        subUserEntity.nickname = scaleUser.nickName.orEmpty()
        // A missing gender or sub-user id defaults to 1, and a missing height to 0.0, which
        // checkUserInfoComplete treats as incomplete.
        subUserEntity.userId = scaleUser.subUserId ?: 1
        return subUserEntity
    }

    fun convertEntityToScaleUser(entity: SubUserEntity): ScaleUser {
        // Height is truncated to whole centimetres, so 172.8 becomes 172.
        return ScaleUser(
            entity.userId, entity.nickname, entity.avatarUrl,
            entity.heightCm.toInt(), entity.gender, entity.birthday
        )
    }

    /** 转换接口返回的体测数据为数据库格式 */
    fun convertGetWeightDataToEntity(getWeightData: GetWeightData): ScaleWeightDataEntity {
        // Server records are stored as already uploaded, and bfr is taken from the server instead
        // of the algorithm; the other indices are recomputed locally from weight, height, gender,
        // age and impedance.
        val entity = ScaleWeightDataEntity(
            cloudId = getWeightData.indexId,
            subUserId = getWeightData.subUserId,
            deviceId = getWeightData.deviceId,
            configModel = getWeightData.configModel,
            weightG = getWeightData.weightG,
            impedance = getWeightData.impedance.toDouble(),
            isManualInput = getWeightData.isManualInput,
            timestamp = getWeightData.timestamp,
            age = getWeightData.age,
            heightCm = getWeightData.heightCm.toDouble(),
            gender = getWeightData.gender,
            arithmeticVersion = getWeightData.arithmeticVersion,
            impEnabled = getWeightData.impEnabled,
            status = WeightDataStatusEnum.STATUS_UPLOADED.status,
            updateTime = System.currentTimeMillis(),
            createTime = System.currentTimeMillis(),
            bmi = 0.0, bfr = getWeightData.bfr
        )
        val weightKgDouble = weightG2Kg(entity.weightG, entity.isManualInput, entity.configModel)
        // Manual entries of users aged 3 or more get only BMI, other adult records get the full
        // index set, and younger users keep bmi 0.0 with no indices. Gender 2 is passed as the
        // female flag.
        if (entity.isManualInput && isAdultUser(entity.age)) {
            entity.bmi = ScaleConfigUtil.getArithmetic(entity.configModel, entity.arithmeticVersion)
                .calculateBodyIndex(
                    entity.heightCm,
                    entity.gender == 2,
                    entity.age,
                    weightKgDouble,
                    getWeightData.impedance
                ).bmi
        } else if (isAdultUser(entity.age)) {
            val index = ScaleConfigUtil.getArithmetic(entity.configModel, entity.arithmeticVersion)
                .calculateBodyIndex(
                    entity.heightCm,
                    entity.gender == 2,
                    entity.age,
                    weightKgDouble,
                    getWeightData.impedance
                )
            entity.bmi = index.bmi
            entity.leanFatWeight = index.ffm
            entity.subcutaneousFat = index.pfp
            entity.visceralFat = index.vfv
            entity.bodyWater = index.bwp
            entity.skeletalMuscle = index.bmp
            entity.muscleMass = index.bmm
            entity.boneMass = index.bon
            entity.protein = index.proe
            entity.bmr = index.bmr.toDouble()
            entity.physiologicalAge = index.bage.toDouble()
        }
        return entity
    }

    /** 转换秤上报的体测数据为数据库格式 */
    fun convertWeightingDataToEntity(
        weightingData: WeightingData,
        deviceInfo: DeviceInfo?,
        statusEnum: WeightDataStatusEnum,
        subUserEntity: SubUserEntity? = null,
        isImpEnabled: Boolean = false
    ): ScaleWeightDataEntity? {
        var entity: ScaleWeightDataEntity? = null
        // 获取用户信息
        val currentUser = subUserEntity ?: MMKVHelper.getCurrentScaleUser()
        // An explicitly passed user takes precedence over the current scale user stored by
        // MMKVHelper.
        val isUserInfoComplete = checkUserInfoComplete(currentUser)
        // Returns null when the user lacks gender, height or birthday, when deviceInfo is null, or
        // when no user is found.
        if (isUserInfoComplete && deviceInfo != null && currentUser != null) {
            // 获取当前算法配置
            val arithmetic = ScaleConfigUtil.getArithmetic(deviceInfo.configModel, null)
            val age = getAge(currentUser.birthday)
            // deviceId prefers the one in the reading and falls back to the device cid. With
            // isImpEnabled true, the stored impedance is 0.0.
            entity = ScaleWeightDataEntity(
                subUserId = currentUser.userId,
                deviceId = weightingData.deviceId ?: deviceInfo.cid,
                configModel = deviceInfo.configModel,
                weightG = weightingData.weightG,
                impedance = if (isImpEnabled) 0.0 else weightingData.impedance.toDouble(),
                timestamp = weightingData.timestamp,
                age = age,
                heightCm = currentUser.heightCm,
                gender = currentUser.gender,
                arithmeticVersion = arithmetic.algorithmsVersion,
                impEnabled = weightingData.impedanceEnabled,
                status = statusEnum.status,
                updateTime = System.currentTimeMillis(),
                createTime = System.currentTimeMillis()
            )
            // isManualInput is not set above, so the rounding choice uses the constructor's value.
            val weightKgD = weightG2Kg(entity.weightG, entity.isManualInput, entity.configModel)
            if (isAdultUser(age)) {
                val index = arithmetic.calculateBodyIndex(
                    currentUser.heightCm,
                    currentUser.gender == 2,
                    getAge(currentUser.birthday),
                    weightKgD,
                    weightingData.impedance
                )
                // The index is still computed with the reading's raw impedance. When isImpEnabled
                // is true, only BMI is kept, and bfr and all other indices stay at their defaults.
                if (isImpEnabled) {
                    entity.bmi = index.bmi
                } else {
                    entity.bmi = index.bmi
                    entity.bfr = index.bfp
                    entity.leanFatWeight = index.ffm
                    entity.subcutaneousFat = index.pfp
                    entity.visceralFat = index.vfv
                    entity.bodyWater = index.bwp
                    entity.skeletalMuscle = index.bmp
                    entity.muscleMass = index.bmm
                    entity.boneMass = index.bon
                    entity.protein = index.proe
                    entity.bmr = index.bmr.toDouble()
                    entity.physiologicalAge = index.bage.toDouble()
                }
            }
        }
        return entity
    }

    /** 转换未确认人的体测数据为数据库格式 */
    fun convertUnconfirmedDataToEntity(
        pk: Int?,
        weightG: Int,
        impedance: Double,
        impedanceEnabled: Int,
        timestamp: Long,
        deviceId: String,
        configModel: String,
        user: SubUserEntity,
        status: WeightDataStatusEnum = WeightDataStatusEnum.STATUS_UN_ALLOCATE
    ): ScaleWeightDataEntity? {
        var entity: ScaleWeightDataEntity? = null
        // 获取用户信息
        val isUserInfoComplete = checkUserInfoComplete(user)
        // Follows the same rules as convertWeightingDataToEntity, but the caller supplies every
        // field and the user is non-null. pk is copied into the entity id, and the status defaults
        // to STATUS_UN_ALLOCATE.
        if (isUserInfoComplete) {
            // 获取当前算法配置
            val arithmetic = ScaleConfigUtil.getArithmetic(configModel, null)
            val age = getAge(user.birthday)
            entity = ScaleWeightDataEntity(
                id = pk,
                subUserId = user.userId,
                deviceId = deviceId,
                configModel = configModel,
                weightG = weightG,
                impedance = impedance,
                timestamp = timestamp,
                age = age,
                heightCm = user.heightCm,
                gender = user.gender,
                arithmeticVersion = arithmetic.algorithmsVersion,
                impEnabled = impedanceEnabled,
                status = status.status,
                updateTime = System.currentTimeMillis(),
                createTime = System.currentTimeMillis()
            )
            val weightKgD = weightG2Kg(weightG, entity.isManualInput, configModel)
            if (isAdultUser(age)) {

                // Impedance is truncated for the algorithm, so 512.9 is passed as 512, while the
                // stored impedance keeps its fraction.
                val index = arithmetic.calculateBodyIndex(
                    user.heightCm,
                    user.gender == 2,
                    getAge(user.birthday),
                    weightKgD,
                    impedance.toInt()
                )

                entity.bmi = index.bmi
                entity.bfr = index.bfp
                entity.leanFatWeight = index.ffm
                entity.subcutaneousFat = index.pfp
                entity.visceralFat = index.vfv
                entity.bodyWater = index.bwp
                entity.skeletalMuscle = index.bmp
                entity.muscleMass = index.bmm
                entity.boneMass = index.bon
                entity.protein = index.proe
                entity.bmr = index.bmr.toDouble()
                entity.physiologicalAge = index.bage.toDouble()
            }
        }
        return entity
    }


    /** 转换体测数据到上传格式 */
    fun convertUploadWeightData(entity: ScaleWeightDataEntity): UploadWeightData {
        // All indices travel as one JSON string that Gson builds from a BodyScaleIndex; bmr and
        // physiological age are truncated to Int, so 1520.7 becomes 1520.
        val bodyScaleIndex = Gson().toJson(BodyScaleIndex().also {
            it.bmi = entity.bmi
            it.bfp = entity.bfr
            it.ffm = entity.leanFatWeight
            it.pfp = entity.subcutaneousFat
            it.vfv = entity.visceralFat
            it.bwp = entity.bodyWater
            it.bmp = entity.skeletalMuscle
            it.bmm = entity.muscleMass
            it.bon = entity.boneMass
            it.proe = entity.protein
            it.bmr = entity.bmr.toInt()
            it.bage = entity.physiologicalAge.toInt()
        })
        // Impedance and height are truncated to Int for the upload format, while bfr is sent as
        // stored.
        return UploadWeightData(
            subUserId = entity.subUserId,
            deviceId = entity.deviceId,
            configModel = entity.configModel,
            weightG = entity.weightG,
            impedance = entity.impedance.toInt(),
            timestamp = entity.timestamp,
            age = entity.age,
            heightCm = entity.heightCm.toInt(),
            gender = entity.gender,
            arithmeticVersion = entity.arithmeticVersion,
            bfr = entity.bfr,
            isManualInput = entity.isManualInput,
            impEnabled = entity.impEnabled,
            scaleIndex = bodyScaleIndex
        )
    }

    /** 转换体测数据到删除接口格式 */
    fun convertDeleteWeightData(entity: ScaleWeightDataEntity): DeleteWeightData {
        // Only the sub-user id, device id and timestamp are sent to identify the record to delete.
        return DeleteWeightData(
            subUserId = entity.subUserId,
            deviceId = entity.deviceId,
            timestamp = entity.timestamp
        )
    }

    /** 把数据库格式的全部历史数据转为图表数据 */
    fun convertChartDataList(scaleWeightDatas: List<ScaleWeightDataEntity>?): List<BodyScaleChartData>? {
        // Null input gives null and an empty list gives an empty list. Records keep their order,
        // heart rate is always 0.0, and each point carries the config of its own model and
        // algorithm version.
        if (scaleWeightDatas == null) return null
        val bodyScaleChartDatas = arrayListOf<BodyScaleChartData>()
        for (i in 0 until scaleWeightDatas.size) {
            val scaleWeightData = BodyScaleChartData()
            scaleWeightData.timestamp = scaleWeightDatas[i].timestamp
            // Weight goes through weightG2Kg, so the model-specific rounding applies to chart
            // points too.
            scaleWeightData.weightKG = weightG2Kg(scaleWeightDatas[i])
            scaleWeightData.leanFatWeight = scaleWeightDatas[i].leanFatWeight
            scaleWeightData.bfr = scaleWeightDatas[i].bfr
            scaleWeightData.bmi = scaleWeightDatas[i].bmi
            scaleWeightData.bmr = scaleWeightDatas[i].bmr.toInt()
            scaleWeightData.boneMass = scaleWeightDatas[i].boneMass
            scaleWeightData.visceralFat = scaleWeightDatas[i].visceralFat
            scaleWeightData.muscleMass = scaleWeightDatas[i].muscleMass
            scaleWeightData.skeletalMuscle = scaleWeightDatas[i].skeletalMuscle
            scaleWeightData.physiologicalAge = scaleWeightDatas[i].physiologicalAge.toInt()
            scaleWeightData.protein = scaleWeightDatas[i].protein
            scaleWeightData.subcutaneousFat = scaleWeightDatas[i].subcutaneousFat
            scaleWeightData.bodyWater = scaleWeightDatas[i].bodyWater
            scaleWeightData.heartRate = 0.0
            scaleWeightData.scaleConfig = getScaleConfigByConfigModule(scaleWeightDatas[i].configModel, scaleWeightDatas[i].arithmeticVersion)
            bodyScaleChartDatas.add(scaleWeightData)
        }
        return bodyScaleChartDatas
    }


    fun getScaleConfigByConfigModule(configModule: String?, arithmeticVersion: Int?): BodyScaleConfigInfo {
        return ScaleConfigUtil.getConfig(configModule, arithmeticVersion)
    }


    /** 判断用户信息是否完整 */
    fun checkUserInfoComplete(subUserEntity: SubUserEntity?): Boolean {
        // A user counts as complete only with a non-zero gender, a positive height and a non-empty
        // birthday; null fails.
        subUserEntity ?: return false
        if (subUserEntity.gender == 0 || subUserEntity.heightCm <= 0 || TextUtils.isEmpty(
                subUserEntity.birthday
            )
        ) {
            return false
        }
        return true
    }

    /** 获取时间换格式 */
    fun getTimeFormat(context: Context): SimpleDateFormat {
        // Follows the device's 24-hour setting; the 12-hour pattern adds an AM/PM marker using
        // Locale.CHINA symbols.
        return if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat("HH:mm", Locale.US)
        } else {
            SimpleDateFormat("hh:mm a", Locale.CHINA)
        }
    }

    /** 计算 健康指数 */
    fun createHealthIndexItems(
        entity: ScaleWeightDataEntity?,
        user: SubUserEntity?,
        per: Boolean = false
    ): List<HealthIndexItem> {
        val result = arrayListOf<HealthIndexItem>()
        // A null user gives an empty list. A null entity is replaced by a placeholder holding only
        // the user's height, age and gender, so ranges can still be built from the profile.
        user ?: return result
        // 构造一个假的weightEntity, 用来计算体重和BMI的数据
        val weightEntity = entity ?: ScaleWeightDataEntity().apply {
            heightCm = user.heightCm
            age = getAge(user.birthday)
            gender = user.gender
        }
        val heightCm: Double = weightEntity.heightCm
        val isFemale: Boolean = if (2 == weightEntity.gender) {
            true
        } else false
        val age: Int = weightEntity.age
        val kgWeightDouble = weightG2Kg(weightEntity)
        val algorithms =
            ScaleConfigUtil.getArithmetic(entity?.configModel, weightEntity.arithmeticVersion)
        val weightItem = algorithms.calculateWeight(kgWeightDouble, heightCm, isFemale)
        // Weight and BMI are always the first two items; under age 3, the BMI range is built from
        // 0.0 instead of the stored BMI.
        val bmiItem = if (age >= 3) {
            algorithms.calculateBMIRange(weightEntity.bmi)
        } else {
            algorithms.calculateBMIRange(0.0)
        }
        result.add(weightItem)
        result.add(bmiItem)

        // Every range item is computed here, even when the branches below do not add it.
        val bfItem = algorithms.calculateBFRange(weightEntity.bfr, isFemale)
        val ffmItem =
            algorithms.calculateFFMRange(kgWeightDouble, weightEntity.leanFatWeight, heightCm, isFemale)
        val pfItem = algorithms.calculatePFRange(weightEntity.subcutaneousFat, isFemale)
        val vfItem = algorithms.calculateVFRange(weightEntity.visceralFat)
        val bwItem = algorithms.calculateBWRange(weightEntity.bodyWater, isFemale)
        val bmItem =
            algorithms.calculateBoneRange(weightEntity.boneMass, isFemale, kgWeightDouble, heightCm)
        val muscleItem =
            algorithms.calculateBMRange(weightEntity.muscleMass, heightCm, isFemale, kgWeightDouble)
        val proteinItem = algorithms.calculateProeRange(weightEntity.protein, isFemale)
        val bmrItem = algorithms.calculateBMRRange(kgWeightDouble, heightCm, age, weightEntity.bmr, isFemale)
        val ageItem = algorithms.calculateBAGERange(weightEntity.physiologicalAge, age)
        // Layout flags come from the record's config or, without a record, from
        // HealthyDeviceManager.configModel.
        val config = ScaleConfigUtil.getConfig(entity?.configModel ?: HealthyDeviceManager.configModel, entity?.arithmeticVersion)
        // 没有体测数据时, 按用户信息计算
        if (entity == null) {
            // 虚拟秤 或 体重秤 只添加体脂项
            if (config.virtualScale || config.weightScale) {
                // Without a record, virtual or weight-only configs show body fat only; any other
                // config gets the full list.
                result.add(bfItem)
            }else if (!config.weightScale) {
                // 装配所有的数据
                result.add(bfItem)
                // Full list order: body fat, fat-free weight, subcutaneous fat, visceral fat, body
                // water, optional skeletal muscle, muscle mass, bone mass, protein, BMR, metabolic
                // age, optional heart rate. That is 12 items, or 13 or 14 with the optional ones.
                result.add(ffmItem)
                result.add(pfItem)
                result.add(vfItem)
                result.add(bwItem)
                if (config.containSkeletalMuscle) {
                    result.add(algorithms.calculateBMPRange(weightEntity.skeletalMuscle, isFemale))
                }
                result.add(muscleItem)
                result.add(bmItem)
                result.add(proteinItem)
                result.add(bmrItem)
                result.add(ageItem)
                if (config.containHeartRate) {
                    result.add(algorithms.calculateHeartRateRange(weightEntity.heartRate))
                }
            }
        } else {
            // 手动输入的数据只添加体脂项, 体重秤不添加其余项
            if (entity.isManualInput) {
                // Manual entries show only body fat; records from weight-only configs get nothing
                // beyond weight and BMI.
                result.add(bfItem)
            } else if (!config.weightScale) {
                result.add(bfItem)
                result.add(ffmItem)
                result.add(pfItem)
                result.add(vfItem)
                result.add(bwItem)
                if (config.containSkeletalMuscle) {
                    result.add(algorithms.calculateBMPRange(weightEntity.skeletalMuscle, isFemale))
                }
                result.add(muscleItem)
                result.add(bmItem)
                result.add(proteinItem)
                result.add(bmrItem)
                result.add(ageItem)
                if (config.containHeartRate) {
                    result.add(algorithms.calculateHeartRateRange(weightEntity.heartRate))
                }
            }
        }
        // With per set, the list is reordered by sortHealthIndexItems using the order saved for
        // this user.
        return if (per) sortHealthIndexItems(result, user) else result
    }

    fun sortHealthIndexItems(
        result: ArrayList<HealthIndexItem>,
        mainUserEntity: SubUserEntity
    ): List<HealthIndexItem> {
        // Lists of fewer than 13 items come back untouched; with the order above, a full list
        // needs at least one optional item to be sorted.
        if (result.size < 13) return result
        val sortStr = MMKVHelper.getHealthIndexSort(mainUserEntity.userId)
        if (sortStr == null || TextUtils.isEmpty(sortStr)) {
            // Without a saved order, the list itself is sorted in place by level ordinal, and
            // items whose value is 0 or below go last. sortBy is stable, so items with equal
            // levels keep their order.
            result.sortBy {
                (if (it.value > 0) it.level.ordinal else Integer.MAX_VALUE)
            }
            return result
        }
        val temp = ArrayList<HealthIndexItem>()
        val copy = ArrayList<HealthIndexItem>(result)
        // A saved order is enum names joined by dashes, such as BMI-WEIGHT, which puts BMI and
        // then weight first. Names that match nothing are skipped, and unmatched items follow in
        // their original order.
        sortStr.split("-").forEach { key ->
            result.forEach { item ->
                if (item.type.name == key) {
                    temp.add(item)
                    copy.remove(item)
                }
            }
        }
        if (copy.isNotEmpty()) {
            temp.addAll(copy)
        }
        return temp
    }

    /** 判断当前应该添加什么布局 */
    fun obtainLayoutTypeByWeightData(scaleWeightData: ScaleWeightDataEntity?): BodyScaleLayoutType {
        // Decision order: a heart-rate config wins, then a weight-only config (where no record
        // counts as manual), then a virtual config or manual input, and otherwise the body-fat
        // layout. Without a record, the config falls back to HealthyDeviceManager.configModel.
        val configInfo = ScaleConfigUtil.getConfig(scaleWeightData?.configModel ?: HealthyDeviceManager.configModel, scaleWeightData?.arithmeticVersion)
        val containHeart = configInfo.containHeartRate
        val isManualInput = (scaleWeightData != null && scaleWeightData.isManualInput)
        return if (containHeart) {
            if (isManualInput) {
                BodyScaleLayoutType.MANUAL_INPUT
            } else {
                BodyScaleLayoutType.CONTAIN_HEART_RATE
            }

        } else if (configInfo.weightScale) {
            if (isManualInput || scaleWeightData == null) {
                BodyScaleLayoutType.MANUAL_INPUT
            } else {
                BodyScaleLayoutType.BODY_WEIGHT_SCALE
            }

        } else if (configInfo.virtualScale || isManualInput) {
            BodyScaleLayoutType.MANUAL_INPUT
        } else {
            BodyScaleLayoutType.BODY_FAT_SCALE
        }
    }

    fun createHealthDetail(healthIndexItem: HealthIndexItem): HealthDetailItem {
        // Each index type maps to its own colour-band builder; a null or unlisted type gets an
        // empty band list.
        return HealthDetailItem().also { detailItem ->
            detailItem.setTitle(healthIndexItem.title)
            val standardValue: Double = healthIndexItem.standardValue
            val lowValue: Double = healthIndexItem.lowValue
            val highValue: Double = healthIndexItem.highValue
            val excessValue: Double = healthIndexItem.excessValue
            val excellentValue: Double = healthIndexItem.excellentValue
            val type: HealthIndexEnum? = healthIndexItem.type

            when (type) {
                HealthIndexEnum.WEIGHT -> {
                    detailItem.colorBarItems =
                        getWeightColorBarItems(standardValue, lowValue, highValue, excessValue)
                }

                HealthIndexEnum.BMI -> {
                    detailItem.colorBarItems =
                        getBMIBarItems(standardValue, lowValue, highValue, excessValue)
                }

                HealthIndexEnum.BODY_FAT -> {
                    detailItem.colorBarItems = getBFBarItems(
                        standardValue,
                        lowValue,
                        highValue,
                        excessValue,
                        excellentValue
                    )
                }


                HealthIndexEnum.FAT_FREE_WEIGHT -> {
                    detailItem.colorBarItems =
                        getFFBWBarItems(standardValue, lowValue, highValue)
                }

                HealthIndexEnum.SUBCUTANEOUS_FAT -> {
                    detailItem.colorBarItems =
                        getSFBarItems(standardValue, lowValue, highValue)
                }

                HealthIndexEnum.VISCERAL_FAT -> {
                    // Visceral fat passes lowValue first to match the parameter order of
                    // getVFBarItems.
                    detailItem.colorBarItems = getVFBarItems(
                        lowValue,
                        standardValue,
                        highValue,
                        excessValue,
                        excellentValue
                    )
                }

                HealthIndexEnum.BODY_WATER -> {
                    detailItem.colorBarItems =
                        getBWBarItems(standardValue, lowValue, highValue)
                }


                HealthIndexEnum.BONE_MASS -> {
                    detailItem.colorBarItems =
                        getBMBarItems(standardValue, lowValue, highValue)
                }

                HealthIndexEnum.MUSCLE_MASS -> {
                    detailItem.colorBarItems =
                        getMUSCLEBarItems(standardValue, lowValue, highValue)
                }

                HealthIndexEnum.PROTEIN -> {
                    detailItem.colorBarItems =
                        getProteinBarItems(standardValue, lowValue, highValue)
                }


                HealthIndexEnum.BMR -> {
                    detailItem.colorBarItems =
                        getBMRBarItems(standardValue, lowValue)
                }

                HealthIndexEnum.METABOLIC_AGE -> {
                    detailItem.colorBarItems =
                        getAGEBarItems(standardValue, highValue)
                }

                HealthIndexEnum.SKELETAL_MUSCLE -> {
                    detailItem.colorBarItems =
                        getSMBarItems(standardValue, lowValue, excellentValue)
                }
                HealthIndexEnum.HEART_RATE -> {
                    detailItem.colorBarItems = getHeartRateBarItems(
                        standardValue, lowValue, highValue, excessValue
                    )
                }
                else -> {
                    detailItem.colorBarItems = arrayListOf()
                }
            }
        }
    }

    /**
     * Bands are contiguous: each starts where the previous one ends. For example, low 50, standard
     * 65, high 75 and excess 90 give 0-50 low, 50-65 standard, 65-75 high and 75-90 excess, so
     * standardValue is the upper bound of the standard band, not its middle.
     */
    fun getWeightColorBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double,
        excessValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, true))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_HIGH,
                R.string.healthy_high,
                standardValue,
                highValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCESS,
                R.string.healthy_excess,
                highValue,
                excessValue,
                true
            )
        )
        return list
    }

    /**
     * Uses the same four contiguous bands as weight, from 0 up to excessValue.
     */
    fun getBMIBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double,
        excessValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, true))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_HIGH,
                R.string.healthy_high, standardValue,
                highValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCESS,
                R.string.healthy_excess,
                highValue,
                excessValue, true
            )
        )
        return list
    }

    /**
     * Builds five bands, with an excellent band between lowValue and excellentValue. With low 10,
     * excellent 15, standard 22, high 27 and excess 35, the bands are 0-10, 10-15, 15-22, 22-27
     * and 27-35.
     */
    fun getBFBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double,
        excessValue: Double,
        excellentValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, true))
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                lowValue,
                excellentValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                excellentValue,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_HIGH,
                R.string.healthy_high,
                standardValue,
                highValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCESS,
                R.string.healthy_excess,
                highValue,
                excessValue,
                true
            )
        )
        return list
    }


    /**
     * Three bands in which values above standard count as excellent: 0 to low, low to standard,
     * and standard to high.
     */
    fun getFFBWBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, true))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                standardValue,
                highValue,
                true
            )
        )
        return list
    }

    /**
     * Reversed scale: values below lowValue are excellent, then standard up to standardValue and
     * high up to highValue.
     */
    fun getSFBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_EXCELLENT, R.string.healthy_excellent, 0.0, lowValue, true))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_HIGH,
                R.string.healthy_high,
                standardValue,
                highValue,
                true
            )
        )
        return list
    }

    /**
     * Starts at lowValue rather than 0 and has no low band: excellent, standard, high and excess.
     */
    fun getVFBarItems(
        lowValue: Double,
        standardValue: Double,
        highValue: Double,
        excessValue: Double,
        excellentValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                lowValue,
                excellentValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                excellentValue,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_HIGH,
                R.string.healthy_high,
                standardValue,
                highValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCESS,
                R.string.healthy_excess,
                highValue,
                excessValue,
                true
            )
        )
        return list
    }

    /**
     * Low, standard and excellent bands as for fat-free weight, but built with false as the last
     * ColorBarItem argument; bone mass, muscle mass, protein and skeletal muscle use the same
     * shape.
     */
    fun getBWBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, false))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                false
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                standardValue,
                highValue,
                false
            )
        )
        return list
    }

    fun getBMBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, false))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                false
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                standardValue,
                highValue,
                false
            )
        )
        return list
    }

    fun getMUSCLEBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, false))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                false
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                standardValue,
                highValue,
                false
            )
        )
        return list
    }


    fun getProteinBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, false))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                false
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                standardValue,
                highValue,
                false
            )
        )
        return list
    }

    /**
     * Only two bands, so nothing above standardValue is covered.
     */
    fun getBMRBarItems(
        standardValue: Double,
        lowValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, false))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                false
            )
        )
        return list
    }

    /**
     * For metabolic age, values up to standardValue are excellent, and values above it up to
     * highValue are high.
     */
    fun getAGEBarItems(
        standardValue: Double,
        highValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                0.0,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_HIGH,
                R.string.healthy_high,
                standardValue,
                highValue,
                true
            )
        )
        return list
    }

    /**
     * Skeletal muscle uses excellentValue rather than highValue as the top of its last band.
     */
    fun getSMBarItems(
        standardValue: Double,
        lowValue: Double,
        excellentValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, false))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                false
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCELLENT,
                R.string.healthy_excellent,
                standardValue,
                excellentValue,
                false
            )
        )
        return list
    }

    /**
     * Heart rate uses the same four-band layout as weight.
     */
    fun getHeartRateBarItems(
        standardValue: Double,
        lowValue: Double,
        highValue: Double,
        excessValue: Double
    ): List<ColorBarItem> {
        val list = arrayListOf<ColorBarItem>()
        list.add(ColorBarItem(COLOR_LOW, R.string.healthy_low, 0.0, lowValue, true))
        list.add(
            ColorBarItem(
                COLOR_STANDARD,
                R.string.healthy_standard,
                lowValue,
                standardValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_HIGH,
                R.string.healthy_high,
                standardValue,
                highValue,
                true
            )
        )
        list.add(
            ColorBarItem(
                COLOR_EXCESS,
                R.string.healthy_excess,
                highValue,
                excessValue,
                true
            )
        )
        return list
    }

    /**
     * Band colours are parsed once from hex strings; low, high and excess can be read from outside
     * but are set only here.
     */
    var COLOR_LOW = Color.parseColor("#2a6ac5")
        private set
    private var COLOR_STANDARD = Color.parseColor("#00c389")
    var COLOR_HIGH = Color.parseColor("#ffa94d")
        private set
    var COLOR_EXCESS = Color.parseColor("#fa584d")
        private set
    private var COLOR_EXCELLENT = Color.parseColor("#0097ff")

    fun obtainLayoutTypeByWeightDataList(configInfo: BodyScaleConfigInfo?, list: List<ScaleWeightDataEntity>?):BodyScaleLayoutType {
        // With no records, the layout is decided from configInfo alone, which gives manual input
        // for weight-only configs.
        return if (list.isNullOrEmpty()) {
           obtainLayoutTypeByWeightData(configInfo, null)
        } else {
            val scaleTypeList = arrayListOf<Int>()
            val manualTypeList = arrayListOf<Int>()
            list.forEachIndexed { index, scaleWeightData ->
                // 只要有一条数据包含心率, 就返回包含心率的布局
                val scaleConfig = getScaleConfigByConfigModule(scaleWeightData.configModel, scaleWeightData.arithmeticVersion)
                // Any record from a heart-rate config returns at once from the whole function,
                // because return inside forEachIndexed exits the enclosing function.
                if (scaleConfig.containHeartRate) {
                    return BodyScaleLayoutType.CONTAIN_HEART_RATE
                }
                if (scaleWeightData.isManualInput|| scaleConfig.virtualScale) {
                    manualTypeList.add(index)
                } else {
                    scaleTypeList.add(index)
                }
            }
            // Both branches reduce to one rule: any record that is neither manual nor from a
            // virtual config gives BODY_FAT_SCALE, and otherwise the result is MANUAL_INPUT;
            // weight-only configs are not checked here.
            if (manualTypeList.size > 0) {
                if (scaleTypeList.size > 0) {
                    BodyScaleLayoutType.BODY_FAT_SCALE
                } else {
                    BodyScaleLayoutType.MANUAL_INPUT
                }
            } else {
                if (scaleTypeList.size > 0) {
                    BodyScaleLayoutType.BODY_FAT_SCALE
                } else {
                    BodyScaleLayoutType.MANUAL_INPUT
                }
            }
        }
    }

    /** 判断当前应该添加什么布局 */
    fun obtainLayoutTypeByWeightData(configInfo: BodyScaleConfigInfo?, scaleWeightData: ScaleWeightDataEntity?): BodyScaleLayoutType {
        // The record's own config overrides configInfo; with no record and a null configInfo,
        // every config check is false and the result is BODY_FAT_SCALE.
        val info =  if (scaleWeightData != null) {
            getScaleConfigByConfigModule(scaleWeightData.configModel, scaleWeightData.arithmeticVersion)
        } else {
            configInfo
        }
        val containHeart = info?.containHeartRate == true
        val isManualInput = (scaleWeightData != null && scaleWeightData.isManualInput)
        return if (containHeart) {
            if (isManualInput) {
                BodyScaleLayoutType.MANUAL_INPUT
            } else {
                BodyScaleLayoutType.CONTAIN_HEART_RATE
            }

        } else if (info?.weightScale == true) {
            if (isManualInput || scaleWeightData == null) {
                BodyScaleLayoutType.MANUAL_INPUT
            } else {
                BodyScaleLayoutType.BODY_WEIGHT_SCALE
            }

        } else if (info?.virtualScale == true || isManualInput) {
            BodyScaleLayoutType.MANUAL_INPUT
        } else {
            BodyScaleLayoutType.BODY_FAT_SCALE
        }
    }

    /** 根据体重匹配是哪个用户 */
    fun searchMatchUser(subUsers: List<SubUserEntity>?, currentWeight: Int): SubUserEntity? {
        if (subUsers == null) return null
        if (subUsers.isEmpty()) return null

        // Picks the user whose lastWeightG is closest to the reading, and the <= comparison lets a
        // later user win a tie. For example, a reading of 70000 g against 68500 and 72000 gives
        // differences of 1500 and 2000, so the first user is returned; a best difference above
        // 3000 g returns null.
        var res = 0
        var minD = abs(currentWeight - subUsers[0].lastWeightG)
        for ((index, item) in subUsers.withIndex()) {
            val newD = abs(currentWeight - item.lastWeightG)
            if (newD <= minD) {
                res = index
                minD = newD
            }
        }
        // 最小差值超过3公斤 就认为不是当前用户
        return if (abs(currentWeight - subUsers[res].lastWeightG) <= 3000) subUsers[res] else null
    }


    // 判断是不是今年的
    fun isThisYear(timeStamp: Long): Boolean {
        // Compares calendar years in the device's default time zone.
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        calendar.timeInMillis = timeStamp
        val year = calendar[Calendar.YEAR]
        return year == currentYear
    }

    /**
     * Takes seconds and returns milliseconds for local midnight of that day; hour, minute and
     * second are cleared, and whole-second input leaves no milliseconds.
     */
    fun convertToDay(timeS:Long):Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeS * 1000
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }
}
