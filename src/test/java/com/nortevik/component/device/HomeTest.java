/*
 * Checks the Home tab itself: devices grouped under room tabs, pull-to-refresh and past-the-end
 * pulls, the thirty-second periodic refresh, weather for a GPS fix, and opening a device. The room
 * setup calls HomeApi for the signed-in account and waits for its reply before the app is
 * launched, so the first load already shows the room. Timing is moved on by settling the host. In
 * the periodic test, RxJava's computation scheduler is replaced by a TestScheduler that the test
 * advances, and the default is restored in finally.
 */
package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.nortevik.vesyncbase.cloud.CloudGlobalConfig;
import com.nortevik.vesyncbase.cloud.api.home.AddOrUpdateRoomRequest;
import com.nortevik.vesyncbase.cloud.api.home.HomeApi;
import com.nortevik.vesynccn.Host;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The Home tab: devices by room, weather and address, opening a device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeTest {

    @BeforeClass
    public static void cloud() {
        // The returned cloud is not kept; each test reaches it again through Host.cloud().
        Host.cloud();
    }

    @Test
    public void devicesByRoomAndPullToRefresh() {
        String number = "13600000101";
        String fryer = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Kitchen fryer");
        Host.cloud().addDevice(number, "BT_KTE_VGK-R091S_CN", null, "Tea kettle");
        // openless gives a Phone without launching the app, used here only to read the home's
        // homeID.
        Phone probe = Phone.openless(number);
        // The HomeApi call below is made for this signed-in account.
        Host.signIn(number);
        // blockingFirst waits for the reply, so Kitchen holds the fryer before the app is opened.
        new HomeApi(CloudGlobalConfig.INSTANCE.getGlobalParamProvider()).addOrUpdateRoom(new AddOrUpdateRoomRequest(
                probe.home().get("homeID").getAsInt(), null, "Kitchen", Collections.singletonList(fryer), null)).blockingFirst();

        Phone phone = Phone.open(number);
        assertTrue(phone.shows("All devices"));
        assertTrue(phone.shows("Kitchen"));
        assertTrue(phone.shows("Kitchen fryer"));
        assertTrue(phone.shows("Tea kettle"));
        // Kitchen's tab must still list the fryer, which was put in that room.
        phone.tap("Kitchen");
        assertTrue(phone.shows("Kitchen fryer"));

        // A device added elsewhere shows after the user pulls the list down.
        Host.cloud().addDevice(number, "VS_BT_SCL_ESF551_CN", null, "Bathroom scale");
        // The scale is in the cloud but not yet in the list, because no refresh has run.
        assertFalse(phone.shows("Bathroom scale"));
        // The user pushes the list past its end: Home pages nothing, so no load starts and the pull still works.
        ((SmartRefreshLayout) phone.host.find("refresh_layout")).autoLoadMore();
        phone.host.settle(3000);
        ((SmartRefreshLayout) phone.host.find("refresh_layout")).autoRefresh();
        phone.host.settle(4000);
        // Kitchen's tab is still selected from earlier, so the test switches back to All devices
        // to find the scale.
        phone.tap("All devices");
        assertTrue(phone.shows("Bathroom scale"));
        // A translation of 0 means the content returned to its place after the refresh ended.
        assertEquals(0f, phone.host.find("main_content").getTranslationY(), 0f);

        // The user pulls again and leaves Home while the list is held down.
        ((SmartRefreshLayout) phone.host.find("refresh_layout")).autoRefresh();
        phone.host.settle(300);
        // With only 300 ms settled, the refresh is still running and the content is still pulled
        // down.
        assertTrue(phone.host.find("main_content").getTranslationY() > 0);
        phone.host.closeAll();
    }

    @Test
    public void theListRefreshesEveryThirtySeconds() {
        String number = "13600000104";
        Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer T");
        // The clock of the timers (the launcher's pause, the periodic refresh), moved by the test.
        TestScheduler clock = new TestScheduler();
        // The handler is swapped before Phone.open, so the timers created at launch run on the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Phone phone = Phone.open(number);
            // Three seconds take the launcher past its pause to the next screen.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            phone.host.settle(3000);
            if ("AppUpgradeActivity".equals(phone.front().getClass().getSimpleName())) {
                phone.front().finish();
                phone.host.settle(2000);
            }
            assertEquals("MainActivity", phone.front().getClass().getSimpleName());
            Host.cloud().addDevice(number, "BT_KTE_VGK-R091S_CN", null, "Kettle T");
            // After 29 seconds on Home, the periodic refresh has not yet fired.
            clock.advanceTimeBy(29, TimeUnit.SECONDS);
            phone.host.settle(2000);
            assertFalse(phone.shows("Kettle T"));
            // One more second makes 30, and the refresh that follows brings in the kettle.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            phone.host.settle(3000);
            assertTrue(phone.shows("Kettle T"));
        } finally {
            // Restoring the default scheduler keeps the test clock from stalling the timers of
            // later tests.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void weatherForTheLocatedAddress() {
        Context app = RuntimeEnvironment.getApplication();
        // Permission and providers are set before the app opens, so Home can locate as soon as it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Phone phone = Phone.open("13600000102");
        // "--" is shown before any location fix has arrived.
        assertEquals("--", ((TextView) phone.host.find("tv_outer_temperature")).getText().toString());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.93);
        here.setLongitude(116.42);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        // This leaves time for the fix to be resolved to an address, and for the weather for it to
        // load.
        phone.host.settle(4000);

        assertEquals("Dongcheng District", phone.home().get("county").getAsString());
        // The temperature and air quality shown are those the app received for the located
        // address.
        assertEquals("18", ((TextView) phone.host.find("tv_outer_temperature")).getText().toString());
        assertEquals("Moderate", ((TextView) phone.host.find("tv_outer_air_quality")).getText().toString());
    }

    @Test
    public void tappingADeviceOpensItsPage() {
        String number = "13600000103";
        Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer one");
        Phone phone = Phone.open(number);
        phone.tap("Fryer one");
        // A device tile opens the page named here, not a generic device screen.
        assertEquals("KitchenHomeActivity", phone.front().getClass().getSimpleName());
    }
}
