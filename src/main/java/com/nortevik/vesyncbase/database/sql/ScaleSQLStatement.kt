/*
 * Builds SQLite query strings over the fat_scale_weight_data table for one sub-user's records.
 * Every builder joins the same pieces: the user filter from getUserQuery, status != 0, and the
 * optional AM or PM clause from getTimeQuery; the Last variants also add a positive-column test
 * from getDataQuery. The Show variants return every record in the day, week or month holding a
 * given time, newest first. The Last variants return one grouped row per period, oldest first.
 */
package com.nortevik.vesyncbase.database.sql

object ScaleSQLStatement {
    /**
     * time must be Unix seconds like the timestamp column, since both go through datetime(...,
     * 'unixepoch', 'localtime') and are compared by local calendar day (%Y-%m-%d). For userId 5
     * and ALL_DAY the result reads "SELECT * FROM fat_scale_weight_data WHERE sub_user_id = 5 AND
     * status != 0  AND strftime(...) = strftime(..., datetime(time, ...)) ORDER BY timestamp
     * DESC". The double space comes from the empty time clause.
     */
    fun queryShowRecordByDay(userId: Int, time: Long, timeType: TimeType): String {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ").append("fat_scale_weight_data").append(" WHERE ").append(getUserQuery(userId)).append(" AND ").append("status != 0").append(" ").append(getTimeQuery(timeType)).append(" AND ").append("strftime(\"%Y-%m-%d\", datetime(timestamp, 'unixepoch', 'localtime')) = strftime(\"%Y-%m-%d\", datetime(").append(
            time
        ).append(", 'unixepoch', 'localtime')) ").append("ORDER BY timestamp DESC")
        return builder.toString()
    }

    /**
     * The 'weekday 6' modifier moves each date forward to the next Saturday, or keeps it if it is
     * already Saturday, before %Y-%W is taken. Sunday through the following Saturday therefore
     * share one key. The week here runs Sunday to Saturday, and the year is taken from that
     * Saturday.
     */
    fun queryShowRecordByWeak(userId: Int, time: Long, timeType: TimeType): String {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ").append("fat_scale_weight_data").append(" WHERE ").append(getUserQuery(userId)).append(" AND ").append("status != 0").append(" ").append(getTimeQuery(timeType)).append(" AND strftime(\"%Y-%W\", datetime(timestamp, 'unixepoch', 'localtime'),'weekday 6') = strftime(\"%Y-%W\", datetime(").append(
            time
        ).append(", 'unixepoch', 'localtime'),'weekday 6') ").append("ORDER BY timestamp DESC")
        return builder.toString()
    }

    /**
     * Same shape as the day query, but records match when their local year and month (%Y-%m)
     * agree.
     */
    fun queryShowRecordByMonth(userId: Int, time: Long, timeType: TimeType): String {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ").append("fat_scale_weight_data").append(" WHERE ").append(getUserQuery(userId)).append(" AND ").append("status != 0").append(" ").append(getTimeQuery(timeType)).append(" AND ").append("strftime(\"%Y-%m\", datetime(timestamp, 'unixepoch', 'localtime')) = strftime(\"%Y-%m\", datetime(").append(
            time
        ).append(", 'unixepoch', 'localtime')) ").append("ORDER BY timestamp DESC")
        return builder.toString()
    }

    /**
     * Rows whose metric column is zero or less are dropped. The rest are grouped by local calendar
     * day with HAVING MAX(timestamp), giving one row per day in ascending timestamp order.
     */
    fun queryLastShowRecordByDay(userId: Int, dataType: BodyScaleChartDataType, timeType: TimeType): String {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ").append("fat_scale_weight_data").append(" WHERE ").append(getUserQuery(userId)).append(" AND ").append(getDataQuery(dataType)).append(" AND ").append("status != 0").append(" ").append(getTimeQuery(timeType)).append(" GROUP BY ").append("strftime(\"%Y-%m-%d\", datetime(timestamp, 'unixepoch', 'localtime'))").append(" HAVING ").append("MAX(timestamp)").append(
            " ORDER By timestamp ASC"
        )
        return builder.toString()
    }

    /**
     * Groups by the same Sunday-to-Saturday week key as queryShowRecordByWeak.
     */
    fun queryLastShowRecordByWeak(
        userId: Int,
        dataType: BodyScaleChartDataType,
        timeType: TimeType
    ): String {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ").append("fat_scale_weight_data").append(" WHERE ").append(getUserQuery(userId)).append(" AND ").append(getDataQuery(dataType)).append(" AND ").append("status != 0").append(" ").append(getTimeQuery(timeType)).append(" GROUP BY ").append("strftime(\"%Y-%W\", datetime(timestamp, 'unixepoch', 'localtime'),'weekday 6')").append(" HAVING ").append("MAX(timestamp)").append(
            " ORDER By timestamp ASC"
        )
        return builder.toString()
    }

