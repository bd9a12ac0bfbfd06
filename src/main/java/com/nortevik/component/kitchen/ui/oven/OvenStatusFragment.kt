/*
 * Shows an oven's current state as one panel out of several in a data-bound fragment, driven by
 * OvenStatus updates from OvenViewModel and by cloud error events. Each status update hides every
 * panel through initVisibility, then refreshUI reveals the panel matching cookStatus, with an open
 * door taking over most running states. A one-second CountDownTimer, restarted in onResume and
 * cancelled in onPause, counts down the cooking seconds held in lastTime and hands the cookEnd
 * transition to the view model at zero. handleCloudError swaps in offline or fault panels and
 * raises dialogs, some only once per fragment instance. The fromPage argument set by newInstance
 * changes the standby text and gates the automatic offline dialog.
 */
package com.nortevik.component.kitchen.ui.oven

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.databinding.OvenFragmentDeviceStatusBinding
import com.nortevik.component.kitchen.ui.common.KitchenCookEndActivity
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.OvenViewModel
import com.nortevik.component.kitchen.widget.OpenDoorDialog
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

class OvenStatusFragment : BaseMvvmFragment<OvenFragmentDeviceStatusBinding, OvenViewModel>() {
    /**
     * Remaining cooking time in seconds, one decrement per timer tick; zero means no countdown is
     * running, and each status update resets it before refreshUI seeds it again for the cooking
     * state.
     */
    private var lastTime = 0
    private var timer: CountDownTimer? = null
    private var rotate: Animation? = null
    private var listener: OnOvenStatusListener? = null
    /**
     * Last fault code taken from handleCloudError; setErrorView picks its text from it and the
     * error panel tap reopens its dialog. Stays 0 until a fault event arrives.
     */
    private var errorCode = 0
    private var isFirstShowError = true //故障弹窗只自动弹出一次
    private var isFirstShowOffline = true //离线弹窗只自动弹出一次

    /**
     * Which screen hosts the fragment, overwritten from the arguments in initParam.
     */
    private var fromPage = FROM_PAGE_MAIN

    override fun layoutId(): Int {
        return R.layout.oven_fragment_device_status
    }

    override fun initVariableId(): Int {
        return BR.ovenViewModel
    }

    override fun createViewModel(fragment: Fragment): OvenViewModel {
        return ViewModelProvider(this).get(OvenViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()
        // Throws when arguments is null, so create the fragment through newInstance; a bundle
        // lacking the key yields 0, which matches neither page constant and behaves like neither
        // the main nor the cooking page.
        fromPage = arguments?.getInt(FROM_PAGE)!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // One Animation instance is shared by every loading icon in this fragment, so starting it
        // on one view affects the same object used by the others.
        rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim)
        val lin = LinearInterpolator()
        rotate?.interpolator = lin
        binding.includeStatusNormal.ivLookingForDevice.animation = rotate
        binding.includeStatusNormal.ivLookingForDevice.startAnimation(rotate)
        // The product is 31,536,000 ms in total, ticking every 1000 ms; the timer is only a
        // heartbeat and onFinish does nothing, the real remaining time lives in lastTime.
        timer = object : CountDownTimer(60 * 60 * 24 * 365.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks are ignored in every state except cooking, where refreshUI has set
                // lastTime above zero.
                if (lastTime <= 0) return
                lastTime--
                if (lastTime == 0) {
                    viewModel.updateOvenStatus("cookEnd")
                } else {
                    val timeStr = KitchenUtils.timeFormatHHMMSS(lastTime)
                    binding.includeStatusCooking.tvTime.text = timeStr
                }
            }

            override fun onFinish() {}
        }

