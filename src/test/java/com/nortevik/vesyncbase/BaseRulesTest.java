package com.nortevik.vesyncbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.nortevik.vesyncbase.base.SingleLiveEvent;
import com.nortevik.vesyncbase.repository.RepositoryFactory;
import com.nortevik.vesyncbase.repository.base.BaseRepository;
import com.nortevik.vesyncbase.repository.session.AccountSessionManager;
import com.nortevik.vesyncbase.repository.session.DeviceSessionManager;
import com.nortevik.vesyncbase.utils.StringExtKt;
import com.nortevik.vesyncbase.widget.dialog.GlobalLoadingDialog;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Rules of the shared base that the account, device and firmware jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Test
    public void md5IsTheHexDigestTheCloudCompares() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StringExtKt.md5("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", StringExtKt.md5(""));
    }

    @Test
    public void phoneNumbersFollowTheDialingCode() {
        assertTrue(StringExtKt.checkPhoneNumberValid("+86", "13800000001"));
        assertFalse(StringExtKt.checkPhoneNumberValid("+86", "23800000001"));   // mainland numbers start with 1
        assertFalse(StringExtKt.checkPhoneNumberValid("+86", "1380000000"));    // too short
        assertFalse(StringExtKt.checkPhoneNumberValid("+86", "1380000000a"));
        assertTrue(StringExtKt.checkPhoneNumberValid("+852", "91234567"));
        assertFalse(StringExtKt.checkPhoneNumberValid("+852", "912345678"));
        assertFalse(StringExtKt.checkPhoneNumberValid("+86", ""));
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        assertTrue(StringExtKt.compareVersion("2.10.0", "2.9.1") > 0);
        assertTrue(StringExtKt.compareVersion("1.0", "1.0.1") < 0);
        assertEquals(0, StringExtKt.compareVersion("1.2", "1.2.0"));
    }

    @Test
    public void singleLiveEventDeliversEachValueOnce() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        event.observe(owner, seen::add);
        event.setValue("a");
        event.call();
        assertEquals(java.util.Arrays.asList("a", null), seen);
        // a second observer attached later gets no redelivery of the last value
        List<String> late = new ArrayList<>();
        event.observe(owner, late::add);
        assertEquals(Collections.emptyList(), late);
    }

    public static class CountingRepository extends BaseRepository {
        int cleaned;
        @Override public void onClean() { cleaned++; }
    }

    @Test
    public void repositoriesLiveAsLongAsTheirSession() {
        CountingRepository app = RepositoryFactory.createByAppSession(CountingRepository.class);
        assertSame(app, RepositoryFactory.createByAppSession(CountingRepository.class));

        CountingRepository account = RepositoryFactory.createByAccountSession(CountingRepository.class);
        assertNotSame(app, account);
        AccountSessionManager.INSTANCE.createNewSession("someone-else");
        assertEquals(1, account.cleaned);
        assertNotSame(account, RepositoryFactory.createByAccountSession(CountingRepository.class));

        CountingRepository device = RepositoryFactory.createByDeviceSession("cid-1", CountingRepository.class);
        assertSame(device, RepositoryFactory.createByDeviceSession("cid-1", CountingRepository.class));
        assertNotSame(device, RepositoryFactory.createByDeviceSession("cid-2", CountingRepository.class));
        DeviceSessionManager.INSTANCE.handleDeviceList(Collections.emptyList());
        assertEquals(1, device.cleaned);
    }

    /**
     * A spinner set aside by a prompt waits below it; shown again by the program meanwhile, it waits
     * there twice. Dismissed when the loading ends, it leaves no copy behind and the prompt keeps its
     * window: once the prompt is closed, nothing shows.
     */
    @Test
    public void aDismissedDialogLeavesNoCopyInTheQueue() {
        new Host(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GlobalLoadingDialog loading = GlobalLoadingDialog.Companion.init(activity.getSupportFragmentManager());
        GlobalLoadingDialog prompt = GlobalLoadingDialog.Companion.init(activity.getSupportFragmentManager());
        loading.show();
        frames();
        prompt.show();
        frames();
        loading.show();
        frames();
        assertTrue(showing(prompt));
        android.app.Dialog window = prompt.getDialog();

        loading.dismiss();
        frames();
        assertSame("the prompt keeps its window", window, prompt.getDialog());
        prompt.dismiss();
        frames();
        assertFalse("the spinner's copies went with it", showing(loading));
        assertFalse(showing(prompt));
    }

    /** Runs the main looper with its clock, so that frames come. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean showing(GlobalLoadingDialog dialog) {
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }
}
