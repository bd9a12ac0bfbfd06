package com.nortevik.vesyncbase.cloud.api.networkconfig

/**
 * type info bean
 *
 */
data class TypeInfo(
        /**
         * model list
         */
        var modelInfoList: List<DeviceConfig>,

        /**
         * type name
         */
        var typeName: String
)
