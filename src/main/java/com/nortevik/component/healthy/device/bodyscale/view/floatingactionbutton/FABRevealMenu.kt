package com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.helper.Direction
import com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.helper.OnFABMenuSelectedListener
import com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.helper.OnFABMenuShowListener
import com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.model.FABMenuItem

/**
 * Menu that opens in place of its anchor button. The items come from the menu resource given as
 * app:menu; each item is a view with the item's id, and tapping it reports that id to the
 * selected listener and closes the menu. LEFT and RIGHT lay the items out in a row, UP and DOWN
 * in a column; the first item sits next to the anchor.
 */
class FABRevealMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val menuItems = mutableListOf<FABMenuItem>()
    private var anchorView: View? = null
    private var direction = Direction.UP
    private var showing = false
    private var menuSelectedListener: OnFABMenuSelectedListener? = null
    private var menuShowListener: OnFABMenuShowListener? = null

    init {
        gravity = Gravity.CENTER
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.menu))
        val menuRes = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        if (menuRes != 0) {
            setMenu(menuRes)
        }
    }

    @SuppressLint("RestrictedApi")
    fun setMenu(@MenuRes menuRes: Int) {
        val menu = MenuBuilder(context)
        MenuInflater(context).inflate(menuRes, menu)
        menuItems.clear()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.isVisible) {
                menuItems.add(FABMenuItem(item.itemId, item.title?.toString() ?: "", item.icon))
            }
        }
        buildItemViews()
    }

    /** The anchor opens the menu when tapped and is hidden while the menu is open. */
    fun bindAnchorView(anchor: View) {
        anchorView = anchor
        anchor.setOnClickListener { showMenu() }
    }

    fun setMenuDirection(direction: Direction) {
        this.direction = direction
        buildItemViews()
    }

    fun setOnFABMenuSelectedListener(listener: OnFABMenuSelectedListener?) {
        menuSelectedListener = listener
    }

    fun setOnFABMenuShowListener(listener: OnFABMenuShowListener?) {
        menuShowListener = listener
    }

    fun isShowing(): Boolean = showing

    fun showMenu() {
        if (showing) return
        showing = true
        visibility = VISIBLE
        anchorView?.visibility = INVISIBLE
        menuShowListener?.onMenuShowHide(true, false)
    }

    /** Closes the menu as the user does: the show listener hears (false, true). */
    fun closeMenu() {
        if (!showing) return
        showing = false
        visibility = GONE
        anchorView?.visibility = VISIBLE
        menuShowListener?.onMenuShowHide(false, true)
    }

    private fun buildItemViews() {
        removeAllViews()
        orientation = if (direction == Direction.LEFT || direction == Direction.RIGHT) HORIZONTAL else VERTICAL
        // Views are added from the far end towards the anchor for LEFT and UP.
        val ordered = if (direction == Direction.LEFT || direction == Direction.UP) menuItems.reversed() else menuItems
        val padding = (8 * resources.displayMetrics.density).toInt()
        // Icons are drawn 24 dp high (keeping their shape) and words on one line, so the items
        // fit a phone's width.
        val iconHeight = 3 * padding
        for (item in ordered) {
            val icon = item.iconDrawable?.mutate()?.apply {
                setBounds(0, 0, iconHeight * intrinsicWidth.coerceAtLeast(1) / intrinsicHeight.coerceAtLeast(1), iconHeight)
            }
            val itemView = TextView(context).apply {
                id = item.id
                text = item.title
                gravity = Gravity.CENTER
                maxLines = 1
                compoundDrawablePadding = padding / 2
                setPadding(padding, padding, padding, padding)
                setCompoundDrawablesRelative(icon, null, null, null)
                isEnabled = item.isEnabled
                setOnClickListener { view ->
                    menuSelectedListener?.onMenuItemSelected(view, item.id)
                    closeMenu()
                }
            }
            addView(itemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
