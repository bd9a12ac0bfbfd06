package com.nortevik.component.firmware;

import android.app.Activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevik.vesynccn.Host;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the program until a screen comes to the front or a condition holds. */
final class Screens {

    private Screens() {
    }

    private static Host last;

    /** A new run of the program (Host gives it a fresh phone); closeAll() ends the run after the test. */
    static Host host() {
        last = new Host(null);
        return last;
    }

    /** Closes every screen of the test's run, so that none goes on calling the cloud in the next test. */
    static void closeAll() {
        if (last == null) return;
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) a.finish();
        last.settle(1000);
        last = null;
    }

    /** Launches the signed-in app and goes to the main screen, closing the app-upgrade offer on the way. */
    static Activity toMain(Host host) {
        host.launch();
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Activity a = host.settle(1000);
            String name = a == null ? "" : a.getClass().getSimpleName();
            if (name.equals("MainActivity")) {
                return a;
            }
            if (name.equals("AppUpgradeActivity")) {
                // the cloud replacement asks this 1.0.0 build to upgrade, which cannot be closed:
                // the offer is put aside, as for a build the cloud still supports
                a.finish();
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected MainActivity in front, found " + a);
            }
        }
    }

    /** Taps a view a second after the last tap: the screens debounce taps for a second app-wide. */
    static void tap(Host host, String idName) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        host.click(idName);
    }

    /** Taps the shown view with exactly this text (or the nearest clickable view around it). */
    static void tapText(Host host, String text) {
        View v = text(host, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + host.current());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        host.settle(3000);
    }

    /** A shown view with exactly this text: in the dialog in front, else in the activity. */
    static View text(Host host, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View v = find(dialog.getWindow().getDecorView(), text);
            if (v != null) return v;
        }
        Activity a = host.current();
        return a == null ? null : find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static Activity waitFor(Host host, String simpleName, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            Activity a = host.settle(1000);
            if (a != null && a.getClass().getSimpleName().equals(simpleName)) {
                return a;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected " + simpleName + " in front, found " + a);
            }
        }
    }

    static void until(Host host, BooleanSupplier condition, long maxMillis, String what) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            host.settle(500);
        }
    }
}
