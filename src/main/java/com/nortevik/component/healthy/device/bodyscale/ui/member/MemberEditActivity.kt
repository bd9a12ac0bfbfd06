/*
 * Screen for adding or editing a body-scale member. It reads the action type, edit flag, a
 * SubUserEntity and a WeightingData from the launching intent into MemberEditVM, then fills the
 * form and toolbar from viewModel.preSaveUser. Name typing, gender taps and the birthday, height
 * and target-weight pickers all write straight into preSaveUser and into the view model's display
 * fields, so preSaveUser is the record that Save validates before calling saveUser. Pickers and
 * image dialogs are built lazily on first tap and kept only through weak references, so a tap
 * rebuilds any dialog whose reference was cleared. Avatar uploads go through the view model, and
 * its imageUploadSuccess event redraws the avatar.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleConstants
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.utils.isPrimaryUser
import com.nortevik.component.healthy.device.bodyscale.utils.TextConfig
import com.nortevik.component.healthy.device.bodyscale.view.OneWheelDialog
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.common.utils.TimeUtil
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMemberEditBinding
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.InputMethodUtils
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import com.nortevik.vesyncbase.widget.dialog.datepick.DatePickerDialog
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The generic arguments tie the activity to its data-binding class and MemberEditVM. The overrides
 * below supply the layout, the binding variable id and the view model to BaseBodyScaleActivity.
 */
class MemberEditActivity: BaseBodyScaleActivity<HealthyBodyScaleActivityMemberEditBinding, MemberEditVM>() {

