/*
 * Binds a list of PresetMenu entries into rows that show a name, an image and edge spacers, and it
 * tracks one selected position. Tapping a row stores its position in currentPosition, reports it
 * to the OnItemClickListener, and rebinds every row. On that rebind the selected row gets the
 * highlight color, its selected image and bold text, and every other row goes back to the plain
 * look. The context used for colors and drawables is captured in onCreateViewHolder, so binding
 * depends on a holder having been created first.
 */
package com.nortevik.component.kitchen.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.PresetMenu
import java.util.ArrayList

class PresetMenuAdapter constructor(val dataSet: ArrayList<PresetMenu>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<PresetMenuAdapter.ViewHolder>() {

    /**
     * Set from the parent view in onCreateViewHolder. Reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val recipeName: TextView
        val item: LinearLayout
        val recipeImage: ImageView
        val marginLeft: TextView
        val marginRight: TextView

        init {
            recipeName = v.findViewById<View>(R.id.tv_menu_name) as TextView
            item = v.findViewById<View>(R.id.ll_item) as LinearLayout
            recipeImage = v.findViewById<View>(R.id.iv_menu_img) as ImageView
            marginLeft = v.findViewById<View>(R.id.tv_start_margin) as TextView
            marginRight = v.findViewById<View>(R.id.tv_end_margin) as TextView
        }
    }

    /**
     * Index of the highlighted row. It starts at 0, so the first entry is drawn as selected until
     * a tap or currentSelect changes it.
     */
    private var currentPosition: Int = 0

    /**
     * Setting this only stores the index and does not call notifyDataSetChanged, so the caller
     * must refresh the list before the highlight moves.
     */
    var currentSelect: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.airfry_item_preset_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The first row shows only the left spacer, the last row only the right one, and middle
        // rows neither. With a single item, position 0 matches the first branch, so only the left
        // spacer shows.
        when (position) {
            0 -> {
                holder.marginLeft.visibility = View.VISIBLE
                holder.marginRight.visibility = View.GONE
            }
            dataSet.size - 1 -> {
                holder.marginLeft.visibility = View.GONE
                holder.marginRight.visibility = View.VISIBLE
            }
            else -> {
                holder.marginLeft.visibility = View.GONE
                holder.marginRight.visibility = View.GONE
            }
        }

        holder.recipeName.text = dataSet[position].recipeName
        holder.item.setOnClickListener(View.OnClickListener {
            // Tapping the row that is already selected returns early, so the listener is not
            // called a second time for it.
            if (currentPosition == position) {
                return@OnClickListener
            }
            currentPosition = position
            listener.onClick(currentPosition)
            // A full rebind is needed because both the previously selected row and the newly
            // selected row change appearance.
            notifyDataSetChanged()
        })

        if (position == currentPosition) {
            holder.recipeName.setTextColor(ContextCompat.getColor(context, R.color.color_ff7d5d))
            // The image value is converted with toInt() and used as a drawable resource id. If it
            // is null, setImageDrawable is skipped and the view keeps whatever a recycled holder
            // showed before.
            dataSet[position].selectedImage?.let {
                holder.recipeImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        it.toInt()
                    )
                )
            }
            // Both fake bold and a bold typeface are set here. The else branch clears both, so a
            // recycled holder does not keep the selected style.
            holder.recipeName.paint.isFakeBoldText = true
            holder.recipeName.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        } else {
            holder.recipeName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            dataSet[position].unselectedImage?.let {
                holder.recipeImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        it.toInt()
                    )
                )
            }
            holder.recipeName.paint.isFakeBoldText = false
            holder.recipeName.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        }
    }

    override fun getItemCount(): Int = dataSet.size

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}
