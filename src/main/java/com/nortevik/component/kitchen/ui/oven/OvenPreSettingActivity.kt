/*
 * Shows a three-column grid of oven presets and opens the matching cook screen when one is tapped.
 * initDataCS100 fills the list with a fixed first entry whose recipeId is 0, followed by one entry
 * per item that PresetSourceFactory returns for the device's configModel. It runs before the
 * adapter is built, because the adapter receives that same list object. The tap handler then
 * chooses the next screen from the tapped entry's recipeId.
 */
package com.nortevik.component.kitchen.ui.oven

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.OvenPreSettingAdapter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.PreSettingBean
import com.nortevik.component.kitchen.databinding.OvenActivityPreSettingBinding
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.OvenPreSettingViewModel
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomerToolbar

class OvenPreSettingActivity :
    BaseMvvmActivity<OvenActivityPreSettingBinding, OvenPreSettingViewModel>() {
    // CS100 list
    private lateinit var ovenProgramPreSettingAdapter: OvenPreSettingAdapter
    /**
     * Handed to the adapter by reference, so it has to be filled before the adapter is created.
     */
    private var presettingList: ArrayList<PreSettingBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this, 0F)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(
            this,
            findViewById<CustomerToolbar>(R.id.toolbar)
        )
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Must run before the adapter below is constructed with presettingList.
        initDataCS100()
        ovenProgramPreSettingAdapter = OvenPreSettingAdapter(this, presettingList) {
            onHandleItem {
                // Example: recipeId 0, the fixed first entry, opens OvenProgramsCookActivity; 12
                // opens OvenCookingSettingActivity with no extras; any other id, say 5, launches
                // it with FROM_TYPE_DEFAULT plus that entry's mode and 5.
                when (it.recipeId) {
                    0 -> ActivityUtils.startActivity(OvenProgramsCookActivity::class.java)
                    12 -> ActivityUtils.startActivity(OvenCookingSettingActivity::class.java)
                    else -> OvenCookingSettingActivity.launch(OvenCookingSettingActivity.FROM_TYPE_DEFAULT, it.mode, it.recipeId)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_program_pre_list)
            .adapter = ovenProgramPreSettingAdapter
        findViewById<RecyclerView>(R.id.rv_program_pre_list)
            .layoutManager = GridLayoutManager(this, 3)

    }


    override fun initVariableId(): Int {
        return BR.ovenPreSettingViewModel
    }

    override fun layoutId(): Int {
        return R.layout.oven_activity_pre_setting
    }

    override fun createViewModel(activity: FragmentActivity): OvenPreSettingViewModel {
        return ViewModelProvider(this).get(OvenPreSettingViewModel::class.java)
    }

    fun initDataCS100() {
        // Cleared first so that calling this again rebuilds the list instead of appending
        // duplicate entries.
        presettingList.clear()
        presettingList.add(
            PreSettingBean(
                "Shrimp",
                getString(R.string.kitchen_segmented),
                R.drawable.img_custom_program,
                0
            )
        )
        //convert to list
        for ((k,v)in PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)){
            // The map key selects the drawable, while the value's mode gives the label and its
            // recipeId drives navigation; entries follow the map's iteration order.
            presettingList.add(PreSettingBean(v.mode, PresetSourceFactory.getRecipeName(v.mode), PresetSourceFactory.getDrawableId(k),v.recipeId))
        }
    }

}
