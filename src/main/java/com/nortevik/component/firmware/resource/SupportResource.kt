/*
 * Maps a firmware update state to the localized title and sub-tip text shown for it, looking each
 * up in the component's string resources through StringUtils.
 */
package com.nortevik.component.firmware.resource

import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateStateEnum

object SupportResource {
    /**
     * Any state other than UPDATING, FAIL or SUCCESS gives an empty title.
     */
    fun getUpdateTitle(updateStateEnum: UpdateStateEnum): String {
        return when (updateStateEnum) {
            UpdateStateEnum.UPDATING -> StringUtils.getString(R.string.firmware_updating)
            UpdateStateEnum.FAIL -> StringUtils.getString(R.string.firmware_update_fail)
            UpdateStateEnum.SUCCESS -> StringUtils.getString(R.string.firmware_update_success)
            else -> ""
        }
    }

    /**
     * Unlike the title, SUCCESS has no sub-tip, so it falls into the else branch and gives an
     * empty string.
     */
    fun getUpdateSubTip(updateStateEnum: UpdateStateEnum): String {
        return when (updateStateEnum) {
            UpdateStateEnum.UPDATING -> StringUtils.getString(R.string.firmware_updating_tip)
            UpdateStateEnum.FAIL -> StringUtils.getString(R.string.firmware_update_fail_tip_try_next_time)
            else -> ""
        }
    }

}
