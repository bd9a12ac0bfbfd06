package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After some starts the app asks for a rating; a good one goes to the market, a poor one to feedback. */
@RunWith(RobolectricTestRunner.class)
public class ReviewGuideTest {

    private Host host;

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Before
    public void app() {
        host = new Host(null);
        // four earlier starts of the app: this one is the fifth
        RuntimeEnvironment.getApplication().getSharedPreferences("review_guide", Context.MODE_PRIVATE)
                .edit().putInt("usage_count", 4).commit();
    }

    @After
    public void close() {
        host.closeAll();
    }

    private void rate(String phone, int stars) {
        MainScreenTest.main(host, phone);
        LottieAnimationView[] row = new LottieAnimationView[5];
        host.until("the guide's five stars drawn", () -> {
            for (int i = 0; i < 5; i++) {
                row[i] = (LottieAnimationView) host.find("lav_rating" + (i + 1));
                if (row[i] == null || row[i].getComposition() == null) return false;
            }
            return true;
        }, 8000);
        host.click("lav_rating" + stars);
        // before the guide closed, the stars up to the chosen one were lit and the others not
        for (int i = 0; i < 5; i++) assertEquals("star " + (i + 1) + " lit", i < stars, row[i].getProgress() > 0f);
    }

    @Test
    public void fiveStarsGoToMarket() {
        rate("13700000701", 5);
        assertEquals("market://details?id=com.nortevik.vesynccn",
                String.valueOf(host.outsideIntents().get(host.outsideIntents().size() - 1).getData()));
        String state = Host.cloud().accountState("13700000701");
        assertTrue(state, state.contains("\"kind\":\"rateApp\"") && state.contains("\"star\":5"));
        // the loading spinner over Home is gone too
        assertTrue(host.noDialog());
    }

    @Test
    public void twoStarsShowTheFeedbackGuide() {
        rate("13700000702", 2);
        assertNotNull(host.find("goto_feedback"));
    }
}
