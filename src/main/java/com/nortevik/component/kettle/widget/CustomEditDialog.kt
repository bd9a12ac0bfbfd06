/*
 * Bottom-sheet dialog for editing a brew temperature and an on/off value passed in as babyStatus.
 * The companion init builds and styles an instance from an activity's fragment manager but does
 * not show it. viewHandler wires the inflated views: the wheel picker and the switch write
 * straight into the two constructor fields, and the confirm button hands their current values to
 * listener before dismissing. Turning the switch on goes through a second confirmation dialog
 * built by showConfirmDialog.
 */
package com.nortevik.component.kettle.widget

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.nortevik.component.kettle.R
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker
import com.kyleduo.switchbutton.SwitchButton

class CustomEditDialog(
    private var myBrewTemp: Int,
    private var babyStatus: Int
) : BaseDialog<CustomEditDialog>() {

    /**
     * Set by the caller before the confirm button is pressed; while it is null, confirm only
     * dismisses.
     */
    var listener: ConfirmListener? = null

    interface ConfirmListener {
        fun confirm(brewTemp: Int, babyStatus: Int)
    }

    companion object {
        fun init(
            context: AppCompatActivity,
            myBrewTemp: Int,
            babyStatus: Int
        ): CustomEditDialog {
            val moreDetailDialog = CustomEditDialog(myBrewTemp, babyStatus)
            val manager = context.supportFragmentManager
            // Applies the bottom-sheet styling: full width, anchored to the bottom, with the
            // picker animation; the caller still has to show the returned dialog.
            moreDetailDialog.setFragmentManager(manager)
                .setBackgroundDrawableRes(com.nortevik.vesyncbase.R.drawable.shape_bottom_dialog_bg)
                .setWidthScale(1f)
                .setHeightScale(0f)
                .setKeepWidthScale(true)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(com.nortevik.vesyncbase.R.style.DialogAnimationOfPicker)
            return moreDetailDialog
        }
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_custom_edit
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                holder.getView<View>(R.id.offBtn).setOnClickListener {
                    dismiss()
                }
                holder.getView<View>(R.id.confirmBtn).setOnClickListener {
                    // Sends whatever the picker and switch last wrote into the fields, so a
                    // control the user never touched reports its constructor value.
                    listener?.confirm(myBrewTemp, babyStatus)
                    dismiss()
                }
                holder.getView<View>(R.id.learnMoreBtn).setOnClickListener {
                    val babyHintView = holder.getView<View>(R.id.babyHint)
                    if (babyHintView.visibility == View.VISIBLE){
                        // INVISIBLE rather than GONE keeps the hint's space in the layout, so
                        // toggling it does not move the other views.
                        babyHintView.visibility = View.INVISIBLE
                    }else{
                        babyHintView.visibility = View.VISIBLE
                    }
                }
                holder.getView<SwitchButton>(R.id.switchButton).apply {
                    // Only the value 1 counts as on; any other babyStatus starts the switch off.
                    isChecked = 1 == babyStatus
                    val checkedDrawable =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_00c1bc))
                    val uncheckedDrawable =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_eeeeee))
                    setBackColor(if (isChecked) checkedDrawable else uncheckedDrawable)

                    setOnCheckedChangeListener{ _, isChecked->
                        if (isChecked){
                            // babyStatus becomes 1 only from the confirmation's positive button;
                            // cancelling sets isChecked back to false, which re-enters this
                            // listener on the else branch and resets babyStatus to 0 and the off
                            // color.
                            baseParams.fragmentManager?.let {
                                showConfirmDialog(it,{
                                    babyStatus = 1
                                },{
                                    this.isChecked = false
                                })
                            }
                            // The on color is applied at once, before the user answers the
                            // confirmation.
                            setBackColor(checkedDrawable)
                        }else{
                            babyStatus = 0
                            setBackColor(uncheckedDrawable)
                        }
                    }
                }
                holder.getView<WheelPicker<Int>>(R.id.tempPicker).apply {
                    // Temperatures 40 to 100 inclusive, 61 entries, so a value's index is the
                    // value minus 40: 85 sits at index 45. myBrewTemp is expected to lie in this
                    // range.
                    val datas = (40..100).toList()
                    setDataList(datas)
                    setIndicatorText(getString(R.string.common_degree_unit))
                    setCurrentPosition(myBrewTemp - 40, false)
                    // Each wheel change overwrites myBrewTemp, so confirm reports the last item
                    // the wheel reported.
                    setOnWheelChangeListener { item, _ ->
                        this@CustomEditDialog.myBrewTemp = item
                    }
                }
            }
        }
    }

    /**
     * Shows a two-button message dialog on the given manager, running on for the positive button
     * and off for the negative one.
     */
    fun showConfirmDialog(
        fragmentManager: FragmentManager,
        on: () -> Unit,
        off: () -> Unit
    ){
        com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog.init(fragmentManager)
            .setTitle(getString(R.string.kettle_baby_mode_confirm))
            .setNegativeButton(getString(R.string.common_cancel)){
                off.invoke()
            }
            .setPositiveButton(getString(R.string.kettle_switch_on)){
                on.invoke()
            }
            .show()
    }
}
