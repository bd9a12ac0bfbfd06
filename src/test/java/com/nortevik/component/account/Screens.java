package com.nortevik.component.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nortevik.component.account.repository.LoginRepository;
import com.nortevik.vesyncbase.repository.RepositoryFactory;
import com.nortevik.vesynccn.Host;

/** What the account tests do as the user: wait for a screen, type, read the account. */
final class Screens {

    private Screens() {
    }

    /**
     * Waits (Host.waitFor) until the activity with this simple class name is in front and stays
     * there for one more settle, or fails after maxMillis.
     */
    static Activity waitFor(Host host, String simpleName, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            Activity a = host.waitFor(simpleName, Math.max(0, end - System.currentTimeMillis()));
            if (host.settle(1000) == a) return a;
        }
    }

    /**
     * Taps the view with this id after the user's pause; an app-upgrade offer in front is put
     * aside first (the cloud replacement asks this 1.0.0 build to upgrade, see Host.waitFor).
     */
    static void tap(Host host, String idName) {
        host.pause();
        Activity a = host.settle(500);
        if (a != null && a.getClass().getSimpleName().equals("AppUpgradeActivity")) {
            a.finish();
            host.settle(1000);
        }
        host.click(idName);
    }

    /** On the main screen, taps the Me tab (the third). */
    static void openMe(Host host) {
        com.flyco.tablayout.CommonTabLayout tabs = (com.flyco.tablayout.CommonTabLayout)
                first(host.current().getWindow().getDecorView(), com.flyco.tablayout.CommonTabLayout.class);
        View tab = tabs.getTitleView(2);
        while (!tab.isClickable()) tab = (View) tab.getParent();
        host.tap(tab);
    }

    /** Types text into the edit field with this id (in a phone field: its number box). */
    static void type(Host host, String idName, String text) {
        View v = host.find(idName);
        if (v == null) throw new AssertionError("no view " + idName + " on " + host.current());
        EditText edit = v instanceof EditText ? (EditText) v : findEdit(v);
        edit.requestFocus();
        edit.setText(text);
        host.settle(1000);
    }

    /** Types a code into the code boxes; the boxes spread it one digit each. */
    static void typeCode(Host host, String code) {
        ViewGroup boxes = (ViewGroup) host.find("verity_code");
        ((EditText) boxes.getChildAt(0)).setText(code);
        host.settle(3000);
    }

    static View first(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    static LoginRepository account() {
        return RepositoryFactory.createByAppSession(LoginRepository.class);
    }

    private static Host last;

    /** A new run of the program; closeAll() ends it after the test. */
    static Host host() {
        last = new Host(null);
        return last;
    }

    /**
     * Closes every screen of the test's run, so that none of them goes on calling the cloud
     * (their timers share the main looper with the next test).
     */
    static void closeAll() {
        if (last == null) return;
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) a.finish();
        last.settle(1000);
        last = null;
    }

    /**
     * The cloud replacement, with the app's server-URL setting pointed at it. Test classes with
     * another Robolectric configuration run in another sandbox, with their own cloud replacement
     * that takes the (JVM-wide) setting over: call this in @BeforeClass, before the apps of this
     * class are made.
     */
    static void cloud() {
        outsideUrl = System.getProperty("cloud.serverUrl");
        System.setProperty("cloud.serverUrl", Host.cloud().baseUrl());
    }

    private static String outsideUrl;

    /** In @AfterClass: the setting as the classes before this one left it, for the next ones. */
    static void cloudAsBefore() {
        if (outsideUrl != null) System.setProperty("cloud.serverUrl", outsideUrl);
    }

    /**
     * Nobody logged in. The repository is one per process, so a login kept by an earlier test
     * in this JVM is dropped here (the preferences are new for every test already).
     */
    static void signedOut() {
        // Each test has a new app, but singletons live as long as the JVM: they are given this
        // one as a new process would be. The utility library's own provider would do it at start
        // on a phone, but Robolectric makes providers only when first asked for (Host does it
        // too, but this runs in @Before, before the test makes its Host and signs in); the WeChat
        // api was made for the first app.
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        try {
            java.lang.reflect.Field api = com.nortevik.vesyncbase.wechat.WeChatHelper.class.getDeclaredField("api");
            java.lang.reflect.Field isInit = com.nortevik.vesyncbase.wechat.WeChatHelper.class.getDeclaredField("isInit");
            api.setAccessible(true);
            isInit.setAccessible(true);
            api.set(null, null);
            isInit.set(null, false);
            // The cloud clients made for an earlier test may talk to the other sandbox's cloud
            // replacement (see cloud()): a new process has none yet.
            java.lang.reflect.Field clients = com.nortevik.cloud.runtime.ClientHelper.class.getDeclaredField("clientMap");
            clients.setAccessible(true);
            ((java.util.Map<?, ?>) clients.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Device screens that an earlier test left open keep polling their device with whatever
        // token is stored (none once logged out: "token expired", and the login screen comes back
        // in the middle of this test). A new process has no device sessions: they are cleaned as
        // for an empty device list.
        com.nortevik.vesyncbase.repository.session.DeviceSessionManager.INSTANCE
                .handleDeviceList(java.util.Collections.emptyList());
        // The same for the timers of screens an earlier test left in front (the home list's
        // refresh every 30 s): a new process runs none of them.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        if (account().isLogin()) {
            account().logoutSuccess();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A phone that signed in once and then signed out: the account exists, nobody is logged in. */
    static void existingAccount(String phone) {
        Host.signIn(phone);
        signedOut();
    }

    /** An account with this password, signed out again. */
    static void accountWithPassword(String phone, String password) {
        Host.signIn(phone);
        account().getVerifyCode("+86", phone, "changePassword").blockingFirst();
        Host.await(account().changePwdByVerifyCode("+86", phone, Host.cloud().verifyCodeFor(phone), password));
        signedOut();
    }

    /** An account that linked this WeChat or QQ account ("WeChat"/"QQ", auth code), signed out again. */
    static void accountBoundTo(String phone, String type, String authCode) {
        Host.signIn(phone);
        Host.await(account().bindThirdPartyAccount(type, authCode));
        signedOut();
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        StringBuilder sb = new StringBuilder();
        texts(t.getView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    static String text(Host host, String idName) {
        return ((android.widget.TextView) host.find(idName)).getText().toString();
    }

    static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
