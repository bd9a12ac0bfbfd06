/*
 * Connects a body scale's cloud API, its local database and the scale's BLE history to Rx streams
 * and LiveData for the UI. Most methods are thin pass-throughs to BodyScaleApi or to the inherited
 * weightDataDao and userDao, some of which first build raw SQL through ScaleSQLStatement. The
 * start and sync methods subscribe internally, write their results into the LiveData fields and
 * pass each Disposable to disposeOnCleared. Some of them also keep the last Disposable so that a
 * new call replaces the old observer. Unconfirmed readings from the database and from the scale's
 * memory are matched to users by weight and merged into allUnconfirmedRecords, and onClean resets
 * that list and the upload flag.
 */
package com.nortevik.component.healthy.device.bodyscale.repository

import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.nortevik.component.healthy.device.bodyscale.model.UserAndWeight
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.convertDeleteWeightData
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.convertMainToSubUser
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.convertUnconfirmedDataToEntity
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.convertUploadWeightData
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.convertWeightingDataToEntity
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.searchMatchUser
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.BaseBodyScaleBleManager
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.bodyscale.BodyScaleApi
import com.nortevik.vesyncbase.cloud.api.bodyscale.RequestDeleteWeightData
import com.nortevik.vesyncbase.cloud.api.bodyscale.RequestGetWeightDataByPage
import com.nortevik.vesyncbase.cloud.api.bodyscale.RequestSetWeightReminder
import com.nortevik.vesyncbase.cloud.api.bodyscale.RequestUploadWeightData
import com.nortevik.vesyncbase.cloud.api.bodyscale.ResponseGetAllWeightData
import com.nortevik.vesyncbase.cloud.api.bodyscale.ResponseGetWeightDataByPage
import com.nortevik.vesyncbase.cloud.api.bodyscale.ResponseGetWeightReminder
import com.nortevik.vesyncbase.cloud.api.bodyscale.ResponseUploadWeightData
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.WeightDataStatusEnum
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import com.nortevik.vesyncbase.database.sql.ScaleSQLStatement
import com.nortevik.vesyncbase.database.sql.TimeType
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

private const val TAG = "BodyScaleRepository"

class BodyScaleRepository : BaseBodyScaleRepository() {

    /**
     * Created on first use, so the global cloud parameters are read when the first cloud call is
     * made rather than when the repository is built.
     */
    private val bodyScaleApi by lazy {
        BodyScaleApi(CloudGlobalConfig.globalParamProvider)
    }

    /**
     * Gets the rows from the day-based "last record" query. startObserverRoomAllDayLastRecords
     * fills it and also derives diff from the same list.
     */
    val allDayLastRecords = SingleLiveEvent<List<ScaleWeightDataEntity>>()
    /**
     * Holds the last and second-to-last entries of the day query as a pair. It is null when that
     * list has fewer than two entries.
     */
    val diff = SingleLiveEvent<Pair<ScaleWeightDataEntity, ScaleWeightDataEntity>>()
    /**
     * Set by queryLatestTwoRecordOfUser. It is true only when two recent automatic readings from
     * the same config model differ too much in weight or body fat.
     */
    val changeTooFastTip = SingleLiveEvent<Boolean>()
    /**
     * Holds the merged list of unconfirmed readings, local ones first and then BLE ones, each
     * matched to a user. It is set to null by onClean.
     */
    val allUnconfirmedRecords = MutableLiveData<List<UserAndWeight>>()

    /**
     * Gets the per-user record count from startObserverCountByUser, where a null count is turned
     * into 0.
     */
    val userScaleDataCount = SingleLiveEvent<Int>()

    /**
     * Resolved once, when the repository is built, from the current device's cid in upper case and
     * the first model of its config, falling back to 0. The `as` cast requires the SDK to return a
     * BaseBodyScaleBleManager for that pair.
     */
    val bleManager = MelranixBleSdk.getInstance().genericBleManager(
        HealthyDeviceManager.deviceInfo?.cid?.uppercase(),
        BleDeviceModel.getDeviceModels(HealthyDeviceManager.configModel).firstOrNull()
            ?: 0
    ) as BaseBodyScaleBleManager

    /**
     * 查询本地设备下秤所有数据个数
     */
    fun queryLocalWeightCount(): Single<Int> {
        return weightDataDao.queryCount()
    }

