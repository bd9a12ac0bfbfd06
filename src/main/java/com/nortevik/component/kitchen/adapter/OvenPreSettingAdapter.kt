/*
 * Lists oven presets in a RecyclerView, with each row showing a display text and a Glide image
 * drawn through one rounded transform that all rows share. The click callback is set up through
 * the ListenerBuilder DSL when the adapter is constructed. Binding also changes the row's bottom
 * margin: the last row gets a bottom margin equal to its top margin. Every other row gets back the
 * original bottom margin, which is kept in a view tag so recycled views can restore it.
 */
package com.nortevik.component.kitchen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.PreSettingBean
import com.nortevik.vesyncbase.widget.utlis.createGlideRoundTransformRadius
import com.nortevik.vesyncwidget.shadow.GlideRoundTransform

class OvenPreSettingAdapter(
    private val context: Context,
    var programPreSettingBeans: List<PreSettingBean>,
    listenerBuilder: ListenerBuilder.() -> Unit
) :
    RecyclerView.Adapter<OvenPreSettingAdapter.PreSettingViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Created once per adapter and reused for every row; binding asserts it is non-null.
     */
    private var transform: GlideRoundTransform? = createGlideRoundTransformRadius(context)
    /**
     * The constructor lambda runs against a new builder, and calling onHandleItem inside it sets
     * the row click action.
     */
    val listener = ListenerBuilder().apply(listenerBuilder)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PreSettingViewHolder {
        val view = layoutInflater.inflate(R.layout.oven_item_pre_setting, viewGroup, false)
        return PreSettingViewHolder(view)
    }

    class PreSettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = itemView.findViewById(R.id.iv_pre_setting)
        val display: TextView = itemView.findViewById(R.id.tv_pre_setting)
        val preSetting: ConstraintLayout = itemView.findViewById(R.id.cl_pre_setting)
    }

    /**
     * Holds the click action set through onHandleItem; a null action means row clicks do nothing.
     */
    class ListenerBuilder {

        internal var onHandleListener: ((preSetting:PreSettingBean) -> Unit)? = null

        fun onHandleItem(action: (preSetting:PreSettingBean) -> Unit) {
            onHandleListener = action
        }
    }

    override fun getItemCount(): Int {
        return programPreSettingBeans.size
    }

    override fun onBindViewHolder(viewHolder: PreSettingViewHolder, position: Int) {
        viewHolder.display.text =programPreSettingBeans[position].display
        Glide.with(context)
            .load(programPreSettingBeans[position].img)
            .transform(transform!!)
            .into(viewHolder.img)

        viewHolder.preSetting.setOnClickListener {
            // Looks up the bean at click time, using the position captured when the row was bound.
            listener.onHandleListener?.invoke(programPreSettingBeans[position])
        }

        val params = viewHolder.preSetting.layoutParams as ViewGroup.MarginLayoutParams
        // The first bind of a view stores the bottom margin from its layout in a tag, and later
        // binds reuse that value. For example, with top 16 and bottom 8, the last row becomes 16,
        // and the same view bound as a middle row goes back to 8.
        val defaultBottom = viewHolder.preSetting.getTag(R.id.cl_pre_setting) as? Int
            ?: params.bottomMargin.also { viewHolder.preSetting.setTag(R.id.cl_pre_setting, it) }
        if (position == programPreSettingBeans.size-1){
            params.bottomMargin = params.topMargin
        } else {
            params.bottomMargin = defaultBottom
        }
        // Assigning the params again makes the margin change take effect.
        viewHolder.preSetting.layoutParams = params
    }

}
