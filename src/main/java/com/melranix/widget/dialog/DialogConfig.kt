/*
 * Pairs an IWindow that shows and hides one dialog with the LifecycleOwner that DialogManager
 * checks before showing it. It also carries a random id, a priority level and a clear-all flag.
 * The builder turns a DialogFragment plus its FragmentManager and tag into such a config, so the
 * manager can drive fragment dialogs through the IWindow calls alone.
 */
package com.melranix.widget.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

class DialogConfig(val iWindow: IWindow, val lifecycleOwner: LifecycleOwner) : Cloneable {
    /**
     * Object.clone makes a shallow copy, so the clone shares iWindow and lifecycleOwner and keeps
     * the same id.
     */
    public override fun clone(): DialogConfig {
        return super.clone() as DialogConfig
    }

    var id: String = ""
        private set

    init {
        // Each new instance gets its own id; DialogManager.remove matches entries by this id, so a
        // clone counts as the same dialog there.
        this.id = UUID.randomUUID().toString()
    }

    /**
     * Lower values sort nearer the head of DialogManager's list and can displace a dialog with a
     * higher value that is already showing.
     */
    var dialogLevel: Int = 0

    /**
     * When true, DialogManager empties its whole list before showing or removing this config.
     */
    var cleanAllDialog: Boolean = false

    companion object {
        fun builder(
            dialogFragment: DialogFragment,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            tag: String
        ): DialogConfig {
            return DialogConfig(object : IWindow {
                override fun showDialog() {
                    // Any exception here is printed and swallowed, so a failed show leaves no
                    // dialog on screen while the manager still records one as showing.
                    try {
                        val transaction = fragmentManager.beginTransaction()
                        transaction.remove(dialogFragment)
                        transaction.commit()
                        dialogFragment.show(fragmentManager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun dismissDialog() {
                    // Only IllegalStateException is caught; any other exception from dismiss
                    // reaches the caller.
                    try {
                        dialogFragment.dismiss()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                }
            }, lifecycleOwner)
        }
    }
}
