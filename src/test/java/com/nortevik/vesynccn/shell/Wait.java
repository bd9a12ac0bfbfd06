package com.nortevik.vesynccn.shell;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.nortevik.vesynccn.Host;

import org.robolectric.RuntimeEnvironment;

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
            host.settle(300);
        }
    }
}
