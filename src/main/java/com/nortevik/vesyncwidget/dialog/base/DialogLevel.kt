/*
 * TOP dialogs always outrank NORMAL ones when DialogManager picks what shows.
 */
package com.nortevik.vesyncwidget.dialog.base

enum class DialogLevel {
    TOP,
    NORMAL
}
