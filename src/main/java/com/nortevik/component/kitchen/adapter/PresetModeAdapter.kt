/*
 * Binds PresetMenu entries into rows that show the recipe name and description, and passes each
 * row tap to an OnItemClickListener by position. updateData swaps in a new list and rebinds every
 * row. No selection highlight is drawn here: the tapped index is only stored in currentSelect and
 * handed on.
 */
package com.nortevik.component.kitchen.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.PresetMenu
import java.util.ArrayList

class PresetModeAdapter(
    private var presetMenuList: ArrayList<PresetMenu>,
    onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<PresetModeAdapter.MyViewHolder>() {
    /**
     * Last tapped index. It is written only in the click handler and passed straight to the
     * listener.
     */
    private var currentSelect = 0

    var onItemClickListener: OnItemClickListener = onItemClickListener
        private set

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvMode: TextView
        val tvDesc: TextView
        val rlItem: RelativeLayout

        init {
            tvMode = v.findViewById<View>(R.id.tv_mode) as TextView
            tvDesc = v.findViewById<View>(R.id.tv_desc) as TextView
            rlItem = v.findViewById<View>(R.id.rl_item) as RelativeLayout
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.kitchen_item_preset_mode, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Keeps the passed list reference rather than copying its items, so later changes to
     * presetList appear the next time rows are bound.
     */
    fun updateData(presetList: ArrayList<PresetMenu>) {
        presetMenuList = presetList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tvDesc.text = presetMenuList[position].desc
        holder.tvMode.text = presetMenuList[position].recipeName
        // The position captured when the row was bound is the one reported on click.
        holder.rlItem.setOnClickListener {
            currentSelect = position
            onItemClickListener.onClick(currentSelect)
        }
    }

    override fun getItemCount(): Int = presetMenuList.size

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}
