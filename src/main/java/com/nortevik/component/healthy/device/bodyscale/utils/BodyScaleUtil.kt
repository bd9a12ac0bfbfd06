package com.nortevik.component.healthy.device.bodyscale.utils

import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity

/**
 * userId 0 marks the primary user. A null receiver is not primary, and isNotPrimaryUser returns
 * true for it.
 */
internal fun SubUserEntity?.isPrimaryUser(): Boolean {
    return this?.userId == 0
}

internal fun SubUserEntity?.isNotPrimaryUser(): Boolean {
    return this?.userId != 0
}
