/*
 * Supplies the about screen's version texts and runs the manual update check. The repository's
 * upgrade LiveData keeps appUpgradeInfo and the new-version label current. checkAppUpgrade shows
 * loading, shows a toast when the app is already current and then posts event 1 for the activity.
 */
package com.nortevik.vesynccn.mine.settings

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.nortevik.vesyncbase.upgrade.AppUpgradeRepository
import com.nortevik.vesynccn.R

class AboutViewModel : BaseViewModel() {

    private val repository =
        RepositoryFactory.createByAppSession(AppUpgradeRepository::class.java)

    var appUpgradeInfo: AppUpgradeResponse? = null
    var curVersion = ObservableField("v" + AppUtils.getAppVersionName())
    var newVersion = ObservableField("")

    init {
        curVersion.set("v" + AppUtils.getAppVersionName())
    }

    fun observe(owner: LifecycleOwner) {
        repository.appUpgradeLiveData.observe(owner) {
            LogHelper.d("observe it = $it")
            appUpgradeInfo = it
            // The label is cleared when no upgrade is needed, so an earlier new-version text does
            // not stay on screen.
            if (AppUpgradeManager.isAppNeedUpgrade(it)) newVersion.set(getString(R.string.host_app_upgrade_new_version))
            else newVersion.set("")
        }
    }

    @SuppressLint("CheckResult")
    fun checkAppUpgrade() {
        showLoading()
        repository.checkAppUpgrade()
            .doFinally { dismissLoading() }
            .subscribe({
                LogHelper.d("checkAppUpgrade success")
                if (!AppUpgradeManager.isAppNeedUpgrade(it)) {
                    showToast(getString(R.string.host_app_upgrade_new_version_already))
                }
                // Posted after every successful check, even when the app is already up to date;
                // errors go to handleError and post nothing.
                postMessageEvent(1)
            }, {
                handleError(it)
            }
            )
    }

}
