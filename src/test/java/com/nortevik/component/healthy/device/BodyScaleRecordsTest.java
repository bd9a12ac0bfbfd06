/*
 * Checks what the body-scale app does with a saved weighing: the explained index, the trend
 * graphs, the history with its detail and delete, export to a CSV file, and the tip after a fast
 * change. Every test first calls weighed(), which leaves one 72.4 kg reading on the scale's screen
 * and in the cloud. Each test then taps its way from there and checks the activity reached, the
 * views, the weights stored for the phone, or the share intent sent out of the app. Phone numbers
 * and scale addresses differ per test, so records never mix.
 */
package com.nortevik.component.healthy.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.healthy.device.bodyscale.ui.graphs.CalendarSelectActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.DataGraphsActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.guide.WhyWeightChangeQuicklyActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.weight.WeightDetailActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.weight.WeightHistoryActivity;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import standin.ble.Scale;

/** The body-scale jobs on saved records: indices, trends, history, export. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BodyScaleRecordsTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        ScaleHost.closeAll();
    }

    /** The scale's screen after one weighing of 72.4 kg. */
    private static Scale weighed(Host host, String phone, String mac) {
        Scale scale = ScaleHost.ready(host, phone, mac);
        // One step on the scale; the idle after it gives the screen time to take the steady
        // reading and save it before the caller goes on.
        scale.step(72.4, 500);
        ScaleHost.idle(host, 8000);
        return scale;
    }

    /** Tapping one body index of the result explains it. */
    @Test
    public void indexExplained() {
        Host host = ScaleHost.user();
        weighed(host, "13900001207", "C0:00:00:00:12:07");
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        // Takes the second laid-out row of the result's index list; its position, 1, is the page
        // the explanation should open on.
        View item = list.getChildAt(1);
        // The row's inner constraintLayout is found by its id name in the app's resources, and
        // tapping it opens the explanation dialog.
        host.tap(item.findViewById(item.getResources().getIdentifier("constraintLayout", "id", item.getContext().getPackageName())));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) host.find("viewPager");
        // Tapping row 1 opens the dialog's pager on page 1, the same index as the row.
        assertEquals(1, pages.getCurrentItem());
    }

    /** The trend graphs switch between day, week and month and show the selected point's value. */
    @Test
    public void trends() {
        Host host = ScaleHost.user();
        weighed(host, "13900001208", "C0:00:00:00:12:08");
        host.tap("cl_data_graph");
        assertEquals(DataGraphsActivity.class, host.current().getClass());
        host.tap("bt_week");
        // After switching to week and then month, the selected point still shows the one reading,
        // 72.4 kg, formatted with two decimals.
        host.tap("bt_month");
        // the label with the selected point's value shows over the graph
        assertNotNull(host.text("72.40 kg"));
    }

    /** The history lists the record, its detail opens and the record is deleted. */
    @Test
    public void historyDelete() {
        Host host = ScaleHost.user();
        weighed(host, "13900001210", "C0:00:00:00:12:10");
        host.tap("cl_data_graph");
        host.tap("right_icon");
        assertEquals(WeightHistoryActivity.class, host.current().getClass());
        RecyclerView list = (RecyclerView) host.find("rv_history_data");
        // The last laid-out row of the history is tapped to reach the detail of the single
        // weighing.
        host.tap(list.getChildAt(list.getChildCount() - 1));
        assertEquals(WeightDetailActivity.class, host.current().getClass());
        host.tap("right_icon");
        host.tapText("Delete");
        ScaleHost.idle(host, 3000);
        // After Delete and the idle, the cloud holds no weighing for this phone.
        assertEquals(0, ScaleHost.weights("13900001210").size());
    }

    /** History → export: today's records go out as a CSV file through the share sheet. */
    @Test
    public void exportRecords() throws Exception {
        Host host = ScaleHost.user();
        weighed(host, "13900001209", "C0:00:00:00:12:09");
        host.tap("cl_data_graph");
        host.tap("right_icon");
        // The first right icon opens the history from the graphs; the second, on the history
        // screen, opens the calendar to choose days for export.
        host.tap("right_icon");
        assertEquals(CalendarSelectActivity.class, host.current().getClass());
        RecyclerView months = (RecyclerView) host.find("rv_calendar");
        // The calendar's last item is taken as the month that holds today, and it must be laid out
        // for findViewByPosition to return it.
        View month = months.getLayoutManager().findViewByPosition(months.getAdapter().getItemCount() - 1);
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        View day = Host.findText(month, today);
        while (!day.hasOnClickListeners()) day = (View) day.getParent();
        host.tap(day);
        host.tap("tv_confirm");
        ScaleHost.idle(host, 3000);
        // The last intent sent out of the app is the chooser, and the ACTION_SEND it wraps carries
        // the file as EXTRA_STREAM.
        Intent chooser = host.outsideIntents().get(host.outsideIntents().size() - 1);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri csv = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = host.current().getContentResolver().openInputStream(csv)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The header and the one weighing of today.
            String[] rows = text.trim().split("\r\n");
            assertEquals(2, rows.length);
            assertTrue(rows[1].contains("72.40 kg"));
        }
    }

    /** A second weighing 1.2 kg off within minutes shows the tip, which opens the help page. */
    @Test
    public void weightChangedFast() {
        Host host = ScaleHost.user();
        Scale scale = weighed(host, "13900001215", "C0:00:00:00:12:15");
        // The second reading is 73.6 kg, 1.2 kg above the first 72.4 kg, and the idle after it
        // lets the screen show the fast-change tip.
        scale.step(73.6, 500);
        ScaleHost.idle(host, 8000);
        assertEquals(View.VISIBLE, host.find("cardView_tip").getVisibility());
        host.tap("cardView_tip");
        assertEquals(WhyWeightChangeQuicklyActivity.class, host.current().getClass());
    }
}
