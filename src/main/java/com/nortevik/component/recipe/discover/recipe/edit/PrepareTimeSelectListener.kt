/*
 * Converts the minute value from the two-column picker into preparation-time text for the view
 * model and an Int prepTime. It then records the picker's two column positions in the shared
 * holders.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.utils.RecipeUtils
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeTwoPickerDialog
import kotlin.jvm.internal.Ref

class PrepareTimeSelectListener(private val dialog: EditRecipeTwoPickerDialog, private val activity: RecipeEditActivity, private val prepareSelectIndex1: Ref.IntRef, private val prepareSelectIndex2: Ref.IntRef) : EditRecipeTwoPickerDialog.OnSelectListener {
    override fun onSelect(view: View?, select: Int) {
        val sbTime = StringBuilder()
        val bean = RecipeUtils.timeMinParse(select)
        if (bean.hour > 0) {
            sbTime.append(bean.hour)
            sbTime.append(dialog.getString(R.string.common_hour))
        }
        if (bean.minute > 0) {
            sbTime.append(bean.minute)
            sbTime.append(dialog.getString(R.string.common_min))
        }

        // The text is the hour part followed by the minute part, each omitted at zero. prepTime
        // keeps select times 60 as an Int, so 45 gives 2700.
        activity.viewModel.prepTime.set(sbTime.toString())
        activity.prepTime = (select * 60)

        prepareSelectIndex1.element = dialog.select
        prepareSelectIndex2.element = dialog.select2
    }
}
