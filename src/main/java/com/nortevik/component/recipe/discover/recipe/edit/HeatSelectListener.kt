/*
 * Handles a pick in the two-column heating picker, where the first column picks a tube combination
 * from data and the second a wind option from data2. The pick writes tube labels, heat values and
 * display text into the activity and its view model. It then calls upDownTuberDialogInit on the
 * activity. Both chosen positions go into the shared index holders so the caller can reopen the
 * picker at them.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.view.View
import android.widget.TextView
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeTwoStringPickerDialog
import kotlin.jvm.internal.Ref

class HeatSelectListener(private val data: ArrayList<String>, private val recipeEditTuber: TextView, private val dialog: EditRecipeTwoStringPickerDialog, private val activity: RecipeEditActivity, private val data2: ArrayList<String>, private val heatSelectIndex1: Ref.IntRef, private val heatSelectIndex2: Ref.IntRef) : EditRecipeTwoStringPickerDialog.OnSelectListener {
    override fun onSelect(view: View?, select1: String, select2: String) {
        if (select1.isNotEmpty() && select2.isNotEmpty()) {
            val sbHeat = StringBuilder()
            val heatIndex = data.indexOf(select1)
            sbHeat.append(data[heatIndex])
            // Position 0 means both tubes, position 1 the upper tube only, and any other position
            // the lower tube only. Temperatures are taken from ovenDefaultModeData.customExpand
            // when it is present. In cases 1 and other, the unused tube is set to 0 only when
            // customExpand is non-null.
            when (heatIndex) {
                0 -> {
                    recipeEditTuber.text = dialog.getString(R.string.recipe_edit_up_down_tuber)
                    activity.ovenDefaultModeData?.let { ovenDefaultModeData ->
                        ovenDefaultModeData.customExpand?.let { customExpand ->
                            customExpand.upTubeTemp?.let {
                                activity.workUpHeat = it.toInt()
                            }
                            customExpand.downTubeTemp?.let {
                                activity.workDownHeat = it.toInt()
                            }

                        }
                    }
                    activity.viewModel.workupDownTuber.set(dialog.getString(R.string.kitchen_edit_up_down_tube_temp, activity.workUpHeat, activity.workDownHeat))
                }
                1 -> {
                    recipeEditTuber.text = dialog.getString(R.string.kitchen_up_tube_temp_tip)
                    activity.ovenDefaultModeData?.let { ovenDefaultModeData ->
                        ovenDefaultModeData.customExpand?.let { customExpand ->
                            customExpand.upTubeTemp?.let {
                                activity.workUpHeat = it.toInt()
                            }
                            activity.workDownHeat = 0
                        }
                    }
                    activity.viewModel.workupDownTuber.set(dialog.getString(R.string.kitchen_edit_up_tube_temp, activity.workUpHeat))
                }
                else -> {
                    recipeEditTuber.text = dialog.getString(R.string.kitchen_down_tube_temp_tip)
                    activity.ovenDefaultModeData?.let { ovenDefaultModeData ->
                        ovenDefaultModeData.customExpand?.let { customExpand ->
                            customExpand.downTubeTemp?.let {
                                activity.workDownHeat = it.toInt()
                            }
                            activity.workUpHeat = 0
                        }
                    }
                    activity.viewModel.workupDownTuber.set(dialog.getString(R.string.kitchen_edit_down_tube_temp, activity.workDownHeat))
                }
            }
            // Wind position 0 appends "+" and the hot-wind text to the heat label, so the label
            // reads as the heat name followed by +hot wind.
            if (data2.indexOf(select2) == 0) {
                sbHeat.append("+")
                sbHeat.append(dialog.getString(R.string.kitchen_hot_wind))
            }
            activity.viewModel.workHeat.set(sbHeat.toString())
        }

        // These assignments run even when a column string is empty, and indexOf gives -1 for a
        // value not in its list. workWind becomes 1 only when the wind choice is at position 0.
        activity.workHeat = data.indexOf(select1)
        if (data2.indexOf(select2) == 0) {
            activity.workWind = 1
        } else {
            activity.workWind = 0
        }
        activity.upDownTuberDialogInit()
        heatSelectIndex1.element = data.indexOf(select1)
        heatSelectIndex2.element = data2.indexOf(select2)
    }
}
