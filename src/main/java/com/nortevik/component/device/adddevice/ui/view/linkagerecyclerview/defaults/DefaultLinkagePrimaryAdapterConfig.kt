/*
 * Binds each left-list row from its title and checked state, then passes the row to an optional
 * bind listener; clicks go to an optional click listener. Both listeners are set together through
 * setListener, which LinkageRecyclerView calls from setDefaultOnItemBindListener. The context used
 * for colours comes from setContext, which the view calls once and the adapter calls again each
 * time it creates a row.
 */
package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.defaults

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.contract.ILinkagePrimaryAdapterConfig

/**
 * Default primary (product line) row: the checked row shows its indicator and a bold, coloured
 * title. The listeners run after the default binding and click handling.
 */
class DefaultLinkagePrimaryAdapterConfig : ILinkagePrimaryAdapterConfig {
    /**
     * Null until setContext runs; while it is null the title colour is left unchanged.
     */
    private var mContext: Context? = null
    private var mClickListener: OnPrimaryItemClickListner? = null
    private var mBindListener: OnPrimaryItemBindListener? = null

    fun setListener(bindListener: OnPrimaryItemBindListener?, clickListener: OnPrimaryItemClickListner?) {
        // Both listeners are replaced together; passing null removes one.
        mBindListener = bindListener
        mClickListener = clickListener
    }

    override val layoutId: Int
        get() = R.layout.device_add_device_adapter_linkage_primary
    override val rootViewId: Int
        get() = R.id.layout_group
    override val groupTitleViewId: Int
        get() = R.id.tv_group
    override val groupIndicatorViewId: Int
        get() = R.id.indicator_group

    override fun setContext(context: Context?) {
        mContext = context
    }

    override fun onBindViewHolder(holder: LinkagePrimaryViewHolder?, isChecked: Boolean, title: String?) {
        holder ?: return
        // getView returns null when the row lacks the view, so a missing title or indicator is
        // just skipped.
        val titleView = holder.getView<TextView>(groupTitleViewId)
        titleView?.text = title
        titleView?.typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mContext?.let {
            titleView?.setTextColor(ContextCompat.getColor(it, if (isChecked) R.color.color_00c1bc else R.color.color_999999))
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so rows keep the same layout
        // whether checked or not.
        holder.getView<View>(groupIndicatorViewId)?.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        // Runs after the default binding, so it can override it; a null title reaches it as an
        // empty string.
        mBindListener?.onBindViewHolder(holder, title ?: "")
    }

    override fun onItemClick(helper: LinkagePrimaryViewHolder?, view: View?, title: String?) {
        // The click listener is called only when both the holder and the view are present.
        if (helper != null && view != null) {
            mClickListener?.onItemClick(helper, view, title ?: "")
        }
    }

    interface OnPrimaryItemClickListner {
        fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String)
    }

    interface OnPrimaryItemBindListener {
        fun onBindViewHolder(primaryHolder: LinkagePrimaryViewHolder, title: String)
    }
}
