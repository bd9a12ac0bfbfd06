/*
 * Drives the upgrade dialog. initData fills the bound fields from an AppUpgradeResponse, observer
 * subscribes to AppUpgradeManager's download LiveData, and the click handlers branch on
 * downLoadStatus. That status is copied from every download task update. It is also set to
 * progress when this model starts a download, so repeated taps do nothing while downloading. On
 * completion the task path is kept, and the next tap installs that file or downloads again if it
 * is gone. isUnSupportDevice must be set before initData, and initData must run before any
 * download tap, because downLoadApk reads the lateinit upgradeInfo.
 */
package com.nortevik.vesyncbase.upgrade

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.model.FileDownloadStatus

class AppUpgradeViewModel : BaseViewModel() {
    /**
     * Set true only when upgradeLevel equals 4.
     */
    val isForceUpgrade = ObservableBoolean(false) // 是否强制升级
    val appUpgradeTitle = ObservableField<String>("") // 升级标题
    val appUpgradeVersion = ObservableField<String>("") // 版本号
    val appUpgradeContent = ObservableField<String>("") // 升级内容
    /**
     * Read only inside initData, so changing it later does not update the text already shown.
     */
    var isUnSupportDevice = false // 是否存在不支持的设备，影响弹框文案
    val downLoadBtnStr = ObservableField<String>(StringUtils.getString(R.string.host_app_upgrade_download)) // 下载按钮
    lateinit var upgradeInfo: AppUpgradeResponse // 升级信息
    /**
     * Starts at 0, so a first tap takes the INVALID_STATUS branch and starts a download.
     */
    private var downLoadStatus: Byte = 0 // 下载状态
    private var apkFilePathName: String? = null // apk path

    fun observer(owner: LifecycleOwner) {
        // Because LiveData is used, updates arrive only while owner is active, and the observer is
        // removed when owner is destroyed.
        AppUpgradeManager.appDownLoadLiveData.observe(owner, { downLoadTask ->
            changeDownLoadState(downLoadTask)
        })
    }

    fun initData(upgradeInfo: AppUpgradeResponse) {
        this.upgradeInfo = upgradeInfo
        isForceUpgrade.set(upgradeInfo.upgradeLevel == 4)
        if (isUnSupportDevice) {
            appUpgradeTitle.set(StringUtils.getString(R.string.host_app_upgrade_download_default_title))
            appUpgradeContent.set(StringUtils.getString(R.string.host_app_upgrade_download_default_content))
        } else {
            appUpgradeTitle.set(upgradeInfo.pageTitle)
            appUpgradeContent.set(upgradeInfo.pageContent)
        }
        appUpgradeVersion.set("V" + upgradeInfo.latestVersion)
    }

    /**
     * 更新下载状态
     */
    private fun changeDownLoadState(task: BaseDownloadTask) {
        downLoadStatus = task.status
        // Statuses not listed here still overwrite downLoadStatus but leave the button text
        // unchanged.
        when (task.status) {
            FileDownloadStatus.pending -> {
                LogHelper.d("开始下载")
                downLoadBtnStr.set(StringUtils.getString(R.string.host_app_upgrade_download))
            }
            FileDownloadStatus.progress -> {
                // Float division keeps the fraction before scaling: 2,500,000 of 10,000,000 bytes
                // gives 0.25 × 100 = 25.
                val progress: Int =
                    (task.smallFileSoFarBytes.toFloat() / task.smallFileTotalBytes * 100).toInt()
                LogHelper.d("下载中 progress = $progress")
                downLoadBtnStr.set(
                    StringUtils.getString(
                        R.string.host_app_upgrade_downloading,
                        "${progress}%"
                    )
                )
            }
            FileDownloadStatus.completed -> {
                LogHelper.d("下载完成，立刻安装")
                // Stored so that handleUpgradeEvent can install this file on the next tap.
                apkFilePathName = task.path
                downLoadBtnStr.set(StringUtils.getString(R.string.host_app_upgrade_download))
            }
            FileDownloadStatus.error -> {
                LogHelper.d("下载失败，重新下载")
                downLoadBtnStr.set(StringUtils.getString(R.string.host_app_upgrade_download_fail))
            }
        }
    }

    /**
     * 处理下载按钮点击事件
     */
    fun handleUpgradeEvent() {
        when (downLoadStatus) {
            FileDownloadStatus.INVALID_STATUS -> {
                LogHelper.d("开始下载")
                downLoadApk()
            }
            FileDownloadStatus.progress, FileDownloadStatus.pending -> {
                LogHelper.d("下载中")
            }
            FileDownloadStatus.completed -> {
                LogHelper.d("下载完成，立刻安装")
                // With no stored path, a tap in the completed state does nothing.
                apkFilePathName?.let {
                    installApp(it)
                }
            }
            FileDownloadStatus.error -> {
                LogHelper.d("下载失败，重新下载")
                // A tap after a failure restarts the whole download through the same path as a
                // first tap.
                downLoadApk()
            }
        }
    }

    /**
     * 下载App
     */
    private fun downLoadApk() {
        // Set before the manager reports any status, so a quick second tap falls into the
        // in-progress branch instead of starting another download.
        downLoadStatus = FileDownloadStatus.progress
        downLoadBtnStr.set(StringUtils.getString(R.string.host_app_upgrade_downloading, "0%"))
        AppUpgradeManager.startDownload(upgradeInfo)
    }

    private fun installApp(fileName: String) {
        LogHelper.d("fileName = $fileName")
        // The path is checked at tap time because the file may have been deleted since the
        // download completed.
        if (FileUtils.isFileExists(fileName)) {
            AppUpgradeManager.installApp(FileUtils.getFileByPath(fileName))
        } else {
            // 文件不存在，需要重新下载
            downLoadApk()
        }
    }

    /**
     * 处理关闭按钮点击事件
     * 1. 如果正在下载，需要弹出toast
     */
    fun handleCloseEvent() {
        // Only shows a toast; the download itself is not cancelled here.
        if (downLoadStatus == FileDownloadStatus.progress || downLoadStatus == FileDownloadStatus.pending) {
            CustomToastUtil.showShort(R.string.host_app_upgrade_download_bg)
        }
    }
}
