/*
 * Holds the main screen's observable edit-mode and selection state for data binding, and checks
 * login before any incoming intent is handled. MainActivity feeds selection counts from the home
 * page into selectCountChange and sets isEditing from the home page's edit-mode callback.
 */
package com.nortevik.vesynccn.main

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.launchHandler.LaunchHandlerManager

class MainViewModel :
    BaseViewModel() {
    val isEditing = ObservableField<Boolean>(false)
    val selectCount = ObservableField<Int>(0)
    val isRenameEnable = ObservableBoolean(false)
    val isDeleteEnable = ObservableBoolean(false)
    val isMoveEnable = ObservableBoolean(false)
    val isSelectAll = ObservableBoolean(false)

    /**
     * A count of 1 enables rename, delete and move, a count of 3 enables only move, and a count of
     * 0 disables all three.
     */
    fun selectCountChange(count: Int) {
        selectCount.set(count)
        isRenameEnable.set(count == 1)
        isDeleteEnable.set(count == 1)
        isMoveEnable.set(count > 0)
    }

    /**
     * When the user is not logged in, reLogin is called and the intent is not passed on. Otherwise
     * LaunchHandlerManager handles it.
     */
    fun handleIntent(context: Context, intent: Intent) {
        val accountIProvider =
            ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        if (!accountIProvider.isLogin()) {
            accountIProvider.reLogin()
        } else {
            LaunchHandlerManager.handleIntent(context, intent)
        }
    }
}