    /**
     * 查询本地设备下秤最大id
     */
    fun queryLocalMaxCloudId(): Single<Int> {
        return weightDataDao.queryMaxCloudId()
    }

    /**
     * Guards startObserverRoomAllUnUpload so that only one upload batch runs at a time. It is set
     * before the upload and cleared when the status update completes, when the stream errors, or
     * in onClean.
     */
    private var isUploading = false

    /**
     * 持续监听 不上传的数据
     */
    fun startObserverRoomAllUnUpload(){
        // The query is observed continuously, so each change to the not-yet-synced rows reaches
        // the flatMap below. An empty list, or an emission that arrives while a batch is running,
        // maps to false without touching the cloud.
        val disposable = weightDataDao.queryAllRecordNoSyncCloud()
            .flatMap {
                if (it.isNullOrEmpty()){
                    LogHelper.i(TAG, "startObserverRoomAllUnUpload 查询所有未上传的数据 []")
                    Observable.just(false)
                }else if (isUploading){
                    Observable.just(false)
                }
                else {
                    isUploading = true
                    uploadWeightData(it).flatMapCompletable { result ->
                        LogHelper.i(TAG, "startObserverRoomAllUnUpload 上传所有未上传的数据 ${it.size} $it")
                        LogHelper.i(TAG, "startObserverRoomAllUnUpload 上传结果 $result")
                        // Only after the cloud call returns are the uploaded rows marked
                        // STATUS_UPLOADED, by their ids. Rows with a null id are left out of the
                        // update.
                        weightDataDao.updateDataStatus(
                            it.mapNotNull { data ->
                                data.id
                            },
                            WeightDataStatusEnum.STATUS_UPLOADED.status
                        ).doOnComplete {
                            isUploading = false
                        }
                    }.andThen(Observable.just(true))
                }
            }

        disposable.io2Main().subscribe({
            LogHelper.i(TAG, "startObserverRoomAllUnUpload $it")
        }, {
            // Clears the flag on error so a later call can upload again. The error still ends this
            // stream.
            isUploading = false
            LogHelper.e(TAG, "startObserverRoomAllUnUpload" + " error ${it.message}")
        }).let {
            disposeOnCleared(it)
        }
    }

    fun getAllWeightDataFile(): Observable<ResponseGetAllWeightData> {
        return bodyScaleApi.getAllWeightData()
    }

    /**
     * 上传未上传数据
     */
    fun uploadWeightData(list: List<ScaleWeightDataEntity>): Observable<ResponseUploadWeightData> {
        // Each entity is converted one-to-one into the upload payload, and all of them are sent in
        // one request.
        return bodyScaleApi.uploadWeightData(
            RequestUploadWeightData(
                list.map {
                    convertUploadWeightData(it)
                }
            )
        )
    }

    fun deleteWeightData(entities: List<ScaleWeightDataEntity>): Completable {
        // Removes the records only on the cloud side. deleteLocalWeightData is the separate local
        // counterpart.
        return bodyScaleApi.deleteWeightData(
            RequestDeleteWeightData(
                entities.map {
                    convertDeleteWeightData(it)
                }
            )
        )
    }

    fun deleteLocalWeightData(entities: List<ScaleWeightDataEntity>): Completable {
        return weightDataDao.deleteRecords(entities)
    }

    fun deleteAllUnconfirmedRecord(): Completable {
        return weightDataDao.deleteAllUnconfirmedRecord()
    }

    fun getWeightDataByPage(requestGetWeightDataByPage: RequestGetWeightDataByPage): Observable<ResponseGetWeightDataByPage> {
        // Fetches one page from the cloud and, when it holds records, converts and inserts them
        // locally before passing the same response on. If the insert fails, the returned stream
        // fails.
        return bodyScaleApi.getWeightDataByPage(requestGetWeightDataByPage)
            .flatMap {
                if (it.weightDataList.isNullOrEmpty()) {
                    // An empty or null page is passed through without touching the database.
                    Observable.just(it)
                } else {
                    return@flatMap weightDataDao.insertScaleWeightDataList(
                        it.weightDataList.map { data ->
                            BodyScaleUtil.convertGetWeightDataToEntity(data)
                        }
                    ).andThen(Observable.just(it))
                }
            }
    }

    fun insertScaleWeightData(scaleWeightData: ScaleWeightDataEntity): Completable {
        return weightDataDao.insertScaleWeightData(scaleWeightData)
    }

