package com.nortevik.vesyncwidget.dialog.base

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Dialog built from layoutRes() (or layoutView()) and filled by viewHandler(). The setters only
 * record the window settings; they are applied in onStart. show() goes through DialogManager, so
 * a TOP dialog holds NORMAL ones back until it is dismissed.
 */
abstract class BaseDialog<T> : DialogFragment() {

    class BaseParams {
        var fragmentManager: FragmentManager? = null
        var lifecycleOwner: LifecycleOwner? = null
        var widthScale = 0f
        var heightScale = 0f
        var keepWidthScale = false
        var gravity = Gravity.CENTER
        var animStyle = 0
        var backgroundDrawableRes = 0
        var cancelableOutside = true

        // Negative keeps the theme's dim amount.
        var dimAmount = -1f
        var needKeyboardEditTextId = 0
        var dialogLevel = DialogLevel.NORMAL
    }

    val baseParams = BaseParams()

    private var dialogConfig: DialogConfig? = null
    private var removingFromQueue = false

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** The context the dialog is attached to, for subclasses that build views in convertView. */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    abstract fun layoutRes(): Int

    open fun layoutView(): View? = null

    abstract fun viewHandler(): ViewHandlerListener?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutView() ?: inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandler()?.convertView(ViewHolder.create(view), this)
        if (baseParams.needKeyboardEditTextId != 0) {
            view.findViewById<EditText>(baseParams.needKeyboardEditTextId)?.requestFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(baseParams.cancelableOutside && isCancelable)
        val window = dialog.window ?: return
        if (baseParams.backgroundDrawableRes != 0) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), baseParams.backgroundDrawableRes))
        } else {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val metrics = resources.displayMetrics
        // Without keepWidthScale the scale is taken from the short side, so a rotation does not
        // widen the dialog.
        val baseWidth = if (baseParams.keepWidthScale) metrics.widthPixels
        else minOf(metrics.widthPixels, metrics.heightPixels)
        val params = window.attributes
        params.width = if (baseParams.widthScale > 0f) (baseWidth * baseParams.widthScale).toInt()
        else WindowManager.LayoutParams.WRAP_CONTENT
        params.height = if (baseParams.heightScale > 0f) (metrics.heightPixels * baseParams.heightScale).toInt()
        else WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = baseParams.gravity
        if (baseParams.dimAmount >= 0f) {
            params.dimAmount = baseParams.dimAmount
        }
        window.attributes = params
        if (baseParams.animStyle != 0) {
            window.setWindowAnimations(baseParams.animStyle)
        }
        if (baseParams.needKeyboardEditTextId != 0) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    fun setFragmentManager(fragmentManager: FragmentManager): T {
        baseParams.fragmentManager = fragmentManager
        return self()
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): T {
        baseParams.lifecycleOwner = lifecycleOwner
        return self()
    }

    /**
     * Fraction of the screen width; 0 wraps the content.
     */
    fun setWidthScale(widthScale: Float): T {
        baseParams.widthScale = widthScale
        return self()
    }

    /**
     * Fraction of the screen height; 0 wraps the content.
     */
    fun setHeightScale(heightScale: Float): T {
        baseParams.heightScale = heightScale
        return self()
    }

    fun setKeepWidthScale(keepWidthScale: Boolean): T {
        baseParams.keepWidthScale = keepWidthScale
        return self()
    }

    fun setGravity(gravity: Int): T {
        baseParams.gravity = gravity
        return self()
    }

    fun setAnimStyle(animStyle: Int): T {
        baseParams.animStyle = animStyle
        return self()
    }

    /**
     * 0 gives a transparent window, so the layout's own background shows.
     */
    fun setBackgroundDrawableRes(backgroundDrawableRes: Int): T {
        baseParams.backgroundDrawableRes = backgroundDrawableRes
        return self()
    }

    fun setCancelableOutside(cancelableOutside: Boolean): T {
        baseParams.cancelableOutside = cancelableOutside
        return self()
    }

    /**
     * Applies to both the back key and taps outside the dialog.
     */
    fun setCancelableAll(cancelable: Boolean): T {
        isCancelable = cancelable
        baseParams.cancelableOutside = cancelable
        return self()
    }

    fun setDimAmount(dimAmount: Float): T {
        baseParams.dimAmount = dimAmount
        return self()
    }

    fun setNeedKeyboardEditTextId(editTextId: Int): T {
        baseParams.needKeyboardEditTextId = editTextId
        return self()
    }

    fun setDialogLevel(dialogLevel: DialogLevel): T {
        baseParams.dialogLevel = dialogLevel
        return self()
    }

    /**
     * Needs setFragmentManager first; without it nothing is shown. Returns this dialog, so a caller
     * can keep it for a later dismiss.
     */
    open fun show(): T {
        val fragmentManager = baseParams.fragmentManager ?: return self()
        val config = dialogConfig ?: DialogConfig.builder(
            this,
            fragmentManager,
            baseParams.lifecycleOwner ?: ResumedOwner,
            javaClass.simpleName
        ).also { config ->
            dialogConfig = config
            // A dialog whose owner is destroyed leaves the queue, so it is not shown later on a
            // dead screen.
            baseParams.lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    DialogManager.instance.remove(config)
                }
            })
        }
        config.dialogLevel = baseParams.dialogLevel
        DialogManager.instance.show(config)
        return self()
    }

    /**
     * A dialog that is waiting in the queue (not shown yet, or set aside by another dialog) has no
     * window on screen; dismissing it takes it out of the queue.
     */
    override fun dismiss() {
        val config = dialogConfig
        if (dialog?.isShowing != true && config != null && !removingFromQueue) {
            removingFromQueue = true
            try {
                DialogManager.instance.remove(config)
            } finally {
                removingFromQueue = false
            }
            return
        }
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A fragment being removed is DialogManager showing it again: its copy stays queued.
        if (isRemoving) return
        // The window is gone (dismissed, set aside, cancelled): dismiss() takes its copies out of
        // the queue, which lets DialogManager show the next queued dialog.
        dialogConfig?.let { dismiss() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    /**
     * Stands in for a missing lifecycle owner, so a dialog without one is always shown at once.
     */
    private object ResumedOwner : LifecycleOwner {
        private val registry = LifecycleRegistry.createUnsafe(this).apply {
            currentState = Lifecycle.State.RESUMED
        }

        override fun getLifecycle(): Lifecycle = registry
    }
}
