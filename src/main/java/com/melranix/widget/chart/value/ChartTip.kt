/*
 * Holds the look and text of a chart marker: its vertical line colour, shape colour and radius,
 * and three text rows for time, type and content, each with its own colour and size.
 */
package com.melranix.widget.chart.value

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Every field is mutable and starts from a sample value, so callers overwrite them for each tip.
 */
open class ChartTip() {
    //是否在底层绘制标记，如false则展示在折线下 ，true在折线下展示在xy轴上
    var isBottom=false
    //标记垂线颜色
    @ColorInt var lineColor= Color.parseColor("#F47D7D")
    //标记形状颜色
    @ColorInt var shapeColor=Color.parseColor("#FDEEEE")
    //圆形半径dp
    var radius=16f
    //时间内容颜色
    @ColorInt var timeColor=Color.parseColor("#73000000")
    //时间内容
    var time="08:30-09:00"
    //时间字体大小dp
    var timeTextSize=12f
    //类型内容颜色
    @ColorInt var typeColor=Color.parseColor("#d9000000")
    //类型内容
    var type="Calories:"
    //类型字体大小dp
    var typeTextSize=12f
    //内容文字颜色
    @ColorInt var contentColor=Color.parseColor("#d9000000")
    //内容文字
    var content="186"
    //内容字体大小dp
    var contentTextSize=14f
}
