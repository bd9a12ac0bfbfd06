/*
 * Shows an air fryer's live status as one of several mutually exclusive panels and routes taps on
 * those panels to other screens or dialogs. Each update from the view model's status LiveData
 * first hides every panel through initVisibility, then shows either the shaking panel or the panel
 * matching cookStatus through refreshUI. Cloud errors reach handleCloudError, which shows the
 * offline or device-error panel and raises a dialog at most once per fragment instance. The
 * arguments written by newInstance are read in two places: fromPage in initParam, and configModel,
 * copied into the view model, in initData.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.databinding.AirfryFragmentDeviceStatusBinding
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.AirfryStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.CookDetailsInfo
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.airfry_fragment_device_status.*

class AirFryStatusFragment : BaseMvvmFragment<AirfryFragmentDeviceStatusBinding, AirFryViewModel>() {
    // Used for standby-panel taps, and as a gate: the device-error dialog in handleCloudError only
    // appears while a listener is set.
    private var listener: OnAirfryStatusListener? = null

    // One Animation object shared by every loading icon; it is created in initView, so refreshUI
    // relies on initView having run first.
    var rotate: Animation? = null
    // These three flags make each dialog kind appear at most once per fragment instance; nothing
    // in this class sets them back to true.
    var isFirstShowError = true
    var isFirstShowOffline = true
    var isFirstShowPullOut = true
    // Value 1 enables the automatic offline dialog and value 2 swaps the standby text; it stays 1
    // until initParam reads the argument.
    var fromPage = 1
    // Last device error code received, reused by setErrorView and by taps on the error panel; it
    // stays 0 until an error arrives.
    var errorCode = 0

    companion object {
        /**
         * dataType is stored under the "fromPage" key and configMod under "configModel", which are
         * the keys initParam and initData read back.
         */
        fun newInstance(dataType: Int, configMod: String): AirFryStatusFragment {
            val fragment = AirFryStatusFragment()
            val bundle = Bundle()
            bundle.putInt("fromPage", dataType)
            bundle.putString("configModel", configMod)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initParam() {
        super.initParam()
        // The !! throws if the fragment has no arguments, so instances must come from newInstance;
        // a Bundle without the key yields 0.
        fromPage = arguments?.getInt("fromPage")!!
    }

    override fun layoutId() = R.layout.airfry_fragment_device_status

    override fun initVariableId() = BR.airFryStatusViewModel

    // The view model is scoped to this fragment through ViewModelProvider(this), not shared with
    // the activity.
    override fun createViewModel(fragment: Fragment): AirFryViewModel {
        return ViewModelProvider(this).get(AirFryViewModel::class.java)
    }

    // Both E1 codes map to the same title, and so do both E2 codes; any other code leaves the
    // error text as it was.
    fun setErrorView() {
        initVisibility()
        view_status_error.visibility = View.VISIBLE
        when (errorCode) {
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_TOP_E1_OPEN -> {
                tv_status_error_text.text = getString(R.string.common_e1_title)
            }
            CloudErrorCode.BYPASS_E2_SHORT, CloudErrorCode.BYPASS_TOP_E2_SHORT -> {
                tv_status_error_text.text = getString(R.string.common_e2_title)
            }
            CloudErrorCode.BYPASS_E3_WARN -> {
                tv_status_error_text.text = getString(R.string.common_e3_title)
            }
        }
    }

    // Returns true for every event, including codes not listed here, which change nothing on
    // screen.
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {//离线
                initVisibility()
                view_status_lost_connection.visibility = View.VISIBLE
                // The offline panel appears on every offline event, but the dialog only on the
                // first one and only when fromPage is 1; the flag is cleared in any case, so
                // opening from another page never shows it later.
                if (isFirstShowOffline) {
                    if (fromPage == 1) {
                        IOSMsgDialog.init(requireActivity().supportFragmentManager,requireActivity())
                            .setTitle(resources.getString(R.string.common_device_offline))
                            .setPositiveButton(resources.getString(R.string.common_okay)).show()
                    }
                }
                isFirstShowOffline = false
            }
            CloudErrorCode.BYPASS_TOP_E2_SHORT, CloudErrorCode.BYPASS_TOP_E1_OPEN, CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT, CloudErrorCode.BYPASS_E3_WARN -> { // device error codes
                // The dialog is skipped when no listener is set or an error was already shown,
                // while the stored code and the error panel are updated in either case.
                if (listener != null && isFirstShowError) {
                    ErrorDialogHelper.show(
                        esc = event.errorCode,
                        supportFragmentManager = requireActivity().supportFragmentManager,
                        resources = resources, context = requireActivity()
                    )
                }
                errorCode = event.errorCode
                isFirstShowError = false
                setErrorView()
            }
        }
        return true
    }

    // Starts the rotation on the looking-for-device icon so it spins until the first status
    // arrives.
    override fun initView(savedInstanceState: Bundle?) {
        rotate =
            AnimationUtils.loadAnimation(activity, R.anim.rotate_anim)?.apply {
                interpolator = LinearInterpolator()
            }
        iv_looking_for_device.setAnimation(rotate)
        iv_looking_for_device.startAnimation(rotate)
        if (fromPage == 2) {
            tv_standby_text.text =
                getString(R.string.air_fryer_cook_this_recipe)
        }
    }

    // Hides all panels and stops the preheat, cooking and keep animations, so a panel switch never
    // leaves a stale spinner running; callers then turn exactly one panel back on.
    fun initVisibility() {
        view_looking_for_device.visibility = View.GONE
        view_status_standby.visibility = View.GONE
        view_status_pullout.visibility = View.GONE
        view_status_heating.visibility = View.GONE
        view_status_preheadEnd.visibility = View.GONE
        view_status_preheat_stop.visibility = View.GONE
        view_status_cooking.visibility = View.GONE
        view_status_cook_stop.visibility = View.GONE
        view_status_keeping.visibility = View.GONE
        view_status_keep_stop.visibility = View.GONE
        view_status_appointing.visibility = View.GONE
        view_status_shaking.visibility = View.GONE
        view_status_lost_connection.visibility = View.GONE
        view_status_error.visibility = View.GONE
        iv_cooking_loading.clearAnimation()
        iv_preheeat_loading.clearAnimation()
        iv_keep_loading.clearAnimation()
    }

    // Only switches a panel on and never hides one, so it depends on initVisibility having run
    // just before, as the LiveData observer does.
    fun refreshUI(it: AirfryStatus) {
        when (it.cookStatus) {
            "standby" -> { //standby
                view_status_standby.visibility = View.VISIBLE
            }
            "heating" -> { //preHeating
                tv_preheat_time.text = KitchenUtils.timeFormatHHMM(it.preheatLastTime)
                iv_preheeat_loading.setAnimation(rotate)
                iv_preheeat_loading.startAnimation(rotate)
                view_status_heating.visibility = View.VISIBLE
            }
            "preheatEnd" -> {//pre-End  点击Continue
                // A preheatEnd status with no cooking steps left is shown as standby rather than
                // the continue-cooking panel.
                if (it.stepArray.isEmpty()) {
                    view_status_standby.visibility = View.VISIBLE
                } else {
                    view_status_preheadEnd.visibility = View.VISIBLE
                }
            }
            "preheatStop" -> {//preheat Paused
                view_status_preheat_stop.visibility = View.VISIBLE
            }
            "cooking" -> { //cooking
                iv_cooking_loading.setAnimation(rotate)
                iv_cooking_loading.startAnimation(rotate)
                view_status_cooking.visibility = View.VISIBLE
                tv_time.text = KitchenUtils.timeFormatHHMM(it.totalTimeRemaining)
            }
            "pullOut" -> { //pullout
                // The pull-out tip pops up automatically only the first time; later pull-out
                // statuses just show the panel, whose tap repeats the tip.
                if (isFirstShowPullOut) {
                    IOSMsgDialog.init(requireActivity().supportFragmentManager).setTitle(getString(R.string.air_fryer_pullout_tip))
                        .setPositiveButton(resources.getString(R.string.common_okay)).show()
                    isFirstShowPullOut = false
                }
                view_status_pullout.visibility = View.VISIBLE
            }
            "cookEnd" -> { //cook end  点击Continue
                view_status_standby.visibility = View.VISIBLE
            }
            "cookStop" -> { //cook paused
                view_status_cook_stop.visibility = View.VISIBLE
            }
            "keeping" -> { //keeping
                // Reads the first step for the keep-warm time, so a keeping status with an empty
                // stepArray throws IndexOutOfBoundsException.
                val cookDetail = it.stepArray[0]
                tv_keep_time.text = KitchenUtils.timeFormatHHMM(cookDetail.cookLastTime)
                iv_keep_loading.setAnimation(rotate)
                iv_keep_loading.startAnimation(rotate)
                view_status_keeping.visibility = View.VISIBLE
            }
            "keepEnd" -> {//keep-End  点击Continue
                view_status_standby.visibility = View.VISIBLE
            }
            "keepStop" -> {//keep-paused
                view_status_keep_stop.visibility = View.VISIBLE
            }
            "appointing" -> { //appointing
                iv_appointing_loading.setAnimation(rotate)
                iv_appointing_loading.startAnimation(rotate)
                tv_appointing.text = resources.getString(R.string.air_fryer_delay_cook_time)
                view_status_appointing.visibility = View.VISIBLE
                tv_appoint_time.text = KitchenUtils.timeFormatHHMM(it.appointLastTime)
            }
            else -> {
                initVisibility()
                view_looking_for_device.visibility = View.VISIBLE
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.initOwner(this)
        // shakeStatus takes priority: when it is nonzero only the shaking panel is shown and
        // cookStatus is ignored for display.
        viewModel.getAirFryStatusLiveData().observe(this) {
            initVisibility()
            if (it.shakeStatus != 0) { //抖动标志位
                view_status_shaking.visibility = View.VISIBLE
            } else {
                refreshUI(it)
            }
        }

        // Every listener below uses the library's global debouncing with a 500 ms window, so a
        // second tap on any of these views within that window is ignored.
        ClickUtils.applyGlobalDebouncing(view_status_standby, 500L) {
            listener?.onClickStandby()
        }
        ClickUtils.applyGlobalDebouncing(view_status_lost_connection, 500L) { //离线
            // Tapping the offline panel always shows the offline dialog, whatever fromPage and
            // isFirstShowOffline are.
            IOSMsgDialog.init(requireActivity().supportFragmentManager,requireActivity())
                .setTitle(resources.getString(R.string.common_device_offline))
                .setPositiveButton(resources.getString(R.string.common_okay)).show()
        }
        ClickUtils.applyGlobalDebouncing(view_status_cooking, 500L) {
            AirFryWorkingActivity.start(viewModel.configMod)
        }
        ClickUtils.applyGlobalDebouncing(view_status_appointing, 500L) {
            ActivityUtils.startActivity(requireActivity(), DelayStartSuccessActivity::class.java)
        }
        ClickUtils.applyGlobalDebouncing(view_status_keep_stop, 500L) {
            AirFryWorkingActivity.start(viewModel.configMod)
        }
        ClickUtils.applyGlobalDebouncing(view_status_keeping, 500L) {
            AirFryWorkingActivity.start(viewModel.configMod)
        }
        ClickUtils.applyGlobalDebouncing(view_status_cook_stop, 500L) {
            AirFryWorkingActivity.start(viewModel.configMod)
        }
        ClickUtils.applyGlobalDebouncing(view_status_preheat_stop, 500L) {
            AirFryWorkingActivity.start(viewModel.configMod)
        }
        ClickUtils.applyGlobalDebouncing(view_status_heating, 500L) {
            AirFryWorkingActivity.start(viewModel.configMod)
        }
        ClickUtils.applyGlobalDebouncing(view_status_preheadEnd, 500L) {
            AirFryWorkingActivity.start(viewModel.configMod)
        }
        ClickUtils.applyGlobalDebouncing(view_status_shaking, 500L) {
            // Checks the latest status at tap time; if there is no value yet, the comparison is
            // false and the working screen opens.
            if (viewModel.getAirFryStatusLiveData().value?.cookStatus == "pullOut") {
                IOSMsgDialog.init(requireActivity().supportFragmentManager,requireActivity()).setTitle(getString(R.string.air_fryer_pullout_tip))
                    .setPositiveButton(resources.getString(R.string.common_okay)).show()
            } else {
                AirFryWorkingActivity.start(viewModel.configMod)
            }
        }
        ClickUtils.applyGlobalDebouncing(view_status_pullout, 500L) { //pullout
            IOSMsgDialog.init(requireActivity().supportFragmentManager, requireActivity()).setTitle(getString(R.string.air_fryer_pullout_tip))
                .setPositiveButton(resources.getString(R.string.common_okay)).show()
        }
        ClickUtils.applyGlobalDebouncing(view_status_error, 500L) { //error
            // Uses the last stored errorCode and, unlike handleCloudError, does not depend on a
            // listener being set.
            ErrorDialogHelper.show(
                esc = errorCode,
                supportFragmentManager = requireActivity().supportFragmentManager,
                resources = resources, context = requireActivity()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to check the Bluetooth connection by MAC each time the fragment
        // resumes, not only on first display.
        viewModel.checkConnectBleByMac()
    }

    override fun initData() {
        super.initData()
        // A missing configModel argument becomes the string "null" through Kotlin's nullable
        // toString, not an empty string.
        viewModel.configMod = arguments?.getString("configModel").toString()
    }

    // Passing null clears the listener, which stops standby callbacks and the automatic
    // device-error dialog.
    fun setListener(listener: OnAirfryStatusListener?) {
        this.listener = listener
    }

    // Implemented by the host to react to taps on the standby panel, the only tap not handled
    // inside this fragment.
    interface OnAirfryStatusListener {
        fun onClickStandby()
    }
}
