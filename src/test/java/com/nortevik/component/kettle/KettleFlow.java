package com.nortevik.component.kettle;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesynccn.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ble.BleDevices;
import standin.ble.Kettle;

/**
 * The user's side for the kettle tests: a signed-in phone whose account holds a kettle (the
 * Bluetooth stand-in, MAC = cid), opened from its Home tile; taps by id or by shown text.
 */
final class KettleFlow {
    static final String MODEL = "BT_KTE_VGK-R091S_CN";

    final Host host = new Host(null);
    final String phone;
    final String mac;
    Kettle kettle;

    private KettleFlow(String phone, String mac) {
        this.phone = phone;
        this.mac = mac;
    }

    /**
     * The account of this phone holds a kettle it added earlier (the kettle keeps the account's
     * key); the user starts the app, taps the kettle's tile on Home, and the kettle screen
     * connects and shows the kettle's status.
     */
    static KettleFlow open(String phone, String mac) {
        KettleFlow k = new KettleFlow(phone, mac);
        BleDevices.install();
        k.kettle = BleDevices.kettle(mac);
        Host.cloud().addDevice(phone, MODEL, mac, "Kettle " + phone.substring(phone.length() - 2));
        Host.signIn(phone);
        k.kettle.bind(k.accountId());
        k.host.launch();
        k.waitFor("MainActivity", 15000);
        // the Home tab shows the tile once the device list has come
        k.until(() -> k.shows("Kettle " + phone.substring(phone.length() - 2)), 10000);
        k.tap("Kettle " + phone.substring(phone.length() - 2));
        k.waitFor("KettleMainActivity", 10000);
        k.until(() -> k.kettle.connected() && !"--".contentEquals(k.textOf("homeCurrentTemp")), 15000);
        return k;
    }

    String accountId() {
        return account().getAsJsonObject("userInfo").get("accountID").getAsString();
    }

    Activity front() {
        return host.current();
    }

    /** Host.waitFor: the activity in front with this simple class name, or fails after maxMillis. */
    Activity waitFor(String simpleName, long maxMillis) {
        return host.waitFor(simpleName, maxMillis);
    }

    /**
     * Runs the program (and the kettle) until the condition holds, or fails after maxMillis
     * telling the kettle's state and the screen in front at that time.
     */
    void until(BooleanSupplier condition, long maxMillis) {
        try {
            host.until("condition", condition, maxMillis);
        } catch (AssertionError e) {
            throw new AssertionError("condition not met; kettle: " + kettle + ", front: " + front(), e);
        }
    }

    /**
     * Lets time pass on the phone's (and the kettle's) clock a second at a time, faster than real
     * time, until the condition holds (e.g. while water heats); fails after maxSeconds.
     */
    void passUntil(BooleanSupplier condition, int maxSeconds) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == maxSeconds) throw new AssertionError("condition not met; kettle: " + kettle);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        host.settle(500);
    }

    /**
     * Taps the view with this id after the user's pause: in the newest dialog showing it, else in
     * the activity. Not Host.tap: My Brew's dialog keeps its confirm button while the prompt
     * opened over it has closed, and Host looks in the newest dialog only.
     */
    void click(String id) {
        View v = view(id);
        if (v == null) throw new AssertionError("no view " + id + " to tap on " + front());
        host.tap(v);
    }

    /** The view with this id in the newest shown dialog that has it, else in the activity. */
    View view(String id) {
        int res = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                View v = dialogs.get(i).getWindow().getDecorView().findViewById(res);
                if (v != null) return v;
            }
        }
        return front().findViewById(res);
    }

    /** Drags a wheel picker by this many rows (positive: to later items), slowly, and lets it settle. */
    void drag(String id, int rows) {
        host.drag(view(id), rows);
    }

    /** Host.tapText: taps the view showing this text (or the nearest clickable view around it). */
    void tap(String text) {
        host.tapText(text);
    }

    /** Taps the on/off switch in the same row as this text (a settings row). */
    void toggle(String rowText) {
        View v = host.text(rowText);
        if (v == null) throw new AssertionError("no \"" + rowText + "\" on " + front());
        android.widget.CompoundButton sw = null;
        while (sw == null && v.getParent() instanceof ViewGroup) {
            v = (View) v.getParent();
            sw = first((ViewGroup) v, android.widget.CompoundButton.class);
        }
        if (sw == null) throw new AssertionError("no switch to tap beside \"" + rowText + "\"");
        host.tap(sw);
    }

    private static <T extends View> T first(ViewGroup g, Class<T> type) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (type.isInstance(c)) return type.cast(c);
            if (c instanceof ViewGroup) {
                T t = first((ViewGroup) c, type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The settings screen, from the kettle screen's toolbar; its rows appear once the kettle answers. */
    void openSettings() {
        click("toolbar_right_icon_container");
        waitFor("KettleSettingActivity", 5000);
        until(() -> shows("Keep warm time"), 10000);
    }

    /** The last frame of this command the kettle received from the phone. */
    byte[] lastSent(int cmd) {
        byte[] data = null;
        for (standin.ble.Frame f : kettle.received()) {
            if (f.cmd() == cmd) data = f.data();
        }
        return data;
    }

    boolean shows(String text) {
        return host.text(text) != null;
    }

    CharSequence textOf(String id) {
        View v = view(id);
        return v instanceof TextView ? ((TextView) v).getText() : null;
    }

    JsonObject account() {
        return JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
    }

    /** The kettle as the cloud replacement holds it, or null once it is deleted. */
    JsonObject device() {
        for (JsonElement e : account().getAsJsonArray("devices")) {
            if (mac.equals(e.getAsJsonObject().get("cid").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
