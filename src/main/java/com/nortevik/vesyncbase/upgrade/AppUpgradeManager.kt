/*
 * Decides when to prompt for an app upgrade, downloads the new APK with FileDownloader, and
 * reports progress through a notification and a LiveData. checkAppUpgrade starts the flow: it
 * prunes stale APKs and fetches upgrade info, falling back to the repository's cached copy. After
 * a delay it opens AppUpgradeActivity when isNeedShowUpgradeDialog allows it and the activity is
 * not already on top. The repository's last-shown record is the shared state that throttles
 * prompts per upgradeLevel. startDownload writes into the apk directory, mirrors every task event
 * into appDownLoadLiveData and installs on completion, while the store and browser helpers offer
 * the other route to the new version.
 */
package com.nortevik.vesyncbase.upgrade

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.compareVersion
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.ToastType
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

object AppUpgradeManager {
    /**
     * Downloaded packages sit here, one file per version named after latestVersion plus .apk;
     * clearCache and isInApkDir both rely on this layout.
     */
    private val APK_DIR_PATH = "${PathUtils.getExternalAppFilesPath()}${File.separator}apk${File.separator}"
    val OTA_DIR_PATH = "${PathUtils.getExternalAppFilesPath()}${File.separator}ota${File.separator}"
    val repository = RepositoryFactory.createByAppSession(AppUpgradeRepository::class.java)
    /**
     * Holds the latest task from any download callback, so observers read status and byte counts
     * from the task itself.
     */
    val appDownLoadLiveData = MutableLiveData<BaseDownloadTask>()

    init {
        // Runs once when the object is first accessed, so the downloader is set up before
        // startDownload calls getImpl.
        FileDownloader.setup(Utils.getApp())
    }

    @SuppressLint("CheckResult")
    fun checkAppUpgrade() {
        // Pruning runs before the request, so it happens even when the request fails.
        clearCache()
        repository.checkAppUpgrade().subscribe({
            LogHelper.d("it = $it")
            // Fresh info is processed after 1000 ms; the cached fallback below waits 2000 ms.
            preHandleUpgradeInfo(it, 1 * 1000L)
        }, {
            LogHelper.d("netWork error = $it")
            // If the request fails and no cached response exists, no prompt is shown.
            val appUpgradeResponse = repository.appUpgradeLiveData.value
            appUpgradeResponse?.run {
                // 网络异常时使用本地缓存的更新信息
                preHandleUpgradeInfo(appUpgradeResponse, 2 * 1000L)
            }
        })
    }

    /***
     *  延迟预处理更新信息
     */
    fun preHandleUpgradeInfo(appUpgradeResponse: AppUpgradeResponse, delayTime: Long) {
        // The decision and the activity start run on the main thread once the delay ends, so the
        // top-activity check sees the screen as it is at that moment.
        ThreadUtils.getMainHandler().postDelayed({
            val isNeedShow = isNeedShowUpgradeDialog(appUpgradeResponse)
            LogHelper.d("isNeedShow = $isNeedShow")
            // The top-activity check keeps a second prompt from stacking over one that is already
            // open.
            if (isNeedShow && !isAppUpgradeDialogShow()) {
                // The prompt (AppUpgradeActivity) offers the download; its showing is recorded.
                repository.saveLastShotInfoToCache(appUpgradeResponse, true, System.currentTimeMillis())
                ActivityUtils.startActivity(Bundle().apply {
                    // Only the upgrade info goes into the extras, so the activity reads
                    // key_un_support_device as false for prompts started here.
                    putSerializable("key_app_upgrade_info", appUpgradeResponse)
                }, AppUpgradeActivity::class.java)
            }
        }, delayTime)
    }

    /**
     * 删除多余的apk文件，即保证apk目录下的版本要大于当前app版本
     */
    fun clearCache() {
        val apkFiles = FileUtils.listFilesInDir(APK_DIR_PATH)
        val curVersion = AppUtils.getAppVersionName()
        apkFiles.forEach { apkFile ->
            val apkFileName = apkFile.name
            if (apkFileName.endsWith(".apk")) {
                // Strips the four-character extension: 3.2.0.apk gives 3.2.0; files without the
                // .apk suffix are left alone.
                val apkFileVersion = apkFileName.substring(0, apkFileName.length - 4)
                // The file is deleted when the running version compared with the file's version
                // gives zero or more, that is, when the file is not newer than the app.
                if (isCurVersionLasted(curVersion, apkFileVersion)) {
                    FileUtils.delete(apkFile)
                }
            }
        }
    }

