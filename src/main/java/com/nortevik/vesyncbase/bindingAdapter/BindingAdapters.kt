/*
 * Data binding adapters that map XML attributes onto view visibility, password masking, selection
 * state, text weight, image loading and text color. Data binding picks each function by the
 * attribute name and the type of the bound view.
 */
package com.nortevik.vesyncbase.bindingAdapter

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nortevik.vesyncbase.R

@BindingAdapter("visibleUnless")
fun bindVisibleUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleInvisible")
fun visibleInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Inverse of visibleUnless: true hides the view and frees its space.
 */
@BindingAdapter("goneUnless")
fun bindGoneUnless(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("passwordVisible")
fun bindPasswordVisible(editText: EditText, visible: Boolean) {
    // Both branches switch the input type and the transformation method, then move the cursor to
    // the end of the text so it stays after the last character.
    if (visible) {
        editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        editText.setSelection(editText.text.length)
    } else {
        editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        editText.setSelection(editText.text.length)
    }
    // Re-applies the medium text appearance after the input type change, only on API 23 and up,
    // where setTextAppearance(int) is available.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        editText.setTextAppearance(R.style.TextAppearance_Medium)
    }
}

@BindingAdapter("isSelected")
fun bindTextViewState(textView: TextView, isSelected: Boolean) {
    textView.isSelected = isSelected
}

/**
 * Shares its attribute with the TextView adapter, and data binding chooses between the two by the
 * bound view's type.
 */
@BindingAdapter("isSelected")
fun bindImageViewState(imageView: ImageView, isSelected: Boolean) {
    imageView.isSelected = isSelected
}

@BindingAdapter("isMediumRoboto")
fun bindFontView(textView: TextView, isMedium: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isMedium) {
            textView.setTextAppearance(R.style.TextAppearance_Medium)
        } else {
            textView.setTextAppearance(R.style.TextAppearance)
        }
    }
}

/**
 * Because requireAll is true, this adapter applies only when imgUrl, placeHolder and isCircle are
 * all set. Circle cropping is requested only when isCircle is true.
 */
@BindingAdapter(value = ["imgUrl", "placeHolder", "isCircle"], requireAll = true)
fun bindImageUrl(view: ImageView, imgUrl: String?, placeHolder: Drawable, isCircle: Boolean) {
    val options = Glide.with(view.context)
        .load(imgUrl)
        .placeholder(placeHolder)
    if (isCircle) {
        options.apply(RequestOptions.circleCropTransform())
    }
    options.into(view)
}

@BindingAdapter("imgSrc")
fun bindImageSrc(imageView: ImageView, imgSrc: Int) {
    imageView.setImageResource(imgSrc)
}

@BindingAdapter("textColor")
fun bindTextColor(textView: TextView, textColor: Int) {
    textView.setTextColor(textColor)
}
