/*
 * Lists PresetRecipe steps through BaseQuickAdapter, showing each step's mode name and a summary
 * line of temperature and time. Custom steps build that summary from their heating type, using one
 * format for both tubes and another for the upper or lower tube alone. Other modes use a single
 * temperature. Setting isEdit rebinds all rows to show or hide the edit group, and the delete icon
 * is registered as a child click view so its taps reach the adapter's child click listener.
 */
package com.nortevik.component.kitchen.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.HeatSelectType
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe

class ProgramStepAdapter : BaseQuickAdapter<PresetRecipe, BaseViewHolder>(R.layout.kitchen_item_program_step) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    /**
     * Changing the value triggers a full rebind, so every row's edit_group visibility follows the
     * new value.
     */
    var isEdit = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: PresetRecipe) {
        holder.setText(R.id.tv_mode_name, PresetSourceFactory.getRecipeName(item.mode))
        holder.setText(
            R.id.tv_desc,
            if (item.mode == "Custom") {
                // A null or unrecognized heating type gives an empty description.
                when (item.customExpand?.heatingType) {
                    HeatSelectType.BOTH.type -> StringUtils.getString(
                        R.string.oven_up_down_tube_show,
                        StringUtils.getString(R.string.kitchen_up_down_tube),
                        item.customExpand?.upTubeTemp,
                        item.customExpand?.downTubeTemp,
                        KitchenUtils.timeFormatHM(item.cookSetTime)
                    )
                    // The upper-tube and lower-tube cases share one format string. They differ
                    // only in the label and in which temperature is passed.
                    HeatSelectType.UP_TUBE.type -> StringUtils.getString(
                        R.string.oven_up_or_down_tube_show,
                        StringUtils.getString(R.string.kitchen_up_tube),
                        item.customExpand?.upTubeTemp,
                        KitchenUtils.timeFormatHM(item.cookSetTime)
                    )
                    HeatSelectType.DOWN_TUBE.type -> StringUtils.getString(
                        R.string.oven_up_or_down_tube_show,
                        StringUtils.getString(R.string.kitchen_down_tube),
                        item.customExpand?.downTubeTemp,
                        KitchenUtils.timeFormatHM(item.cookSetTime)
                    )
                    else -> ""
                }
            } else {
                StringUtils.getString(
                    R.string.oven_nor_show,
                    item.cookTemp,
                    KitchenUtils.timeFormatHM(item.cookSetTime)
                )
            }
        )
        // edit_group is hidden whenever isEdit is false.
        holder.setGone(R.id.edit_group, !isEdit)
    }


}