    fun isCurVersionLasted(curVersion: String, lastVersion: String) = curVersion.compareVersion(lastVersion) >= 0

    /**
     * 是否需要显示弹窗
     */
    fun isNeedShowUpgradeDialog(upgradeInfo: AppUpgradeResponse): Boolean {
        // A level of 0, or a version not newer than the running app, never prompts, and the cache
        // is not read in that case.
        if (!isAppNeedUpgrade(upgradeInfo) || upgradeInfo.upgradeLevel == 0) {
            return false
        }
        val lastShowInfo = repository.getLastShowInfoForCache()
        LogHelper.d("lastShowInfoForCache = $lastShowInfo")
        // With no record of an earlier prompt, any level above 0 prompts.
        lastShowInfo ?: return true
        val lastShowTime = lastShowInfo.lastShowTime
        LogHelper.d("lastReminderTime = $lastShowTime")
        var isNeedShowUpgradeDialog = false
        when (upgradeInfo.upgradeLevel) {
            1 -> {
                // Level 1 prompts once per offered version: it shows again only if the offered
                // version differs from the recorded one or the record is not marked as shown.
                if (upgradeInfo.latestVersion != lastShowInfo.newAppVersion || !lastShowInfo.isShowed) {
                    isNeedShowUpgradeDialog = true
                }
            }
            2 -> {
                val currentTime = System.currentTimeMillis()
                // Level 2 prompts at most once per calendar day; the time comparison also blocks a
                // record stamped later than now.
                if (!TimeUtils.isToday(lastShowTime) && currentTime > lastShowTime) {
                    isNeedShowUpgradeDialog = true
                }
            }
            // Levels 3 and 4 prompt on every check; any other level returns false.
            3, 4 -> {
                isNeedShowUpgradeDialog = true
            }
            else -> {}
        }
        return isNeedShowUpgradeDialog
    }

