package com.nortevik.componenthub.comp.compFirmware

/**
 * Where a firmware update was started from; type travels as the "from_type" route extra, and a
 * missing extra (0) reads as the device home.
 */
enum class UpdateFromEnum(val type: Int) {
    FROM_DEVICE_HOME(0),
    FROM_NET_CONFIG(1),
    FROM_DEVICE_LIST(2),
    FROM_SETTING_ITEM(3);

    companion object {
        @JvmStatic
        fun fromType(type: Int): UpdateFromEnum? = values().find { it.type == type }
    }
}
