/*
 * A Toolbar that inflates its own layout, which holds a title and a right-hand area showing an
 * icon, a text, or neither. Each property setter pushes its value straight into the child views.
 * The init block first looks up those views and then assigns every property from XML attributes
 * through the setters, so the attribute values are applied at construction. Property initializers
 * write only the backing fields and do not call the setters, which is why they can run before the
 * views exist.
 */
package com.nortevik.vesyncbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.or

class CustomerToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    lateinit var titleTv: AppCompatTextView
    var customerTitle: String = ""
        set(value) {
            field = value
            titleTv.text = value
        }
    /**
     * This initial value skips the setter; the color the view actually shows is applied in init.
     */
    var customerTitleColor: Int = resources.getColor(R.color.color_333333)
        set(value) {
            field = value
            titleTv.setTextColor(value)
        }
    private lateinit var rightIconContainer: RelativeLayout
    private lateinit var rightIcon: AppCompatImageView
    var rightIconResource: Int? = R.drawable.icon_submit_black
        set(value) {
            field = value
            value?.apply {
                rightIcon.setImageResource(value)
            }
        }
    /**
     * White means "no tint": setting white leaves any existing tint unchanged, so white itself can
     * never be applied as a tint.
     */
    var rightIconTintColor: Int = Color.WHITE
        set(value) {
            field = value
            if (value != Color.WHITE) {
                ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(value))
            }
        }
    private lateinit var rightText: AppCompatTextView
    var customerSubTitle: String = ""
        set(value) {
            field = value
            rightText.text = value
        }
    /**
     * Same rule as the icon tint: white leaves the text color unchanged. The XML default used in
     * init is color_00c1bc, not white.
     */
    var customerSubTitleColor: Int = Color.WHITE
        set(value) {
            field = value
            if (value != Color.WHITE) {
                rightText.setTextColor(value)
            }
        }
    /**
     * 0 shows the icon, 1 shows the text and 2 hides both; any other value leaves visibility as it
     * was.
     */
    var rightStyle: Int = 0
        set(value) {
            field = value
            when (value) {
                0 -> {
                    rightIconContainer.visibility = View.VISIBLE
                    rightText.visibility = View.GONE
                }
                1 -> {
                    rightIconContainer.visibility = View.GONE
                    rightText.visibility = View.VISIBLE
                }
                2 -> {
                    rightIconContainer.visibility = View.GONE
                    rightText.visibility = View.GONE
                }
            }
        }
    /**
     * The same listener goes on both the icon container and the text, with ClickUtils global
     * debouncing against rapid repeated taps.
     */
    var rightContainerClick: View.OnClickListener? = null
        set(value) {
            field = value
            ClickUtils.applyGlobalDebouncing(rightIconContainer, value)
            ClickUtils.applyGlobalDebouncing(rightText, value)
        }

    init {
        // The views must be found before the attribute assignments below, because those setters
        // touch lateinit views and would throw if they were still unset.
        View.inflate(context, R.layout.wideget_tool_bar, this)
        titleTv = findViewById(R.id.toolbar_tv_title)
        rightIconContainer = findViewById(R.id.toolbar_right_icon_container)
        rightIcon = findViewById(R.id.toolbar_iv_right_container)
        rightText = findViewById(R.id.toolbar_tv_right_text)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomerToolbar)
        customerTitle = ta.getString(R.styleable.CustomerToolbar_customerTitle) or ""
        customerSubTitle = ta.getString(R.styleable.CustomerToolbar_customerSubTitle) or ""
        rightIconResource =
            ta.getResourceId(R.styleable.CustomerToolbar_rightIcon, R.drawable.icon_submit_black)

        customerTitleColor =
            ta.getColor(R.styleable.CustomerToolbar_customerTitleColor, resources.getColor(R.color.color_333333))
        customerSubTitleColor =
            ta.getColor(
                R.styleable.CustomerToolbar_customerSubTitleColor,
                resources.getColor(R.color.color_00c1bc)
            )
        rightIconTintColor = ta.getColor(R.styleable.CustomerToolbar_rightIconTintColor, Color.WHITE)
        // With no attribute given, the style defaults to 2, which hides the whole right-hand area.
        rightStyle = ta.getInt(R.styleable.CustomerToolbar_rightStyle, 2)
        // The TypedArray is recycled only after every attribute has been read.
        ta.recycle()
    }

}
