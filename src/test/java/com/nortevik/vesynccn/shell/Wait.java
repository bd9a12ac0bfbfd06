package com.nortevik.vesynccn.shell;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.nortevik.vesynccn.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Runs the program until a screen comes to the front. */
final class Wait {

    private Wait() {
    }

    /**
     * Points the utility library at this test's Application: it keeps the first one it saw, and
     * would start activities and read preferences through an earlier test's app.
     */
    static void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        emptyDialogQueue();
    }

    /**
     * The app's dialog queue is one object for the whole JVM: a dialog an earlier test left open
     * stays its current entry, and this test's dialogs would wait behind it, as a new process
     * would not.
     */
    private static void emptyDialogQueue() {
        try {
            Class<?> c = Class.forName("com.nortevik.vesyncwidget.dialog.base.DialogManager");
            Object queue = null;
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) queue = f.get(null);
            }
            for (String name : new String[] {"normalStack", "topPopStack"}) {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                ((java.util.List<?>) f.get(queue)).clear();
            }
            java.lang.reflect.Field current = c.getDeclaredField("currentPopConfig");
            current.setAccessible(true);
            current.set(queue, null);
            java.lang.reflect.Field shown = c.getDeclaredField("isShow");
            shown.setAccessible(true);
            shown.setBoolean(queue, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Settles until the activity in front has this simple class name, or fails after maxMillis. */
    static Activity forScreen(Host host, String simpleName, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            Activity a = host.settle(1000);
            if (a != null && a.getClass().getSimpleName().equals(simpleName)) {
                return a;
            }
            // the offer of a newer app version comes over any screen: "not now"
            if (a != null && a.getClass().getSimpleName().equals("AppUpgradeActivity")) {
                host.click("iv_close");
                continue;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected " + simpleName + " in front, found " + a);
            }
        }
    }

    /**
     * Closes every screen the way Back would, so the dialogs and observers tied to them end with
     * the test.
     */
    static void closeAll(Host host) {
        for (int i = 0; i < 20 && host.current() != null; i++) {
            host.current().finish();
            try {
                host.settle(300);
            } catch (RuntimeException e) {
                // a screen that fails while closing is another test's finding; go on closing
                System.err.println("closing " + host.current() + ": " + e);
            }
        }
    }

    /** Taps the shown view with exactly this text (or the nearest clickable view around it). */
    static void tapText(Host host, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (v == null) v = withText(host.current().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + host.current());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.settle(3000);
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = withText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
