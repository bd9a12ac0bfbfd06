/*
 * Shows a cleaning prompt after cooking ends and picks its picture and tip text by the device's
 * config model. The finish button either returns from the module (both air fryer models) or asks
 * the view model to end cooking (the CS100 oven model). The "more" row opens the view model's
 * clean-tip address. initViewObservable watches the status stream for the current model only.
 * Depending on the reported cook status it goes back, opens the working screen, or for the oven
 * opens the delayed-start screen, and finishes this one.
 */
package com.nortevik.component.kitchen.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.KitchenActivityCookEndBinding
import com.nortevik.component.kitchen.ui.airfry.AirFryWorkingActivity
import com.nortevik.component.kitchen.ui.oven.OvenDelayStartSuccessActivity
import com.nortevik.component.kitchen.ui.oven.OvenWorkingActivity
import com.nortevik.component.kitchen.viewmodel.KitchenCookEndViewModel
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper

/**
 * des  清洁提示界面
 */
class KitchenCookEndActivity : BaseMvvmActivity<KitchenActivityCookEndBinding, KitchenCookEndViewModel>() {

    override fun layoutId(): Int {
        return R.layout.kitchen_activity_cook_end
    }

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity) = ViewModelProvider(this).get(
        KitchenCookEndViewModel::class.java
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The status bar is made immersive with dark icons, and the toolbar gets the status bar
        // height as padding so it is not drawn under it.
        SystemBarHelper.immersiveStatusBar(this.window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            KitchenManager.goBackFromModule(this)
        }
        // Only these three models get a picture and tip; for any other model the layout's own
        // defaults stay.
        val configModel = KitchenManager.deviceInfo.configModel
        when (configModel) {
            ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                findViewById<ImageView>(R.id.airfry_imageview)
                    .setBackgroundResource(R.drawable.airfry_ic_img_clean_air_fryer_cs_158)
                findViewById<TextView>(R.id.tv_clean_notification_tip).text = getString(R.string.air_fryer_clean_tip)
            }
            ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> {
                findViewById<ImageView>(R.id.airfry_imageview)
                    .setBackgroundResource(R.drawable.airfry_ic_img_clean_air_fryer_cs_v3pro)
                findViewById<TextView>(R.id.tv_clean_notification_tip).text = getString(R.string.air_fryer_clean_tip)
            }
            ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> {
                findViewById<ImageView>(R.id.airfry_imageview)
                    .setBackgroundResource(R.drawable.oven_ic_img_clean_cs_100)
                findViewById<TextView>(R.id.tv_clean_notification_tip).text = getString(R.string.oven_clean_tip)
            }
        }

        // Debounced to 500 ms so quick repeated taps run the action once. The model is read again
        // at tap time, so the branch follows the device info current then.
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_finish), 500) {
            val configModel = KitchenManager.deviceInfo.configModel
            when (configModel) {
                ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> {
                    KitchenManager.goBackFromModule(this@KitchenCookEndActivity)
                }
                ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                    KitchenManager.goBackFromModule(this@KitchenCookEndActivity)
                }
                ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> {
                    // The oven branch does not leave the screen itself; any navigation afterwards
                    // comes from the oven status observer below.
                    viewModel.endCook()
                }
            }
        }

        ClickUtils.applyGlobalDebouncing(findViewById<LinearLayout>(R.id.ll_more), 500) {
            // The tip string from the view model is parsed as a URI and opened with an implicit
            // ACTION_VIEW intent, so the system chooses the app that shows it.
            val uri = Uri.parse(viewModel.getCleanTip())
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only the CS158 air fryer and the CS100 oven observe status. The V3PRO model registers no
        // observer, so for it this screen changes only on user action.
        if (KitchenManager.deviceInfo.configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
            // The observer is bound to this activity's lifecycle. A null status or a cook status
            // not listed falls through the when and does nothing.
            viewModel.getAirFryStatusLiveData().observe(
                this,
                { airfryStatus ->
                    when (airfryStatus?.cookStatus) {
                        "standby", "keepEnd" -> {
                            KitchenManager.goBackFromModule(this@KitchenCookEndActivity)
                        }
                        "keeping", "cookStop", "keepStop", "preheatEnd",
                        "preheatStop", "heating", "cooking",
                        -> {
                            // The working screen is started from the model string. Finishing here
                            // removes this screen, so back from the working screen does not return
                            // to it.
                            AirFryWorkingActivity.start(KitchenManager.deviceInfo.configModel)
                            finish()
                        }
                    }
                },
            )
        } else if (KitchenManager.deviceInfo.configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
            viewModel.getOvenStatusLiveData().observe(
                this,
                Observer { ovenStatus ->
                    when (ovenStatus?.cookStatus) {
                        "appointing" -> {
                            // The "appointing" status is handled only for the oven and opens the
                            // delayed-start success screen in place of this one.
                            startActivity(
                                Intent(
                                    this@KitchenCookEndActivity,
                                    OvenDelayStartSuccessActivity::class.java
                                )
                            )
                            finish()
                        }
                        "standby", "keepEnd" -> {
                            KitchenManager.goBackFromModule(this@KitchenCookEndActivity)
                        }
                        "keeping", "cookStop", "keepStop", "preheatEnd",
                        "preheatStop", "heating", "cooking",
                        -> {
                            // The same set of active statuses as the air fryer branch, but here
                            // the oven working screen is started with an explicit intent.
                            startActivity(
                                Intent(
                                    this@KitchenCookEndActivity,
                                    OvenWorkingActivity::class.java
                                )
                            )
                            finish()
                        }
                    }
                },
            )
        }
    }

    /**
     * super is not called, so system back does not simply finish this activity; it takes the same
     * module exit as the toolbar arrow.
     */
    override fun onBackPressed() {
        KitchenManager.goBackFromModule(this)
    }
}
