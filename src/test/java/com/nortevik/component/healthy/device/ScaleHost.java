package com.nortevik.component.healthy.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevik.component.healthy.device.bodyscale.repository.MemberRepository;
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider;
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider;
import com.nortevik.vesyncbase.cloud.api.login.AccountInfo;
import com.nortevik.componenthub.navigate.NavigateManager;
import com.nortevik.componenthub.navigate.model.FromPage;
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity;
import com.nortevik.vesyncbase.repository.RepositoryFactory;
import com.nortevik.vesynccn.Host;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;


/**
 * The way a user reaches the scale in these tests: the scale is in the account's home, the user
 * signs in, has filled in the profile (height, gender, birthday) and taps the scale's tile on the
 * Home tab.
 */
final class ScaleHost {
    static final String MODEL = "VS_BT_SCL_ESF551_CN";
    static final String NAME = "Bathroom scale";

    private ScaleHost() {
    }

    /** A fresh user for this test (Host does the per-test resets of the phone). */
    static Host user() {
        // The account's database stays open until a logout; each test signs in anew in a new
        // Application, as after a restart of the app.
        com.nortevik.vesyncbase.database.MelranixDataBase old = com.nortevik.vesyncbase.database.MelranixDataBase.Companion.getINSTANCE();
        if (old != null) {
            old.close();
            com.nortevik.vesyncbase.database.MelranixDataBase.Companion.setINSTANCE(null);
        }
        last = new Host(null);
        return last;
    }

    private static Host last;

    /** After a test: closes its screens (Host.closeAll). */
    static void closeAll() {
        if (last != null) last.closeAll();
        last = null;
    }

    /** Signed in with a complete profile, the scale near the phone, the scale's screen in front. */
    static standin.ble.Scale ready(Host host, String phone, String mac) {
        signInWithScale(phone, mac);
        completeProfile();
        standin.ble.BleDevices.install();
        standin.ble.Scale scale = standin.ble.BleDevices.scale(mac);
        open(host);
        host.settle(3000);
        return scale;
    }

    /**
     * Runs the main looper for this long in real time (the app's timers run on Rx schedulers) and
     * on the phone's clock (the Bluetooth link's; a loaded machine runs fewer of its steps in that
     * time), screens started meanwhile coming up at its end. Not Host.settle, which stops after
     * 800 ms without a new screen or dialog, while the scale's readings are still on their way.
     */
    static void idle(Host host, long millis) {
        long end = System.currentTimeMillis() + millis, phoneEnd = SystemClock.uptimeMillis() + millis;
        while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < phoneEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(50_000_000L);
        }
        host.settle(1000);
    }

    /** What the cloud replacement holds for this account. */
    /** Birthday, height and weight on a profile screen, each picker confirmed as it stands. */
    static void pickBodyDetails(Host host) {
        host.tap("rl_birthday");
        host.tap("btn_date_confirm");
        host.tap("rl_height");
        host.tap("btn_confirm");
        host.tap("rl_weight");
        host.tap("btn_confirm");
    }

    static com.google.gson.JsonObject state(String phone) {
        return com.google.gson.JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
    }

    static com.google.gson.JsonArray weights(String phone) {
        return state(phone).getAsJsonArray("weights");
    }

    /** Adds the scale to the home of this phone's account and signs in; returns the scale's mac. */
    static String signInWithScale(String phone, String mac) {
        Host.cloud().addDevice(phone, MODEL, mac, NAME);
        Host.signIn(phone);
        return mac;
    }

    /** The profile the body indices need, saved the way the first-run guide saves it. */
    static void completeProfile() {
        saveProfile(new SubUserEntity(0, "Lin", null, 170.0, 1, "1990-05-20", 0L, 0L, null, 0, 60000));
    }

    /** Saves the account holder's profile as the guide does and waits until the app has read it back. */
    static void saveProfile(SubUserEntity user) {
        Host.await(RepositoryFactory.INSTANCE.createByAccountSession(MemberRepository.class).updateUserInfo(user));
        // The guide then refreshes the account info the scale reads the profile from.
        IAccountMainProvider account = ARouter.getInstance().navigation(IAccountMainProvider.class);
        account.refreshAccountInfo();
        long end = System.currentTimeMillis() + 10000;
        while (!user.getBirthday().equals(birthday(account)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            LockSupport.parkNanos(20_000_000L);
        }
    }

    /** A second member of the account, as the member editor creates one. */
    static void addMember(String nickname, int gender) {
        SubUserEntity user = new SubUserEntity(0, nickname, "", 160.0, gender, "1995-03-10", 0L, 0L, null, 0, 55000);
        Host.await(RepositoryFactory.INSTANCE.createByAccountSession(MemberRepository.class).createSubUser(user).ignoreElements());
    }

    private static String birthday(IAccountMainProvider account) {
        AccountInfo info = account.getAccountInfo();
        return info == null || info.getUserInfo() == null ? null : info.getUserInfo().getBirthday();
    }

    /** Runs the main looper until the call ends, as the app's own callbacks come back on it. */

    /** Launcher, Home tab, then a tap on the scale's tile; returns the screen in front. */
    static Activity open(Host host) {
        long launched = android.os.SystemClock.uptimeMillis();
        host.launch();
        host.settle(1000);
        host.until("the scale's tile on Home", () -> {
            // The start-up offer of a newer app version (a second after the start) is closed.
            Activity a = host.current();
            if (a != null && a.getClass().getSimpleName().equals("AppUpgradeActivity")) a.finish();
            return a != null && Host.findText(a.getWindow().getDecorView(), NAME) != null
                    && android.os.SystemClock.uptimeMillis() - launched > 3000;
        }, 20000);
        return tapTile(host);
    }

    /** A tap on the scale's tile on the Home tab in front. */
    static Activity tapTile(Host host) {
        View tile = Host.findText(host.current().getWindow().getDecorView(), NAME);
        if (tile == null) throw new AssertionError("no tile for the scale on " + host.current());
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        host.tap(tile);
        return host.current();
    }

    /** Until the Home tab runs: the device list as Home loads it, then the tile's navigation. */
    static Activity openDirect(Host host, String mac) {
        IDeviceMainProvider devices = ARouter.getInstance().navigation(IDeviceMainProvider.class);
        Host.await(devices.refreshDeviceListByResult());
        NavigateManager.INSTANCE.navigation(RuntimeEnvironment.getApplication(), MODEL, mac, FromPage.NORMAL);
        return host.settle(5000);
    }

    /** Taps the switch in the row showing this text. */
    static void switchRow(Host host, String text) {
        View row = host.text(text);
        if (row == null) throw new AssertionError("no \"" + text + "\" on " + host.current());
        View found = null;
        while (found == null && row.getParent() instanceof ViewGroup) {
            row = (View) row.getParent();
            found = findSwitch(row);
        }
        if (found == null) throw new AssertionError("no switch by \"" + text + "\"");
        host.tap(found);
    }

    private static View findSwitch(View view) {
        if (view instanceof android.widget.Checkable) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findSwitch(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Host host, String id) {
        View v = host.find(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + host.current());
        return ((TextView) v).getText().toString();
    }
}
