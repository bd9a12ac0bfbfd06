package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider;
import com.nortevik.vesynccn.Host;
import com.nortevik.vesynccn.LauncherActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start of the program: terms, splash routing, a shared link. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Host host;

    @BeforeClass
    public static void cloud() {
        Host.cloud();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @Before
    public void app() {
        // made first: its per-test resets come before the terms and the sign-in use the libraries
        host = new Host(null);
    }

    @After
    public void close() {
        host.closeAll();
    }

    /** The terms come first; Disagree closes the app, Agree is kept and goes on. */
    @Test
    public void termsOnFirstLaunch() {
        // as on a new install: the terms not yet agreed
        SPUtils.getInstance("pref_name_user_term").clear();
        host.launch();
        assertNotNull("terms dialog", host.find("pos_btn"));
        host.click("neg_btn");
        assertNull("declining closes the app", host.current());
        assertTrue(!SPUtils.getInstance("pref_name_user_term").getBoolean("pref_key_user_term_agree"));

        host = new Host(null);
        host.launch();
        host.click("pos_btn");
        assertTrue(SPUtils.getInstance("pref_name_user_term").getBoolean("pref_key_user_term_agree"));
        boolean signedIn = ARouter.getInstance().navigation(IAccountMainProvider.class).isLogin();
        host.waitFor(signedIn ? "MainActivity" : "LoginActivity", 5000);
    }

    /** After the splash a signed-in user reaches the main screen, and without the terms dialog. */
    @Test
    public void splashRoutesSignedInUserToMain() {
        Host.signIn("13700000201");
        File screens = RuntimeEnvironment.getTempDirectory().create("screens").toFile();
        host = new Host(screens);
        host.launch();
        host.waitFor("MainActivity", 6000);
        String[] seen = screens.list();
        java.util.Arrays.sort(seen);
        assertEquals("the splash first, without the terms dialog", "01-LauncherActivity.png", seen[0]);
    }

    /** A signed-in user who leaves the splash with Back before it ends is not taken into the app after all. */
    @Test
    public void backOnSplashStaysClosed() {
        Host.signIn("13700000203");
        assertEquals("LauncherActivity", host.launch().getClass().getSimpleName());
        host.current().onBackPressed();
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            assertNull("opened after the user left", host.settle(500));
        }
    }

    /** A shared recipe link opens the app on that recipe. */
    @Test
    public void sharedLinkOpensRecipe() {
        Host.signIn("13700000202");
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://smartapi.vendor.example/html/recipe.html?recipeId=1001&recipeType=1"))
                .setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName());
        host.launch(link);
        Activity recipe = host.waitFor("RecipeDetailActivity", 8000);
        assertEquals(1001, recipe.getIntent().getIntExtra("recipe_id", 0));
    }
}
