/*
 * Shows a horizontal row of icon items over a sliding highlight view and tracks which one is
 * chosen. setDrawableList rebuilds the row from drawable resource ids, sizes the container and
 * keeps each item container and its icon in two parallel lists. Setting currentIndex, from code or
 * from a tap, slides the highlight to that slot with a fresh animator and syncs the selected state
 * of every item. The listener hears of the new index only after a tap.
 */
package com.melranix.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ConvertUtils
import com.melranix.widget.databinding.WidgetItemIconSwitchBinding

/**
 * 类的作用：图标切换选择条
 */
class SwitchIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Entries are kept in add order, so an index here matches currentIndex and the listener's
     * position; viewsIcon stays parallel to it.
     */
    private val viewsParent: MutableList<View> = mutableListOf()
    private val viewsIcon: MutableList<View> = mutableListOf()
    private var dataBind: WidgetItemIconSwitchBinding? = null
    var clickListener: ClickListener? = null
    private var iconWidth = 0
    private var itemWidth = 0
    private var paddingWidth = 0
    /**
     * Only a changed index animates, but the selected flags are refreshed on every assignment; an
     * out-of-range index selects nothing while the highlight still moves.
     */
    var currentIndex: Int = 0
        set(value) {
            if (field != value) {
                // The highlight's left edge is the item start plus half the padding; with
                // itemWidth 144 px and paddingWidth 8 px, index 2 gives 144 * 2 + 4 = 292.
                val movePosition: Int = itemWidth * value + paddingWidth / 2
                val tvMoveAnim =
                    ObjectAnimator.ofFloat(
                        dataBind?.tvMove,
                        X,
                        dataBind?.tvMove?.x ?: 0f,
                        movePosition.toFloat()
                    )

                // A fresh AnimatorSet is used for every move, so only the newest move is played on
                // it.
                animatorSet.cancel()
                animatorSet = AnimatorSet()
                animatorSet.play(tvMoveAnim)
                animatorSet.duration = delayTimeAnim.toLong()
                animatorSet.start()
            }
            field = value
            (viewsParent.size - 1).takeIf { it >= 0 }?.also {
                for (i in 0..it) {
                    (i == field).let {
                        viewsParent[i].isSelected = it
                        viewsIcon[i].isSelected = it
                    }
                }
            }
        }

    /**
     * Its setter only resizes the highlight; itemWidth takes a new value on the next
     * setDrawableList call.
     */
    private var itemDefaultValue = 72
        set(value) {
            field = value
            dataBind?.run {
                with(tvMove) {
                    val layoutParams = this.layoutParams
                    layoutParams?.width = ConvertUtils.dp2px(value.toFloat())
                    this.layoutParams = layoutParams
                }
            }
        }
    var delayTimeAnim = 350
        get() = field
        set(value) {
            field = value
        }
    private lateinit var animatorSet: AnimatorSet

    init {
        initView()
    }

    fun initView() {
        dataBind = DataBindingUtil.inflate<WidgetItemIconSwitchBinding>(
            LayoutInflater.from(context),
            R.layout.widget_item_icon_switch,
            this,
            true
        )

        animatorSet = AnimatorSet()
    }

    fun setDrawableList(selectorList: List<Int>) {
        clear()

        // At a density of 2 these give itemWidth 144, iconWidth 40 and paddingWidth 8.
        itemWidth = ConvertUtils.dp2px(itemDefaultValue.toFloat())
        iconWidth = ConvertUtils.dp2px(20f)
        paddingWidth = ConvertUtils.dp2px(4f)
        // The lists are still empty here, so this only moves the highlight back to the first slot.
        currentIndex = 0

        val itemParams = LinearLayout.LayoutParams(iconWidth, iconWidth)
        val itemLLparams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT)

        // The cast requires llMove to sit in a FrameLayout.
        val parentParams = dataBind?.llMove?.layoutParams as FrameLayout.LayoutParams
        // 宽度为所有条目宽度加上两侧padding
        parentParams.width = itemWidth * selectorList.size + paddingWidth
        dataBind?.llMove?.layoutParams = parentParams

        selectorList.forEachIndexed { i, resId ->
            val parent = RelativeLayout(context)
            parent.layoutParams = itemLLparams
            parent.gravity = Gravity.CENTER

            val icon = TextView(context)
            icon.layoutParams = itemParams
            icon.background = ResourcesCompat.getDrawable(resources, resId, null)
            if (i == 0) {
                icon.isSelected = true
            }
            parent.setOnClickListener {
                // Tapping the already selected item does nothing and fires no callback.
                if (!it.isSelected) {
                    it.isSelected = true
                    // The previous item is deselected by hand; the currentIndex setter then
                    // re-syncs all flags and animates.
                    viewsParent[currentIndex].isSelected = false
                    viewsIcon[currentIndex].isSelected = false
                    currentIndex = i
                    clickListener?.itemClick(currentIndex)
                }
            }
            parent.addView(icon)
            dataBind?.llParent?.addView(parent, itemLLparams)
            viewsParent.add(parent)
            viewsIcon.add(icon)
        }
    }

    /**
     * Empties the row and both lists together so their indexes stay aligned; currentIndex is left
     * unchanged.
     */
    fun clear() {
        dataBind?.llParent?.removeAllViews()
        viewsParent.clear()
        viewsIcon.clear()
    }

    fun setItemBackground(drawable: Drawable?) {
        dataBind?.tvMove?.background = drawable
    }

    interface ClickListener {
        fun itemClick(position: Int)
    }
}
