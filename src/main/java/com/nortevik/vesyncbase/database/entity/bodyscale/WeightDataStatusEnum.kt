package com.nortevik.vesyncbase.database.entity.bodyscale

/**
 * ScaleWeightDataEntity.status: 0 = not yet given to a user (unconfirmed), 1 = given to a user
 * but not uploaded, 2 = uploaded.
 */
enum class WeightDataStatusEnum(val status: Int) {
    STATUS_UN_ALLOCATE(0),
    STATUS_UN_UPLOAD(1),
    STATUS_UPLOADED(2)
}