    fun insertScaleWeightData(weightDataList: List<ScaleWeightDataEntity>): Completable {
        return weightDataDao.insertScaleWeightDataList(weightDataList)
    }

    fun queryAllUnconfirmedRecord(): Single<List<ScaleWeightDataEntity>> {
        // Null rows returned by the DAO are dropped, so callers get only non-null entities.
        return weightDataDao.queryAllUnconfirmedRecord().map { list -> list.filterNotNull() }
    }

    /**
     * 查询时间“天”的所有数据
     */
    fun queryShowRecordByDay(
        userId: Int,
        timeInMillis: Long,
        timeType: TimeType,
    ): Observable<List<ScaleWeightDataEntity>> {
        // The SQL text is built by ScaleSQLStatement and wrapped without bind arguments. The week
        // and month variants below follow the same pattern.
        val sql = ScaleSQLStatement.queryShowRecordByDay(userId, timeInMillis, timeType)
        val queryRecordSql = SimpleSQLiteQuery(sql)
        return weightDataDao.queryShowRecordByDay(queryRecordSql)
    }

    /**
     * 查询时间“周”的所有数据
     */
    fun queryShowRecordByWeak(
        userId: Int,
        timeInMillis: Long,
        timeType: TimeType,
    ): Observable<List<ScaleWeightDataEntity>> {
        val sql = ScaleSQLStatement.queryShowRecordByWeak(userId, timeInMillis, timeType)
        val queryRecordSql = SimpleSQLiteQuery(sql)
        return weightDataDao.queryShowRecordByWeak(queryRecordSql)
    }

    /**
     * 查询时间“月”的所有数据
     */
    fun queryShowRecordByMonth(
        userId: Int,
        timeInMillis: Long,
        timeType: TimeType,
    ): Observable<List<ScaleWeightDataEntity>> {
        val sql = ScaleSQLStatement.queryShowRecordByMonth(userId, timeInMillis, timeType)
        val queryRecordSql = SimpleSQLiteQuery(sql)
        return weightDataDao.queryShowRecordByMonth(queryRecordSql)
    }

    private var disposableAllDayLastRecords: Disposable? = null

    fun startObserverRoomAllDayLastRecords(
        userId: Int,
        dataType: BodyScaleChartDataType,
        timeType: TimeType
    ) {
        // Disposes the previous observer first, so repeated calls with a new user or type keep a
        // single live query.
        disposableAllDayLastRecords?.dispose()
        val sql = ScaleSQLStatement.queryLastShowRecordByDay(userId, dataType, timeType)
        val queryRecordSql = SimpleSQLiteQuery(sql)
        LogHelper.i(TAG, "queryLastShowRecordByDay: $sql")
        val disposable = weightDataDao.queryLastShowRecordByDay(queryRecordSql)
            .io2Main()
            .subscribe({
                LogHelper.i(TAG, "queryLastShowRecordByDay ---> $it")
                allDayLastRecords.postValue(it)
                if (it.isNullOrEmpty()) {
                    diff.value = null
                } else if (it.size > 1) {
                    // Pairs the last element with the one before it; for a list of three rows this
                    // gives Pair(it[2], it[1]).
                    diff.postValue(Pair(it[it.size - 1], it[it.size - 2]))
                } else {
                    diff.postValue(null)
                }
            }, {
                LogHelper.e(TAG, "queryLastShowRecordByDay ---> error:${it.message}")
            })
        disposeOnCleared(disposable)
        disposableAllDayLastRecords = disposable
    }

