/*
 * Shows the pending state of a delayed air fryer cook and leaves the screen once the device moves
 * on. An observer on AirFryViewModel's status LiveData fills in the start time, the remaining
 * hours and minutes, and the recipe name while the status is "appointing". On "standby", "keepEnd"
 * or "cookEnd" it exits through KitchenManager. Any other status opens AirFryWorkingActivity and
 * finishes this screen. Two debounced buttons ask for confirmation and then call endCook or
 * skipStep("appoint"). handleCloudError turns each cloud error code into a dialog, a status
 * refresh, a module exit or a toast.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.AirfryActivityDelayStartSuccessBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

class DelayStartSuccessActivity : BaseMvvmActivity<AirfryActivityDelayStartSuccessBinding,AirFryViewModel>() {

    /**
     * Built on the first DEVICE_OFFLINE_ERROR and reused after that, so repeated offline errors
     * reuse one dialog instead of building new ones.
     */
    private var offlineDialog: IOSMsgDialog? = null

    override fun layoutId(): Int {
        return R.layout.airfry_activity_delay_start_success
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): AirFryViewModel {
        return ViewModelProvider(this).get(AirFryViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //设置状态栏为沉浸式效果
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<CustomerToolbar>(R.id.toolbar))
        // The toolbar arrow and the back press both leave through KitchenManager.goBackFromModule,
        // so every exit path takes the same route.
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener { KitchenManager.goBackFromModule(this) }
    }

    /**
     * super is not called, so the default back handling never runs on its own.
     */
    override fun onBackPressed() {
        KitchenManager.goBackFromModule(this)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // A base-class message with code 2 leaves the module the same way as a back press.
        if (msg.code == 2) {
            KitchenManager.goBackFromModule(this)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The view model gets this activity as its owner before the click handlers and the status
        // observer are wired up.
        viewModel.initOwner(this)
        // The 500 ms global debounce means a quick double tap opens only one confirmation dialog.
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.tv_cancel), 500L) {
            val dialog: IOSMsgDialog = IOSMsgDialog.init(supportFragmentManager, this)
            dialog.setTitle(resources.getString(R.string.air_fryer_cancel_delay_cook))
            dialog.setNegativeButton(resources.getString(R.string.common_cancel))
            dialog.setPositiveButton(
                StringUtils.getString(R.string.common_confirm),
                {
                    viewModel.endCook()
                },
                ContextCompat.getColor(this, R.color.color_00c1bc)
            )
            dialog.show()
        }
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_start_now), 500L) {
            val dialog: IOSMsgDialog = IOSMsgDialog.init(supportFragmentManager, this)
            dialog.setTitle(resources.getString(R.string.air_fryer_cook_now))
            dialog.setNegativeButton(resources.getString(R.string.common_cancel))
            dialog.setPositiveButton(resources.getString(R.string.common_confirm), {
                // If the reported status then changes from "appointing" to something not listed in
                // the branches below, the observer opens the working screen.
                viewModel.skipStep("appoint")
            })
            dialog.show()
        }
        viewModel.getAirFryStatusLiveData().observe(this) { airfryStatus ->
            if (airfryStatus == null) return@observe
            when (airfryStatus.cookStatus) {
                "standby" -> {
                    KitchenManager.goBackFromModule(this)
                }
                "keepEnd" -> {
                    KitchenManager.goBackFromModule(this)
                }
                "appointing" -> {
                    // timeParse splits appointLastTime into hour and minute fields, which fill the
                    // two placeholders as strings. For example, hour 2 and minute 5 become "2" and
                    // "5".
                    val time  = airfryStatus.appointLastTime
                    findViewById<TextView>(R.id.tv_start_time).text =
                        String.format(
                            getString(R.string.air_fryer_start_cooking_at),
                            KitchenUtils.getDelayTime(airfryStatus.appointLastTime,this)
                        )
                    findViewById<TextView>(R.id.tv_time_hm).text = KitchenUtils.timeParse(time).let {
                        String.format(
                            if (it.hour>1) getString(R.string.air_fryer_in_hours_minutes) else getString(R.string.air_fryer_in_hours_minutes),
                            "${it.hour}",
                            "${it.minute}"
                        )
                    }
                    // Only the first step's recipe name is shown.
                    findViewById<TextView>(R.id.tv_recipe_name).text = airfryStatus.stepArray[0]?.recipeName
                }
                "cookEnd" -> {
                    KitchenManager.goBackFromModule(this)
                }
                else -> {
                    // This branch covers every status not matched above. finish() keeps this
                    // screen out of the back stack behind the working screen.
                    AirFryWorkingActivity.start(KitchenManager.deviceInfo.configModel)
                    finish()
                }
            }
        }
    }

    /**
     * Every branch, including the toast fallback, ends in returning true.
     */
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when(event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                if (offlineDialog == null) {
                    val dialog: IOSMsgDialog = IOSMsgDialog.init(supportFragmentManager, this)
                    dialog.setTitle(resources.getString(R.string.common_device_offline))
                    dialog.setPositiveButton(resources.getString(R.string.common_okay))
                    offlineDialog = dialog
                }
                offlineDialog?.run {
                    if (!this.isVisible) {
                        show()
                    }
                }
            }
            CloudErrorCode.BYPASS_DEVICE_STANDBY -> { KitchenManager.goBackFromModule(this) }
            // The confirm button is tinted with color_fa584d and ends the cook when pressed.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                val dialog: IOSMsgDialog = IOSMsgDialog.init(supportFragmentManager, this)
                dialog.setTitle(resources.getString(R.string.air_fryer_will_stop_working_title))
                dialog.setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                dialog.setNegativeButton(resources.getString(R.string.common_cancel))
                dialog.setPositiveButton(
                    StringUtils.getString(R.string.common_stop),
                    { viewModel.endCook() }, ContextCompat.getColor(this, R.color.color_fa584d)
                )
                dialog.show()
            }
            CloudErrorCode.BYPASS_NO_SUPPORT -> {
                // Fetches the status again, so the observer redraws from whatever the device
                // reports now.
                viewModel.getAirFryStatus()
            }
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                val dialog: IOSMsgDialog = IOSMsgDialog.init(supportFragmentManager, this)
                dialog.setTitle( getString(R.string.air_fryer_pullout_tip) )
                dialog.setPositiveButton(resources.getString(R.string.common_okay))
                dialog.show()
            }
            else -> {
                // Any unlisted error code shows the server's errorMessage as a short toast.
                CustomToastUtil.showShort(event.errorMessage)
            }
        }
        return true
    }

}
