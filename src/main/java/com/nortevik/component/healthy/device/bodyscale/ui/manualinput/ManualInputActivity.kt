/*
 * Manual entry screen for a body-scale record, where the user picks a date, time, weight and (for
 * adults only) body fat through wheel and picker dialogs. Each dialog is built lazily on the first
 * tap of its row and then reused. On each open it is primed from the view model's preSaveData.
 * Each selection is written back into the view model, which holds the pending record and its
 * display strings. The confirm button stays disabled until a weight is picked, and tapping it
 * hands the record to the view model's save.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.manualinput

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.manualinput.vm.ManualInputVM
import com.nortevik.component.healthy.device.bodyscale.view.wheel.BodyFatDecimalDialog
import com.nortevik.component.healthy.device.bodyscale.view.wheel.WeightDecimalDialog
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleManualInputBinding
import com.nortevik.vesyncbase.widget.dialog.TimePickerDialog
import com.nortevik.vesyncbase.widget.dialog.datepick.DatePickerDialog
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 *
 * Description: 手动录入
 *
 */
class ManualInputActivity : BaseBodyScaleActivity<HealthyBodyScaleManualInputBinding, ManualInputVM>() {

    /**
     * Each picker is held through a WeakReference, so every click handler checks get() for null
     * and rebuilds the dialog through its init method whenever the reference is unset or has been
     * cleared.
     */
    private var dateDialog: WeakReference<DatePickerDialog>? = null
    private var timeDialog: WeakReference<TimePickerDialog>? = null
    private var weightDialog: WeakReference<WeightDecimalDialog>? = null
    private var bodyFatDialog: WeakReference<BodyFatDecimalDialog>? = null

    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_manual_input
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): ManualInputVM {
        return ViewModelProvider(this).get(ManualInputVM::class.java)
    }

    override fun getToolbarView(): ConstraintLayout {
        return binding.toolbar.mvvmToolbar
    }

    override fun initView(bundle: Bundle?) {

        // Going back from the toolbar just finishes the screen, so nothing held in preSaveData is
        // saved.
        binding.toolbar.setCallback { finish() }

        binding.toolbar.rightTv.setText(R.string.common_confirm)

        binding.toolbar.rightTv.visibility = View.VISIBLE
        // Confirm starts disabled and greyed. Only a weight selection in initWeightDialog
        // re-enables and recolours it, so date or time changes alone cannot make the record
        // savable.
        binding.toolbar.rightTv.isEnabled = false
        binding.toolbar.rightTv.setTextColor(
            ContextCompat.getColor(this@ManualInputActivity, R.color.color_45000000)
        )

        // Non-adult users never see the body fat row, so its dialog cannot be opened for them.
        if (!viewModel.isAdultUser()) {
            binding.rlBodyFat.visibility = View.GONE
        }

        /**
         * 点击，弹出日期选择器
         */
        binding.rlDate.click {
            if (dateDialog?.get() == null) {
                initDateDialog()
            }
            dateDialog?.get()?.apply {
                val calendar = Calendar.getInstance().apply {
                    // preSaveData.timestamp is multiplied by 1000 to get the milliseconds Calendar
                    // expects, e.g. 86400 becomes 86400000.
                    timeInMillis = viewModel.preSaveData.timestamp * 1000
                }
                setSelectDate(calendar)
            }
            dateDialog?.get()?.show()
        }
        binding.rlTime.click {
            if (timeDialog?.get() == null) {
                initTimeDialog()
            }
            timeDialog?.get()?.apply {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = viewModel.preSaveData.timestamp * 1000
                }
                setSelectTime(calendar)
            }
            timeDialog?.get()?.show()
        }
        binding.rlWeight.click {
            if (weightDialog?.get() == null) {
                initWeightDialog()
            }
            weightDialog?.get()?.apply {
                // weightG is divided by 1000 to give the kilogram value the wheel shows, e.g.
                // 65500 becomes 65.5.
                setSelect(viewModel.preSaveData.weightG / 1000.00)
                show()
            }
        }
        binding.rlBodyFat.click {
            if (bodyFatDialog?.get() == null) {
                initBodyFatDialog()
            }
            bodyFatDialog?.get()?.apply {
                // A bfr of 0.0 counts as unset, so the wheel opens at 21.0. Any other stored value
                // is shown as it is.
                setSelect(if (viewModel.preSaveData.bfr == 0.0) 21.0 else viewModel.preSaveData.bfr)
                show()
            }
        }

        binding.toolbar.rightTv.click {
            // Saving is delegated wholly to the view model, using whatever preSaveData holds at
            // that moment.
            viewModel.save()
        }
    }

    /**
     * 初始化日期窗口
     */
    fun initDateDialog() {
        val dateDialog = DatePickerDialog.init(supportFragmentManager)
        with(dateDialog) {
            setTitle(this@ManualInputActivity.getString(R.string.healthy_date))
            // Selectable dates are limited to the range the view model reports, so the wheel
            // cannot offer dates outside it.
            setSelectRange(viewModel.getStartTime(), viewModel.getEndTime())
            setOnDateSelectListener(object : DatePickerDialog.OnDateSelectListener {
                override fun onDateSelect(date: Calendar) {
                    // The chosen Calendar goes to dateChange. The time dialog's listener likewise
                    // passes its Calendar to timeChange.
                    viewModel.dateChange(date)
                }
            })
        }
        this.dateDialog = WeakReference(dateDialog)
    }


    /**
     * 初始化时间窗口
     */
    fun initTimeDialog() {
        val timeDialog = TimePickerDialog.init(supportFragmentManager)
        with(timeDialog) {
            setTitle(this@ManualInputActivity.getString(R.string.healthy_time))
            setOnTimeSelectListener(object : TimePickerDialog.OnTimeSelectListener {
                override fun onDateSelect(date: Calendar) {
                    viewModel.timeChange(date)
                }
            })
        }
        this.timeDialog = WeakReference(timeDialog)
    }

    fun initWeightDialog() {
        val dialog = WeightDecimalDialog.init(supportFragmentManager).apply {
            setTitle(this@ManualInputActivity.getString(R.string.healthy_weight))
            setOnSelectedListener(object : WeightDecimalDialog.OnSelectedListener {
                // The weight comes back in kilograms. It is stored through weightKgChange and also
                // formatted for display, e.g. 65.5 becomes "65.5 " plus the kg string. Both steps
                // run before confirm is enabled.
                override fun onItemSelected(weight: Double, int: Int, decimal: Int, unitName: String) {
                    viewModel.weightKgChange(weight)
                    viewModel.weightStr.set("$weight ${this@ManualInputActivity.getString(R.string.healthy_kg)}")
                    binding.toolbar.rightTv.setTextColor(
                        ContextCompat.getColor(this@ManualInputActivity, R.color.color_00c1bc)
                    )
                    binding.toolbar.rightTv.isEnabled = true
                }
            })
        }
        weightDialog = WeakReference(dialog)
    }

    fun initBodyFatDialog() {
        val dialog = BodyFatDecimalDialog.init(supportFragmentManager).apply {
            setTitle(this@ManualInputActivity.getString(R.string.healthy_body_fat))
            setOnSelectedListener(object : BodyFatDecimalDialog.OnSelectedListener {
                override fun onItemSelected(weight: Double, int: Int, decimal: Int) {
                    // Body fat is written straight into preSaveData.bfr rather than through a
                    // view-model method. bodyFatStr is then set for display, and the confirm
                    // button state is left unchanged.
                    viewModel.preSaveData.apply {
                        bfr = weight
                    }

                    viewModel.bodyFatStr.set("$weight ${this@ManualInputActivity.getString(R.string.healthy_percent)}")
                }
            })
        }
        bodyFatDialog = WeakReference(dialog)
    }


}
