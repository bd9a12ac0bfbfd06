/*
 * Shows a weighing history list for one query window. Launch extras pick the window and the
 * time-of-day filter, refreshData asks the view model for matching records, and the showDataList
 * observer groups them by day off the main thread before it replaces the adapter's rows. A tap on
 * a row opens the detail screen, but only for adult users. A long press hands the record to the
 * inherited delete dialog, and onDeleteCompleted reloads the same window so the list reflects the
 * deletion.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weight

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.WeightHistoryDataType
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.CalendarSelectActivity
import com.nortevik.component.healthy.device.bodyscale.ui.weight.adapter.WeightHistoryDataAdapter
import com.nortevik.component.healthy.device.bodyscale.ui.weight.vm.WeightHistoryViewModel
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.QueryType
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightHistoryBinding
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.TimeType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 历史记录界面
 */
class WeightHistoryActivity : WeightDeleteActivity<HealthyBodyScaleActivityWeightHistoryBinding>() {

    override fun layoutId(): Int = R.layout.healthy_body_scale_activity_weight_history

    override fun createViewModel(activity: FragmentActivity): WeightHistoryViewModel =
        ViewModelProvider(this).get(WeightHistoryViewModel::class.java)

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getToolbarView(): ConstraintLayout {
        return binding.toolbar.mvvmToolbar
    }

    /**
     * Reference time for day, week or month queries. It defaults to the current time only when
     * extras exist but lack the key, and it stays 0 when the activity starts with no extras.
     */
    var timestamp: Long = 0

    /**
     * Ordinal index into QueryType.values(), read by refreshData; it stays at ALL when the
     * activity starts without extras.
     */
    var queryType: Int = QueryType.ALL.int

    /**
     * Time-of-day filter code that getTimeType converts: 0 is all day, 1 is morning, and any other
     * value is afternoon.
     */
    var timeType: Int = 0

    var adapter: WeightHistoryDataAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        intent.extras?.let {
            timestamp = it.getLong("timestamp", System.currentTimeMillis())
            queryType = it.getInt("queryType")
            timeType = it.getInt("timeType")
        }

        binding.toolbar.setCallback {
            onBackPressed()
        }

        binding.toolbarTitle = getString(R.string.healthy_history)

        // The download icon is shown from the start; the observer hides it again when the result
        // is empty.
        binding.toolbar.rightIcon.visibility = View.VISIBLE
        binding.toolbar.rightIcon.setImageResource(R.drawable.healthy_icon_download)
        binding.toolbar.rightIcon.setOnClickListener {
            // Opens the calendar picker and passes fromPage to identify this screen as the caller.
            val intent = Intent(this, CalendarSelectActivity::class.java)
            intent.putExtra("fromPage", "WeightHistoryActivity")
            ActivityUtils.startActivity(intent)
        }

        binding.rvHistoryData.layoutManager = LinearLayoutManager(this)
        // Group and item layouts are given for header rows and record rows. The list starts with
        // no data and is filled by the observer, and the adult flag is fixed when the adapter is
        // created.
        adapter = WeightHistoryDataAdapter(
            R.layout.healthy_body_scale_weightdata_list_history_group,
            R.layout.healthy_body_scale_item_weightdata_list_history,
            null, viewModel.isAdultUser()
        )
        binding.rvHistoryData.adapter = adapter

        adapter?.onHistoryDataItemClickListener =
            object : WeightHistoryDataAdapter.OnHistoryDataItemClickListener {
                override fun onClick(weightHistoryDataType: WeightHistoryDataType) {
                    // Detail navigation is offered only to adult users; for any other user a tap
                    // does nothing.
                    if (viewModel.isAdultUser()) {
                        val intent = Intent(
                            this@WeightHistoryActivity,
                            WeightDetailActivity::class.java
                        )
                        intent.putExtra(
                            "weight_data",
                            weightHistoryDataType.historyData
                        )
                        startActivity(intent)
                    }

                }
            }

