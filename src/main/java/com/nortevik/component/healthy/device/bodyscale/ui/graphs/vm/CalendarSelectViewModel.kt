/*
 * Loads body-scale weight records through the repository, publishes them on LiveData, and writes a
 * chosen list to a CSV file for sharing. queryAllRecordByTimeInterval also stores its interval in
 * shareVM in milliseconds, and createCSVFile later reads those two values to name the file, so the
 * query should run before the export. createCSVFile picks header and row columns from the user
 * type and the layout type, with buildBodyFatItem and fillBodyFatData adding the shared body-fat
 * block and getBodyIndexValueAndUnit producing every cell. Exported files go to a share_weight
 * folder under app-private storage, which getShareWeightDataPath returns and deleteAllResource can
 * clear.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm

import android.text.format.DateFormat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.BodyScaleLayoutType
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum as HIE
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import com.nortevik.vesyncbase.database.sql.TimeType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Each query adds its subscription with disposeOnCleared, so its callbacks are tied to this
 * ViewModel's lifetime.
 */
class CalendarSelectViewModel : BaseBodyScaleVM() {

    /**
     * Set to true when createCSVFile is called and back to false when the export callable ends, on
     * success or failure.
     */
    val showProgressStatus = MutableLiveData<Boolean>() //控制ProgressBar Show 或 Hide

    // 按时间类型查询的最近记录
    val dayWeightDataList = SingleLiveEvent<List<ScaleWeightDataEntity>>()

    // 时间区间内的全部记录
    val allWeightDataList = MediatorLiveData<List<ScaleWeightDataEntity>>()

    /**
     * The arguments go unchanged to the repository. Results arrive asynchronously on
     * dayWeightDataList, and errors are only logged, so observers get no event on failure.
     */
    fun queryLastShowRecordByDay(
        currentTimestamp: Int,
        dataType: BodyScaleChartDataType,
        timeType: TimeType
    ) {
        // When bodyScaleRepository is null the safe calls give a null disposable and no query
        // runs.
        val disposable: Disposable? =
            bodyScaleRepository?.queryLastShowRecordByDay(currentTimestamp, dataType, timeType)?.io2Main()
                ?.subscribe({
                    // postValue is used, so the list is delivered to observers on the main thread
                    // even if this callback runs elsewhere.
                    dayWeightDataList.postValue(it)
                    LogHelper.d("CalendarSelectViewModel", "queryLastShowRecordByWeak ---> $it")
                }, {
                    LogHelper.e(
                        "CalendarSelectViewModel",
                        "queryLastShowRecordByWeak ---> error:${it.message}"
                    )
                })

        // Disposing on clear stops a late result from posting to observers after the screen is
        // gone.
        if (disposable != null) {
            disposeOnCleared(disposable)
        }
    }

    /**
     * 查询时间区间内的全部记录
     */
    fun queryAllRecordByTimeInterval(startTimestamp: Long, endTimestamp: Long) {
        // The arguments are in seconds and are stored in milliseconds for the file-name dates in
        // createCSVFile, for example 86400 becomes 86400000. They are set before the query, so
        // they change even if the query fails.
        shareVM.firstTimestamp.value = startTimestamp * 1000
        shareVM.lastTimestamp.value = endTimestamp * 1000
        val disposable: Disposable? =
            bodyScaleRepository?.queryAllRecordByTimeInterval(currentUserId, startTimestamp, endTimestamp)
                ?.io2Main()?.subscribe(
                    { scaleWeightDataList: List<ScaleWeightDataEntity> ->
                        //原始数据是降序排，分享数据用升序排
                        val realList = scaleWeightDataList.reversed()
                        // Reversing the descending list gives oldest-first order, so a list of
                        // readings taken Monday, Sunday, Saturday becomes Saturday, Sunday,
                        // Monday.
                        allWeightDataList.postValue(realList)
                    }
                ) { throwable: Throwable -> LogHelper.e("throwable :" + throwable.message) }

        if (disposable != null) {
            disposeOnCleared(disposable)
        }
    }

    /**
     * Read from MMKVHelper on every access, so each query uses whichever scale user is current at
     * call time.
     */
    val currentUserId: Int
        get() = MMKVHelper.getCurrentScaleUser().userId

