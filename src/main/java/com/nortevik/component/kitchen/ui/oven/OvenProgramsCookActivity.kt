/*
 * Hosts the oven program cooking flow in a navigation host whose graph is inflated and set in
 * code. It passes the preheat choice and the source page from the launch extras into
 * OvenProgramViewModel. After a message with code 3 arrives, it watches the oven status and, once
 * heating or cooking is under way, opens OvenWorkingActivity and closes itself. Cloud errors are
 * absorbed without showing anything.
 */
package com.nortevik.component.kitchen.ui.oven

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.OvenActivityProgramCookingBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper

class OvenProgramsCookActivity : BaseMvvmActivity<OvenActivityProgramCookingBinding, OvenProgramViewModel>() {

    companion object {
        /**
         * Both values travel as Int extras, and initParam reads them back under the same keys.
         */
        fun launch(hasPreheat: Int, fromPage: Int) {
            val bundle = Bundle()
            bundle.putInt("hasPreheat", hasPreheat)
            bundle.putInt("fromPage", fromPage)
            ActivityUtils.startActivity(bundle, OvenProgramsCookActivity::class.java)
        }
    }

    private var hasPreheat: Int = 0
    /**
     * This value is kept if the intent has no extras, and initParam also falls back to 0 and 1
     * when a key is missing.
     */
    private var fromPage: Int = 1
    /**
     * Set on the first matching status, so the working screen is started and this activity
     * finished only once, even if the status LiveData emits again.
     */
    private var isHandleToWorking = false

    override fun layoutId(): Int {
        return R.layout.oven_activity_program_cooking
    }

    override fun initVariableId(): Int {
        return BR.programViewModel
    }

    override fun createViewModel(activity: FragmentActivity): OvenProgramViewModel {
        return ViewModelProvider(this).get(OvenProgramViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()
        intent?.extras?.let {
            hasPreheat = it.getInt("hasPreheat", 0)
            fromPage = it.getInt("fromPage", 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Any non-zero hasPreheat counts as preheat selected: 2 gives true, and 0 gives false.
        viewModel.selectedPareHeatLiveData.value = hasPreheat != 0
        viewModel.fromPage = fromPage
        // The cast throws a ClassCastException unless program_cook_nav_fragments is a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.program_cook_nav_fragments) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graphFlowNavigation = navInflater.inflate(R.navigation.oven_navigation_program_cook)
        navHostFragment.navController.graph = graphFlowNavigation
        // Runs the firmware update check, tagged as coming from the device home.
        KitchenUtils.handleFirmwareUpdate(KitchenManager.deviceInfo, UpdateFromEnum.FROM_DEVICE_HOME)
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun initData() {
        super.initData()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is passed to the nav host, so it pops the program flow's back stack.
        return Navigation.findNavController(this, R.id.program_cook_nav_fragments).navigateUp()
    }

    override fun handleCloudError(cloudErrorEvent: CloudErrorEvent): Boolean {
        // Returns true and shows nothing, whatever the error.
        return true
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        // Code 3: oven status update
        if (message.code == 3) {
            viewModel.getOvenStatusLiveData().observe(this, { status ->
                when (status?.cookStatus) {
                    "heating",
                    "preheatStop",
                    "preheatEnd",
                    "cooking",
                    "cookStop" -> {
                        if (!isHandleToWorking) {
                            isHandleToWorking = true
                            ActivityUtils.startActivity(OvenWorkingActivity::class.java)
                            finish()
                        }
                    }
                }
            })
        }
    }
}
