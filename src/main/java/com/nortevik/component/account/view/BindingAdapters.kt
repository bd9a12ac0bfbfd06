/*
 * Data-binding adapters that make PhoneEditView's inner edit field bindable both ways under the
 * phoneEditView attribute, and that drive its warning look from phoneInvalid.
 */
package com.nortevik.component.account.view

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import com.nortevik.component.account.R

@BindingAdapter("phoneInvalid")
fun bindPhoneEditViewInValid(phoneEditView: PhoneEditView, isWarning: Boolean) {
    phoneEditView.changeWarnState(isWarning)
}


@BindingAdapter("phoneEditView")
fun bindPhoneEditView(phoneEditView: PhoneEditView, text: String?) {
    // Skipping equal text breaks the loop where a keystroke updates the bound field and the field
    // then calls back here; setting the text again would also reset the cursor.
    val beforeText = phoneEditView.editView?.text.toString()
    if (beforeText.equals(text, ignoreCase = true)) return

    phoneEditView.editView?.setText(text)
}

@InverseBindingAdapter(attribute = "phoneEditView")
fun getPhoneEditViewText(phoneEditView: PhoneEditView): String? {
    return phoneEditView.editView?.text.toString()
}

@BindingAdapter(
    value = ["beforeTextChange", "onTextChange", "afterTextChange", "textAttrChanged"],
    requireAll = false
)
/**
 * requireAll is false, so any subset of the four attributes may be bound, and the unbound ones
 * arrive as null.
 */
fun setTextWatcher(
    view: PhoneEditView,
    beforeChanged: TextViewBindingAdapter.BeforeTextChanged?,
    onChanged: TextViewBindingAdapter.OnTextChanged?,
    afterChanged: TextViewBindingAdapter.AfterTextChanged?,
    valueAttrChanged: InverseBindingListener?
) {
    val newValue = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeChanged?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onChanged?.onTextChanged(s, start, before, count)
            // Notifying the inverse listener makes binding read the text back through
            // getPhoneEditViewText into the bound field.
            valueAttrChanged?.onChange()
        }

        override fun afterTextChanged(s: Editable) {
            afterChanged?.afterTextChanged(s)
        }
    }

    // trackListener stores the new watcher under the view's textWatcher tag and returns the
    // watcher stored before it. That earlier watcher is removed, so rebinding never leaves two
    // watchers attached.
    val newWatcher = ListenerUtil.trackListener<TextWatcher>(
        view,
        newValue, R.id.textWatcher
    )

    newWatcher?.let { //移除之前的 TextWatcher
        view.editView?.removeTextChangedListener(it)
    }

    view.editView?.addTextChangedListener(newValue) //注册新的 TextWatcher
}