    /**
     * 创建CSV文件
     */
    fun createCSVFile(scaleWeightDataList: List<ScaleWeightDataEntity>)
            : Observable<File?> {
        // Set on the calling thread before the Observable exists. The work below does not run
        // until something subscribes.
        showProgressStatus.value = true
        //时间格式
        val timeFormat = if (DateFormat.is24HourFormat(Utils.getApp()))
            "HH:mm"
        else
            "h:mm a"
        // The date format is built once and captured by the callable, so every row shares the same
        // pattern and 12- or 24-hour time style.
        val finalDateFormat = SimpleDateFormat(
            MelranixDateFormatUtils.getLocalizePattern("M/d/yyyy", Locale.getDefault()) + " $timeFormat",
            Locale.getDefault()
        )
        // Everything inside the callable runs at subscription, on the subscriber's scheduler. It
        // returns the written file, or null if writing threw.
        return Observable.fromCallable {
            val exportData = StringBuilder()
            // The non-adult branch writes only time and weight columns, so each row has two cells.
            if (!isAdultUser()) {
                exportData.append(Utils.getApp().getString(R.string.time))
                exportData.append(",")
                exportData.append(Utils.getApp().getString(R.string.healthy_weight))
                exportData.append("\r\n")
                for (i in scaleWeightDataList.indices) {
                    val scaleWeightDataEntity = scaleWeightDataList[i]
                    exportData.append(finalDateFormat.format(Date(scaleWeightDataEntity.timestamp * 1000)))
                    exportData.append(",")
                    exportData.append(getBodyIndexValueAndUnit(scaleWeightDataEntity, HIE.WEIGHT))
                    exportData.append("\r\n")
                }
            } else {
                // In the adult branch the column set depends on this layout type. The header and
                // the row loop below test the same three cases in the same order, which keeps the
                // column counts equal.
                val layoutType =
                    BodyScaleUtil.obtainLayoutTypeByWeightDataList(
                        null,
                        scaleWeightDataList as MutableList<ScaleWeightDataEntity>?
                    )
                exportData.append(Utils.getApp().getString(R.string.time))
                exportData.append(",")
                exportData.append(Utils.getApp().getString(R.string.healthy_weight))
                exportData.append(",")
                exportData.append(Utils.getApp().getString(R.string.healthy_BMI))

                // BODY_FAT_SCALE adds the 11 body-fat columns, CONTAIN_HEART_RATE adds those 11
                // plus heart rate, and MANUAL_INPUT adds only body fat. Any other layout leaves
                // the three columns time, weight and BMI.
                if ((BodyScaleLayoutType.BODY_FAT_SCALE == layoutType)) {
                    buildBodyFatItem(exportData)
                } else if ((BodyScaleLayoutType.CONTAIN_HEART_RATE == layoutType)) {
                    buildBodyFatItem(exportData)
                    exportData.append(",")
                    exportData.append(Utils.getApp().getString(R.string.healthy_heart_rate))
                } else if ((BodyScaleLayoutType.MANUAL_INPUT == layoutType)) {
                    exportData.append(",")
                    exportData.append(Utils.getApp().getString(R.string.healthy_body_fat))
                }
                // Lines end in CRLF, and the rows follow the order of the input list.
                exportData.append("\r\n")
                for (i in scaleWeightDataList.indices) {
                    val scaleWeightDataEntity = scaleWeightDataList[i]
                    exportData.append(finalDateFormat.format(Date(scaleWeightDataEntity.timestamp * 1000)))
                    exportData.append(",")
                    exportData.append(
                        getBodyIndexValueAndUnit(
                            scaleWeightDataEntity,
                            HIE.WEIGHT
                        )
                    )
                    exportData.append(",")
                    exportData.append(getBodyIndexValueAndUnit(scaleWeightDataEntity, HIE.BMI))
                    if ((BodyScaleLayoutType.BODY_FAT_SCALE == layoutType)) {
                        fillBodyFatData(exportData, scaleWeightDataEntity)
                    } else if ((BodyScaleLayoutType.CONTAIN_HEART_RATE == layoutType)) {
                        fillBodyFatData(exportData, scaleWeightDataEntity)
                        exportData.append(",")
                        exportData.append(
                            getBodyIndexValueAndUnit(
                                scaleWeightDataEntity,
                                HIE.HEART_RATE
                            )
                        )
                    } else if ((BodyScaleLayoutType.MANUAL_INPUT == layoutType)) {
                        exportData.append(",")
                        exportData.append(
                            getBodyIndexValueAndUnit(
                                scaleWeightDataEntity,
                                HIE.BODY_FAT
                            )
                        )
                    }
                    exportData.append("\r\n")
                }
            }
            // Dashes keep the date part free of path separators. A missing stored timestamp falls
            // back to the current time, so exporting without a prior interval query names both
            // ends after today.
            val tempFormat = SimpleDateFormat("M-d-yyyy", Locale.getDefault())
            val fileNameBySelectDateFirst =
                tempFormat.format(shareVM.firstTimestamp.value ?: System.currentTimeMillis())
            val fileNameBySelectDateLast =
                tempFormat.format(shareVM.lastTimestamp.value ?: System.currentTimeMillis())
            try {
                val data = exportData.toString()

                // The name includes the current user's nickname and both interval dates. An
                // existing file with the same name is overwritten by the stream below.
                val filename =
                    "${currentUser.value?.nickname}-分享数据${fileNameBySelectDateFirst}~${fileNameBySelectDateLast}.csv"
                val name = filename.trim()
                val saveDir = Utils.getApp().filesDir
                val saveFile = File(saveDir, "share_weight")
                // mkdirs creates the share_weight folder on first export.
                if (!saveFile.exists()) {
                    saveFile.mkdirs()
                }
                val file = File(saveFile, name)

                // The marker bytes are written before the text, so they sit at the very start of
                // the file.
                val out: OutputStream = FileOutputStream(file)
                // UTF-8 BOM
                val b = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())
                out.write(b)

                // toByteArray with no charset uses the platform default, which on Android is UTF-8
                // and matches the leading marker.
                out.write(data.toByteArray())
                out.close()
                LogHelper.d("文件导出成功")
                // This runs inside the callable, so the progress flag is cleared on whatever
                // thread the subscriber chose.
                showProgressStatus.value = false
                file
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while writing still clears the progress flag, and the callable
                // returns null instead of a file.
                showProgressStatus.value = false
                null
            }
        }
    }

    /**
     * Appends 11 comma-led cells for one record. Their order must match the headers written by
     * buildBodyFatItem, or values land under the wrong column.
     */
    fun fillBodyFatData(
        exportData: java.lang.StringBuilder,
        weightData: ScaleWeightDataEntity
    ) {
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.BODY_FAT
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.FAT_FREE_WEIGHT
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.SUBCUTANEOUS_FAT
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.VISCERAL_FAT
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.BODY_WATER
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.MUSCLE_MASS
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.SKELETAL_MUSCLE
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.BONE_MASS
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.PROTEIN
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.BMR
            )
        )
        exportData.append(",")
        exportData.append(
            getBodyIndexValueAndUnit(
                weightData,
                HIE.METABOLIC_AGE
            )
        )
    }

    /**
     * Appends the 11 comma-led body-fat header cells in the same order that fillBodyFatData fills
     * them. Both sides must change together.
     */
    fun buildBodyFatItem(exportData: java.lang.StringBuilder) {
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_body_fat))
        exportData.append(",")
        exportData.append(
            Utils.getApp().getString(R.string.healthy_NoneFatWeight)
        )
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_SubcutaneousFat))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_VisceralFat))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_BodyWater))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_muscle_mass))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_SkeletalMuscle))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_bone_mass))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_Protein_p))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_BMR))
        exportData.append(",")
        exportData.append(Utils.getApp().getString(R.string.healthy_BodyAge))
    }

    /**
     * 分享文件存储地址拼接
     */
    fun getShareWeightDataPath(): String {
        // Must name the same folder that createCSVFile writes to, or callers would look in the
        // wrong place.
        val filePath = File(Utils.getApp().filesDir, "share_weight").path
        return filePath
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete fails on a directory
     * that still has entries. A path that is neither a file nor a directory is left untouched.
     */
    fun deleteAllResource(file: File) {
        if (file.isFile) {
            file.delete()
            return
        }
        if (file.isDirectory) {
            val childFileList = file.listFiles()
            // listFiles returns null when the directory cannot be listed. In that case, as with an
            // empty directory, a single delete is tried.
            if (null == childFileList || childFileList.isEmpty()) {
                file.delete()
                return
            }
            // Each child is removed recursively, so nested folders are emptied before the parent
            // delete below.
            for (childFile in childFileList) {
                deleteAllResource(childFile)
            }
            file.delete()
        }
    }

    /**
     * 获取体成分指标值及单位
     * @param weightData 体脂对象值
     * @param hie 传入需要查询的体脂指标类型
     * @return 指标值与单位拼接的字符串，无数据时为"--"
     */
    fun getBodyIndexValueAndUnit(weightData: ScaleWeightDataEntity, hie: HIE): String {
        // Each case writes "--" when the field is zero or negative, so a missing reading never
        // shows as 0. Otherwise it writes the value, a space and the unit string. An index not
        // listed yields an empty cell.
        val result = StringBuilder()
        when (hie) {
            HIE.WEIGHT -> {
                // Weight has no "--" check. It is converted from grams to kilograms and written
                // with the kg unit.
                getWeightValueBySt(result, BodyScaleUtil.weightG2Kg(weightData))
            }
            HIE.BMI -> {
                if ((weightData.bmi <= 0.0)) {
                    result.append("--")
                } else {
                    // Locale.US with "#.0" gives one decimal with a dot, for example a BMI of
                    // 22.46 becomes "22.5".
                    val decimalFormat = NumberFormat.getNumberInstance(Locale.US)
                            as DecimalFormat
                    decimalFormat.applyPattern("#.0")
                    val str = decimalFormat.format(weightData.bmi.toString().toDouble())
                    // Any comma is swapped for a dot so the value cannot split into two CSV cells.
                    val replace = Regex(",").replace(str, ".")
                    result.append(replace)
                    result.append(" " + Utils.getApp().getString(HIE.BMI.unit))
                }
            }
            HIE.BODY_FAT -> {
                // Like most cases here, the raw field value is appended as-is, without formatting
                // or rounding.
                if ((weightData.bfr <= 0.0)) {
                    result.append("--")
                } else {
                    result.append(weightData.bfr)
                    result.append(" " + Utils.getApp().getString(HIE.BODY_FAT.unit))
                }
            }
            HIE.FAT_FREE_WEIGHT -> {
                // Fat-free weight, muscle mass and bone mass share the weight path, so they all
                // print in kg.
                if ((weightData.leanFatWeight <= 0.0)) {
                    result.append("--")
                } else {
                    getWeightValueBySt(result, weightData.leanFatWeight)
                }
            }
            HIE.SUBCUTANEOUS_FAT -> {
                if ((weightData.subcutaneousFat <= 0.0)) {
                    result.append("--")
                } else {
                    result.append(weightData.subcutaneousFat)
                    result.append(" " + Utils.getApp().getString(HIE.SUBCUTANEOUS_FAT.unit))
                }
            }
            HIE.VISCERAL_FAT -> {
                if ((weightData.visceralFat <= 0.0)) {
                    result.append("--")
                } else {
                    // Visceral fat is rounded to a whole number first, so 9.6 prints as "10" and
                    // 9.4 as "9".
                    val visceralFat = String.format("%d", weightData.visceralFat.roundToInt())
                    val replace = Regex(",").replace(visceralFat, ".")
                    result.append(replace)
                    result.append(" " + Utils.getApp().getString(HIE.VISCERAL_FAT.unit))
                }
            }
            HIE.BODY_WATER -> {
                if ((weightData.bodyWater <= 0.0)) {
                    result.append("--")
                } else {
                    result.append(weightData.bodyWater)
                    result.append(" " + Utils.getApp().getString(HIE.BODY_WATER.unit))
                }
            }
            HIE.MUSCLE_MASS -> {
                if ((weightData.muscleMass <= 0.0)) {
                    result.append("--")
                } else {
                    getWeightValueBySt(result, weightData.muscleMass)
                }
            }
            HIE.SKELETAL_MUSCLE -> {
                if ((weightData.skeletalMuscle <= 0.0)) {
                    result.append("--")
                } else {
                    result.append(weightData.skeletalMuscle)
                    result.append(" " + Utils.getApp().getString(HIE.SKELETAL_MUSCLE.unit))
                }
            }
            HIE.BONE_MASS -> {
                if ((weightData.boneMass <= 0.0)) {
                    result.append("--")
                } else {
                    getWeightValueBySt(result, weightData.boneMass)
                }
            }
            HIE.PROTEIN -> {
                if ((weightData.protein <= 0.0)) {
                    result.append("--")
                } else {
                    result.append(weightData.protein)
                    result.append(" " + Utils.getApp().getString(HIE.PROTEIN.unit))
                }
            }
            HIE.BMR -> {
                if ((weightData.bmr <= 0.0)) {
                    result.append("--")
                } else {
                    result.append(weightData.bmr)
                    result.append(" " + Utils.getApp().getString(HIE.BMR.unit))
                }
            }
            HIE.METABOLIC_AGE -> {
                if ((weightData.physiologicalAge <= 0.0)) {
                    result.append("--")
                } else {
                    result.append(weightData.physiologicalAge)
                    result.append(" " + Utils.getApp().getString(HIE.METABOLIC_AGE.unit))
                }
            }
            else -> {
            }
        }
        // Returns a new string each time; the builder is not reused between calls.
        return result.toString()
    }

    /**
     * Appends the kilogram text from weightKg2String plus a space and the kg unit to the given
     * builder, then returns that same builder. Callers here ignore the return value.
     */
    fun getWeightValueBySt(
        weight: StringBuilder,
        weightKg: Double
    ): java.lang.StringBuilder {
        weight.append(BodyScaleUtil.weightKg2String(weightKg))
        weight.append(" " + Utils.getApp().getString(R.string.kg))
        return weight
    }
}
