/*
 * Robolectric tests of the Me page's rows: cache clearing in Settings, the agreement and privacy
 * pages, About's update check, and the logo taps. onMe reaches the page through MainScreenTest's
 * sign-in and tab helpers, and text() reads a TextView by id. Results are checked on screen, in
 * the cache file, in the launched activities' intents, and in host.outsideIntents(), which keeps
 * intents aimed outside the app in order.
 */
package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The rows of the Me page: settings (cache), user agreement, About. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {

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

    private void onMe(String phone) {
        // Signs in, launches and waits for MainActivity, then taps tab 2, the Me page.
        MainScreenTest.main(host, phone);
        MainScreenTest.tab(host, 2);
    }

    private String text(String id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Settings shows the cache size; clearing it empties the cache. */
    @Test
    public void clearCache() throws IOException {
        // Written before the app starts, so Settings finds it when it measures the cache: 3 × 1024
        // × 1024 = 3,145,728 zero bytes, shown as 3.00M.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        onMe("13700000501");
        host.click("cl_settings");
        host.waitFor("SettingsActivity", 3000);
        assertEquals("3.00M", text("tv_cache_size"));
        host.click("tv_cache");
        // Confirms the clearing dialog that tv_cache opens.
        host.click("pos_btn");
        assertFalse(cached.exists());
        assertEquals("0.00M", text("tv_cache_size"));
    }

    /** The user agreement and the privacy policy open in the web page screen, from the cloud. */
    @Test
    public void readAgreementAndPolicy() {
        onMe("13700000502");
        host.click("cl_agreement");
        host.click("tv_user_agreement");
        Activity page = host.waitFor("WebViewActivity", 3000);
        // Built from the test cloud's base URL, so the check follows whatever address that cloud
        // serves.
        assertEquals(Host.cloud().baseUrl() + "/html/terms.html", page.getIntent().getStringExtra("web_view_url"));
        page.finish();
        // Closing the web page and settling brings the agreement screen back before tv_privacy is
        // clicked.
        host.settle(1000);
        host.click("tv_privacy");
        page = host.waitFor("WebViewActivity", 3000);
        assertEquals(Host.cloud().baseUrl() + "/html/privacy.html", page.getIntent().getStringExtra("web_view_url"));
    }

    /** About shows the version and the copyright line; checking finds the newer one and goes to the app market. */
    @Test
    public void aboutChecksForUpdate() {
        onMe("13700000503");
        host.click("cl_about");
        host.waitFor("AboutActivity", 3000);
        assertEquals("v1.0.0", text("tv_cur_version"));
        View copyright = host.find("tv_copyright");
        // isShown() alone passes for a view of zero size; the height check makes sure the line
        // takes room on screen.
        assertTrue("the copyright line shows", copyright.isShown() && copyright.getHeight() > 0);
        host.click("tv_check_update");
        host.settle(2000);
        assertEquals("New version available", text("tv_new_version"));
        // The most recent outside intent is the last in the list; an empty list would throw here.
        Intent market = host.outsideIntents().get(host.outsideIntents().size() - 1);
        assertEquals("market://details?id=com.nortevik.vesynccn", String.valueOf(market.getData()));
    }

    /** Six quick taps on the logo open device adding in test mode; a pause starts the count again. */
    @Test
    public void logoTapsOpenTestModeAdding() {
        onMe("13700000504");
        host.click("cl_about");
        Activity about = host.waitFor("AboutActivity", 3000);
        tapLogo(5);
        host.settle(1000);
        // The pause resets the count, so this tap starts a new run of one and About stays on top.
        tapLogo(1);
        host.settle(1000);
        assertEquals("five taps and, after a pause, one more do nothing", about, host.current());
        // Six taps with no pause between them open AddDeviceActivity with testMode set.
        tapLogo(6);
        Activity adding = host.waitFor("AddDeviceActivity", 5000);
        assertTrue(adding.getIntent().getBooleanExtra("testMode", false));
    }

    private void tapLogo(int times) {
        for (int i = 0; i < times; i++) {
            // performClick calls the logo's click listener directly, with no pause between taps.
            host.reachable(host.find("iv_logo")).performClick();
        }
    }
}
