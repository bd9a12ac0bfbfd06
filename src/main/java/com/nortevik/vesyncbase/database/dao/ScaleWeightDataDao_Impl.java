/*
 * Stores, deletes and reads weigh-in rows of the fat_scale_weight_data table through a
 * RoomDatabase, mapping each row to and from a 30-value ScaleWeightDataEntity. Writes are returned
 * as deferred Completables, and each one runs inside its own database transaction using adapters
 * and shared statements built once in the constructor. Reads bind their arguments up front and
 * then run once as a Single, repeatedly as an Observable that re-queries after every change to the
 * table, or directly on the calling thread. The fixed entity queries map cursor columns by exact
 * name and fail if one is missing. Caller-supplied queries go through a lenient converter at the
 * end that fills absent columns with zero, false or null. Many queries filter on the status
 * column, so the stored status decides which read methods can see a row.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Warnings of these two kinds are silenced for the whole class, so any new unchecked cast or
 * deprecated call added to a method here will also pass without a compiler warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScaleWeightDataDao_Impl implements ScaleWeightDataDao {
  // Every method runs through this one database: it opens and closes transactions, compiles the
  // SQL held by the adapters and statements below, and supplies the invalidation tracking that the
  // Observable queries depend on.
  public final RoomDatabase __db;

  // Holds the single INSERT OR REPLACE statement used by both insert methods. If a new row clashes
  // with an existing row on a key or unique constraint, SQLite removes the old row and writes the
  // new one, so inserting an entity whose id already exists overwrites that stored row instead of
  // failing.
  public final EntityInsertionAdapter<ScaleWeightDataEntity> __insertionAdapterOfScaleWeightDataEntity;

  // Deletes one row per entity by matching its id. Every other column of the entity is ignored, so
  // a stale copy of an entity still deletes the current row that has the same id.
  public final EntityDeletionOrUpdateAdapter<ScaleWeightDataEntity> __deletionAdapterOfScaleWeightDataEntity;

  // Reusable statement with no parameters. It removes every row whose status is exactly 0, across
  // all sub users at once.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUnconfirmedRecord;

  // Reusable statement with one parameter. It removes every row whose sub_user_id matches,
  // whatever their status.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // All four helpers are built here with their SQL text only. Each one compiles its text through
  // __db when it first needs a statement, so no database work happens during construction.
  public ScaleWeightDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill the numbered placeholders in exactly the order of the column
    // list in createQuery. A column moved in one place but not the other would write values into
    // the wrong columns without any error.
    this.__insertionAdapterOfScaleWeightDataEntity = new EntityInsertionAdapter<ScaleWeightDataEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 30 columns and 30 placeholders. Adding a column to the entity means adding it
        // here, adding a placeholder, adding a bind call at the next index, and adding a mapping
        // in every read path further down.
        return "INSERT OR REPLACE INTO `fat_scale_weight_data` (`id`,`cloud_id`,`sub_user_id`,`device_id`,`config_model`,`weight_g`,`impedance`,`is_manual_input`,`timestamp`,`age`,`height_cm`,`gender`,`arithmetic_version`,`imp_enabled`,`status`,`bmi`,`bfr`,`lean_fat_weight`,`subcutaneous_fat`,`visceral_fat`,`body_water`,`skeletal_muscle`,`muscle_mass`,`bone_mass`,`protein`,`bmr`,`physiological_age`,`heart_rate`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement, using 1-based positions that follow the
      // column list above. The same compiled statement is bound again for each entity when a list
      // is inserted.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleWeightDataEntity value) {
        // The id is the only nullable number in the entity. A null id is bound as SQL NULL, and a
        // set id is bound as a long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // cloudId and subUserId are read from primitive getters and are always bound as numbers.
        // An entity cannot store NULL in these two columns, though it can store 0.
        stmt.bindLong(2, value.getCloudId());
        stmt.bindLong(3, value.getSubUserId());
        // deviceId and configModel are the only text columns. Each is bound as NULL when absent,
        // because bindString cannot take a null value.
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getConfigModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConfigModel());
        }
        // The weight is stored as a whole number. The impedance in the next bind is stored as a
        // floating-point value.
        stmt.bindLong(6, value.getWeightG());
        stmt.bindDouble(7, value.getImpedance());
        // The boolean is turned into 1 or 0 because SQLite has no boolean type. Every read path
        // turns it back by testing for a non-zero value.
        final int _tmp;
        _tmp = value.isManualInput() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The timestamp is bound as a long. The ORDER BY clauses and the time-interval bounds in
        // the queries below compare against this column.
        stmt.bindLong(9, value.getTimestamp());
        // Age, gender, arithmetic version, imp enabled and status are all bound as integers at
        // positions 10 and 12 to 15, while height at position 11 is a double.
        stmt.bindLong(10, value.getAge());
        stmt.bindDouble(11, value.getHeightCm());
        stmt.bindLong(12, value.getGender());
        stmt.bindLong(13, value.getArithmeticVersion());
        stmt.bindLong(14, value.getImpEnabled());
        // The status written here decides visibility later on. Queries filter on status = 0,
        // status != 0 or status = 1, so an entity inserted with status 0 is skipped by every
        // per-user read below.
        stmt.bindLong(15, value.getStatus());
        // Positions 16 to 28 hold the body-composition values and heart rate, all bound as doubles
        // in the same order as their columns.
        stmt.bindDouble(16, value.getBmi());
        stmt.bindDouble(17, value.getBfr());
        stmt.bindDouble(18, value.getLeanFatWeight());
        stmt.bindDouble(19, value.getSubcutaneousFat());
        stmt.bindDouble(20, value.getVisceralFat());
        stmt.bindDouble(21, value.getBodyWater());
        stmt.bindDouble(22, value.getSkeletalMuscle());
        stmt.bindDouble(23, value.getMuscleMass());
        stmt.bindDouble(24, value.getBoneMass());
        stmt.bindDouble(25, value.getProtein());
        stmt.bindDouble(26, value.getBmr());
        stmt.bindDouble(27, value.getPhysiologicalAge());
        stmt.bindDouble(28, value.getHeartRate());
        // create_time and update_time fill the last two positions, 29 and 30, as longs. They are
        // stored exactly as given; nothing in this class sets or updates them.
        stmt.bindLong(29, value.getCreateTime());
        stmt.bindLong(30, value.getUpdateTime());
      }
    };
    // The delete adapter needs only the id, so its bind method fills a single placeholder.
    this.__deletionAdapterOfScaleWeightDataEntity = new EntityDeletionOrUpdateAdapter<ScaleWeightDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fat_scale_weight_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleWeightDataEntity value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL. Deleting an entity that was
        // never given an id therefore removes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // This statement takes no arguments, so the same compiled statement can run again without any
    // rebinding.
    this.__preparedStmtOfDeleteAllUnconfirmedRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fat_scale_weight_data WHERE status = 0";
        return _query;
      }
    };
    // The single placeholder is bound with the user id each time the statement is acquired, in
    // deleteByUserId.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from fat_scale_weight_data WHERE sub_user_id = ?";
        return _query;
      }
    };
  }

  // Queues the insert or replace of one entity. Nothing touches the database until the returned
  // Completable is subscribed, and every new subscription writes the row again.
  @Override
  public Completable insertScaleWeightData(final ScaleWeightDataEntity scaleWeightData) {
    // Completable.fromCallable runs the callable on whatever thread subscribes, so the caller
    // chooses the scheduler. Any exception thrown inside reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps even a single insert, so the write and its commit succeed or fail
        // together.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScaleWeightDataEntity.insert(scaleWeightData);
          // The commit is only marked after insert returns normally. If insert throws, this line
          // is skipped, endTransaction rolls the transaction back, and the Completable fails.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction must run in finally. Otherwise an exception would leave the transaction
          // open on this connection and block later database work.
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts the whole list inside one transaction, so either every entity is written or, if any
  // insert throws, none are kept. An empty list commits an empty transaction and completes
  // normally.
  @Override
  public Completable insertScaleWeightDataList(final List<ScaleWeightDataEntity> scaleWeightDataList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and run in list order on the same compiled statement. If two
          // elements share an id, the later one replaces the earlier one.
          __insertionAdapterOfScaleWeightDataEntity.insert(scaleWeightDataList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every given entity by its id inside one transaction. Entities with no matching row, or
  // with a null id, are skipped without error.
  @Override
  public Completable deleteRecords(final List<ScaleWeightDataEntity> records) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete statement once per element. The count of deleted rows
          // it returns is dropped, so callers cannot tell how many rows were actually removed.
          __deletionAdapterOfScaleWeightDataEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes every row with status 0, for all sub users at once, when the returned Completable is
  // subscribed.
  @Override
  public Completable deleteAllUnconfirmedRecord() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction starts and released only after
        // the transaction ends. This keeps it reserved for the whole execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnconfirmedRecord.acquire();
        __db.beginTransaction();
        try {
          // The number of affected rows is not used. The Completable completes the same way
          // whether it deleted zero rows or many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing the statement after endTransaction lets the next call reuse the compiled
          // statement. Without it, the statement stays marked in use and each later acquire
          // compiles a fresh one.
          __preparedStmtOfDeleteAllUnconfirmedRecord.release(_stmt);
        }
      }
    });
  }

  // Deletes every row for one sub user, regardless of status. This includes rows that
  // queryLatestRecordOfUser would never return.
  @Override
  public Completable deleteByUserId(final int userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        // The user id is bound inside the callable, after acquire, because the shared statement
        // may have been holding another call's value from an earlier use.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    });
  }

  // Emits the single newest row for the user among rows whose status is not 0. It fails with
  // EmptyResultSetException when the user has no such row.
  @Override
  public Single<ScaleWeightDataEntity> queryLatestRecordOfUser(final int userId) {
    // ORDER BY timestamp DESC LIMIT 1 keeps only the largest timestamp. For example, rows with
    // timestamps 100, 300 and 200 give the row with 300. If two rows share the top timestamp, SQL
    // does not fix which one is returned.
    final String _sql = "SELECT * FROM fat_scale_weight_data WHERE sub_user_id = ? AND status != 0 ORDER BY timestamp DESC LIMIT 1";
    // The query object comes from a pool sized for one argument. It is bound once here, before the
    // Single exists, so every subscription to the same Single re-runs it with the same user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The callable runs each time the Single is subscribed, so a resubscription reads the latest
    // data instead of a cached result.
    return RxRoom.createSingle(new Callable<ScaleWeightDataEntity>() {
      @Override
      public ScaleWeightDataEntity call() throws Exception {
        // The two trailing arguments ask for the cursor as the database returns it, with no copy
        // and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name. getColumnIndexOrThrow fails at once if the
          // table lacks a column, which surfaces a schema mismatch as an error rather than as
          // wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfConfigModel = CursorUtil.getColumnIndexOrThrow(_cursor, "config_model");
          final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_g");
          final int _cursorIndexOfImpedance = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance");
          final int _cursorIndexOfIsManualInput = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manual_input");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfArithmeticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "arithmetic_version");
          final int _cursorIndexOfImpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_enabled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBfr = CursorUtil.getColumnIndexOrThrow(_cursor, "bfr");
          final int _cursorIndexOfLeanFatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lean_fat_weight");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfBodyWater = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfPhysiologicalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "physiological_age");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final ScaleWeightDataEntity _result;
          // moveToFirst is false when the query matched nothing. That leaves _result null and
          // leads to the error thrown below.
          if(_cursor.moveToFirst()) {
            // Only the id column is checked for NULL. The primitive fields are read straight from
            // the cursor, and the two strings are taken as getString returns them.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCloudId;
            _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            final int _tmpSubUserId;
            _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpConfigModel;
            _tmpConfigModel = _cursor.getString(_cursorIndexOfConfigModel);
            final int _tmpWeightG;
            _tmpWeightG = _cursor.getInt(_cursorIndexOfWeightG);
            final double _tmpImpedance;
            _tmpImpedance = _cursor.getDouble(_cursorIndexOfImpedance);
            // Any non-zero stored value is read as true, so a stored 1 or 2 both give true and
            // only 0 gives false.
            final boolean _tmpIsManualInput;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManualInput);
            _tmpIsManualInput = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final double _tmpHeightCm;
            _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpArithmeticVersion;
            _tmpArithmeticVersion = _cursor.getInt(_cursorIndexOfArithmeticVersion);
            final int _tmpImpEnabled;
            _tmpImpEnabled = _cursor.getInt(_cursorIndexOfImpEnabled);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpBmi;
            _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
            final double _tmpBfr;
            _tmpBfr = _cursor.getDouble(_cursorIndexOfBfr);
            final double _tmpLeanFatWeight;
            _tmpLeanFatWeight = _cursor.getDouble(_cursorIndexOfLeanFatWeight);
            final double _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
            final double _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
            final double _tmpBodyWater;
            _tmpBodyWater = _cursor.getDouble(_cursorIndexOfBodyWater);
            final double _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getDouble(_cursorIndexOfSkeletalMuscle);
            final double _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
            final double _tmpBoneMass;
            _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
            final double _tmpProtein;
            _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            final double _tmpBmr;
            _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
            final double _tmpPhysiologicalAge;
            _tmpPhysiologicalAge = _cursor.getDouble(_cursorIndexOfPhysiologicalAge);
            final double _tmpHeartRate;
            _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            // The constructor arguments must appear in the same order as the entity's constructor
            // parameters. Swapping two values of the same type, such as two doubles, would compile
            // and silently store values in the wrong fields.
            _result = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // carrying the SQL text. Subscribers must handle that in onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every path, including when the exception above is
          // thrown.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected. Releasing it
      // earlier would break a later resubscription that still needs the bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same newest-row query as queryLatestRecordOfUser, but blocks on the calling thread
  // and returns the entity directly.
  @Override
  public ScaleWeightDataEntity queryLatestRecordOfUserSync(final int userId) {
    final String _sql = "SELECT * FROM fat_scale_weight_data WHERE sub_user_id = ? AND status != 0 ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Fails fast if called inside a suspending transaction, where a blocking query on this thread
    // could deadlock with the transaction's own connection.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread, so the caller carries the cost and the
    // threading rules of a direct database read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
      final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfConfigModel = CursorUtil.getColumnIndexOrThrow(_cursor, "config_model");
      final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_g");
      final int _cursorIndexOfImpedance = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance");
      final int _cursorIndexOfIsManualInput = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manual_input");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfArithmeticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "arithmetic_version");
      final int _cursorIndexOfImpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBfr = CursorUtil.getColumnIndexOrThrow(_cursor, "bfr");
      final int _cursorIndexOfLeanFatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lean_fat_weight");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfBodyWater = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfPhysiologicalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "physiological_age");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final ScaleWeightDataEntity _result;
      // The mapping is the same as in queryLatestRecordOfUser. Any change to the column handling
      // must be made in each copy of this block.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpCloudId;
        _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
        final int _tmpSubUserId;
        _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpConfigModel;
        _tmpConfigModel = _cursor.getString(_cursorIndexOfConfigModel);
        final int _tmpWeightG;
        _tmpWeightG = _cursor.getInt(_cursorIndexOfWeightG);
        final double _tmpImpedance;
        _tmpImpedance = _cursor.getDouble(_cursorIndexOfImpedance);
        final boolean _tmpIsManualInput;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsManualInput);
        _tmpIsManualInput = _tmp != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final double _tmpHeightCm;
        _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpArithmeticVersion;
        _tmpArithmeticVersion = _cursor.getInt(_cursorIndexOfArithmeticVersion);
        final int _tmpImpEnabled;
        _tmpImpEnabled = _cursor.getInt(_cursorIndexOfImpEnabled);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final double _tmpBmi;
        _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
        final double _tmpBfr;
        _tmpBfr = _cursor.getDouble(_cursorIndexOfBfr);
        final double _tmpLeanFatWeight;
        _tmpLeanFatWeight = _cursor.getDouble(_cursorIndexOfLeanFatWeight);
        final double _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
        final double _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
        final double _tmpBodyWater;
        _tmpBodyWater = _cursor.getDouble(_cursorIndexOfBodyWater);
        final double _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getDouble(_cursorIndexOfSkeletalMuscle);
        final double _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
        final double _tmpBoneMass;
        _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
        final double _tmpProtein;
        _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        final double _tmpBmr;
        _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
        final double _tmpPhysiologicalAge;
        _tmpPhysiologicalAge = _cursor.getDouble(_cursorIndexOfPhysiologicalAge);
        final double _tmpHeartRate;
        _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
      } else {
        // Unlike the Single version, no matching row gives null here instead of an exception, so
        // callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right away because it is never run again. Closing the cursor first
      // keeps the statement out of the pool until the rows have been read.
      _statement.release();
    }
  }

  // Emits up to two of the user's newest rows whose status is not 0, newest first. The list can
  // hold two, one or zero entries.
  @Override
  public Single<List<ScaleWeightDataEntity>> queryLatestTwoRecordOfUser(final int userId) {
    // With LIMIT 2, rows with timestamps 100, 300 and 200 give a list of the 300 row then the 200
    // row. A user with only one qualifying row gets a one-element list.
    final String _sql = "SELECT * FROM fat_scale_weight_data WHERE sub_user_id = ? AND status != 0 ORDER BY timestamp DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfConfigModel = CursorUtil.getColumnIndexOrThrow(_cursor, "config_model");
          final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_g");
          final int _cursorIndexOfImpedance = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance");
          final int _cursorIndexOfIsManualInput = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manual_input");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfArithmeticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "arithmetic_version");
          final int _cursorIndexOfImpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_enabled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBfr = CursorUtil.getColumnIndexOrThrow(_cursor, "bfr");
          final int _cursorIndexOfLeanFatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lean_fat_weight");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfBodyWater = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfPhysiologicalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "physiological_age");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          // The list is sized from the cursor's row count so it never grows while filling. The
          // size here is at most 2.
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once. An
          // empty result skips the loop and emits an empty list rather than an error.
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCloudId;
            _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            final int _tmpSubUserId;
            _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpConfigModel;
            _tmpConfigModel = _cursor.getString(_cursorIndexOfConfigModel);
            final int _tmpWeightG;
            _tmpWeightG = _cursor.getInt(_cursorIndexOfWeightG);
            final double _tmpImpedance;
            _tmpImpedance = _cursor.getDouble(_cursorIndexOfImpedance);
            final boolean _tmpIsManualInput;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManualInput);
            _tmpIsManualInput = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final double _tmpHeightCm;
            _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpArithmeticVersion;
            _tmpArithmeticVersion = _cursor.getInt(_cursorIndexOfArithmeticVersion);
            final int _tmpImpEnabled;
            _tmpImpEnabled = _cursor.getInt(_cursorIndexOfImpEnabled);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpBmi;
            _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
            final double _tmpBfr;
            _tmpBfr = _cursor.getDouble(_cursorIndexOfBfr);
            final double _tmpLeanFatWeight;
            _tmpLeanFatWeight = _cursor.getDouble(_cursorIndexOfLeanFatWeight);
            final double _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
            final double _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
            final double _tmpBodyWater;
            _tmpBodyWater = _cursor.getDouble(_cursorIndexOfBodyWater);
            final double _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getDouble(_cursorIndexOfSkeletalMuscle);
            final double _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
            final double _tmpBoneMass;
            _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
            final double _tmpProtein;
            _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            final double _tmpBmr;
            _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
            final double _tmpPhysiologicalAge;
            _tmpPhysiologicalAge = _cursor.getDouble(_cursorIndexOfPhysiologicalAge);
            final double _tmpHeartRate;
            _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
            // Rows are appended in cursor order, so index 0 always holds the newest timestamp.
            _result.add(_item);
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

  // Emits every row for the user whose status is not 0, newest first. A new list is emitted after
  // each later change to the table.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryShowRecordOfUser(final int userId) {
    // There is no LIMIT, so the whole history for the user is loaded into memory on every
    // emission.
    final String _sql = "SELECT * FROM fat_scale_weight_data WHERE sub_user_id = ? AND status != 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Subscribing runs the query once on Room's query executor, then runs it again after any write
    // to fat_scale_weight_data. Writes for other users also trigger a new, possibly identical,
    // list.
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfConfigModel = CursorUtil.getColumnIndexOrThrow(_cursor, "config_model");
          final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_g");
          final int _cursorIndexOfImpedance = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance");
          final int _cursorIndexOfIsManualInput = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manual_input");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfArithmeticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "arithmetic_version");
          final int _cursorIndexOfImpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_enabled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBfr = CursorUtil.getColumnIndexOrThrow(_cursor, "bfr");
          final int _cursorIndexOfLeanFatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lean_fat_weight");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfBodyWater = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfPhysiologicalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "physiological_age");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          // Each emission builds a new list from a new cursor. Lists emitted earlier are never
          // changed afterwards.
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCloudId;
            _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            final int _tmpSubUserId;
            _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpConfigModel;
            _tmpConfigModel = _cursor.getString(_cursorIndexOfConfigModel);
            final int _tmpWeightG;
            _tmpWeightG = _cursor.getInt(_cursorIndexOfWeightG);
            final double _tmpImpedance;
            _tmpImpedance = _cursor.getDouble(_cursorIndexOfImpedance);
            final boolean _tmpIsManualInput;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManualInput);
            _tmpIsManualInput = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final double _tmpHeightCm;
            _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpArithmeticVersion;
            _tmpArithmeticVersion = _cursor.getInt(_cursorIndexOfArithmeticVersion);
            final int _tmpImpEnabled;
            _tmpImpEnabled = _cursor.getInt(_cursorIndexOfImpEnabled);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpBmi;
            _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
            final double _tmpBfr;
            _tmpBfr = _cursor.getDouble(_cursorIndexOfBfr);
            final double _tmpLeanFatWeight;
            _tmpLeanFatWeight = _cursor.getDouble(_cursorIndexOfLeanFatWeight);
            final double _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
            final double _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
            final double _tmpBodyWater;
            _tmpBodyWater = _cursor.getDouble(_cursorIndexOfBodyWater);
            final double _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getDouble(_cursorIndexOfSkeletalMuscle);
            final double _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
            final double _tmpBoneMass;
            _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
            final double _tmpProtein;
            _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            final double _tmpBmr;
            _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
            final double _tmpPhysiologicalAge;
            _tmpPhysiologicalAge = _cursor.getDouble(_cursorIndexOfPhysiologicalAge);
            final double _tmpHeartRate;
            _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound with this user id for as long as the Observable and its callable
      // are reachable. It is returned to the pool only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the user's rows whose status is not 0 and whose timestamp lies in a closed range, oldest
  // first. The list is re-emitted after each change to the table.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryAllRecordByTimeInterval(final int userId,
      final long startTime, final long endTime) {
    // Both bounds are inclusive. For example, startTime 1000 and endTime 2000 include rows stamped
    // exactly 1000 or 2000. Ascending order puts the earliest row first, and a startTime greater
    // than endTime yields an empty list.
    final String _sql = "SELECT * FROM fat_scale_weight_data WHERE sub_user_id = ? AND status != 0 AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp ASC";
    // Three argument slots are requested, one for each placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Argument indexes follow the order of the placeholders in the SQL, so user id is 1, startTime
    // is 2 and endTime is 3. Reordering the WHERE clause would require matching changes here.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // The range and user id were fixed when the Observable was created. To watch a different
    // window, call the method again rather than reusing this stream.
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfConfigModel = CursorUtil.getColumnIndexOrThrow(_cursor, "config_model");
          final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_g");
          final int _cursorIndexOfImpedance = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance");
          final int _cursorIndexOfIsManualInput = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manual_input");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfArithmeticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "arithmetic_version");
          final int _cursorIndexOfImpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_enabled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBfr = CursorUtil.getColumnIndexOrThrow(_cursor, "bfr");
          final int _cursorIndexOfLeanFatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lean_fat_weight");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfBodyWater = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfPhysiologicalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "physiological_age");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          // An empty range emits an empty list and the stream stays active, waiting for later
          // table changes.
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCloudId;
            _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            final int _tmpSubUserId;
            _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpConfigModel;
            _tmpConfigModel = _cursor.getString(_cursorIndexOfConfigModel);
            final int _tmpWeightG;
            _tmpWeightG = _cursor.getInt(_cursorIndexOfWeightG);
            final double _tmpImpedance;
            _tmpImpedance = _cursor.getDouble(_cursorIndexOfImpedance);
            final boolean _tmpIsManualInput;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManualInput);
            _tmpIsManualInput = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final double _tmpHeightCm;
            _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpArithmeticVersion;
            _tmpArithmeticVersion = _cursor.getInt(_cursorIndexOfArithmeticVersion);
            final int _tmpImpEnabled;
            _tmpImpEnabled = _cursor.getInt(_cursorIndexOfImpEnabled);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpBmi;
            _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
            final double _tmpBfr;
            _tmpBfr = _cursor.getDouble(_cursorIndexOfBfr);
            final double _tmpLeanFatWeight;
            _tmpLeanFatWeight = _cursor.getDouble(_cursorIndexOfLeanFatWeight);
            final double _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
            final double _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
            final double _tmpBodyWater;
            _tmpBodyWater = _cursor.getDouble(_cursorIndexOfBodyWater);
            final double _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getDouble(_cursorIndexOfSkeletalMuscle);
            final double _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
            final double _tmpBoneMass;
            _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
            final double _tmpProtein;
            _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            final double _tmpBmr;
            _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
            final double _tmpPhysiologicalAge;
            _tmpPhysiologicalAge = _cursor.getDouble(_cursorIndexOfPhysiologicalAge);
            final double _tmpHeartRate;
            _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
            _result.add(_item);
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

  // Emits every row with status exactly 0, across all sub users, newest first, once per
  // subscription.
  @Override
  public Single<List<ScaleWeightDataEntity>> queryAllUnconfirmedRecord() {
    // There is no user filter, so the result can mix rows from different sub users. It also
    // selects exactly the rows that deleteAllUnconfirmedRecord removes.
    final String _sql = "SELECT * FROM fat_scale_weight_data WHERE status = 0 ORDER BY timestamp DESC";
    // Zero argument slots are requested because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfConfigModel = CursorUtil.getColumnIndexOrThrow(_cursor, "config_model");
          final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_g");
          final int _cursorIndexOfImpedance = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance");
          final int _cursorIndexOfIsManualInput = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manual_input");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfArithmeticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "arithmetic_version");
          final int _cursorIndexOfImpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_enabled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBfr = CursorUtil.getColumnIndexOrThrow(_cursor, "bfr");
          final int _cursorIndexOfLeanFatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lean_fat_weight");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfBodyWater = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfPhysiologicalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "physiological_age");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          // No matching rows gives an empty list, not an EmptyResultSetException. The empty check
          // only applies to the single-entity and scalar Singles.
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCloudId;
            _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            final int _tmpSubUserId;
            _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpConfigModel;
            _tmpConfigModel = _cursor.getString(_cursorIndexOfConfigModel);
            final int _tmpWeightG;
            _tmpWeightG = _cursor.getInt(_cursorIndexOfWeightG);
            final double _tmpImpedance;
            _tmpImpedance = _cursor.getDouble(_cursorIndexOfImpedance);
            final boolean _tmpIsManualInput;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManualInput);
            _tmpIsManualInput = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final double _tmpHeightCm;
            _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpArithmeticVersion;
            _tmpArithmeticVersion = _cursor.getInt(_cursorIndexOfArithmeticVersion);
            final int _tmpImpEnabled;
            _tmpImpEnabled = _cursor.getInt(_cursorIndexOfImpEnabled);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpBmi;
            _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
            final double _tmpBfr;
            _tmpBfr = _cursor.getDouble(_cursorIndexOfBfr);
            final double _tmpLeanFatWeight;
            _tmpLeanFatWeight = _cursor.getDouble(_cursorIndexOfLeanFatWeight);
            final double _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
            final double _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
            final double _tmpBodyWater;
            _tmpBodyWater = _cursor.getDouble(_cursorIndexOfBodyWater);
            final double _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getDouble(_cursorIndexOfSkeletalMuscle);
            final double _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
            final double _tmpBoneMass;
            _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
            final double _tmpProtein;
            _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            final double _tmpBmr;
            _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
            final double _tmpPhysiologicalAge;
            _tmpPhysiologicalAge = _cursor.getDouble(_cursorIndexOfPhysiologicalAge);
            final double _tmpHeartRate;
            _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
            _result.add(_item);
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

  // Emits every row with status exactly 1, across all sub users, newest first, and emits again
  // after each change to the table.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryAllRecordNoSyncCloud() {
    // This is narrower than status != 0: rows with any other non-zero status are left out here but
    // still appear in the per-user queries.
    final String _sql = "SELECT * FROM fat_scale_weight_data WHERE status = 1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the table re-runs the query. An update to status through updateDataStatus
    // therefore drops the changed rows from the next emission.
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfConfigModel = CursorUtil.getColumnIndexOrThrow(_cursor, "config_model");
          final int _cursorIndexOfWeightG = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_g");
          final int _cursorIndexOfImpedance = CursorUtil.getColumnIndexOrThrow(_cursor, "impedance");
          final int _cursorIndexOfIsManualInput = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manual_input");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfArithmeticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "arithmetic_version");
          final int _cursorIndexOfImpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_enabled");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBfr = CursorUtil.getColumnIndexOrThrow(_cursor, "bfr");
          final int _cursorIndexOfLeanFatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "lean_fat_weight");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfBodyWater = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfPhysiologicalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "physiological_age");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCloudId;
            _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            final int _tmpSubUserId;
            _tmpSubUserId = _cursor.getInt(_cursorIndexOfSubUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpConfigModel;
            _tmpConfigModel = _cursor.getString(_cursorIndexOfConfigModel);
            final int _tmpWeightG;
            _tmpWeightG = _cursor.getInt(_cursorIndexOfWeightG);
            final double _tmpImpedance;
            _tmpImpedance = _cursor.getDouble(_cursorIndexOfImpedance);
            final boolean _tmpIsManualInput;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManualInput);
            _tmpIsManualInput = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final double _tmpHeightCm;
            _tmpHeightCm = _cursor.getDouble(_cursorIndexOfHeightCm);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpArithmeticVersion;
            _tmpArithmeticVersion = _cursor.getInt(_cursorIndexOfArithmeticVersion);
            final int _tmpImpEnabled;
            _tmpImpEnabled = _cursor.getInt(_cursorIndexOfImpEnabled);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpBmi;
            _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
            final double _tmpBfr;
            _tmpBfr = _cursor.getDouble(_cursorIndexOfBfr);
            final double _tmpLeanFatWeight;
            _tmpLeanFatWeight = _cursor.getDouble(_cursorIndexOfLeanFatWeight);
            final double _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
            final double _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
            final double _tmpBodyWater;
            _tmpBodyWater = _cursor.getDouble(_cursorIndexOfBodyWater);
            final double _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getDouble(_cursorIndexOfSkeletalMuscle);
            final double _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
            final double _tmpBoneMass;
            _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
            final double _tmpProtein;
            _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
            final double _tmpBmr;
            _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
            final double _tmpPhysiologicalAge;
            _tmpPhysiologicalAge = _cursor.getDouble(_cursorIndexOfPhysiologicalAge);
            final double _tmpHeartRate;
            _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
            _result.add(_item);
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

  // Emits how many rows the user has whose status is not 0, and emits again after each change to
  // the table.
  @Override
  public Observable<Integer> queryCountByUser(final int userId) {
    // count(*) returns one row even when nothing matches, with 0 in it. A user with no qualifying
    // rows is counted as 0.
    final String _sql = "SELECT count(*) FROM fat_scale_weight_data WHERE status != 0 AND sub_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is read from column 0, the only column in the result.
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the total number of rows in the table, whatever their user or status, once per
  // subscription.
  @Override
  public Single<Integer> queryCount() {
    // count(*) yields 0 for an empty table, so this Single succeeds with 0 in that case.
    final String _sql = "SELECT count(*) FROM fat_scale_weight_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          if (_result == null) {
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

  // Emits the largest cloud_id stored in any row, once per subscription.
  @Override
  public Single<Integer> queryMaxCloudId() {
    // max over an empty table yields a single row holding NULL, not zero rows. That NULL is caught
    // by the isNull check below.
    final String _sql = "SELECT max(cloud_id) FROM fat_scale_weight_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL maximum becomes a null Integer. For example, an empty table gives null here,
            // which leads to the exception below.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // On an empty table the Single fails with EmptyResultSetException instead of emitting a
          // value, so callers wanting a default such as 0 must handle the error.
          if (_result == null) {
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

  // Sets one status value on every row whose id is in the list, inside one transaction. The list
  // is read only when the Completable is subscribed.
  @Override
  public Completable updateDataStatus(final List<Integer> ids, final int status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The SQL is rebuilt on every call because the number of placeholders depends on how many
        // ids are passed.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE fat_scale_weight_data SET status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        final int _inputSize = ids.size();
        // One placeholder is added per id. For example, ids [3, 7, 9] with status 2 give `UPDATE
        // fat_scale_weight_data SET status = ? WHERE id IN (?,?,?)`, with 2 bound at index 1 and
        // 3, 7, 9 at indexes 2 to 4.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This statement is compiled fresh for each run and is not shared. Its text fits only this
        // call's number of ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The status takes index 1 because its placeholder comes before the IN list. The ids start
        // at 2 and advance by one per element.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        for (Integer _item : ids) {
          // A null element binds NULL, which matches no id inside IN, so it changes nothing.
          // Duplicate ids simply match the same row again.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Binding happens before the transaction starts, so only the update itself runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs a caller-built query and maps each result row with the lenient converter, re-emitting
  // after changes to fat_scale_weight_data. The query's filter and grouping come from the caller;
  // nothing in this method adds or checks them.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryShowRecordByDay(
      final SupportSQLiteQuery _internalQuery) {
    // Only fat_scale_weight_data is watched, whatever tables the caller's query reads. Changes to
    // any other table it joins will not trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        // The query object belongs to the caller and is never released here. It runs again, with
        // its original bindings, on every emission.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            // The caller's query may return only some columns. The converter fills the missing
            // ones with defaults instead of throwing.
            _item = __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same flow as queryShowRecordByDay. Only the caller-supplied query differs, so the grouping
  // implied by the method name depends entirely on that query.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryShowRecordByWeak(
      final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        // A malformed caller query fails here on each run, and the error ends the Observable
        // rather than yielding an empty list.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            _item = __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same flow as the other caller-query methods. Rows are emitted in whatever order the supplied
  // query sets, since no ORDER BY is added here.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryShowRecordByMonth(
      final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        // Any columns selected that are not in the entity are simply ignored by the converter.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            _item = __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same flow as queryShowRecordByDay. Any limit or ordering that picks "last" records has to be
  // written into the supplied query.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryLastShowRecordByDay(
      final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        // The cursor is opened fresh on each invalidation and closed in finally before the list is
        // emitted.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            _item = __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same flow as the other caller-query methods, returning the list built from whatever rows the
  // supplied query yields.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryLastShowRecordByWeak(
      final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        // An aggregate query whose result columns are aliased to entity column names fills those
        // fields; any unaliased expression column is ignored.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            _item = __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same flow as the other caller-query methods, re-running the supplied query after each write to
  // the table.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryLastShowRecordByMonth(
      final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        // The supplied query keeps its bound arguments across emissions, so date ranges baked into
        // it do not move forward on their own.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            _item = __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same flow as the other caller-query methods, mapping rows through the lenient converter.
  @Override
  public Observable<List<ScaleWeightDataEntity>> queryLastShowRecordByTimeInterval(
      final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createObservable(__db, false, new String[]{"fat_scale_weight_data"}, new Callable<List<ScaleWeightDataEntity>>() {
      @Override
      public List<ScaleWeightDataEntity> call() throws Exception {
        // An empty result emits an empty list, and the Observable keeps watching for later table
        // changes.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<ScaleWeightDataEntity> _result = new ArrayList<ScaleWeightDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleWeightDataEntity _item;
            _item = __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Maps the current cursor row to an entity for queries whose column set is not known ahead of
  // time. Each column is found by name, and absent columns get a default of 0, 0.0, false or null.
  // The caller positions the cursor; this method never moves or closes it.
  public final ScaleWeightDataEntity __entityCursorConverter_comNortevikVesyncbaseDatabaseEntityBodyscaleScaleWeightDataEntity(
      Cursor cursor) {
    final ScaleWeightDataEntity entity;
    // getColumnIndex returns -1 for a column the query did not select. Every branch below tests
    // for that value before reading.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCloudId = cursor.getColumnIndex("cloud_id");
    final int _cursorIndexOfSubUserId = cursor.getColumnIndex("sub_user_id");
    final int _cursorIndexOfDeviceId = cursor.getColumnIndex("device_id");
    final int _cursorIndexOfConfigModel = cursor.getColumnIndex("config_model");
    final int _cursorIndexOfWeightG = cursor.getColumnIndex("weight_g");
    final int _cursorIndexOfImpedance = cursor.getColumnIndex("impedance");
    final int _cursorIndexOfIsManualInput = cursor.getColumnIndex("is_manual_input");
    final int _cursorIndexOfTimestamp = cursor.getColumnIndex("timestamp");
    final int _cursorIndexOfAge = cursor.getColumnIndex("age");
    final int _cursorIndexOfHeightCm = cursor.getColumnIndex("height_cm");
    final int _cursorIndexOfGender = cursor.getColumnIndex("gender");
    final int _cursorIndexOfArithmeticVersion = cursor.getColumnIndex("arithmetic_version");
    final int _cursorIndexOfImpEnabled = cursor.getColumnIndex("imp_enabled");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfBmi = cursor.getColumnIndex("bmi");
    final int _cursorIndexOfBfr = cursor.getColumnIndex("bfr");
    final int _cursorIndexOfLeanFatWeight = cursor.getColumnIndex("lean_fat_weight");
    final int _cursorIndexOfSubcutaneousFat = cursor.getColumnIndex("subcutaneous_fat");
    final int _cursorIndexOfVisceralFat = cursor.getColumnIndex("visceral_fat");
    final int _cursorIndexOfBodyWater = cursor.getColumnIndex("body_water");
    final int _cursorIndexOfSkeletalMuscle = cursor.getColumnIndex("skeletal_muscle");
    final int _cursorIndexOfMuscleMass = cursor.getColumnIndex("muscle_mass");
    final int _cursorIndexOfBoneMass = cursor.getColumnIndex("bone_mass");
    final int _cursorIndexOfProtein = cursor.getColumnIndex("protein");
    final int _cursorIndexOfBmr = cursor.getColumnIndex("bmr");
    final int _cursorIndexOfPhysiologicalAge = cursor.getColumnIndex("physiological_age");
    final int _cursorIndexOfHeartRate = cursor.getColumnIndex("heart_rate");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("create_time");
    final int _cursorIndexOfUpdateTime = cursor.getColumnIndex("update_time");
    final Integer _tmpId;
    // The id is null when the column is either missing or holds NULL. This is the only field that
    // checks the stored value as well as the column's presence.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      final Integer _tmpId$1;
      _tmpId$1 = cursor.getInt(_cursorIndexOfId);
      _tmpId = _tmpId$1;
    }
    final int _tmpCloudId;
    // A missing cloud_id becomes 0. For example, a query selecting only id, weight_g and timestamp
    // yields an entity with cloudId 0 and subUserId 0.
    if (_cursorIndexOfCloudId == -1) {
      _tmpCloudId = 0;
    } else {
      _tmpCloudId = cursor.getInt(_cursorIndexOfCloudId);
    }
    final int _tmpSubUserId;
    if (_cursorIndexOfSubUserId == -1) {
      _tmpSubUserId = 0;
    } else {
      _tmpSubUserId = cursor.getInt(_cursorIndexOfSubUserId);
    }
    final String _tmpDeviceId;
    // A missing text column becomes null, matching how the insert adapter stores an absent
    // deviceId or configModel.
    if (_cursorIndexOfDeviceId == -1) {
      _tmpDeviceId = null;
    } else {
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
    }
    final String _tmpConfigModel;
    if (_cursorIndexOfConfigModel == -1) {
      _tmpConfigModel = null;
    } else {
      _tmpConfigModel = cursor.getString(_cursorIndexOfConfigModel);
    }
    final int _tmpWeightG;
    if (_cursorIndexOfWeightG == -1) {
      _tmpWeightG = 0;
    } else {
      _tmpWeightG = cursor.getInt(_cursorIndexOfWeightG);
    }
    final double _tmpImpedance;
    if (_cursorIndexOfImpedance == -1) {
      _tmpImpedance = 0.0;
    } else {
      _tmpImpedance = cursor.getDouble(_cursorIndexOfImpedance);
    }
    final boolean _tmpIsManualInput;
    // A missing is_manual_input column reads as false. A present one goes through the same
    // non-zero test used everywhere else.
    if (_cursorIndexOfIsManualInput == -1) {
      _tmpIsManualInput = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsManualInput);
      _tmpIsManualInput = _tmp != 0;
    }
    final long _tmpTimestamp;
    // A missing timestamp becomes 0, which places such an entity before any real timestamp if the
    // caller sorts the list by time.
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = 0;
    } else {
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
    }
    final int _tmpAge;
    if (_cursorIndexOfAge == -1) {
      _tmpAge = 0;
    } else {
      _tmpAge = cursor.getInt(_cursorIndexOfAge);
    }
    final double _tmpHeightCm;
    if (_cursorIndexOfHeightCm == -1) {
      _tmpHeightCm = 0.0;
    } else {
      _tmpHeightCm = cursor.getDouble(_cursorIndexOfHeightCm);
    }
    final int _tmpGender;
    if (_cursorIndexOfGender == -1) {
      _tmpGender = 0;
    } else {
      _tmpGender = cursor.getInt(_cursorIndexOfGender);
    }
    final int _tmpArithmeticVersion;
    if (_cursorIndexOfArithmeticVersion == -1) {
      _tmpArithmeticVersion = 0;
    } else {
      _tmpArithmeticVersion = cursor.getInt(_cursorIndexOfArithmeticVersion);
    }
    final int _tmpImpEnabled;
    if (_cursorIndexOfImpEnabled == -1) {
      _tmpImpEnabled = 0;
    } else {
      _tmpImpEnabled = cursor.getInt(_cursorIndexOfImpEnabled);
    }
    final int _tmpStatus;
    // A missing status becomes 0, which is the value the fixed queries treat as excluded. An
    // entity read this way and inserted again lands in the status 0 set.
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final double _tmpBmi;
    if (_cursorIndexOfBmi == -1) {
      _tmpBmi = 0.0;
    } else {
      _tmpBmi = cursor.getDouble(_cursorIndexOfBmi);
    }
    final double _tmpBfr;
    if (_cursorIndexOfBfr == -1) {
      _tmpBfr = 0.0;
    } else {
      _tmpBfr = cursor.getDouble(_cursorIndexOfBfr);
    }
    final double _tmpLeanFatWeight;
    if (_cursorIndexOfLeanFatWeight == -1) {
      _tmpLeanFatWeight = 0.0;
    } else {
      _tmpLeanFatWeight = cursor.getDouble(_cursorIndexOfLeanFatWeight);
    }
    final double _tmpSubcutaneousFat;
    if (_cursorIndexOfSubcutaneousFat == -1) {
      _tmpSubcutaneousFat = 0.0;
    } else {
      _tmpSubcutaneousFat = cursor.getDouble(_cursorIndexOfSubcutaneousFat);
    }
    final double _tmpVisceralFat;
    if (_cursorIndexOfVisceralFat == -1) {
      _tmpVisceralFat = 0.0;
    } else {
      _tmpVisceralFat = cursor.getDouble(_cursorIndexOfVisceralFat);
    }
    final double _tmpBodyWater;
    if (_cursorIndexOfBodyWater == -1) {
      _tmpBodyWater = 0.0;
    } else {
      _tmpBodyWater = cursor.getDouble(_cursorIndexOfBodyWater);
    }
    final double _tmpSkeletalMuscle;
    if (_cursorIndexOfSkeletalMuscle == -1) {
      _tmpSkeletalMuscle = 0.0;
    } else {
      _tmpSkeletalMuscle = cursor.getDouble(_cursorIndexOfSkeletalMuscle);
    }
    final double _tmpMuscleMass;
    if (_cursorIndexOfMuscleMass == -1) {
      _tmpMuscleMass = 0.0;
    } else {
      _tmpMuscleMass = cursor.getDouble(_cursorIndexOfMuscleMass);
    }
    final double _tmpBoneMass;
    if (_cursorIndexOfBoneMass == -1) {
      _tmpBoneMass = 0.0;
    } else {
      _tmpBoneMass = cursor.getDouble(_cursorIndexOfBoneMass);
    }
    final double _tmpProtein;
    if (_cursorIndexOfProtein == -1) {
      _tmpProtein = 0.0;
    } else {
      _tmpProtein = cursor.getDouble(_cursorIndexOfProtein);
    }
    final double _tmpBmr;
    if (_cursorIndexOfBmr == -1) {
      _tmpBmr = 0.0;
    } else {
      _tmpBmr = cursor.getDouble(_cursorIndexOfBmr);
    }
    final double _tmpPhysiologicalAge;
    if (_cursorIndexOfPhysiologicalAge == -1) {
      _tmpPhysiologicalAge = 0.0;
    } else {
      _tmpPhysiologicalAge = cursor.getDouble(_cursorIndexOfPhysiologicalAge);
    }
    final double _tmpHeartRate;
    if (_cursorIndexOfHeartRate == -1) {
      _tmpHeartRate = 0.0;
    } else {
      _tmpHeartRate = cursor.getDouble(_cursorIndexOfHeartRate);
    }
    final long _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreateTime = 0;
    } else {
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    final long _tmpUpdateTime;
    if (_cursorIndexOfUpdateTime == -1) {
      _tmpUpdateTime = 0;
    } else {
      _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
    }
    // The defaults above are passed in the same positional order as the strict mappers. The entity
    // therefore cannot show whether a 0 was stored or a column was simply absent from the query.
    entity = new ScaleWeightDataEntity(_tmpId,_tmpCloudId,_tmpSubUserId,_tmpDeviceId,_tmpConfigModel,_tmpWeightG,_tmpImpedance,_tmpIsManualInput,_tmpTimestamp,_tmpAge,_tmpHeightCm,_tmpGender,_tmpArithmeticVersion,_tmpImpEnabled,_tmpStatus,_tmpBmi,_tmpBfr,_tmpLeanFatWeight,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWater,_tmpSkeletalMuscle,_tmpMuscleMass,_tmpBoneMass,_tmpProtein,_tmpBmr,_tmpPhysiologicalAge,_tmpHeartRate,_tmpCreateTime,_tmpUpdateTime);
    return entity;
  }
}