    /**
     * Each dialog is held weakly, so the activity never keeps it alive by itself. Every caller
     * checks get() for null and rebuilds the dialog before use.
     */
    var dateDialog : WeakReference<DatePickerDialog>? = null
    var heightDialog : WeakReference<OneWheelDialog<Int>>? = null
    var weightDialog : WeakReference<OneWheelDialog<Int>>? = null
    var enableCameraOrPhotosDialog: WeakReference<EnableCameraOrPhotosDialog>? = null
    var takeImageDialog: WeakReference<TakeImageDialog>? = null

    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_member_edit
    }

    /**
     * Binding-variable id under which the view model is set on the layout binding.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Scoped to this activity through ViewModelProvider(this); the activity parameter is not used.
     */
    override fun createViewModel(activity: FragmentActivity): MemberEditVM {
        return ViewModelProvider(this).get(MemberEditVM::class.java)
    }

    /**
     * Hands the base class the root layout of the included toolbar.
     */
    override fun getToolbarView(): ConstraintLayout {
        return binding.toolbar.mvvmToolbar
    }

    /**
     * The extras are read first because initAvatar, initUserInfo and initToolbar all read
     * preSaveUser, isEditMode and actionType. A missing action type passes code 0 to valueOfType.
     * A missing entity or data extra leaves the view model's own preSaveUser or preSaveData in
     * place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.actionType = MemberActionType.valueOfType(intent.getIntExtra("KEY_ACTION_TYPE", 0))
        val editModel = intent.getBooleanExtra("KEY_EDIT_MODEL", false)
        viewModel.title.set(if (editModel) getString(R.string.healthy_member_edit) else getString(R.string.healthy_member_add))
        viewModel.isEditMode = editModel

        intent.getParcelableExtra<SubUserEntity>("KEY_PRE_USER")?.let { viewModel.preSaveUser = it }
        intent.getParcelableExtra<WeightingData>("KEY_PRE_SAVE_DATA")?.let { viewModel.preSaveData = it }

        initAvatar()
        initUserInfo()
        initClick()
        initToolbar()

        // Keeps preSaveUser.nickname in step with the field. Calling setText inside
        // afterTextChanged fires this watcher again; on that pass the text is exactly 50 long, so
        // the else branch runs and the loop ends. Example: pasting 60 characters keeps the first
        // 50, and setSelection(50) puts the cursor at the end.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(p0: Editable) {
                val str = binding.etName.text.toString()
                if (str.length > 50) { // 昵称最长50个字符
                    val subStr = str.substring(0, 50)
                    viewModel.preSaveUser.nickname = subStr
                    binding.etName.setText(subStr)
                    binding.etName.setSelection(50)
                } else {
                    viewModel.preSaveUser.nickname = str
                }
                // Redrawn on every edit so that, with no photo URL, the letter avatar follows the
                // first character of the name.
                initAvatar()
            }

        })
    }

    /**
     * Fills the form only when BodyScaleUtil.checkUserInfoComplete accepts preSaveUser; otherwise
     * the fields keep their layout defaults, as for a new member.
     */
    fun initUserInfo() {
        if(BodyScaleUtil.checkUserInfoComplete(viewModel.preSaveUser)){
            binding.etName.setText(viewModel.preSaveUser.nickname)
            viewModel.genderSelect(viewModel.preSaveUser.gender)
            // The stored birthday is in DATE_FORMAT_SERVER form and is shown as MM/dd/yyyy; a null
            // parse result falls back to the current date.
            val birthday = BodyScaleConstants.DATE_FORMAT_SERVER.parse(viewModel.preSaveUser.birthday) ?: Date()
            viewModel.birthdayText.set(MelranixDateFormatUtils.dateFormatForDate(birthday, "MM/dd/yyyy"))
            checkDateBeyondAge(birthday)
            // Height is shown truncated to whole centimetres, e.g. 172.8 becomes "172 cm".
            viewModel.heightText.set(viewModel.preSaveUser.heightCm.toInt().toString() + " cm")
            // targetWeightG is in grams and integer division drops the remainder, e.g. 72500 shows
            // as 72 kg.
            viewModel.weightText.set((viewModel.preSaveUser.targetWeightG.div(1000)).toString() + " " + getString(R.string.healthy_kg))
        }
    }

    /**
     * Picks one of three looks in order: a circle-cropped Glide load of avatarUrl, else the
     * uppercased first character of the nickname as text, else the default avatar drawable.
     * Exactly one of ivAvatar and tvAvatar is visible afterwards.
     */
    fun initAvatar() {
        if (!TextUtils.isEmpty(viewModel.preSaveUser.avatarUrl)) { // 有图片
            val requestOptions = RequestOptions.bitmapTransform(
                CircleCrop()
            ).placeholder(R.drawable.healthy_default_avatar_nor)
            val builder = Glide.with(this).load(viewModel.preSaveUser.avatarUrl).apply(requestOptions)
            builder.transition(DrawableTransitionOptions().crossFade())
            builder.into(binding.ivAvatar)

            binding.tvAvatar.visibility = View.GONE
            binding.ivAvatar.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(viewModel.preSaveUser.nickname)) { // 有名字
            binding.ivAvatar.visibility = View.GONE
            binding.tvAvatar.visibility = View.VISIBLE
            // The !! relies on the branch test above having found the nickname non-null and
            // non-empty, so substring(0, 1) always has a character to take.
            binding.tvAvatar.text = viewModel.preSaveUser.nickname!!.substring(0, 1).uppercase(Locale.ROOT)
        } else { // 都没有
            binding.tvAvatar.visibility = View.GONE
            binding.ivAvatar.visibility = View.VISIBLE
            binding.ivAvatar.setImageResource(R.drawable.healthy_default_avatar_nor)
        }
    }

    fun initClick() {
        // The toolbar callback closes the screen without saving.
        binding.toolbar.setCallback { finish() }
        // Gender codes: the female option sends 1 and the male option sends 2. The weight picker
        // below reads the same field to choose its default.
        binding.clFemale.setOnClickListener {
            hideSoftInput()
            viewModel.genderSelect(1)
        }
        binding.clMale.setOnClickListener {
            hideSoftInput()
            viewModel.genderSelect(2)
        }
        binding.rlBirthday.click {
            hideSoftInput()
            // Built when no dialog exists yet or its weak reference was cleared. The selected date
            // is reset on every open, so it shows the current birthday, or 1990-06-15 when none is
            // stored.
            if (dateDialog?.get() == null) {
                initDateDialog()
            }
            if (!TextUtils.isEmpty(viewModel.preSaveUser.birthday)) {
                dateDialog?.get()?.setSelectDate(Calendar.getInstance().apply {
                    time = BodyScaleConstants.DATE_FORMAT_SERVER.parse(viewModel.preSaveUser.birthday) ?: Date()
                })
            } else {
                dateDialog?.get()?.setSelectDate(Calendar.getInstance().apply {
                    time = BodyScaleConstants.DATE_FORMAT_SERVER.parse("1990-06-15") ?: Date()
                })
            }
            dateDialog?.get()?.show()
        }
        binding.rlHeight.click {
            hideSoftInput()
            if (heightDialog?.get() == null) {
                initHeightDialog()
            }
            // A height of 0.0 means unset, so the wheel opens at 170 cm; otherwise it opens at the
            // stored height truncated to an integer.
            if (viewModel.preSaveUser.heightCm != 0.0) {
                heightDialog?.get()?.setSelectData(viewModel.preSaveUser.heightCm.toInt())
            } else {
                heightDialog?.get()?.setSelectData(170)
            }
            heightDialog?.get()?.show()
        }
        binding.rlWeight.click {
            hideSoftInput()
            if (weightDialog?.get() == null) {
                initWeightDialog()
            }
            // Zero grams means unset: the wheel opens at 75 kg for gender code 2 and at 50 kg for
            // any other code. Otherwise it opens at the stored target in whole kilograms.
            if (viewModel.preSaveUser.targetWeightG == 0) {
                if(viewModel.preSaveUser.gender == 2){
                    weightDialog?.get()?.setSelectData(75)
                }else {
                    weightDialog?.get()?.setSelectData(50)
                }
            } else {
                weightDialog?.get()?.setSelectData(viewModel.preSaveUser.targetWeightG.div(1000))
            }
            weightDialog?.get()?.show()
        }

        binding.rlPhoto.click {
            hideSoftInput()
            showChangeImageDialog()
        }

        // The checks run in form order and only the first missing field is reported: name,
        // birthday, height (0.0 counts as missing), then target weight (0 counts as missing).
        // saveUser runs only when all four pass.
        binding.tvSave.click {
            if (TextUtils.isEmpty(viewModel.preSaveUser.nickname)) {
                viewModel.showToast(getString(R.string.healthy_name_setting_tip_please))
            } else if (TextUtils.isEmpty(viewModel.preSaveUser.birthday)) {
                viewModel.showToast(getString(R.string.healthy_birthday_setting_tip_please))
            } else if (viewModel.preSaveUser.heightCm == 0.0) {
                viewModel.showToast(getString(R.string.healthy_height_setting_tip_please))
            } else if(viewModel.preSaveUser.targetWeightG == 0){
                viewModel.showToast(getString(R.string.healthy_weight_setting_tip_please))
            } else {
                viewModel.saveUser(this@MemberEditActivity)
            }
        }

        // initToolbar makes this icon visible only in edit mode for a member that is not the
        // primary user. The confirm button, tinted with color_fa584d, calls deleteSubUser; cancel
        // just dismisses.
        binding.toolbar.rightIcon.click {
            IOSMsgDialog.init(supportFragmentManager).apply {
                setTitle(this@MemberEditActivity.getString(R.string.healthy_member_delete_tip))
                setNegativeButton(this@MemberEditActivity.getString(R.string.common_cancel))
                setPositiveButton(this@MemberEditActivity.getString(R.string.common_delete), {
                    viewModel.deleteSubUser()
                }, ContextCompat.getColor(this@MemberEditActivity, R.color.color_fa584d))
                show()
            }
        }
    }

    /**
     * The selectable range comes from the view model's getStartTime and getEndTime. A chosen date
     * is stored in server format on preSaveUser.birthday, shown as MM/dd/yyyy and rechecked for
     * the age tip. These are the same three steps initUserInfo applies to a saved birthday.
     */
    fun initDateDialog() {
        val dialog = DatePickerDialog.init(supportFragmentManager).apply {
            setTitle(this@MemberEditActivity.getString(R.string.healthy_your_birthday))
            setSelectRange(viewModel.getStartTime(), viewModel.getEndTime())
            setOnDateSelectListener(object : DatePickerDialog.OnDateSelectListener {
                override fun onDateSelect(calendar: Calendar) {
                    val timeStr = MelranixDateFormatUtils.dateFormatForDate(calendar.time, "MM/dd/yyyy")
                    viewModel.preSaveUser.birthday = BodyScaleConstants.DATE_FORMAT_SERVER.format(calendar.time)
                    viewModel.birthdayText.set(timeStr)
                    checkDateBeyondAge(calendar.time)
                }
            })
        }
        // Only the weak reference is kept; no other field in this activity holds the dialog.
        dateDialog = WeakReference(dialog)
    }

    /**
     * Shows tvLowAgeTip when TimeUtil.checkDateBeyondAge returns false for age 10 and this date,
     * and hides it otherwise. It only sets the hint and does not block saving.
     */
    fun checkDateBeyondAge(date: Date) {
        if (!TimeUtil.checkDateBeyondAge(10, date)) {
            binding.tvLowAgeTip.visibility = View.VISIBLE
        } else {
            binding.tvLowAgeTip.visibility = View.GONE
        }
    }

    /**
     * Wheel over BodyScaleConstants.HEIGHT_DEFAULT_RANGE with a cm label. The click handler sets
     * the real starting entry before each show, so position 0 is only the initial index.
     */
    fun initHeightDialog() {
        heightDialog = WeakReference(
            OneWheelDialog.init(
                supportFragmentManager,
                OneWheelDialog.OneWheelDialogConfig(
                    title = getString(R.string.healthy_your_height),
                    dataList = BodyScaleConstants.HEIGHT_DEFAULT_RANGE,
                    position = 0,
                    indicatorTextConfig = OneWheelDialog.IndicatorTextConfig(
                        textConfig = TextConfig(R.string.healthy_cm),
                        margin = DensityUtils.dp2px(this, 20f)
                    )
                )
            )
        )
        // Confirm writes the picked value into heightCm as a Double and into the display text,
        // e.g. 168 becomes 168.0 and "168 cm".
        heightDialog?.get()?.onWheelConfirmClick = {
            viewModel.preSaveUser.heightCm = it.value.toDouble()
            viewModel.heightText.set(it.value.toString() + " cm")
        }
    }

    /**
     * Built the same way as the height wheel, but over WEIGHT_DEFAULT_RANGE with a kg label.
     */
    fun initWeightDialog() {
        weightDialog = WeakReference(
            OneWheelDialog.init(
                supportFragmentManager,
                OneWheelDialog.OneWheelDialogConfig(
                    title = getString(R.string.healthy_weight_target),
                    dataList = BodyScaleConstants.WEIGHT_DEFAULT_RANGE,
                    position = 0,
                    indicatorTextConfig = OneWheelDialog.IndicatorTextConfig(
                        textConfig = TextConfig(R.string.healthy_kg),
                        margin = DensityUtils.dp2px(this, 20f)
                    )
                )
            )
        )
        // The wheel works in kilograms while targetWeightG holds grams, so 65 kg is stored as
        // 65000. Readers divide by 1000 to get back to the wheel's value.
        weightDialog?.get()?.onWheelConfirmClick = {
            viewModel.preSaveUser.targetWeightG = it.value * 1000
            viewModel.weightText.set(it.value.toString() + " " + getString(R.string.healthy_kg))
        }
    }

    /**
     * Clearing focus before hiding the keyboard stops the name field from holding the cursor.
     * Called before each gender tap, picker and photo dialog, and in onStop.
     */
    fun hideSoftInput() {
        binding.etName.clearFocus()
        InputMethodUtils.hideSoftInput(binding.etName)
    }

    /**
     * initAvatar reruns after each upload event and reads preSaveUser.avatarUrl again.
     */
    override fun initViewObservable() {
        viewModel.imageUploadSuccess.observe(this) {
            initAvatar()
        }
    }

    /**
     * The title follows isEditMode. In add mode the right icon is hidden; in edit mode it is shown
     * as a delete icon only for a non-primary member. Baby-mode create and choose flows get a
     * close icon on the left, and all other flows get a back arrow.
     */
    fun initToolbar() {
        if (viewModel.isEditMode) {
            viewModel.title.set(resources.getString(R.string.healthy_member_edit))
            if (!viewModel.preSaveUser.isPrimaryUser()) {
                initToolbarRight(true)
            }
        } else {
            viewModel.title.set(resources.getString(R.string.healthy_member_add))
            initToolbarRight(false)
        }
        binding.toolbar.apply {
            if (viewModel.actionType == MemberActionType.BABY_MODE_CREATE || viewModel.actionType == MemberActionType.BABY_MODE_CHOOSE) {
                leftIcon.setImageResource(R.drawable.icon_closed_black)
            } else {
                leftIcon.setImageResource(R.drawable.icon_return_black)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space in the toolbar layout when hidden.
     */
    fun initToolbarRight(visible: Boolean) {
        if (visible) {
            binding.toolbar.rightIcon.visibility = View.VISIBLE
            binding.toolbar.rightIcon.setImageResource(R.drawable.body_scale_icon_delete_black)
        } else {
            binding.toolbar.rightIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Two dialogs chain here. TakeImageDialog is shown first, and its camera and photo callbacks
     * open EnableCameraOrPhotosDialog with isTakeImage set to true or false. Both crop at a 1:1
     * ratio, and a file returned by either goes to viewModel.uploadImage. Each dialog is reused
     * while its weak reference still holds it.
     */
    fun showChangeImageDialog() {
        val cameraOrPhotosDialog = enableCameraOrPhotosDialog?.get()
            ?: EnableCameraOrPhotosDialog.init(supportFragmentManager).apply {
                setNeedCrop(true)
                setOptionsWithAspectRatio(1f, 1f)
                setTakeImageCallback(object : EnableCameraOrPhotosDialog.ImageCallback() {
                    override fun onSuccess(file: File) {
                        viewModel.uploadImage(file)
                    }
                })
            }.also { enableCameraOrPhotosDialog = WeakReference(it) }

        if (takeImageDialog?.get() == null) {
            takeImageDialog = WeakReference(
                TakeImageDialog.init(supportFragmentManager, false).apply {
                    setNeedCrop(true)
                    setOptionsWithAspectRatio(1f, 1f)
                    setTakeImageCallback(object : TakeImageDialog.TakeImageCallback() {

                        override fun onCamera() {
                            cameraOrPhotosDialog.apply {
                                isTakeImage(true)
                                show()
                            }
                        }

                        override fun onPhoto() {
                            cameraOrPhotosDialog.apply {
                                isTakeImage(false)
                                show()
                            }
                        }

                        override fun onSuccess(file: File) {
                            viewModel.uploadImage(file)
                        }
                    })
                }
            )
        }
        takeImageDialog?.get()?.show()
    }

    /**
     * Hides the keyboard whenever the screen stops being visible, for example when another
     * activity comes to the front.
     */
    override fun onStop() {
        super.onStop()
        hideSoftInput()
    }

    companion object {
        /**
         * Writes the four extras that initView reads, under the same keys; entity and data may be
         * null. The activity argument serves only as the Intent's context.
         */
        fun startFrom(
            activity: Activity,
            actionType: MemberActionType,
            editModel: Boolean = false,
            entity: SubUserEntity? = null,
            data: WeightingData? = null
        ) {
            val intent = Intent(activity, MemberEditActivity::class.java).apply {
                putExtra("KEY_ACTION_TYPE", actionType.type)
                putExtra("KEY_EDIT_MODEL", editModel)
                putExtra("KEY_PRE_USER", entity)
                putExtra("KEY_PRE_SAVE_DATA", data)
            }
            ActivityUtils.startActivity(intent)
        }
    }

}
