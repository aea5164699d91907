package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import account.UserSession;
import backend.BackendServer;
import backend.BackendSettings;

import com.ixleto.live.im.sfs.core.SfsRoomManager;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.android.controller.ActivityController;

import sfs2x.standin.SfsStandInServer;

/**
 * The super-host upgrade: the server's notice reaches a signed-in user on the main page, the app
 * opens the upgrade screen, the user steps through its pages and the last one signs them out.
 */
@RunWith(AppTestRunner.class)
public class SuperHostJobsTest {

    private BackendServer backend;
    private SfsStandInServer im;
    private String zone;

    @Before
    public void startServers() throws Exception {
        backend = Jobs.startBackend();
        BackendSettings settings = Jobs.settings();
        zone = settings.get("im_zone");
        im = new SfsStandInServer(Integer.parseInt(settings.get("im_port"))).start();
    }

    @After
    public void stopServers() {
        SfsRoomManager.INSTANCE.release(); // as the app's logout does
        im.stop();
        Jobs.signOutAndStop(backend);
    }

    @Test
    public void upgradeNoticeOpensUpgradePagesThenSignsOut() throws Exception {
        // from the launcher: the welcome screen fetches the configs that name the message server
        Jobs.launch();
        Jobs.open(Jobs.signIn());
        String me = String.valueOf(UserSession.getUserId());
        String token = UserSession.getUser().getToken();
        Jobs.waitFor("connected", 20_000, () -> im.getUserNames(zone).contains(me));
        SFSObject notice = new SFSObject();
        notice.putUtfString("msgId", "super-1");
        notice.putUtfString("payload", "{\"eventType\":1}"); // 1: upgraded
        im.sendExtension(zone, me, "noticeSuperEvent", notice);
        Intent started = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.user.super_host.SuperHostUpgradeActivity", started.getComponent().getClassName());
        ActivityController<? extends Activity> upgrade = Jobs.open(started);
        BannerViewPager<?> pages = upgrade.get().findViewById(R.id.bvp_super_host);
        View next = upgrade.get().findViewById(R.id.view_please_holder);
        for (int page = 1; page < 3; page++) {
            next.performClick();
            assertEquals(page, pages.getCurrentItem());
            Jobs.idle(600); // one tap per half second
        }
        next.performClick(); // the last page: done
        Intent login = Jobs.nextStarted(10_000);
        while (login.getComponent().getClassName().equals(started.getComponent().getClassName())) {
            login = Jobs.nextStarted(10_000); // the stand-in pushed the notice on each of the user's connections
        }
        assertEquals("com.ixleto.live.ui.login.LoginActivity", login.getComponent().getClassName());
        assertFalse(backend.hasSession(token));
    }
}
