/*
 * Show and hide calls DialogManager makes on one queued dialog.
 */
package com.nortevik.vesyncwidget.dialog.base

interface IWindow {
    fun showDialog()

    fun dismissDialog()
}
