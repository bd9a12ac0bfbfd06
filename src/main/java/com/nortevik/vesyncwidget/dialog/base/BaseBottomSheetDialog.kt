package com.nortevik.vesyncwidget.dialog.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet built from layoutRes() (or layoutView()) and filled by viewHandler(). It always
 * opens fully expanded; setFullScreen(true) also stretches it to the screen height.
 */
abstract class BaseBottomSheetDialog<T> : BottomSheetDialogFragment() {

    private var sheetFragmentManager: FragmentManager? = null
    private var animStyle = 0
    private var fullScreen = false
    private var cancelableOutside = true

    abstract fun layoutRes(): Int

    open fun layoutView(): View? = null

    abstract fun viewHandler(): BottomSheetViewHandlerListener?

    /**
     * Called after viewHandler() has filled the view.
     */
    open fun initView(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutView() ?: inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandler()?.convertView(ViewHolder.create(view), this)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        if (animStyle != 0) {
            dialog.window?.setWindowAnimations(animStyle)
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside && isCancelable)
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // Each sheet's layout draws its own white rounded background; on the first start only,
        // BottomSheetBehavior's first layout puts its white shape back on the frame, so the
        // background is cleared again once that layout has run.
        sheet.setBackgroundColor(Color.TRANSPARENT)
        sheet.post { sheet.setBackgroundColor(Color.TRANSPARENT) }
        if (fullScreen) {
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setFragmentManager(fragmentManager: FragmentManager): T {
        this.sheetFragmentManager = fragmentManager
        return self()
    }

    fun setAnimStyle(animStyle: Int): T {
        this.animStyle = animStyle
        return self()
    }

    fun setFullScreen(fullScreen: Boolean): T {
        this.fullScreen = fullScreen
        return self()
    }

    fun setCancelableOutside(cancelableOutside: Boolean): T {
        this.cancelableOutside = cancelableOutside
        return self()
    }

    /**
     * Applies to the back key, taps outside and swiping the sheet down.
     */
    fun setCancelableAll(cancelable: Boolean): T {
        isCancelable = cancelable
        return self()
    }

    /**
     * Needs setFragmentManager first; a sheet that is already added is not shown twice.
     */
    open fun show() {
        val manager = sheetFragmentManager ?: return
        if (isAdded) return
        try {
            show(manager, javaClass.simpleName)
        } catch (e: IllegalStateException) {
            // The host has saved its state; the sheet is not shown.
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T
}
