/*
 * Builds a terms-agreement dialog whose body text carries a tappable privacy-policy link, and
 * whose two buttons each call an optional caller listener and then close the dialog. Callers
 * create it through init, which sets width, background, animation and level and turns off both
 * cancel flags, then chain setNegativeButton and setPositiveButton. The listeners are read only
 * inside the click handlers, so they can be set at any time before a tap.
 */
package com.nortevik.component.device.adddevice.ui.view

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.StringUtils
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.gotoPrivacyPolicy
import com.nortevik.vesyncbase.utils.makeLinks
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.DialogLevel
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class AddDeviceTermsDialog : BaseDialog<AddDeviceTermsDialog>() {
    /**
     * Stays null unless set; a null listener leaves the matching button only dismissing the
     * dialog.
     */
    private var negativeButtonClickListener: View.OnClickListener? = null
    private var positiveButtonClickListener: View.OnClickListener? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_add_device_term
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                val positiveText = getString(R.string.host_user_term_dialog_agree)
                val negativeTxt = getString(R.string.host_user_term_dialog_update_not_agree)

                val tvContent: TextView = holder.getView(R.id.tv_content_1)
                val linkPolicy = getString(R.string.host_policy)
                // makeLinks gets a single pair here: the policy link text and the handler run when
                // that text is tapped.
                tvContent.makeLinks(
                    Pair(linkPolicy, object : View.OnClickListener {
                        // Starts at 0, so the first tap always passes, because the current epoch
                        // time in milliseconds is far above 1000.
                        var lastClickTime = 0L
                        override fun onClick(p0: View?) {
                            val temp = System.currentTimeMillis()
                            // ignore repeated taps within one second
                            if (temp - lastClickTime > 1000) {
                                val name = StringUtils.getString(R.string.host_privacy)
                                gotoPrivacyPolicy(name)
                            }
                            // Updated on every tap, including ignored ones. Taps at t, t+800 and
                            // t+1500 open the page only once, because each gap is measured from
                            // the previous tap rather than from the last page opened.
                            lastClickTime = temp
                        }
                    })
                )

                val negative = holder.getView(R.id.neg_btn) as TextView
                negative.text = negativeTxt
                // The caller's listener runs first, then the dialog closes regardless of what the
                // listener did; the positive button below follows the same order.
                negative.setOnClickListener {
                    negativeButtonClickListener?.onClick(it)
                    dialog.dismiss()
                }
                val positve = holder.getView(R.id.pos_btn) as TextView
                positve.text = positiveText
                positve.setOnClickListener {
                    positiveButtonClickListener?.onClick(it)
                    dialog.dismiss()
                }
            }
        }
    }

    fun setNegativeButton(negativeButtonClickListener: View.OnClickListener?): AddDeviceTermsDialog {
        this.negativeButtonClickListener = negativeButtonClickListener
        return this
    }

    fun setPositiveButton(positiveButtonClickListener: View.OnClickListener?): AddDeviceTermsDialog {
        this.positiveButtonClickListener = positiveButtonClickListener
        return this
    }


    companion object {
        fun init(fragmentManager: FragmentManager, owner: LifecycleOwner?): AddDeviceTermsDialog {
            val addDeviceTermsDialog = AddDeviceTermsDialog()
            addDeviceTermsDialog.setLifecycleOwner(owner)
            addDeviceTermsDialog.setFragmentManager(fragmentManager)
            addDeviceTermsDialog.setWidthScale(0.8f)
            // With both cancel flags off, the two buttons are the intended way to close the
            // dialog.
            addDeviceTermsDialog.setCancelableOutside(false)
            addDeviceTermsDialog.setCancelable(false)
            addDeviceTermsDialog.setKeepWidthScale(true)
            addDeviceTermsDialog.setBackgroundDrawableRes(R.drawable.shape_ios_dialog_bg)
            addDeviceTermsDialog.setDialogLevel(DialogLevel.TOP)
            addDeviceTermsDialog.setAnimStyle(R.style.DialogAnimationOfWarning)
            return addDeviceTermsDialog
        }
    }
}