        // Coming from the cooking page, the standby panel invites the user to cook the chosen
        // recipe instead of its default text.
        if (fromPage == FROM_PAGE_COOKING) {
            binding.includeStatusStandby.tvStandbyText.text =
                getString(R.string.air_fryer_cook_this_recipe)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.initOwner(this)
        // Resetting lastTime and hiding all panels before refreshUI stops a stale countdown when
        // leaving cooking and keeps exactly one panel visible, since refreshUI only sets panels
        // visible.
        viewModel.getOvenStatusLiveData().observe(this, {
            lastTime = 0
            initVisibility()
            refreshUI(it)
        })
        binding.includeStatusStandby.viewStatusStandby.setOnClickListener {
            listener?.onClickStandby()
        }

        // A tap always shows the offline dialog, unlike the automatic one in handleCloudError that
        // appears only once.
        binding.includeStatusLostConnection.viewStatusLostConnection.setOnClickListener {
            val dialog = IOSMsgDialog.init(requireActivity().supportFragmentManager)
            dialog.setTitle(resources.getString(R.string.common_device_offline))
            dialog.setPositiveButton(resources.getString(R.string.common_okay))
            dialog.show()
        }

        binding.includeStatusCooking.viewStatusCooking.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), OvenWorkingActivity::class.java)
        }

        binding.includeStatusAppointing.viewStatusAppointing.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), OvenDelayStartSuccessActivity::class.java)
        }

        binding.includeStatusCookStop.viewStatusCookStop.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), OvenWorkingActivity::class.java)
        }

        binding.includeStatusPreheatStop.viewStatusPreheatStop.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), OvenWorkingActivity::class.java)
        }

        binding.includeStatusHeating.viewStatusHeating.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), OvenWorkingActivity::class.java)
        }

        binding.includeStatusPreheatEnd.viewStatusPreheadEnd.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), OvenWorkingActivity::class.java)
        }

        binding.includeStatusDoorOpen.viewStatusDoorOpen.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), OvenWorkingActivity::class.java)
        }

        // Uses the stored errorCode, so the dialog matches the last fault reported by
        // handleCloudError.
        binding.includeStatusError.viewStatusError.setOnClickListener {
            ErrorDialogHelper.show(
                errorCode,
                requireActivity().supportFragmentManager,
                resources,
                requireActivity()
            )
        }

        binding.includeStatusCookEnd.viewStatusCookEnd.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), KitchenCookEndActivity::class.java)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks while the fragment is not visible; the countdown in lastTime freezes rather
        // than advancing in the background.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first makes start restart the heartbeat from its full duration on every
        // resume.
        timer?.cancel()
        timer?.start()
        viewModel.checkConnectBleByMac()
    }

    override fun initData() {
        super.initData()
        viewModel.getPresetRecipe()
    }

    /**
     * Door-open overrides heating, cooking, preheatStop, cookStop and preheatEnd, but not
     * appointing, standby, cookEnd or keepEnd; keepEnd reuses the standby panel.
     */
    fun refreshUI(status: OvenStatus) {
        when (status.cookStatus) {
            "appointing" -> {
                binding.includeStatusAppointing.ivAppointingLoading.animation = rotate
                binding.includeStatusAppointing.ivAppointingLoading.startAnimation(rotate)
                binding.includeStatusAppointing.tvAppointing.text =
                    resources.getString(R.string.oven_delay_cook_time)
                binding.includeStatusAppointing.viewStatusAppointing.visibility = View.VISIBLE
                // The delay-start remaining value is formatted with timeFormatMM, as minutes.
                binding.includeStatusAppointing.tvAppointTime.text =
                    KitchenUtils.timeFormatMM(status.appointLastTime)
            }

            "heating" -> {
                if (status.openDoor) {
                    setDoorOpenView()
                } else {
                    setHeatingView(status)
                }
            }

            "cooking" -> {
                if (status.openDoor) {
                    setDoorOpenView()
                } else {
                    binding.includeStatusCooking.ivCookingLoading.animation = rotate
                    binding.includeStatusCooking.ivCookingLoading.startAnimation(rotate)
                    binding.includeStatusCooking.viewStatusCooking.visibility = View.VISIBLE
                    // Seeds the countdown that the timer decrements each second from here on.
                    lastTime = status.totalTimeRemaining
                    binding.includeStatusCooking.tvTime.text =
                        KitchenUtils.timeFormatHHMMSS(lastTime)
                }
            }

            "standby" -> {
                binding.includeStatusStandby.viewStatusStandby.visibility = View.VISIBLE
            }

            "preheatStop" -> {
                if (status.openDoor) {
                    setDoorOpenView()
                } else {
                    binding.includeStatusPreheatStop.viewStatusPreheatStop.visibility = View.VISIBLE
                }
            }

            "cookStop" -> {
                if (status.openDoor) {
                    setDoorOpenView()
                } else {
                    binding.includeStatusCookStop.viewStatusCookStop.visibility = View.VISIBLE
                }
            }

            "preheatEnd" -> {
                if (status.openDoor) {
                    setDoorOpenView()
                } else {
                    binding.includeStatusPreheatEnd.viewStatusPreheadEnd.visibility = View.VISIBLE
                }
            }

            "cookEnd" -> {
                binding.includeStatusCookEnd.viewStatusCookEnd.visibility = View.VISIBLE
            }

            "keepEnd" -> {
                binding.includeStatusStandby.viewStatusStandby.visibility = View.VISIBLE
            }

            else -> {
                // Hides everything again so the looking-for-device panel stands alone for any
                // unrecognised cookStatus, even when refreshUI is called without the observer's
                // reset.
                initVisibility()
                binding.includeStatusNormal.viewLookingForDevice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides all status panels; only the cooking and heating loading icons have their animation
     * cleared, while the appointing and looking-for-device icons keep theirs.
     */
    fun initVisibility() {
        binding.includeStatusNormal.viewLookingForDevice.visibility = View.GONE

        binding.includeStatusStandby.viewStatusStandby.visibility = View.GONE
        binding.includeStatusDoorOpen.viewStatusDoorOpen.visibility = View.GONE

        binding.includeStatusHeating.viewStatusHeating.visibility = View.GONE
        binding.includeStatusPreheatEnd.viewStatusPreheadEnd.visibility = View.GONE
        binding.includeStatusPreheatStop.viewStatusPreheatStop.visibility = View.GONE

        binding.includeStatusCooking.viewStatusCooking.visibility = View.GONE
        binding.includeStatusCookStop.viewStatusCookStop.visibility = View.GONE
        binding.includeStatusCookEnd.viewStatusCookEnd.visibility = View.GONE

        binding.includeStatusAppointing.viewStatusAppointing.visibility = View.GONE

        binding.includeStatusLostConnection.viewStatusLostConnection.visibility = View.GONE
        binding.includeStatusError.viewStatusError.visibility = View.GONE

        binding.includeStatusCooking.ivCookingLoading.clearAnimation()
        binding.includeStatusHeating.ivPreheeatLoading.clearAnimation()
    }

    fun setDoorOpenView() {
        binding.includeStatusDoorOpen.viewStatusDoorOpen.visibility = View.VISIBLE
    }

    fun setHeatingView(status: OvenStatus) {
        // Shows preheatTemp as plain number text with no unit added here.
        binding.includeStatusHeating.tvPreheatTime?.text = status.preheatTemp.toString()
        binding.includeStatusHeating.ivPreheeatLoading.animation = rotate
        binding.includeStatusHeating.ivPreheeatLoading.startAnimation(rotate)
        binding.includeStatusHeating.viewStatusHeating.visibility = View.VISIBLE
    }

    /**
     * Only E1 and E2 set the error text; any other errorCode leaves whatever text the panel
     * already had.
     */
    fun setErrorView() {
        initVisibility()
        binding.includeStatusError.viewStatusError.visibility = View.VISIBLE
        when (errorCode) {
            CloudErrorCode.BYPASS_E2_SHORT -> {
                binding.includeStatusError.tvStatusErrorText.text =
                    getString(R.string.common_e2_title)
            }
            CloudErrorCode.BYPASS_E1_OPEN -> {
                binding.includeStatusError.tvStatusErrorText.text =
                    getString(R.string.common_e1_title)
            }
        }
    }

    /**
     * Returns true for every event, including codes not listed below, which then change nothing on
     * screen.
     */
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                initVisibility()
                binding.includeStatusLostConnection.viewStatusLostConnection.visibility =
                    View.VISIBLE
                // The flag is cleared even when hosted on the cooking page, so that instance never
                // auto-shows the offline dialog later.
                if (isFirstShowOffline && fromPage == FROM_PAGE_MAIN) {
                    val dialog = IOSMsgDialog.init(requireActivity().supportFragmentManager)
                    dialog.setTitle(resources.getString(R.string.common_device_offline))
                    dialog.setPositiveButton(resources.getString(R.string.common_okay))
                    dialog.show()
                }
                isFirstShowOffline = false
            }
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT -> {
                // The automatic fault dialog needs a listener to be set and appears only for the
                // first fault; the error panel is still shown every time.
                if (listener != null && isFirstShowError) {
                    ErrorDialogHelper.show(
                        event.errorCode,
                        requireActivity().supportFragmentManager,
                        resources,
                        requireActivity()
                    )
                }
                // errorCode must be stored before setErrorView, which chooses its text from this
                // field.
                errorCode = event.errorCode
                isFirstShowError = false
                setErrorView()
            }
            // Voltage and door-open faults only raise a dialog, every time they arrive, and leave
            // the current panel unchanged.
            CloudErrorCode.BYPASS_E7_VOLTAGE -> {
                val dialog = IOSMsgDialog.init(requireActivity().supportFragmentManager)
                dialog.setTitle(resources.getString(R.string.kitchen_error_e7))
                dialog.setPositiveButton(resources.getString(R.string.common_okay))
                dialog.show()
            }
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                OpenDoorDialog.init(requireActivity().supportFragmentManager, this).show()
            }
        }
        return true
    }

    /**
     * The listener receives standby taps, and whether one is set also decides if the first fault
     * dialog pops up automatically.
     */
    fun setListener(listener: OnOvenStatusListener?) {
        this.listener = listener
    }

    interface OnOvenStatusListener {
        fun onClickStandby()
    }

    companion object {
        const val FROM_PAGE = "fromPage"
        private const val FROM_PAGE_MAIN = 1
        private const val FROM_PAGE_COOKING = 2
        /**
         * Stores fromPage in the arguments so initParam can read it back after the fragment is
         * created or recreated.
         */
        fun newInstance(fromPage: Int): OvenStatusFragment {
            val fragment = OvenStatusFragment()
            val bundle = Bundle()
            bundle.putInt(FROM_PAGE, fromPage)
            fragment.arguments = bundle
            return fragment;
        }
    }
}
