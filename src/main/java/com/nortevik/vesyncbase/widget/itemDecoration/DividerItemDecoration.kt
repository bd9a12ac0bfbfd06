package com.nortevik.vesyncbase.widget.itemDecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Thin line under every row of a vertical list except the last one.
 *
 * @param color line colour
 * @param heightDp line thickness in dp
 * @param marginLeftDp inset of the line from the left edge in dp
 */
open class DividerItemDecoration @JvmOverloads constructor(
    color: Int = Color.parseColor("#EEEEEE"),
    heightDp: Float = 0.5f,
    marginLeftDp: Float = 0f
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val dividerHeight = maxOf(1, ConvertUtils.dp2px(heightDp))
    private val marginLeft = ConvertUtils.dp2px(marginLeftDp)

    /**
     * Whether the row at this adapter position gets a line under it.
     */
    protected open fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue
            }
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin +
                    child.translationY.toInt()
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
