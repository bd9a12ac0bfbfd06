/*
 * Keeps DialogConfigs in a list sorted by dialogLevel and shows only its head at any time. show
 * throttles direct shows to one per 100 ms and only queues the others. A 100 ms timer on the main
 * thread then shows the head whenever it differs from currentPopConfig. showDialog inserts a
 * config and may displace the dialog on screen, showView shows the head through its IWindow, and
 * remove drops a config by id before showing whatever is next.
 */
package com.melranix.widget.dialog

import androidx.lifecycle.Lifecycle
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DialogManager private constructor() {

    /**
     * The holder object is initialised on first access, so the single manager and its timer start
     * when instance is first read.
     */
    object DialogManagerHolder {
        val holder = DialogManager()
    }

    private var lastShowTimeStamp: Long = 0

    private var isShow: Boolean = false

    /**
     * Kept in ascending dialogLevel order; index 0 is the dialog that should be on screen.
     */
    var dialogStack: ArrayList<DialogConfig> = ArrayList()
        private set

    var currentPopConfig: DialogConfig? = null
        private set

    private var temp: DialogConfig? = null

    /**
     * True when showView should show the head straight away; false makes it wait until the owner
     * is at least RESUMED.
     */
    private var curDialogNotPushed: Boolean = false

    init {
        initTimer()
    }

    fun initTimer() {
        // Polls the stack and shows the head config whenever it differs from the one on screen
        Observable.interval(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io())
            .subscribe({
                if (!dialogStack.isEmpty()) {
                    if (dialogStack[0] != currentPopConfig) {
                        showDialog(dialogStack[0])
                    }
                }
            },{})
    }

    /**
     * Example: if the last direct show was at 1000 ms, a call at 1050 ms only queues the config,
     * and the timer shows it later if it reaches the head.
     */
    fun show(config: DialogConfig) {
        if (System.currentTimeMillis() - lastShowTimeStamp < 100) {
            addToDialogStack(config)
        } else {
            lastShowTimeStamp = System.currentTimeMillis()
            showDialog(config)
        }
    }

    fun showDialog(config: DialogConfig) {
        if (config.cleanAllDialog) {
            dialogStack.clear()
        }
        addToDialogStack(config)
        // While a dialog is showing, a new config only displaces it when its level is lower;
        // otherwise it just waits in the list.
        if (isShow) {
            currentPopConfig?.let {
                curDialogNotPushed = false
                if (config.dialogLevel < it.dialogLevel) {
                    temp = it.clone()
                    it.iWindow.dismissDialog()
                    // The clone has the same level as the current dialog, so this call takes the
                    // waiting path and does not recurse again.
                    showDialog(temp!!)
                    showView()
                }
                return
            }
        }
        curDialogNotPushed = true
        showView()
    }

    /**
     * Keeps levels ascending, and an equal level goes after existing entries. Example: levels
     * [0,2,2] plus 1 give [0,1,2,2], while plus 2 is appended.
     */
    fun addToDialogStack(config: DialogConfig) {
        if (dialogStack.isEmpty()) {
            dialogStack.add(config)
        } else {
            // contains uses equals, so the same instance is taken out first and never appears
            // twice.
            if (dialogStack.contains(config)) {
                dialogStack.remove(config)
            }
            for (index in 0 until dialogStack.size) {
                val dialogConfig = dialogStack[index]
                if (config.dialogLevel < dialogConfig.dialogLevel) {
                    dialogStack.add(dialogStack.indexOf(dialogConfig), config)
                    return
                }
            }
            dialogStack.add(config)
        }
    }

    fun refreshConfig() {
        this.currentPopConfig = if (dialogStack.size > 0) dialogStack[0] else null
    }

    /**
     * Shows the head without dismissing the previous dialog. If the list is empty, it clears
     * isShow so the next showDialog takes the direct path.
     */
    fun showView() {
        refreshConfig()
        currentPopConfig?.let {
            isShow = true
            if (!curDialogNotPushed) {
                if (it.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    it.iWindow.showDialog()
                }
            } else {
                it.iWindow.showDialog()
            }
        }
        if (currentPopConfig == null) {
            isShow = false
        }
    }

    /**
     * Does not dismiss the window itself; it only drops the config from the list and shows the new
     * head.
     */
    fun remove(config: DialogConfig) {
        if (config.cleanAllDialog) {
            dialogStack.clear()
        }
        isExist(dialogStack, config)
        showView()
    }

    /**
     * Removes the first entry whose id matches, and returns nothing.
     */
    fun isExist(list: ArrayList<DialogConfig>, config: DialogConfig) {
        val find = list.find { it.id == config.id }
        find?.let { list.remove(it) }
    }

    companion object {
        val instance: DialogManager
            get() = DialogManagerHolder.holder
    }
}
