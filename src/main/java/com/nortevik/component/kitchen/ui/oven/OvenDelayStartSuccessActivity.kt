/*
 * Shows an oven cook that is waiting for its scheduled start, and leaves for another screen once
 * the device reports a different state. The view model's oven status stream drives the screen.
 * Each update pauses or plays the status animation according to the door flag. Its cookStatus then
 * either refreshes the start time, countdown and recipe name ("appointing") or replaces this
 * activity with the home, cook-end or working screen. The cancel and start-now buttons each open a
 * confirmation dialog whose confirm action calls the view model, while cloud errors from the base
 * class become dialogs, a toast or an exit from the module.
 */
package com.nortevik.component.kitchen.ui.oven

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.OvenActivityDelayStartSuccessBinding
import com.nortevik.component.kitchen.ui.common.KitchenCookEndActivity
import com.nortevik.component.kitchen.ui.common.KitchenHomeActivity
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.OvenDelayStartViewModel
import com.nortevik.component.kitchen.widget.OpenDoorDialog
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

class OvenDelayStartSuccessActivity: BaseMvvmActivity<OvenActivityDelayStartSuccessBinding, OvenDelayStartViewModel>() {

    /**
     * Created on the first offline error and then reused, so repeated offline errors never build a
     * second dialog; it is shown again only while it is not already visible.
     */
    private var offlineDialog: IOSMsgDialog? = null
    /**
     * Set the first time a status other than standby, cookEnd or appointing arrives, so further
     * updates delivered before finish() takes effect do not start OvenWorkingActivity a second
     * time.
     */
    private var isHandleToWorking: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0F)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(
            this,
            findViewById<CustomerToolbar>(R.id.toolbar)
        )
        // Both the toolbar arrow and the system back key leave through
        // KitchenManager.goBackFromModule, not by finishing only this activity.
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener {
            KitchenManager.goBackFromModule(this)
        }
    }

    /**
     * super is not called, so the default back handling that would just finish this activity never
     * runs.
     */
    override fun onBackPressed() {
        KitchenManager.goBackFromModule(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun layoutId(): Int {
        return R.layout.oven_activity_delay_start_success
    }

    override fun createViewModel(activity: FragmentActivity): OvenDelayStartViewModel {
        return ViewModelProvider(this).get(OvenDelayStartViewModel::class.java)
    }


    /**
     * Only message code 2 gets extra handling here, leaving the module the same way as back; every
     * other code is handled by the base class alone.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            2 -> {
                KitchenManager.goBackFromModule(this)
            }
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.initOwner(this)
        val btnCancel = findViewById<AppCompatButton>(R.id.tv_cancel)
        // Clicks arriving within 500 ms of a previous globally debounced click are dropped, so a
        // quick double tap opens the confirmation dialog once.
        ClickUtils.applyGlobalDebouncing(btnCancel, 500L) {
            IOSMsgDialog.init(supportFragmentManager, this)
                .setTitle(resources.getString(R.string.air_fryer_cancel_delay_cook))
                .setNegativeButton(resources.getString(R.string.common_return))
                .setPositiveButton(StringUtils.getString(R.string.common_confirm),
                    {
                        // Confirming cancels the scheduled cook through the view model; the dialog
                        // only closes on return.
                        viewModel.endCook()
                    }, ContextCompat.getColor(this, R.color.color_00c1bc)
                )
                .show()
        }
        val btnStartNow = findViewById<AppCompatButton>(R.id.btn_start_now)
        ClickUtils.applyGlobalDebouncing(btnStartNow,500L){
            IOSMsgDialog.init(supportFragmentManager, this)
                .setTitle(resources.getString(R.string.air_fryer_cook_now))
                .setNegativeButton(resources.getString(R.string.common_cancel))
                .setPositiveButton(resources.getString(R.string.common_confirm),
                    {
                        // Confirming asks the view model to skip the "appoint" step; if the device
                        // then reports a status outside standby, cookEnd and appointing, the
                        // observer below opens OvenWorkingActivity.
                        viewModel.skipStep("appoint")
                    })
                .show()
        }

        // Null updates are ignored. The door flag is copied into isShowOpenDoor for the layout
        // binding, and the animation is paused while the door is open and resumed once it is
        // closed.
        viewModel.getOvenStatusLiveData().observe(this) {
            if (it != null) {
                viewModel.isShowOpenDoor.set(it.openDoor)
                if (it.openDoor) {
                    findViewById<LottieAnimationView>(R.id.lottie_preheat_status).pauseAnimation()
                } else {
                    findViewById<LottieAnimationView>(R.id.lottie_preheat_status).playAnimation()

                }
                // Each navigating branch finishes this activity and returns at once, so nothing
                // else in the lambda runs against a finishing screen.
                when (it.cookStatus) {
                    "standby" -> {
                        startActivity(Intent(this, KitchenHomeActivity::class.java))
                        finish()
                        return@observe
                    }

                    "cookEnd" -> {
                        startActivity(Intent(this, KitchenCookEndActivity::class.java))
                        finish()
                        return@observe
                    }
                    "appointing" -> {
                        // appointLastTime feeds both the start-time label, through
                        // KitchenUtils.getDelayTime, and the minutes countdown, through
                        // timeFormatMM.
                        findViewById<TextView>(R.id.tv_start_time).text =
                            String.format(
                                getString(R.string.air_fryer_start_cooking_at),
                                KitchenUtils.getDelayTime(it.appointLastTime, this)
                            )
                        findViewById<TextView>(R.id.tv_start_time).text =
                            getString(
                                R.string.air_fryer_start_cooking_at,
                                KitchenUtils.getDelayTime(it.appointLastTime, this)
                            )
                        findViewById<TextView>(R.id.tv_time_hm).text =
                            getString(
                                R.string.oven_in_minutes,
                                KitchenUtils.timeFormatMM(it.appointLastTime)
                            )
                        // Only the first step's recipe name is shown; with an empty stepArray the
                        // label keeps whatever text it already had.
                        if (it.stepArray.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_recipe_name).text =
                                it.stepArray[0].recipeName
                        }

                         }
                    else -> {
                        if (!isHandleToWorking) {
                            isHandleToWorking = true
                            startActivity(
                                Intent(
                                    this,
                                    OvenWorkingActivity::class.java
                                )
                            )
                            finish()
                        }
                        return@observe
                    }
                }
            }
        }

    }

    /**
     * Returns true for every error code, the toast fallback included.
     */
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            // Offline errors reuse offlineDialog instead of building a new one each time.
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                if (offlineDialog == null) {
                    offlineDialog =
                        IOSMsgDialog.init(supportFragmentManager, this)
                            .setTitle(resources.getString(R.string.common_device_offline))
                            .setPositiveButton(resources.getString(R.string.common_okay))
                }
                if (offlineDialog != null && offlineDialog?.isVisible == false) {
                    offlineDialog?.show()
                }
            }
            // A standby device leaves the module, while running or stopped states ask for
            // confirmation with a red stop button that calls endCook.
            CloudErrorCode.BYPASS_DEVICE_STANDBY -> {
                KitchenManager.goBackFromModule(this)
            }
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                IOSMsgDialog.init(supportFragmentManager, this)
                    .setTitle(resources.getString(R.string.air_fryer_will_stop_working_title))
                    .setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                    .setNegativeButton(resources.getString(R.string.common_cancel))
                    .setPositiveButton(StringUtils.getString(R.string.common_stop),
                        {
                            viewModel.endCook()
                        }, ContextCompat.getColor(this, R.color.color_fa584d)
                    )
                    .show()
            }
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                OpenDoorDialog.init(supportFragmentManager, this).show()
            }
            else -> {
                // Codes without their own branch show the error message from the event as a short
                // toast.
                CustomToastUtil.showShort(event.errorMessage)
            }
        }
        return true
    }

}
