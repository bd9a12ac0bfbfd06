/*
 * Loads the current scale user's displayed weight records, either all of them or those of the day,
 * week or month containing a timestamp, and publishes them through showDataList. Each query bumps
 * queryGeneration and keeps the new value, so when results arrive out of order only those of the
 * latest started query are posted. Each subscription is handed to disposeOnCleared. The two delete
 * methods only pass the repository's Completable back to the caller.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weight.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.healthy.device.bodyscale.repository.BodyScaleRepository
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.TimeType

import io.reactivex.Completable

class WeightHistoryViewModel : BaseBodyScaleVM() {
    /**
     * Taken from bodyScaleRepository at construction; if it is null, every query method returns
     * without querying and showDataList keeps its value.
     */
    private var repo: BodyScaleRepository? = null

    /**
     * Counts started queries and is compared inside each result callback; for example
     * queryAllDataByDay takes 1, queryAllDataByWeek then takes 2, and a day result arriving
     * afterwards sees 1 != 2 and is dropped.
     */
    private var queryGeneration = 0

    /**
     * All four queries post to this one LiveData; only the most recently started query sets what
     * is shown.
     */
    val showDataList: MutableLiveData<List<ScaleWeightDataEntity>> = MediatorLiveData()

    init {
        repo = bodyScaleRepository
    }

    /**
     * 查所有的数据
     */
    fun queryAllData() {
        // Incremented before the repository check, so even a call that finds no repository makes
        // results of earlier in-flight queries stale.
        val generation = ++queryGeneration
        repo?.let { repository ->
            repository
                    .queryShowRecordOfUser(MMKVHelper.getCurrentScaleUser().userId)
                    ?.io2Main()
                    ?.subscribe({ resultList ->
                        if (generation == queryGeneration) showDataList.postValue(resultList)
                    }, {
                        // 这里的错误不用处理
                    })?.let { disposeOnCleared(it) }
        }
    }

    /**
     * 查指定时间所在的天
     *
     * @param timestamp 传入一天中任意一个时间 根据来确定是哪一天的
     */
    fun queryAllDataByDay(timestamp: Long, timeType: TimeType) {
        // Same generation check as queryAllData; the repository picks the day from timestamp and
        // timeType.
        val generation = ++queryGeneration
        repo?.let { repository ->
            repository
                    .queryShowRecordByDay(MMKVHelper.getCurrentScaleUser().userId, timestamp, timeType)
                    ?.io2Main()
                    ?.subscribe({ resultList ->
                        if (generation == queryGeneration) showDataList.postValue(resultList)
                    }, {
                        // 这里的错误不用处理
                    })?.let { disposeOnCleared(it) }
        }
    }

    /**
     * 查指定时间所在那个星期的数据
     * @param timestamp
     * @param timeType 指定时间所在时间单位
     */
    fun queryAllDataByWeek(timestamp: Long, timeType: TimeType) {
        // Same generation check; the week query goes through queryShowRecordByWeak.
        val generation = ++queryGeneration
        repo?.let { repository ->
            repository
                    .queryShowRecordByWeak(MMKVHelper.getCurrentScaleUser().userId, timestamp, timeType)
                    ?.io2Main()
                    ?.subscribe({ resultList ->
                        if (generation == queryGeneration) showDataList.postValue(resultList)
                    }, {
                        // 这里的错误不用处理
                    })?.let { disposeOnCleared(it) }
        }
    }

    /**
     * 查指定时间所在月份的数据
     * @param timestamp
     * @param timeType 指定时间所在时间单位
     */
    fun queryAllDataByMonth(timestamp: Long, timeType: TimeType) {
        // Same generation check; the month query goes through queryShowRecordByMonth.
        val generation = ++queryGeneration
        repo?.let { repository ->
            repository
                    .queryShowRecordByMonth(MMKVHelper.getCurrentScaleUser().userId, timestamp, timeType)
                    ?.io2Main()
                    ?.subscribe({ resultList ->
                        if (generation == queryGeneration) showDataList.postValue(resultList)
                    }, {
                        // 这里的错误不用处理
                    })?.let { disposeOnCleared(it) }
        }
    }

    /**
     * 删除数据
     */
    fun deleteLocalWeightData(data: List<ScaleWeightDataEntity>): Completable? {
        // Returns null when there is no repository; otherwise the repository's Completable is
        // returned unchanged for the caller to subscribe to and handle errors.
        return bodyScaleRepository?.deleteLocalWeightData(data)
    }

    fun deleteCloudRecords(data: List<ScaleWeightDataEntity>): Completable? {
        // Goes through deleteWeightData rather than deleteLocalWeightData, with the same null
        // result when there is no repository.
        return bodyScaleRepository?.deleteWeightData(data)
    }

}
