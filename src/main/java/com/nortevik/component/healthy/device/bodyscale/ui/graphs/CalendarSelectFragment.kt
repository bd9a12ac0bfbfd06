/*
 * Drives the calendar picker. It bounds the calendar by the current user's recorded days, marks
 * the days that have data and acts on a confirmed date range. For the data graphs caller, the
 * range goes into the shared view model as second timestamps and the screen closes. For any other
 * caller, the range is queried, and the weight records are written to a CSV file and offered
 * through a share chooser while a progress dialog runs. subscribeUi relies on fromPage,
 * dateGraphDataType and progressDialog having been set by initView.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.graphs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.CalendarSelectViewModel
import com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.callback.ConfirmSelectDateCallback
import com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.entity.DayTimeEntity
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentCalendarSelectBinding
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.BR
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import com.nortevik.vesyncbase.database.sql.TimeType
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.progress.DialogProgressCircle

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CalendarSelectFragment : BaseMvvmFragment<HealthyBodyScaleFragmentCalendarSelectBinding, CalendarSelectViewModel>()  {
    companion object {
        @JvmField
        val TAG: String = CalendarSelectFragment::class.java.simpleName
    }

    /**
     * Created in initView; the progress observer and dismissDialog read it, so they must not run
     * before that or lateinit throws.
     */
    lateinit var progressDialog: DialogProgressCircle

    /**
     * "DataGraphsActivity" selects range mode that returns to the graphs, and any other value
     * selects export; "WeightHistoryActivity" also forces the weight data type in subscribeUi.
     */
    var fromPage: String = "DataGraphsActivity"
    /**
     * subscribeUi uses this value as an index into BodyScaleChartDataType.values().
     */
    var dateGraphDataType = BodyScaleChartDataType.WEIGHT_KG.type


    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_fragment_calendar_select
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Scoped to the activity, so the host activity and this fragment share one view model and its
     * shareVM.
     */
    override fun createViewModel(frament: Fragment): CalendarSelectViewModel {
        return ViewModelProvider(requireActivity()).get(CalendarSelectViewModel::class.java)
    }

    override fun initView(bundle: Bundle?) {
        SystemBarHelper.setPadding(activity, binding.root)

        fromPage = activity?.intent?.getStringExtra("fromPage") ?: "DataGraphsActivity"
        // When the intent lacks the extra, getIntExtra returns 0; the elvis fallback only covers a
        // null activity or intent.
        dateGraphDataType = activity?.intent?.getIntExtra("data_graph_data_type", 0) ?: BodyScaleChartDataType.WEIGHT_KG.type

        LogHelper.i(TAG, "来自页面：$fromPage")
        var tipText = ""
        // The graphs caller gets setSupportSingle(false) and the range hint; every other caller
        // gets true and the export hint.
        if (fromPage == "DataGraphsActivity") {
            binding.calendarSelectView.setSupportSingle(false)
            tipText = getString(R.string.choose_a_time)
        } else {
            binding.calendarSelectView.setSupportSingle(true)
            tipText = getString(R.string.choose_a_time_export_data)

        }

        binding.calendarSelectView.setTipsText(tipText)

        progressDialog = DialogProgressCircle(activity)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        subscribeUi()
    }

    /**
     * Starts the day query first, then wires the observers, with this fragment as their lifecycle
     * owner, and the view's confirm and cancel callbacks.
     */
    fun subscribeUi() {
        val dataTypes =
            if (fromPage == "WeightHistoryActivity") BodyScaleChartDataType.WEIGHT_KG
            else BodyScaleChartDataType.values()[dateGraphDataType]

        // 1、查询当前用户有数据的那一天（用于设置日历有边界限制的天）
       viewModel.queryLastShowRecordByDay(viewModel.currentUserId, dataTypes, TimeType.ALL_DAY)
        // Each emission rebuilds the range and adapter. With no records the range runs from four
        // months back to today. Otherwise it runs from day 1 of the month of dayWeightData[0] to
        // today, and every record's day is marked.
        viewModel.dayWeightDataList.observe(this) { dayWeightData ->
            if (dayWeightData == null || dayWeightData.isEmpty()) {
                val calendarFirstTime = Calendar.getInstance()
                val calendarLastTime = Calendar.getInstance()
                calendarFirstTime.timeInMillis = System.currentTimeMillis()
                // Calendar.add carries into the year, and MONTH is zero-based. For example, month
                // 1 minus four becomes month 9 of the previous year, and month 5 becomes month 1.
                calendarFirstTime.add(Calendar.MONTH, -4)
                calendarLastTime.timeInMillis = System.currentTimeMillis()

                // The start bound carries day 0 and the end bound today's day of month; the last
                // two arguments are -1 in every entity this fragment builds.
                val startDayTimeEntity = DayTimeEntity(calendarFirstTime.get(Calendar.YEAR), calendarFirstTime.get(Calendar.MONTH), 0, -1, -1)
                val endDayTimeEntity = DayTimeEntity(calendarLastTime.get(Calendar.YEAR), calendarLastTime.get(Calendar.MONTH), calendarLastTime.get(Calendar.DAY_OF_MONTH), -1, -1)

                // 2、将日历有边界的显示的限制传递到页面
                binding.calendarSelectView.setCalendarRange(calendarFirstTime, calendarLastTime, startDayTimeEntity, endDayTimeEntity)
                binding.calendarSelectView.initAdapter()
                binding.calendarSelectView.addListener()
            } else {
                val calendarFirstTime = Calendar.getInstance()
                val calendarLastTime = Calendar.getInstance()
                // Stored timestamps are seconds, so they are scaled to milliseconds; for example,
                // 86400 becomes 86400000.
                calendarFirstTime.timeInMillis = dayWeightData[0].timestamp * 1000L
                // Moving to day 1 makes the range start at the beginning of the first record's
                // month, not on its exact day.
                calendarFirstTime.set(Calendar.DAY_OF_MONTH, 1)
                calendarLastTime.timeInMillis = System.currentTimeMillis()

                val startDayTimeEntity = DayTimeEntity(calendarFirstTime.get(Calendar.YEAR), calendarFirstTime.get(Calendar.MONTH), 0, -1, -1) // 第一条记录的时间
                val endDayTimeEntity = DayTimeEntity(calendarLastTime.get(Calendar.YEAR), calendarLastTime.get(Calendar.MONTH), calendarLastTime.get(Calendar.DAY_OF_MONTH), -1, -1)

                // 2、将日历有边界的显示的限制传递到页面
                binding.calendarSelectView.setCalendarRange(calendarFirstTime, calendarLastTime, startDayTimeEntity, endDayTimeEntity)
                binding.calendarSelectView.initAdapter()
                binding.calendarSelectView.addListener()

                // 3、将具有数据的天传递到页面
                val listDayTimeEntity = ArrayList<DayTimeEntity>()
                (0..dayWeightData.size - 1).forEach { index ->
                    val calendar = Calendar.getInstance()
                    // Each record adds its local year, zero-based month and day, so two records on
                    // one day give two equal entries.
                    calendar.timeInMillis = dayWeightData[index].timestamp * 1000L
                    listDayTimeEntity.add(DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), -1, -1))
                }
                binding.calendarSelectView.setHasDataDayTime(listDayTimeEntity)
            }
        }

        // 4、设置确认按钮回调
        binding.calendarSelectView.setConfirmCallback(object : ConfirmSelectDateCallback {
            // Runs on confirm. Only a range whose start and end days are both non-zero is
            // accepted; anything else shows a toast asking for a period. The start is set to
            // 00:00:00.000 of its day and the end to 23:59:59.999. Both are then converted to
            // seconds by integer division, so the end lands on the last second of the last day.
            override fun selectDateRange(startTimeEntity: DayTimeEntity, endTimeEntity: DayTimeEntity, isRangeDate: Boolean) {
                LogHelper.i(TAG, "获取到起始时间和结束时间:" + startTimeEntity.getCalendarTime().timeInMillis + " - " + endTimeEntity.getCalendarTime().timeInMillis)
                if (isRangeDate && startTimeEntity.day != 0 && endTimeEntity.day != 0) {
                    val startCalendar = Calendar.getInstance()
                    val endCalendar = Calendar.getInstance()
                    (startCalendar.set(Calendar.YEAR, startTimeEntity.year)).run {
                        startCalendar.set(Calendar.MONTH, startTimeEntity.month)
                        startCalendar.set(Calendar.DAY_OF_MONTH, startTimeEntity.day)
                        startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        startCalendar.set(Calendar.MINUTE, 0)
                        startCalendar.set(Calendar.SECOND, 0)
                        startCalendar.set(Calendar.MILLISECOND, 0)
                    }

                    (endCalendar.set(Calendar.YEAR, endTimeEntity.year)).run {
                        endCalendar.set(Calendar.MONTH, endTimeEntity.month)
                        endCalendar.set(Calendar.DAY_OF_MONTH, endTimeEntity.day)
                        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                        endCalendar.set(Calendar.MINUTE, 59)
                        endCalendar.set(Calendar.SECOND, 59)
                        endCalendar.set(Calendar.MILLISECOND, 999)
                    }

                    // The graphs caller reads firstTimestamp and lastTimestamp from the shared
                    // view model, with isFromCalendarPage set to true, and this screen closes.
                    if (fromPage == "DataGraphsActivity") {
                        viewModel.shareVM.firstTimestamp.value = startCalendar.timeInMillis / 1000L
                        viewModel.shareVM.lastTimestamp.value = endCalendar.timeInMillis / 1000L
                        viewModel.shareVM.isFromCalendarPage.value = true
                        activity?.onBackPressed()
                    } else {
                        // Export path: the flag is cleared, and the query result arrives through
                        // the allWeightDataList observer below.
                        viewModel.shareVM.isFromCalendarPage.value = false
                        // 查询该范围内的数据
                        viewModel.queryAllRecordByTimeInterval(startCalendar.timeInMillis / 1000, endCalendar.timeInMillis / 1000)
                    }
                } else {
                    ToastUtils.showShort(R.string.body_fat_choose_a_time_period_to_track_the_data)
                }
            }

            override fun selectSingleDate(timeEntity: DayTimeEntity) {
            }
        })

        binding.calendarSelectView.setCancelSelectDateCallback {
            activity?.onBackPressed()
        }

        // 5、监听所有称重数据
        viewModel.allWeightDataList.observe(this) { allWeightDataList ->
            LogHelper.d(TAG, "查询到的称重数据" + allWeightDataList)
            // shareWeightData ignores null or empty lists, so no file is written for them.
            shareWeightData(allWeightDataList)
        }

        // A null value is skipped. Only false shows the dialog and resets it to 0. For either
        // non-null value the bar is then stepped from 0 to 97 in one go, and it stays at 97 until
        // dismissDialog sets 100.
        viewModel.showProgressStatus.observe(this) { isShowState ->
            if (isShowState == null) {
                return@observe
            }
            // 显示progress进度框，从0开始
            if (!isShowState) {
                // 显示进度条
                progressDialog.show()
                progressDialog.setProgressValue(0)
            }
            (0..97).forEach { progressDialog.setProgressValue(it) }
        }
    }

    /**
     * 进度条置满后延时关闭弹框
     */
    fun dismissDialog() {
        // Does nothing when the dialog is hidden. Otherwise it fills the bar to 100 and dismisses
        // it after 100 ms on the main thread; the error branch also dismisses, so the dialog is
        // closed either way.
        if (progressDialog.isShowing) {
           progressDialog.setProgressValue(100)
            Observable.just(0).delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                }, {
                    progressDialog.dismiss()
                })
        }
    }

    /**
     * 分享称重数据
     */
    fun shareWeightData(dataList: List<ScaleWeightDataEntity>?) {
        // An empty or null list returns before the old cache files are deleted, so they are kept.
        if (dataList.isNullOrEmpty()) {
            return
        }

        // 0. 删除旧缓存文件
        viewModel.deleteAllResource(File(viewModel.getShareWeightDataPath()))

        // 1. 创建称重数据csv文件
        viewModel.createCSVFile(dataList).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The dialog close is scheduled before sharing starts. On failure, a toast is shown
            // and the dialog is closed as well.
            dismissDialog()
            shareWeightDataFile(it!!)
        }, {
            LogHelper.e(TAG, "shareWeightData throwable:${it.message}")
            ToastUtils.showShort(R.string.export_failed)
            dismissDialog()
        })

    }

    /**
     * Returns quietly when the fragment is detached. API 22 and below get a file Uri; newer
     * versions get a FileProvider content Uri, whose authority, the package name plus
     * ".healthy_file_provider", must match a declared provider covering the CSV's path or
     * getUriForFile throws. The file is sent as text/csv through a chooser, and then the picker
     * closes.
     */
    fun shareWeightDataFile(targetCsvFile: File) {

        val context = activity ?: return
        val shareFileUri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Uri.fromFile(targetCsvFile)
        } else {
            FileProvider.getUriForFile(context.applicationContext, context.application.packageName + ".healthy_file_provider", targetCsvFile)
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
        intent.type = "text/csv"
        startActivity(Intent.createChooser(intent, getString(R.string.share_to)))
        activity?.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the result held in the activity-scoped view model, so a later observer of
        // allWeightDataList gets null, which shareWeightData ignores, instead of the old list.
        viewModel.allWeightDataList.postValue(null)
    }
}
