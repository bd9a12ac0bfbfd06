/*
 * Works out a baby's weight from two stable scale readings: first the adult holding the baby, then
 * the adult alone. Live readings arrive through realTimeWeightingLiveData in subscribeUi. Each
 * stable one goes to weightDataNext, which waits one second and calls handleWeighData. The first
 * call stores the first reading and the second call stores the second. Three seconds later
 * checkState takes the absolute difference and asks searchMatchUser for a matching member. A match
 * opens MemberActivity and no match offers to create a member. The counter haveStableData, the
 * flags firstIn and weightingPageTwo, and the view model's first, second and baby fields carry the
 * state between these steps.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.babymode

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.vm.BabyModeViewModel
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberEditActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityBabyModeWeighingBinding
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BabyModeWeighingActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityBabyModeWeighingBinding, BabyModeViewModel>() {
    companion object {
        const val TAG = "BabyModeWeighingActivity"
    }

    /**
     * Pending one-second timer from weightDataNext; it is disposed whenever a newer reading should
     * take its place.
     */
    var timeSub: Disposable? = null

    /**
     * Becomes true once the first weighing is stored, which stops the early hand-off in
     * subscribeUi.
     */
    var weightingPageTwo = false

    /**
     * Stable reading captured when haveStableData goes from 0 to 1; handleWeighData stores this,
     * not its own argument, as the first weighing.
     */
    var stableDataFirst: WeightingData? = null

    var firstIn = false

    override fun layoutId(): Int = R.layout.healthy_body_scale_activity_baby_mode_weighing

    override fun initVariableId(): Int = BR.viewModel

    /**
     * getZeroValueDisplay also sets this back to 1, which returns the flow to waiting for a second
     * stable reading.
     */
    var haveStableData = 0 // 0无，1.有，2.已经进入二次校验模式

    override fun createViewModel(activity: FragmentActivity): BabyModeViewModel {
        return ViewModelProvider(this).get(BabyModeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        firstIn = true
        SystemBarHelper.setStatusBarDarkMode(this, true)
        binding.toolbar.setCallback {
            // Clears the held reading before leaving, as onBackPressed does.
            viewModel.realTimeWeightingLiveData?.value = null
            onBackPressed()
        }
        binding.toolbar.leftIcon.setImageResource(R.drawable.icon_closed_black)
        // Fills the weight and kg labels before any reading arrives.
        displayWeightingData(WeightingData())
        subscribeUi()
    }

    override fun onBackPressed() {
        viewModel.realTimeWeightingLiveData?.value = null
        super.onBackPressed()
    }

    fun subscribeUi() {
        viewModel.realTimeWeightingLiveData?.observe(this) {
            // A missing or non-positive reading, or incomplete user info, only shows 0.00 and goes
            // no further.
            if (it == null || it.weightG <= 0 || !BodyScaleUtil.checkUserInfoComplete(viewModel.currentUser.value)) {
                binding.tvWeight.text = "0.00"
                return@observe
            }
            // Observing LiveData delivers its current value at once, so the first usable value
            // after opening is skipped as a leftover.
            if (firstIn) {
                firstIn = false
                return@observe
            }
            // After the first stable reading, an unstable one before the timer fires (for example
            // the baby being lifted off) cancels the wait and moves on at once.
            if (haveStableData == 1 && !it.isStable && !weightingPageTwo) {
                timeSub?.dispose()
                handleWeighData(it)
            }
            // 第一次称重完成之前：界面显示实时数据
            // 第二次称重数据与第一次数据不一样的情况下显示实时数据
            if (viewModel.secondWeightingData.get() == null && haveStableData < 2) {
                displayWeightingData(it)
            }
            // A reading can trigger both branches: an unstable one ends the first step above,
            // while a stable one goes on to weightDataNext.
            if (it.isStable) {
                weightDataNext(it)
            }
        }
    }

    /**
     * Moves haveStableData from 0 to 1 on the first stable reading and from 1 to 2 on the next
     * one. Then it restarts the one-second timer, so only the last stable reading within a second
     * is handled.
     */
    fun weightDataNext(data: WeightingData) {
        if (haveStableData == 0) {
            haveStableData = 1
            stableDataFirst = data
        } else if (haveStableData == 1) {
            haveStableData = 2
        }

        timeSub?.dispose()
        timeSub = Observable.just(0)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 处理第一次或者第二次称重
                handleWeighData(data)
            }, {
                LogHelper.e(TAG, "error ${it.message}")
            })
    }

    fun handleWeighData(data: WeightingData) {
        when {
            viewModel.firstWeightingData.get() == null -> {
                // 第一次称重
                LogHelper.d(TAG, "第一次称重的数据 $data")
                // After this, the live display shows the adult weighing alone, starting from zero.
                weightingPageTwo = true
                viewModel.firstWeightingData.set(stableDataFirst)
                binding.tvBabyModeIntroduceTitle.text = getString(R.string.healthy_adult_weigh_in_alone)
                binding.tvWeight.text = getZeroValueDisplay()
                binding.ivBabyModeImg.setImageResource(R.drawable.body_scale_weight_adult_alone2)
                binding.tvMoreTips.text = getString(R.string.healthy_please_weight_yourself)
            }

            viewModel.secondWeightingData.get() == null -> {
                // 第二次称重
                LogHelper.d(TAG, "第二次称重的数据 $data")

                viewModel.firstWeightingData.get()?.run {
                    // 第二次称重数据与第一次一样则直接忽略
                    if (checkWeightingDataTheSame(this, data)) {
                        LogHelper.d(TAG, "第二次称重与第一次相等，则将第二次称重显示清零")
                        binding.tvWeight.text = getZeroValueDisplay()
                        // This return leaves handleWeighData itself, because the lambda passed to
                        // run is inline.
                        return
                    }
                    viewModel.secondWeightingData.set(data)
                    // A three-second pause passes before the difference is computed in checkState.
                    Observable.just(0).delay(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            checkState()
                        }, {
                            LogHelper.e(TAG, "error ${it.message}")
                        })
                }
            }
        }
    }

    fun checkState() {
        viewModel.secondWeightingData.get()?.let { secondData ->
            // 计算两次的差值 给婴儿称重
            val absWeight = Math.abs(secondData.weightG - (viewModel.firstWeightingData.get()?.weightG ?: 0))
            LogHelper.d(TAG, "计算的绝对值 $absWeight")
            when {
                absWeight > 0 -> {
                    // 检查体重是否和婴儿账号匹配，
                    binding.tvBabyModeIntroduceTitle.text = getString(R.string.healthy_baby_weight)
                    binding.tvMoreTipsContainer.visibility = View.INVISIBLE
                    binding.ivBabyModeImg.setImageResource(R.drawable.healthy_body_scale_weight_baby)
                    // The baby reading uses the difference as its weight and copies impedance,
                    // index, stability and timestamp from the second reading.
                    val weightingData = WeightingData()
                    weightingData.weightG = absWeight
                    weightingData.impedance = secondData.impedance
                    weightingData.index = secondData.index
                    weightingData.isStable = secondData.isStable
                    weightingData.timestamp = secondData.timestamp
                    viewModel.babyWeightingData.set(weightingData)
                    LogHelper.d(TAG, "checkState========== weightingData $weightingData")
                    displayWeightingData(weightingData)
                    // searchMatchUser emits whether a member matches this weight. If one matches,
                    // the member chooser opens after three seconds; otherwise a dialog offers to
                    // create one.
                    viewModel.searchMatchUser(absWeight)?.io2Main()?.subscribe({
                        if (it) {
                            val disposable = Observable.just(0).delay(3, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    MemberActivity.startFrom(this, MemberActionType.BABY_MODE_CHOOSE, weightingData)
                                    finish()
                                }, {
                                    LogHelper.e(TAG, "error ${it.message}")
                                })
                            disposeOnDestroy(disposable)
                        } else {
                            showCreateBabyUserDialog(weightingData)
                        }
                    }, { throwable ->
                        LogHelper.e("匹配异常：$throwable")
                    })?.run {
                        disposeOnDestroy(this)
                    }

                }
                absWeight == 0 -> {
                    LogHelper.d(TAG, "第二次称重与第一次相等，则将第二次称重清零")
                    binding.tvWeight.text = getZeroValueDisplay()
                    // Clearing the second weighing lets the next stable reading take the second
                    // branch of handleWeighData again. It also turns the live display back on,
                    // because getZeroValueDisplay has reset haveStableData to 1.
                    viewModel.secondWeightingData.set(null)
                }
                else -> {}
            }
        }
    }

    fun displayWeightingData(weightingData: WeightingData) {
        // The false argument and the configModel are passed as they are; the label always gets the
        // kg unit.
        val weightKg = BodyScaleUtil.weightG2KgString(weightingData.weightG, false, HealthyDeviceManager.configModel)
        binding.tvWeight.text = weightKg
        binding.tvWeightUnit.text = Utils.getApp().getString(R.string.kg)
    }

    /**
     * Besides returning the zero text, this has the side effect of putting haveStableData back to
     * 1.
     */
    fun getZeroValueDisplay(): String {
        val value = "0.00"
        haveStableData = 1
        return value
    }

    fun checkWeightingDataTheSame(data1: WeightingData, data2: WeightingData) =
        data1.isStable && data2.isStable && data1.weightG == data2.weightG && Math.abs(data1.timestamp - data2.timestamp) < 10L

    /**
     * The dialog cannot be dismissed by touching outside it. OK opens MemberEditActivity in
     * BABY_MODE_CREATE mode with the baby reading and closes this screen. Cancel goes back through
     * onBackPressed.
     */
    fun showCreateBabyUserDialog(weightData: WeightingData) {
        val versionDialog = IOSMsgDialog.init(supportFragmentManager)
            .setCancelableOutside(false)
        versionDialog.setTitle(getString(R.string.healthy_crate_baby_member))
        versionDialog.setPositiveButton(getString(R.string.common_ok), {
            MemberEditActivity.startFrom(this, MemberActionType.BABY_MODE_CREATE, false, null, weightData)
            finish()
        }, ContextCompat.getColor(this, R.color.color_00c1bc))
        versionDialog.setNegativeButton(getString(R.string.common_cancel), { onBackPressed() }, ContextCompat.getColor(this, R.color.color_666666))
        versionDialog.show()
    }

    /**
     * Resets the weighing state and calls viewModel.cleanData, so no reading or stage survives
     * this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeSub?.dispose()
        stableDataFirst = null
        haveStableData = 0
        viewModel.cleanData()
    }
}
