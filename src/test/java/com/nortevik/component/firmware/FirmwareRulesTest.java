package com.nortevik.component.firmware;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.nortevik.vesyncbase.bypass.api.common.CommonDeviceApi;
import com.nortevik.vesyncbase.bypass.api.common.UpdateRequest;
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the update prompt and the Wi-Fi update rest on, and their error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FirmwareRulesTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeAll() {
        Screens.closeAll();
    }

    /** Level 21 (V3Pro): the offer on opening the fryer's home comes on the first visit of the day only. */
    @Test
    public void majorUpdateOfferedOncePerDay() {
        Host host = FirmwareUpdateTest.openFryer("13900001301", "VS_WFON_AFR_V3PRO_CN");
        assertNotNull(host.text("A new firmware version is available"));
        host.tap("btn_firmware_cancel");
        host.current().finish();
        host.waitFor("MainActivity", 5000);
        host.tapText("Fryer");
        host.waitFor("KitchenHomeActivity", 5000);
        assertNull(host.text("A new firmware version is available"));
    }

    /** A device that already runs the offered version (updated from another phone) counts as done. */
    @Test
    public void alreadyLatestCountsAsDone() {
        String phone = "13900001303";
        Host host = FirmwareUpdateTest.openFryer(phone, "WF_AFR_CS158_CN");
        host.tap("btn_firmware_update");
        host.waitFor("UpdateFirmwareActivity", 5000);
        String cid = FirmwareUpdateTest.cid(phone);
        new CommonDeviceApi(CloudGlobalConfig.INSTANCE.getGlobalParamProvider())
                .updateFirmware(cid, new UpdateRequest("1.0.3", "mainFw", "", 3)).blockingFirst();
        Host.cloud().advanceClock(20);
        host.tap("btn_firmware_update");
        host.until("update complete", () -> host.text("Update complete") != null, 10000);
    }
}
