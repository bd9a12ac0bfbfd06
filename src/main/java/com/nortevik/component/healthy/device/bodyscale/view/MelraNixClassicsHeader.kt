package com.nortevik.component.healthy.device.bodyscale.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Pull-to-refresh header of the scale home page: the classic arrow and text, in white over the
 * page's coloured background, without the last-update line.
 */
class MelraNixClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsHeader(context, attrs) {

    init {
        setEnableLastTime(false)
        setAccentColor(Color.WHITE)
    }
}
