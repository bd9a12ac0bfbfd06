/*
 * Exercises the home-management screen that opens from the home name on the Home tab. It covers
 * renaming the home, setting its address from a list or from a GPS fix, adding, renaming, deleting
 * and reordering rooms, and rebuilding the screen in edit mode. Rooms that a test needs are put in
 * place with Phone.room before manager() launches the app, so the screen's first load already has
 * them. Results are read back from Phone.home(), looked up by room name through roomId or weight,
 * and checked against the text on screen. Location tests grant permission and enable providers on
 * Robolectric's shadows before the address screen is opened.
 */
package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortevik.component.device.homemanager.HomeManagerActivity;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** Home and room management, reached by tapping the home name on the Home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeManagerTest {

    @BeforeClass
    public static void cloud() {
        // The returned cloud is not kept; each test reaches it again through Host.cloud() or
        // Phone.
        Host.cloud();
    }

    /**
     * The assertion stops the test here if tapping the home name did not reach the manager, rather
     * than at some later click.
     */
    private static Phone manager(String number) {
        Phone phone = Phone.open(number);
        phone.click("tv_home_name");
        assertEquals("HomeManagerActivity", phone.front().getClass().getSimpleName());
        return phone;
    }

    @Test
    public void renameHomeNotToBlank() {
        Phone phone = manager("13600000301");
        // On this screen the same tv_home_name id opens the rename dialog.
        phone.click("tv_home_name");
        phone.type("et_enter", " ");
        phone.click("pos_btn");
        // A name that is a single space is refused, so the home keeps its name "My Home".
        assertEquals("My Home", phone.home().get("homeName").getAsString());

        phone.click("tv_home_name");
        phone.type("et_enter", "Beach house");
        phone.click("pos_btn");
        assertEquals("Beach house", phone.home().get("homeName").getAsString());
        assertTrue(phone.shows("Beach house"));
    }

    @Test
    public void addressByProvinceCityCounty() {
        // Permission and providers are set before the app opens, so the address screen finds
        // location allowed.
        grantLocation();
        Phone phone = manager("13600000302");
        phone.click("tv_home_address_view");
        Activity select = phone.front();
        assertEquals("SelectAddressActivity", select.getClass().getSimpleName());
        // There are three taps for province, city and county. "Beijing" is tapped twice because
        // both the province and the city carry that name.
        phone.tap("Beijing");
        phone.tap("Beijing");
        phone.tap("Chaoyang District");
        JsonObject home = phone.home();
        assertEquals("Beijing", home.get("province").getAsString());
        assertEquals("Chaoyang District", home.get("county").getAsString());
        // The three parts are shown run together with no separator.
        assertTrue(phone.shows("BeijingBeijingChaoyang District"));
    }

    @Test
    public void addRoomWithADevice() {
        String number = "13600000303";
        String cid = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer K");
        Phone phone = manager(number);
        phone.tap("Add room");
        Activity addRoom = phone.front();
        assertEquals("AddRoomActivity", addRoom.getClass().getSimpleName());
        // This taps one of the room names offered on the add-room screen.
        phone.tap("厨房");
        phone.tap("Fryer K");
        // tv_right saves the new room with the selected fryer and returns to the manager, which
        // the last assertion checks.
        phone.click("tv_right");
        assertEquals(phone.roomId("厨房"), phone.device(cid).get("roomID").getAsInt());
        assertEquals("HomeManagerActivity", phone.front().getClass().getSimpleName());
    }

    @Test
    public void editRoomRenamesAndMovesOut() {
        String number = "13600000304";
        String cid = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer E");
        // This puts the fryer in Kitchen through the API before the app opens.
        Phone.room(number, "Kitchen", cid);
        Phone phone = manager(number);
        phone.tap("Kitchen");
        assertEquals("RoomInfoActivity", phone.front().getClass().getSimpleName());
        phone.click("cl_room_name");
        phone.type("et_enter", "Galley");
        phone.click("pos_btn");
        // Tapping the fryer in the room's info deselects it, so saving moves it out of the room.
        phone.tap("Fryer E");
        phone.click("tv_right");
        // roomId is -1 when no room has the name, so a positive id shows that the rename reached
        // the cloud.
        assertTrue(phone.roomId("Galley") > 0);
        // A roomID of 0 is what the cloud holds for a device in no room.
        assertEquals(0, phone.device(cid).get("roomID").getAsInt());
    }

    @Test
    public void roomNameMustBeNewAndNotBlank() {
        String number = "13600000308";
        String a = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer N1");
        String b = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer N2");
        Phone.room(number, "Kitchen", a);
        Phone.room(number, "Den", b);
        Phone phone = manager(number);
        phone.tap("Kitchen");
        phone.click("cl_room_name");
        phone.type("et_enter", "Den");
        phone.click("pos_btn");
        // A name in use keeps the dialog open for a correction; a blank one closes it unchanged.
        assertNotNull(phone.host.find("et_enter"));
        phone.type("et_enter", "  ");
        phone.click("pos_btn");
        // find returns null once the dialog, and its et_enter field, is gone.
        assertNull(phone.host.find("et_enter"));
        // The blank entry left the room's name unchanged.
        assertTrue(phone.shows("Kitchen"));
    }

    @Test
    public void aDefaultRoomNameInUseGetsANumber() {
        String number = "13600000309";
        String a = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer Q1");
        String b = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer Q2");
        Phone.room(number, "厨房", a);
        Phone phone = manager(number);
        phone.tap("Add room");
        phone.tap("厨房");
        // The offered name is already used by a's room, so the screen offers it with a 2 appended.
        assertTrue(phone.shows("厨房2"));
        phone.tap("Fryer Q2");
        phone.click("tv_right");
        assertEquals(phone.roomId("厨房2"), phone.device(b).get("roomID").getAsInt());
        // The room that held the name before still keeps device a.
        assertEquals(phone.roomId("厨房"), phone.device(a).get("roomID").getAsInt());
    }

    @Test
    public void deleteRoomWithDevicesAfterConfirming() {
        String number = "13600000305";
        String cid = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer X");
        Phone.room(number, "Attic", cid);
        Phone phone = manager(number);
        phone.click("tv_edit");
        // There is only one room here, so the single iv_delete belongs to Attic.
        phone.click("iv_delete");
        phone.click("pos_btn");
        // -1 means no room named Attic is left.
        assertEquals(-1, phone.roomId("Attic"));
        // The room's device is not deleted; it only drops back to roomID 0.
        assertEquals(0, phone.device(cid).get("roomID").getAsInt());
        assertTrue(phone.host.noDialog());
    }

    @Test
    public void dragReordersRooms() throws Exception {
        String number = "13600000306";
        String a = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer 1");
        String b = Host.cloud().addDevice(number, "WF_AFR_CS158_CN", null, "Fryer 2");
        Phone.room(number, "Den", a);
        Phone.room(number, "Hall", b);
        Phone phone = manager(number);
        phone.click("tv_edit");
        // The drag the user makes: the touch helper moves the first room over the second.
        HomeManagerActivity activity = (HomeManagerActivity) phone.front();
        // ItemTouchHelper keeps its callback in a private field named mCallback, so the test reads
        // it by reflection to call onMove as a drag would. A change to that field name breaks this
        // test.
        java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((ItemTouchHelper.Callback) callback.get(activity.getItemTouchHelper())).onMove(list,
                list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        // The second click on tv_edit leaves edit mode. The weights are read from the cloud only
        // after it.
        phone.click("tv_edit");
        // After the move, the test expects Hall's sortWeight to be below Den's.
        assertTrue(weight(phone, "Hall") < weight(phone, "Den"));
    }

    @Test
    public void addressLocatedByGps() {
        grantLocation();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Phone phone = manager("13600000307");
        phone.click("tv_home_address_view");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.92);
        here.setLongitude(116.36);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        // This gives the app time to take the fix and resolve it to an address before
        // tv_local_address is tapped.
        phone.host.settle(3000);
        phone.click("tv_local_address");
        // The county stored here comes from the located address, not from a list tap.
        assertEquals("Xicheng District", phone.home().get("county").getAsString());
    }

    /** The screen is recreated (the phone turns) while editing: the header still shows the home, and Edit works. */
    @Test
    public void headerAfterTheScreenIsRecreated() {
        Phone phone = manager("13600000310");
        phone.click("tv_edit");
        // The activity is rebuilt while edit mode is on.
        phone.front().recreate();
        // the new window is drawn as it comes (Host pauses the frames; the recreation waits for its first one)
        ShadowChoreographer.setPaused(false);
        try {
            // Idling the main looper runs the pending recreation while frames are allowed.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Frames are paused again in finally, because the host expects them paused for the
            // rest of the test.
            ShadowChoreographer.setPaused(true);
        }
        phone.host.settle(2000);
        assertEquals("My Home", text(phone, "tv_home_name"));
        // "--" is what the header shows for a home with no address set.
        assertEquals("--", text(phone, "tv_home_address"));
        // Edit mode does not survive the recreation; the button is back to Edit, and one click
        // turns it into Done.
        assertEquals("Edit", text(phone, "tv_edit"));
        phone.click("tv_edit");
        assertEquals("Done", text(phone, "tv_edit"));
    }

    private static String text(Phone phone, String id) {
        // host.find returns null for an absent id, so a missing view fails here with a
        // NullPointerException.
        return ((TextView) phone.host.find(id)).getText().toString();
    }

    /**
     * This grants fine and coarse location and enables both GPS and network providers. It must run
     * before the screen that asks for location starts.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * This is a linear search by roomName that skips room entries with no name. Unlike roomId,
     * which returns -1, it throws when the room is missing, because a sort weight has no sensible
     * default.
     */
    private static int weight(Phone phone, String room) {
        for (com.google.gson.JsonElement e : phone.home().getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("roomName") && room.equals(r.get("roomName").getAsString())) return r.get("sortWeight").getAsInt();
        }
        throw new AssertionError("no room " + room);
    }
}
