/*
 * Fills one banner page of a feature introduction. initView binds the views and makes the image
 * square at 80% of the app screen width. updateUI then sets the title, content and optional image,
 * and shows the done button when isShowDone is true. The button forwards clicks to an
 * OnClickDoneListener. The views are lateinit, so initView has to run before updateUI.
 */
package com.nortevik.component.kitchen.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.nortevik.component.kitchen.bean.FeatureBean
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.widget.convenientbanner.holder.Holder

class FeatureHolderView(itemView: View) : Holder<FeatureBean>(itemView) {

    lateinit var ivFeature: ImageView
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var btnDone: Button

    private var listener: OnClickDoneListener? = null

    override fun initView(itemView: View) {
        ivFeature = itemView.findViewById(R.id.iv_feature_image)
        tvTitle = itemView.findViewById(R.id.tv_feature_title)
        tvContent = itemView.findViewById(R.id.tv_feature_content)
        btnDone = itemView.findViewById(R.id.rl_feature_done)
        // Width and height both take 80% of the screen width; for example, a 1080 px wide screen
        // gives an 864 × 864 px image.
        var param = ivFeature.layoutParams
        param.height = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        param.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        ivFeature.layoutParams = param

    }

    interface OnClickDoneListener {
        fun onClickDone()
    }

    fun setOnSelectedListener(listener: OnClickDoneListener) {
        this.listener = listener
    }

    override fun updateUI(data: FeatureBean) {
        // A null imageDrawable leaves the existing background untouched.
        data.imageDrawable?.let {
            ivFeature.setBackgroundResource(it)
        }
        tvTitle.text = data.title
        tvContent.text = data.content
        if (data.isShowDone) {
            btnDone.visibility = View.VISIBLE
        } else {
            btnDone.visibility = View.GONE
        }
        // The listener is read when the click happens, so setting it after updateUI still takes
        // effect.
        btnDone.setOnClickListener {
            listener?.onClickDone()
        }
    }
}
