/*
 * Full-screen viewer that pages through feedback image URLs passed in the launching intent,
 * starting at a given index. initView reads the extras. Then initDots builds one indicator dot per
 * image, and initViewPagerData installs the pager adapter; this order matters because the pager
 * setup recolors dots that must already exist. Page selections repaint the dots through
 * refreshDotsSelected, and tapping any page finishes the activity. A single image gets no dots at
 * all.
 */
package com.nortevik.component.device.feedback

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityShowDeviceFeedbackImageBinding
import com.nortevik.component.device.feedback.adapter.DeviceFeedbackImagePageAdapter
import com.nortevik.vesyncbase.base.BaseMvvmActivity

class ShowDeviceFeedbackImageActivity : BaseMvvmActivity<DeviceActivityShowDeviceFeedbackImageBinding,
        ShowDeviceFeedbackImageViewModel>() {
    private val TAG: String = "ShowFeedbackImageActivi"

    /**
     * Filled only from intent extras; later methods dereference it with !!, so starting the
     * activity without an image_urls list throws.
     */
    private var imageUrls: ArrayList<String>? = null
    /**
     * Stays null only when the intent has no extras, in which case the !! at the end of
     * initViewPagerData throws.
     */
    private var showPosition: Int? = null

    override fun layoutId(): Int = R.layout.device_activity_show_device_feedback_image

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): ShowDeviceFeedbackImageViewModel {
        return ViewModelProvider(this).get(ShowDeviceFeedbackImageViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getInt returns 0 when show_position is absent from otherwise present extras, so a
        // missing key opens the first image.
        if (intent?.extras != null) {
            showPosition = intent.extras!!.getInt("show_position")
            imageUrls = intent.extras!!.getStringArrayList("image_urls")
        }
        initDots()
        initViewPagerData()
    }

    fun initViewPagerData() {
        val adapter = DeviceFeedbackImagePageAdapter(imageUrls!!)
        adapter.onClickIssueImageListener = object : DeviceFeedbackImagePageAdapter.OnClickIssueImageListener {
            override fun onItemClick() {
                finish()
            }
        }
        findViewById<ViewPager>(R.id.vp_feedback_viewPager).adapter = adapter
        findViewById<ViewPager>(R.id.vp_feedback_viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                refreshDotsSelected(position)
            }
        })
        // ViewPager starts on item 0 and calls onPageSelected only when the current item changes,
        // so position 0 must have its first dot highlighted here by hand. With a single image
        // there are no dots, so that case falls through to the assignment below.
        if (showPosition != null && showPosition == 0) {
            if (imageUrls!!.size > 1) {
                (findViewById<LinearLayout>(R.id.ll_dots_layout).getChildAt(0) as ImageView)
                    .setImageResource(R.drawable.shape_ffffff)
                return
            }
        }
        // For a nonzero index this change fires onPageSelected, which highlights the matching dot;
        // for example, 2 selects page 2 and colors the third dot.
        findViewById<ViewPager>(R.id.vp_feedback_viewPager).currentItem = showPosition!!
    }

    fun refreshDotsSelected(position: Int) {
        // A single image has no dots, so getChildAt would return null and the ImageView cast would
        // fail.
        if (imageUrls!!.size == 1) {
            return
        }
        // Assumes ll_dots_layout holds exactly one dot per URL, in the same order, as initDots
        // creates them; every dot is repainted so the previous selection is cleared.
        for (i in 0..imageUrls!!.size - 1) {
            val childAt = findViewById<LinearLayout>(R.id.ll_dots_layout).getChildAt(i) as ImageView
            if (i == position) {
                //选中效果
                childAt.setImageResource(R.drawable.shape_ffffff)
            } else {
                //未选中
                childAt.setImageResource(R.drawable.shape_201c1c)
            }
        }
    }

    fun initDots() {
        if (imageUrls!!.size == 1) {
            return
        }
        // Every dot starts unselected, with a right margin taken from the dp_5 dimension; an empty
        // list gives the empty range 0..-1 and adds no dots.
        for (i in 0..imageUrls!!.size - 1) {
            val imageView = ImageView(this)
            imageView.setImageResource(R.drawable.shape_201c1c)
            imageView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    rightMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                }
            findViewById<LinearLayout>(R.id.ll_dots_layout).addView(imageView)
        }
    }
}
