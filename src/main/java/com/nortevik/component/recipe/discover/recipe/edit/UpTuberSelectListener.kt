/*
 * Handles an upper-tube-only pick. It reuses workupDownTuber for the display text, sets only
 * workUpHeat on the activity, and stores the value's position in data in the shared holder.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeSinglePickerDialog
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class UpTuberSelectListener(
    private val activity: RecipeEditActivity,
    private val dialog: EditRecipeSinglePickerDialog,
    private val tempSelectIndex: Ref.IntRef,
    private val data: java.util.ArrayList<Int>
) :
    EditRecipeSinglePickerDialog.OnSelectListener {
    override fun onSelect(view: View?, data: Int) {
        activity.viewModel.workupDownTuber.set(
            dialog.getString(
                R.string.kitchen_edit_up_tube_temp,
                data
            )
        )
        activity.workUpHeat = data
        // this.data is the list, not the picked value. A value not in the list gives -1.
        tempSelectIndex.element = this.data.indexOf(data)
    }
}
