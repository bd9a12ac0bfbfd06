/*
 * Handles a servings pick. It formats the value into the view model's servings text, stores the
 * raw number on the activity, and keeps the shared index holder matched to the choice.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeSinglePickerDialog
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class WeightSelectListener(
    private val activity: RecipeEditActivity,
    private val dialog: EditRecipeSinglePickerDialog,
    private val weightSelectIndex: Ref.IntRef,
    private val data: ArrayList<Int>
) : EditRecipeSinglePickerDialog.OnSelectListener {
    override fun onSelect(view: View?, data: Int) {
        activity.viewModel.servings.set(
            dialog.getString(
                R.string.recipe_edit_weight_content_set,
                data
            )
        )
        activity.servings = data
        // this.data refers to the list. indexOf returns -1 if the picked value is not in it.
        weightSelectIndex.element = this.data.indexOf(data)
    }
}
