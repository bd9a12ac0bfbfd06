/*
 * RecyclerView adapter that shows each TextInfo's text in one inflated row and reports row clicks
 * to an optional listener. It reads the caller's list directly and holds no copy, so the caller
 * must notify the adapter after changing that list.
 */
package com.nortevik.vesyncbase.widget.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.vesyncbase.R

class BottomTextListAdapter(val data: List<TextInfo>) :
    RecyclerView.Adapter<BottomTextListAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.dialog_item_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_text_list_dialog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = data[position].text
        // The click handler captures the position at bind time and passes it along with that row's
        // TextInfo; with no listener set, clicks do nothing.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onClick(it, position, data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface OnItemClickListener {
        fun onClick(view: View, position: Int, info: TextInfo)
    }

    data class TextInfo(var text: String)
}
