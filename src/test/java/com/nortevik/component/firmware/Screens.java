package com.nortevik.component.firmware;

import android.app.Activity;

import com.nortevik.vesynccn.Host;

import java.util.function.BooleanSupplier;

/** Runs the program until a screen comes to the front or a condition holds. */
final class Screens {

    private Screens() {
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
                host.click("iv_close");
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected MainActivity in front, found " + a);
            }
        }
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
