package com.nortevik.component.kitchen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesynccn.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The user's side for the kitchen tests: a signed-in phone with one appliance, opened from its
 * Home tile; taps by id or by shown text; what the cloud replacement holds for the device.
 */
final class KitchenFlow {

    static final String CS158 = "WF_AFR_CS158_CN";
    static final String V3PRO = "VS_WFON_AFR_V3PRO_CN";
    static final String CS100 = "WFON_OVN_CS100_CN";

    final Host host = new Host(System.getProperty("kitchen.shots") == null ? null
            : new java.io.File(System.getProperty("kitchen.shots")));
    final String phone;
    String cid;

    private KitchenFlow(String phone) {
        this.phone = phone;
        // Each test has a new Application; the utility library keeps the first one it saw, and a
        // tap debounced at the end of an earlier test would stay blocked.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        try {
            java.lang.reflect.Field f = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener")
                    .getDeclaredField("mEnabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A user with a device of this model signs in, starts the app from the launcher and taps the
     * device's tile on Home; the kitchen home screen is then in front.
     */
    static KitchenFlow openDevice(String phone, String model) {
        KitchenFlow k = new KitchenFlow(phone);
        String name = "My " + model.substring(model.indexOf('_') + 1, model.indexOf('_') + 4);
        k.cid = Host.cloud().addDevice(phone, model, null, name);
        Host.signIn(phone);
        k.host.launch();
        k.waitFor("MainActivity", 15000);
        k.tap(name);
        k.waitFor("KitchenHomeActivity", 10000);
        k.host.settle(2000);
        return k;
    }

    Activity front() {
        return host.current();
    }

    /** Settles until the activity in front has this simple class name, or fails after maxMillis. */
    Activity waitFor(String simpleName, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            Activity a = host.settle(1000);
            if (a != null && a.getClass().getSimpleName().equals(simpleName)) {
                return a;
            }
            if (a != null && a.getClass().getSimpleName().equals("AppUpgradeActivity")) {
                a.finish();
                continue;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected " + simpleName + " in front, found " + a);
            }
        }
    }

    /** The user's pause between two taps (taps within the debounce time are dropped). */
    void pause() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    void click(String id) {
        pause();
        host.click(id);
    }

    /** Taps the view showing this text (or the nearest clickable view around it). */
    void tap(String text) {
        View v = text(text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + front());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        pause();
        v.performClick();
        host.settle(3000);
    }

    boolean shows(String text) {
        return text(text) != null;
    }

    /** A shown view with exactly this text: in the dialog in front, else in the activity. */
    View text(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View v = find(dialog.getWindow().getDecorView(), text);
            if (v != null) return v;
        }
        return find(front().getWindow().getDecorView(), text);
    }

    /** The device as the cloud replacement holds it, with its appliance status under "status". */
    JsonObject device() {
        JsonObject state = JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
        for (JsonElement e : state.getAsJsonArray("devices")) {
            if (cid.equals(e.getAsJsonObject().get("cid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("device " + cid + " not in the cloud");
    }

    String cookStatus() {
        return device().getAsJsonObject("status").get("cookStatus").getAsString();
    }

    JsonObject account() {
        return JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
