package com.nortevik.component.recipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesyncbase.widget.tablayout.AnimTabLayout;
import com.nortevik.vesynccn.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * The user's side for the recipe tests: a signed-in phone on the Discover tab or on an
 * appliance's home, taps by id or by shown text, and what the cloud replacement holds.
 */
final class Cook {

    static final String CS158 = "WF_AFR_CS158_CN";
    static final String CS100 = "WFON_OVN_CS100_CN";

    final Host host = new Host(System.getProperty("recipe.shots") == null ? null
            : new File(System.getProperty("recipe.shots")));
    final String phone;
    String cid;

    private Cook(String phone) {
        this.phone = phone;
    }

    /** Signs in, starts the app from the launcher and taps the Discover tab of the main screen. */
    static Cook discover(String phone) {
        Cook c = new Cook(phone);
        Host.signIn(phone);
        c.host.launch();
        c.waitFor("MainActivity", 15000);
        // The home page has a tab strip with the same id; the main screen's bar is the AnimTabLayout.
        AnimTabLayout tabs = first(c.front().getWindow().getDecorView(), AnimTabLayout.class);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        c.host.settle(3000);
        c.waitForText("Crispy Chicken Wings", 8000);
        return c;
    }

    /** With an appliance of this model: signs in, starts the app and taps the appliance's tile. */
    static Cook kitchen(String phone, String model) {
        Cook c = new Cook(phone);
        c.cid = Host.cloud().addDevice(phone, model, null, "Fryer " + phone.substring(phone.length() - 2));
        Host.signIn(phone);
        c.host.launch();
        c.waitFor("MainActivity", 15000);
        c.tap("Fryer " + phone.substring(phone.length() - 2));
        c.waitFor("KitchenHomeActivity", 10000);
        c.host.settle(2000);
        // The appliance home opens with its feature introduction, then a firmware offer: the user
        // closes both (other dialogs wait behind them).
        for (int i = 0; i < 4; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) break;
            if (c.host.find("btn_firmware_cancel") != null) c.click("btn_firmware_cancel");
            else if (c.host.find("iv_close") != null) c.click("iv_close");
            else break;
        }
        return c;
    }

    Activity front() {
        return host.current();
    }

    /** Settles until the activity in front has this simple class name, or fails after maxMillis. */
    Activity waitFor(String simpleName, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            Activity a = host.settle(1000);
            if (a != null && a.getClass().getSimpleName().equals(simpleName)) return a;
            // the offer of a newer app version comes over any screen: "not now"
            if (a != null && a.getClass().getSimpleName().equals("AppUpgradeActivity")) {
                a.finish();
                continue;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected " + simpleName + " in front, found " + a);
            }
        }
    }

    /** Settles until a view shows this text, or fails after maxMillis. */
    View waitForText(String text, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (text(text) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no \"" + text + "\" on " + front());
            host.settle(500);
        }
        return text(text);
    }

    /** The user's pause between two taps (taps within the debounce time are dropped). */
    void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    void click(String id) {
        pause();
        host.click(id);
    }

    /** Taps the view showing this text (or the nearest clickable view around it). */
    void tap(String text) {
        View v = waitForText(text, 5000);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        pause();
        v.performClick();
        host.settle(3000);
    }

    /** A string of the app's resources, by name. */
    String string(String name) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** The text of the last toast shown. */
    String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return first(toast.getView(), TextView.class).getText().toString();
    }

    void type(String id, String text) {
        ((EditText) host.find(id)).setText(text);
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
        return front() == null ? null : find(front().getWindow().getDecorView(), text);
    }

    /** The page of this pager the user sees. */
    static View page(ViewPager2 pager) {
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        return inner.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** What the cloud replacement holds for this account. */
    JsonObject account() {
        return JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
    }

    JsonObject device() {
        for (JsonElement e : account().getAsJsonArray("devices")) {
            if (cid.equals(e.getAsJsonObject().get("cid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("device " + cid + " not in the cloud");
    }

    /** Closes every screen the way Back would, so the observers tied to them end with the test. */
    void closeAll() {
        for (int i = 0; i < 20 && host.current() != null; i++) {
            host.current().finish();
            host.settle(300);
        }
    }
}
