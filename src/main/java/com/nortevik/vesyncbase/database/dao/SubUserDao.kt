/*
 * Room access to sub-user profiles: reads in creation order as a Single or a blocking list,
 * inserts and updates that overwrite by primary key, deletes, and a live row count.
 */
package com.nortevik.vesyncbase.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface SubUserDao {
    /**
     * Ascending create_time puts the oldest sub user first; an empty table gives an empty list,
     * not an error.
     */
    @Query("select * from $SUB_USER_TABLE_NAME order by $COLUMN_CREATE_TIME")
    fun queryAllSubUser(): Single<List<SubUserEntity>>

    @Query("select * from $SUB_USER_TABLE_NAME order by $COLUMN_CREATE_TIME")
    fun queryAllSubUserSync(): List<SubUserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubUser(userEntity: SubUserEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubUser(userEntityList: List<SubUserEntity>): Completable

    /**
     * Update matches the row by primary key and changes nothing when no row has that key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSubUser(userEntity: SubUserEntity): Completable

    @Delete
    fun deleteSubUser(userEntity: SubUserEntity): Completable

    @Query("delete from $SUB_USER_TABLE_NAME")
    fun deleteAllSubUser(): Completable

    @Query("select count(*) from $SUB_USER_TABLE_NAME")
    fun queryCount(): Observable<Int>
}
