/*
 * Inflates its own layout into this ConstraintLayout, keeps references to the title text, the
 * schedule switch and the view pager, and then styles the title from XML attributes. The views are
 * looked up first in init so that the attribute handling can write into them. The
 * scheduleTitleVisible setter keeps title and switch visibility in step. The handler moves the
 * switch to an index sent as a message's what value. The index, timestamp and selectedTimeSeconds
 * getters read the pager and selectTimeFragment, with fallbacks when those are null.
 */
package com.melranix.widget.scheduleview

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melranix.widget.R
import com.melranix.widget.SupportFontText
import com.melranix.widget.SwitchIconView

class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var selectTimeFragment: SelectTimeFragment? = null
    /**
     * Reads the pager's current page; while viewPager is null this is 1.
     */
    val index: Int
        get() = viewPager?.currentItem ?: 1
    /**
     * Both time getters return -1 while selectTimeFragment is null, which is its starting value.
     */
    val timestamp: Int
        get() = selectTimeFragment?.timestamp ?: -1
    val selectedTimeSeconds: Int
        get() = selectTimeFragment?.selectedTimeSeconds ?: -1

    private val fragments: MutableList<SelectTimeFragment> = ArrayList()
    private var scheduleInCanScrollView = false

    private var tvTitle: SupportFontText? = null
    private var switchSchedule: SwitchIconView? = null
    private var viewPager: ScheduleViewPager? = null
    /**
     * Setting this also shows or hides the title and switchSchedule; the ?. calls skip those views
     * while they are still null and only the field changes.
     */
    var scheduleTitleVisible = true
        set(value) {
            field = value
            tvTitle?.isVisible = field
            switchSchedule?.isVisible = scheduleTitleVisible
        }

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what values 0, 1 and 2 reach the switch; for example what = 2 selects index 2,
            // while 3 or -1 is dropped.
            if (msg.what in 0..2) {
                switchSchedule?.setCurrentIndex(msg.what)
            }
        }
    }


    init {
        // Must run before the attribute block, since it fills tvTitle and switchSchedule, which
        // that block writes to.
        initViews(context)

        attrs?.let {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.WidgetScheduleView
            )
            val type = a.getInt(R.styleable.WidgetScheduleView_scheduleType, 1)
            val defaultTitle =
                a.getString(R.styleable.WidgetScheduleView_scheduleTitle) ?: resources.getString(
                    R.string.widget_schedule_at
                )
            val scheduleThemeStyle =
                a.getInt(R.styleable.WidgetScheduleView_scheduleThemeStyle, 1)
            // Assigning through the property runs its setter, so visibility changes here as well
            // as in the runs below; an absent attribute keeps the current value, true.
            this.scheduleTitleVisible = a.getBoolean(
                R.styleable.WidgetScheduleView_scheduleTitleVisible,
                scheduleTitleVisible
            )
            this.scheduleInCanScrollView = a.getBoolean(
                R.styleable.WidgetScheduleView_scheduleInCanScrollView,
                scheduleInCanScrollView
            )

            // getDimensionPixelSize yields pixels, so the size is applied with COMPLEX_UNIT_PX
            // further down rather than scaled again as sp.
            val defaultTitleSize = resources.getDimensionPixelSize(R.dimen.widget_schedule_title_size)
            val titleSize = a.getDimensionPixelSize(
                R.styleable.WidgetScheduleView_scheduleTitleSize,
                defaultTitleSize
            ).toFloat()
            val defaultTitleColor = resources.getColor(R.color.widget_color_333333)
            val titleColor = a.getColor(R.styleable.WidgetScheduleView_scheduleTitleColor, defaultTitleColor)
            val titleSupportFontStyle = a.getInt(R.styleable.WidgetScheduleView_scheduleTitleSupportFontStyle,1)

            tvTitle?.run {
                text = defaultTitle
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                setTextColor(titleColor)
                setSupportStyle(titleSupportFontStyle)
                isVisible = scheduleTitleVisible
            }

            switchSchedule?.run {
                isVisible = scheduleTitleVisible
            }

            val dialogSelectedItemColor =
                a.getColor(
                    R.styleable.WidgetScheduleView_scheduleSelectedItemColor,
                    resources.getColor(R.color.widget_color_333333)
                )
            val middleIndicatorStyle =
                a.getResourceId(R.styleable.WidgetScheduleView_scheduleMiddleIndicatorStyle, 0)
            val wheelBackgroundStyle =
                a.getResourceId(R.styleable.WidgetScheduleView_scheduleBackgroundStyle, 0)


            // The TypedArray is recycled only after every read; it must not be read after this.
            a.recycle()
        }
    }

    fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.widget_schedule_layout,
            this,
            true
        )

        tvTitle = view.findViewById(R.id.tv_title)
        switchSchedule = view.findViewById(R.id.switch_schedule)
        view.findViewById<RelativeLayout>(R.id.rl_arrow_left)
        view.findViewById<RelativeLayout>(R.id.rl_arrow_right)

        viewPager = view.findViewById(R.id.widget_viewpager_scheduleView)

    }


}
