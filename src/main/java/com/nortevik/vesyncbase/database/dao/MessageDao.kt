/*
 * Room access to the inbox message table: inserts that skip clashes, live queries for unread and
 * per-device messages, and deletes and read marks keyed by cid.
 */
package com.nortevik.vesyncbase.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface MessageDao {
    /**
     * IGNORE drops any message whose key clashes with a stored row and keeps the stored one, so
     * re-inserting a message does not reset its read mark.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMessage(messages: List<MessageEntity>): Completable

    /**
     * In SQLite, select * with GROUP BY and no aggregate gives one row per device id, with columns
     * taken from an unspecified row of that device's group.
     */
    @Query("select * from $INBOX_MESSAGE_TABLE_NAME GROUP BY $COLUMN_DEVICE_ID")
    fun queryDeviceMessageGroup(): Observable<List<DeviceMessageGroupEntity>>

    @Query("select * from $INBOX_MESSAGE_TABLE_NAME where $COLUMN_CR_TYPE = 'device' AND $COLUMN_MARK_READ = 0 order by $COLUMN_CREATE_TIME DESC limit 3")
    fun queryUnReadDeviceMessage(): Observable<List<MessageEntity>>

    @Query("select * from $INBOX_MESSAGE_TABLE_NAME where $COLUMN_MARK_READ = 0 order by $COLUMN_CREATE_TIME DESC limit 3")
    fun queryUnReadAllMessage(): Observable<List<MessageEntity>>

    /**
     * On an empty table the Single fails with EmptyResultSetException.
     */
    @Query("SELECT $COLUMN_CREATE_TIME FROM $INBOX_MESSAGE_TABLE_NAME ORDER BY $COLUMN_CREATE_TIME  DESC LIMIT 1")
    fun queryLastData(): Single<Long>

    @Delete
    fun deleteMessageByEntity(messageEntity: MessageEntity): Completable

    @Query("delete from $INBOX_MESSAGE_TABLE_NAME where $COLUMN_CID = :cid")
    fun deleteMessageByCid(cid: String): Completable

    /**
     * Marks every message with that cid as read; an unknown cid changes no row.
     */
    @Query("update $INBOX_MESSAGE_TABLE_NAME set $COLUMN_MARK_READ = 1 where $COLUMN_CID = :cid")
    fun updateMarkReadByCid(cid: String): Completable

    @Query("select * from $INBOX_MESSAGE_TABLE_NAME where $COLUMN_CID = :cid")
    fun queryMessageByCid(cid: String): Single<List<MessageEntity>>
}
