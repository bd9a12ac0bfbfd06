/*
 * Supplies the room tabs and their pages. The list always begins with a built-in all-devices entry
 * with roomId -1, and setTabList replaces only the entries after it. Each page is a DeviceFragment
 * for its roomId, which also serves as the page's item id.
 */
package com.nortevik.component.device.home.adapter

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.home.DeviceFragment
import com.flyco.tablayout.adapter.SlidingAdapter

class DeviceListPageAdapter(fragment: Fragment) : SlidingAdapter(fragment) {

    private var tabLists: ArrayList<RoomEntity> = arrayListOf()

    init {
        tabLists.clear()
        addDefaultItem()
    }

    fun addDefaultItem() {
        tabLists.add(RoomEntity(-1, StringUtils.getString(R.string.device_all_devices), Int.MAX_VALUE))
    }

    fun setTabList(list: List<RoomEntity>) {
        tabLists.clear()
        addDefaultItem()
        tabLists.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabLists.size

    override fun getPageTitle(position: Int): CharSequence = tabLists[position].roomName

    override fun createFragment(position: Int): Fragment =
        DeviceFragment.newInstance(tabLists[position].roomId)

    override fun getItemId(position: Int): Long = tabLists[position].roomId.toLong()

    /**
     * True only while some tab still has this roomId, so ids of rooms dropped by setTabList report
     * as absent.
     */
    override fun containsItem(itemId: Long): Boolean = tabLists.any { itemId == it.roomId.toLong() }

}
