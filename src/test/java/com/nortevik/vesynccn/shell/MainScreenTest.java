package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.vesyncbase.widget.tablayout.AnimTabLayout;
import com.nortevik.vesynccn.Host;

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
        Wait.freshApp();
        host = new Host(null);
    }

    @After
    public void close() {
        Wait.closeAll(host);
    }

    /** Taps the tab at this position of the bottom bar. */
    static void tab(Host host, int position) {
        AnimTabLayout tabs = (AnimTabLayout) host.find("main_tab_layout");
        ((View) tabs.getTitleView(position).getParent()).performClick();
        host.settle(2000);
    }

    /** Signs in, starts the app and waits for the main screen. */
    static Activity main(Host host, String phone) {
        Host.signIn(phone);
        host.launch();
        return Wait.forScreen(host, "MainActivity", 8000);
    }

    /** J5: tapping a message notification of an unknown kind opens the inbox. */
    @Test
    public void tappingNotificationOpensInbox() {
        main(host, "13800000303");
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(),
                new NotificationMessage("Welcome", "{\"msgType\":\"app:user:welcome\",\"traceId\":\"t1\",\"notifyTime\":0}"));
        Wait.forScreen(host, "InboxMainActivity", 5000);
    }

}
