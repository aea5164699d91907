package com.ixleto.live;

import static org.junit.Assert.assertEquals;

import account.UserSession;
import backend.BackendServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The program's start through the real App (from the manifest): the launcher's WelcomeActivity
 * asks the backend stand-in for the pre-config and, with nobody signed in, goes on to the login
 * screen; when the server says the app is discontinued it goes to the discontinued screen instead;
 * a user signed in before a restart goes straight to the main page.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Jobs.startBackend();
    }

    @After
    public void stopBackend() {
        Jobs.signOutAndStop(backend);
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

    @Test
    public void signedInUserIsKeptAcrossRestart() throws Exception {
        Jobs.signIn();
        long me = UserSession.getUserId();
        // a restart drops the process's copy of the session; MMKV's file stays
        Field cached = UserSession.class.getDeclaredField("cachedUser");
        cached.setAccessible(true);
        cached.set(null, null);
        assertEquals("com.ixleto.live.ui.main.activity.MainActivity", nextScreenAfterWelcome());
        assertEquals(me, UserSession.getUserId());
    }

    /** Opens WelcomeActivity as the launcher does and returns the class the app starts next. */
    private static String nextScreenAfterWelcome() throws Exception {
        return Jobs.launch().getComponent().getClassName();
    }
}