    /***
     *  开启app更新下载
     */
    fun startDownload(upgradeInfo: AppUpgradeResponse) {
        // Example: an app named Home with latestVersion 3.2.0 gives the title HomeV3.2.0.
        val notificationTitle = AppUtils.getAppName() + "V" + upgradeInfo.latestVersion
        val apkPath = "$APK_DIR_PATH${upgradeInfo.latestVersion}.apk"
        // latestVersion from the response becomes part of the file name, so a value such as ../x
        // would resolve outside the apk directory; such paths are refused and no download starts.
        if (!isInApkDir(apkPath)) {
            LogHelper.d("invalid apk path = $apkPath")
            return
        }
        val task = FileDownloader.getImpl().create(upgradeInfo.upgradeUrl)
        task.path = apkPath
        // Every callback pushes the same task into appDownLoadLiveData; pending, paused and warn
        // only update the LiveData and post no notification.
        task.setListener(object : FileDownloadListener() {
            override fun warn(task: BaseDownloadTask) {
                LogHelper.d("warn")
                appDownLoadLiveData.value = task
            }

            override fun completed(task: BaseDownloadTask) {
                LogHelper.d("completed")
                appDownLoadLiveData.value = task
                LogHelper.d("path = ${task.path}")
                // The progress notification uses the task id, so completion removes it before the
                // installer opens.
                NotificationUtils.cancel(task.id)
                val apkFile = FileUtils.getFileByPath(task.path)
                installApp(apkFile)
            }

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                LogHelper.d("pending")
                appDownLoadLiveData.value = task
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                LogHelper.d("error")
                appDownLoadLiveData.value = task
                // It reuses the task id, so the failure text replaces the progress notification.
                sendFailNotify(task.id, notificationTitle)
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                LogHelper.d("progress")
                appDownLoadLiveData.value = task
                sendProgressNotify(task.id, notificationTitle, totalBytes, soFarBytes)
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                LogHelper.d("paused")
                appDownLoadLiveData.value = task
            }
        })
        task.start()
    }

    private fun isInApkDir(path: String): Boolean {
        return try {
            // Canonical paths resolve .. segments before the parent directories are compared; any
            // exception counts as outside the directory.
            File(path).canonicalFile.parentFile == File(APK_DIR_PATH).canonicalFile
        } catch (e: Exception) {
            false
        }
    }

    fun sendProgressNotify(notificationId: Int, notificationTitle: String, totalSize: Int, downLoadSize: Int) {
        LogHelper.d("downLoadSize = $downLoadSize totalSize = $totalSize")
        // Example: 512 of 2048 bytes gives 25; float division keeps the fraction until the
        // truncation to int.
        val progress = (downLoadSize.toFloat() / totalSize * 100).toInt()
        NotificationUtils.notify(notificationId) {
            it.setContentTitle(notificationTitle)
            it.setAutoCancel(false)
            it.setSmallIcon(AppUtils.getAppIconId())
            it.setDefaults(8)
            it.setVibrate(longArrayOf(0L))
            it.setSound(null)
            it.setContentText(StringUtils.getString(R.string.host_app_upgrade_notify_downloading, "$progress%"))
            // A total of -1 switches the bar to indeterminate mode.
            it.setProgress(totalSize, downLoadSize, totalSize == -1)
            it.setContentIntent(createPendingIntent())
            // The same id is posted again on every progress event; alerting only once keeps later
            // updates silent.
            it.setOnlyAlertOnce(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name are both the package name. On API 26 and later the
                // channel is created on every progress update; Android keeps an existing channel's
                // settings when one with the same id is created again.
                val notificationChannel = NotificationChannel(Utils.getApp().packageName, Utils.getApp().packageName, NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.enableLights(false)
                notificationChannel.enableVibration(false)
                notificationChannel.vibrationPattern = longArrayOf(0L)
                notificationChannel.setSound(null, null)
                val notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
                it.setChannelId(notificationChannel.id)
            }
        }
    }

    fun sendFailNotify(notificationId: Int, notificationTitle: String) {
        NotificationUtils.notify(notificationId) {
            it.setContentTitle(notificationTitle)
            it.setAutoCancel(false)
            it.setSmallIcon(AppUtils.getAppIconId())
            it.setContentText(StringUtils.getString(R.string.host_app_upgrade_notify_fail))
            it.setContentIntent(createPendingIntent())
        }
    }

    fun createPendingIntent(): PendingIntent {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            // Targets the app's launcher activity, so tapping the progress or failure notification
            // brings the app forward rather than the upgrade screen.
            component = ComponentName(Utils.getApp().packageName, ActivityUtils.getLauncherActivity())
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        return PendingIntent.getActivity(Utils.getApp(), 0, intent, 0)
    }

    fun isAppNeedUpgrade(appUpgradeInfo: AppUpgradeResponse): Boolean {
        val curVersion = AppUtils.getAppVersionName()
        val newVersion = appUpgradeInfo.latestVersion
        // Strictly greater: an equal latestVersion means no upgrade.
        return newVersion.compareVersion(curVersion) > 0
    }

    /***
     *  记录本次展示信息后跳转应用市场更新
     */
    fun showAppUpgradeDialog(upgradeInfo: AppUpgradeResponse, isForce: Boolean, hasCheckedUpgradeInfo: Boolean) {
        // No dialog is shown here. The prompt is recorded as shown only when hasCheckedUpgradeInfo
        // is true, and the store opens only if some activity is on top and it is not the launcher
        // activity.
        val activity = ActivityUtils.getTopActivity()
        if (hasCheckedUpgradeInfo) {
            repository.saveLastShotInfoToCache(upgradeInfo, true, System.currentTimeMillis())
        }
        if (activity != null && activity::class.java.name != ActivityUtils.getLauncherActivity()) {
            startMarket(activity, upgradeInfo.upgradeUrl)
        }
    }

    fun isAppUpgradeDialogShow(): Boolean {
        // Compares the exact class, so a subclass of AppUpgradeActivity on top does not count.
        return ActivityUtils.getTopActivity()?.javaClass == AppUpgradeActivity::class.java
    }

    fun installApp(apkFile: File) {
        // Called from the download completion callback with the file at the task's path.
        AppUtils.installApp(apkFile)
    }

    fun startMarket(context: Context, downloadUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Opens this package's store listing; if startActivity throws, for example when no app
            // handles market links, the browser fallback below runs instead.
            val uri = Uri.parse("market://details?id=${context.applicationInfo.packageName}")
            intent.data = uri
            // The application context has no activity task, so NEW_TASK is needed to start an
            // activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(intent)
        } catch (e: Exception) {
            jumpBrowserDownload(context, downloadUrl)
            e.printStackTrace()
        }

    }

    /**
     * 跳转浏览器下载
     *
     * @param url 升级Url
     */
    fun jumpBrowserDownload(context: Context, url: String) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val contentUrl = Uri.parse(url)
        intent.data = contentUrl
        // A chooser opens only if some activity handles the URL; otherwise a toast is shown and
        // nothing opens.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.resolveActivity(context.packageManager)
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {
            CustomToastUtil.showLong(R.string.host_app_upgrade_download_default_title, ToastType.NORMAL)
        }
    }
}
