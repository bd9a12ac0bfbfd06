/*
 * Turns the minute count from the two-column custom-oven time picker into display text and the
 * activity's workTime. It then saves both column positions in the shared holders.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.utils.RecipeUtils
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeTwoPickerDialog
import kotlin.jvm.internal.Ref

class OvenCustomTimeSelectListener(private val dialog: EditRecipeTwoPickerDialog, private val activity: RecipeEditActivity, private val prepareSelectIndex1: Ref.IntRef, private val prepareSelectIndex2: Ref.IntRef) : EditRecipeTwoPickerDialog.OnSelectListener {
    override fun onSelect(view: View?, select: Int) {
        val sbTime = StringBuilder()
        val bean = RecipeUtils.timeMinParse(select)
        // The hour part and the minute part are each left out when zero, so a pick whose parse
        // gives 0 hours and 0 minutes shows empty text.
        if (bean.hour > 0) {
            sbTime.append(bean.hour)
            sbTime.append(dialog.getString(R.string.common_hour))
        }
        if (bean.minute > 0) {
            sbTime.append(bean.minute)
            sbTime.append(dialog.getString(R.string.common_min))
        }

        activity.viewModel.workTime.set(sbTime.toString())
        // Kept as text of select times 60, so 90 becomes "5400".
        activity.workTime = (select * 60).toString()
        prepareSelectIndex1.element = dialog.select
        prepareSelectIndex2.element = dialog.select2
    }
}
