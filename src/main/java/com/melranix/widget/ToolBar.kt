/*
 * A toolbar view that inflates a data-bound layout into itself and exposes properties whose
 * setters push each value straight onto the matching child view. The constructor inflates first,
 * then reads the XML attributes and assigns them through those same setters, so text, images,
 * tints, visibility and accessibility are all set in one pass. Visibility follows content: empty
 * text or a zero drawable id hides the view with GONE, and updateAccessibilitySupport then drops
 * the hidden view from accessibility. The color setters ignore 0, so passing 0 keeps the current
 * color.
 */
package com.melranix.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.melranix.widget.databinding.WidgetToolBarBinding

class ToolBar : ConstraintLayout {

    /**
     * Public and nullable; every setter reaches its view through safe calls, so while this is null
     * an assignment only updates the stored field.
     */
    var widgetToolBarBinding: WidgetToolBarBinding? = null

    var mainTitle: String = ""
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarTvMainTitle?.let {
                it.text = value
                // An empty title collapses the view with GONE. For example, setting "" hides it,
                // and setting "Inbox" shows it again. Visibility is set before the accessibility
                // call because that call reads it.
                it.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
                updateAccessibilitySupport(it)
            }
        }

    @ColorInt
    var mainTitleColor: Int = 0
        set(value) {
            // 0 returns early, so the constructor can pass 0 for a missing attribute without
            // overwriting the layout's color. It also means a color whose int value is 0, fully
            // transparent black, cannot be set here.
            if (value == 0) return
            field = value
            widgetToolBarBinding?.toolBarTvMainTitle?.setTextColor(value)
        }

    var rightTitle: String = ""
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarTvRightTitle?.text = value
            widgetToolBarBinding?.toolBarTvRightTitle?.let {
                it.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
                updateAccessibilitySupport(it)
            }
        }

    @ColorInt
    var rightTitleColor: Int = 0
        set(value) {
            if (value == 0) return
            field = value
            widgetToolBarBinding?.toolBarTvRightTitle?.setTextColor(value)
        }

    var rightTitleColorStateList: ColorStateList? = null
        set(value) {
            // Null is ignored in the same way 0 is ignored by the plain color setters.
            if (value == null) return
            field = value
            widgetToolBarBinding?.toolBarTvRightTitle?.setTextColor(value)
        }

    @DrawableRes
    var rightIcon: Int = 0
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarRightIcon?.setImageResource(value)
            widgetToolBarBinding?.toolBarRightIconContainer?.let {
                // The container is hidden, not only the image, so its click target goes away with
                // it.
                it.visibility = if (value != 0) View.VISIBLE else View.GONE
                updateAccessibilitySupport(it)
            }
        }

    @ColorInt
    var rightIconTint: Int = 0
        set(value) {
            if (value == 0) return
            field = value
            // valueOf builds a single-color list, so the same tint applies in every state.
            widgetToolBarBinding?.toolBarRightIcon?.imageTintList = ColorStateList.valueOf(value)
        }

    @DrawableRes
    var rightSubIcon: Int = 0
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarRightSubIcon?.setImageResource(value)
            widgetToolBarBinding?.toolBarRightSubIconContainer?.let {
                it.visibility = if (value != 0) View.VISIBLE else View.GONE
                updateAccessibilitySupport(it)
            }
        }

    @ColorInt
    var rightSubIconTint: Int = 0
        set(value) {
            if (value == 0) return
            field = value
            widgetToolBarBinding?.toolBarRightSubIcon?.imageTintList = ColorStateList.valueOf(value)
        }

    @DrawableRes
    var backIcon: Int = 0
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarIvBack?.setImageResource(value)
            widgetToolBarBinding?.toolBarBackContainer?.let {
                it.visibility = if (value != 0) View.VISIBLE else View.GONE
                updateAccessibilitySupport(it)
            }
        }

    @ColorInt
    var backIconTint: Int = 0
        set(value) {
            if (value == 0) return
            field = value
            widgetToolBarBinding?.toolBarIvBack?.imageTintList = ColorStateList.valueOf(value)
        }

    var rightIconContentDescription: String = ""
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarRightIconContainer?.contentDescription = value
        }

    /**
     * resources can be read here because the superclass constructor has already run when property
     * initializers execute.
     */
    var backIconContentDescription: String = resources.getString(R.string.widget_content_desc_toolbar_back)
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarBackContainer?.contentDescription = value
        }

    var mainTitleContentDescription: String = ""
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarTvMainTitle?.contentDescription = value
        }

    var rightSubIconContentDescription: String = ""
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarRightSubIconContainer?.contentDescription = value
        }

    var rightTitleContentDescription: String = ""
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarTvRightTitle?.contentDescription = value
        }

    var rightIconClick: OnClickListener? = null
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarRightIconContainer?.setOnClickListener(value)
        }

    var rightSubIconClick: OnClickListener? = null
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarRightSubIconContainer?.setOnClickListener(value)
        }

    var rightTextClick: OnClickListener? = null
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarTvRightTitle?.setOnClickListener(value)
        }

    /**
     * This installs its own listener on the same view as rightTextClick, so whichever of the two
     * is assigned last wins. Assigning null still installs a wrapper whose calls do nothing.
     */
    var rightTextSelectableSelectableClick: OnRightTitleSelectableClickListener? = null
        set(value) {
            field = value

            widgetToolBarBinding?.toolBarTvRightTitle?.let { titleView ->
                titleView.setOnClickListener {
                    // Selection is read at click time, so the callback follows the view's current
                    // state, such as the state set by rightTextSelected.
                    when (titleView.isSelected) {
                        true -> value?.onSelectedClick(titleView)
                        false -> value?.onUnselectedClick(titleView)
                    }
                }
            }
        }

    var rightTextSelected: Boolean = false
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarTvRightTitle?.isSelected = value
        }

    var backClick: OnClickListener? = null
        set(value) {
            field = value
            widgetToolBarBinding?.toolBarBackContainer?.setOnClickListener(value)
        }

    /**
     * Inflating with attachToRoot set to true adds the layout as children of this view. The
     * binding must exist before the assignments below, or they would only store values.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        widgetToolBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_tool_bar, this, true
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBar)

        // getString gives null for an absent attribute, which becomes "" and so hides the title.
        mainTitle = typedArray.getString(R.styleable.ToolBar_mainTitle) ?: ""
        backIconTint = typedArray.getColor(R.styleable.ToolBar_backIconTint, 0)
        rightIconTint = typedArray.getColor(R.styleable.ToolBar_rightIconTint, 0)
        rightSubIconTint = typedArray.getColor(R.styleable.ToolBar_rightSubIconTint, 0)


        // getResourceId gives 0 when the attribute is absent, which hides the matching container.
        backIcon = typedArray.getResourceId(R.styleable.ToolBar_backIcon, 0)
        rightIcon = typedArray.getResourceId(R.styleable.ToolBar_rightIcon, 0)
        rightSubIcon = typedArray.getResourceId(R.styleable.ToolBar_rightSubIcon, 0)

        rightTitle = typedArray.getString(R.styleable.ToolBar_rightTitle) ?: ""

        // Content Desc
        rightIconContentDescription = typedArray.getString(R.styleable.ToolBar_rightIconContentDescription) ?: ""
        // The fallback is the current value, which is the default string from resources.
        backIconContentDescription = typedArray.getString(R.styleable.ToolBar_backIconContentDescription) ?: backIconContentDescription
        // This falls back to mainTitle, so it depends on mainTitle having been assigned above.
        // rightTitleContentDescription relies on rightTitle in the same way.
        mainTitleContentDescription = typedArray.getString(R.styleable.ToolBar_mainTitleContentDescription) ?: mainTitle
        rightSubIconContentDescription = typedArray.getString(R.styleable.ToolBar_rightSubIconContentDescription) ?: ""
        rightTitleContentDescription = typedArray.getString(R.styleable.ToolBar_rightTitleContentDescription) ?: rightTitle

        // The same attribute is read first as a state list. The plain-color read below runs only
        // when this gives null, and a missing attribute then passes 0, which the setter ignores.
        rightTitleColorStateList = typedArray.getColorStateList(R.styleable.ToolBar_rightTitleColor)

        if (rightTitleColorStateList == null) {
            rightTitleColor = typedArray.getColor(R.styleable.ToolBar_rightTitleColor, 0)
        }

        mainTitleColor = typedArray.getColor(R.styleable.ToolBar_mainTitleColor, 0)

        // Recycled only after the last read; the array cannot be read once recycled.
        typedArray.recycle()

    }

    /**
     * Null input does nothing. Callers must change visibility first, because the result mirrors
     * it: VISIBLE maps to YES and any other value maps to NO.
     */
    fun updateAccessibilitySupport(view: View?) {
        if (view != null) {
            view.importantForAccessibility = if (view.visibility == View.VISIBLE) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * The click wrapper above calls onSelectedClick or onUnselectedClick depending on the title
     * view's selected state.
     */
    interface OnRightTitleSelectableClickListener {
        fun onSelectedClick(view: View)
        fun onUnselectedClick(view: View)
    }
}
