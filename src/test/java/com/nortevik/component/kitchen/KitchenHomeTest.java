package com.nortevik.component.kitchen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The kitchen device home (E1) and settings (E16).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KitchenHomeTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        KitchenFlow.closeCurrent();
    }

    @Test
    public void homeShowsIntroOnceStatusAndRecipeTabs() {
        KitchenFlow k = KitchenFlow.open("13800000801", KitchenFlow.CS158);
        assertNotNull("feature intro on the first opening", k.host.find("cb_features_banner"));
        k.closePrompts();
        k.waitShown("view_status_standby", 15000);
        k.tap("Chicken");
        assertTrue(k.shows("Crispy Chicken Wings"));

        k.reopen();
        assertNull("no feature intro the second time", k.host.find("cb_features_banner"));
    }

    @Test
    public void settingsRenameTheDevice() {
        KitchenFlow k = KitchenFlow.openDevice("13800000805", KitchenFlow.CS158);
        k.click("toolbar_right_icon_container");
        k.waitFor("KitchenSettingActivity", 5000);
        k.tap("Device name");
        k.waitFor("ChangeDeviceNameActivity", 5000);
        ((EditText) k.host.find("et_device_name")).setText("Fryer by the window");
        k.click("toolbar_right_icon_container");
        k.waitUntil("the new name in the cloud",
                () -> "Fryer by the window".equals(k.device().get("deviceName").getAsString()), 8000);
        k.front().onBackPressed();
        k.waitFor("KitchenHomeActivity", 8000);
        k.waitUntil("the new name as the title", () -> k.shows("Fryer by the window"), 15000);
    }
}
