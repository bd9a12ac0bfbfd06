/*
 * Banner that shows a text message and hides itself after a delay, 3000 ms by default, or at once
 * when its close button is tapped; hiding uses INVISIBLE, so the view keeps its layout space.
 */
package com.nortevik.component.kettle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevik.component.kettle.R

class TipView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val tipText : TextView
    private val closeBtn : View

    private val defaultTime = 3000L

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_tip,this)
        tipText = view.findViewById(R.id.tipText)
        closeBtn = view.findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener {
            visibility = INVISIBLE
        }
    }

    fun showTipForAWhile(tip:String){
        showTipForAWhile(tip,defaultTime)
    }

    fun showTipForAWhile(tip:String,time:Long){
        visibility = VISIBLE
        tipText.text = tip
        // The hide runs on this view's message queue after time milliseconds; each call posts its
        // own hide and leaves earlier ones in place.
        postDelayed({
            visibility = INVISIBLE
        }, time)
    }
}
