/*
 * Renders a DataSource as a RecyclerView list of setting rows and forwards row interactions to one
 * listener. Each row's viewType picks a holder layout in onCreateViewHolder. onBindViewHolder then
 * branches on the holder's class, casts the bean at that position to the matching bean class, and
 * copies its text and state into the holder. It also installs listeners that report the row's
 * eventName to settingClickAdapter. The adapter keeps no copy of the rows and reads the DataSource
 * on every call, so count and types follow the list as it is when RecyclerView asks.
 */
package com.nortevik.vesyncbase.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.setting.bean.GrayTipTextBean
import com.nortevik.vesyncbase.setting.bean.IconBean
import com.nortevik.vesyncbase.setting.bean.LeftRightTextBean
import com.nortevik.vesyncbase.setting.bean.LeftRightTipsTextBean
import com.nortevik.vesyncbase.setting.bean.MiddleTextBean
import com.nortevik.vesyncbase.setting.bean.SegmBean
import com.nortevik.vesyncbase.setting.bean.SwitchBean
import com.nortevik.vesyncbase.setting.view.ItemClick
import com.nortevik.vesyncbase.setting.view.SwitchClick
import com.nortevik.vesyncbase.setting.view.holder.GrayTipTextHolder
import com.nortevik.vesyncbase.setting.view.holder.IconHolder
import com.nortevik.vesyncbase.setting.view.holder.LeftRightTextHolder
import com.nortevik.vesyncbase.setting.view.holder.LeftRightTipsTextHolder
import com.nortevik.vesyncbase.setting.view.holder.MiddleTextHolder
import com.nortevik.vesyncbase.setting.view.holder.SectionHolder
import com.nortevik.vesyncbase.setting.view.holder.SegmHolder
import com.nortevik.vesyncbase.setting.view.holder.SwitchHolder