    fun queryLastShowRecordByMonth(
        userId: Int,
        dataType: BodyScaleChartDataType,
        timeType: TimeType
    ): String {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ").append("fat_scale_weight_data").append(" WHERE ").append(getUserQuery(userId)).append(" AND ").append(getDataQuery(dataType)).append(" AND ").append("status != 0").append(" ").append(getTimeQuery(timeType)).append(" GROUP BY ").append("strftime(\"%Y-%m\", datetime(timestamp, 'unixepoch', 'localtime'))").append(" HAVING ").append("MAX(timestamp)").append(
            " ORDER By timestamp ASC"
        )
        return builder.toString()
    }

    /**
     * Adds an inclusive timestamp range, both ends in Unix seconds, before the per-day grouping.
     * If startTime is greater than endTime, no row can match.
     */
    fun queryLastShowRecordByTimeInterval(
        userId: Int,
        dataType: BodyScaleChartDataType,
        startTime: Long,
        endTime: Long,
        timeType: TimeType
    ): String {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ").append("fat_scale_weight_data").append(" WHERE ").append(getUserQuery(userId)).append(" AND ").append(getDataQuery(dataType)).append(" AND ").append("status != 0").append(" ").append(getTimeQuery(timeType)).append(" AND timestamp >= ").append(
            startTime
        ).append(" AND timestamp <= ").append(endTime).append(" GROUP BY ").append(
            "strftime(\"%Y-%m-%d\", datetime(timestamp, 'unixepoch', 'localtime'))"
        ).append(" HAVING ").append("MAX(timestamp)").append(" ORDER By timestamp ASC")
        return builder.toString()
    }

    /**
     * The Int is written as plain digits, e.g. 5 gives "sub_user_id = 5".
     */
    fun getUserQuery(userId: Int): String {
        val builder = StringBuilder()
        builder.append("sub_user_id = ").append(userId)
        return builder.toString()
    }

    /**
     * The kg, lb and st variants of a metric map to one column test, so the unit never changes
     * which rows match. The when covers every entry, so the empty initial value is never returned.
     */
    fun getDataQuery(type: BodyScaleChartDataType): String {
        var query = ""
        when (type) {
            BodyScaleChartDataType.WEIGHT_KG, BodyScaleChartDataType.WEIGHT_LB, BodyScaleChartDataType.WEIGHT_ST -> {
                query = "weight_g > 0"
            }
            BodyScaleChartDataType.LEAN_FAT_WEIGHT_KG, BodyScaleChartDataType.LEAN_FAT_WEIGHT_LB, BodyScaleChartDataType.LEAN_FAT_WEIGHT_ST -> {
                query = "lean_fat_weight > 0"
            }
            BodyScaleChartDataType.BFR -> {
                query = "bfr > 0"
            }
            BodyScaleChartDataType.BMI -> {
                query = "bmi > 0"
            }
            BodyScaleChartDataType.BMR -> {
                query = "bmr > 0"
            }
            BodyScaleChartDataType.BONE_MASS_KG, BodyScaleChartDataType.BONE_MASS_LB, BodyScaleChartDataType.BONE_MASS_ST -> {
                query = "bone_mass > 0"
            }
            BodyScaleChartDataType.VISCERAL_FAT -> {
                query = "visceral_fat > 0"
            }
            BodyScaleChartDataType.MUSCLE_MASS_KG, BodyScaleChartDataType.MUSCLE_MASS_LB, BodyScaleChartDataType.MUSCLE_MASS_ST -> {
                query = "muscle_mass > 0"
            }
            BodyScaleChartDataType.SKELETAL_MUSCLE -> {
                query = "skeletal_muscle > 0"
            }
            BodyScaleChartDataType.PHYSIOLOGICAL_AGE -> {
                query = "physiological_age > 0"
            }
            BodyScaleChartDataType.PROTEIN -> {
                query = "protein > 0"
            }
            BodyScaleChartDataType.SUBCUTANEOUS_FAT -> {
                query = "subcutaneous_fat > 0"
            }

            BodyScaleChartDataType.BODY_WATER -> {
                query = "body_water > 0"
            }

            BodyScaleChartDataType.HEART_RATE -> {
                query = "heart_rate > 0"
            }
        }
        return query
    }

    /**
     * The clause already starts with AND, and callers put a single space before it. ALL_DAY
     * returns an empty string and adds no filter. Times are compared as HH:MM:SS strings, which
     * sort in clock order.
     */
    fun getTimeQuery(type: TimeType): String {
        var query = ""
        // A record at exactly 12:00:00 counts as AM, and PM covers everything after it. %H never
        // exceeds 23, so the 24:00:00 bound always holds.
        query = if (type == TimeType.AM) {
            "AND strftime(\"%H:%M:%S\", datetime(timestamp, 'unixepoch', 'localtime')) <= \"12:00:00\" AND strftime(\"%H:%M:%S\", datetime(timestamp, 'unixepoch', 'localtime')) >= \"00:00:00\""
        } else if (type == TimeType.PM) {
            "AND strftime(\"%H:%M:%S\", datetime(timestamp, 'unixepoch', 'localtime')) <= \"24:00:00\" AND strftime(\"%H:%M:%S\", datetime(timestamp, 'unixepoch', 'localtime')) > \"12:00:00\""
        } else {
            ""
        }
        return query
    }
}
