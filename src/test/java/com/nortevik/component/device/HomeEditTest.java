/*
 * Drives the Home tab's long-press edit mode on a 360x740dp screen and checks each edit against
 * the account state that Host.cloud() holds afterwards. Each test adds devices to its own account,
 * opens the app with Phone.open, enters edit mode by long-pressing a device name, and then clicks
 * views by id or taps them by their text. Reordering calls the shown page's drag callback directly
 * instead of sending touch events. The delete test swaps RxJava's io scheduler for one that runs
 * work at once, and restores the default in a finally block.
 */
package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.device.home.DeviceFragment;
import com.nortevik.vesynccn.Host;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Edit mode of the Home tab (long press): reorder, move, rename, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeEditTest {

    @BeforeClass
    public static void cloud() {
        // The returned cloud is not kept; the tests reach it again through later Host.cloud()
        // calls.
        Host.cloud();
    }

    @Test
    public void dragReordersDevices() {
        // Each test uses its own account number, so devices added here never show in another
        // test's account.
        String number = "13600000201";
        String first = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer A");
        String second = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer B");
        Phone phone = Phone.open(number);
        // The weights are read before the drag; only their order matters, not their values.
        int a = phone.device(first).get("deviceSortWeightAtHome").getAsInt();
        int b = phone.device(second).get("deviceSortWeightAtHome").getAsInt();
        phone.longPress("Fryer A");
        // The drag the user makes: the touch helper moves the pressed tile over the other one.
        DeviceFragment page = shownDevicePage(phone);
        // shownDevicePage returns only a resumed DeviceFragment, so this is the list the user sees
        // now.
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // This swaps whichever tiles sit at adapter positions 0 and 1, so the test does not depend
        // on which fryer was listed first.
        page.getDraggableCallback().onMove(list, list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(1));
        // The weights below are read only after edit mode is closed with this click.
        phone.click("tv_select_done");

        // The check works whichever way the weights sort. With a=2 and b=1, aFirstBefore is true,
        // so after the swap A's weight must no longer be above B's.
        boolean aFirstBefore = a > b;
        boolean aFirstNow = phone.device(first).get("deviceSortWeightAtHome").getAsInt()
                > phone.device(second).get("deviceSortWeightAtHome").getAsInt();
        assertEquals(!aFirstBefore, aFirstNow);
    }

    @Test
    public void moveToANewRoom() {
        String number = "13600000202";
        String cid = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer M");
        Phone phone = Phone.open(number);
        phone.longPress("Fryer M");
        phone.click("tv_move");
        assertEquals("MoveDeviceActivity", phone.front().getClass().getSimpleName());
        phone.tap("Add room");
        phone.type("et_enter", "Pantry");
        phone.click("pos_btn");
        phone.click("tv_right");
        // roomId gives -1 when no room has the name, so a room that was never created makes this
        // check fail.
        assertEquals(phone.roomId("Pantry"), phone.device(cid).get("roomID").getAsInt());
        assertTrue(phone.shows("Pantry"));
    }

    @Test
    public void renameRejectsABlankName() {
        String number = "13600000203";
        String cid = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer R");
        Phone phone = Phone.open(number);
        phone.longPress("Fryer R");
        phone.click("tv_rename");
        // The new name is only spaces, and the cloud must keep the old name.
        phone.type("et_enter", "   ");
        phone.click("pos_btn");
        assertEquals("Fryer R", phone.device(cid).get("deviceName").getAsString());

        // Edit mode is still on, so tv_rename is clicked again without a second long press.
        phone.click("tv_rename");
        phone.type("et_enter", "Party fryer");
        phone.click("pos_btn");
        assertEquals("Party fryer", phone.device(cid).get("deviceName").getAsString());
        assertTrue(phone.shows("Party fryer"));
    }

    @Test
    public void deleteAfterConfirming() {
        String number = "13600000204";
        String cid = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer D");
        // A kettle (Bluetooth, MAC = cid): the app sends it its delete command and disconnects it.
        String kettle = Host.cloud().addDevice(number, "BT_KTE_VGK-R091S_CN", "C0:11:22:33:52:04", "Kettle D");
        Phone phone = Phone.open(number);
        // The kettle's tile may take a while to appear. Waiting past 10 s is not a failure, and
        // longPress below then fails with the reason.
        phone.waitUntil(() -> phone.shows("Kettle D"), 10000);
        phone.longPress("Kettle D");
        phone.click("tv_delete");
        // The cloud calls run at once, so the refreshed list comes before the delete's end (as it
        // does when the kettle's delete command and disconnect take their time).
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(Runnable::run));
        try {
            phone.click("pos_btn");
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // device returns null when no device in the account has that cid.
        assertNull(phone.device(kettle));
        assertFalse(phone.shows("Kettle D"));

        // This second delete runs on the default schedulers.
        phone.longPress("Fryer D");
        phone.click("tv_delete");
        phone.click("pos_btn");
        assertNull(phone.device(cid));
        assertTrue(!phone.shows("Fryer D"));
        // After both deletes, no confirmation or progress dialog may be left open.
        assertTrue(phone.host.noDialog());
    }

    /**
     * Searches two levels deep: the front activity's fragments, then each one's child fragments.
     * It fails with a ClassCastException if the front activity is not a FragmentActivity, and with
     * an AssertionError if no resumed DeviceFragment is found.
     */
    private static DeviceFragment shownDevicePage(Phone phone) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) phone.front()).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DeviceFragment && c.isResumed()) return (DeviceFragment) c;
            }
        }
        throw new AssertionError("no device page shown");
    }
}