class SettingAdapter(private var context: Context, private var dataSource: DataSource, support: StyleSupport?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a tap or switch happens, not at bind time, so it can be set or replaced after rows
     * are bound; while it is null, interactions are dropped.
     */
    var settingClickAdapter: SettingClickAdapter? = null

    /**
     * The bean decides its own holder type; a position outside the list throws from the underlying
     * list.
     */
    override fun getItemViewType(position: Int) = dataSource.getBean<ItemBean>(position).viewType

    override fun getItemCount() = dataSource.getSize()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Fixed code table: 0 section, 1 left/right text, 2 icon, 3 switch, 4 segmented, 5 middle
        // text, 6 left/right tips text, 7 gray tip text. A bean's viewType must match its class,
        // because binding casts by holder kind; a LeftRightTextBean carrying viewType 3 gets a
        // SwitchHolder, and its SwitchBean cast throws.
        return when (viewType) {
            0 -> {
                SectionHolder(
                    LayoutInflater.from(context).inflate(R.layout.setting_item_holder_section, parent, false)
                )
            }
            1 -> {
                LeftRightTextHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.setting_item_holder_left_right_text, parent, false)
                )
            }
            2 -> {
                IconHolder(
                    LayoutInflater.from(context).inflate(R.layout.setting_item_holder_icon, parent, false)
                )
            }
            3 -> {
                SwitchHolder(
                    LayoutInflater.from(context).inflate(R.layout.setting_item_holder_switch, parent, false)
                )
            }
            4 -> {
                SegmHolder(
                    LayoutInflater.from(context).inflate(R.layout.setting_item_holder_segm, parent, false)
                )
            }
            5 -> {
                MiddleTextHolder(
                    LayoutInflater.from(context).inflate(R.layout.setting_item_holder_middle_text, parent, false)
                )
            }
            6 -> {
                LeftRightTipsTextHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.setting_item_holder_left_right_tips_text, parent, false)
                )
            }
            7 -> {
                GrayTipTextHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.setting_item_holder_gray_tip_text, parent, false)
                )
            }
            else -> {
                // Any other code, such as 9 or -1, falls back to a section holder, which binding
                // leaves untouched.
                SectionHolder(
                    LayoutInflater.from(context).inflate(R.layout.setting_item_holder_section, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's class rather than on viewType; each branch re-reads the bean at
        // position, so a recycled holder shows the current entry.
        when (holder) {
            is SectionHolder -> {
            }
            is LeftRightTextHolder -> {
                // The bean is fetched as the base type and then cast explicitly, so a class
                // mismatch fails here with a ClassCastException.
                val itemBean = dataSource.getBean<ItemBean>(position)
                as LeftRightTextBean
                holder.showBottomLine = itemBean.bottomLineVisible
                holder.setLeftText(itemBean.leftText)
                holder.setRightText(itemBean.rightText)
                holder.setShowRedWarning(itemBean.showRedWarning)
                // The anonymous listener captures this row's itemBean, so a tap reports the
                // eventName of the row this bind call was made for.
                holder.addItemClick(object : ItemClick {
                    override fun onClick() {
                        settingClickAdapter?.onClick(itemBean.eventName)
                    }
                })
            }
            is LeftRightTipsTextHolder -> {
                // For this row kind only the bottom line, the left text and the click are bound
                // from the bean.
                val itemBean = dataSource.getBean<ItemBean>(position)
                as LeftRightTipsTextBean
                holder.showBottomLine = itemBean.bottomLineVisible
                holder.setLeftText(itemBean.leftText)
                holder.addItemClick(object : ItemClick {
                    override fun onClick() {
                        settingClickAdapter?.onClick(itemBean.eventName)
                    }
                })
            }
            is SwitchHolder -> {
                val itemBean = dataSource.getBean<ItemBean>(position) as SwitchBean
                holder.showBottomLine = itemBean.bottomLineVisible
                holder.setLeftText(itemBean.leftText)
                // A recycled holder still has the previous row's click; it is cleared first so
                // setting this row's state does not report a switch of that row.
                holder.addSwitchClick(null)
                holder.setSwitchState(itemBean.switchState)
                holder.addSwitchClick(object : SwitchClick {
                    override fun onSwitch(isOn: Boolean) {
                        settingClickAdapter?.onSwitch(itemBean.eventName, isOn)
                    }
                })
            }
            is SegmHolder -> {
                val itemBean = dataSource.getBean<ItemBean>(position)
                as SegmBean
                holder.showBottomLine = itemBean.bottomLineVisible
                holder.setLeftText(itemBean.leftText)
                // The segment choices come from the bean on every bind, so a recycled holder gets
                // this row's choices before its listener is installed.
                holder.setDataSource(itemBean.segmSource)
                holder.addSegmClick(object : SegmClick {
                    // Here position is the segment index the holder reports, not the adapter's row
                    // position; this parameter shadows the outer one.
                    override fun onSegmClick(position: Int, selectValue: String) {
                        settingClickAdapter?.onSegmClick(itemBean.eventName, position, selectValue)
                    }
                })
            }
            is MiddleTextHolder -> {
                val itemBean = dataSource.getBean<ItemBean>(position) as MiddleTextBean
                holder.showBottomLine = itemBean.bottomLineVisible
                holder.setMiddleText(itemBean.middleText)
                holder.addItemClick(object : ItemClick {
                    override fun onClick() {
                        settingClickAdapter?.onClick(itemBean.eventName)
                    }
                })
            }
            is IconHolder -> {
                val itemBean = dataSource.getBean<ItemBean>(position)
                as IconBean
                holder.showBottomLine = itemBean.bottomLineVisible
                holder.setIconRUL(context, itemBean.iconURL)
                holder.setLeftText(itemBean.leftText)
                holder.addItemClick(object : ItemClick {
                    override fun onClick() {
                        settingClickAdapter?.onClick(itemBean.eventName)
                    }
                })
            }
            is GrayTipTextHolder -> {
                val itemBean = dataSource.getBean<ItemBean>(position)
                as GrayTipTextBean
                // Gray tip rows display text only: no bottom-line setting and no click listener.
                holder.setText(itemBean.text)
            }
        }
    }
}
