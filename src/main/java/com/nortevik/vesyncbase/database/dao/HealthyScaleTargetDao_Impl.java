/*
 * Stores and reads per-sub-user weight targets in the healthy_scale_target table on a Room
 * database, where each row holds a sub_user_id, a target weight and two timestamps. Inserts and
 * deletes return RxJava Completables whose work runs only when subscribed, each inside its own
 * database transaction. Lookups by sub_user_id come in two forms: a Single that fails when no row
 * matches, and a blocking method that returns null instead. The database handle, the insertion
 * adapter and a pooled delete statement are built once in the constructor and shared by every
 * call.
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

import com.nortevik.vesyncbase.database.entity.bodyscale.HealthyScaleTargetEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

public final class HealthyScaleTargetDao_Impl implements HealthyScaleTargetDao {
  /**
   * Every method runs its statements and transactions on this handle.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing row on a uniqueness constraint
   * replaces it rather than failing the insert.
   */
  public final EntityInsertionAdapter<HealthyScaleTargetEntity> __insertionAdapterOfHealthyScaleTargetEntity;

  /**
   * A reusable delete statement that callers must acquire before use and release afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUserTarget;

  public HealthyScaleTargetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthyScaleTargetEntity = new EntityInsertionAdapter<HealthyScaleTargetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `healthy_scale_target` (`sub_user_id`,`target_weight_g`,`create_time`,`update_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthyScaleTargetEntity value) {
        // Binding indices are 1-based and follow the column list in the query above, so
        // sub_user_id is bound first and update_time fourth.
        stmt.bindLong(1, value.getSubUserId());
        stmt.bindLong(2, value.getTargetWeightG());
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindLong(4, value.getUpdateTime());
      }
    };
    // Update adapter is created but never kept or used
    new EntityDeletionOrUpdateAdapter<HealthyScaleTargetEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `healthy_scale_target` SET `sub_user_id` = ?,`target_weight_g` = ?,`create_time` = ?,`update_time` = ? WHERE `sub_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthyScaleTargetEntity value) {
        stmt.bindLong(1, value.getSubUserId());
        stmt.bindLong(2, value.getTargetWeightG());
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindLong(4, value.getUpdateTime());
        stmt.bindLong(5, value.getSubUserId());
      }
    };
    // The query text is built lazily by the shared statement when it is first acquired.
    this.__preparedStmtOfDeleteUserTarget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM healthy_scale_target WHERE sub_user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUserTarget(final HealthyScaleTargetEntity scaleUserTargetInfo) {
    // fromCallable defers the insert until subscription. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back, and the
    // Completable reports the error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHealthyScaleTargetEntity.insert(scaleUserTargetInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUserTarget(final List<HealthyScaleTargetEntity> scaleUserTargetInfo) {
    // The whole list is written in one transaction, so a failure on any element rolls back the
    // rows already inserted in this call.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHealthyScaleTargetEntity.insert(scaleUserTargetInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserTarget(final int subUserId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound when the callable runs. For example, subUserId 7
        // gives DELETE FROM healthy_scale_target WHERE sub_user_id = 7.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTarget.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subUserId);
        __db.beginTransaction();
        try {
          // Matching no row is not an error: the update count is ignored and the Completable still
          // completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, inside finally, so the pooled statement is
          // returned even when the delete throws.
          __preparedStmtOfDeleteUserTarget.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<HealthyScaleTargetEntity> queryUserTarget(final int subUserId) {
    final String _sql = "SELECT * FROM healthy_scale_target WHERE sub_user_id = ?";
    // The argument is bound here, when queryUserTarget is called, not when the Single is
    // subscribed, so each subscription reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subUserId);
    return RxRoom.createSingle(new Callable<HealthyScaleTargetEntity>() {
      @Override
      public HealthyScaleTargetEntity call() throws Exception {
        // The last two arguments ask for a cursor without a copy step or cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfTargetWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "target_weight_g");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final HealthyScaleTargetEntity _result;
          // Only the first row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpSubUserId;
            _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
            final int _tmpTargetWeightG;
            _tmpTargetWeightG = _cursor.getInt(_cursorIndexOfTargetWeightG);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result = new HealthyScaleTargetEntity(_tmpSubUserId,_tmpTargetWeightG,_tmpCreateTime,_tmpUpdateTime);
          } else {
            _result = null;
            // Throwing here makes the Single signal onError with EmptyResultSetException, so
            // subscribers must handle a missing target as an error.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public HealthyScaleTargetEntity queryUserTargetSync(final int subUserId) {
    final String _sql = "SELECT * FROM healthy_scale_target WHERE sub_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subUserId);
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
      final int _cursorIndexOfTargetWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "target_weight_g");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final HealthyScaleTargetEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpSubUserId;
        _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
        final int _tmpTargetWeightG;
        _tmpTargetWeightG = _cursor.getInt(_cursorIndexOfTargetWeightG);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result = new HealthyScaleTargetEntity(_tmpSubUserId,_tmpTargetWeightG,_tmpCreateTime,_tmpUpdateTime);
      } else {
        // Unlike the Single variant, a missing row yields null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor closes, in finally, so it is returned even if
      // reading a column throws.
      _statement.release();
    }
  }
}
