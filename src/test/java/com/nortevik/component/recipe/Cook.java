package com.nortevik.component.recipe;

import android.app.Activity;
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

import java.io.File;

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
        // the user waits for Home's loading spinner to go before tapping
        c.host.until("Home without a dialog", c.host::noDialog, 10000);
        // The home page has a tab strip with the same id; the main screen's bar is the AnimTabLayout.
        AnimTabLayout tabs = first(c.front().getWindow().getDecorView(), AnimTabLayout.class);
        c.host.tap((View) tabs.getTitleView(1).getParent());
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
        c.host.closePrompts();
        return c;
    }

    Activity front() {
        return host.current();
    }

    Activity waitFor(String simpleName, long maxMillis) {
        return host.waitFor(simpleName, maxMillis);
    }

    /** Settles until a view shows this text, or fails after maxMillis. */
    View waitForText(String text, long maxMillis) {
        host.until("\"" + text + "\" shown", () -> text(text) != null, maxMillis);
        return text(text);
    }

    void click(String id) {
        host.tap(id);
    }

    /** Taps the view showing this text (or the nearest clickable view around it), once it is shown. */
    void tap(String text) {
        waitForText(text, 5000);
        host.tapText(text);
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

    View text(String text) {
        return host.text(text);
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
        host.closeAll();
    }
}
