package com.nortevik.component.firmware;

import android.app.Activity;

import com.nortevik.vesynccn.Host;

/** A run of the program for each test, and the way to its main screen (the screen actions are Host's). */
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

    /** Launches the signed-in app and goes to the main screen (Host.waitFor puts the app-upgrade offer aside). */
    static Activity toMain(Host host) {
        host.launch();
        return host.waitFor("MainActivity", 10000);
    }
}
