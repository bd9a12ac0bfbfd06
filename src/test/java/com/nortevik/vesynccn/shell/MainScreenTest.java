package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.vesyncbase.widget.tablayout.AnimTabLayout;
import com.nortevik.vesynccn.Host;
import com.nortevik.vesynccn.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** The main screen: its tabs, the Me page, and what a push notification does. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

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

    /** Taps the tab at this position of the bottom bar. */
    static void tab(Host host, int position) {
        AnimTabLayout tabs = tabs(host);
        host.tap((View) tabs.getTitleView(position).getParent());
    }

    /** The bottom bar (the home page has a tab strip of the same id). */
    static AnimTabLayout tabs(Host host) {
        return ((MainActivity) host.current()).getBinding().mainTabLayout;
    }

    /** Whether the screen's PNG shows the bar's icon at this position in colour (selected), not grey. */
    static boolean drawnSelected(Host host, int position) {
        int c = host.drawnAt(tabs(host).getIconView(position));
        return Color.red(c) != Color.blue(c);
    }

    /** Signs in, starts the app and waits for the main screen. */
    static Activity main(Host host, String phone) {
        Host.signIn(phone);
        host.launch();
        return host.waitFor("MainActivity", 8000);
    }

    /** The three tabs switch the pages; Me shows the account's nickname. */
    @Test
    public void tabsSwitchPagesAndMeShowsAccount() {
        main(host, "13700000301");
        ViewPager2 pager = (ViewPager2) host.find("vp_content");
        assertEquals(0, pager.getCurrentItem());
        assertTrue("Home's icon drawn selected", drawnSelected(host, 0));
        tab(host, 1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue("Discover's icon drawn selected", drawnSelected(host, 1) && !drawnSelected(host, 0));
        tab(host, 2);
        assertEquals(2, pager.getCurrentItem());
        TextView nick = (TextView) host.find("tv_nick_name");
        assertTrue("nickname shown: " + nick.getText(), nick.getText().length() > 0);
        tab(host, 0);
        assertEquals(0, pager.getCurrentItem());
    }

    /** An arriving push lights the red dot on Me, on the tab and on the message icon. */
    @Test
    public void newMessageLightsRedDotOnMe() {
        main(host, "13700000302");
        AnimTabLayout tabs = tabs(host);
        View badge = ((ViewGroup) tabs.getIconView(2).getParent()).getChildAt(1);
        assertEquals(View.GONE, badge.getVisibility());
        JPushInterface.deliverNotificationArrived(RuntimeEnvironment.getApplication(),
                new NotificationMessage("Cooking finished", "{\"msgType\":\"ska:device:cookFinished\"}"));
        host.settle(2000);
        assertEquals(View.VISIBLE, badge.getVisibility());
        tab(host, 2);
        assertEquals(View.VISIBLE, host.find("v_message_red_dot").getVisibility());
    }

    /** Tapping a message notification of an unknown kind opens the inbox. */
    @Test
    public void tappingNotificationOpensInbox() {
        main(host, "13700000303");
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(),
                new NotificationMessage("Welcome", "{\"msgType\":\"app:user:welcome\",\"traceId\":\"t1\",\"notifyTime\":0}"));
        host.waitFor("InboxMainActivity", 5000);
    }

    /** Tapping a "cooking finished" notification opens that fryer's page. */
    @Test
    public void tappingCookNotificationOpensDevice() {
        String cid = Host.cloud().addDevice("13700000304", "WF_AFR_CS158_CN", null, "Fryer");
        main(host, "13700000304");
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(),
                new NotificationMessage("Fryer", "{\"msgType\":\"ska:device:cookFinished\",\"traceId\":\"t2\","
                        + "\"notifyTime\":0,\"extension\":{\"cid\":\"" + cid + "\"}}"));
        host.waitFor("KitchenHomeActivity", 8000);
    }

    /** A "cooking finished" notification of a device no longer in the account leaves the user on the main screen. */
    @Test
    public void notificationOfRemovedDeviceStaysOnMain() {
        main(host, "13700000306");
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(),
                new NotificationMessage("Fryer", "{\"msgType\":\"ska:device:cookFinished\",\"traceId\":\"t4\","
                        + "\"notifyTime\":0,\"extension\":{\"cid\":\"removed-fryer\"}}"));
        host.settle(3000);
        assertEquals("MainActivity", host.current().getClass().getSimpleName());
    }

    /** Tapping a weighing reminder starts the app again and opens the scale. */
    @Test
    public void tappingWeighingReminderOpensScale() {
        String mac = "C0:FF:EE:00:03:05";
        standin.ble.BleDevices.install();
        standin.ble.BleDevices.scale(mac);
        Host.cloud().addDevice("13700000305", "VS_BT_SCL_ESF551_CN", mac, "Scale");
        main(host, "13700000305");
        host.closeAll();   // the user left the app; its process still runs
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(),
                new NotificationMessage("Scale", "{\"msgType\":\"FitnessScale:user:weighingReminder\",\"traceId\":\"t3\","
                        + "\"notifyTime\":0,\"extension\":{\"cid\":\"" + mac + "\"}}"));
        // the scale's screen, or on its first opening the scale's guide that comes over it
        host.until("the scale opened", () -> String.valueOf(host.current()).contains(".healthy.device.bodyscale.ui."), 10000);
    }
}
