/*
 * Renders a flat list of advice entries as collapsible sections. Type 0 rows are titles, and type
 * 1 rows hold the text and optional image that open under a title. Expanding inserts a new child
 * row right after its title, copied from the title's own childText and childImage; collapsing
 * removes the row at that slot, and both refresh the whole list. The isExpand flag on each title
 * records whether its child is currently inserted and sets the arrow angle when rows are rebound.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.indicator.adapter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndicatorAdviceItem
import com.nortevik.component.healthy.device.databinding.BodyScaleItemIndicatorAdviceChildBinding
import com.nortevik.component.healthy.device.databinding.BodyScaleItemIndicatorAdviceParentBinding
import android.view.View

class IndicatorAdviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the adapter's own copy of the rows; setList appends to it rather than replacing it.
     */
    private val listAdvice = arrayListOf<HealthIndicatorAdviceItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(listAdvice: ArrayList<HealthIndicatorAdviceItem>) {
        this.listAdvice.addAll(listAdvice)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 and any unknown type use the title layout; type 1 uses the child layout.
        return when (viewType) {
            0 -> {
                val viewBinding = DataBindingUtil.inflate<BodyScaleItemIndicatorAdviceParentBinding>(
                    LayoutInflater.from(parent.context), R.layout.body_scale_item_indicator_advice_parent, parent, false
                )
                IndicatorAdviceParentViewHold(viewBinding)
            }

            1 -> {
                val viewBinding = DataBindingUtil.inflate<BodyScaleItemIndicatorAdviceChildBinding>(
                    LayoutInflater.from(parent.context), R.layout.body_scale_item_indicator_advice_child, parent, false
                )
                IndicatorAdviceChildViewHold(viewBinding)
            }

            else -> {
                val viewBinding = DataBindingUtil.inflate<BodyScaleItemIndicatorAdviceParentBinding>(
                    LayoutInflater.from(parent.context), R.layout.body_scale_item_indicator_advice_parent, parent, false
                )
                IndicatorAdviceParentViewHold(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IndicatorAdviceParentViewHold) {
            val item = listAdvice[position]
            holder.binding.tvTitle.text = StringUtils.getString(item.parentText)
            // Rebinding restores the arrow from isExpand: 90 degrees when open, 0 when closed.
            if (item.isExpand) {
                holder.binding.ivArrow.rotation = 90f
            } else {
                holder.binding.ivArrow.rotation = 0f
            }
            // The click uses the position captured at bind time. This stays in step because every
            // insert or removal calls notifyDataSetChanged, which rebinds rows and registers
            // listeners with the shifted positions. For example, expanding the title at 0 puts its
            // child at 1 and moves the next title from 1 to 2.
            holder.binding.rlAdviceTitle.setOnClickListener {
                if (item.isExpand) {
                    removeChild(position + 1)
                    item.isExpand = false
                    rotationExpandIcon(90f, 0f, holder.binding.ivArrow)
                } else {
                    val childData = getChildData(item) ?: return@setOnClickListener
                    addChild(childData, position + 1)
                    item.isExpand = true
                    rotationExpandIcon(0f, 90f, holder.binding.ivArrow)
                }
            }
        } else if (holder is IndicatorAdviceChildViewHold) {
            val item = listAdvice[position]
            holder.binding.tvContent.text = StringUtils.getString(item.childText)
            // A childImage of -1 means no image, so the view is hidden; any other value is used as
            // a drawable resource.
            if (item.childImage != -1) {
                holder.binding.image.visibility = View.VISIBLE
                holder.binding.image.setImageResource(item.childImage)
            } else {
                holder.binding.image.visibility = View.GONE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return listAdvice[position].type
    }

    override fun getItemCount(): Int {
        return listAdvice.size
    }

    private fun addChild(item: HealthIndicatorAdviceItem, position: Int) {
        listAdvice.add(position, item)
        notifyDataSetChanged()
    }

    private fun removeChild(position: Int) {
        // Does nothing when the position is at or beyond the list size.
        if (listAdvice.size > position) {
            listAdvice.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * Builds a fresh type 1 row so that the title item stays in the list unchanged.
     */
    private fun getChildData(item: HealthIndicatorAdviceItem): HealthIndicatorAdviceItem? {
        val childItem = HealthIndicatorAdviceItem()
        childItem.type = 1
        childItem.childText = item.childText
        childItem.childImage = item.childImage
        return childItem
    }

    /**
     * Animates the arrow's rotation between the two angles over 500 ms, slowing toward the end.
     */
    private fun rotationExpandIcon(from: Float, to: Float, icon: View) {
        val valueAnimator = ValueAnimator.ofFloat(from, to)
        valueAnimator.duration = 500
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { animation -> icon.rotation = (animation.animatedValue as Float) }
        valueAnimator.start()
    }

    class IndicatorAdviceParentViewHold(val binding: BodyScaleItemIndicatorAdviceParentBinding) : RecyclerView.ViewHolder(binding.root)

    class IndicatorAdviceChildViewHold(val binding: BodyScaleItemIndicatorAdviceChildBinding) : RecyclerView.ViewHolder(binding.root)
}
