/*
 * Supplies the layouts and binding logic for the secondary list, which shows supported device
 * models as item, header and footer rows. Each item row gets text, a divider or bottom spacer, a
 * tip and a rounded image, and then an optional item listener runs. Header rows show the item's
 * header text, and footer rows are resized to the item's footer height. setContext must be called
 * before any item row is bound, because item binding dereferences the stored context.
 */
package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.defaults

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.SupportedModelItem
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.contract.ILinkageSecondaryAdapterConfig
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * <pre>
 * Description: 次级列表适配器默认配置
</pre> *
 */
class DefaultLinkageSecondaryAdapterConfig : ILinkageSecondaryAdapterConfig {
    /**
     * Assigned only through setContext; onBindViewHolder uses it with !!, so binding an item
     * before the context is set throws.
     */
    private var mContext: Context? = null
    /**
     * Optional hook that runs after the default item binding, so callers can add to or override
     * what this config sets.
     */
    private var mItemBindListener: OnSecondaryItemBindListener? = null
    /**
     * Invoked after the default header binding when it is non-null.
     */
    private var mHeaderBindListener: OnSecondaryHeaderBindListener? = null
    /**
     * Invoked after the default footer binding when it is non-null.
     */
    private var mFooterBindListener: OnSecondaryFooterBindListener? = null

    fun setItemBindListener(itemBindListener: OnSecondaryItemBindListener) {
        mItemBindListener = itemBindListener
    }

    override fun setContext(context: Context?) {
        mContext = context
    }

    override fun getLinearLayoutId(): Int {
        return R.layout.device_add_device_adapter_linkage_secondary_linear
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.device_add_device_adapter_linkage_secondary_header
    }

    override fun getFooterLayoutId(): Int {
        return R.layout.device_add_device_adapter_linkage_secondary_footer
    }

    override fun getGridLayoutId(): Int {
        return 0
    }

    /**
     * Paired with the grid layout id of 0 above: this config provides no dedicated grid row
     * layout.
     */
    override fun getSpanCountOfGridMode(): Int {
        return 1
    }

    override fun getHeaderTextViewId(): Int {
        return R.id.secondary_header
    }

    /**
     * Requires item.deviceConfig to be non-null and the layout to contain every view looked up
     * here; otherwise the !! calls throw.
     */
    override fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: SupportedModelItem) {
        holder.getView<TextView>(R.id.level_2_title)!!.text = item.deviceConfig!!.modelName
        holder.getView<TextView>(R.id.level_2_content)!!.text = item.deviceConfig!!.modelDisplay

        val dividerView = holder.getView<View>(R.id.level_2_divider) as View
        val bottomView = holder.getView<View>(R.id.level_2_bottom) as View
        // Both views are set in each branch so a reused holder does not keep the previous item's
        // state; the last item of a group shows the bottom spacer instead of the divider.
        if (item.isLastItem) {
            dividerView.visibility = View.GONE
            bottomView.visibility = View.VISIBLE
        } else {
            dividerView.visibility = View.VISIBLE
            bottomView.visibility = View.GONE
        }

        // The tip is shown only for entry state 2
        val tipView = holder.getView<TextView>(R.id.level_2_tip)
        if (item.deviceConfig!!.entryState == 2) {
            tipView!!.visibility = View.VISIBLE
        } else {
            tipView!!.visibility = View.GONE
        }

        // getDimension returns pixels as a float and toInt truncates it; for example, 8dp at
        // density 1.5 gives 12px for the corner radius.
        val width = mContext!!.resources.getDimension(R.dimen.dp_8).toInt()
        // The same gray rounded shape is shown while loading and when loading fails; the
        // transformation rounds all corners with no margin.
        Glide.with(mContext!!).load(item.deviceConfig!!.modelImg)
               .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(width, 0, RoundedCornersTransformation.CornerType.ALL))
                              .error(R.drawable.shape_eeeeee_radius8)
                              .placeholder(R.drawable.shape_eeeeee_radius8))
               .into(holder.getView<ImageView>(R.id.level_2_image)!!)
        mItemBindListener?.onBindViewHolder(holder, item)
    }

    override fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: SupportedModelItem) {
        // Header rows show only the item's headerDisplay text.
        holder.getView<TextView>(R.id.secondary_header)!!.text = item.headerDisplay
        mHeaderBindListener?.onBindHeaderViewHolder(holder, item)
    }

    override fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder, item: SupportedModelItem) {
        // The footer's height comes from the item, in pixels; reassigning layoutParams makes the
        // view apply the new height on its next layout.
        val textView: TextView = holder.getView<TextView>(R.id.tv_secondary_footer)!!
        val params = textView.layoutParams
        params.height = item.footerHeight
        textView.layoutParams = params
        mFooterBindListener?.onBindFooterViewHolder(holder, item)
    }

    /**
     * Each listener interface mirrors one bind method and receives the same holder and item after
     * the defaults are applied.
     */
    interface OnSecondaryItemBindListener {
        fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: SupportedModelItem)
    }

    interface OnSecondaryHeaderBindListener {
        fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: SupportedModelItem)
    }

    interface OnSecondaryFooterBindListener {
        fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder, item: SupportedModelItem)
    }
}
