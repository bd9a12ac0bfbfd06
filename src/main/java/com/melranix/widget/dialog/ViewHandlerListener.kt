/*
 * A callback that receives a ViewHolder and a BaseDialog so it can bind the dialog's views. It is
 * Parcelable but writes no state, so CREATOR can only rebuild a generic listener. That listener
 * dismisses the dialog instead of binding anything.
 */
package com.melranix.widget.dialog

import android.os.Parcel
import android.os.Parcelable

abstract class ViewHandlerListener : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    abstract fun convertView(holder: ViewHolder, dialog: BaseDialog<*>)

    constructor()

    constructor(source: Parcel) : this()

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<ViewHandlerListener> {
            override fun createFromParcel(source: Parcel): ViewHandlerListener {
                return object : ViewHandlerListener(source) {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                        // A listener restored from a Parcel closes the dialog at once, because the
                        // original binding code is gone.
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
