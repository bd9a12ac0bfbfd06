/*
 * Stores sub-user rows in the sub_user_info table and reads them back. Writes are returned as
 * RxJava Completables, and reads come as a Single, a blocking list or a count Observable. The
 * constructor builds one statement adapter per write kind on the shared database. Each write
 * method runs its adapter inside a transaction only when its Completable is subscribed, so nothing
 * touches the database before subscription and every resubscription repeats the write. Both list
 * queries map rows column by column into SubUserEntity and sort them by create_time.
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

import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for sub_user_info. Only the eight stored columns are written and read;
 * lastScaleWeightData, lastWeightG and targetWeightG are filled in memory by the callers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubUserDao_Impl implements SubUserDao {
  // Database that every adapter, shared statement and query here runs against; it also supplies
  // the transaction calls the write methods wrap around them.
  private final RoomDatabase __db;

  // Its bind order must match the eight placeholders of its INSERT, so adding a stored column
  // means changing the query and the bind together.
  private final EntityInsertionAdapter<SubUserEntity> __insertionAdapterOfSubUserEntity;

  // Deletes by sub_user_id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<SubUserEntity> __deletionAdapterOfSubUserEntity;

  private final EntityDeletionOrUpdateAdapter<SubUserEntity> __updateAdapterOfSubUserEntity;

  // One reusable statement for clearing the table; each user acquires it and must release it
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubUser;

  public SubUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubUserEntity = new EntityInsertionAdapter<SubUserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entity whose key collides with an existing row removes that row and
        // writes the new one, so insertSubUser also serves as an upsert.
        return "INSERT OR REPLACE INTO `sub_user_info` (`sub_user_id`,`nickname`,`avatar_url`,`height_cm`,`gender`,`birthday`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubUserEntity value) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 nickname, 3 avatar, 4
        // height, 5 gender, 6 birthday, 7 and 8 the two timestamps.
        stmt.bindLong(1, value.getUserId());
        // Nullable strings go through bindNull; the remaining columns are primitives and are
        // always bound as values.
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        stmt.bindDouble(4, value.getHeightCm());
        stmt.bindLong(5, value.getGender());
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfSubUserEntity = new EntityDeletionOrUpdateAdapter<SubUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sub_user_info` WHERE `sub_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubUserEntity value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfSubUserEntity = new EntityDeletionOrUpdateAdapter<SubUserEntity>(__db) {
      @Override
      public String createQuery() {
        // Both the SET and the WHERE take the entity's own id, so an update rewrites the row with
        // that id and cannot move a row to a different id.
        return "UPDATE OR REPLACE `sub_user_info` SET `sub_user_id` = ?,`nickname` = ?,`avatar_url` = ?,`height_cm` = ?,`gender` = ?,`birthday` = ?,`create_time` = ?,`update_time` = ? WHERE `sub_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubUserEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        stmt.bindDouble(4, value.getHeightCm());
        stmt.bindLong(5, value.getGender());
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUpdateTime());
        // Ninth placeholder is the WHERE key; an entity whose id matches no row changes nothing
        // and raises no error.
        stmt.bindLong(9, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAllSubUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every sub user row is removed.
        final String _query = "delete from sub_user_info";
        return _query;
      }
    };
  }

  @Override
  public Completable insertSubUser(final SubUserEntity userEntity) {
    // fromCallable defers the work to subscription, and any exception thrown inside reaches the
    // subscriber's onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubUserEntity.insert(userEntity);
          // Reached only when insert returns normally; if it throws, endTransaction in the finally
          // block rolls the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertSubUser(final List<SubUserEntity> userEntityList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure on any element rolls back all of
          // them, and an empty list writes nothing.
          __insertionAdapterOfSubUserEntity.insert(userEntityList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteSubUser(final SubUserEntity userEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE bound to this entity's id; a row that does not exist is not an error.
          __deletionAdapterOfSubUserEntity.handle(userEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateSubUser(final SubUserEntity userEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubUserEntity.handle(userEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllSubUser() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released after endTransaction, so the shared
        // statement is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubUser.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSubUser.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<SubUserEntity>> queryAllSubUser() {
    // Ascending create_time puts the oldest sub user first; rows with equal create_time come back
    // in an order SQLite does not fix.
    final String _sql = "select * from sub_user_info order by create_time";
    // Acquired once, when the Single is built, with zero arguments; the same statement serves
    // every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SubUserEntity>>() {
      @Override
      public List<SubUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run; a missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          // Capacity is the row count, so the list never grows; an empty table yields an empty
          // list, not an error.
          final List<SubUserEntity> _result = new ArrayList<SubUserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubUserEntity _item;
            _item = new SubUserEntity();
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpNickname;
            // getString returns null for NULL columns, so a nickname, avatar or birthday stored as
            // null comes back as null.
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final double _tmpHeightCm;
            _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
            _item.setHeightCm(_tmpHeightCm);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            _item.setBirthday(_tmpBirthday);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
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
        // Statement is released only when the callable is garbage-collected, not when a
        // subscription ends.
        _statement.release();
      }
    });
  }

  // Blocks the calling thread, with the same query, mapping and order as queryAllSubUser.
  @Override
  public List<SubUserEntity> queryAllSubUserSync() {
    final String _sql = "select * from sub_user_info order by create_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final List<SubUserEntity> _result = new ArrayList<SubUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubUserEntity _item;
        _item = new SubUserEntity();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final double _tmpHeightCm;
        _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
        _item.setHeightCm(_tmpHeightCm);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the read, since no later subscription reuses this statement.
      _statement.release();
    }
  }

  @Override
  public Observable<Integer> queryCount() {
    final String _sql = "select count(*) from sub_user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches sub_user_info: the count is emitted on subscription and queried again after each
    // committed write to that table. For example, inserting two users into an empty table moves
    // the emitted value from 0 to 2.
    return RxRoom.createObservable(__db, false, new String[]{"sub_user_info"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one row even on an empty table, so the value is read from that
          // first row.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // No type converters are needed, because every stored column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
