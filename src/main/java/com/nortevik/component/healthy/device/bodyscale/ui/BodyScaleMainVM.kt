/*
 * Holds the body-scale main screen's state: the current scale user, record streams from the
 * repositories, cloud sync of users and weight records, firmware version reporting and a few BLE
 * commands. syncEnd turns true once both syncCloudWeightEnd and syncCloudUserEnd are true, so each
 * sync path sets its own flag on its success and error branches. Weight sync either pages records
 * by the local maximum cloud id, 100 at a time, or downloads a full CSV file, which
 * fileDownloadListener parses and inserts. observeLifecycleOwner must be called with the screen's
 * owner before user changes, account info and firmware versions are acted on.
 */
package com.nortevik.component.healthy.device.bodyscale.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PathUtils
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleFileUtils
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.bodyscale.utils.isPrimaryUser
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.applicationViewModelStore
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.bodyscale.RequestGetWeightDataByPage
import com.nortevik.vesyncbase.cloud.api.bodyscale.ResponseGetAllWeightData
import com.nortevik.vesyncbase.cloud.api.bodyscale.ResponseGetWeightDataByPage
import com.nortevik.vesyncbase.cloud.api.device.DeviceV2Api
import com.nortevik.vesyncbase.cloud.api.device.FirmInfo
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import com.nortevik.vesyncbase.database.sql.TimeType
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

class BodyScaleMainVM : BaseBodyScaleVM() {

    companion object {
        /**
         * Directory under the app's external files path, ending in a separator so
         * startDownloadFile can append a file name directly.
         */
        val WEIGHT_FILE_PATH =
            "" + PathUtils.getExternalAppFilesPath() + File.separator + "weight" + File.separator
    }

    /**
     * The single in-flight download; clearFileDownload pauses and drops it before a new download
     * starts and when the view model is cleared.
     */
    private var downLoaderTask: BaseDownloadTask? = null

    /**
     * Built on first use, which happens only when a firmware version is reported while connected.
     */
    private val deviceV2Api: DeviceV2Api by lazy {
        DeviceV2Api(CloudGlobalConfig.getGlobalParamProvider())
    }

    val currentWeight = SingleLiveEvent<ScaleWeightDataEntity>()

    val allDayLastRecords = bodyScaleRepository?.allDayLastRecords
    /**
     * Fed by the two flags below through checkSyncEnd, which only ever sets it to true.
     */
    val syncEnd = MediatorLiveData<Boolean>()

    /**
     * Both flags start with no value, so syncEnd cannot fire until each has been explicitly set to
     * true.
     */
    val syncCloudWeightEnd = MutableLiveData<Boolean>()
    val syncCloudUserEnd = MutableLiveData<Boolean>()

    val diff = bodyScaleRepository?.diff

    val changeTooFastTip = bodyScaleRepository?.changeTooFastTip

    val allUnconfirmedRecords = bodyScaleRepository?.allUnconfirmedRecords

    init {
        // The value is read and discarded; only a side effect of the access could matter here.
        bodyScaleRepository?.userScaleDataCount
    }

    val subUserCount = memberRepository.subUserCount

    init {
        // Runs after the field initialisers above, so the repositories are already available when
        // room observation starts.
        currentUser.value = MMKVHelper.getCurrentScaleUser()
        startObserverRoom()
        syncEnd.addSource(syncCloudWeightEnd) { checkSyncEnd() }
        syncEnd.addSource(syncCloudUserEnd) { checkSyncEnd() }
    }

    fun observeLifecycleOwner(owner: LifecycleOwner) {
        // Setting the value before observing means the observer below runs as soon as the owner is
        // active, which loads the current user and starts the per-user record queries.
        shareVM.currentUserChangeLiveData.value = true
        shareVM.currentUserChangeLiveData.observe(owner, Observer {
            val currentUser = MMKVHelper.getCurrentScaleUser()
            LogHelper.e("BodyScaleMainVM", "currentUserChange:${currentUser}")
            initCurrentUser()
            startObserverRoomByUser(currentUser.userId)
        })
        // For a primary user with account info present, the scale target is fetched, and doFinally
        // marks user sync done whether the fetch succeeds or fails; errors are otherwise ignored.
        ARouter.getInstance().navigation(IAccountMainProvider::class.java).getAccountInfoLiveData()
            .observe(owner, Observer {
                if (it != null && currentUser.getValue()?.isPrimaryUser() == true) {
                    disposeOnCleared(
                        memberRepository.getScaleTarget(0).io2Main().doFinally {
                            syncCloudUserEnd.value = true
                        }.subscribe({
                            initCurrentUser()
                        }, {})
                    )
                }
            })
        // A version is reported only while the scale is connected; with no device cid the Observer
        // returns early and nothing is sent.
        bodyScaleRepository?.bleManager?.versionLiveData?.observe(owner, Observer{ version ->
            if (isBleConnected() && version != null) {
                val list = arrayListOf<FirmInfo>()
                val firInfo = FirmInfo("mainFw", version, null, null)
                list.add(firInfo)
                disposeOnCleared(
                    deviceV2Api.updateDevice(
                        HealthyDeviceManager.deviceInfo?.cid ?: return@Observer,
                        null,
                        null,
                        null,
                        list
                    )
                        .subscribe({
                        }, { e ->
                            LogHelper.e("BodyScaleMainVM", "update device version : ${e.message}")
                        })
                )
            }
        })
    }

