package com.nortevik.vesyncbase.repository.session

import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper

object AccountSessionManager {

    var accountSession: AccountSession = AccountSession("visitor")
        private set

    /**
     * Follows account changes for the process lifetime; a null account info, or the empty one a
     * fresh install reads from the cache, falls back to the "visitor" session.
     */
    init {
        LogHelper.d( "init ")
        val accountMainProvider: IAccountMainProvider? = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        accountMainProvider ?.apply {
            getAccountInfoLiveData().observeForever { accountInfo ->
                LogHelper.d( "accountInfo = $accountInfo")
                accountInfo ?.let {
                    createNewSession(it.userInfo?.accountID ?: "visitor")
                } ?: run {
                    createNewSession("visitor")
                }
            }
        }
    }
    /**
     * The same id keeps the current session. A different id clears the old session before it is
     * replaced.
     */
    fun createNewSession(accountId: String){
        if(accountSession.accountId != accountId){
            accountSession.clear()
            accountSession = AccountSession(accountId)
        }
    }

}
