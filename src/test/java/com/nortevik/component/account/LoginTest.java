package com.nortevik.component.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.annotation.Config;

/** The ways in, from the launcher of a user who is not logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LoginTest {

    @BeforeClass
    public static void cloud() {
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
    public void noSimCard() {
        Screens.closeAll();
        System.clearProperty("stub.numberauth.phone");
        System.clearProperty("stub.wechat.openid");
        System.clearProperty("stub.qq.openid");
    }

    /** The app opened by a user who agreed to the terms before and is not logged in. */
    private static Host loginScreen() {
        Host.agreeTerms();
        Host host = Screens.host();
        host.launch();
        Screens.waitFor(host, "LoginActivity", 8000);
        return host;
    }

    /** Login screen, terms ticked, then the phone-number login with this number typed in. */
    private static Host phoneEntered(String phone) {
        Host host = loginScreen();
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, "tv_login_by_phone");
        Screens.waitFor(host, "LoginByPhoneActivity", 5000);
        Screens.type(host, "phoneEditView", phone);
        return host;
    }

    private static JsonObject userInfo(String phone) {
        String state = Host.cloud().accountState(phone);
        assertNotNull("the cloud has an account for " + phone, state);
        return JsonParser.parseString(state).getAsJsonObject().getAsJsonObject("userInfo");
    }

    private static void assertLoggedInAs(Host host, String phone) {
        Screens.waitFor(host, "MainActivity", 8000);
        assertTrue(Screens.account().isLogin());
        assertEquals(phone, Screens.account().getAccountInfo().getUserInfo().getPhoneNumber());
    }

    /** The phone's own number (from the carrier) logs in with one tap. */
    @Test
    public void oneClickLogin() {
        Host host = loginScreen();
        System.setProperty("stub.numberauth.phone", "13800001001");
        Screens.tap(host, "btn_quick_login");
        assertLoggedInAs(host, "13800001001");
        assertNotNull(Host.cloud().accountState("13800001001"));
    }

    /** A known number gets a code and logs in with it. */
    @Test
    public void smsCodeLogin() {
        Screens.existingAccount("13800001002");
        Host host = phoneEntered("13800001002");
        Screens.tap(host, "btn_get_code");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        assertEquals(Screens.string(R.string.login_verity_code_login), Screens.text(host, "tv_verity_code_title"));
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800001002"));
        assertLoggedInAs(host, "13800001002");
    }

    /** A new number is registered by its code and then sets a password. */
    @Test
    public void registerWithPassword() {
        Host host = phoneEntered("13800001003");
        Screens.tap(host, "btn_get_code");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        assertEquals(Screens.string(R.string.login_verity_code_register), Screens.text(host, "tv_verity_code_title"));
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800001003"));
        Screens.waitFor(host, "SetPasswordActivity", 5000);
        assertTrue(Screens.text(host, "tv_login_by_phone_tip").startsWith("6 to 20 characters, with at least one letter and one digit."));
        Screens.type(host, "input_password", "cook2024");
        Screens.tap(host, "sign_in_submit");
        assertLoggedInAs(host, "13800001003");
        assertTrue(userInfo("13800001003").get("hasSetPassword").getAsBoolean());
    }

    /** Number and password; a wrong password is refused with the cloud's message. */
    @Test
    public void passwordLogin() {
        Screens.accountWithPassword("13800001004", "secret88");
        Host host = loginScreen();
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, "tv_pwd");
        Screens.waitFor(host, "LoginByPwdActivity", 5000);
        Screens.type(host, "phoneEditView", "13800001004");
        Screens.type(host, "sign_in_input_password", "secret8");
        Screens.tap(host, "sign_in_submit");
        Screens.waitFor(host, "LoginByPwdActivity", 3000);
        assertFalse(Screens.account().isLogin());
        assertEquals("The password is wrong.", Screens.toast());

        Screens.type(host, "sign_in_input_password", "secret88");
        Screens.tap(host, "sign_in_submit");
        assertLoggedInAs(host, "13800001004");
    }

    /** From the password screen: "log in with a code" takes the number typed there along. */
    @Test
    public void passwordScreenSwitchesToCodeLogin() {
        Host host = loginScreen();
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, "tv_pwd");
        Screens.waitFor(host, "LoginByPwdActivity", 5000);
        Screens.type(host, "phoneEditView", "13800001014");
        Screens.tap(host, "sign_in_forget_password");
        host.tapText(Screens.string(R.string.login_by_verify_code));
        Screens.waitFor(host, "LoginByPhoneActivity", 5000);
        assertEquals("13800001014", Screens.text(host, "sign_in_input_phone"));
    }

    /** Forgot password: code to the number, new password, then log in with it. */
    @Test
    public void resetForgottenPassword() {
        Screens.accountWithPassword("13800001005", "oldpass1");
        Host host = loginScreen();
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, "tv_pwd");
        Screens.waitFor(host, "LoginByPwdActivity", 5000);
        Screens.type(host, "phoneEditView", "13800001005");
        Screens.tap(host, "sign_in_forget_password");
        ViewGroup choices = (ViewGroup) host.find("item_recyclerView");
        host.tap(choices.getChildAt(1));
        Screens.waitFor(host, "LoginVerityPhoneActivity", 5000);
        assertEquals("Get a verification code", Screens.text(host, "btn_get_code"));
        // the button looks different once the whole number makes it usable
        Screens.type(host, "phoneEditView", "1380000");
        assertFalse(host.find("btn_get_code").isEnabled());
        int[] off = drawn(host.find("btn_get_code"));
        Screens.type(host, "phoneEditView", "13800001005");
        assertTrue(host.find("btn_get_code").isEnabled());
        assertFalse(java.util.Arrays.equals(off, drawn(host.find("btn_get_code"))));
        Screens.tap(host, "btn_get_code");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800001005"));
        Screens.waitFor(host, "SetPasswordActivity", 5000);
        Screens.type(host, "input_password", "newpass2");
        Screens.tap(host, "sign_in_submit");
        Screens.waitFor(host, "LoginByPwdActivity", 5000);
        Screens.type(host, "sign_in_input_password", "newpass2");
        Screens.tap(host, "sign_in_submit");
        assertLoggedInAs(host, "13800001005");
    }

    /** Forgot password with a Hong Kong number: the reset page takes the chosen country code along and offers the code. */
    @Test
    public void resetPageKeepsTheChosenCountryCode() {
        Host host = loginScreen();
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, "tv_pwd");
        Screens.waitFor(host, "LoginByPwdActivity", 5000);
        Screens.tap(host, "tv_phone_code");
        Screens.waitFor(host, "SelectCountryActivity", 5000);
        host.tap(((ViewGroup) host.find("recyclerview")).getChildAt(2));   // header, +86, +852
        Screens.waitFor(host, "LoginByPwdActivity", 5000);
        Screens.type(host, "phoneEditView", "51234567");
        Screens.tap(host, "sign_in_forget_password");
        host.tap(((ViewGroup) host.find("item_recyclerView")).getChildAt(1));
        Screens.waitFor(host, "LoginVerityPhoneActivity", 5000);
        assertEquals("+852", Screens.text(host, "tv_phone_code"));
        assertTrue(host.find("btn_get_code").isEnabled());
    }

    /** The pixels of the view as it draws itself now. */
    private static int[] drawn(View v) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        int[] px = new int[v.getWidth() * v.getHeight()];
        b.getPixels(px, 0, v.getWidth(), 0, 0, v.getWidth(), v.getHeight());
        return px;
    }

    /** The country list sets the code; a Hong Kong number keeps its 8 digits. */
    @Test
    public void chooseCountryCode() {
        Host host = phoneEntered("13800001006");
        Screens.tap(host, "tv_phone_code");
        Screens.waitFor(host, "SelectCountryActivity", 5000);
        androidx.recyclerview.widget.RecyclerView rows =
                (androidx.recyclerview.widget.RecyclerView) host.find("recyclerview");
        host.tap(rows.getChildAt(2));   // header, +86, +852
        assertEquals("+852", Screens.text(host, "tv_phone_code"));
        assertEquals("13800001", Screens.text(host, "sign_in_input_phone"));
        assertTrue(host.find("btn_get_code").isEnabled());
    }

    /** WeChat grants the login of a user who linked WeChat before. */
    @Test
    public void weChatLogin() {
        Screens.accountBoundTo("13800001007", "WeChat", "wxcode:wx-b7");
        System.setProperty("stub.wechat.openid", "wx-b7");
        Host host = loginScreen();
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, "tv_wechat");
        assertLoggedInAs(host, "13800001007");
    }

    /** A new QQ user binds the phone's own number with the one-click binding. */
    @Test
    public void qqLoginBindsThisPhonesNumber() {
        System.setProperty("stub.qq.openid", "qq-b8");
        Host host = loginScreen();
        System.setProperty("stub.numberauth.phone", "13800001008");
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, "tv_qq");
        assertLoggedInAs(host, "13800001008");
        assertTrue(userInfo("13800001008").has("QQInfo"));
    }

    /** A new WeChat user without a SIM card binds a number by SMS code. */
    @Test
    public void bindPhoneAfterFirstWeChatLogin() {
        System.setProperty("stub.wechat.openid", "wx-b9");
        Host host = numberToBind("tv_wechat", "13800001009");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800001009"));
        assertLoggedInAs(host, "13800001009");
        assertTrue(userInfo("13800001009").has("WeChatInfo"));
    }

    /** Binding a number whose account has another QQ: the new QQ takes its place and logs in. */
    @Test
    public void bindQqInPlaceOfTheAccountsOtherQq() {
        Screens.accountBoundTo("13800001015", "QQ", "qqtoken:qq-old");
        System.setProperty("stub.qq.openid", "qq-new");
        Host host = numberToBind("tv_qq", "13800001015");
        assertEquals(Screens.string(R.string.login_phone_qq_bound_title), Screens.text(host, "title_tv"));
        Screens.tap(host, "pos_btn");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800001015"));
        assertLoggedInAs(host, "13800001015");
        assertEquals("QQ user qq-new", userInfo("13800001015").getAsJsonObject("QQInfo").get("nickName").getAsString());
    }

    /** A new third-party user (its button) lands on the bind screen and asks a code for this number. */
    private static Host numberToBind(String button, String number) {
        Host host = loginScreen();
        Screens.tap(host, "fl_check_box");
        Screens.tap(host, button);
        Screens.waitFor(host, "BindPhoneActivity", 5000);
        Screens.type(host, "phoneEditView", number);
        Screens.tap(host, "btn_get_code");
        return host;
    }

    /** When the cloud ends the login, the next call brings back the login screen. */
    @Test
    public void expiredTokenLogsInAgain() {
        Host.signIn("13800001010");
        Host host = Screens.host();
        host.launch();
        Screens.waitFor(host, "MainActivity", 8000);
        Host.cloud().expireSessions();
        Screens.openMe(host);   // the Me page asks the cloud for the profile
        Screens.waitFor(host, "LoginActivity", 8000);
        assertFalse(Screens.account().isLogin());
        assertEquals(Screens.string(R.string.login_login_token_expired), Screens.text(host, "title_tv"));
    }

    /** Nothing goes on before the terms are ticked: the row shakes and a toast asks for them. */
    @Test
    public void loginNeedsTheTermsTicked() {
        Host host = loginScreen();
        assertEquals(Screens.string(R.string.login_term_and_policy), Screens.text(host, "tv_term_and_policy"));
        Screens.tap(host, "tv_login_by_phone");
        Screens.tap(host, "tv_wechat");
        assertEquals("LoginActivity", host.current().getClass().getSimpleName());
        assertEquals(Screens.string(R.string.login_agree_term_policy_first), Screens.toast());
    }

    /** The code is asked for only for a whole number; a wrong code logs nobody in. */
    @Test
    public void incompleteNumberAndWrongCodeAreRefused() {
        Host host = phoneEntered("1380000");
        assertFalse(host.find("btn_get_code").isEnabled());
        Screens.type(host, "phoneEditView", "13800001011");
        assertTrue(host.find("btn_get_code").isEnabled());
        Screens.tap(host, "btn_get_code");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        String code = Host.cloud().verifyCodeFor("13800001011");
        Screens.typeCode(host, code.equals("000000") ? "111111" : "000000");
        Screens.waitFor(host, "LoginVerityCodeActivity", 3000);
        assertFalse(Screens.account().isLogin());
        assertEquals("The verification code is wrong.", Screens.toast());
    }

    /** A password is set only if it has 6 or more allowed characters. */
    @Test
    public void shortPasswordCannotBeSet() {
        Host host = phoneEntered("13800001012");
        Screens.tap(host, "btn_get_code");
        Screens.waitFor(host, "LoginVerityCodeActivity", 5000);
        Screens.typeCode(host, Host.cloud().verifyCodeFor("13800001012"));
        Screens.waitFor(host, "SetPasswordActivity", 5000);
        Screens.type(host, "input_password", "abc12");
        assertFalse(host.find("sign_in_submit").isEnabled());
        Screens.type(host, "input_password", "abc123");
        assertTrue(host.find("sign_in_submit").isEnabled());
    }

    /** Token-expired answers that arrive together bring up one login screen, not one each. */
    @Test
    public void reLoginWithinASecondIsIgnored() {
        Host.signIn("13800001013");
        Host host = Screens.host();
        host.launch();
        Screens.waitFor(host, "MainActivity", 8000);
        AccountManager.INSTANCE.reLogin(true);
        AccountManager.INSTANCE.reLogin(true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int logins = 0;
        android.content.Intent next;
        while ((next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().endsWith(".LoginActivity")) logins++;
        }
        assertEquals(1, logins);
    }
}
