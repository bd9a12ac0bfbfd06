/*
 * A dialog dismiss listener that can be written into a Parcel. It carries no state: writeToParcel
 * writes nothing, and CREATOR rebuilds a listener whose onDismiss does nothing. Any subclass
 * behaviour is therefore lost once the listener has been parcelled and restored.
 */
package com.melranix.widget.dialog

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable

abstract class OnDialogDismissListener : DialogInterface.OnDismissListener, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    constructor()

    constructor(source: Parcel) : this()

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<OnDialogDismissListener> {
            override fun createFromParcel(source: Parcel): OnDialogDismissListener {
                // The restored listener is a no-op, not the subclass that was written.
                return object : OnDialogDismissListener(source) {
                    override fun onDismiss(dialog: DialogInterface) {
                    }
                }
            }

            override fun newArray(size: Int): Array<OnDialogDismissListener?> {
                return arrayOfNulls(size)
            }
        }
    }
}
