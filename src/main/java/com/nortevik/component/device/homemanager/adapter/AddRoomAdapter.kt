/*
 * Binds a mixed list of room-type choices, made of section titles and room entries, where each
 * entity's itemType picks both the layout registered in init and the branch taken in convert.
 * Normal and custom rooms share one content layout and one binding: a name plus an image resource
 * loaded through Glide. Titles only set their text. The constructor passes null, so rows arrive
 * later through the adapter's data methods.
 */
package com.nortevik.component.device.homemanager.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R

/**
 * 选择房间类型
 */
class AddRoomAdapter : BaseMultiItemQuickAdapter<AddRoomAdapter.AddRoomMultiItemEntity, BaseViewHolder>(null) {
    init {
        addItemType(AddRoomMultiItemEntity.AddRoomMultiItemType.TITLE_TYPE, R.layout.device_item_add_room_title)
        addItemType(AddRoomMultiItemEntity.AddRoomMultiItemType.NORMAL_ROOM_TYPE, R.layout.device_item_add_room_content)
        // Custom rooms reuse the content layout, so they differ from normal rooms only by their
        // type value.
        addItemType(AddRoomMultiItemEntity.AddRoomMultiItemType.CUSTOM_ROOM_TYPE, R.layout.device_item_add_room_content)
    }

    override fun convert(holder: BaseViewHolder, item: AddRoomMultiItemEntity) {
        when (holder.itemViewType) {
            AddRoomMultiItemEntity.AddRoomMultiItemType.TITLE_TYPE -> {
                holder.setText(R.id.tv_title, item.name)
            }
            AddRoomMultiItemEntity.AddRoomMultiItemType.NORMAL_ROOM_TYPE,
            AddRoomMultiItemEntity.AddRoomMultiItemType.CUSTOM_ROOM_TYPE,
            -> {
                holder.setText(R.id.tv_room_name, item.name)
                Glide.with(context).load(item.imageRs).into(holder.getView<ImageView>(R.id.iv_room_img))
            }
            else -> {
            }
        }
    }

    /**
     * itemType should be one of the AddRoomMultiItemType constants, because only those have a
     * layout registered in init and a branch in convert.
     */
    class AddRoomMultiItemEntity(
        override val itemType: Int,
        val name: String,
        val imageRs: Int? = 0,
    ) : MultiItemEntity {
        /**
         * These constants are the keys shared by addItemType and the when in convert, so a new
         * value has to be added in both places.
         */
        class AddRoomMultiItemType {
            companion object {
                const val TITLE_TYPE = 1
                const val NORMAL_ROOM_TYPE = 2
                const val CUSTOM_ROOM_TYPE = 3
            }
        }
    }
}
