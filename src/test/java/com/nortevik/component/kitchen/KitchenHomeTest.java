package com.nortevik.component.kitchen;

import static org.junit.Assert.assertTrue;

import com.nortevik.component.kitchen.ui.common.KitchenHomeActivity;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KitchenHomeTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Test
    public void opensAirFryerHome() {
        KitchenFlow k = KitchenFlow.openDevice("13800000801", KitchenFlow.CS158);
        assertTrue(k.front() instanceof KitchenHomeActivity);
    }
}
