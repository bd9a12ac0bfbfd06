/*
 * Room access to per-sub-user weight targets, with RxJava and blocking variants of the same
 * lookup.
 */
package com.nortevik.vesyncbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nortevik.vesyncbase.database.entity.bodyscale.HealthyScaleTargetEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface HealthyScaleTargetDao {
    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so saving a
     * target again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserTarget(healthyScaleTargetEntity: HealthyScaleTargetEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserTarget(healthyScaleTargetEntityList: List<HealthyScaleTargetEntity>): Completable

    /**
     * When no row matches, Room fails the Single with EmptyResultSetException instead of emitting
     * null.
     */
    @Query("select * from $HEALTHY_SCALE_TABLE_NAME where $COLUMN_SUB_USER_ID = :subUserId limit 1")
    fun queryUserTarget(subUserId: Int): Single<HealthyScaleTargetEntity?>

    /**
     * Blocking; Room throws if this runs on the main thread, since buildDatabase does not allow
     * main-thread queries.
     */
    @Query("select * from $HEALTHY_SCALE_TABLE_NAME where $COLUMN_SUB_USER_ID = :subUserId limit 1")
    fun queryUserTargetSync(subUserId: Int): HealthyScaleTargetEntity?

    @Query("delete from $HEALTHY_SCALE_TABLE_NAME where $COLUMN_SUB_USER_ID = :subUserId")
    fun deleteUserTarget(subUserId: Int): Completable
}