    /**
     * Compares the two latest records of a user; f is it[0] and l is it[1]. Fewer than two
     * records, or a null list, sets the tip to false.
     */
    fun queryLatestTwoRecordOfUser(userId: Int) {
        val disposable = weightDataDao.queryLatestTwoRecordOfUser(userId)
            .io2Main()
            .subscribe({
                LogHelper.d(TAG, "startObserverLatestTwoRecordOfUser ---> $it")
                it?.let {
                    if (it.size < 2) {
                        changeTooFastTip.value = false
                    } else {
                        it[0].let { f ->
                            it[1].let { l ->
                                if (f.configModel != l.configModel ||
                                    //判断是否手动称重
                                    f.isManualInput || l.isManualInput
                                ) {
                                    // Readings from different config models, or where either one
                                    // was entered manually, end the check early. changeTooFastTip
                                    // then keeps its previous value and nothing is logged.
                                    return@subscribe
                                }
                                //判断测量时间间隔
                                if (f.timestamp.minus(l.timestamp) > 5 * 60) {
                                    return@subscribe
                                }
                                //判断体重波动幅度
                                val diff = abs(f.weightG - l.weightG)
                                // The range is inclusive at both ends. For example, 70000 against
                                // 70800 gives 800, which is true; a gap of 500 or of 3000 gives
                                // false.
                                val weightChangeTooFast = diff in 501..2999
                                //判断体脂波动幅度
                                val bodyFatChangeTooFast = if (f.bfr != 0.0 && l.bfr != 0.0) {
                                    abs(f.bfr - l.bfr) > 2
                                } else {
                                    false
                                }
                                changeTooFastTip.value =
                                    weightChangeTooFast || bodyFatChangeTooFast
                            }
                        }
                    }
                } ?: run {
                    changeTooFastTip.value = false
                }
                LogHelper.i(TAG,
                    "startObserverLatestTwoRecordOfUser ---> 判断连续两次秤重变化是否过快 changeTooFastTip的值：${changeTooFastTip.value}")
            }, {
                LogHelper.e(TAG ,"startObserverLatestTwoRecordOfUser ---> error:${it.message}")
            })
        disposeOnCleared(disposable)
    }

    fun queryShowRecordOfUser(userId: Int): Observable<List<ScaleWeightDataEntity>> {
        return weightDataDao.queryShowRecordOfUser(userId)
    }

    private var disposableScaleDataCountByUser: Disposable? = null

    fun startObserverCountByUser(userId: Int) {
        // Replaces any earlier count observer so that only the latest user's count reaches
        // userScaleDataCount.
        disposableScaleDataCountByUser?.dispose()
        val disposable = weightDataDao.queryCountByUser(userId).io2Main().subscribe({
            userScaleDataCount.value = it ?: 0
        }, {
            LogHelper.e(TAG, "startObserverCountByUser: ${it.message}")
        })
        disposeOnCleared(disposable)
        disposableScaleDataCountByUser = disposable
    }

    fun queryLastShowRecordByDay(
        userId: Int,
        dataType: BodyScaleChartDataType,
        timeType: TimeType
    ): Observable<List<ScaleWeightDataEntity>> {
        val sql = ScaleSQLStatement.queryLastShowRecordByDay(userId, dataType, timeType)
        val queryRecordSql = SimpleSQLiteQuery(sql)
        return weightDataDao.queryLastShowRecordByDay(queryRecordSql)
    }

    fun queryLastShowRecordByWeak(
        userId: Int,
        dataType: BodyScaleChartDataType,
        timeType: TimeType
    ): Observable<List<ScaleWeightDataEntity>> {
        val sql = ScaleSQLStatement.queryLastShowRecordByWeak(userId, dataType, timeType)
        val queryRecordSql = SimpleSQLiteQuery(sql)
        return weightDataDao.queryLastShowRecordByWeak(queryRecordSql)
    }

    fun queryLastShowRecordByMonth(
        userId: Int,
        dataType: BodyScaleChartDataType,
        timeType: TimeType
    ): Observable<List<ScaleWeightDataEntity>> {
        val sql = ScaleSQLStatement.queryLastShowRecordByMonth(userId, dataType, timeType)
        val queryRecordSql = SimpleSQLiteQuery(sql)
        return weightDataDao.queryLastShowRecordByMonth(queryRecordSql)
    }

    /**
     * Uses the same raw-SQL approach as the day, week and month queries, with an explicit start
     * and end time passed to the statement builder.
     */
    fun queryLastShowRecordByTimeInterval(
        userId: Int,
        dataType: BodyScaleChartDataType,
        startTime: Long,
        endTime: Long,
        timeType: TimeType
    ): Observable<List<ScaleWeightDataEntity>> {
        val sql = ScaleSQLStatement.queryLastShowRecordByTimeInterval(
            userId,
            dataType,
            startTime,
            endTime,
            timeType
        )
        val queryRecordSql = SimpleSQLiteQuery(sql)
        return weightDataDao.queryLastShowRecordByTimeInterval(queryRecordSql)
    }


    fun queryAllRecordByTimeInterval(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): Observable<List<ScaleWeightDataEntity>> {
        return weightDataDao.queryAllRecordByTimeInterval(userId, startTime, endTime)
    }

