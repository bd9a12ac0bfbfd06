/*
 * Builds the SQLite open helper behind MelranixDataBase: it creates the four tables on a new file,
 * drops them for a destructive migration, compares each existing table with its expected columns
 * after open or migration, and lazily hands out one DAO per type. createOpenHelper wraps a
 * RoomOpenHelper delegate for version 2 into the configured helper factory, and that delegate is
 * what SQLite calls on create, upgrade and open. createInvalidationTracker names the same four
 * tables so that query observers learn of writes to them, and clearAllTables empties all four in
 * one transaction.
 */
package com.nortevik.vesyncbase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.nortevik.vesyncbase.database.dao.HealthyScaleTargetDao;
import com.nortevik.vesyncbase.database.dao.HealthyScaleTargetDao_Impl;
import com.nortevik.vesyncbase.database.dao.MessageDao;
import com.nortevik.vesyncbase.database.dao.MessageDao_Impl;
import com.nortevik.vesyncbase.database.dao.ScaleWeightDataDao;
import com.nortevik.vesyncbase.database.dao.ScaleWeightDataDao_Impl;
import com.nortevik.vesyncbase.database.dao.SubUserDao;
import com.nortevik.vesyncbase.database.dao.SubUserDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of MelranixDataBase, schema version 2. The three body scale tables are
 * declared exactly as MIGRATION_1_2 creates them, so a file migrated from version 1 and a new file
 * hold the same tables and both pass the schema check; message is the version 1 inbox table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MelranixDataBase_Impl extends MelranixDataBase {
  // Volatile so a DAO published inside the synchronized block is fully visible to threads that
  // read it on the lock-free first check of its getter.
  private volatile ScaleWeightDataDao _scaleWeightDataDao;

  private volatile SubUserDao _subUserDao;

  private volatile HealthyScaleTargetDao _healthyScaleTargetDao;

  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; RoomOpenHelper compares it with the file's stored version to
    // choose between createAllTables, a migration or a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The DEFAULT clauses here ('0', '1', CURRENT_TIMESTAMP) reappear as the default-value
        // arguments of the matching TableInfo.Column entries in onValidateSchema, so a change to
        // one side must be made on the other; CURRENT_TIMESTAMP fills create_time and update_time
        // when an insert leaves them out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fat_scale_weight_data` (`id` integer NOT NULL, `cloud_id` integer, `sub_user_id` integer NOT NULL DEFAULT 0, `device_id` text, `config_model` text, `weight_g` integer NOT NULL, `impedance` double, `is_manual_input` tinyint(1) NOT NULL DEFAULT '0', `timestamp` bigint NOT NULL, `age` integer, `height_cm` double, `gender` integer, `arithmetic_version` integer, `imp_enabled` tinyint(1) NOT NULL DEFAULT '1', `status` integer NOT NULL, `bmi` double, `bfr` double, `lean_fat_weight` double, `subcutaneous_fat` double, `visceral_fat` double, `body_water` double, `skeletal_muscle` double, `muscle_mass` double, `bone_mass` double, `protein` double, `bmr` double, `physiological_age` double, `heart_rate` double, `create_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, `update_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_user_info` (`sub_user_id` integer NOT NULL, `nickname` varchar(50), `avatar_url` text, `height_cm` double, `gender` integer, `birthday` date, `update_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, `create_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`sub_user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `healthy_scale_target` (`sub_user_id` integer NOT NULL, `target_weight_g` integer, `update_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, `create_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`sub_user_id`))");
        // Unlike the three scale tables, every message column is NOT NULL, none has a default, and
        // the types are spelled TEXT and INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`msg_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `cid` TEXT NOT NULL, `cr_type` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `web_url` TEXT NOT NULL, `msg_number` TEXT NOT NULL, `mark_read` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        // Row 42 of room_master_table holds the identity hash, which must be the same string as
        // the first hash passed to the RoomOpenHelper constructor below; on open a stored hash
        // that differs from it fails the open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f5b2dddc5674a6e2bb6a685a7ebc8df')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all four tables and then tells each registered callback; RoomOpenHelper follows a
        // destructive migration with createAllTables, so every stored row is lost.
        _db.execSQL("DROP TABLE IF EXISTS `fat_scale_weight_data`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `healthy_scale_target`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a new file, after createAllTables, so callbacks can already write to the
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up on it before any callback
        // runs, so a callback may query through the DAOs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration runs; no table here is an FTS table, as
        // the empty shadow map in createInvalidationTracker also shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of fat_scale_weight_data, one entry per column (30 in all): Column(name,
        // type, notNull, primaryKeyPosition, defaultValue, origin), where position 1 makes id the
        // only key column and 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsFatScaleWeightData = new HashMap<String, TableInfo.Column>(30);
        _columnsFatScaleWeightData.put("id", new TableInfo.Column("id", "integer", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("cloud_id", new TableInfo.Column("cloud_id", "integer", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("sub_user_id", new TableInfo.Column("sub_user_id", "integer", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("device_id", new TableInfo.Column("device_id", "text", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("config_model", new TableInfo.Column("config_model", "text", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("weight_g", new TableInfo.Column("weight_g", "integer", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("impedance", new TableInfo.Column("impedance", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written with its quotes, as '0', the same text as DEFAULT '0' in the
        // CREATE statement.
        _columnsFatScaleWeightData.put("is_manual_input", new TableInfo.Column("is_manual_input", "tinyint(1)", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("timestamp", new TableInfo.Column("timestamp", "bigint", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("age", new TableInfo.Column("age", "integer", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("height_cm", new TableInfo.Column("height_cm", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("gender", new TableInfo.Column("gender", "integer", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("arithmetic_version", new TableInfo.Column("arithmetic_version", "integer", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("imp_enabled", new TableInfo.Column("imp_enabled", "tinyint(1)", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("status", new TableInfo.Column("status", "integer", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("bmi", new TableInfo.Column("bmi", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("bfr", new TableInfo.Column("bfr", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("lean_fat_weight", new TableInfo.Column("lean_fat_weight", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("subcutaneous_fat", new TableInfo.Column("subcutaneous_fat", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("visceral_fat", new TableInfo.Column("visceral_fat", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("body_water", new TableInfo.Column("body_water", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("skeletal_muscle", new TableInfo.Column("skeletal_muscle", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("muscle_mass", new TableInfo.Column("muscle_mass", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("bone_mass", new TableInfo.Column("bone_mass", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("protein", new TableInfo.Column("protein", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("bmr", new TableInfo.Column("bmr", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("physiological_age", new TableInfo.Column("physiological_age", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("heart_rate", new TableInfo.Column("heart_rate", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("create_time", new TableInfo.Column("create_time", "datetime", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsFatScaleWeightData.put("update_time", new TableInfo.Column("update_time", "datetime", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that no foreign keys or indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFatScaleWeightData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFatScaleWeightData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFatScaleWeightData = new TableInfo("fat_scale_weight_data", _columnsFatScaleWeightData, _foreignKeysFatScaleWeightData, _indicesFatScaleWeightData);
        // Reads the live table; on any difference the check returns a failure naming the table and
        // its entity class, with the expected and found shapes, and RoomOpenHelper fails the open
        // with that message.
        final TableInfo _existingFatScaleWeightData = TableInfo.read(_db, "fat_scale_weight_data");
        if (! _infoFatScaleWeightData.equals(_existingFatScaleWeightData)) {
          return new RoomOpenHelper.ValidationResult(false, "fat_scale_weight_data(com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity).\n"
                  + " Expected:\n" + _infoFatScaleWeightData + "\n"
                  + " Found:\n" + _existingFatScaleWeightData);
        }
        // sub_user_info has eight columns, keyed on sub_user_id alone; nickname keeps its declared
        // varchar(50) type.
        final HashMap<String, TableInfo.Column> _columnsSubUserInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsSubUserInfo.put("sub_user_id", new TableInfo.Column("sub_user_id", "integer", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubUserInfo.put("nickname", new TableInfo.Column("nickname", "varchar(50)", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubUserInfo.put("avatar_url", new TableInfo.Column("avatar_url", "text", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubUserInfo.put("height_cm", new TableInfo.Column("height_cm", "double", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubUserInfo.put("gender", new TableInfo.Column("gender", "integer", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubUserInfo.put("birthday", new TableInfo.Column("birthday", "date", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubUserInfo.put("update_time", new TableInfo.Column("update_time", "datetime", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsSubUserInfo.put("create_time", new TableInfo.Column("create_time", "datetime", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubUserInfo = new TableInfo("sub_user_info", _columnsSubUserInfo, _foreignKeysSubUserInfo, _indicesSubUserInfo);
        final TableInfo _existingSubUserInfo = TableInfo.read(_db, "sub_user_info");
        if (! _infoSubUserInfo.equals(_existingSubUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_user_info(com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity).\n"
                  + " Expected:\n" + _infoSubUserInfo + "\n"
                  + " Found:\n" + _existingSubUserInfo);
        }
        // Also keyed on sub_user_id alone, so the table holds at most one target weight row per
        // sub user.
        final HashMap<String, TableInfo.Column> _columnsHealthyScaleTarget = new HashMap<String, TableInfo.Column>(4);
        _columnsHealthyScaleTarget.put("sub_user_id", new TableInfo.Column("sub_user_id", "integer", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthyScaleTarget.put("target_weight_g", new TableInfo.Column("target_weight_g", "integer", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthyScaleTarget.put("update_time", new TableInfo.Column("update_time", "datetime", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthyScaleTarget.put("create_time", new TableInfo.Column("create_time", "datetime", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthyScaleTarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthyScaleTarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthyScaleTarget = new TableInfo("healthy_scale_target", _columnsHealthyScaleTarget, _foreignKeysHealthyScaleTarget, _indicesHealthyScaleTarget);
        final TableInfo _existingHealthyScaleTarget = TableInfo.read(_db, "healthy_scale_target");
        if (! _infoHealthyScaleTarget.equals(_existingHealthyScaleTarget)) {
          return new RoomOpenHelper.ValidationResult(false, "healthy_scale_target(com.nortevik.vesyncbase.database.entity.bodyscale.HealthyScaleTargetEntity).\n"
                  + " Expected:\n" + _infoHealthyScaleTarget + "\n"
                  + " Found:\n" + _existingHealthyScaleTarget);
        }
        // Eleven columns, all marked not null with no default, matching the message CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsMessage.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cid", new TableInfo.Column("cid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cr_type", new TableInfo.Column("cr_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sub_title", new TableInfo.Column("sub_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("web_url", new TableInfo.Column("web_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msg_number", new TableInfo.Column("msg_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("mark_read", new TableInfo.Column("mark_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.nortevik.vesyncbase.database.entity.inbox.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Success comes only after all four tables matched; the first mismatch returns at once and
        // the tables after it are not checked.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7f5b2dddc5674a6e2bb6a685a7ebc8df", "edc7c0ab32e3b733be071c77e96ac556");
    // The file name comes from configuration.name, and the helper itself is made by whatever
    // factory the configuration carries, with this callback attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps because the schema has no FTS tables and no views; the four names passed are the
    // tables whose changes are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fat_scale_weight_data","sub_user_info","healthy_scale_target","message");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure in any of them leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fat_scale_weight_data`");
      _db.execSQL("DELETE FROM `sub_user_info`");
      _db.execSQL("DELETE FROM `healthy_scale_target`");
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, the WAL is checkpointed and the file is vacuumed to give back
      // space; VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
      // is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs, which Room checks against the converters
    // supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The two DAOs kept from the generated code predate getRequiredConverters(); they need none.
    _typeConvertersMap.put(ScaleWeightDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubUserDao.class, SubUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthyScaleTargetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ScaleWeightDataDao scaleWeightDataDao() {
    // Double-checked creation: the volatile read skips the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (_scaleWeightDataDao != null) {
      return _scaleWeightDataDao;
    } else {
      synchronized(this) {
        if(_scaleWeightDataDao == null) {
          _scaleWeightDataDao = new ScaleWeightDataDao_Impl(this);
        }
        return _scaleWeightDataDao;
      }
    }
  }

  @Override
  public SubUserDao subUserDao() {
    // The same pattern as scaleWeightDataDao, so each database instance owns exactly one
    // SubUserDao_Impl.
    if (_subUserDao != null) {
      return _subUserDao;
    } else {
      synchronized(this) {
        if(_subUserDao == null) {
          _subUserDao = new SubUserDao_Impl(this);
        }
        return _subUserDao;
      }
    }
  }

  @Override
  public HealthyScaleTargetDao healthyScaleTargetDao() {
    // The same lock-free first check and locked recheck, giving one HealthyScaleTargetDao_Impl per
    // database instance.
    if (_healthyScaleTargetDao != null) {
      return _healthyScaleTargetDao;
    } else {
      synchronized(this) {
        if(_healthyScaleTargetDao == null) {
          _healthyScaleTargetDao = new HealthyScaleTargetDao_Impl(this);
        }
        return _healthyScaleTargetDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // The same lock-free first check and locked recheck, giving one MessageDao_Impl per database
    // instance.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
