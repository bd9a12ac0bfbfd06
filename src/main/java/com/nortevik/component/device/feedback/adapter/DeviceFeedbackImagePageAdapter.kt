/*
 * Pages through a list of image URLs for ViewPager, with one inflated view per page that Glide
 * fills. The view itself serves as the page key, which isViewFromObject compares by equality and
 * destroyItem removes from the container. A tap on any page goes to onClickIssueImageListener.
 */
package com.nortevik.component.device.feedback.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.nortevik.component.device.R

class DeviceFeedbackImagePageAdapter(private val data: ArrayList<String>) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * The view is inflated without a parent and added to the container by hand, as PagerAdapter
     * requires instantiateItem to do; the listener is read at tap time, so it may be set after the
     * adapter is created.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View =
            View.inflate(container.context, R.layout.device_item_show_device_feedback_image, null)
        view.setOnClickListener {
            onClickIssueImageListener?.onItemClick()
        }
        Glide.with(container.context)
            .load(data[position])
            .into(view.findViewById<ImageView>(R.id.iv_item_show_image))

        container.addView(view) //将inflate的View添进容器

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Read on every tap; while null, taps on a page do nothing.
     */
    var onClickIssueImageListener: OnClickIssueImageListener? = null

    interface OnClickIssueImageListener {
        fun onItemClick()
    }

}
