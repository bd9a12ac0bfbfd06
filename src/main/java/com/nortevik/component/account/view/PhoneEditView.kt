/*
 * Compound phone-number input made of a country-code label, an edit field and a clear button,
 * inflated from one layout. The bottom-line background shows one of three states: normal, focused
 * or warning. Warning overrides focus until changeWarnState clears it. setPhoneCode picks a length
 * limit for each code and trims the existing text to it, and setPhoneNumber fills the field within
 * the same limit. Taps on the code label are forwarded to phoneCodeListener.
 */
package com.nortevik.component.account.view

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.nortevik.component.account.R
import com.nortevik.loghelper.LogHelper

class PhoneEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    lateinit var phoneRootView: View
    var editView: AppCompatEditText? = null
    var textView: TextView? = null
    var clearView: View? = null
    var isWarning: Boolean = false
    /**
     * Current length limit; the init block sets it to 11 after inflation, matching +86.
     */
    var maxSize: Int = 0
    var phoneCodeListener: OnClickListener? = null

    init {
        init(context, attrs)
        maxSize = 11
    }

    private fun init(context: Context, attr: AttributeSet) {
        // Inflating with this view as parent attaches the layout to it, so the lookups below
        // search the inflated children.
        phoneRootView = View.inflate(getContext(), R.layout.login_phone_editview, this)
        editView = phoneRootView.findViewById(R.id.sign_in_input_phone)
        textView = phoneRootView.findViewById(R.id.tv_phone_code)
        clearView = phoneRootView.findViewById(R.id.iv_clear)
        val a = context.obtainStyledAttributes(attr, R.styleable.PhoneEditView)
        val hint = a.getString(R.styleable.PhoneEditView_phone_edit_view_hint)
        editView!!.hint = hint
        a.recycle()
        initView()
        phoneRootView.setBackgroundResource(R.drawable.bg_bottom_line_normal)
    }

    private fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editView?.setTextAppearance(R.style.TextAppearance_Medium)
        }
        editView?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                LogHelper.d("phoneEditView focus change hasFocus = " + hasFocus + " isWarning = " + isWarning)
                // While warning, focus changes leave both the warning background and the clear
                // button as they are.
                if (!isWarning) {
                    if (hasFocus) {
                        phoneRootView.setBackgroundResource(R.drawable.bg_bottom_line_focused)
                    } else {
                        phoneRootView.setBackgroundResource(R.drawable.bg_bottom_line_normal)
                    }
                    // On focus, the clear button shows only if there is text. The text watcher
                    // below, however, shows it whenever the text is non-empty, whether or not the
                    // field has focus.
                    clearView?.visibility =
                        if (hasFocus && editView?.text.toString().isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        clearView?.setOnClickListener { editView?.setText("") }
        textView?.setOnClickListener { phoneCodeListener?.onClick(it) }
        editView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                clearView?.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    fun changeWarnState(isWarning: Boolean) {
        // Repeated calls with the same state do nothing. Leaving warning restores the focused or
        // normal line according to the current focus.
        if (this.isWarning == isWarning) return
        LogHelper.d("setIsWarning isWarn = $isWarning")
        this.isWarning = isWarning
        if (!isWarning) {
            phoneRootView.setBackgroundResource(if (editView != null && editView!!.isFocused) R.drawable.bg_bottom_line_focused else R.drawable.bg_bottom_line_normal)
        } else {
            phoneRootView.setBackgroundResource(R.drawable.bg_bottom_line_wraning)
        }
    }


    fun setPhoneCode(code: String) {
        textView?.text = code
        // Unlisted codes keep the previous filter and maxSize.
        when (code) {
            "+86" -> {
                editView?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                maxSize = 11
            }
            "+852" -> {
                editView?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                maxSize = 8
            }
            "+853" -> {
                editView?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                maxSize = 8
            }
            "+886" -> {
                editView?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                maxSize = 9
            }
        }

        val phone = editView?.text.toString()
        // Example: switching from +86 with 12345678901 in the field to +852 cuts the text to
        // 12345678 and puts the cursor at the end.
        if (phone.length > maxSize) {
            editView?.setText(phone.substring(0, maxSize))
            editView?.setSelection(maxSize)
        }

    }

    /**
     * Truncates to the current maxSize, so calling setPhoneCode first makes the new code's limit
     * apply.
     */
    fun setPhoneNumber(phoneNumber: String) {
        if (phoneNumber.length > maxSize) {
            editView?.setText(phoneNumber.substring(0, maxSize))
            editView?.setSelection(maxSize)
        } else {
            editView?.setText(phoneNumber)
            editView?.setSelection(phoneNumber.length)
        }
    }

    /**
     * Returns the label text, which setPhoneCode overwrites on each call.
     */
    fun getPhoneCode(): String? {
        return textView?.text.toString()
    }
}
