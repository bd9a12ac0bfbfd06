/*
 * Shows a bottom sheet with a list of text items in a RecyclerView and a cancel button below it.
 * Callers get an instance from init, which sets the fragment manager, full width, bottom gravity,
 * animation and background, and then chain setTextList and setOnItemClickListener. When the base
 * dialog converts the view, convertView hands the stored list and listener to a new
 * BottomTextListAdapter. The listener reference is copied at that moment, so a later
 * setOnItemClickListener call does not reach an adapter that already exists.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.widget.dialog.adapter.BottomTextListAdapter
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class BottomTextListDialog : BaseDialog<BottomTextListDialog>() {

    private val textList = arrayListOf<BottomTextListAdapter.TextInfo>()
    private var onItemClickListener: BottomTextListAdapter.OnItemClickListener? = null

    override fun viewHandler() = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            holder.getView<RecyclerView>(R.id.item_recyclerView).apply {
                // Turns off the overscroll effect at the list edges.
                overScrollMode = View.OVER_SCROLL_NEVER
                // mContext is the context held by BaseDialog.
                layoutManager = LinearLayoutManager(this@BottomTextListDialog.mContext)
                adapter = BottomTextListAdapter(this@BottomTextListDialog.textList).apply {
                    onItemClickListener = this@BottomTextListDialog.onItemClickListener
                }
            }
            holder.getView<TextView>(R.id.btn_cancel).setOnClickListener {
                // Cancel only dismisses; it does not call the item listener.
                dialog.dismiss()
            }
        }
    }

    fun setTextList(textList: List<BottomTextListAdapter.TextInfo>): BottomTextListDialog {
        // Clears and refills the same list object instead of replacing it, so the reference the
        // adapter was given stays the one the dialog holds.
        this.textList.let {
            it.clear()
            it.addAll(textList)
        }
        // Returns the dialog so setters can be chained after init.
        return this
    }

    fun setOnItemClickListener(onItemClickListener: BottomTextListAdapter.OnItemClickListener): BottomTextListDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    override fun layoutView(): View? = null

    override fun layoutRes(): Int = R.layout.layout_bottom_text_list_dialog

    companion object {

        /**
         * JvmOverloads lets Java callers leave out the lifecycle owner, which then defaults to
         * null.
         */
        @JvmOverloads
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner? = null): BottomTextListDialog {
            val dialog = BottomTextListDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setLifecycleOwner(lifecycleOwner)
            dialog.setWidthScale(1f)
            dialog.setHeightScale(0f)
            dialog.setKeepWidthScale(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.DialogAnimationOfPicker)
            dialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
            return dialog
        }

    }

}
