/*
 * Shows a consent dialog for the terms of use that the user cannot cancel, with wording that
 * depends on a term type chosen before it is shown. A caller gets an instance from init and chains
 * setTermsType and the button setters, each of which returns the same dialog. convertView reads
 * the stored type and listeners only when the view is built, so the setters must run before that.
 * Two link phrases in the second paragraph open the terms page and the privacy page in the system
 * browser.
 */
package com.nortevik.vesyncbase.appconfig

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.gotoPrivacyPolicyBySystemBrowser
import com.nortevik.vesyncbase.utils.gotoTermOfUserBySystemBrowser
import com.nortevik.vesyncbase.utils.makeLinks
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.DialogLevel
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class UserTermDialog : BaseDialog<UserTermDialog>() {
    private var negativeButtonClickListener: View.OnClickListener? = null
    private var positiveButtonClickListener: View.OnClickListener? = null
    /**
     * Any value other than the two constants keeps the login title, text and buttons but hides
     * tv_content_3, which shows only for USER_TERM_TYPE_LOGIN; setTermsType(5), for example, gives
     * login wording without the third paragraph.
     */
    private var termType = USER_TERM_TYPE_LOGIN

    fun setNegativeButton(negativeButtonClickListener: View.OnClickListener? = null): UserTermDialog {
        this.negativeButtonClickListener = negativeButtonClickListener
        return this
    }

    fun setPositiveButton(positiveButtonClickListener: View.OnClickListener? = null): UserTermDialog {
        this.positiveButtonClickListener = positiveButtonClickListener
        return this
    }

    fun setTermsType(termType: Int): UserTermDialog {
        this.termType = termType
        return this
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_user_term
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                val term = getString(R.string.host_term)
                val policy = getString(R.string.host_policy)

                // These login strings are loaded first, so they stay as the defaults when termType
                // matches neither branch below.
                var title = getString(R.string.host_user_term_dialog_title)
                var content1 = getString(R.string.host_user_term_dialog_content_1)
                var agree = getString(R.string.host_user_term_dialog_agree)
                var notAgree = getString(R.string.host_user_term_dialog_not_agree)

                if (termType == USER_TERM_TYPE_LOGIN) {
                    title = getString(R.string.host_user_term_dialog_title)
                    content1 = getString(R.string.host_user_term_dialog_content_1)
                    agree = getString(R.string.host_user_term_dialog_agree)
                    notAgree = getString(R.string.host_user_term_dialog_not_agree)
                } else if (termType == USER_TERM_TYPE_UPDATE) {
                    title = getString(R.string.host_user_term_dialog_update_title)
                    content1 = getString(R.string.host_user_term_dialog_update_content_1)
                    agree = getString(R.string.host_user_term_dialog_agree)
                    notAgree = getString(R.string.host_user_term_dialog_update_not_agree)
                }
                holder.getView<TextView>(R.id.tv_title).text = title
                holder.getView<TextView>(R.id.tv_content_1).text = content1
                holder.getView<TextView>(R.id.tv_content_3).visibility = if (termType == USER_TERM_TYPE_LOGIN) View.VISIBLE else View.GONE
                // Each Pair couples a link phrase with its own handler and its own lastClickTime,
                // so a tap on the terms does not block a tap on the policy that follows at once.
                holder.getView<TextView>(R.id.tv_content_2).makeLinks(
                    Pair(term, object : View.OnClickListener {
                        var lastClickTime = 0L

                        // ignores clicks that follow the previous one within a second
                        override fun onClick(view: View?) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - lastClickTime > 1000L) {
                                gotoTermOfUserBySystemBrowser()
                            }
                            // The time is stored even for an ignored click, so every tap restarts
                            // the window: taps at 1000, 1500 and 2200 ms open the page once, since
                            // each later tap comes under 1000 ms after the one before; the first
                            // tap always passes because lastClickTime starts at 0.
                            lastClickTime = currentTimeMillis
                        }
                    }),
                    Pair(policy, object : View.OnClickListener {
                        var lastClickTime = 0L

                        // ignores clicks that follow the previous one within a second
                        override fun onClick(view: View?) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - lastClickTime > 1000L) {
                                gotoPrivacyPolicyBySystemBrowser()
                            }
                            lastClickTime = currentTimeMillis
                        }
                    }))

                (holder.getView(R.id.neg_btn) as TextView).run {
                    text = notAgree
                    // Unlike the positive button, this only forwards the click and does not
                    // dismiss, so the dialog stays open unless the listener closes it; with a null
                    // listener a tap does nothing.
                    setOnClickListener {
                        negativeButtonClickListener?.onClick(it)
                    }
                }

                (holder.getView(R.id.pos_btn) as TextView).run {
                    text = agree
                    setOnClickListener {
                        // The caller's listener runs before dismiss; with no listener set, a tap
                        // only dismisses.
                        positiveButtonClickListener?.onClick(it)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    companion object {
        const val USER_TERM_TYPE_LOGIN = 1
        const val USER_TERM_TYPE_UPDATE = 2

        /**
         * Every instance gets the same presentation: 0.8 width scale kept, no cancel by back or
         * outside touch, top dialog level and the warning animation; lifecycleOwner may be null,
         * which the one-argument overload passes.
         */
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner?): UserTermDialog {
            return UserTermDialog().apply {
                setLifecycleOwner(lifecycleOwner)
                setFragmentManager(fragmentManager)
                setWidthScale(0.8f)
                setCancelableOutside(false)
                setCancelable(false)
                setKeepWidthScale(true)
                setBackgroundDrawableRes(R.drawable.shape_ios_dialog_bg)
                setDialogLevel(DialogLevel.TOP)
                setAnimStyle(R.style.DialogAnimationOfWarning)
            }
        }

        fun init(fragmentManager: FragmentManager): UserTermDialog {
            return init(fragmentManager, null)
        }
    }
}
