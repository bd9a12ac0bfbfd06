/*
 * Show and hide calls that DialogManager makes on a config's window.
 */
package com.melranix.widget.dialog

interface IWindow {

    fun showDialog()

    fun dismissDialog()
}
