/*
 * Keeps the ordered setting rows that SettingAdapter reads, in a copy-on-write list, and rejects a
 * repeated event name when adding.
 */
package com.nortevik.vesyncbase.setting

import java.util.concurrent.CopyOnWriteArrayList

class DataSource() {
    val source: CopyOnWriteArrayList<ItemBean> = CopyOnWriteArrayList()

    fun getSize() = this.source.size

    /**
     * Linear scan for the first row whose eventName matches, else -1; with names [a, b], looking
     * up b gives 1.
     */
    fun findItemIndex(eventName: String): Int {
        source.forEachIndexed { index, itemBean ->
            if (eventName.contentEquals(itemBean.eventName)) {
                return index
            }
        }
        return -1
    }

    fun addItem(itemBean: ItemBean) {
        // Items with the default event name may repeat; any other event name must be unique
        if (!itemBean.eventName.contentEquals("default_event_name") && findItemIndex(itemBean.eventName) != -1) {
            throw Exception("This event=${itemBean.eventName} already exist!")
        }
        this.source.add(itemBean)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ItemBean> getBean(index: Int): T {
        return source[index] as T
    }
}
