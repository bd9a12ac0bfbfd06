/*
 * ViewHolder that looks up the grayTip TextView once, at construction, so the inflated layout must
 * contain that id; setText replaces its text.
 */
package com.nortevik.vesyncbase.setting.view.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nortevik.vesyncbase.R

class GrayTipTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val textView: TextView = itemView.findViewById(R.id.grayTip)

    fun setText(text: String) {
        textView.text = text
    }
}
