/*
 * An edit text that shows a delete icon at its end while it holds text and clears its content when
 * that icon is tapped. Every constructor calls init, which adds a watcher that switches the end
 * drawable as the text changes, sets the icon to match the starting text, and registers the parent
 * class's right-click listener.
 */
package com.nortevik.vesyncbase.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.view.RightClickEditText

class RightClickClearContentEditText : RightClickEditText {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    // Empty text removes all four compound drawables, not only the end one.
                    // Non-empty text sets just the end icon and nulls the other three.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            context, R.drawable.ic_icon_delete_03
                        ), null
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Set once at creation, before any text change, to match the starting text.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (TextUtils.isEmpty(text)) null
            else ContextCompat.getDrawable(context, R.drawable.ic_icon_delete_03),
            null
        )
        setRightClickListener(object :
            RightClickEditText.RightClickListener {
            // Clears the text whatever drawable or isRight value is passed in. setText("") fires
            // the watcher, which then removes the icon.
            override fun onClick(drawable: Drawable?, isRight: Boolean) {
                setText("")
            }
        })
    }
}
