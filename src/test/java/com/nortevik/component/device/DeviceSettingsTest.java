/*
 * Robolectric tests of the kitchen device settings page for a CS158 fryer. Each test registers a
 * fryer under its own phone number and name in the cloud. It reaches KitchenSettingActivity
 * through settings(), which also checks the activity at each step. It then changes something from
 * there and checks the result in the cloud's device record and on screen. Renaming, the device
 * picture, device information, a launcher shortcut and deletion (including one already done from
 * elsewhere) are covered.
 */
package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.nortevik.vesyncbase.cloud.CloudGlobalConfig;
import com.nortevik.vesyncbase.cloud.api.device.DeviceV2Api;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The device settings page, reached from a device's own page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class DeviceSettingsTest {
    /**
     * Model code passed to addDevice for every fryer in this class.
     */
    private static final String CS158 = "WF_AFR_CS158_CN";

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    /** Home tab → the device's page → its settings icon. */
    private static Phone settings(String number, String deviceName) {
        Phone phone = Phone.open(number);
        phone.tap(deviceName);
        assertEquals("KitchenHomeActivity", phone.front().getClass().getSimpleName());
        // Prompts over the device page are closed first so they do not take the click on the
        // settings icon.
        phone.host.closePrompts();
        phone.click("toolbar_right_icon_container");
        assertEquals("KitchenSettingActivity", phone.front().getClass().getSimpleName());
        return phone;
    }

    /** The fryer is renamed from its kitchen settings, not to a blank name. */
    @Test
    public void renameNotToBlank() {
        String number = "13600000401";
        String cid = Host.cloud().addDevice(number, CS158, null, "Fryer S");
        Phone phone = settings(number, "Fryer S");
        Activity settings = phone.front();
        phone.tap("Device name");
        Activity rename = phone.front();
        assertEquals("ChangeDeviceNameActivity", rename.getClass().getSimpleName());

        // A name of only spaces must be refused: the rename screen stays in front and the cloud
        // name is unchanged.
        phone.type("et_device_name", "  ");
        phone.click("toolbar_right_icon_container");
        assertSame(rename, phone.front());
        assertEquals("Fryer S", phone.device(cid).get("deviceName").getAsString());

        phone.type("et_device_name", "Snack fryer");
        phone.click("toolbar_right_icon_container");
        assertEquals("Snack fryer", phone.device(cid).get("deviceName").getAsString());
        // Saving a valid name returns to the same settings activity instance, which must already
        // show the new name.
        assertSame(settings, phone.front());
        assertTrue(phone.shows("Snack fryer"));
    }

    @Test
    public void pictureFromTheGallery() throws Exception {
        // Storage permissions are granted up front so no permission prompt opens before the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String number = "13600000402";
        String cid = Host.cloud().addDevice(number, CS158, null, "Fryer P");
        // The picture URL is read before any change to prove later that it was replaced.
        String before = phone(number).device(cid).get("deviceImg").getAsString();
        Phone phone = settings(number, "Fryer P");
        Activity settings = phone.front();
        phone.tap("Device icon");
        phone.click("take_image_open_album");

        // The gallery the user picks a photo in.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 PNG in the cache directory serves as the photo picked in the gallery.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album choice must have started an ACTION_GET_CONTENT request from the settings
        // activity; its result is fed back with the photo's file URI.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Settling gives the upload and the cloud update time to finish before the record is read.
        phone.host.settle(4000);

        String after = phone.device(cid).get("deviceImg").getAsString();
        assertNotEquals(before, after);
        // The new picture URL starting with the cloud's base URL shows the photo was uploaded
        // there.
        assertTrue(after.startsWith(Host.cloud().baseUrl()));
    }

    @Test
    public void infoShowsTheNetworkAndFirmware() {
        String number = "13600000403";
        String cid = Host.cloud().addDevice(number, CS158, null, "Fryer I");
        // The cloud reports MAC, network and signal strength; the page must show -48 as "-48 dBm".
        Host.cloud().setDeviceNetwork(cid, "A4:CF:12:00:00:03", "HomeNet", -48);
        Phone phone = settings(number, "Fryer I");
        phone.tap("Device information");
        assertEquals("DeviceInfoActivity", phone.front().getClass().getSimpleName());
        assertEquals("A4:CF:12:00:00:03", text(phone, "device_info_tv_mac"));
        assertEquals("HomeNet", text(phone, "device_info_tv_wifi"));
        assertEquals("-48 dBm", text(phone, "device_info_tv_wifi_rssi"));
        assertEquals("1.0.2", text(phone, "device_info_tv_firmware_version"));
    }

    @Test
    public void launcherShortcutOpensTheDevice() {
        String number = "13600000404";
        Host.cloud().addDevice(number, CS158, null, "Fryer L");
        Phone phone = settings(number, "Fryer L");
        phone.tap("Add to home screen");
        List<ShortcutInfo> pinned = RuntimeEnvironment.getApplication()
                .getSystemService(ShortcutManager.class).getPinnedShortcuts();
        // Exactly one shortcut must be pinned, labelled with the device name.
        assertEquals(1, pinned.size());
        assertEquals("Fryer L", pinned.get(0).getShortLabel().toString());

        // The user taps the shortcut on the launcher.
        phone.host.launch(pinned.get(0).getIntent());
        phone.host.settle(4000);
        assertEquals("KitchenHomeActivity", phone.front().getClass().getSimpleName());
    }

    @Test
    public void deleteAfterConfirming() {
        String number = "13600000405";
        String cid = Host.cloud().addDevice(number, CS158, null, "Fryer Z");
        Phone phone = settings(number, "Fryer Z");
        phone.tap("Delete device");
        // Cancelling leaves the device in the cloud under its name.
        phone.click("neg_btn");
        assertEquals("Fryer Z", phone.device(cid).get("deviceName").getAsString());

        phone.tap("Delete device");
        phone.click("pos_btn");
        // After confirming, the cloud no longer has the device and the app is back on the Home tab
        // without it.
        assertNull(phone.device(cid));
        assertEquals("MainActivity", phone.front().getClass().getSimpleName());
        assertTrue(!phone.shows("Fryer Z"));
    }

    @Test
    public void deletingADeviceRemovedElsewhereEndsAsDeleted() {
        String number = "13600000406";
        String cid = Host.cloud().addDevice(number, CS158, null, "Fryer G");
        Phone phone = settings(number, "Fryer G");
        // Meanwhile the device is deleted from another phone of the account.
        new DeviceV2Api(CloudGlobalConfig.INSTANCE.getGlobalParamProvider()).deleteDevice(cid).blockingAwait();
        phone.tap("Delete device");
        phone.click("pos_btn");
        // Even with the device already deleted, confirming still ends on the Home tab without it.
        assertEquals("MainActivity", phone.front().getClass().getSimpleName());
        assertTrue(!phone.shows("Fryer G"));
    }

    private static Phone phone(String number) {
        // Used before settings() to read the device record ahead of the change.
        return Phone.openless(number);
    }

    private static String text(Phone phone, String id) {
        // The view under id is cast to TextView, so the id must name a text view.
        return ((android.widget.TextView) phone.host.find(id)).getText().toString();
    }
}
