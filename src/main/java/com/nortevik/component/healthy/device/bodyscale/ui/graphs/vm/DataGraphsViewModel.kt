/*
 * Holds the bindable state for a body scale graphs screen and runs the repository queries that
 * fill its charts. selectTimeGraphs is the entry point: it highlights the chosen period tab and
 * calls the matching day, week, month or range query. Each query sends its result list through
 * io2Main, posts it to its own SingleLiveEvent, and registers the subscription with
 * disposeOnCleared. The AM/PM/all-day filter comes from dayTimeType through getTimeType.
 * cleanViewModelData resets the UI fields, the type selections and the shared calendar state, and
 * onCleared runs it.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm

import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.DayTimeType
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.QueryType
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import com.nortevik.vesyncbase.database.sql.TimeType

class DataGraphsViewModel : BaseBodyScaleVM() {
    private val TAG: String = DataGraphsViewModel::class.java.simpleName
    /**
     * Last period chosen in selectTimeGraphs; cleanViewModelData sets it back to DAY.
     */
    var queryType = QueryType.DAY

    /**
     * Per-metric unit selections; cleanViewModelData restores each to its kilogram variant.
     */
    var currentWeightType = BodyScaleChartDataType.WEIGHT_KG
    var currentLeanFatWeightType = BodyScaleChartDataType.LEAN_FAT_WEIGHT_KG
    var currentBoneMassWeightType = BodyScaleChartDataType.BONE_MASS_KG
    var currentMuscleMassWeightType = BodyScaleChartDataType.MUSCLE_MASS_KG
    /**
     * Data type passed to every query that selectTimeGraphs starts.
     */
    var currentDataType = BodyScaleChartDataType.WEIGHT_KG
    /**
     * Kept equal to currentDataType by cleanViewModelData and initDataType.
     */
    var lastDataType = BodyScaleChartDataType.WEIGHT_KG

    /**
     * One drawable per tab: selectTimeGraphs gives the selected shape to at most one tab, and to
     * none for RANGE.
     */
    @JvmField val daySelect = ObservableField<Drawable>()
    @JvmField val weekSelect = ObservableField<Drawable>()
    @JvmField val monthSelect = ObservableField<Drawable>()

    /**
     * Bounds for the RANGE query; a null bound is passed as 0L.
     */
    val startTime = ObservableField<Long>()
    val endTime = ObservableField<Long>()

    @JvmField val title = ObservableField<String>()
    @JvmField val bodyIndexRecord = ObservableField<String>("Weight Records")
    @JvmField val weightRecordDays = ObservableField<String>("--")
    @JvmField val weightRecordDaysUnit = ObservableField<String>()
    @JvmField val bodyIndexChange = ObservableField<String>("Change in Weight")
    @JvmField val bodyIndexChangeValue = ObservableField<String>("--")
    @JvmField val bodyIndexUnit = ObservableField<String>()
    /**
     * cleanViewModelData copies this into itemPositionBeforeDestroy before setting it back to 0.
     */
    val itemPosition = ObservableField<Int>(0)
    val itemPositionBeforeDestroy = ObservableField<Int>(0)
    /**
     * -1 is the initial value here and is restored by cleanViewModelData.
     */
    val lastItemPosition = ObservableField<Int>(-1)
    val lastItemPointF = ObservableField<PointF>()
    val lastItemSize = ObservableField<Int>()

    /**
     * Integer code read by getSelectDayTimeType; while it is unset, the ALL_DAY code is used.
     */
    val dayTimeType = MediatorLiveData<Int>()
    @JvmField val dayTimeTypeDes = ObservableField<String>(Utils.getApp().getString(R.string.all_day))
    /**
     * Each query method posts only to its own event, so observers must watch the list that matches
     * the chosen period.
     */
    val dayWeightDataList = SingleLiveEvent<List<ScaleWeightDataEntity>>()
    val weekWeightDataList = SingleLiveEvent<List<ScaleWeightDataEntity>>()
    val monthWeightDataList = SingleLiveEvent<List<ScaleWeightDataEntity>>()
    val visibleRangeWeightDataList = SingleLiveEvent<List<ScaleWeightDataEntity>>()

    /**
     * Starts at -1, and cleanViewModelData sets -1 again.
     */
    val totalDataCount = ObservableField<Int>(-1)
    val totalWeightDataList = SingleLiveEvent<List<ScaleWeightDataEntity>>()

    val weightUnit = MediatorLiveData<Int>()

    init {
        bodyIndexRecord.set(Utils.getApp().getString(R.string.weight_records))
        bodyIndexChange.set(Utils.getApp().getString(R.string.body_fat_change_in_weight))
        // Maps the unit code to a weight type: 0 gives kg, 1 gives lb, 2 gives st, and null or any
        // other value gives kg.
        currentDataType = when (weightUnit.value) {
            0 -> BodyScaleChartDataType.WEIGHT_KG
            1 -> BodyScaleChartDataType.WEIGHT_LB
            2 -> BodyScaleChartDataType.WEIGHT_ST
            else -> {
                BodyScaleChartDataType.WEIGHT_KG
            }
        }
    }

    /**
     * Sets the tab drawables first, then starts the query for the user and data type current at
     * the time of the call; an unmatched type does nothing.
     */
    fun selectTimeGraphs(queryType: QueryType) {
        this.queryType = queryType
        when (queryType) {
            QueryType.DAY -> {
                daySelect.set(getDrawable(R.drawable.btn_day_week_sel_shape))
                weekSelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                monthSelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                queryLastShowRecordByDay(getCurrentUserId(), currentDataType, getTimeType())
            }
            QueryType.WEEK -> {
                daySelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                weekSelect.set(getDrawable(R.drawable.btn_day_week_sel_shape))
                monthSelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                queryLastShowRecordByWeak(getCurrentUserId(), currentDataType, getTimeType())
            }
            QueryType.MONTH -> {
                daySelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                weekSelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                monthSelect.set(getDrawable(R.drawable.btn_day_week_sel_shape))
                queryLastShowRecordByMonth(getCurrentUserId(), currentDataType, getTimeType())
            }
            // No tab is highlighted for a custom range, and the time filter is read inside the
            // range query.
            QueryType.RANGE -> {
                daySelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                weekSelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                monthSelect.set(getDrawable(R.drawable.btn_day_week_nor_shape))
                queryLastShowRecordByTimeInterval(
                    getCurrentUserId(),
                    currentDataType,
                    startTime.get() ?: 0L,
                    endTime.get() ?: 0L
                )
            }
            else -> {}
        }
    }

    /**
     * If bodyScaleRepository is null, the safe calls make this a no-op. On error the failure is
     * only logged and dayWeightDataList keeps its previous value.
     */
    fun queryLastShowRecordByDay(userId: Int, dataType: BodyScaleChartDataType, timeType: TimeType) {
        bodyScaleRepository?.queryLastShowRecordByDay(userId, dataType, timeType)?.io2Main()?.subscribe({
            dayWeightDataList.postValue(it)
            LogHelper.d(TAG, "queryLastShowRecordByWeak ---> $it")
        }, {
            LogHelper.e(TAG, "queryLastShowRecordByWeak ---> error:${it.message}")
        })?.apply {
            disposeOnCleared(this)
        }
    }

    /**
     * Same flow as the day query, but the result goes to weekWeightDataList.
     */
    fun queryLastShowRecordByWeak(userId: Int, dataType: BodyScaleChartDataType, timeType: TimeType) {
        bodyScaleRepository?.queryLastShowRecordByWeak(userId, dataType, timeType)?.io2Main()?.subscribe({
            weekWeightDataList.postValue(it)
            LogHelper.d(TAG, "queryLastShowRecordByWeak ---> $it")
        }, {
            LogHelper.e(TAG, "queryLastShowRecordByWeak ---> error:${it.message}")
        })?.apply {
            disposeOnCleared(this)
        }
    }

    /**
     * Same flow as the day query, but the result goes to monthWeightDataList.
     */
    fun queryLastShowRecordByMonth(userId: Int, dataType: BodyScaleChartDataType, timeType: TimeType) {
        bodyScaleRepository?.queryLastShowRecordByMonth(userId, dataType, timeType)?.io2Main()?.subscribe({
            monthWeightDataList.postValue(it)
            LogHelper.d(TAG, "queryLastShowRecordByMonth ---> $it")
        }, {
            LogHelper.e(TAG, "queryLastShowRecordByMonth ---> error:${it.message}")
        })?.apply {
            disposeOnCleared(this)
        }
    }

    /**
     * Unlike the other period queries, this one reads the time filter itself through getTimeType
     * instead of taking it as a parameter.
     */
    fun queryLastShowRecordByTimeInterval(
        userId: Int,
        dataType: BodyScaleChartDataType,
        startTime: Long,
        endTime: Long
    ) {
        bodyScaleRepository?.queryLastShowRecordByTimeInterval(userId, dataType, startTime, endTime, getTimeType())
            ?.io2Main()?.subscribe({
                visibleRangeWeightDataList.postValue(it)
                LogHelper.d(TAG, "queryLastShowRecordByTimeInterval ---> $it")
            }, {
                LogHelper.e(TAG, "queryLastShowRecordByTimeInterval ---> error:${it.message}")
            })?.apply {
                disposeOnCleared(this)
            }
    }

    /**
     * Maps the day filter code to a TimeType: 0 gives ALL_DAY, 1 gives AM, and any other value,
     * such as 2, gives PM.
     */
    fun getTimeType(): TimeType {
        return when (getSelectDayTimeType()) {
            0 -> {
                TimeType.ALL_DAY
            }
            1 -> {
                TimeType.AM
            }
            else -> {
                TimeType.PM
            }
        }
    }

    /**
     * Loads every shown record of the user, with no data type or time filter, into
     * totalWeightDataList.
     */
    fun queryAllData(userId: Int) {
        bodyScaleRepository?.queryShowRecordOfUser(userId)?.io2Main()
            ?.subscribe({
                totalWeightDataList.postValue(it)
                LogHelper.d(TAG, "queryShowRecordOfUser ---> $it")
            }, {
                LogHelper.e(TAG, "queryShowRecordOfUser ---> error:${it.message}")
            })?.apply {
                disposeOnCleared(this)
            }
    }

    /**
     * ContextCompat may return null, which leaves the bound field empty.
     */
    fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(Utils.getApp(), resId)
    }

    /**
     * Read from MMKVHelper on each call, so a user switch takes effect on the next query.
     */
    fun getCurrentUserId(): Int {
        return MMKVHelper.getCurrentScaleUser().userId
    }

    /**
     * Reads the current LiveData value, so a postValue still pending is not yet seen.
     */
    fun getSelectDayTimeType(): Int {
        return dayTimeType.value ?: DayTimeType.ALL_DAY.dayTimeType
    }

    /**
     * Returns the screen to its first-entry state: default labels, kg types, the all-day filter
     * and cleared chart position.
     */
    fun cleanViewModelData() {
        title.set(null)
        bodyIndexRecord.set(Utils.getApp().getString(R.string.weight_records))
        bodyIndexChange.set(Utils.getApp().getString(R.string.body_fat_change_in_weight))
        weightRecordDays.set("--")
        weightRecordDaysUnit.set(null)
        bodyIndexChangeValue.set("--")
        bodyIndexUnit.set(null)
        lastItemPosition.set(-1)
        totalDataCount.set(-1)
        queryType = QueryType.DAY
        currentWeightType = BodyScaleChartDataType.WEIGHT_KG
        currentLeanFatWeightType = BodyScaleChartDataType.LEAN_FAT_WEIGHT_KG
        currentBoneMassWeightType = BodyScaleChartDataType.BONE_MASS_KG
        currentMuscleMassWeightType = BodyScaleChartDataType.MUSCLE_MASS_KG
        currentDataType = BodyScaleChartDataType.WEIGHT_KG
        // postValue applies the reset later on the main thread, so a getSelectDayTimeType call
        // right after may still return the old code.
        dayTimeType.postValue(DayTimeType.ALL_DAY.dayTimeType)
        dayTimeTypeDes.set(Utils.getApp().getString(R.string.all_day))
        // Assigned after currentDataType is reset, so both end up as WEIGHT_KG.
        lastDataType = currentDataType
        // Must run before itemPosition is reset, or the saved position would always be 0.
        itemPositionBeforeDestroy.set(itemPosition.get())
        itemPosition.set(0)
        lastItemPointF.set(null)
        lastItemSize.set(0)

        // Clears the calendar-page flag and timestamps held in shareVM, so the next visit does not
        // reuse them.
        shareVM.isFromCalendarPage.value = false
        shareVM.firstTimestamp.value = 0L
        shareVM.lastTimestamp.value = 0L
    }

    /**
     * Resets state before the base class runs its own clearing.
     */
    override fun onCleared() {
        cleanViewModelData()
        super.onCleared()
    }

    /**
     * Sets both the current and last data type back to kilogram weight without touching any other
     * state.
     */
    fun initDataType() {
        lastDataType = BodyScaleChartDataType.WEIGHT_KG
        currentDataType = BodyScaleChartDataType.WEIGHT_KG
    }
}
