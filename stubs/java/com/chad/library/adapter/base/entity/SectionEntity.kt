// Stand-in for com.chad.library.adapter.base.entity.SectionEntity of
// BaseRecyclerViewAdapterHelper 3.x (not served by the registry). Kotlin, because the app's
// entities override isHeader as a property.
package com.chad.library.adapter.base.entity

/**
 * A section row: headers use view type -99, normal rows -100.
 */
interface SectionEntity : MultiItemEntity {
    val isHeader: Boolean

    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
