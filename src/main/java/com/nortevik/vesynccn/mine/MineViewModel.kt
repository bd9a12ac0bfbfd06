/*
 * Holds the profile screen's bindable state: nickname and avatar from the account provider's
 * LiveData, a new-message flag that the fragment sets, and a new-version flag taken from the
 * app-upgrade repository.
 */
package com.nortevik.vesynccn.mine

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.nortevik.vesyncbase.upgrade.AppUpgradeRepository

class MineViewModel : BaseViewModel() {
    val nickName = ObservableField("")
    val avatarUrl = ObservableField("")
    val hadNewMessage = ObservableBoolean(false)
    val hadNewAppVersion = ObservableBoolean(false)

    private val repository =
        RepositoryFactory.createByAppSession(
            AppUpgradeRepository::class.java
        )

    private var loginProvider: IAccountMainProvider = ARouter.getInstance().navigation(
        IAccountMainProvider::class.java)

    /**
     * Each call adds another observer to each LiveData, so calling it once per owner keeps every
     * update from being applied more than once.
     */
    fun observeDataInfo(owner: LifecycleOwner){
        loginProvider.getAccountInfoLiveData().observe(owner){
            // When the account info or its userInfo is null, both fields are set to null, not to
            // an empty string.
            val nickNameTemp = it?.userInfo?.nickName
            nickName.set(nickNameTemp)
            avatarUrl.set(it?.userInfo?.avatarUrl)
        }
        repository.appUpgradeLiveData.observe(owner){
            hadNewAppVersion.set(AppUpgradeManager.isAppNeedUpgrade(it))
        }
    }

    fun refreshAccountInfo(){
        loginProvider.refreshAccountInfo()
    }
}
