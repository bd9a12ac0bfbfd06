/*
 * Handles a pick in the single-value lower-tube temperature picker: it puts the formatted
 * temperature in the view model, stores the value as the activity's workDownHeat, and records its
 * position in data in the shared tempSelectIndex holder.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeSinglePickerDialog
import kotlin.jvm.internal.Ref

class DownTuberSelectListener(private val activity: RecipeEditActivity, private val dialog: EditRecipeSinglePickerDialog, private val tempSelectIndex: Ref.IntRef, private val data: ArrayList<Int>) : EditRecipeSinglePickerDialog.OnSelectListener {
    override fun onSelect(view: View?, select: Int) {
        activity.viewModel.workupDownTuber.set(
            dialog.getString(
                R.string.kitchen_edit_down_tube_temp,
                select
            )
        )
        activity.workDownHeat = select
        tempSelectIndex.element = data.indexOf(select)
    }
}