    /**
     * 同步所有未分配的记录
     */
    fun syncAllUnconfirmedRecord() {
        // zip emits only when all three sources have emitted. The BLE source gives an empty list
        // when the manager has no history source or the read fails, so local records still show.
        val all = Observable.zip(
            loadUserWeightSync(),
            queryAllUnconfirmedRecord().toObservable(), syncBleHistoryWeightData()
        ) { users, localData, bleData ->
            val nAllData = mutableListOf<UserAndWeight>()
            // Local matches are added before BLE matches, and this order is kept in
            // allUnconfirmedRecords.
            nAllData.addAll(convertLocalUserAndWeight(users, localData))
            nAllData.addAll(convertBleUserAndWeight(users, bleData))
            return@zip nAllData
        }.io2Main().subscribe({
            LogHelper.i(TAG, "syncAllUnconfirmedRecord all: ${it.size} $it")
            allUnconfirmedRecords.value = it
        }, {
            LogHelper.e(TAG, "syncAllUnconfirmedRecord all: ${it.message}")
        })
        disposeOnCleared(all)
    }

    /**
     * Tags each local unconfirmed reading as itemType 1 and keeps it only if searchMatchUser finds
     * a user by its weight. That user must also have a previous record that is not newer than the
     * reading.
     */
    private fun convertLocalUserAndWeight(
        users: List<SubUserEntity>,
        localData: List<ScaleWeightDataEntity>,
    ): MutableList<UserAndWeight> {
        val nLocalData = mutableListOf<UserAndWeight>()
        LogHelper.e(TAG, "syncAllUnconfirmedRecord local 查询到的沉淀数据: ${localData.size} $localData")
        LogHelper.e(TAG, "syncAllUnconfirmedRecord local 所有用户: ${users.size} $users")
        localData.forEach {
            val userAndWeight = UserAndWeight()
            userAndWeight.itemType = 1
            userAndWeight.localData = it
            userAndWeight.timestamp = it.timestamp
            userAndWeight.deviceId = it.deviceId
            //根据本地称重数据，去匹配所有用户的上次数据，匹配到相对应的用户才添加进去
            val newUser = searchMatchUser(users, it.weightG)
            val user = newUser?.run {
                // A matched user without lastScaleWeightData is dropped. For example, if the last
                // record has timestamp 1000, a reading at 999 is skipped and one at 1000 is kept.
                newUser.lastScaleWeightData?.let { lastData ->
                    //记录的时间戳要大于等于之前所有的时间戳才行
                    if (userAndWeight.timestamp >= lastData.timestamp) {
                        newUser
                    } else {
                        null
                    }
                } ?: null
            }
            if (user != null) {
                userAndWeight.user = newUser
                // Replaces the raw local row with an entity built for the matched user, while
                // keeping the row's id, weight, impedance, timestamp, device and model.
                userAndWeight.localData = convertUnconfirmedDataToEntity(
                    it.id, it.weightG, it.impedance, it.impEnabled,
                    it.timestamp, it.deviceId, it.configModel, newUser
                )
                nLocalData.add(userAndWeight)
                LogHelper.d(TAG, "syncAllUnconfirmedRecord local 匹配到的用户: $newUser")
            }
        }
        return nLocalData
    }


    /**
     * Handles BLE history in the same way as convertLocalUserAndWeight, with itemType 0 and the
     * reading left as the original WeightingData.
     */
    private fun convertBleUserAndWeight(
        users: List<SubUserEntity>,
        bleData: List<WeightingData>,
    ): MutableList<UserAndWeight> {
        val nBleData = mutableListOf<UserAndWeight>()
        LogHelper.e(TAG, "syncAllUnconfirmedRecord ble 查询到的沉淀数据: ${bleData.size} $bleData")
        LogHelper.e(TAG, "syncAllUnconfirmedRecord ble 所有用户:  ${users.size} $users")
        bleData.forEach {
            val userAndWeight = UserAndWeight()
            userAndWeight.itemType = 0
            userAndWeight.bleData = it
            userAndWeight.timestamp = it.timestamp
            userAndWeight.deviceId = it.deviceId
            //根据蓝牙称重数据，去匹配所有用户的上次数据，匹配到相对应的用户才添加进去
            val newUser = searchMatchUser(users, it.weightG)
            val user = newUser?.run {
                newUser.lastScaleWeightData?.let { lastData ->
                    //记录的时间戳要大于等于之前所有的时间戳才行
                    if (userAndWeight.timestamp >= lastData.timestamp) {
                        newUser
                    } else {
                        null
                    }
                } ?: null
            }
            if (user != null) {
                userAndWeight.user = newUser
                nBleData.add(userAndWeight)
                LogHelper.d(TAG, "syncAllUnconfirmedRecord ble 匹配到的用户: $newUser")
            }
        }
        return nBleData
    }

