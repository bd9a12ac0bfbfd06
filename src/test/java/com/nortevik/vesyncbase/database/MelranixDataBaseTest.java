package com.nortevik.vesyncbase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.EmptyResultSetException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevik.vesyncbase.database.dao.MessageDao;
import com.nortevik.vesyncbase.database.dao.ScaleWeightDataDao;
import com.nortevik.vesyncbase.database.dao.SubUserDao;
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity;
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity;
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity;
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The per-account Room database as the body scale and the inbox use it:
 * opened through MelranixDataBase.getInstance, read and written through the DAOs off the main
 * thread, as the repositories do. A plain Application keeps the test to the database; ARouter is
 * started as BaseApplication starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MelranixDataBaseTest {

    private Application app;
    private MelranixDataBase db;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        db = MelranixDataBase.Companion.getInstance(app, "42");
    }

    @After
    public void close() {
        MelranixDataBase last = MelranixDataBase.Companion.getINSTANCE();
        if (last != null) last.close();
        MelranixDataBase.Companion.setINSTANCE(null);
    }

    private static void run(Completable c) {
        assertTrue(c.subscribeOn(Schedulers.io()).blockingAwait(5, TimeUnit.SECONDS));
    }

    private static <T> T get(Single<T> s) {
        return s.subscribeOn(Schedulers.io()).timeout(5, TimeUnit.SECONDS).blockingGet();
    }

    private static ScaleWeightDataEntity weighing(int user, int grams, long seconds) {
        ScaleWeightDataEntity e = new ScaleWeightDataEntity();
        e.setSubUserId(user);
        e.setDeviceId("scale-1");
        e.setConfigModel("VS_BT_SCL_ESF551_CN");
        e.setWeightG(grams);
        e.setTimestamp(seconds);
        e.setStatus(1);
        e.setBfr(21.5);
        e.setManualInput(true);
        return e;
    }

    private static MessageEntity message(String id, String cid, long seconds) {
        return new MessageEntity(id, seconds, "Air fryer", "Cooking finished", "", cid,
                "ska:device:cookFinished", "", "", "1", false);
    }

    @Test
    public void weightRecordRoundTripsAndObservedHistoryFollows() throws Exception {
        ScaleWeightDataDao dao = db.scaleWeightDataDao();
        TestObserver<List<ScaleWeightDataEntity>> history = dao.queryShowRecordOfUser(7).test();
        history.awaitCount(1);
        assertTrue(history.values().get(0).isEmpty());

        run(dao.insertScaleWeightData(weighing(7, 65400, 1_700_000_000L)));
        history.awaitCount(2);
        // one file per account
        assertTrue(app.getDatabasePath("42.db").exists());
        List<ScaleWeightDataEntity> rows = history.values().get(1);
        assertEquals(1, rows.size());
        assertNotNull(rows.get(0).getId());

        ScaleWeightDataEntity latest = get(dao.queryLatestRecordOfUser(7));
        assertEquals(65400, latest.getWeightG());
        assertEquals(21.5, latest.getBfr(), 0.0);
        assertTrue(latest.isManualInput());
        assertEquals("VS_BT_SCL_ESF551_CN", latest.getConfigModel());

        // Deleting the record empties the observed history again
        run(dao.deleteRecords(Collections.singletonList(latest)));
        history.awaitCount(3);
        assertTrue(history.values().get(2).isEmpty());
        history.dispose();
    }

    @Test
    public void subUserIsStoredUpdatedAndDeleted() {
        SubUserDao dao = db.subUserDao();
        SubUserEntity user = new SubUserEntity(7, "Mia", null, 165.0, 2, "1990-05-01", 100L, 100L,
                null, 0, 0);
        run(dao.insertSubUser(user));
        user.setNickname("Mia L");
        run(dao.updateSubUser(user));

        List<SubUserEntity> all = get(dao.queryAllSubUser());
        assertEquals(1, all.size());
        assertEquals("Mia L", all.get(0).getNickname());
        assertEquals(165.0, all.get(0).getHeightCm(), 0.0);
        assertEquals("1990-05-01", all.get(0).getBirthday());

        run(dao.deleteSubUser(all.get(0)));
        assertEquals(0, (int) dao.queryCount().subscribeOn(Schedulers.io()).blockingFirst());
    }

    @Test
    public void inboxGroupsByDeviceAndKeepsReadMarkOnRefetch() {
        MessageDao dao = db.messageDao();
        run(dao.insertMessage(Arrays.asList(message("m1", "fryer", 100), message("m2", "fryer", 200),
                message("m3", "kettle", 150))));
        List<DeviceMessageGroupEntity> groups = get(dao.queryDeviceMessageGroup().firstOrError());
        assertEquals(2, groups.size());
        assertEquals(200L, (long) get(dao.queryLastData()));

        // Opening a device's messages marks them read; the same messages fetched again stay read.
        run(dao.updateMarkReadByCid("fryer"));
        run(dao.insertMessage(Collections.singletonList(message("m1", "fryer", 100))));
        List<MessageEntity> fryer = get(dao.queryMessageByCid("fryer"));
        assertEquals(2, fryer.size());
        assertTrue(fryer.get(0).isRead() && fryer.get(1).isRead());
        List<MessageEntity> unread = get(dao.queryUnReadAllMessage().firstOrError());
        assertEquals(1, unread.size());
        assertEquals("m3", unread.get(0).getMsgId());
    }

    @Test
    public void emptyTablesFailTheSinglesThatPromiseOneRow() {
        try {
            get(db.messageDao().queryLastData());
            throw new AssertionError("no newest message expected");
        } catch (EmptyResultSetException expected) {
            // InboxRepository then asks the cloud for everything since 0
        }
        try {
            get(db.healthyScaleTargetDao().queryUserTarget(7));
            throw new AssertionError("no target expected");
        } catch (EmptyResultSetException expected) {
            // no target weight set for this member
        }
    }

    @Test
    public void logoutClearsTheAccountAndTheNextOpenIsFresh() {
        run(db.scaleWeightDataDao().insertScaleWeightData(weighing(7, 70000, 1_700_000_000L)));
        db.getLogoutEvent().call();
        assertFalse(db.isOpen());

        MelranixDataBase again = MelranixDataBase.Companion.getInstance(app, "42");
        assertNotSame(db, again);
        assertEquals(0, (int) get(again.scaleWeightDataDao().queryCount()));
    }

    @Test
    public void versionOneFileIsMigratedAndPassesTheSchemaCheck() {
        app.getDatabasePath("9.db").getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("9.db"), null);
        v1.execSQL("CREATE TABLE `message` (`msg_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, "
                + "`title` TEXT NOT NULL, `body` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `cid` TEXT NOT NULL, "
                + "`cr_type` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `web_url` TEXT NOT NULL, "
                + "`msg_number` TEXT NOT NULL, `mark_read` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        v1.setVersion(1);
        v1.close();

        db.close();
        MelranixDataBase.Companion.setINSTANCE(null);
        MelranixDataBase migrated = MelranixDataBase.Companion.getInstance(app, "9");
        run(migrated.scaleWeightDataDao().insertScaleWeightData(weighing(3, 50000, 1_700_000_000L)));
        assertEquals(1, (int) get(migrated.scaleWeightDataDao().queryCount()));
    }
}
