/*
 * Drives the account screens in Robolectric, going from Me to the account page and through its
 * edits, bindings and deletion, and signing out from settings. The Screens helpers tap and type on
 * the Host activity and wait for activities by class name, and each test then compares what the
 * page shows with the account state that Host.cloud() holds. The cloud is set up once for the
 * class and restored afterwards, so every test uses its own phone numbers to keep accounts apart.
 * Before each test the user is signed out; after it every screen is closed and the login openid
 * properties are cleared.
 */
package com.nortevik.component.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Layout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The account page under Me, and logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AccountTest {

    @BeforeClass
    public static void cloud() {
        // Runs once for the whole class, so accounts made by one test stay in the cloud for the
        // tests that follow.
        Screens.cloud();
    }

    @AfterClass
    public static void cloudAsBefore() {
        Screens.cloudAsBefore();
    }

    @Before
    public void signedOut() {
        Screens.signedOut();
    }

    @After
    public void closeAll() {
        Screens.closeAll();
        // These properties feed the WeChat and QQ openid used at sign-in. Clearing them keeps one
        // test's binding from carrying into the next.
        System.clearProperty("stub.wechat.openid");
        System.clearProperty("stub.qq.openid");
    }

    /** Logged in as this phone, the app opened, Me, then the account header. */
    private static Host accountPage(String phone) {
        // The sign-in and the SDK start must come before launch, so that MainActivity opens as it
        // would for a user who is already logged in.
        Host.signIn(phone);
        // what VCApplication does at start for a user who is logged in
        com.nortevik.vesynccn.utils.Util.INSTANCE.initSDK(RuntimeEnvironment.getApplication());
        Host host = Screens.host();
        host.launch();
        Screens.waitFor(host, "MainActivity", 8000);
        Screens.openMe(host);
        Screens.tap(host, "cl_header");
        Screens.waitFor(host, "AccountInfoActivity", 5000);
        return host;
    }

    private static JsonObject userInfo(String phone) {
        // Returns null when the cloud has no account for the number, which the deletion and
        // number-change tests check for directly.
        String state = Host.cloud().accountState(phone);
        assertNotNull("the cloud has an account for " + phone, state);
        return JsonParser.parseString(state).getAsJsonObject().getAsJsonObject("userInfo");
    }

    /** The page shows what the cloud holds for the account. */
    @Test
    public void profileShowsTheAccount() {
        Host host = accountPage("13800002011");
        assertEquals(userInfo("13800002011").get("nickName").getAsString(), Screens.text(host, "tv_nick_name"));
        // The number is shown with a country prefix, its first three and last four digits, and the
        // middle four replaced by asterisks.
        assertEquals("+86 138****2011", Screens.text(host, "tv_phone_number"));
        assertEquals(Screens.string(R.string.not_bind_text), Screens.text(host, "tv_bind_wechat"));
    }

    /** A picture from the album is cropped, uploaded and becomes the avatar. */
    @Test
    public void changeAvatarFromAlbum() throws IOException {
        Host host = accountPage("13800002012");
        // The page is captured before tapping because the album result has to be delivered to this
        // activity.
        Activity page = host.current();
        // Storage write permission is granted up front so that picking a picture does not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-photo.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        // A 120 by 80 picture filled with a single colour is written as a PNG to the cache
        // directory, where the result Uri can point to it.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screens.tap(host, "tv_user_avatar");
        Screens.tap(host, "take_image_open_album");
        Intent album = null;
        // Of the intents the app sent outside, the last one with ACTION_GET_CONTENT is kept as the
        // album request.
        for (Intent i : host.outsideIntents()) {
            if (Intent.ACTION_GET_CONTENT.equals(i.getAction())) album = i;
        }
        assertNotNull("the album is opened", album);
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The crop and upload finish while the app settles; the new avatar URL must then point at
        // the cloud and also be the one in the local account info.
        host.settle(5000);
        String avatar = userInfo("13800002012").get("avatarUrl").getAsString();
        assertTrue("uploaded: " + avatar, avatar.startsWith(Host.cloud().baseUrl()));
        assertEquals(avatar, Screens.account().getAccountInfo().getUserInfo().getAvatarUrl());
    }

    /**
     * A new nickname (up to 50 characters) is saved, shown on one line cut with an ellipsis
     * on the account page and on Me; an empty one is refused.
     */
    @Test
    public void editNickname() {
        Host host = accountPage("13800002013");
        Screens.tap(host, "tv_nick_name_view");
        Screens.waitFor(host, "NickNameActivity", 5000);
        // A name of only spaces counts as empty: the refusal toast shows and the nickname page
        // stays open.
        Screens.type(host, "et_nick_name", "   ");
        Screens.tap(host, "tv_right");
        assertEquals(Screens.string(com.nortevik.vesynccn.R.string.host_change_nick_name_not_empty), Screens.toast());
        assertEquals("NickNameActivity", host.current().getClass().getSimpleName());

        // This name is exactly 50 characters, the longest allowed, so it must be saved whole and
        // yet still be cut when shown.
        String name = "Chef Wang, who cooks for the whole family each day";
        Screens.type(host, "et_nick_name", name);
        Screens.tap(host, "tv_right");
        Screens.waitFor(host, "AccountInfoActivity", 5000);
        assertEquals(name, userInfo("13800002013").get("nickName").getAsString());
        assertEquals(name, Screens.text(host, "tv_nick_name"));
        assertOneLineCut(host);
        // Back returns to MainActivity, where the Me page's tv_nick_name must also keep to one cut
        // line.
        host.current().onBackPressed();
        Screens.waitFor(host, "MainActivity", 5000);
        assertOneLineCut(host);
    }

    private static void assertOneLineCut(Host host) {
        Layout shown = ((TextView) host.find("tv_nick_name")).getLayout();
        assertEquals(1, shown.getLineCount());
        // A line that is cut reports a non-zero count of characters replaced by the ellipsis, so 0
        // would mean the name fit or wrapped.
        assertTrue("cut with an ellipsis", shown.getEllipsisCount(0) > 0);
    }

    /** The current number is confirmed by code, then the new one by its own code. */
    @Test
    public void changePhoneNumber() {
        Host host = accountPage("13800002014");
        Screens.tap(host, "tv_phone_number_view");
        // The confirmation dialog must name the current number in masked form before any code is
        // sent.
        assertEquals(RuntimeEnvironment.getApplication().getString(
                com.nortevik.vesynccn.R.string.host_change_phone_number_tip, "+86 138****2014"), Screens.text(host, "msg_tv"));
        Screens.tap(host, "pos_btn");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800002014"));
        Screens.waitFor(host, "LoginVerityPhoneActivity", 5000);
        Screens.type(host, "phoneEditView", "13800002114");
        Screens.tap(host, "btn_get_code");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800002114"));
        Screens.waitFor(host, "AccountInfoActivity", 5000);
        // After the change the old number has no account left, and the same account now holds the
        // new number.
        assertNull(Host.cloud().accountState("13800002014"));
        assertEquals("13800002114", userInfo("13800002114").get("phoneNumber").getAsString());
        assertEquals("+86 138****2114", Screens.text(host, "tv_phone_number"));
    }

    /** A number that has its own account cannot be taken over. */
    @Test
    public void changeToANumberInUseIsRefused() {
        // The number is given an account before the test starts, so asking for a code for it must
        // be refused.
        Screens.existingAccount("13800002115");
        Host host = accountPage("13800002015");
        Screens.tap(host, "tv_phone_number_view");
        Screens.tap(host, "pos_btn");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800002015"));
        Screens.waitFor(host, "LoginVerityPhoneActivity", 5000);
        Screens.type(host, "phoneEditView", "13800002115");
        Screens.tap(host, "btn_get_code");
        // The wait only confirms that the phone entry page is still in front; the toast and the
        // unchanged number show that the change was refused.
        Screens.waitFor(host, "LoginVerityPhoneActivity", 3000);
        assertEquals(Screens.string(R.string.login_error_phone_exit), Screens.toast());
        assertEquals("13800002015", userInfo("13800002015").get("phoneNumber").getAsString());
    }

    /** A password set by code while logged in; the user then logs in again. */
    @Test
    public void setPassword() {
        Host host = accountPage("13800002016");
        // The password row reads as unset before a password is made.
        assertEquals(Screens.string(com.nortevik.vesynccn.R.string.host_unset), Screens.text(host, "tv_password"));
        Screens.tap(host, "tv_password_view");
        Screens.tap(host, "pos_btn");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800002016"));
        Screens.waitFor(host, "SetPasswordActivity", 5000);
        Screens.type(host, "input_password", "kitchen9");
        Screens.tap(host, "sign_in_submit");
        // Setting a password ends at the login screen with the user logged out, while the cloud
        // records that a password is set.
        Screens.waitFor(host, "LoginActivity", 5000);
        assertTrue(userInfo("13800002016").get("hasSetPassword").getAsBoolean());
        assertFalse(Screens.account().isLogin());
    }

    /** WeChat is linked, shown with its name, then unlinked after confirming. */
    @Test
    public void bindAndUnbindWeChat() {
        // This openid is what the WeChat binding receives, and the page shows it after the label
        // text.
        System.setProperty("stub.wechat.openid", "wx-b16");
        Host host = accountPage("13800002017");
        Screens.tap(host, "tv_bind_wechat_view");
        Screens.waitFor(host, "AccountInfoActivity", 5000);
        assertEquals("WeChat user wx-b16", Screens.text(host, "tv_bind_wechat"));
        assertTrue(userInfo("13800002017").has("WeChatInfo"));

        Screens.tap(host, "tv_bind_wechat_view");
        // Unbinding needs the confirm button on the dialog; after that the cloud loses WeChatInfo
        // and the row goes back to the not-bound text.
        Screens.tap(host, "pos_btn");
        assertFalse(userInfo("13800002017").has("WeChatInfo"));
        assertEquals(Screens.string(R.string.not_bind_text), Screens.text(host, "tv_bind_wechat"));
        // no dialog (confirmation, loading) stays over the screen in front
        assertTrue(host.noDialog());
    }

    /** The same for QQ. */
    @Test
    public void bindAndUnbindQQ() {
        System.setProperty("stub.qq.openid", "qq-b17");
        Host host = accountPage("13800002018");
        Screens.tap(host, "tv_bind_qq_view");
        // The page is settled for up to 3000 ms here, rather than waiting for an activity, before
        // the row is read.
        host.settle(3000);
        assertEquals("QQ user qq-b17", Screens.text(host, "tv_bind_qq"));

        Screens.tap(host, "tv_bind_qq_view");
        Screens.tap(host, "pos_btn");
        assertFalse(userInfo("13800002018").has("QQInfo"));
        assertEquals(Screens.string(R.string.not_bind_text), Screens.text(host, "tv_bind_qq"));
        // no dialog (confirmation, loading) stays over the screen in front
        assertTrue(host.noDialog());
    }

    /** Closing the account needs a code; the account is gone and the login screen shows. */
    @Test
    public void deleteAccount() {
        Host host = accountPage("13800002019");
        Screens.tap(host, "tv_close_account");
        Screens.waitFor(host, "DeleteAccountActivity", 5000);
        // Closing the account asks for a code sent to the account's own number; once it is given,
        // the account is removed from the cloud and the user is logged out.
        Screens.tap(host, "btn_delete_user");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800002019"));
        Screens.waitFor(host, "LoginActivity", 5000);
        assertNull(Host.cloud().accountState("13800002019"));
        assertFalse(Screens.account().isLogin());
    }

    /** Log out from the settings after confirming. */
    @Test
    public void logOut() {
        // The account page is not needed here, so the sign-in and launch are done without
        // accountPage and without its SDK start.
        Host.signIn("13800002020");
        Host host = Screens.host();
        host.launch();
        Screens.waitFor(host, "MainActivity", 8000);
        Screens.openMe(host);
        Screens.tap(host, "cl_settings");
        Screens.waitFor(host, "SettingsActivity", 5000);
        Screens.tap(host, "tv_logout");
        // The logout takes effect only after pos_btn confirms it, and it ends on LoginActivity
        // with the user logged out.
        Screens.tap(host, "pos_btn");
        Screens.waitFor(host, "LoginActivity", 5000);
        assertFalse(Screens.account().isLogin());
    }
}
