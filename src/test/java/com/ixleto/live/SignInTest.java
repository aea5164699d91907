package com.ixleto.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import account.UserSession;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Signing in from the login screen as a user does: the quick (device) login button asks the
 * backend stand-in for an account, and the app keeps the signed-in user and opens the main page.
 */
@RunWith(AppTestRunner.class)
public class SignInTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Jobs.startBackend();
    }

    @After
    public void signOutAndStop() {
        Jobs.signOutAndStop(backend);
    }

    @Test
    public void quickLoginOpensMainPage() throws Exception {
        Intent next = Jobs.signIn();
        assertEquals("com.ixleto.live.ui.main.activity.MainActivity", next.getComponent().getClassName());
        assertEquals(1, backend.userCount());
        assertEquals(1_000_000L + UserSession.getUserId(), (long) UserSession.getUser().getUserNumber());
    }
}
