package com.nortevik.vesynccn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The start (README "Start"): runs the program as the phone's system would, from the launcher
 * icon, and saves a PNG of each screen it shows under target/screens/. The user's taps are given
 * as resource id names in -Dstart.clicks=id1,id2,...; each is tapped once shown (within 10 s).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Test
    public void run() {
        Host host = new Host(new File("target/screens"));
        host.launch();
        for (String click : System.getProperty("start.clicks", "").split(",")) {
            String id = click.trim();
            if (id.isEmpty()) continue;
            // the user taps a view once it is shown (the upgrade offer comes a second after the cloud's answer)
            long end = System.currentTimeMillis() + 10000;
            while ((host.find(id) == null || !host.find(id).isShown()) && System.currentTimeMillis() < end) host.settle(500);
            host.click(id);
        }
        host.settle(3000);
    }
}
