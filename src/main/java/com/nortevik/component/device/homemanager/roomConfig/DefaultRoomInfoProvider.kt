/*
 * Builds the fixed room presets on first access to the object. The first is a map from five
 * category labels to the room names and icons in each category; the second is a short list of room
 * names for adding a device. Both are filled only in the init block and are not changed by this
 * object afterward.
 */
package com.nortevik.component.device.homemanager.roomConfig

import com.nortevik.component.device.R

object DefaultRoomInfoProvider {

    /**
     * mutableMapOf keeps insertion order, so iterating the map gives the categories in the order
     * they are added below.
     */
    val defaultRoomNameMap = mutableMapOf<String, List<AddRoomDefaultInfo>>()

    /**
     * Only the init block assigns this, replacing the empty default.
     */
    var defaultAddDeviceRoomNameList = listOf<String>()
        private set

    init {
        // In the first four categories the first entry's name matches the key; the last category
        // has no entry named after its key.
        defaultRoomNameMap["自定义"] = listOf(
            AddRoomDefaultInfo(
                "自定义",
                R.drawable.addroom_icon_customize
            )
        )
        defaultRoomNameMap["客厅"] = listOf(
            AddRoomDefaultInfo(
                "客厅",
                R.drawable.addroom_icon_living_room
            ),
            AddRoomDefaultInfo(
                "餐厅",
                R.drawable.addroom_icon_restaurant
            ),
            AddRoomDefaultInfo(
                "厨房",
                R.drawable.addroom_icon_kitchen
            )
        )
        defaultRoomNameMap["卧室"] = listOf(
            AddRoomDefaultInfo(
                "卧室",
                R.drawable.addroom_icon_bedroom,
            ),
            AddRoomDefaultInfo(
                "主卧",
                R.drawable.addroom_icon_main_bedroom
            ),
            AddRoomDefaultInfo(
                "次卧",
                R.drawable.addroom_icon_second_bedroom
            ),
            AddRoomDefaultInfo(
                "客卧",
                R.drawable.addroom_icon_guest_bedroom
            )
        )
        defaultRoomNameMap["卫生间"] = listOf(
            AddRoomDefaultInfo(
                "卫生间",
                R.drawable.addroom_icon_bathroom
            ),
            AddRoomDefaultInfo(
                "主卧卫生间",
                R.drawable.addroom_icon_master_bathroom
            ),
            AddRoomDefaultInfo(
                "公共卫生间",
                R.drawable.addroom_icon_public_toilet
            )
        )
        defaultRoomNameMap["其他"] = listOf(
            AddRoomDefaultInfo(
                "储物间",
                R.drawable.addroom_icon_storage_room
            ),
            AddRoomDefaultInfo(
                "保姆房",
                R.drawable.addroom_icon_nanny_room
            ),
            AddRoomDefaultInfo(
                "衣帽间",
                R.drawable.addroom_icon_cloakroom
            )
        )

        // Each of these five names also appears as a roomName in the map, spread across four of
        // its categories.
        defaultAddDeviceRoomNameList =
            listOf<String>("餐厅", "卧室", "卫生间", "储物间", "衣帽间")
    }


}
