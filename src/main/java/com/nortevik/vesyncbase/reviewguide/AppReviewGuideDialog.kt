/*
 * Shows a rating prompt dialog with a close button and a rating bar. Closing calls the optional
 * negative listener and dismisses. Picking a rating shows the result on the bar. After 500 ms the
 * dialog dismisses and hands the rating to the listener given through setListener.
 */
package com.nortevik.vesyncbase.reviewguide

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.widget.ratingbar.CustomRatingBar
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.DialogLevel
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class AppReviewGuideDialog() : BaseDialog<AppReviewGuideDialog>() {

    companion object {
        /**
         * Same configuration as the feedback dialog's factory: a 0.7 width scale that is kept, and
         * no cancel on an outside touch.
         */
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner?): AppReviewGuideDialog {
            return AppReviewGuideDialog().apply {
                setLifecycleOwner(lifecycleOwner)
                setFragmentManager(fragmentManager)
                setWidthScale(0.7f)
                setKeepWidthScale(true)
                setCancelableOutside(false)
                setBackgroundDrawableRes(0)
                setDialogLevel(DialogLevel.NORMAL)
                setAnimStyle(R.style.DialogAnimationOfWarning)
            }
        }
    }

    private var negativeButtonClickListener: View.OnClickListener? = null

    /**
     * Set only through setListener; when it is null, a chosen rating just closes the dialog.
     */
    private var ratingBarListener: CustomRatingBar.onRatingBarClickListener? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_app_review
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {

            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                holder.getView<View>(R.id.iv_close).setOnClickListener {
                    negativeButtonClickListener?.onClick(it)
                    dismiss()
                }
                val ratingBar = holder.getView<CustomAppReviewRatingBar>(R.id.rating)
                ratingBar.setListener {
                    LogHelper.d(
                        "it = $it"
                    )
                    // Inside the delayed block, dismiss runs before ratingBarListener. A listener
                    // that opens another screen therefore does so after this dialog has started
                    // closing.
                    ratingBar.showRatingResult()
                    // Let the rating result stay visible briefly before closing
                    ratingBar.postDelayed({
                        dismiss()
                        ratingBarListener?.OnRatingBarClick(it)
                    }, 500)
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained after init.
     */
    fun setListener(listener: CustomRatingBar.onRatingBarClickListener): AppReviewGuideDialog {
        ratingBarListener = listener
        return this
    }
}
