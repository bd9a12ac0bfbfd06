package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nortevik.vesynccn.Host;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offer of a newer app version at start. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private Host host;

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Before
    public void app() {
        host = new Host(null);
    }

    @After
    public void close() {
        host.closeAll();
    }

    /** The offer comes after the start; Update now downloads the package and installs it. */
    @Test
    public void upgradeDownloadsAndInstalls() {
        // the offer of this version not yet seen
        SPUtils.getInstance("app_upgrade").clear();
        Host.signIn("13700000601");
        host.launch();
        host.waitFor("AppUpgradeActivity", 8000);
        Host.downloadServiceBinds();
        host.click("btn_upgrade");
        host.until("the installer started", () -> !host.outsideIntents().isEmpty(), 10000);
        Intent install = host.outsideIntents().get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(PathUtils.getExternalAppFilesPath(), "apk/2.9.0.apk");
        assertTrue("downloaded from the cloud", apk.length() > 0);
    }

    /** An ordinary upgrade is offered once per version: after "not now" the next start goes straight on. */
    @Test
    public void offerOncePerVersion() {
        SPUtils.getInstance("app_upgrade").clear();
        Host.signIn("13700000602");
        host.launch();
        host.waitFor("AppUpgradeActivity", 8000);
        host.click("iv_close");
        host.waitFor("MainActivity", 3000);
        host.closeAll();

        host = new Host(null);
        host.launch();
        // the splash (2 s) and the upgrade check (1 s after the start) have run by then
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            assertTrue("offered again", !String.valueOf(host.settle(500)).contains("AppUpgradeActivity"));
        }
        assertEquals("MainActivity", host.current().getClass().getSimpleName());
    }
}
