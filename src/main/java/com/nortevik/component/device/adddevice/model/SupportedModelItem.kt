/*
 * Mutable holder for one list row, with header, footer and last-item flags, a footer height,
 * optional names and an optional DeviceConfig.
 */
package com.nortevik.component.device.adddevice.model

import com.nortevik.vesyncbase.cloud.api.networkconfig.DeviceConfig

/**
 * As a data class, equals and hashCode compare all eight fields.
 */
data class SupportedModelItem(
    var isHeader: Boolean = false,
    var isFooter: Boolean = false,
    var isLastItem: Boolean = false,
    var footerHeight: Int = 0,
    var groupName: String? = null,
    var headerName: String? = null,
    var headerDisplay: String? = null,
    var deviceConfig: DeviceConfig? = null
)
