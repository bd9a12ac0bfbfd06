/*
 * A ViewPager whose swiping can be turned off through scrollable. Its touch dispatch returns false
 * instead of throwing when ViewPager raises IllegalArgumentException or
 * ArrayIndexOutOfBoundsException.
 */
package com.melranix.widget.scheduleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScheduleViewPager : ViewPager {

    public var scrollable = true

    /**
     * A null context fails here with a NullPointerException through !!.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: ArrayIndexOutOfBoundsException) {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrollable is false, neither this method nor onTouchEvent takes the gesture, so
        // dragging does not change pages.
        return if (scrollable) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
