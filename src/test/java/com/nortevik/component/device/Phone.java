package com.nortevik.component.device;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesynccn.Host;

/**
 * The user's side for the device tests: a signed-in phone on the Home tab, finding views by the
 * text they show, and reading back what the cloud replacement holds.
 */
final class Phone {
    final String number;
    final Host host = new Host(null);

    private Phone(String number) {
        this.number = number;
    }

    /** The user waits this long on the screen in front (timers run their course). */
    void waitFor(long millis) {
        for (long t = 0; t < millis; t += 500) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            host.settle(300);
        }
    }

    /**
     * The user waits until this holds (or at most maxMillis, then goes on): unlike host.until, each
     * check moves the app's timers on by half a second, and running out is no failure.
     */
    void waitUntil(java.util.function.BooleanSupplier done, long maxMillis) {
        for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 500) {
            waitFor(500);
        }
    }

    /** Signs in and opens the app from the launcher; a start-up upgrade offer is closed. */
    static Phone open(String number) {
        Phone p = new Phone(number);
        Host.signIn(number);
        p.host.launch();
        // a bounded wait, not host.waitFor: a test that holds the launcher's timer (HomeTest) goes on from there
        for (int i = 0; i < 3 && !"MainActivity".equals(p.front().getClass().getSimpleName()); i++) {
            if ("AppUpgradeActivity".equals(p.front().getClass().getSimpleName())) {
                p.front().finish();
            }
            p.host.settle(2000);
        }
        // the user waits for Home's loading spinner to go before tapping
        p.host.until("Home without a dialog", p.host::noDialog, 10000);
        return p;
    }

    /** An already signed-in phone, for reading the cloud state before the app is opened. */
    static Phone openless(String number) {
        return new Phone(number);
    }

    /** Before the app is opened: the account (signed in) gets a room holding these devices. */
    static void room(String number, String name, String... cids) {
        Phone p = new Phone(number);
        Host.signIn(number);
        new com.nortevik.vesyncbase.cloud.api.home.HomeApi(
                com.nortevik.vesyncbase.cloud.CloudGlobalConfig.INSTANCE.getGlobalParamProvider())
                .addOrUpdateRoom(new com.nortevik.vesyncbase.cloud.api.home.AddOrUpdateRoomRequest(
                        p.home().get("homeID").getAsInt(), null, name, java.util.Arrays.asList(cids), null))
                .blockingFirst();
    }

    /** Location on and allowed (the phone's settings; Wi-Fi and Bluetooth setup need it). */
    static void locationOn() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager)
                app.getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
    }

    Activity front() {
        return host.current();
    }

    boolean shows(String text) {
        return host.text(text) != null;
    }

    /** Taps the view showing this text (or the nearest clickable view around it). */
    void tap(String text) {
        host.tapText(text);
    }

    void longPress(String text) {
        View v = host.text(text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + front());
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        host.longPress(v);
    }

    void click(String id) {
        host.tap(id);
    }

    /** The view with this id is shown, its middle within the screen. */
    boolean onScreen(String id) {
        View v = host.find(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        return v.isShown() && y >= 0 && y <= v.getRootView().getHeight();
    }

    /** A finger's tap where the view with this id is drawn (one off the screen is out of reach). */
    void touch(String id) {
        if (!onScreen(id)) throw new AssertionError(id + " is not on the screen");
        View v = host.find(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        host.pause();
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        host.settle(3000);
    }

    void type(String id, String text) {
        ((EditText) host.find(id)).setText(text);
    }

    /** What the cloud replacement holds for this account. */
    JsonObject state() {
        return JsonParser.parseString(Host.cloud().accountState(number)).getAsJsonObject();
    }

    JsonObject home() {
        return state().getAsJsonArray("homes").get(0).getAsJsonObject();
    }

    JsonObject device(String cid) {
        for (JsonElement e : state().getAsJsonArray("devices")) {
            if (cid.equals(e.getAsJsonObject().get("cid").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    int roomId(String name) {
        for (JsonElement e : home().getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("roomName") && name.equals(r.get("roomName").getAsString())) return r.get("roomID").getAsInt();
        }
        return -1;
    }

    JsonArray devices() {
        return state().getAsJsonArray("devices");
    }
}
