package com.nortevik.component.healthy.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.nortevik.component.healthy.device.bodyscale.ui.BodyScaleMainActivity;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The body-scale jobs (H1-H16), each reached from the launcher as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BodyScaleTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Test
    public void openScale() {
        ScaleHost.signInWithScale("13900001201", "C0:00:00:00:12:01");
        ScaleHost.completeProfile();
        Host host = new Host(new File("target/screens/healthy-h1"));
        Activity screen = ScaleHost.open(host);
        assertEquals(BodyScaleMainActivity.class, screen.getClass());
    }
}
