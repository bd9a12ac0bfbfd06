/*
 * Shows recipe notes as a plain list: each row puts one string from noteData into its note text
 * view, with no formatting.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.nortevik.component.recipe.R

class RecipeDetailNoteAdapter(private val ctx: Context, private val noteData: MutableList<String>) :
    BaseAdapter<String>(noteData) {
    override fun convert(holder: BaseHolder, position: Int) {
        // An empty string yields a blank row rather than a hidden one.
        holder.getView<TextView>(R.id.note).text = noteData[position]
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        var view = LayoutInflater.from(ctx)
            .inflate(R.layout.recipe_layout_discovery_recipe_detail_note, parent, false)
        return BaseHolder(view)
    }

    override fun convertItemViewType(position: Int): Int {
        return position
    }

}
