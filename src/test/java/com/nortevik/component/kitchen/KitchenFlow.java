package com.nortevik.component.kitchen;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesynccn.Host;

/**
 * The user's side for the kitchen tests: a signed-in phone with one appliance, opened from its
 * Home tile; taps by id or by shown text; what the cloud replacement holds for the device.
 */
final class KitchenFlow {

    static final String CS158 = "WF_AFR_CS158_CN";
    static final String V3PRO = "VS_WFON_AFR_V3PRO_CN";
    static final String CS100 = "WFON_OVN_CS100_CN";
    /** What the device home's status card says in standby. */
    static final String STANDBY = "Standby. Tap to start cooking";

    final Host host = new Host(System.getProperty("kitchen.shots") == null ? null
            : new java.io.File(System.getProperty("kitchen.shots")));
    final String phone;
    String cid;
    String name;
    /** The flow of the running test, closed after it. */
    private static KitchenFlow current;

    private KitchenFlow(String phone) {
        this.phone = phone;
    }

    /**
     * A user with a device of this model signs in, starts the app from the launcher and taps the
     * device's tile on Home; the kitchen home screen is then in front.
     */
    static KitchenFlow openDevice(String phone, String model) {
        KitchenFlow k = open(phone, model);
        k.host.closePrompts();
        return k;
    }

    /** As openDevice, leaving what the kitchen home puts up on opening. */
    static KitchenFlow open(String phone, String model) {
        KitchenFlow k = new KitchenFlow(phone);
        current = k;
        k.name = "My " + model.substring(model.indexOf('_') + 1, model.indexOf('_') + 4);
        k.cid = Host.cloud().addDevice(phone, model, null, k.name);
        Host.signIn(phone);
        k.host.launch();
        k.waitFor("MainActivity", 15000);
        k.waitUntil("the device's tile", () -> k.shows(k.name), 10000);
        k.tap(k.name);
        k.waitFor("KitchenHomeActivity", 10000);
        k.host.settle(2000);
        return k;
    }

    /** Closes the feature intro of the first opening, if it is up. */
    void closeIntro() {
        if (host.find("cb_features_banner") != null) click("iv_close");
    }

    Activity front() {
        return host.current();
    }

    Activity waitFor(String simpleName, long maxMillis) {
        return host.waitFor(simpleName, maxMillis);
    }

