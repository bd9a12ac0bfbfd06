/*
 * Shows a centered loading dialog with an animated image and a text message. Callers chain
 * setMessage and setAnimation, then call init with a fragment manager to set up the BaseDialog
 * base. When the layout is converted, the view handler reads both values back from the fragment
 * arguments, starts the animation on the image and fills in the text.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

/**
 * Each screen makes its own. The message and animation are kept in the arguments, so a copy that
 * the fragment manager restores (after a rotation, say) shows them again. Set both before use.
 */
class GlobalLoadingMessageDialog : BaseDialog<GlobalLoadingMessageDialog>() {

    /**
     * A read returns an empty string when no bundle exists yet. Each write creates the bundle on
     * first use and keeps any keys already stored in it.
     */
    private var messageText: CharSequence
        get() = arguments?.getCharSequence("messageText") ?: ""
        set(value) { arguments = (arguments ?: Bundle()).apply { putCharSequence("messageText", value) } }
    /**
     * A read gives 0 when unset, because getInt returns 0 for a missing key and the elvis covers a
     * null bundle.
     */
    private var animationResource: Int
        get() = arguments?.getInt("animationResource") ?: 0
        set(value) { arguments = (arguments ?: Bundle()).apply { putInt("animationResource", value) } }

    /**
     * Returns this so calls can be chained, as in
     * setMessage(text).setAnimation(res).init(manager).
     */
    fun setMessage(msg: CharSequence): GlobalLoadingMessageDialog{
        messageText = msg

        return this
    }

    fun setAnimation(animationResource: Int): GlobalLoadingMessageDialog{
        this.animationResource = animationResource

        return this
    }
    /**
     * JvmOverloads lets Java callers pass only the fragment manager, which leaves owner null.
     */
    @JvmOverloads
    fun init(
        fragmentManager: FragmentManager,
        owner: LifecycleOwner? = null
    ): GlobalLoadingMessageDialog {
        setLifecycleOwner(owner)
        setFragmentManager(fragmentManager)
        setBackgroundDrawableRes(0)
        setWidthScale(0f)
        setHeightScale(0f)
        setKeepWidthScale(false)
        setGravity(Gravity.CENTER)

        return this
    }

    override fun layoutRes(): Int {
        return R.layout.layout_loading_with_message_dialog
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                holder.apply {
                    // The animation is loaded again from the stored resource id each time the view
                    // is converted, so a restored dialog starts it anew.
                    val loadingView = getView<ImageView>(R.id.iv_loading).apply {
                        startAnimation(
                            AnimationUtils.loadAnimation(context, animationResource)
                        )
                    }

                    val messageView = getView<TextView>(R.id.tv_message).apply {
                        visibility = View.VISIBLE
                        text = messageText
                    }
                }
            }
        }
    }
}
