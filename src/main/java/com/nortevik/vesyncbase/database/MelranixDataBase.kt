/*
 * Room database for one account's scale weight records, sub users, weight targets and inbox
 * messages, shared through a single instance held in the companion. getInstance builds it lazily
 * in a file named after the account id. init hands logoutEvent to the account provider found
 * through ARouter, and each emission empties the four tables, closes the database and drops the
 * shared instance, so the next getInstance call opens a new one. MIGRATION_1_2 carries version 1
 * files to version 2.
 */
package com.nortevik.vesyncbase.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.database.dao.HealthyScaleTargetDao
import com.nortevik.vesyncbase.database.dao.MessageDao
import com.nortevik.vesyncbase.database.dao.ScaleWeightDataDao
import com.nortevik.vesyncbase.database.dao.SubUserDao
import com.nortevik.vesyncbase.database.entity.bodyscale.HealthyScaleTargetEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity

/**
 * On opening, Room compares the file's version with 2 and runs MIGRATION_1_2 on a version 1 file;
 * any other missing upgrade path makes Room throw, because buildDatabase sets no destructive
 * fallback.
 */
@Database(entities = [ScaleWeightDataEntity::class, SubUserEntity::class, HealthyScaleTargetEntity::class, MessageEntity::class], views = [], version = 2, exportSchema = false)
abstract class MelranixDataBase : RoomDatabase() {
    abstract fun scaleWeightDataDao(): ScaleWeightDataDao
    abstract fun subUserDao(): SubUserDao
    abstract fun healthyScaleTargetDao(): HealthyScaleTargetDao
    abstract fun messageDao(): MessageDao

    val logoutEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        ARouter.getInstance().navigation(IAccountMainProvider::class.java)
            ?.setLogoutEventListener(logoutEvent)
        // 退出登录时清空本地数据并关闭数据库
        logoutEvent.observeForever {
            // Works on the shared INSTANCE rather than on this object, and skips everything when
            // none is open, so a repeated logout emission does nothing.
            if (INSTANCE != null && INSTANCE!!.isOpen) {
                // mDatabase is RoomDatabase's underlying SQLite handle; the rows are deleted first
                // because a closed database cannot run statements.
                INSTANCE?.mDatabase?.execSQL("delete from fat_scale_weight_data")
                INSTANCE?.mDatabase?.execSQL("delete from sub_user_info")
                INSTANCE?.mDatabase?.execSQL("delete from healthy_scale_target")
                INSTANCE?.mDatabase?.execSQL("delete from message")
                INSTANCE?.close()
                // Cleared after close so getInstance never returns the closed database and builds
                // a fresh one instead.
                INSTANCE = null
            }
        }
    }

    companion object {
        @Volatile
        var INSTANCE: MelranixDataBase? = null

        fun getInstance(context: Context, accountId: String): MelranixDataBase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, accountId).also { INSTANCE = it }
            }

        /**
         * Does not set INSTANCE. The file name is the account id plus .db, so id 42 opens 42.db
         * and each account keeps a separate file. The application context keeps the database from
         * holding on to a caller's Activity.
         */
        fun buildDatabase(context: Context, accountId: String): MelranixDataBase {
            return Room.databaseBuilder(
                context.applicationContext,
                MelranixDataBase::class.java,
                "$accountId.db"
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        /**
         * Creates the fat_scale_weight_data, sub_user_info and healthy_scale_target tables; IF NOT
         * EXISTS makes it a no-op for any that already exist, and no existing table is altered or
         * copied.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 增加表 fat_scale_weight_data
                database.execSQL("CREATE TABLE IF NOT EXISTS `fat_scale_weight_data` (\n" +
                    "`id` integer NOT NULL,\n" +
                    "`cloud_id` integer,\n" +
                    "`sub_user_id` integer NOT NULL DEFAULT 0,\n" +
                    "`device_id` text,\n" +
                    "`config_model` text,\n" +
                    "`weight_g` integer NOT NULL,\n" +
                    "`impedance` double,\n" +
                    "`is_manual_input` tinyint(1) NOT NULL DEFAULT '0',\n" +
                    "`timestamp` bigint NOT NULL,\n" +
                    "`age` integer,\n" +
                    "`height_cm` double,\n" +
                    "`gender` integer,\n" +
                    "`arithmetic_version` integer,\n" +
                    "`imp_enabled` tinyint(1) NOT NULL DEFAULT '1',\n" +
                    "`status` integer NOT NULL,\n" +
                    "`bmi` double,\n" +
                    "`bfr` double,\n" +
                    "`lean_fat_weight` double,\n" +
                    "`subcutaneous_fat` double,\n" +
                    "`visceral_fat` double,\n" +
                    "`body_water` double,\n" +
                    "`skeletal_muscle` double,\n" +
                    "`muscle_mass` double,\n" +
                    "`bone_mass` double,\n" +
                    "`protein` double,\n" +
                    "`bmr` double,\n" +
                    "`physiological_age` double,\n" +
                    "`heart_rate` double,\n" +
                    "`create_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                    "`update_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                    "PRIMARY KEY (`id`)\n" +
                    ");")

                // 增加 sub_user_info
                database.execSQL("CREATE TABLE IF NOT EXISTS `sub_user_info` (\n" +
                    "`sub_user_id` integer NOT NULL,\n" +
                    "`nickname` varchar(50),\n" +
                    "`avatar_url` text,\n" +
                    "`height_cm` double,\n" +
                    "`gender`  integer,\n" +
                    "`birthday` date,\n" +
                    "`update_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                    "`create_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                    "PRIMARY KEY (`sub_user_id`)\n" +
                    ");")

                // healthy_scale_target
                database.execSQL("CREATE TABLE IF NOT EXISTS `healthy_scale_target` (\n" +
                    "`sub_user_id` integer NOT NULL,\n" +
                    "`target_weight_g` integer,\n" +
                    "`update_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                    "`create_time` datetime NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                    "PRIMARY KEY (`sub_user_id`)\n" +
                    ");")
            }
        }

    }
}

/**
 * Type converters for MelranixDataBase. Every stored column is an Int, Long, Double, Boolean or
 * String, which Room binds and reads without a converter, so none is declared here and the class
 * is not registered with @TypeConverters (Room rejects a converter class without converter
 * methods); SubUserEntity's lastScaleWeightData, lastWeightG and targetWeightG are not stored.
 */
class Converters
