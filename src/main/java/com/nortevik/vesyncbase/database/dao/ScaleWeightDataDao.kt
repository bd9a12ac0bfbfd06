/*
 * Room access to body-scale weight records. It covers deletes by user or status, newest-first
 * reads for one sub user, a per-day latest-record query over a time window, caller-built raw
 * queries for day, week and month views, and status updates by id. Reads return RxJava types, and
 * the Sync variant blocks the calling thread.
 */
package com.nortevik.vesyncbase.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface ScaleWeightDataDao {
    @Query("delete from $SCALE_DATA_TABLE_NAME where $COLUMN_SUB_USER_ID = :userId")
    fun deleteByUserId(userId: Int): Completable

    @Query("delete from $SCALE_DATA_TABLE_NAME where $COLUMN_STATUS = 0")
    fun deleteAllUnconfirmedRecord(): Completable

    @Query("select * from $SCALE_DATA_TABLE_NAME where $COLUMN_SUB_USER_ID = :userId order by $COLUMN_TIMESTAMP DESC")
    fun queryShowRecordOfUser(userId: Int): Observable<List<ScaleWeightDataEntity>>

    @Query(
        "select * from $SCALE_DATA_TABLE_NAME where $COLUMN_SUB_USER_ID = :userId " +
            "order by $COLUMN_TIMESTAMP DESC limit 2"
    )
    fun queryLatestTwoRecordOfUser(userId: Int): Single<List<ScaleWeightDataEntity>>

    @Query(
        "select * from $SCALE_DATA_TABLE_NAME where $COLUMN_SUB_USER_ID = :userId " +
            "order by $COLUMN_TIMESTAMP DESC limit 1"
    )
    /**
     * When no record matches, the Single fails with EmptyResultSetException; the nullable type
     * does not make Room emit null.
     */
    fun queryLatestRecordOfUser(userId: Int): Single<ScaleWeightDataEntity?>

    /**
     * For each local calendar day, keeps only the record with the latest timestamp strictly
     * between startTime and endTime. Timestamps are in milliseconds, hence the division by 1000
     * before unixepoch. For example, records at 08:00 and 21:00 on one day return only the 21:00
     * one, and two records sharing that latest time are both returned.
     */
    @Query(
        "select $SCALE_DATA_TABLE_NAME.* from $SCALE_DATA_TABLE_NAME" +
            " inner join (select date($COLUMN_TIMESTAMP/1000, 'unixepoch', 'localtime')  day, " +
            "max($COLUMN_TIMESTAMP) as max_time from $SCALE_DATA_TABLE_NAME " +
            "where $COLUMN_SUB_USER_ID = :userId " +
            "and $COLUMN_TIMESTAMP > :startTime " +
            "and $COLUMN_TIMESTAMP < :endTime " +
            "group by date($COLUMN_TIMESTAMP/1000, 'unixepoch', 'localtime')) sub_query " +
            "on date($COLUMN_TIMESTAMP/1000, 'unixepoch', 'localtime') =  day and " +
            "$COLUMN_TIMESTAMP = sub_query.max_time"
    )
    fun queryAllRecordByTimeInterval(
        userId: Int,
        startTime: Long,
        endTime: Long,
    ): Observable<List<ScaleWeightDataEntity>>

    /**
     * The SQL is built by the caller, so Room cannot check it at compile time, and its result
     * columns must map onto ScaleWeightDataEntity.
     */
    @RawQuery
    fun queryShowRecordByDay(query: SupportSQLiteQuery): Observable<List<ScaleWeightDataEntity>>

    @RawQuery
    fun queryShowRecordByWeak(query: SupportSQLiteQuery): Observable<List<ScaleWeightDataEntity>>

    @RawQuery
    fun queryShowRecordByMonth(query: SupportSQLiteQuery): Observable<List<ScaleWeightDataEntity>>

    @RawQuery
    fun queryLastShowRecordByDay(query: SupportSQLiteQuery): Observable<List<ScaleWeightDataEntity>>

    @RawQuery
    fun queryLastShowRecordByWeak(query: SupportSQLiteQuery): Observable<List<ScaleWeightDataEntity>>

    @RawQuery
    fun queryLastShowRecordByMonth(query: SupportSQLiteQuery): Observable<List<ScaleWeightDataEntity>>

    @RawQuery
    fun queryLastShowRecordByTimeInterval(query: SupportSQLiteQuery): Observable<List<ScaleWeightDataEntity>>

    /**
     * Returns the latest record of each sub user with an id above 0, so rows left at the default
     * sub_user_id of 0 are excluded; ties on the latest timestamp return every tied row.
     */
    @Query(
        "select $SCALE_DATA_TABLE_NAME.* from $SCALE_DATA_TABLE_NAME" +
            " inner join (select $COLUMN_SUB_USER_ID, max($COLUMN_TIMESTAMP) as max_time " +
            "from $SCALE_DATA_TABLE_NAME " +
            "where $COLUMN_SUB_USER_ID > 0 group by $COLUMN_SUB_USER_ID) sub_query on $SCALE_DATA_TABLE_NAME.$COLUMN_SUB_USER_ID = sub_query.$COLUMN_SUB_USER_ID" +
            " and $SCALE_DATA_TABLE_NAME.$COLUMN_TIMESTAMP = sub_query.max_time"
    )
    fun queryAllRecordNoSyncCloud(): Observable<List<ScaleWeightDataEntity>>

    // 更新状态 by id
    @Query("UPDATE $SCALE_DATA_TABLE_NAME SET $COLUMN_STATUS = :status WHERE $COLUMN_ID in (:ids)")
    fun updateDataStatus(ids: List<Int>, status: Int): Completable

    @Query("SELECT * from $SCALE_DATA_TABLE_NAME WHERE $COLUMN_STATUS = 0")
    fun queryAllUnconfirmedRecord(): Single<List<ScaleWeightDataEntity?>>

    // 获取最大的 cloud id
    @Query("SELECT $COLUMN_CLOUD_ID FROM $SCALE_DATA_TABLE_NAME ORDER BY $COLUMN_CLOUD_ID DESC LIMIT 1")
    fun queryMaxCloudId(): Single<Int>

    /**
     * COUNT(*) always yields one row, so this Single emits 0 on an empty table instead of failing.
     */
    @Query("SELECT Count(*) FROM $SCALE_DATA_TABLE_NAME")
    fun queryCount(): Single<Int>

    /**
     * REPLACE overwrites a stored record with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScaleWeightData(entity: ScaleWeightDataEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScaleWeightDataList(entityList: List<ScaleWeightDataEntity>): Completable

    /**
     * Deletes match by primary key, and entities with no stored row are skipped.
     */
    @Delete
    fun deleteRecords(entityList: List<ScaleWeightDataEntity>): Completable

    /**
     * The Observable re-emits the count each time the table changes.
     */
    @Query("select count(*) from $SCALE_DATA_TABLE_NAME where $COLUMN_SUB_USER_ID = :userId")
    fun queryCountByUser(userId: Int): Observable<Int>

    @Query(
        "select * from $SCALE_DATA_TABLE_NAME where $COLUMN_SUB_USER_ID = :userId " +
            "order by $COLUMN_TIMESTAMP DESC limit 1"
    )
    /**
     * Blocking form of queryLatestRecordOfUser that returns null when the user has no record; Room
     * rejects it on the main thread.
     */
    fun queryLatestRecordOfUserSync(userId: Int): ScaleWeightDataEntity?
}
