/*
 * Binds one feature page of a convenientbanner carousel. initView finds the image, the two text
 * views and the two buttons, and sizes the image to a square 80% of the app screen width. updateUI
 * then fills them from a FeatureBean and wires the buttons to the listeners stored through the
 * setters. Because each click reads its listener when it fires, a listener set after updateUI is
 * still used.
 */
package com.nortevik.component.recipe.discover.widget.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.widget.convenientbanner.holder.Holder

open class FeatureHolderView(itemView: View) : Holder<FeatureBean>(itemView) {

    private var image: ImageView? = null
    private var title: TextView? = null
    private var content: TextView? = null
    private var add: Button? = null
    private var done: Button? = null
    /**
     * Public to read so subclasses can reach it, but set only through setOnSelectedListener.
     */
    var listener: OnClickDoneListener? = null
        private set
    var addDevicelistener: OnClickAddListener? = null
        private set

    override fun initView(itemView: View) {
        itemView.apply {
            image = findViewById(R.id.iv_feature_image)
            title = findViewById(R.id.tv_feature_title)
            content = findViewById(R.id.tv_feature_content)
            add = findViewById(R.id.rl_feature_add_device)
            done = findViewById(R.id.rl_feature_done)

            image?.apply {
                // For a 1080 pixel wide screen the image becomes 864 by 864 pixels.
                val imgSize = ScreenUtils.getAppScreenWidth() * 0.8
                val params = layoutParams
                params.width = imgSize.toInt()
                params.height = params.width
                layoutParams = params
            }
        }
    }

    fun setOnSelectedListener(listener: OnClickDoneListener) {
        this.listener = listener
    }

    fun setAddDeviceListener(listener: OnClickAddListener) {
        this.addDevicelistener = listener
    }

    override fun updateUI(bean: FeatureBean?) {
        bean?.let {
            // The url value is turned into an Int and used as a drawable resource id for the
            // background; when it is null the image keeps its current background.
            it.url?.toInt()?.apply {
                image?.setBackgroundResource(this)
            }
            title?.text = it.title
            content?.text = it.content
        }
        // The click handlers are attached even when bean is null, so the buttons still respond on
        // an empty page.
        done?.setOnClickListener {
            listener?.onClickDone()
        }
        add?.setOnClickListener {
            addDevicelistener?.onClickAdd()
        }
    }

    /**
     * Declared as a fun interface so a Kotlin lambda can be passed to setAddDeviceListener, unlike
     * OnClickDoneListener.
     */
    fun interface OnClickAddListener {
        fun onClickAdd()
    }

    interface OnClickDoneListener {
        fun onClickDone()
    }
}
