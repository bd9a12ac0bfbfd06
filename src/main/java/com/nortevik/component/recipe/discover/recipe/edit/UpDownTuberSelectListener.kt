/*
 * Handles a paired upper and lower tube pick. It formats both values into a single workupDownTuber
 * string and stores them as the activity's workUpHeat and workDownHeat. It then updates both
 * shared index holders, which the caller reads back through the same refs.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeTwoTitleTwoPickerDialog
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class UpDownTuberSelectListener(
    private val activity: RecipeEditActivity,
    private val dialog: EditRecipeTwoTitleTwoPickerDialog,
    private val upSelectIndex: Ref.IntRef,
    private val upData: ArrayList<Int>,
    private val downSelectIndex: Ref.IntRef,
    private val downData: ArrayList<Int>
) : EditRecipeTwoTitleTwoPickerDialog.OnSelectListener {
    override fun onSelect(view: View?, upTuber: Int, downTube: Int) {
        activity.viewModel.workupDownTuber.set(
            dialog.getString(
                R.string.kitchen_edit_up_down_tube_temp,
                upTuber,
                downTube
            )
        )
        activity.workUpHeat = upTuber
        activity.workDownHeat = downTube
        // Each index is looked up in its own list, and a value missing from that list gives -1.
        upSelectIndex.element = upData.indexOf(upTuber)
        downSelectIndex.element = downData.indexOf(downTube)
    }
}
