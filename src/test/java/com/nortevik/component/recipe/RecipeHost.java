package com.nortevik.component.recipe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.nortevik.component.account.repository.LoginRepository;
import com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider;
import com.nortevik.vesyncbase.repository.RepositoryFactory;
import com.nortevik.vesynccn.Host;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** Steps the recipe tests share: signing in and reaching the Discover tab as a user does. */
final class RecipeHost {

    /** Screens as PNG while developing: -Drecipe.shots=dir */
    private static final File SHOTS = System.getProperty("recipe.shots") == null ? null : new File(System.getProperty("recipe.shots"));

    private RecipeHost() {
    }

    /**
     * Host.signIn, but the login's main-thread step runs while waiting (blocking the main thread
     * on it would never finish under Robolectric's paused looper).
     */
    static void signIn(String phone) {
        Host.agreeTerms();
        LoginRepository repo = RepositoryFactory.INSTANCE.createByAppSession(LoginRepository.class);
        repo.getVerifyCode("+86", phone, null).blockingFirst();
        AtomicReference<Object> result = new AtomicReference<>();
        repo.loginByVerifyCode("+86", phone, Host.cloud().verifyCodeFor(phone))
                .subscribe(() -> result.set(Boolean.TRUE), result::set);
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (result.get() != Boolean.TRUE) throw new AssertionError("login failed: " + result.get());
    }

    /** Launches the app signed in as phone and taps the Discover tab of the main screen. */
    static Host openDiscoverTab(String phone) {
        signIn(phone);
        Host host = new Host(SHOTS);
        host.launch();
        // The splash stays two seconds before the main screen opens.
        long end = System.currentTimeMillis() + 10_000;
        while (host.find("main_tab_layout") == null && System.currentTimeMillis() < end) host.settle(1000);
        CommonTabLayout tabs = (CommonTabLayout) host.find("main_tab_layout");
        ((View) tabs.getTitleView(1).getParent()).performClick();
        host.settle(3000);
        return host;
    }

    /** Signed in as phone, shows the Discover tab the recipe provider gives the main screen. */
    static Host openDiscover(String phone) {
        Host host = signedIn(phone);
        FragmentActivity activity = (FragmentActivity) host.current();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, provider().getRecipeFragment()).commitNow();
        host.settle(3000);
        return host;
    }

    /** Signed in as phone, with no screen yet; the test opens one through the recipe provider. */
    static Host signedIn(String phone) {
        signIn(phone);
        Host host = new Host(SHOTS);
        host.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), FragmentActivity.class.getName()));
        return host;
    }

    static IRecipeMainProvider provider() {
        return ARouter.getInstance().navigation(IRecipeMainProvider.class);
    }
}
