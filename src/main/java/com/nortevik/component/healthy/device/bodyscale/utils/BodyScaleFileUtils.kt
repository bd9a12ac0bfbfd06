/*
 * Reads weight records exported as CSV files inside a zip archive and turns each data row into a
 * ScaleWeightDataEntity marked as already uploaded. resolveCsvZipFile walks the archive's entries,
 * skips each entry's header row and hands the split columns to resolveLine. resolveLine parses
 * fourteen fixed columns and recomputes body indices through the configured algorithm for users
 * aged 3 or more. Errors from reading or parsing are logged rather than thrown, so callers get the
 * rows parsed so far.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import com.nortevik.component.healthy.device.bodyscale.scaleconfig.ScaleConfigUtil.getArithmetic
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.isAdultUser
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.weightG2Kg
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.WeightDataStatusEnum
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

internal object BodyScaleFileUtils {
    private const val TAG = "BodyScaleFileUtils"

    fun resolveCsvZipFile(path: String): MutableList<ScaleWeightDataEntity> {
        val mutableListOf = mutableListOf<ScaleWeightDataEntity>()
        var zipFile: ZipFile? = null
        var zipInputStream: ZipInputStream? = null
        try {
            // Entries are listed through the ZipInputStream, but their contents are read from the
            // ZipFile, so the same path is opened twice.
            zipFile = ZipFile(File(path))
            zipInputStream = ZipInputStream(FileInputStream(path))
            while (true) {
                val nextEntry = zipInputStream.nextEntry ?: break
                var inputStreamReader: InputStreamReader? = null
                var bufferedReader: BufferedReader? = null
                try {
                    // A failure inside one entry, such as a short row or a non-numeric field, is
                    // logged and ends that entry only; rows already added stay in the list and the
                    // next entry is still read.
                    inputStreamReader = InputStreamReader(zipFile.getInputStream(nextEntry))
                    bufferedReader = BufferedReader(inputStreamReader)
                    // 跳过第一行
                    var isFirstLine = true
                    var line: String? = null
                    while (bufferedReader.readLine().also { line = it } != null) {
                        if (isFirstLine) {
                            isFirstLine = false
                            continue
                        }
                        // Double quotes are stripped and each field is trimmed before parsing.
                        line?.split(",")?.map { it.replace("\"", "").trim() }?.let {
                            mutableListOf.add(resolveLine(it))
                        }
                    }
                } catch (throwable: Throwable) {
                    LogHelper.e(TAG, "resolveCsvZipFile------${throwable.message}")
                } finally {
                    inputStreamReader?.close()
                    bufferedReader?.close()
                }
            }
        } catch (throwable: Throwable) {
            LogHelper.e(TAG, "resolveCsvZipFile------${throwable.message}")
        } finally {
            zipInputStream?.closeEntry()
            zipInputStream?.close()
            zipFile?.close()
        }
        return mutableListOf
    }

    /**
     * Column order: cloud id, sub-user id, account id (stored as deviceId), config model, weight
     * in grams, impedance, timestamp, age, height, gender, algorithm version, body fat rate,
     * manual flag, impedance-enabled flag.
     */
    private fun resolveLine(list: List<String>): ScaleWeightDataEntity {
        val cloudId = list[0].toInt()
        val subUserId = list[1].toInt()
        val accountId = list[2]
        val configModule = list[3]
        val weightG = list[4].toInt()
        val impedance = list[5].toDouble()
        val timestamp = list[6].toLong()
        val age = list[7].toInt()
        val height = list[8].toDouble()
        val sex = list[9].toInt()
        val scaleVersion = list[10].toInt()
        val bfr = list[11].toDouble()
        // toBoolean gives true only for the text true in any letter case, so any other text counts
        // as not manual.
        val allowAdjust = list[12].toBoolean()
        val impedanceEnabled = list[13].toInt()

        // Kilograms go through weightG2Kg so that the ESF551_CN rounding applies before the
        // algorithm runs.
        val kg = weightG2Kg(weightG, allowAdjust, configModule)

        val bodyScaleEntity = ScaleWeightDataEntity()
        bodyScaleEntity.cloudId = cloudId
        bodyScaleEntity.subUserId = subUserId
        bodyScaleEntity.deviceId = accountId
        bodyScaleEntity.configModel = configModule
        bodyScaleEntity.weightG = weightG
        bodyScaleEntity.impedance = impedance
        bodyScaleEntity.timestamp = timestamp
        bodyScaleEntity.age = age
        bodyScaleEntity.heightCm = height
        bodyScaleEntity.gender = sex
        bodyScaleEntity.arithmeticVersion = scaleVersion
        bodyScaleEntity.bfr = bfr
        bodyScaleEntity.isManualInput = allowAdjust
        bodyScaleEntity.impEnabled = impedanceEnabled
        bodyScaleEntity.status = WeightDataStatusEnum.STATUS_UPLOADED.status
        // The measurement timestamp comes from the CSV, but the update and create times are set to
        // now.
        bodyScaleEntity.updateTime = System.currentTimeMillis()
        bodyScaleEntity.createTime = System.currentTimeMillis()


        // Gender 2 is passed as the female flag, and impedance is truncated to Int. Manual entries
        // of users aged 3 or more get only BMI, other adults get the full set, and younger users
        // keep the entity's default indices. bfr always comes from the CSV column.
        if (allowAdjust && isAdultUser(age)) {// 手动输入只计算BMI
            bodyScaleEntity.bmi = getArithmetic(configModule, scaleVersion).calculateBodyIndex(
                height,
                sex == 2,
                age,
                kg,
                impedance.toInt()
            ).bmi
        } else if (isAdultUser(age)) {

            val bodyScaleIndex = getArithmetic(configModule, scaleVersion).calculateBodyIndex(
                height,
                sex == 2,
                age,
                kg,
                impedance.toInt()
            )
            bodyScaleEntity.bmi = bodyScaleIndex.bmi
            bodyScaleEntity.leanFatWeight = bodyScaleIndex.ffm
            bodyScaleEntity.subcutaneousFat = bodyScaleIndex.pfp
            bodyScaleEntity.visceralFat = bodyScaleIndex.vfv
            bodyScaleEntity.bodyWater = bodyScaleIndex.bwp
            bodyScaleEntity.skeletalMuscle = bodyScaleIndex.bmp
            bodyScaleEntity.muscleMass = bodyScaleIndex.bmm
            bodyScaleEntity.boneMass = bodyScaleIndex.bon
            bodyScaleEntity.protein = bodyScaleIndex.proe
            bodyScaleEntity.bmr = bodyScaleIndex.bmr.toDouble()
            bodyScaleEntity.physiologicalAge = bodyScaleIndex.bage.toDouble()
        }
        return bodyScaleEntity
    }
}
