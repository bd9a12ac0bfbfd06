/*
 * Collects a new body-scale user's gender, birthday, height and target weight, writing each choice
 * into the view model's preCreateUser and its display texts. Tapping a row builds its picker
 * dialog if needed, seeds it from the current value or a default, then shows it. The next-step
 * button checks that birthday, height and weight are set before asking the view model to update
 * user info. A true updateSuccess opens the weighing guide and finishes; leaving by toolbar or
 * back key sets shareVM.userGuideBack first.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.guide

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.guide.vm.BodyScaleUserGuideVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleConstants
import com.nortevik.component.healthy.device.bodyscale.utils.TextConfig
import com.nortevik.component.healthy.device.bodyscale.view.OneWheelDialog
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.common.utils.TimeUtil
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityUserGuideBinding
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.widget.dialog.datepick.DatePickerDialog
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * 用户引导-用户参数设置
 */
class BodyScaleUserGuideActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityUserGuideBinding,BodyScaleUserGuideVM>() {

    /**
     * Each picker is built on first tap and reused while its weak reference still resolves; once
     * cleared, the next tap builds a new one.
     */
    var dateDialog:WeakReference<DatePickerDialog>? = null
    var weightDialog:WeakReference<OneWheelDialog<Int>>? = null
    var heightDialog:WeakReference<OneWheelDialog<Int>>? = null

    override fun getToolbarView(): ConstraintLayout {
        return binding.toolbar.mvvmToolbar
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_user_guide
    }

