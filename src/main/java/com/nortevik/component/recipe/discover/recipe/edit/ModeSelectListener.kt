/*
 * Applies a cooking-mode pick. It shows the chosen name, maps the name to a mode code through the
 * shared modeList, and looks up that mode's oven defaults from the kitchen provider. It then
 * switches the screen between the custom oven layout and the standard layout.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeSingleStringPickerDialog
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.bypass.api.kitchen.ModeInfo
import kotlin.jvm.internal.Ref

class ModeSelectListener(private val activity: RecipeEditActivity, private val modeList: Ref.ObjectRef<List<ModeInfo>>, private val modeSelectIndex: Ref.IntRef, private val data: List<String>, private val airFryerContainer: LinearLayout, private val ovenCustomContainer: LinearLayout) : EditRecipeSingleStringPickerDialog.OnSelectListener {
    override fun onSelect(view: View?, select: String) {
        activity.viewModel.workMode.set(select)
        modeList.element?.let {
            // The loop does not break, so if several entries share the name, the mode of the last
            // one wins. With no match, workMode keeps its earlier value.
            for (item in it) {
                if (item.modeName == select) {
                    activity.workMode = item.mode
                }
            }
        }
        modeSelectIndex.element = data.indexOf(select)

        // The defaults are keyed by workMode, so this lookup must come after the loop above. With
        // no configModel, ovenDefaultModeData is left unchanged.
        activity.viewModel.configModel?.let { configModel ->
            activity.ovenDefaultModeData = ARouter.getInstance().navigation(IKitchenMainProvider::class.java).getOvenDefaultModeData(configModel)[activity.workMode]
        }
        // The custom layout is used only for the first entry of data on the CS100 oven config. In
        // that case the four work values are reset to -1 before the dialogs are initialised again.
        if (activity.viewModel.workMode.get() == data[0] && activity.viewModel.configModel.equals(ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model)) {
            airFryerContainer.visibility = View.GONE
            ovenCustomContainer.visibility = View.VISIBLE
            activity.workUpHeat = -1
            activity.workDownHeat = -1
            activity.workHeat = -1
            activity.workWind = -1
            activity.showCustomConfig()
            activity.setDefaultTime()
            activity.heatDialogInit()
            activity.upDownTuberDialogInit()
            activity.ovenCustomTimeDialogInit()
        } else {
            airFryerContainer.visibility = View.VISIBLE
            ovenCustomContainer.visibility = View.GONE
            activity.showDefaultConfig()
            activity.tempDialogInit()
            activity.ovenTimeDialogInit()
        }
    }
}
