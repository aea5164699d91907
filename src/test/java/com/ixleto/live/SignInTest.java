package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.ixleto.live.common.resp.UserResp;

import account.UserSession;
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
 * Signing in from the login screen as a user does: the quick (device) login button asks the
 * backend stand-in for an account, and the app keeps the signed-in user and opens the main page.
 */
@RunWith(AppTestRunner.class)
public class SignInTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer(BackendSettings.load(Paths.get(BackendSettings.DEFAULT_PATH))).start();
    }

    @After
    public void signOutAndStop() {
        // the session is kept in memory too, so the next test starts signed out as the app's logout leaves it
        UserSession.saveUser(new UserResp());
        backend.stop();
    }

    @Test
    public void quickLoginOpensMainPage() throws Exception {
        Class<? extends Activity> login = Class.forName("com.ixleto.live.ui.login.LoginActivity")
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(login).setup();
        Activity activity = controller.get();
        activity.findViewById(R.id.select_quick).performClick();
        long end = System.currentTimeMillis() + 15_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        controller.pause().stop().destroy();
        assertNotNull("signing in started nothing", next);
        assertEquals("com.ixleto.live.ui.main.activity.MainActivity", next.getComponent().getClassName());
        assertEquals(1, backend.userCount());
        assertEquals(1_000_000L + UserSession.getUserId(), (long) UserSession.getUser().getUserNumber());
    }
}