    private fun syncBleHistoryWeightData(): Observable<List<WeightingData>> {
        // A BLE read error becomes an empty list, so local unconfirmed records are still shown. A
        // null result from the manager also gives an empty list.
        return bleManager.getAllHistoryWeightData()?.map<List<WeightingData>> { it }?.onErrorResumeNext(Observable.just(mutableListOf()))
            ?: Observable.just<List<WeightingData>>(mutableListOf())
    }

    fun deleteBleHistoryWeightData(indexList: List<Int>) {
        // If the manager returns null, nothing is subscribed and the deletion is not requested.
        bleManager.deleteHistoryWeightData(indexList)?.io2Main()?.subscribe({
            LogHelper.i(TAG, "deleteBleHistoryWeightData done ------> $it")
        }, {
            LogHelper.e(TAG, "deleteBleHistoryWeightData fail ------> ${it.message}")
        })?.let {
            disposeOnCleared(it)
        }
    }

    /**
     * The main user is created when this method is called, and the sub-users are read only when
     * the stream is subscribed. The main user always comes first in the emitted list.
     */
    fun loadUserWeightSync(): Observable<List<SubUserEntity>> {
        val mainUser = mutableListOf<SubUserEntity>()
        mainUser.add(convertMainToSubUser())
        return Observable.create {
            // The create block emits once and never completes. zip in syncAllUnconfirmedRecord
            // only needs that single value.
            mainUser.addAll(userDao.queryAllSubUserSync())
            //获取最新的数据
            it.onNext(mainUser.map { oneUser ->
                oneUser.lastScaleWeightData =
                    weightDataDao.queryLatestRecordOfUserSync(oneUser.userId)
                // Users with no record get lastWeightG 0 and a null lastScaleWeightData. Such
                // users are later never matched by the conversion methods.
                oneUser.lastWeightG = oneUser.lastScaleWeightData?.weightG ?: 0
                oneUser
            })
        }
    }

    fun queryLatestRecordOfUser(userId: Int): Single<ScaleWeightDataEntity> {
        // A null result fails with NullPointerException on `!!`. That failure, and any other
        // error, is replaced by an empty ScaleWeightDataEntity, so this Single does not emit an
        // error.
        return weightDataDao.queryLatestRecordOfUser(userId).map { it!! }
            .onErrorReturn {
                ScaleWeightDataEntity()
            }
    }


    /**
     * 获取称重提醒配置
     */
    fun getWeighingReminder(): Observable<ResponseGetWeightReminder> {
        return bodyScaleApi.getWeightReminder()
    }

    /**
     * 保存称重提醒配置
     */
    fun setupWeighingReminder(request: RequestSetWeightReminder): Completable {
        return bodyScaleApi.setWeightReminder(request)
    }

    fun saveNotDeviceHomeWeightData(weightingData: WeightingData) {
        // Stores a reading with STATUS_UN_ALLOCATE, tied to the current device info. If the
        // conversion returns null, nothing is saved.
        convertWeightingDataToEntity(
            weightingData,
            HealthyDeviceManager.deviceInfo,
            WeightDataStatusEnum.STATUS_UN_ALLOCATE
        )?.let {
            // The insert is subscribed on the IO scheduler. The caller gets no result, and
            // failures are only logged.
            insertScaleWeightData(it)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    LogHelper.i(TAG, "saveNotDeviceHomeWeightData: $it")
                }, { throwable ->
                    LogHelper.e(TAG, "saveNotDeviceHomeWeightData: ${throwable.message}")
                })
                .let { dis ->
                    disposeOnCleared(dis)
                }
        }

    }

    override fun onClean() {
        super.onClean()
        allUnconfirmedRecords.value = null
        // Resetting the flag lets startObserverRoomAllUnUpload start a new batch after the
        // repository is cleaned.
        isUploading = false
    }

}
