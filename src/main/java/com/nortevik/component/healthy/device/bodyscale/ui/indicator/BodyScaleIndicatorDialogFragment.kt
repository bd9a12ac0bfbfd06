/*
 * Shows a full-screen bottom sheet with a swipeable pager of body scale health indicators and a
 * sliding tab strip above it. The companion init sets the fragment manager, animation style and
 * full-screen mode. setData then stores the indicator list, the weight record and the page to
 * open, and returns the same dialog so the calls chain. When the sheet's view is converted, the
 * list and record go to IndicatorFragmentAdapter, which builds one page per item, and the tabs are
 * bound to that pager.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.indicator

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.ui.indicator.adapter.IndicatorFragmentAdapter
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.flyco.tablayout.SlidingTabLayout

class BodyScaleIndicatorDialogFragment : BaseBottomSheetDialog<BodyScaleIndicatorDialogFragment>() {

    /**
     * Starts empty from the init block, so a dialog built without setData shows no pages instead
     * of failing on an uninitialised lateinit.
     */
    private lateinit var list: List<HealthIndexItem>
    private var scaleWeightData: ScaleWeightDataEntity? = null
    private var position = 0
    override fun layoutView(): View? {
        return null
    }

    override fun layoutRes(): Int {
        return R.layout.healthy_body_scale_dialog_indicator
    }

    init {
        list = ArrayList()
    }

    fun setData(list: List<HealthIndexItem>,
        scaleWeightData: ScaleWeightDataEntity?, position: Int): BodyScaleIndicatorDialogFragment {
        this.list = list
        this.scaleWeightData = scaleWeightData
        this.position = position
        return this
    }

    override fun viewHandler(): BottomSheetViewHandlerListener {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                // With no host activity the dialog dismisses itself and skips building the pager.
                if (activity == null) {
                    dialog.dismiss()
                    return
                }
                val viewPager2 = holder.getView<ViewPager2>(R.id.viewPager)
                val slidingTabLayout = holder.getView<SlidingTabLayout>(R.id.tabLayout)
                viewPager2.adapter = IndicatorFragmentAdapter(this@BodyScaleIndicatorDialogFragment, list,
                    scaleWeightData)
                slidingTabLayout.setViewPager(viewPager2)
                // An out-of-range position is ignored, for example 5 with a 3-item list, and the
                // pager stays on its first page. A valid position is jumped to without smooth
                // scrolling.
                if (list.size > position) {
                    viewPager2.setCurrentItem(position, false)
                }
            }
        }
    }

    companion object {
        fun init(manager: FragmentManager): BodyScaleIndicatorDialogFragment {
            val data = BodyScaleIndicatorDialogFragment()
            data.setFragmentManager(manager)
            data.setAnimStyle(R.style.DialogAnimationOfPicker)
            data.setFullScreen(true)
            return data
        }
    }
}