        adapter?.onHistoryDataItemLongClickListener =
            object :
                WeightHistoryDataAdapter.OnHistoryDataItemLongClickListener {
                override fun onLongClick(weightHistoryDataType: WeightHistoryDataType) {
                    // Deletion is left to the inherited dialog; this screen reloads its data in
                    // onDeleteCompleted.
                    showDeleteDialog(weightHistoryDataType.historyData)
                }
            }

        // Initial load, run after the adapter exists so the first emitted list has somewhere to
        // go.
        refreshData()
    }

    override fun onDeleteCompleted() {
        refreshData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showDataList.observe(this, {
            // A null or empty result shows the empty view and hides both the list and the download
            // icon.
            if (it.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.rvHistoryData.visibility = View.GONE
                binding.toolbar.rightIcon.visibility = View.GONE
            } else {
                // Grouping runs on the computation scheduler, and the adapter is updated back on
                // the main thread. Old rows are cleared first, so each emission replaces the list
                // instead of appending to it.
                val observable = Observable.just(it)
                    .observeOn(Schedulers.computation())
                    .map {
                        groupWeightDataByDay(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        adapter?.data?.clear()
                        adapter?.addData(it)
                    }, {
                        LogHelper.e("WeightHistoryActivity", "groupWeightDataByDay == ${it.message}")
                    })
                // Ties the subscription to the activity's lifetime, so a late result does not
                // reach views after destruction.
                disposeOnDestroy(observable)
            }
        })
    }

    fun getTimeType(timeType: Int): TimeType {
        return when (timeType) {
            0 -> TimeType.ALL_DAY
            1 -> TimeType.AM
            else -> TimeType.PM
        }
    }


    /**
     * Buckets records by the day BodyScaleUtil.convertToDay returns. Days keep the order in which
     * they are first seen, because mutableMapOf is insertion-ordered, and records keep input order
     * within a day. Each day then gives a header row built from its first record, followed by one
     * row per record. Example: inputs A(day 1), B(day 2), C(day 1) give [A header, A, C, B header,
     * B].
     */
    fun groupWeightDataByDay(weightList: List<ScaleWeightDataEntity>): List<WeightHistoryDataType> {
        return ArrayList<WeightHistoryDataType>().apply {
            val weightMap = mutableMapOf<Long, ArrayList<ScaleWeightDataEntity>>()
            weightList.forEach {
                val currentDay = BodyScaleUtil.convertToDay(it.timestamp)
                weightMap.getOrPut(currentDay) { arrayListOf() }
                    .add(it)
            }
            weightMap.values.forEach { historyDataList ->
                add(WeightHistoryDataType(historyDataList[0], true))
                historyDataList.forEach {
                    add(WeightHistoryDataType(it, false))
                }
            }
        }
    }

    fun refreshData() {
        // DAY and RANGE both query the single day at timestamp; any value not listed falls back to
        // the full history.
        when (QueryType.values()[queryType]) {
            QueryType.DAY -> queryAllDataByDay(timestamp)
            QueryType.RANGE -> queryAllDataByDay(timestamp)
            QueryType.WEEK -> queryAllDataByWeek(timestamp)
            QueryType.MONTH -> queryAllDataByMonth(timestamp)
            QueryType.ALL -> queryAllData()
            else -> queryAllData()
        }
    }

    fun queryAllDataByDay(timestamp: Long) {
        viewModel.queryAllDataByDay(timestamp, getTimeType(timeType))
    }

    fun queryAllDataByWeek(timestamp: Long) {
        viewModel.queryAllDataByWeek(timestamp, getTimeType(timeType))
    }

    fun queryAllDataByMonth(timestamp: Long) {
        viewModel.queryAllDataByMonth(timestamp, getTimeType(timeType))
    }

    fun queryAllData() {
        viewModel.queryAllData()
    }

    override fun onDestroy() {
        // Clears the list held in the view model's LiveData before teardown.
        viewModel.showDataList.postValue(null)
        super.onDestroy()
    }
}
