/*
 * Polls a queue of pending updates every five seconds, counting ticks per message and dropping any
 * that reach their limit. addMessage starts the timer when the queue gains its first entry. Each
 * tick on the main thread runs updateLooperCount and then passes the queue to looperListener.
 * removeMessage drops an entry early.
 */
package com.nortevik.component.firmware.main

import com.nortevik.loghelper.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 只管控发送update请求后的更新状态
 */
class UpdateMessageHandler {

    /**
     * Keeps insertion order; adding the same cid and plugin twice keeps two separate entries.
     */
    private var updateQueueList = LinkedList<UpdateMessage>()

    private var looperDisposable: Disposable? = null

    var looperListener: LooperListener? = null
    var timeOutListener: TimeOutListener? = null

    fun addMessage(updateMessage: UpdateMessage) {
        updateQueueList.add(updateMessage)
        // The timer starts only on the first entry, and its first tick fires at once (delay 0), so
        // the new message's count reaches 1 immediately.
        if (updateQueueList.size == 1) {
            looperDisposable?.dispose()
            looperDisposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil { updateQueueList.size == 0 }
                    .subscribe({
                        // Counting runs before the listener, so entries that timed out on this
                        // tick are already gone from the list it receives.
                        updateLooperCount()
                        looperListener?.onLooper(updateQueueList)
                    }, { exception ->
                        LogHelper.e(exception.toString())
                    })
        }
    }

    /**
     * 遍历队列，计数自增，如果超时则移除这个message
     */
    fun updateLooperCount() {
        val iterator = updateQueueList.iterator()
        while (iterator.hasNext()) {
            val updateMessage = iterator.next()
            updateMessage.looperCount++
            val upgradeTimeoutInSec = updateMessage.upgradeTimeoutInSec / 5
            // Ticks allowed are upgradeTimeoutInSec / 5 with integer division, at least 36 when
            // the plugin name contains mcu and 24 otherwise; for example, 300 s gives 60 ticks,
            // and 60 s gives 12, which is raised to 24.
            if (updateMessage.pluginName.contains("mcu")) {
                val timeOutInSec = upgradeTimeoutInSec.coerceAtLeast(36)
                //180 / 5 = 36;
                if (updateMessage.looperCount >= timeOutInSec) {
                    timeOutListener?.onTimeout(updateMessage.deviceCid, updateMessage.pluginName)
                    // The listener is told before the entry is removed, and removal goes through
                    // the iterator while the loop is still walking the list.
                    iterator.remove()
                }
            } else {
                val timeOutInSec = upgradeTimeoutInSec.coerceAtLeast(24)
                //120 / 5 = 24
                if (updateMessage.looperCount >= timeOutInSec) {
                    timeOutListener?.onTimeout(updateMessage.deviceCid, updateMessage.pluginName)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * @return true表示有该message，且已经移除
     */
    fun removeMessage(cid: String, pluginName: String): Boolean {
        val iterator = updateQueueList.iterator()
        while (iterator.hasNext()) {
            val updateMessage = iterator.next()
            // Only the first matching entry is removed, so an earlier duplicate stays queued.
            if (updateMessage.deviceCid.contentEquals(cid) && updateMessage.pluginName.contentEquals(pluginName)) {
                iterator.remove()
                return true
            }
        }
        return false
    }
}