    /**
     * currentUser is published on both branches: on success with the locally stored targetWeightG
     * copied onto the user, on failure with the user as read from storage.
     */
    fun initCurrentUser() {
        val user = MMKVHelper.getCurrentScaleUser()
        disposeOnCleared(memberRepository.getLocalScaleTarget(
            user.userId
        )
            .io2Main()
            .subscribe({
                user.targetWeightG = it.targetWeightG
                currentUser.value = user
            }, {
                currentUser.value = user
            }))
    }

    fun startObserverRoom() {
        bodyScaleRepository?.apply {
            startObserverRoomAllUnUpload()
        }
        memberRepository.startObserverCountSubUser()
    }

    /**
     * Starts per-user observation of the weight-in-kg all-day last records and the record count;
     * called again whenever the current user changes.
     */
    fun startObserverRoomByUser(userId: Int) {
        bodyScaleRepository?.startObserverRoomAllDayLastRecords(
            userId,
            BodyScaleChartDataType.WEIGHT_KG,
            TimeType.ALL_DAY
        )
        bodyScaleRepository?.startObserverCountByUser(userId)
    }

    /**
     * With isFirst, all sub users are fetched and user sync ends on completion. Otherwise a null
     * or main current user refreshes the account and emits false, while a sub user is fetched and
     * emits true. True re-triggers currentUserChangeLiveData; values are posted because this runs
     * on the io scheduler.
     */
    fun syncCloudUser(isFirst: Boolean) {
        disposeOnCleared(
            //如果是第一次启动 需要同步是否有副用户
            //不是第一次启动 是在当前界面主从切换 只需要同步子用户
            if (isFirst) {
                memberRepository.getAllSubUser().doOnComplete {
                        syncCloudUserEnd.postValue(true)
                    }
            } else {
                if (currentUser.value == null) {
                    ARouter.getInstance().navigation(IAccountMainProvider::class.java)
                        .refreshAccountInfo()
                    Observable.just(false)
                } else if (!memberRepository.isMainUser(currentUser.value!!)) {
                    memberRepository.getOneSubUser(currentUser.value!!.userId)
                        .andThen(Observable.just(true))
                        .doOnNext {
                            syncCloudUserEnd.postValue(true)
                        }
                } else {
                    ARouter.getInstance().navigation(IAccountMainProvider::class.java)
                        .refreshAccountInfo()
                    Observable.just(false)
                }
            }.subscribeOn(
                Schedulers.io()
            ).subscribe({
                if (it) {
                    //刷新当前登录用户
                    shareVM.currentUserChangeLiveData.postValue(true)
                }
            }, {
                LogHelper.e("BodyScaleMainVM", "syncCloudUser ${it.message}")
                syncCloudUserEnd.postValue(true)
            })
        )

    }

    /**
     * With local records present, the next page starts at the local maximum cloud id; for example
     * a max id of 500 requests indexId 500 with pageSize 100. A page of 100 items calls this
     * method again, which re-reads count and max id; a page of 40 ends the sync. With no local
     * records, the full-file address is fetched instead.
     */
    fun syncCloudWeightData() {
        (bodyScaleRepository?.queryLocalWeightCount()?.flatMapObservable { count ->
            //先查询本地 如果有数据 则按照id拉取一页数据 如果没有 则获取全量csv文件 下载后插入到本地
            if (count > 0) {
                bodyScaleRepository.queryLocalMaxCloudId()
                    .flatMapObservable { cloudId ->
                        bodyScaleRepository.getWeightDataByPage(
                            RequestGetWeightDataByPage(
                                indexId = cloudId,
                                pageSize = 100
                            )
                        )
                    }
            } else {
                bodyScaleRepository.getAllWeightDataFile()
            }
        })?.io2Main()?.subscribe({ obj ->
            //获取一页数据后 如果数量小于100则 不在拉取
            if (obj is ResponseGetAllWeightData) {
                val addr = obj.allWeightDataAddr
                if (addr.isNullOrEmpty()) {
                    syncCloudWeightEnd.value = true
                } else {
                    startDownloadFile(addr)
                }
            } else if (obj is ResponseGetWeightDataByPage) {
                if (obj.weightDataList.size < 100) {
                    syncCloudWeightEnd.value = true
                } else {
                    syncCloudWeightData()
                }
            }

        }, {
            // Any failure still sets the flag so syncEnd is not held back by this path.
            syncCloudWeightEnd.value = true
            LogHelper.e("BodyScaleMainVM", "syncCloudWeightData ${it.message}")
            handleError(it)
        })?.let { disposeOnCleared(it) }
    }

