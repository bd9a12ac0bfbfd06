/*
 * Hosts a navigation graph for program cooking and hands off to the working screen once cooking
 * starts. The launch helpers pack configModel, hasPreheat and fromPage into extras. initParam and
 * initData read those extras back. initView pushes the preheat flag and fromPage into
 * ProgramsViewModel, picks the start fragment and checks for a firmware update. A base-class
 * message with code 3 starts watching the status LiveData, and the first heating or cooking status
 * opens AirFryWorkingActivity once and finishes this screen.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.AirfryActivityProgramCookingBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper

class ProgramsCookActivity : BaseMvvmActivity<AirfryActivityProgramCookingBinding, ProgramsViewModel>() {

    /**
     * Set from the configModel extra in initData, with an empty string when the key is absent. It
     * is later passed to AirFryWorkingActivity.start.
     */
    lateinit var configMod: String
    private var hasPreheat: Int = 0
    /**
     * Becomes true on the first matching status, so the working screen is started at most once.
     */
    private var isHandleToWorking: Boolean = false
    // 0  CookDF  1  SelectModel
    private var fromPage: Int = 1

    companion object {
        fun launch(configMod: String, hasPreheat: Int, enterType: Int) {
            val bundle = Bundle().apply {
                putString("configModel", configMod)
                putInt("hasPreheat", hasPreheat)
                putInt("fromPage", enterType)
            }
            ActivityUtils.startActivity(bundle, ProgramsCookActivity::class.java)
        }
        /**
         * Adds no hasPreheat or fromPage extras, so the screen falls back to 0 (preheat off) and 1
         * (selectModeFragment).
         */
        fun launch(configMod: String) {
            val bundle = Bundle().apply {
                putString("configModel", configMod)
            }
            ActivityUtils.startActivity(bundle, ProgramsCookActivity::class.java)
        }
    }

    override fun layoutId(): Int {
        return R.layout.airfry_activity_program_cooking
    }

    override fun initVariableId(): Int {
        return BR.programViewModel
    }

    override fun createViewModel(activity: FragmentActivity): ProgramsViewModel {
        return ViewModelProvider(this).get(ProgramsViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()
        intent?.let {
            it.extras?.let { bundle->
                hasPreheat = bundle.getInt("hasPreheat", 0)
                fromPage = bundle.getInt("fromPage", 1)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Any non-zero hasPreheat, for example 1 or 2, turns preheat on. The value comes from
        // initParam and stays at its default of 0 if no extra was given.
        viewModel.selectedPareHeatLiveData.value = hasPreheat!=0
        viewModel.fromPage = fromPage
        val navController = Navigation.findNavController(this, R.id.farg_nav)
        // Only fromPage 0 opens ProgramsCookFragment; every other value, including the default 1,
        // opens selectModeFragment.
        if(fromPage == 0) {
            navController.navigate(R.id.ProgramsCookFragment)
        } else {
            navController.navigate(R.id.selectModeFragment)
        }
        KitchenUtils.handleFirmwareUpdate(KitchenManager.deviceInfo,UpdateFromEnum.FROM_DEVICE_HOME)
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun initData() {
        super.initData()
        intent?.let {
            it.extras?.let { bundle->
                configMod = bundle.getString("configModel","")
            }
        }
    }

    /**
     * Up navigation pops the farg_nav graph instead of closing the activity.
     */
    override fun onSupportNavigateUp(): Boolean = Navigation.findNavController(this, R.id.farg_nav).navigateUp()

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.code) {
            3 -> {
                // Five statuses count as started: heating, preheatStop, preheatEnd, cooking and
                // cookStop. For any other status the observer does nothing.
                viewModel.statusLiveData.observe(this) {
                    if(( it?.cookStatus ==  "heating" ||
                                it?.cookStatus ==  "preheatStop" ||
                                it?.cookStatus ==  "preheatEnd" ||
                                it?.cookStatus ==  "cooking" ||
                                it?.cookStatus ==  "cookStop" ) && !isHandleToWorking) {
                        isHandleToWorking = true
                        AirFryWorkingActivity.start(configMod)
                        finish()
                    }
                }
            }
        }
    }
    /**
     * Returns true without a dialog or toast for every cloud error code.
     */
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        return true
    }
}
