/*
 * Shows the oven's preset cooking modes as a vertical list, where the user can open one for
 * editing or reset them all. Rows are built from PresetSourceFactory for the current device model.
 * They get their descriptions once initData asks the view model for recipes and
 * presetRecipesPrimeval delivers them keyed by mode. The adapter, the click handler and that
 * observer all use the presetMenus list, so its order decides which mode a tapped row opens.
 */
package com.nortevik.component.kitchen.ui.oven

import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.PresetModeAdapter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.PresetMenu
import com.nortevik.component.kitchen.databinding.OvenActivityPresetListBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.OvenPresetModeViewModel
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncbase.widget.itemDecoration.GridItemDecoration

import java.util.Locale

class OvenPresetModeListActivity : BaseMvvmActivity<OvenActivityPresetListBinding, OvenPresetModeViewModel>() {
    /**
     * Row data in display order, filled once in initPresetMenu and then updated in place by the
     * recipe observer.
     */
    private var presetMenus = arrayListOf<PresetMenu>()

    override fun layoutId(): Int = R.layout.oven_activity_preset_list

    override fun initVariableId(): Int = BR.presetModeViewModel

    override fun createViewModel(activity: FragmentActivity): OvenPresetModeViewModel {
        return ViewModelProvider(this).get(OvenPresetModeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<CustomerToolbar>(R.id.toolbar))
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // This lateinit field must be set here, before initPresetMenu attaches it to the
        // RecyclerView and before the recipe observer calls updateData.
        presetModeAdapter = PresetModeAdapter(presetMenus, object : PresetModeAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // The clicked position indexes presetMenus directly, so the adapter must show rows
                // in the same order as this list.
                OvenPresetModeEditActivity.launch(presetMenus[position].mode)
            }
        })
        initPresetMenu()
    }

    override fun initData() {
        super.initData()
        viewModel.getPresetRecipe()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        findViewById<AppCompatButton>(R.id.tv_reset_preset_settings).setOnClickListener { showResetAllPresetRecipeDialog() }

        //预设菜谱原始信息变化
        viewModel.presetRecipesPrimeval.observe(this, { recipes ->
            for (i in presetMenus.indices) {
                val menu = presetMenus[i]
                // Recipes are looked up by mode, and a mode with no entry keeps the description it
                // already had.
                val presetRecipeBean = recipes[menu.mode]
                if (presetRecipeBean != null) {
                    val cookingTime = presetRecipeBean.cookTemp
                    // For a recipe whose cookTemp is 180, the first two format arguments become
                    // 180 and "C", because tempUnit is uppercased with Locale.ROOT and so does not
                    // depend on the device locale. The third argument is cookSetTime formatted by
                    // KitchenUtils.timeFormatHM.
                    menu.desc = getString(
                            R.string.kitchen_preset_time_temp,
                            cookingTime,
                            tempUnit.toUpperCase(Locale.ROOT),
                            KitchenUtils.timeFormatHM(presetRecipeBean.cookSetTime)
                    )
                }
                presetMenus[i] = menu
            }
            presetModeAdapter.updateData(presetMenus)
        })
    }

    private fun initPresetMenu() {
        // Entries come from the source map for the connected device's configModel, in the map's
        // iteration order.
        val presetModelMap = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
        for ((key, value) in presetModelMap) {
            // The "Custom" entry never gets a row. Every other entry becomes a menu whose name and
            // mode come from its value, with no description until recipes arrive.
            if ("Custom" != key) {
                val menu = PresetMenu(
                    null,
                    null,
                    null,
                    PresetSourceFactory.getRecipeName(value.mode),
                    value.mode
                )
                presetMenus.add(menu)
            }
        }

        val gridItemDecoration = GridItemDecoration(this, LinearLayout.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_line)
        // The divider is set only if the drawable resource resolves.
        if (drawable != null) {
            gridItemDecoration.setDrawable(drawable)
        }
        val listView = findViewById<RecyclerView>(R.id.rv_mode_list)
        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        listView.addItemDecoration(gridItemDecoration)
        listView.adapter = presetModeAdapter
    }

    private fun showResetAllPresetRecipeDialog() {
        val dialog = IOSMsgDialog.init(supportFragmentManager)
        dialog.setTitle(resources.getString(R.string.kitchen_reset_all_preset_recipe))
        dialog.setNegativeButton(resources.getString(R.string.common_cancel))
        // Only the positive button starts the reset; the cancel button just closes the dialog.
        dialog.setPositiveButton(StringUtils.getString(R.string.kitchen_reset), {
            viewModel.resetAllPresetRecipe()
        }, ContextCompat.getColor(this, R.color.color_fa584d))
        dialog.show()
    }

    /**
     * An offline error shows a dialog, BYPASS_NO_SUPPORT shows a fixed preset error toast, and any
     * other code shows the server's errorMessage. Every branch returns true.
     */
    override fun handleCloudError(cloudErrorEvent: CloudErrorEvent): Boolean {
        if (cloudErrorEvent.errorCode == CloudErrorCode.DEVICE_OFFLINE_ERROR) {
            val dialog = IOSMsgDialog.init(supportFragmentManager)
            dialog.setTitle(resources.getString(R.string.common_device_offline))
            dialog.setPositiveButton(resources.getString(R.string.common_okay))
            dialog.show()
        } else if (cloudErrorEvent.errorCode == CloudErrorCode.BYPASS_NO_SUPPORT) {
            CustomToastUtil.showShort(resources.getString(R.string.oven_preset_error))
        } else {
            CustomToastUtil.showShort(cloudErrorEvent.errorMessage)
        }
        return true
    }

    /**
     * Always "c", so descriptions always show the unit "C".
     */
    private val tempUnit = "c"

    private lateinit var presetModeAdapter: PresetModeAdapter
}
