package com.nortevik.vesyncbase.database.dao

/**
 * Table and column names that the DAO queries are written with. They must match the tables that
 * MelranixDataBase_Impl creates and MelranixDataBase.MIGRATION_1_2 adds.
 */
const val SCALE_DATA_TABLE_NAME = "fat_scale_weight_data"
const val SUB_USER_TABLE_NAME = "sub_user_info"
const val HEALTHY_SCALE_TABLE_NAME = "healthy_scale_target"
const val INBOX_MESSAGE_TABLE_NAME = "message"

const val COLUMN_ID = "id"
const val COLUMN_CLOUD_ID = "cloud_id"
const val COLUMN_SUB_USER_ID = "sub_user_id"
const val COLUMN_STATUS = "status"
const val COLUMN_TIMESTAMP = "timestamp"

// sub_user_info: when the user was created; message: the message's own timestamp
const val COLUMN_CREATE_TIME = "create_time"

// message columns
const val COLUMN_CID = "cid"

// A message names its device by the device cid, so grouping by device groups by that column.
const val COLUMN_DEVICE_ID = COLUMN_CID
const val COLUMN_CR_TYPE = "cr_type"
const val COLUMN_MARK_READ = "mark_read"