    override fun createViewModel(activity: FragmentActivity): BodyScaleUserGuideVM {
        // The view model is scoped to this activity through ViewModelProvider(this); the activity
        // argument is not used.
        return ViewModelProvider(this).get(BodyScaleUserGuideVM::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setCallback {
            back()
        }
        binding.clMale.setOnClickListener {
            // The male row passes 2 and the female row 1; the weight default below treats gender 2
            // as the male case.
            viewModel.genderSelect(2)
        }
        binding.clFemale.setOnClickListener {
            viewModel.genderSelect(1)
        }
        binding.rlBirthday.click {
            if (null == dateDialog?.get()){
                initDateDialog()
            }
            // A stored birthday is parsed with the server format and preselected, falling back to
            // today if parse returns null; with no birthday the picker opens on the fixed default
            // date.
            if (!TextUtils.isEmpty(viewModel.preCreateUser.birthday)){
                val currentDate = Calendar.getInstance()
                currentDate.time = BodyScaleConstants.DATE_FORMAT_SERVER.parse(viewModel.preCreateUser.birthday)?: Date()
                dateDialog?.get()?.setSelectDate(currentDate)
            }else{
                val defaultDate = Calendar.getInstance()
                defaultDate.time = BodyScaleConstants.DATE_FORMAT_SERVER.parse("1990-06-15")?: Date()
                dateDialog?.get()?.setSelectDate(defaultDate)
            }
            dateDialog?.get()?.show()
        }
        binding.rlHeight.click {
            if (null == heightDialog?.get()){
                initHeightDialog()
            }
            // A height of 0.0 counts as unset and preselects 170; a stored height is truncated to
            // Int for the wheel, so 172.6 would show as 172.
            if (0.0 != viewModel.preCreateUser.heightCm){
                heightDialog?.get()?.setSelectData(viewModel.preCreateUser.heightCm.toInt())
            }else{
                heightDialog?.get()?.setSelectData(170)
            }
            heightDialog?.get()?.show()
        }
        binding.rlWeight.click {
            if (null == weightDialog?.get()){
                initWeightDialog()
            }
            // Weight is kept in grams but the wheel works in kilograms; 0 means unset and
            // preselects 75 for gender 2, else 50, while a stored 68500 g shows as 68 through
            // integer division.
            if (0 == viewModel.preCreateUser.targetWeightG){
                if (viewModel.preCreateUser.gender == 2) {
                    weightDialog?.get()?.setSelectData(75)
                }else{
                    weightDialog?.get()?.setSelectData(50)
                }
            }else{
                weightDialog?.get()?.setSelectData(viewModel.preCreateUser.targetWeightG/1000)
            }
            weightDialog?.get()?.show()
        }
        // Checks run in order and only the first missing field's toast is shown; gender is not
        // checked here.
        binding.tvNextStep.click {
            if (TextUtils.isEmpty(viewModel.preCreateUser.birthday)){
                viewModel.showToast(getString(R.string.healthy_birthday_setting_tip_please))
                return@click
            }
            if (0.0 == viewModel.preCreateUser.heightCm){
                viewModel.showToast(getString(R.string.healthy_height_setting_tip_please))
                return@click
            }
            if (0 == viewModel.preCreateUser.targetWeightG){
                viewModel.showToast(getString(R.string.healthy_weight_setting_tip_please))
                return@click
            }
            viewModel.updateUserInfo(this@BodyScaleUserGuideActivity)
        }
    }

    fun initDateDialog() {
        val mDatePicker = DatePickerDialog.init(supportFragmentManager)
        mDatePicker.setTitle(getString(R.string.healthy_your_birthday))
        mDatePicker.setSelectRange(viewModel.getStartTime(), viewModel.getEndTime())
        // The local mDatePicker keeps the dialog strongly reachable while the listener is
        // attached.
        dateDialog = WeakReference(mDatePicker)
        dateDialog?.get()?.setOnDateSelectListener(object : DatePickerDialog.OnDateSelectListener {
            override fun onDateSelect(date: Calendar) {
                // The same date is kept in two forms: MM/dd/yyyy for the on-screen text and the
                // server format for the stored birthday.
                val dateStr = MelranixDateFormatUtils.dateFormatForDate(date.time,"MM/dd/yyyy")
                val birthday = BodyScaleConstants.DATE_FORMAT_SERVER.format(date.time)
                viewModel.preCreateUser.birthday = birthday
                viewModel.birthdayText.set(dateStr)
                // The low-age tip is hidden when checkDateBeyondAge(10, date) is true and shown
                // otherwise, and it updates on every selection.
                if (TimeUtil.checkDateBeyondAge(10,date.time)) {
                    binding.tvLowAgeTip.visibility = View.GONE
                }else{
                    binding.tvLowAgeTip.visibility = View.VISIBLE
                }
            }
        })
    }

    fun initHeightDialog(){
        // The wheel starts at position 0; the row's click handler then moves it to the stored or
        // default height through setSelectData.
        val builder = OneWheelDialog.init(supportFragmentManager, OneWheelDialog.OneWheelDialogConfig(
            title = getString(R.string.healthy_your_height),
            dataList = BodyScaleConstants.HEIGHT_DEFAULT_RANGE,
            position = 0,
            indicatorTextConfig = OneWheelDialog.IndicatorTextConfig(
                textConfig = TextConfig(R.string.healthy_cm),
                margin = DensityUtils.dp2px(this@BodyScaleUserGuideActivity,20f)
            )
        ))
        heightDialog = WeakReference(builder)
        // Confirming stores the picked value as centimetres in heightCm and shows it with a
        // literal "cm" suffix, e.g. 172 becomes "172 cm".
        heightDialog?.get()?.onWheelConfirmClick = {
            viewModel.preCreateUser.heightCm = it.value.toDouble()
            viewModel.heightText.set("${it.value} cm")
        }
    }

    fun initWeightDialog(){
        val builder = OneWheelDialog.init(supportFragmentManager, OneWheelDialog.OneWheelDialogConfig(
            title = getString(R.string.healthy_weight_target),
            dataList = BodyScaleConstants.WEIGHT_DEFAULT_RANGE,
            position = 0,
            indicatorTextConfig = OneWheelDialog.IndicatorTextConfig(
                textConfig = TextConfig(R.string.healthy_kg),
                margin = DensityUtils.dp2px(this@BodyScaleUserGuideActivity,20f)
            )
        ))
        weightDialog = WeakReference(builder)
        // Confirming converts kilograms to grams for storage, e.g. 68 becomes 68000, and the text
        // uses the localized kg unit.
        weightDialog?.get()?.onWheelConfirmClick = {
            viewModel.preCreateUser.targetWeightG = it.value*1000
            viewModel.weightText.set("${it.value} ${getString(R.string.healthy_kg)}")
        }
    }

    override fun initViewObservable() {
        viewModel.updateSuccess.observe(this){
            // Only a true value moves on, once: the account info the view model watches reports
            // at once and again after its refresh, while this guide may not have closed yet.
            // Finishing keeps this guide out of the back stack.
            if (it == true && !isFinishing){
                //启动去称重页面
                ActivityUtils.startActivity(BodyScaleWeightingGuideActivity::class.java)
                finish()
            }
        }
    }

    /**
     * The back key goes through back() as well, so userGuideBack is set the same way as with the
     * toolbar button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        back()
    }

    fun back(){
        // The flag is set on the shared view model before finish(), so it is in place while this
        // activity closes.
        shareVM.userGuideBack.value = true
        finish()
    }
}
