/*
 * Shows one weight record as a grid of health index items and lets the user delete it. initView
 * reads the record from the intent extra "weight_data", wires the toolbar delete icon to the
 * inherited confirmation dialog, and then builds the RecyclerView from that record. After a
 * successful cloud and local delete, onDeleteCompleted leaves the screen through onBackPressed.
 * Tapping an index item opens a dialog fragment with the full index list and the tapped position.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weight

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.ui.indicator.BodyScaleIndicatorDialogFragment
import com.nortevik.component.healthy.device.bodyscale.ui.weight.adapter.WeightDetailAdapter
import com.nortevik.component.healthy.device.bodyscale.ui.weight.vm.WeightHistoryViewModel
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightDetailBinding
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity

class WeightDetailActivity : WeightDeleteActivity<HealthyBodyScaleActivityWeightDetailBinding>(),
    WeightDetailAdapter.ItemClickListener {

    /**
     * Assigned only in initView; initRecyclerView and the delete icon read it, so initView must
     * set it before either runs.
     */
    lateinit var scaleWeightData: ScaleWeightDataEntity
    private var weightDetailAdapter: WeightDetailAdapter? = null

    override fun layoutId() = R.layout.healthy_body_scale_activity_weight_detail

    override fun createViewModel(activity: FragmentActivity) = ViewModelProvider(activity).get(WeightHistoryViewModel::class.java)

    override fun initVariableId() = BR.viewModel

    override fun getToolbarView(): ConstraintLayout = binding.toolbar.mvvmToolbar

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra falls back to a default entity rather than leaving the property
            // unset.
            scaleWeightData = it.getParcelableExtra<ScaleWeightDataEntity>("weight_data") ?: ScaleWeightDataEntity()
        }

        binding.toolbar.setCallback { onBackPressed() }
        binding.setToolbarTitle(getString(R.string.healthy_measurements))
        binding.toolbar.rightIcon.visibility = View.VISIBLE
        binding.toolbar.rightIcon.setImageResource(R.drawable.body_scale_icon_delete_black)
        binding.toolbar.rightIcon.setOnClickListener {
            showDeleteDialog(scaleWeightData)
        }

        initRecyclerView()
    }

    /**
     * Item animations are zeroed so list changes redraw at once without change animations.
     */
    fun initRecyclerView() {
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).run {
            changeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
            removeDuration = 0
            supportsChangeAnimations = false
        }
        // The activity is passed in as the adapter's ItemClickListener, which routes taps to
        // clickIndicatorItem.
        weightDetailAdapter = WeightDetailAdapter(this).also {
            binding.recyclerView.adapter = it
        }

        // Index items are filled only for adult users; otherwise the adapter keeps no items and
        // the grid stays empty.
        if (viewModel.isAdultUser()) {
            weightDetailAdapter?.setList(
                BodyScaleUtil.createHealthIndexItems(scaleWeightData, viewModel.currentUser.value),
                scaleWeightData
            )
        }

        // The scale config is looked up from the record's own configModel and arithmeticVersion,
        // so the grid layout follows the device and algorithm that produced this measurement.
        val scaleConfig =
            BodyScaleUtil.getScaleConfigByConfigModule(scaleWeightData.configModel, scaleWeightData.arithmeticVersion)
        val layoutType = BodyScaleUtil.obtainLayoutTypeByWeightData(scaleConfig, scaleWeightData)
        // The column count comes from the layout type derived above; for example, a layout type
        // with spanCount 2 gives a two-column grid.
        val layoutManager = GridLayoutManager(this, layoutType.spanCount)
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onDeleteCompleted() {
        onBackPressed()
    }

    /**
     * Opens the indicator dialog with the whole list and the tapped index, so the dialog can show
     * that item in the context of the full list.
     */
    override fun clickIndicatorItem(
        healthIndexList: List<HealthIndexItem>,
        scaleWeightData: ScaleWeightDataEntity?,
        indicatorPosition: Int
    ) {
        BodyScaleIndicatorDialogFragment.init(supportFragmentManager).apply {
            setData(healthIndexList, scaleWeightData, indicatorPosition)
            show()
        }
    }
}
