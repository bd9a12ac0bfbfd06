// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of
// BaseRecyclerViewAdapterHelper 3.x (not served by the registry). Kotlin, because the app's
// entities override itemType as a property.
package com.chad.library.adapter.base.entity

/**
 * itemType picks the row layout registered with addItemType.
 */
interface MultiItemEntity {
    val itemType: Int
}
