/*
 * Lets a dismiss listener travel in a Parcel, but writeToParcel writes nothing. A listener rebuilt
 * by CREATOR is therefore an anonymous subclass whose onDismiss does nothing.
 */
package com.nortevik.vesyncwidget.dialog.base

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable

abstract class OnDialogDismissListener() : DialogInterface.OnDismissListener, Parcelable {
    constructor(source: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnDialogDismissListener> =
            object : Parcelable.Creator<OnDialogDismissListener> {
                override fun createFromParcel(source: Parcel): OnDialogDismissListener {
                    // Nothing reads the source Parcel, so the subclass's own fields and callback
                    // are not restored here.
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
