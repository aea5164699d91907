package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import account.UserSession;
import backend.BackendServer;
import backend.BackendSettings;
import backend.StandIns;

import com.ixleto.live.im.sfs.core.SfsRoomManager;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.zhpan.bannerview.BannerViewPager;

import im.zego.zegoexpress.ZegoRoomServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.android.controller.ActivityController;

import sfs2x.standin.SfsStandInServer;

/**
 * The super-host upgrade: the server's notice reaches a signed-in user on the main page, the app
 * opens the upgrade screen, the user steps through its pages and the last one signs them out. A
 * super host's daily target in a call it answers: its reward and its text.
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
        im = StandIns.startIm(backend, settings);
    }

    @After
    public void stopServers() {
        SfsRoomManager.INSTANCE.release(); // as the app's logout does
        im.stop();
        Jobs.signOutAndStop(backend);
    }

    /**
     * A super host answers a paid call: the call screen shows its daily target, reached by the gift
     * it got today; its treasure chest receives the target's reward, and the target's help button
     * opens the edit dialog that changes the target's text.
     */
    @Test
    public void superHostReceivesTargetRewardAndChangesText() throws Exception {
        ZegoRoomServer.reset();
        Jobs.launch();
        Jobs.openMain();
        long me = UserSession.getUserId();
        backend.makeSuperHost(me);
        Jobs.waitFor("online", 10_000, () -> im.getUserNames(zone).contains(String.valueOf(me)));
        long caller = backend.createUser("Ivo");
        backend.credit(caller, 0, 300);
        backend.sendGift(caller, me, 1012, 1); // a Rocket, 100 diamonds: the target (shop.super_host_target)
        Jobs.standInPhone(caller);
        long callId = backend.startCall(caller, me);
        ActivityController<? extends Activity> call = Jobs.open(Jobs.nextStarted(10_000));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        call.get().findViewById(R.id.ll_agree).performClick();
        Jobs.publishInStandIn(caller, "call_" + callId + "_" + caller);
        com.ixleto.live.widget.call.TaskFloatingView[] target = new com.ixleto.live.widget.call.TaskFloatingView[1];
        Jobs.waitFor("the target's treasure chest", 10_000, () -> (target[0] = call.get().findViewById(R.id.task_float)) != null
                && target[0].treasureIcon.getVisibility() == View.VISIBLE);
        target[0].treasureIcon.performClick();
        Jobs.waitFor("the reward received", 10_000, () -> backend.balance(me, 0) == 50
                && target[0].treasureIcon.getVisibility() != View.VISIBLE);

        target[0].progressView.performClick();
        android.widget.PopupWindow[] help = new android.widget.PopupWindow[1];
        Jobs.waitFor("the target's help", 5_000, () -> (help[0] = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        help[0].getContentView().findViewById(R.id.btn_help).performClick();
        View decor = call.get().getWindow().getDecorView();
        Jobs.waitFor("the edit dialog", 5_000, () -> decor.findViewById(R.id.edt_content) != null);
        ((android.widget.EditText) decor.findViewById(R.id.edt_content)).setText("Sing with me");
        decor.findViewById(R.id.tv_confirm).performClick();
        Jobs.waitFor("the new target text", 10_000, () -> "Sing with me".contentEquals(target[0].marqueeText.getText()));
        Jobs.close(call);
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
