package com.nortevik.vesyncbase.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.database.MelranixDataBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Red dot of the inbox: true while the signed-in account has unread messages, or as soon as a
 * new message is announced by NotificationUtils.
 */
object MessageRedPointManager {
    private val redPoint = MutableLiveData(false)
    private var unreadDisposable: Disposable? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            redPoint.value = true
        }
    }

    fun getRedPoint(): LiveData<Boolean> = redPoint

    /**
     * Follows the unread messages of the signed-in account's database; the query re-emits when
     * messages are stored or marked read. Without an account the dot stays off.
     */
    fun initData() {
        unreadDisposable?.dispose()
        val accountId = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
            ?.getAccountInfo()?.userInfo?.accountID
        if (accountId.isNullOrEmpty()) {
            redPoint.value = false
            return
        }
        unreadDisposable = MelranixDataBase.getInstance(Utils.getApp(), accountId).messageDao()
            .queryUnReadAllMessage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                redPoint.value = it.isNotEmpty()
            }, {
                LogHelper.e("MessageRedPointManager", "unread query error = $it")
            })
    }

    fun registerReceiver(context: Context) {
        val filter = IntentFilter(NotificationUtils.ACTION_NEW_MESSAGE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    fun unregisterReceiver(context: Context) {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            LogHelper.w("MessageRedPointManager", "receiver was not registered")
        }
    }
}
