/*
 * Handles a temperature pick. It formats the value into the view model's workTemp text and stores
 * it as a string on the activity. It then writes the value's index into the shared IntRef, so
 * whoever holds that same ref sees the new selection.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeSinglePickerDialog
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class TempSelectListener(
    private val activity: RecipeEditActivity,
    private val dialog: EditRecipeSinglePickerDialog,
    private val tempSelectIndex: Ref.IntRef,
    private val data: Ref.ObjectRef<ArrayList<Int>>
) : EditRecipeSinglePickerDialog.OnSelectListener {
    override fun onSelect(view: View?, data: Int) {
        activity.viewModel.workTemp.set(
            dialog.getString(
                R.string.recipe_edit_temp_set_content,
                data
            )
        )
        activity.workTemp = data.toString()
        // this.data is the constructor's list, not the picked value that shadows it. indexOf
        // yields -1 if the value is absent.
        tempSelectIndex.element = this.data.element.indexOf(data)
    }
}
