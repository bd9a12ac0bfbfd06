/*
 * Variant of FeatureHolderView for a page that shows a name text instead of the content text. It
 * binds its own private views, leaving the parent's fields unset, and it does not resize the
 * image. The listeners are still stored and read through the parent's properties.
 */
package com.nortevik.component.recipe.discover.widget.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.nortevik.component.recipe.R

class FeatureHolderViewFirst(itemView: View): FeatureHolderView(itemView) {

    private var image: ImageView? = null
    private var title: TextView? = null
    private var name: TextView? = null
    private var add: Button? = null
    private var done: Button? = null

    /**
     * Does not call super, so the parent's view lookups and image sizing never run for this
     * holder.
     */
    override fun initView(itemView: View) {
        itemView.apply {
            image = findViewById(R.id.iv_feature_image)
            title = findViewById(R.id.tv_feature_title)
            name = findViewById(R.id.iv_feature_name)
            add = findViewById(R.id.rl_feature_add_device)
            done = findViewById(R.id.rl_feature_done)
        }
    }

    /**
     * Reads the inherited listener properties when a button is clicked, so the parent's setters
     * still wire these buttons.
     */
    override fun updateUI(bean: FeatureBean?) {
        bean?.let {
            it.url?.toInt()?.apply {
                image?.setBackgroundResource(this)
            }
            title?.text = it.title
            name?.text = it.name
        }
        done?.setOnClickListener {
            listener?.onClickDone()
        }
        add?.setOnClickListener {
            addDevicelistener?.onClickAdd()
        }
    }
}