    /**
     * Runs the program until the condition holds, or fails after maxMillis; status polls come
     * every 10 s, so it rests 100 ms more before each check.
     */
    void waitUntil(String what, java.util.function.BooleanSupplier condition, long maxMillis) {
        host.until(what, () -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return condition.getAsBoolean();
        }, maxMillis);
    }

    /** Waits until the view with this id is shown (status cards follow the 10 s status poll). */
    void waitShown(String id, long maxMillis) {
        waitUntil(id + " shown", () -> {
            View v = host.find(id);
            return v != null && v.isShown();
        }, maxMillis);
    }

    void click(String id) {
        host.tap(id);
    }

    /** The kitchen home offers newer firmware on its openings: the user says not now. */
    private void notNow() {
        if (host.find("btn_firmware_cancel") != null) host.tap("btn_firmware_cancel");
    }

    /** Taps the view showing this text (or the nearest clickable view around it). */
    void tap(String text) {
        // further down a list: the user scrolls to it
        for (int i = 0; text(text) == null && i < 10; i++) {
            androidx.recyclerview.widget.RecyclerView list = firstList(front().getWindow().getDecorView());
            if (list == null || !list.canScrollVertically(1)) break;
            list.scrollBy(0, list.getHeight() / 2);
            host.settle(500);
        }
        host.tapText(text);
    }

    /** Taps the status card in standby, as the user starts a cook from the device home. */
    void standby() {
        tap(STANDBY);
    }

    /** Stops the cook on the working screen and confirms; the kitchen home is then in front. */
    void stopCook() {
        tap("Stop");
        click("pos_btn");
        waitFor("KitchenHomeActivity", 15000);
    }

    /** Cancels the delayed start on its screen and confirms; the kitchen home is then in front. */
    void cancelDelayedStart() {
        click("tv_cancel");
        click("pos_btn");
        waitFor("KitchenHomeActivity", 15000);
    }

    /**
     * Turns the wheel picker with this id to the row holding value, as a finger drags it: down in
     * the middle, up or down by whole rows, a rest, then up.
     */
    void wheel(String id, Object value) {
        com.nortevik.vesyncwidget.wheelpicker.WheelPicker<?> w =
                (com.nortevik.vesyncwidget.wheelpicker.WheelPicker<?>) host.find(id);
        int target = w.getDataList().indexOf(value);
        if (target < 0) throw new AssertionError(value + " not on wheel " + id + ": " + w.getDataList());
        int rows = target - w.getCurrentPosition();
        int rowHeight;
        try {
            java.lang.reflect.Field f = w.getClass().getDeclaredField("mItemHeight");
            f.setAccessible(true);
            rowHeight = f.getInt(w);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        float x = w.getWidth() / 2f, y = w.getHeight() / 2f, to = y - rows * rowHeight;
        long t = android.os.SystemClock.uptimeMillis();
        touch(w, android.view.MotionEvent.ACTION_DOWN, x, y, t, t);
        touch(w, android.view.MotionEvent.ACTION_MOVE, x, (y + to) / 2, t, t + 500);
        touch(w, android.view.MotionEvent.ACTION_MOVE, x, to, t, t + 1000);
        touch(w, android.view.MotionEvent.ACTION_MOVE, x, to, t, t + 2000);
        touch(w, android.view.MotionEvent.ACTION_UP, x, to, t, t + 3000);
        host.settle(1500);
        if (w.getCurrentPosition() != target) {
            throw new AssertionError("wheel " + id + " at " + w.getCurrentPosition() + ", wanted " + target);
        }
    }

    /**
     * Taps, as a finger does, the shown view with this id (in a list, the row that shows it): a
     * touch down and up at its middle, sent to the screen.
     */
    void touchShown(String id) {
        int want = front().getResources().getIdentifier(id, "id", front().getPackageName());
        View v = shown(front().getWindow().getDecorView(), want);
        if (v == null) throw new AssertionError("no shown " + id + " on " + front());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        host.pause();
        long t = android.os.SystemClock.uptimeMillis();
        touch(v.getRootView(), android.view.MotionEvent.ACTION_DOWN, x, y, t, t);
        touch(v.getRootView(), android.view.MotionEvent.ACTION_UP, x, y, t, t + 50);
        host.settle(3000);
    }

    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void touch(View v, int action, float x, float y, long down, long at) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, at, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The texts of the list row that shows this title, joined (e.g. a preset's time and temperature). */
    String rowText(String title) {
        View v = text(title);
        if (v == null) return "";
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    boolean shows(String text) {
        return text(text) != null;
    }

    View text(String text) {
        return host.text(text);
    }

    /** The device as the cloud replacement holds it, with its appliance status under "status". */
    JsonObject device() {
        JsonObject state = JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
        for (JsonElement e : state.getAsJsonArray("devices")) {
            if (cid.equals(e.getAsJsonObject().get("cid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("device " + cid + " not in the cloud");
    }

    /** Another phone of the same account starts a cook on the device (state set up for a test). */
    void cookElsewhere(String mode, int temp, int seconds, int preheat) {
        String account = account().getAsJsonObject("userInfo").get("accountID").getAsString();
        new com.nortevik.vesyncbase.bypass.api.kitchen.KitchenApi(
                com.nortevik.vesyncbase.cloud.CloudGlobalConfig.INSTANCE.getGlobalParamProvider())
                .startCook(cid, new com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo(mode, account, 0, mode, 3, preheat, "c",
                        new com.nortevik.vesyncbase.bypass.api.kitchen.StartAct(null, null, seconds,
                                preheat == 1 ? temp : 0, 0, temp, null, null)))
                .blockingAwait();
    }

    String cookStatus() {
        return device().getAsJsonObject("status").get("cookStatus").getAsString();
    }

    JsonObject account() {
        return JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
    }

    private static androidx.recyclerview.widget.RecyclerView firstList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.canScrollVertically(1)) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = firstList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Back to Home and the device's tile tapped again. */
    void reopen() {
        for (int i = 0; i < 6 && !"MainActivity".equals(front().getClass().getSimpleName()); i++) {
            front().onBackPressed();
            host.settle(1000);
        }
        tap(name);
        waitFor("KitchenHomeActivity", 10000);
        host.settle(2000);
        notNow();
    }

    /** After a test: closes the screens of the test's flow, if any. */
    static void closeCurrent() {
        if (current != null) current.closeAll();
        current = null;
    }

    /** Closes every screen the way Back would, so dialogs and observers tied to them end with the test. */
    void closeAll() {
        host.closeAll();
    }
}
