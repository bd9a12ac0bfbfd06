/*
 * Callback that fills a dialog's views through a ViewHolder, made Parcelable with an empty
 * writeToParcel. A listener recreated from a Parcel has lost its subclass, and its convertView
 * only dismisses the dialog it is handed.
 */
package com.nortevik.vesyncwidget.dialog.base

import android.os.Parcel
import android.os.Parcelable

abstract class ViewHandlerListener() : Parcelable {
    constructor(source: Parcel) : this()

    abstract fun convertView(
        holder: ViewHolder,
        dialog: BaseDialog<*>
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewHandlerListener> =
            object : Parcelable.Creator<ViewHandlerListener> {
                override fun createFromParcel(source: Parcel): ViewHandlerListener {
                    return object : ViewHandlerListener(source) {
                        override fun convertView(
                            holder: ViewHolder,
                            dialog: BaseDialog<*>
                        ) {
                            // The subclass's binding code is not restored, so the dialog is closed
                            // rather than shown with its views unfilled.
                            dialog.dismiss()
                        }
                    }
                }

                override fun newArray(size: Int): Array<ViewHandlerListener?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
