/*
 * Builds a text-input dialog with an optional title, a clear icon on the field and up to two
 * buttons. Every setter only records values in fields and returns the dialog for chaining.
 * convertView reads those fields once when the base dialog builds the view to set text,
 * visibility, backgrounds and colors, so setter calls made after that are not applied to the shown
 * view. The positive button passes the field's current text to an EditDialogListener, while the
 * negative one passes only the clicked view to a plain click listener.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.createColorStateList
import com.nortevik.vesyncbase.widget.editInputFilter.EmojiInputFilter
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class EditDialog : BaseDialog<EditDialog>() {

    private var isShowTitle = false
    private var isShowNegBtn = false
    private var isShowPosBtn = false
    /**
     * Recomputed in convertView; the initial true is not what decides the layout.
     */
    private var isSingleBtn = true

    private var titleText: CharSequence = ""
    private var hintText: CharSequence = ""
    private var editText: CharSequence = ""

    /**
     * Starts with the emoji filter, and addEditTextInputFilter only appends, so the emoji filter
     * stays first in the array.
     */
    private var inputFilters: ArrayList<InputFilter> = arrayListOf(EmojiInputFilter())

    /**
     * When true, the positive button dismisses the dialog before calling its listener; when false,
     * the dialog stays open after the listener runs.
     */
    private var autoDismiss = true

    private var negativeButtonText: CharSequence = ""
    private var negativeButtonColor = Color.parseColor(NEG_TEXT_COLOR)
    private var negativeButtonClickListener: View.OnClickListener? = null

    private var positiveButtonText: CharSequence = ""
    private var positiveButtonColor = Color.parseColor(POS_TEXT_COLOR)
    private var positiveButtonClickListener: EditDialogListener? = null

    override fun viewHandler() = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            // True unless both buttons were set: for example, with only setPositiveButton called,
            // isShowNegBtn is false, so the divider is hidden and the positive button gets the
            // single-button background.
            isSingleBtn = !isShowNegBtn || !isShowPosBtn

            // 初始化title
            holder.getView<TextView>(R.id.title_tv).apply {
                visibility = if (isShowTitle) View.VISIBLE else View.GONE
                text = this@EditDialog.titleText
            }

            // 初始化editText
            holder.getView<EditText>(R.id.et_enter).apply {
                val iv_clear = holder.getView<View>(R.id.iv_clear)
                // Clearing fires onTextChanged with an empty sequence, which hides this icon
                // again.
                iv_clear.setOnClickListener {
                    setText("")
                }
                // The watcher is added before setText below, so the initial text already sets the
                // clear icon's visibility.
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        iv_clear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                })
                hint = this@EditDialog.hintText
                setText(this@EditDialog.editText)
                // Puts the cursor at the end of the initial text.
                setSelection(this@EditDialog.editText.length)
                // Filters are set after the initial text, so that text is not passed through them;
                // only later input is filtered.
                filters = this@EditDialog.inputFilters.toTypedArray()
            }

            // 初始化buttonLayout
            holder.getView<View>(R.id.line).visibility = if (isSingleBtn) View.GONE else View.VISIBLE

            // 初始化negBtn
            holder.getView<TextView>(R.id.neg_btn).apply {
                visibility = if (isShowNegBtn) View.VISIBLE else View.GONE
                // With a single button the shown button takes the full-width background; otherwise
                // the left-hand one.
                setBackgroundResource(if (isSingleBtn) R.drawable.selector_ios_dialog_single else R.drawable.selector_ios_dialog_left)
                text = this@EditDialog.negativeButtonText
                setTextColor(createColorStateList(this@EditDialog.negativeButtonColor, 0.6f))
                setOnClickListener {
                    // Dismisses before notifying, so the listener runs with the dialog already
                    // closed.
                    dialog.dismiss()
                    this@EditDialog.negativeButtonClickListener?.onClick(it)
                }
            }

            // 初始化posBtn
            holder.getView<TextView>(R.id.pos_btn).apply {
                visibility = if (isShowPosBtn) View.VISIBLE else View.GONE
                setBackgroundResource(if (isSingleBtn) R.drawable.selector_ios_dialog_single else R.drawable.selector_ios_dialog_right)
                text = this@EditDialog.positiveButtonText
                setTextColor(createColorStateList(this@EditDialog.positiveButtonColor, 0.6f))
                setOnClickListener {
                    if (autoDismiss) {
                        dialog.dismiss()
                    }
                    // Reads the field at click time, so the listener gets what the user entered
                    // after filtering, not the initial editText value.
                    this@EditDialog.positiveButtonClickListener?.onClick(it, holder.getView<EditText>(R.id.et_enter).text.toString())
                }
            }
        }
    }

    /**
     * Assigning the title shows it, as setTitle does.
     */
    var title: CharSequence
        get() = titleText
        /**
         * JvmName is needed because the fluent setTitle(CharSequence) has the same JVM name and
         * parameter, which would clash with the default setter name.
         */
        @JvmName("updateTitle") set(value) {
            setTitle(value)
        }

    /**
     * 设置标题
     */
    fun setTitle(title: CharSequence): EditDialog {
        // Setting any title, even an empty one, makes the title view visible.
        this.isShowTitle = true
        this.titleText = title
        return this
    }


    fun setEditHint(hint: CharSequence): EditDialog {
        this.hintText = hint
        return this
    }

    fun setEditText(sequence: CharSequence?): EditDialog {
        // Null becomes an empty string, so convertView's setText gets a non-null value and the
        // cursor lands at position 0.
        this.editText = sequence ?: ""
        return this
    }

    fun addEditTextInputFilter(filter: InputFilter): EditDialog {
        this.inputFilters.add(filter)
        return this
    }

    /**
     * 设置负按钮Text
     */
    fun setNegativeButton(
        text: CharSequence, listener: View.OnClickListener? = null,
        @ColorInt color: Int = negativeButtonColor
    ): EditDialog {
        this.isShowNegBtn = true
        this.negativeButtonText = text
        // A null listener is allowed; the button still dismisses the dialog.
        this.negativeButtonClickListener = listener
        // The default argument is the field's current value, so omitting the color keeps the last
        // one set, initially the NEG_TEXT_COLOR value.
        this.negativeButtonColor = color
        return this
    }

    /**
     * 设置正按钮Text
     */
    fun setPositiveButton(
        text: CharSequence, listener: EditDialogListener? = null,
        @ColorInt color: Int = positiveButtonColor
    ): EditDialog {
        this.isShowPosBtn = true
        this.positiveButtonText = text
        this.positiveButtonClickListener = listener
        // As with the negative button, omitting the color keeps the previous one, initially the
        // POS_TEXT_COLOR value.
        this.positiveButtonColor = color
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): EditDialog {
        this.autoDismiss = autoDismiss
        return this
    }

    override fun layoutRes(): Int = R.layout.layout_message_edit_dialog

    override fun layoutView(): View? = null

    companion object {
        private const val NEG_TEXT_COLOR = "#717379"
        private const val POS_TEXT_COLOR = "#00c1bc"

        /**
         * JvmOverloads lets Java callers leave out the lifecycle owner, which then defaults to
         * null.
         */
        @JvmOverloads
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner? = null): EditDialog =
            EditDialog().apply {
                setLifecycleOwner(lifecycleOwner)
                setFragmentManager(fragmentManager)
                setWidthScale(0.7f)
                setCancelableOutside(false)
                setKeepWidthScale(true)
                // Passes the id of the dialog's input field to the base dialog.
                setNeedKeyboardEditTextId(R.id.et_enter)
                setBackgroundDrawableRes(0)
            }

    }

    /**
     * Positive-button callback, receiving the clicked view and the entered text as a String.
     */
    interface EditDialogListener {
        fun onClick(view: View, text: String)
    }
}