    /**
     * The timestamp in the file name keeps each download from colliding with files left by earlier
     * ones.
     */
    private fun startDownloadFile(url: String?) {
        clearFileDownload()
        FileDownloader.getImpl().create(url)
            .setPath(WEIGHT_FILE_PATH + System.currentTimeMillis() + ".csv")
            .setListener(fileDownloadListener).let { task ->
                downLoaderTask = task
                task.start()
            }
    }

    fun checkSyncEnd() {
        // For example, with weight sync true and user sync still unset nothing happens; once user
        // sync is set to true, syncEnd becomes true.
        if (syncCloudWeightEnd.value == true && syncCloudUserEnd.value == true) {
            syncEnd.value = true
        }
    }

    private fun clearFileDownload() {
        downLoaderTask?.pause()
        downLoaderTask = null
    }

    fun hideChangeTooFastTip() {
        // Writes the repository's LiveData directly with value, so this must be called on the main
        // thread.
        bodyScaleRepository?.changeTooFastTip?.value = false
    }

    fun syncAllUnconfirmedRecord() {
        bodyScaleRepository?.syncAllUnconfirmedRecord()
    }

    fun saveNotDeviceHomeWeightData(weightingData: WeightingData) {
        bodyScaleRepository?.saveNotDeviceHomeWeightData(weightingData)
    }

    /**
     * Sends the UTC time and then the impedance switch stored for this device's cid; both calls
     * are skipped without a bleManager, and the impedance call is also skipped without a cid.
     */
    fun notificationEnabled() {
        bleManager?.setUTCTime()?.subscribe({ role ->
            LogHelper.i("BodyScaleMainVM", "setUTCTime done $role")
        }, {
            LogHelper.i("BodyScaleMainVM", "setUTCTime fail ------> ${it.message}")
        })?.let { disposeOnCleared(it) }
        HealthyDeviceManager.deviceInfo?.cid?.run {
            val impedanceOn = MMKVHelper.getImpedanceEnabled(this)
            bleManager?.setDeviceImpedanceEnable(impedanceOn)?.subscribe({
                LogHelper.i("BodyScaleMainVM", "setImpedanceOnOff $impedanceOn done ------> $it")
            }, {
                LogHelper.i("BodyScaleMainVM", "setImpedanceOnOff fail ------> ${it.message}")
            })?.let { disposeOnCleared(it) }
        }

    }

    /**
     * Only completed and error act; the other callbacks are empty, so a paused or warned download
     * sets no sync flag.
     */
    private val fileDownloadListener: FileDownloadListener = object :
        FileDownloadListener() {
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun warn(task: BaseDownloadTask?) {
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun completed(task: BaseDownloadTask?) {
            // The downloaded file is parsed as a zipped CSV; a null or empty result ends the
            // weight sync without touching the database.
            val data = BodyScaleFileUtils.resolveCsvZipFile(task?.path ?: return)
            if (data.isNullOrEmpty()) {
                syncCloudWeightEnd.value = true
                return
            }
            // Insert success and insert failure both end the weight sync, the failure only being
            // logged.
            bodyScaleRepository?.insertScaleWeightData(data)?.io2Main()
                ?.subscribe({
                    LogHelper.d("BodyScaleMainVM", "insertScaleWeightDataList ---> success")
                    syncCloudWeightEnd.value = true
                }, {
                    LogHelper.e("BodyScaleMainVM", "insertScaleWeightDataList ---> ${it.message}")
                    syncCloudWeightEnd.value = true
                })?.let { disposeOnCleared(it) }
        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            LogHelper.e("BodyScaleMainVM", "fileDownloadListener ---> ${e?.message}")
            // A failed download ends the weight sync so syncEnd can still become true.
            syncCloudWeightEnd.value = true
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Pausing the download first stops the listener from later writing to this cleared view
        // model's LiveData.
        clearFileDownload()
        bodyScaleRepository?.onClean()
        memberRepository.onClean()
        // Also clears the application-wide view model store and releases the BLE manager along
        // with this screen's repositories.
        applicationViewModelStore.clear()
        bleManager?.clear()
    }

    /**
     * 判断当前是否已连接设备
     */
    fun isBleConnected(): Boolean {
        // Without a bleManager there is no device to ask about, so the result is false.
        if (bleManager == null) {
            return false
        }

        return MelranixBleSdk.getInstance()
            .isConnected(bleManager?.getBluetoothDevice())
    }


    fun disconnect() {
        // Does nothing when bleManager is null.
        bleManager?.run {
            MelranixBleSdk.getInstance().disconnect(this)
        }
    }

}
