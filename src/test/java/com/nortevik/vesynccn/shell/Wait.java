package com.nortevik.vesynccn.shell;

import com.nortevik.vesynccn.Host;

/** The end of a shell test: its screens closed. */
final class Wait {

    private Wait() {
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
