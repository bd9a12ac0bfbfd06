/*
 * Maps inbox messages between MessageEntity objects and the SQLite table message through Room, and
 * returns each operation as an RxJava Completable, Single or Observable that runs no SQL until it
 * is subscribed. The constructor prepares an insert adapter, a delete-by-msg_id adapter and two
 * shared statements keyed by cid, and the write methods run each of them inside a transaction on
 * the shared RoomDatabase. Read methods build a RoomSQLiteQuery when they are called and copy
 * every cursor row, column by column, into MessageEntity or DeviceMessageGroupEntity. The three
 * Observable queries watch the message table, so a committed write through this class makes them
 * run again and emit a new list while they are subscribed.
 */
package com.nortevik.vesyncbase.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity;
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the inbox table message, keyed by msg_id. MessageEntity.timestamp is stored in
 * create_time, msgType in cr_type and isRead in mark_read (1 or 0).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database that every adapter, statement and query runs against. Each write opens and closes
  // its transaction here, so it commits or rolls back as a unit.
  private final RoomDatabase __db;

  // Binds all eleven columns in the order of the INSERT column list. Because the statement uses OR
  // IGNORE, a row whose msg_id already exists is skipped, not replaced.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  // Matches rows by msg_id only, so the other fields of the entity passed in play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

  // One compiled statement reused across calls; each use pairs acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByCid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkReadByCid;

  // Only builds the adapters and statements, so no SQL runs here.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, re-inserting a message whose msg_id is stored with isRead false keeps
        // the stored mark_read of 1. The stored row is left as it is, not overwritten.
        return "INSERT OR IGNORE INTO `message` (`msg_id`,`create_time`,`title`,`body`,`icon_url`,`cid`,`cr_type`,`sub_title`,`web_url`,`msg_number`,`mark_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Each nullable String is bound as SQL NULL, because bindString rejects null. The
        // positions 1 to 11 follow the column list in the query above.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        // timestamp is a primitive long, so it needs no null branch; it is stored in create_time.
        stmt.bindLong(2, value.getTimestamp());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        if (value.getCid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCid());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgType());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubTitle());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebUrl());
        }
        if (value.getMsgNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsgNumber());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any nonzero value back into true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // A null msg_id binds NULL, and msg_id = NULL is never true in SQL, so such an entity
        // deletes no row.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
      }
    };
    this.__preparedStmtOfDeleteMessageByCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message of one cid in a single statement, with no per-row work.
        final String _query = "delete from message where cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarkReadByCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets mark_read to 1 on every row with this cid, whether or not the row was already read.
        // Rows of other cids stay as they are.
        final String _query = "update message set mark_read = 1 where cid = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If one insert throws, none of the rows are kept; an
  // empty list commits an empty transaction.
  @Override
  public Completable insertMessage(final List<MessageEntity> messages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageEntity.insert(messages);
          // This must follow the insert and come before endTransaction. If the insert throws, this
          // line is skipped and endTransaction in finally rolls everything back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteMessageByEntity(final MessageEntity messageEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row whose msg_id matches. A missing row is not an error, and the
          // Completable still completes.
          __deletionAdapterOfMessageEntity.handle(messageEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The shared statement is acquired and bound before the transaction opens. It is released in
  // finally, after endTransaction, so the next call can reuse it.
  @Override
  public Completable deleteMessageByCid(final String cid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByCid.acquire();
        int _argIndex = 1;
        // A null cid binds NULL, and cid = NULL matches no row, so the call completes without
        // deleting anything.
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageByCid.release(_stmt);
        }
      }
    });
  }

  // Example: with three unread rows for one cid, a single subscription sets all three to 1. The
  // Observable unread queries then run again without those rows.
  @Override
  public Completable updateMarkReadByCid(final String cid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkReadByCid.acquire();
        int _argIndex = 1;
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMarkReadByCid.release(_stmt);
        }
      }
    });
  }

  // Returns one entry for each distinct cid, plus one entry for all rows whose cid is NULL,
  // because GROUP BY puts NULLs in one group. With select *, SQLite fills the other columns from
  // one row of each group, and the query sets no order that picks which row.
  @Override
  public Observable<List<DeviceMessageGroupEntity>> queryDeviceMessageGroup() {
    final String _sql = "select * from message GROUP BY cid";
    // No arguments are bound. The same query object serves every run of the Observable and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribers get a first list when they subscribe and a new list each time the message table
    // is invalidated; the false flag means the read runs without a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"message"}, new Callable<List<DeviceMessageGroupEntity>>() {
      @Override
      public List<DeviceMessageGroupEntity> call() throws Exception {
        // The cursor is closed in finally on every run, even when a column lookup below throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a named column, so a missing column
          // fails here instead of reading the wrong data.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_url");
          final int _cursorIndexOfMsgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_number");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_read");
          // Sizing the list to the row count avoids regrowth. An empty table yields an empty list,
          // not an error.
          final List<DeviceMessageGroupEntity> _result = new ArrayList<DeviceMessageGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceMessageGroupEntity _item;
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpMsgType;
            _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            final String _tmpSubTitle;
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            final String _tmpMsgNumber;
            _tmpMsgNumber = _cursor.getString(_cursorIndexOfMsgNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final int _tmpUnReadNum;
            // unReadNum is no column of the result, so it keeps its default
            _tmpUnReadNum = 0;
            // The argument order must match the DeviceMessageGroupEntity constructor. Swapping two
            // String values would still compile but would put data into the wrong fields.
            _item = new DeviceMessageGroupEntity(_tmpMsgId,_tmpTimestamp,_tmpTitle,_tmpBody,_tmpIconUrl,_tmpCid,_tmpMsgType,_tmpSubTitle,_tmpWebUrl,_tmpMsgNumber,_tmpIsRead,_tmpUnReadNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool when the callable is garbage collected, not when a
      // subscriber disposes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits at most three unread rows whose cr_type is exactly device, newest create_time first.
  // Example: with unread device rows at times 5, 9, 7 and 2, the list holds the rows at 9, 7 and
  // 5.
  @Override
  public Observable<List<MessageEntity>> queryUnReadDeviceMessage() {
    // The type filter and the limit of three are written into the SQL, so changing either one
    // means editing this string; no argument is bound.
    final String _sql = "select * from message where cr_type = 'device' AND mark_read = 0 order by create_time DESC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"message"}, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_url");
          final int _cursorIndexOfMsgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_number");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_read");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpMsgType;
            _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            final String _tmpSubTitle;
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            final String _tmpMsgNumber;
            _tmpMsgNumber = _cursor.getString(_cursorIndexOfMsgNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            // The same column-to-field mapping as the group query, but without the unread count.
            _item = new MessageEntity(_tmpMsgId,_tmpTimestamp,_tmpTitle,_tmpBody,_tmpIconUrl,_tmpCid,_tmpMsgType,_tmpSubTitle,_tmpWebUrl,_tmpMsgNumber,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like queryUnReadDeviceMessage without the cr_type filter, so a message of any type can
  // take one of the three places. Example: a newer unread message of another type pushes out an
  // older unread device message.
  @Override
  public Observable<List<MessageEntity>> queryUnReadAllMessage() {
    final String _sql = "select * from message where mark_read = 0 order by create_time DESC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"message"}, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_url");
          final int _cursorIndexOfMsgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_number");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_read");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpMsgType;
            _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            final String _tmpSubTitle;
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            final String _tmpMsgNumber;
            _tmpMsgNumber = _cursor.getString(_cursorIndexOfMsgNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item = new MessageEntity(_tmpMsgId,_tmpTimestamp,_tmpTitle,_tmpBody,_tmpIconUrl,_tmpCid,_tmpMsgType,_tmpSubTitle,_tmpWebUrl,_tmpMsgNumber,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the largest create_time stored, found by sorting newest first and taking one row. An
  // empty table makes the Single fail with EmptyResultSetException instead of emitting a value.
  @Override
  public Single<Long> queryLastData() {
    final String _sql = "SELECT create_time FROM message ORDER BY create_time  DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the query once per subscription and does not watch the table, unlike the
    // Observable queries above.
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // isNull is checked because getLong cannot report NULL. A NULL value becomes null, so
            // the check below fails the Single.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Single cannot emit null, so both the no-row case and the NULL case end up in this
          // exception.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The cid is bound when this method is called, so every subscription to the returned Single
  // queries that same cid. A cid with no rows, or a null cid, gives an empty list.
  @Override
  public Single<List<MessageEntity>> queryMessageByCid(final String cid) {
    final String _sql = "select * from message where cid = ?";
    // 1 is the number of ? placeholders, so the binding below fills exactly index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    return RxRoom.createSingle(new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_type");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_url");
          final int _cursorIndexOfMsgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_number");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_read");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpMsgType;
            _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            final String _tmpSubTitle;
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            final String _tmpMsgNumber;
            _tmpMsgNumber = _cursor.getString(_cursorIndexOfMsgNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item = new MessageEntity(_tmpMsgId,_tmpTimestamp,_tmpTitle,_tmpBody,_tmpIconUrl,_tmpCid,_tmpMsgType,_tmpSubTitle,_tmpWebUrl,_tmpMsgNumber,_tmpIsRead);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is read and bound directly as a String, long or
  // int, so this class uses no TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
