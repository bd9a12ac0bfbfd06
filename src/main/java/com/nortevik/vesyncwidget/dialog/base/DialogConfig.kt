/*
 * Describes one dialog for DialogManager: an IWindow that shows and hides it, the lifecycle owner
 * whose state gates showing, a random id, and the flags DialogManager reads. The builder wraps a
 * DialogFragment and its FragmentManager into that IWindow. clone copies every field, id included,
 * so DialogManager can requeue a displaced dialog that removal by id still finds.
 */
package com.nortevik.vesyncwidget.dialog.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

internal class DialogConfig(
    val iWindow: IWindow,
    val lifecycleOwner: LifecycleOwner
) : Cloneable {
    /**
     * When true, DialogManager's show and remove both clear both stacks first.
     */
    var cleanAllDialog = false
    /**
     * DialogManager sets this on a displaced dialog. The dialog is then inserted below the top
     * NORMAL entry, and show returns before displacing anything.
     */
    var resumeAdd = false
    var dialogLevel = DialogLevel.NORMAL
    var id: String = ""
        private set

    init {
        id = UUID.randomUUID().toString()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): DialogConfig {
        return super.clone() as DialogConfig
    }

    companion object {
        fun builder(
            dialogFragment: DialogFragment,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            tag: String
        ): DialogConfig {
            return DialogConfig(object : IWindow {
                override fun showDialog() {
                    // A dialog already on screen keeps its window (a dismissal of another dialog
                    // lets DialogManager show the head again).
                    if (dialogFragment.dialog?.isShowing == true) return
                    try {
                        //fragmentManager中存在相同的DialogFragment，这里先移除
                        val transaction = fragmentManager.beginTransaction()
                        // Exceptions from the transaction or from show are printed and not
                        // rethrown.
                        transaction.remove(dialogFragment)
                        transaction.commit()
                        dialogFragment.show(fragmentManager, tag)
                    } catch (E: Exception) {
                        E.printStackTrace()
                    }
                }

                override fun dismissDialog() {
                    try {
                        // dismiss() throws IllegalStateException once the fragment manager has
                        // saved its state (its screen is stopped); the dialog still goes then.
                        if (dialogFragment.isStateSaved) dialogFragment.dismissAllowingStateLoss() else dialogFragment.dismiss()
                    } catch (E: IllegalStateException) {
                        E.printStackTrace()
                    }
                }
            }, lifecycleOwner)
        }
    }
}
