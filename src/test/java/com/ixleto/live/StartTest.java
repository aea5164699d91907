package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;

import backend.BackendServer;
import backend.BackendSettings;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start through the real App (from the manifest): the launcher's WelcomeActivity
 * asks the backend stand-in for the pre-config and, with nobody signed in, goes on to the login
 * screen; when the server says the app is discontinued it goes to the discontinued screen instead.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // blankj's utilities start from a library provider, not run here, and keep the first app
        Utils.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer(BackendSettings.load(Paths.get(BackendSettings.DEFAULT_PATH))).start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void nobodySignedInGoesToLogin() throws Exception {
        assertEquals("com.ixleto.live.ui.login.LoginActivity", nextScreenAfterWelcome());
    }

    @Test
    public void discontinuedAppGoesToDiscontinuedScreen() throws Exception {
        backend.setDiscontinued("This app has stopped its service.");
        assertEquals("com.ixleto.live.ui.welcome.DiscontinuedActivity", nextScreenAfterWelcome());
    }

    /** Opens WelcomeActivity as the launcher does and returns the class the app starts next. */
    private static String nextScreenAfterWelcome() throws Exception {
        Class<? extends Activity> welcome = Class.forName("com.ixleto.live.ui.welcome.WelcomeActivity")
                .asSubclass(Activity.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), welcome);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(welcome, launch).setup();
        Activity activity = controller.get();
        // the config request runs on OkHttp's threads; its answer comes back on the main looper
        long end = System.currentTimeMillis() + 15_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        // gone, as when the app moves on, so the next test's screens aren't started from this one
        controller.pause().stop().destroy();
        assertNotNull("the welcome screen started nothing", next);
        return next.getComponent().getClassName();
    }
}
