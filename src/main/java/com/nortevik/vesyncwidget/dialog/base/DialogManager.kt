/*
 * Keeps one process-wide queue of dialogs in two stacks and decides which one is on screen: the
 * newest TOP entry wins, otherwise the last NORMAL entry. show queues a config. When another
 * dialog is already visible, show may dismiss it and requeue a clone beneath the newcomer. remove
 * dismisses a config and drops it, then showView displays whatever now heads the queue.
 */
package com.nortevik.vesyncwidget.dialog.base

import androidx.lifecycle.Lifecycle

internal class DialogManager private constructor() {
    private var normalStack: ArrayList<DialogConfig> = ArrayList()
    /**
     * The newest TOP entry sits at index 0, unlike normalStack, whose head is its last element.
     */
    private var topPopStack: ArrayList<DialogConfig> = ArrayList()
    private var currentPopConfig: DialogConfig? = null
    var isShow = false
    var curDialogNotPushed = false
        private set
    var temp: DialogConfig? = null

    private object DialogManagerHolder {
        val holder = DialogManager()
    }

    fun show(config: DialogConfig) {
        if (config.cleanAllDialog) {
            normalStack.clear()
            topPopStack.clear()
        }
        // A config that is already queued is moved rather than duplicated. indexOf uses equals, so
        // a clone counts as a separate entry.
        when (config.dialogLevel) {
            DialogLevel.NORMAL -> {
                val indexOf = normalStack.indexOf(config)
                if (indexOf >= 0) {
                    normalStack.removeAt(indexOf)
                }
                // A displaced dialog goes back below the one that displaced it.
                if (config.resumeAdd && normalStack.isNotEmpty()) {
                    // With [A, B] after B was added, a resumed clone A' goes to index 1, giving
                    // [A, A', B], so B stays the head.
                    normalStack.add(normalStack.size - 1, config)
                } else {
                    normalStack.add(config)
                }
            }

            DialogLevel.TOP -> {
                val index = topPopStack.indexOf(config)
                if (index >= 0) {
                    topPopStack.removeAt(index)
                }
                topPopStack.add(0, config)
            }
        }
        if (!isShow || currentPopConfig == null) {
            curDialogNotPushed = true
            showView()
        } else {
            curDialogNotPushed = false
            // A resumed clone re-enters here through show(temp!!). Returning stops it from
            // displacing the current dialog again.
            if (config.resumeAdd) return
            currentPopConfig?.let {
                when {
                    it.dialogLevel == DialogLevel.NORMAL && config.dialogLevel == DialogLevel.NORMAL -> {
                        it.resumeAdd = true
                        temp = it.clone()
                        it.iWindow.dismissDialog()
                        show(temp!!)
                    }
                    // A visible TOP dialog stays on screen; the newcomer waits in its stack.
                    it.dialogLevel == DialogLevel.TOP && config.dialogLevel == DialogLevel.NORMAL -> {}
                    it.dialogLevel == DialogLevel.NORMAL && config.dialogLevel == DialogLevel.TOP -> {
                        it.resumeAdd = true
                        temp = it.clone()
                        it.iWindow.dismissDialog()
                        show(temp!!)
                    }
                    it.dialogLevel == DialogLevel.TOP && config.dialogLevel == DialogLevel.TOP -> {}
                }
            }
        }
    }

    fun refreshConfig() {
        currentPopConfig = when {
            topPopStack.size > 0 -> topPopStack[0]
            normalStack.size > 0 -> normalStack[normalStack.size - 1]
            else -> null
        }
    }

    fun showView() {
        refreshConfig()
        currentPopConfig?.let {
            isShow = true
            val s = it.lifecycleOwner.lifecycle.currentState
            // A config just shown from an idle state skips the RESUMED check; otherwise the owner
            // must be resumed.
            if (curDialogNotPushed || s === Lifecycle.State.RESUMED) {
                it.iWindow.showDialog()
            }
        }
        // isShow is cleared only when both stacks are empty.
        if (currentPopConfig == null) isShow = false
    }

    fun remove(config: DialogConfig) {
        if (config.cleanAllDialog) {
            normalStack.clear()
            topPopStack.clear()
        }
        config.iWindow.dismissDialog()
        isExist(normalStack, config)
        isExist(topPopStack, config)
        showView()
    }

    /**
     * Matches by id, not identity, so a clone also removes its source; every match goes.
     */
    fun isExist(list: ArrayList<DialogConfig>, config: DialogConfig) {
        list.removeAll { it.id == config.id }
    }

    companion object {
        val instance = DialogManagerHolder.holder
    }
}
