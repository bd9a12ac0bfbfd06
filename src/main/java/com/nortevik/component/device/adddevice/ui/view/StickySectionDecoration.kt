/*
 * A RecyclerView decoration that draws a header above the first item of each section and pins the
 * current section's header to the top, pushing it up as the next header arrives. Subclasses give a
 * section name per adapter position; consecutive positions with equal names form one section, and
 * a null name gets no header. getItemOffsets reserves headerHeight pixels above each section
 * start. onDrawOver paints headers into that space and the sticky one over the list. Headers are
 * either a rectangle and text from the two paints, or cached bitmaps of views from an
 * OnDecorationHeadDraw, stored in headViewMap.
 */
package com.nortevik.component.device.adddevice.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.vesyncbase.utils.DensityUtils

abstract class StickySectionDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * Replaced in init by 44dp in pixels, and replaced again by the measured custom header height
     * once a header event is set.
     */
    var headerHeight = 44
    var textPaddingLeft = 20 // 字体与左侧边距
    var textPaddingTop = 16
    /**
     * Read only once in init to colour the text paint, so changing it afterwards does not affect
     * drawing.
     */
    var textColor = Color.parseColor("#999999") // 标题文字颜色
    private var headerContentColor = Color.WHITE // 标题容器颜色
    abstract fun getHeaderName(position: Int): String?
    private val stickyHeaderPosArray = SparseArray<Int>()
    private var mRecyclerView: RecyclerView? = null
    private val mHeaderTxtPaint: Paint
    private val mHeaderContentPaint: Paint
    /**
     * Offset from the vertical centre of a text line to its baseline, used to centre header text;
     * see init.
     */
    private val txtYAxis: Float
    /**
     * Custom header views keyed by adapter position, laid out once and reused on later frames.
     */
    val headViewMap: MutableMap<Int, View> = HashMap()
    private var isInitHeight = false
    fun setHeaderDrawEvent(headerDrawEvent: OnDecorationHeadDraw?) {
        this.headerDrawEvent = headerDrawEvent
    }

    private var headerDrawEvent: OnDecorationHeadDraw? = null
    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, itemView, parent, state)
        // 将RecyclerView对象记录下来
        if (mRecyclerView == null) {
            mRecyclerView = parent
        }
        if (headerDrawEvent != null) {
            if (!isInitHeight) {
                // Measures the header for position 0 with unspecified size once, and every header
                // then uses that height regardless of its own content.
                val headerView: View = headerDrawEvent!!.getHeaderView(0)
                headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                headerHeight = headerView.measuredHeight
                isInitHeight = true
            }
        }
        // May be NO_POSITION (-1) for a child without an adapter position, so getHeaderName must
        // accept -1.
        val pos = parent.getChildAdapterPosition(itemView)
        // 获取该项要显示的组名
        val sectionName = getHeaderName(pos) ?: return
        // 第一项或组名与上一项不同。则需要显示头部
        if (pos == 0 || sectionName != getHeaderName(pos - 1)) {
            outRect.top = headerHeight
        }
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, recyclerView, state)
        // 在getItemOffsets中没有赋值时，这里进行赋值
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView
        }
        // lastName and sectionPos come from the topmost visible child, so the sticky header always
        // shows that child's section.
        var lastName: String? = null
        var sectionPos = 0
        stickyHeaderPosArray.clear()
        var nextHeaderTop = 0
        val childCount = recyclerView.childCount
        val paddingLeft = recyclerView.left + recyclerView.paddingLeft
        val paddingRight = recyclerView.right - recyclerView.paddingRight
        for (i in 0 until childCount) {
            val childView = recyclerView.getChildAt(i)
            val pos = recyclerView.getChildAdapterPosition(childView)
            val sectionName = getHeaderName(pos)
            if (i == 0) {
                sectionPos = pos
                lastName = sectionName
            }
            if (sectionName == null) {
                continue
            }
            // Despite the name, this is the child's top plus padding, which is the bottom edge of
            // the header space reserved above it.
            val viewBottom = childView.top + recyclerView.paddingTop
            // 第一项或组名与上一项不同。则需要显示头部
            if (pos == 0 || sectionName != getHeaderName(pos - 1)) {
                if (headerDrawEvent != null) {
                    if (headViewMap[pos] == null) {
                        val headerView: View = headerDrawEvent!!.getHeaderView(pos)
                        headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        headerView.isDrawingCacheEnabled = true
                        // Lays the view out to the list's inner right edge and headerHeight tall
                        // so its drawing cache is a bitmap of that size.
                        headerView.layout(0, 0, paddingRight, headerHeight)
                        headViewMap.put(pos, headerView)
                        canvas.drawBitmap(headerView.drawingCache, paddingLeft.toFloat(), viewBottom.toFloat() - headerHeight, null)
                    } else {
                        val headerView: View = headViewMap[pos]!!
                        canvas.drawBitmap(headerView.drawingCache, paddingLeft.toFloat(), viewBottom.toFloat() - headerHeight, null)
                    }
                } else {
                    canvas.drawRect(paddingLeft.toFloat(), viewBottom - headerHeight.toFloat(), paddingRight.toFloat(), viewBottom.toFloat(), mHeaderContentPaint)
                    canvas.drawText(sectionName, paddingLeft + textPaddingLeft.toFloat(), viewBottom - textPaddingTop + txtYAxis, mHeaderTxtPaint)
                }
                // Produces the push effect when an incoming header overlaps the sticky one: with
                // headerHeight 100 and viewBottom 150, the incoming header spans 50 to 150,
                // nextHeaderTop is -50, and the sticky header is drawn from -50 to 50.
                if (headerHeight < viewBottom && viewBottom <= headerHeight * 2) {
                    nextHeaderTop = viewBottom - headerHeight * 2
                }
                stickyHeaderPosArray.put(pos, viewBottom)
            }
        }
        // If the topmost visible child has no section name, no sticky header is drawn.
        val header = lastName ?: return
        // 将Canvas平移到当前句柄
        canvas.save()
        // save and restore keep the push translation from affecting anything drawn after this
        // decoration.
        canvas.translate(0f, nextHeaderTop.toFloat())
        if (headerDrawEvent != null) {
            // sectionPos is the adapter position of the top child, not necessarily its section's
            // first item, so the cache gains an entry for each position that reaches the top.
            if (headViewMap[sectionPos] == null) {
                val headerView: View = headerDrawEvent!!.getHeaderView(sectionPos)
                headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                headerView.isDrawingCacheEnabled = true
                headerView.layout(0, 0, paddingRight, headerHeight)
                headViewMap.put(sectionPos, headerView)
                canvas.drawBitmap(headerView.drawingCache, paddingLeft.toFloat(), 0f, null)
            } else {
                val headerView: View = headViewMap[sectionPos]!!
                canvas.drawBitmap(headerView.drawingCache, paddingLeft.toFloat(), 0f, null)
            }
        } else {
            canvas.drawRect(paddingLeft.toFloat(), 0f, paddingRight.toFloat(), headerHeight.toFloat(), mHeaderContentPaint)
            canvas.drawText(header, paddingLeft + textPaddingLeft.toFloat(), headerHeight - textPaddingTop + txtYAxis, mHeaderTxtPaint)
        }
        canvas.restore()
        // 恢复画布到之前保存的状态
    }

    //用于绘制头部的接口
    interface OnDecorationHeadDraw {
        /**
         * Returns the header view for the given adapter position; it is also called with 0 just to
         * measure the shared header height.
         */
        fun getHeaderView(pos: Int): View
    }

    /**
     * Converts the dp and sp sizes to pixels, overwriting the property defaults, and copies the
     * two colours into the paints.
     */
    init {
        // 初始化标题画笔
        mHeaderTxtPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mHeaderTxtPaint.color = textColor // 标题文字颜色
        mHeaderTxtPaint.textSize = DensityUtils.sp2px(context, 14F).toFloat() //标题字体大小
        mHeaderTxtPaint.textAlign = Paint.Align.LEFT
        headerHeight = DensityUtils.dp2px(context, 44F)
        textPaddingLeft = DensityUtils.dp2px(context, 20F)
        textPaddingTop = DensityUtils.dp2px(context, 16F)
        mHeaderContentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mHeaderContentPaint.color = headerContentColor // 标题容器颜色
        val fm = mHeaderTxtPaint.fontMetrics
        // With ascent -14 and descent 4, this gives (4 + 14) / 2 - 4 = 5, so the baseline sits 5px
        // below the line's centre.
        txtYAxis = (fm.descent - fm.ascent) / 2 - fm.descent
    }
}
