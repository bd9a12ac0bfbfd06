package com.nortevik.vesynccn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README "Start"): runs the program as the phone's system would, from the launcher
 * icon, and saves a PNG of each screen it shows under target/screens/. The user's taps are given
 * as resource id names in -Dstart.clicks=id1,id2,...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        for (String id : System.getProperty("start.clicks", "").split(",")) {
            if (!id.trim().isEmpty()) host.click(id.trim());
        }
        host.settle(3000);
    }
}
