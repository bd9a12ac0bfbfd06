/*
 * One share target: its label, icon resource id and tap action.
 */
package com.melranix.widget.dialog.common

data class AppEntry(val appName: String, val appIcon: Int, val block: () -> Unit)
