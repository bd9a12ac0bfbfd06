/*
 * Exposes the link and picture address that the share dialog's targets read.
 */
package com.melranix.widget.dialog.base

class ShareParam {


    val url: String
        get() = throw NullPointerException()

    val pictureUrl: String
        get() = throw NullPointerException()
}
