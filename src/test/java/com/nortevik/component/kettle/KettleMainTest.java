package com.nortevik.component.kettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs F1-F5 on the kettle's main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KettleMainTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    /** F1: the kettle opens from Home, checks the account binding and shows the live status. */
    @Test
    public void opensKettleAndShowsItsStatus() {
        KettleFlow k = KettleFlow.open("13810000101", "C0:10:00:00:01:01");

        assertEquals("25", k.textOf("homeCurrentTemp").toString());
        assertEquals("Standby", k.textOf("homeTvStatus").toString());
        // the firmware version read from the kettle reached the cloud
        assertEquals("1.0.5", k.device().getAsJsonObject("firmware").get("mainFw").getAsString());
    }
}
