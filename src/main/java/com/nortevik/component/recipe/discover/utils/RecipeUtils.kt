/*
 * Stateless helpers for the recipe screens: they build integer option lists for pickers, turn a
 * seconds or minutes count into hour and minute values or into localized text, and attach a
 * pressed or selected image state to an ImageView. Each function works only on its arguments, and
 * the display text comes from the common_hour and common_min string resources through StringUtils.
 */
package com.nortevik.component.recipe.discover.utils

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.recipe.R

object RecipeUtils {

    /**
     * When withZero is true the list holds only 0 and min and max are ignored; otherwise it holds
     * min to max inclusive, so min 1 and max 3 gives [1, 2, 3], and min above max gives an empty
     * list.
     */
    fun getPrepareHourList(
        withZero: Boolean,
        max: Int,
        min: Int
    ): ArrayList<Int> {
        val hours = arrayListOf<Int>()
        if (!withZero) {
            for (i in min..max) {
                hours.add(i)
            }
        } else{
            hours.add(0)
        }
        return hours
    }

    /**
     * Follows the same rule as getPrepareHourList: only 0 when withZero is true, else min to max
     * inclusive.
     */
    fun getServingsList(
        withZero: Boolean,
        max: Int,
        min: Int
    ): ArrayList<Int> {
        val servings = arrayListOf<Int>()
        if (!withZero) {
            for (i in min..max) {
                servings.add(i)
            }
        } else{
            servings.add(0)
        }
        return servings
    }


    /**
     * Divides by 60 twice, so 7260 gives allHour 121, day 2 and hour 1, and the text is 2 plus
     * common_hour, then 1 plus common_min; a part that is zero is left out, so any input under 60
     * returns an empty string.
     */
    fun timeFormatHM(mins: Int): String {

        val allHour = mins / 60

        val day = allHour / 60
        val hour = allHour % 60

        var timeString = ""
        if (day > 0) {
            timeString += "$day" + StringUtils.getString(R.string.common_hour)
        }
        if (hour > 0) {
            timeString += "$hour" + StringUtils.getString(R.string.common_min)
        }
        return timeString
    }


    /**
     * Takes seconds and rounds any remainder up to a whole minute: 3661 gives 1 hour 2 minutes,
     * and 3599 rounds up to 60 minutes, which then carries into 1 hour 0 minutes.
     */
    @JvmStatic
    fun timeParse(time: Int): TimeBean {

        var hour = time / 3600

        var min = (time - hour * 3600) / 60
        // Leftover seconds round up to the next minute
        if (time - (hour * 3600 + min * 60) > 0 && min < 60) {
            min++

        }
        if (min == 60) {
            hour++
            min = 0
        }

        return TimeBean(hour, min)
    }


    /**
     * Splits minutes without rounding, so 125 gives 2 hours 5 minutes.
     */
    @JvmStatic
    fun timeMinParse(time: Int): TimeBean {

        val hour = time / 60

        val min = time % 60

        return TimeBean(hour, min)
    }

    data class TimeBean(val hour: Int, val minute: Int)

    /**
     * Holds 0 to max inclusive; a negative max gives an empty list.
     */
    fun getHourList(max: Int): ArrayList<Int> {
        val hours = arrayListOf<Int>()
        hours.addAll(0..max)
        return hours
    }

    /**
     * 获取摄氏度温度获取集合
     *
     * @param withZero 是否需要零
     */
    fun getTempListForC(withZero: Boolean): ArrayList<Int> {
        val temps = arrayListOf<Int>()
        if (withZero) {
            temps.add(0)
        }
        // Adds 27 values from 75 to 205 in steps of 5, after the leading 0 when withZero is set.
        for (i in 75..205 step 5) {
            temps.add(i)
        }
        return temps
    }



    /**
     * 秒转换成时分
     *
     * @param time 时间
     */
    fun getHourMinute(time: Int): String {
        // Rounds seconds up to whole minutes the same way timeParse does before building the text.
        var hour = time / 3600
        var min = (time - hour * 3600) / 60
        if (time - (hour * 3600 + min * 60) > 0 && min < 60) {
            min++

        }
        if (min == 60) {
            hour++
            min = 0
        }
        val stringBuilder = StringBuilder()

        // 3600 gives only the hour part, 90 gives 2 plus common_min, and 0 gives an empty string.
        when {
            hour > 0 -> {
                if (min > 0) {
                    stringBuilder.append(hour).append(StringUtils.getString(R.string.common_hour)).append(min)
                        .append(StringUtils.getString(R.string.common_min))
                } else {
                    stringBuilder.append(hour).append(StringUtils.getString(R.string.common_hour))
                }
            }
            min > 0 -> {
                stringBuilder.append(min).append(StringUtils.getString(R.string.common_min))
            }
        }

        return stringBuilder.toString()

    }

    fun addSelectorFromDrawable(context: Context, normalId: Int, activeId: Int, iv:ImageView){
        val selectorDrawable = StateListDrawable()

        val drawableNormal = ContextCompat.getDrawable(context, normalId)
        val drawablePressed = ContextCompat.getDrawable(context, activeId)

        // StateListDrawable picks the first state set that matches, so pressed or selected shows
        // the active drawable, and any state that is not pressed falls through to the normal one.
        selectorDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawablePressed)
        selectorDrawable.addState(intArrayOf(android.R.attr.state_selected), drawablePressed)
        selectorDrawable.addState(intArrayOf(-android.R.attr.state_pressed), drawableNormal)
        selectorDrawable.addState(intArrayOf(-android.R.attr.state_selected), drawableNormal)

        iv.setImageDrawable(selectorDrawable)
    }
}
