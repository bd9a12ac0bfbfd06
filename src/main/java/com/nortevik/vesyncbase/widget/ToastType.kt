package com.nortevik.vesyncbase.widget

/**
 * Look of a CustomToastUtil toast: plain text, a success mark or an error mark.
 */
enum class ToastType {
    NORMAL,
    CORRECT,
    ERROR
}
