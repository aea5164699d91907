package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;
import im.zego.zegoexpress.ZegoRoomServer;
import sfs2x.standin.SfsStandInServer;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleto.live.resp.back_resp.CallLabelRespItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Paid 1v1 calls and random match from the start: the launcher, quick sign-in, the main page, another
 * user's space and its call button, the call screens the app opens, with the backend (Calls), SmartFox
 * and Zego Express stand-ins of this machine.
 */
@RunWith(AppTestRunner.class)
public class CallJobsTest {

    private BackendServer backend;
    private SfsStandInServer sfs;

    @Before
    public void startStandIns() throws Exception {
        backend = Jobs.startBackend();
        sfs = StandIns.startIm(backend, Jobs.settings());
        ZegoRoomServer.reset();
    }

    @After
    public void stopStandIns() throws Exception {
        Jobs.signOutAndStop(backend);
        sfs.stop();
    }

    /**
     * A calls B from B's space, whose call button shows the price a minute (B's phone is a stand-in peer on the
     * IM and RTC stand-ins): B is rung, answers, A plays B's stream; A hangs up and A's end screen shows the
     * minute the stand-in charged.
     */
    @Test
    public void callerPaysPerMinuteAndSeesExpenses() throws Exception {
        long callee = backend.createUser("Mira");
        List<String> rung = heard(Jobs.standInPhone(callee));
        ActivityController<? extends Activity> space = spaceOf(callee);
        long caller = UserSession.getUserId();
        backend.credit(caller, 0, 200);
        assertEquals("60", ((TextView) space.get().findViewById(R.id.call_coin)).getText().toString());
        ActivityController<? extends Activity> call = callFrom(space);
        Jobs.waitFor("the callee rung", 5_000, () -> rung.contains("callStartWait"));
        long callId = backend.lastCall().get("id");
        String calleeStream = "call_" + callId + "_" + callee;
        Jobs.publishInStandIn(callee, calleeStream);
        backend.answerCall(callee, callId, true);
        Jobs.waitFor("the callee's stream playing", 10_000,
                () -> com.ixleto.live.utils.zego.LivePlayer.INSTANCE.isStreamIdPlay(calleeStream));
        Jobs.idle(1500);
        call.get().onBackPressed();
        call.get().getWindow().getDecorView().findViewById(R.id.close_call).performClick();
        Intent started = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.live.activity.end.call.PayCallEndActivity", started.getComponent().getClassName());
        ActivityController<? extends Activity> end = Jobs.open(started);
        Map<String, String> figures = figures(end.get());
        assertTrue(figures.toString(), figures.get("Call duration").matches("00:00:0[1-9]|00:00:[1-5][0-9]"));
        assertEquals("60", figures.get("Call expenses"));
        assertEquals(140, backend.balance(caller, 0));
        assertEquals(30, backend.balance(callee, 1));
        Jobs.waitFor("the callee told the end", 5_000, () -> rung.contains("callEnd"));
        Jobs.close(call);
        Jobs.close(end);
        Jobs.close(space);
    }

    /**
     * B, signed in on the main page, is called by A (a stand-in peer): the app opens its answer screen, B
     * answers, plays A's stream and hangs up; B's end screen shows the income the stand-in computed.
     */
    @Test
    public void calleeAnswersAndSeesIncome() throws Exception {
        ActivityController<? extends Activity> main = openMain();
        long callee = UserSession.getUserId();
        String zone = Jobs.settings().get("im_zone");
        Jobs.waitFor("the callee online", 10_000, () -> sfs.getUserNames(zone).contains(String.valueOf(callee)));
        long caller = backend.createUser("Ivo");
        backend.credit(caller, 0, 200);
        Jobs.standInPhone(caller);
        long callId = backend.startCall(caller, callee);
        ActivityController<? extends Activity> call = Jobs.open(Jobs.nextStarted(10_000));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        call.get().findViewById(R.id.ll_agree).performClick();
        String callerStream = "call_" + callId + "_" + caller;
        Jobs.publishInStandIn(caller, callerStream);
        Jobs.waitFor("the caller's stream playing", 10_000,
                () -> com.ixleto.live.utils.zego.LivePlayer.INSTANCE.isStreamIdPlay(callerStream));
        assertTrue(ZegoRoomServer.publishedStreams().contains("call_" + callId + "_" + callee));
        Jobs.idle(1500);
        call.get().onBackPressed();
        call.get().getWindow().getDecorView().findViewById(R.id.close_call).performClick();
        Intent started = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.live.activity.end.call.GainCallEndActivity", started.getComponent().getClassName());
        ActivityController<? extends Activity> end = Jobs.open(started);
        Map<String, String> figures = figures(end.get());
        assertTrue(figures.toString(), figures.get("Call duration").matches("00:00:0[1-9]|00:00:[1-5][0-9]"));
        assertEquals("30", figures.get("Income Beans:"));
        assertEquals(30, backend.balance(callee, 1));
        assertEquals(140, backend.balance(caller, 0));
        Jobs.close(call);
        Jobs.close(end);
        Jobs.close(main);
    }

    /** A caller whose diamonds don't cover a minute: the call screen shows the app's recharge prompt, nobody is rung. */
    @Test
    public void lowBalanceCallShowsRechargePrompt() throws Exception {
        long callee = backend.createUser("Mira");
        List<String> rung = heard(Jobs.standInPhone(callee));
        ActivityController<? extends Activity> space = spaceOf(callee);
        ActivityController<? extends Activity> call = callFrom(space);
        Jobs.waitFor("the recharge prompt", 5_000, () -> call.get().getWindow().getDecorView()
                .findViewById(R.id.user_cion) != null);
        View prompt = call.get().getWindow().getDecorView();
        assertEquals("0", ((TextView) prompt.findViewById(R.id.user_cion)).getText().toString());
        assertEquals(420L, (long) backend.lastCall().get("status"));
        assertEquals(List.of(), rung);
        Jobs.close(call);
        Jobs.close(space);
    }

    /**
     * Random match from the games tab: nobody waits, so the stand-in's heartbeat finds no match and the app
     * starts matching again; then B starts matching, the next heartbeat names B and the app calls B.
     */
    @Test
    public void randomMatchNotFoundThenFoundCallsMatch() throws Exception {
        long other = backend.createUser("Mira");
        List<String> rung = heard(Jobs.standInPhone(other));
        ActivityController<? extends Activity> main = openMain();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 200);
        Intent started = randomMatchFromGamesTab(main);
        assertEquals("com.ixleto.live.ui.live.activity.StartMatchActivity", started.getComponent().getClassName());
        ActivityController<? extends Activity> matching = Jobs.open(started);
        Jobs.waitFor("a match not found and started again", 15_000, () -> backend.matches().size() >= 2);
        assertEquals(3L, (long) backend.matches().get(0).get("endType"));
        assertEquals(me, (long) backend.matches().get(1).get("userId"));
        backend.startMatch(other);
        started = Jobs.nextStarted(15_000);
        assertEquals("com.ixleto.live.ui.live.activity.CallVideoActivity", started.getComponent().getClassName());
        Jobs.waitFor("the match rung", 5_000, () -> rung.contains("callStartWait"));
        assertEquals(other, (long) backend.lastCall().get("answerId"));
        assertTrue(matching.get().isFinishing());
        Jobs.close(matching);
        Jobs.close(main);
    }

    /**
     * B starts matching while nobody waits: the signed-in A gets the app's match notice naming B; A accepts
     * and the app calls B.
     */
    @Test
    public void matchNoticeAcceptedCallsMatcher() throws Exception {
        ActivityController<? extends Activity> main = openMain();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 200);
        String zone = Jobs.settings().get("im_zone");
        Jobs.waitFor("online", 10_000, () -> sfs.getUserNames(zone).contains(String.valueOf(me)));
        long other = backend.createUser("Mira");
        List<String> rung = heard(Jobs.standInPhone(other));
        backend.startMatch(other);
        Intent started = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.live.activity.NoticeMatchActivity", started.getComponent().getClassName());
        ActivityController<? extends Activity> notice = Jobs.open(started);
        assertEquals("Mira", ((TextView) notice.get().findViewById(R.id.nick_name)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        notice.get().findViewById(R.id.ll_agree).performClick();
        // each of the app's IM connections hears the invite, so later notices may come first
        do {
            started = Jobs.nextStarted(10_000);
        } while (started.getComponent().getClassName().endsWith("NoticeMatchActivity"));
        assertEquals("com.ixleto.live.ui.live.activity.CallVideoActivity", started.getComponent().getClassName());
        Jobs.waitFor("the matcher rung", 5_000, () -> rung.contains("callStartWait"));
        assertEquals(2L, (long) backend.matches().get(0).get("endType"));
        assertTrue(notice.get().isFinishing());
        Jobs.close(notice);
        Jobs.close(main);
    }

    /**
     * A user picks its own call price on the me tab's chat price screen, from the prices the stand-in
     * offers; a caller calling the user then pays that price a minute.
     */
    @Test
    public void ownCallPriceIsWhatCallersPay() throws Exception {
        Jobs.launch();
        ActivityController<? extends Activity> screen = UserJobsTest.fromMeTab(Jobs.signIn(), R.id.cs_chat_price);
        TextView price = screen.get().findViewById(R.id.tv_price);
        Jobs.waitFor("the own price", 10_000, () -> "60".contentEquals(price.getText()));
        screen.get().findViewById(R.id.iv_edit).performClick();
        RecyclerView offered = ShopJobsTest.find(screen.get().getWindow().getDecorView(),
                com.ixleto.live.popup.SetPricePopup.class).findViewById(R.id.recyclerView);
        Jobs.waitFor("the prices on offer", 5_000, () -> offered.getAdapter().getItemCount() == 4);
        UserJobsTest.row(offered, 2).performClick();
        Jobs.waitFor("the new price", 10_000, () -> "90".contentEquals(price.getText()));
        long caller = backend.createUser("Ivo");
        backend.credit(caller, 0, 200);
        backend.startCall(caller, UserSession.getUserId());
        assertEquals(90L, (long) backend.lastCall().get("price"));
        Jobs.close(screen);
    }

    /**
     * On A's call to B: the recharge offer the stand-in makes the payer, A's weekly star rank (A got
     * gifts this week) when A opens it, and simultaneous interpretation A turns on reaching B's phone
     * as the call message the app reads; after the call A's end screen shows labels, the next set on
     * request, and the two A picks are saved as B's labels.
     */
    @Test
    public void callPageExtrasAndEndLabels() throws Exception {
        long callee = backend.createUser("Mira");
        List<String> heard = heard(Jobs.standInPhone(callee));
        ActivityController<? extends Activity> space = spaceOf(callee);
        long caller = UserSession.getUserId();
        backend.credit(caller, 0, 200);
        backend.credit(callee, 0, 30);
        backend.sendGift(callee, caller, 1002, 3);
        ActivityController<? extends Activity> call = callFrom(space);
        Jobs.waitFor("the callee rung", 5_000, () -> heard.contains("callStartWait"));
        long callId = backend.lastCall().get("id");
        Jobs.publishInStandIn(callee, "call_" + callId + "_" + callee);
        backend.answerCall(callee, callId, true);
        TextView offer = call.get().findViewById(R.id.tv_coin);
        Jobs.waitFor("the recharge offer", 10_000, () -> "315".contentEquals(offer.getText()));
        call.get().findViewById(R.id.week_ll).performClick();
        TextView rank = call.get().findViewById(R.id.week_rank);
        Jobs.waitFor("the weekly star rank", 10_000, () -> "Week rank 1".contentEquals(rank.getText()));
        assertEquals("Week gift 30", ((TextView) call.get().findViewById(R.id.week_gift)).getText().toString());
        call.get().findViewById(R.id.iv_translate).performClick();
        ((android.widget.CompoundButton) ShopJobsTest.find(call.get().getWindow().getDecorView(),
                com.ixleto.live.popup.SetTranslationPopup.class).findViewById(R.id.switch_btn)).setChecked(true);
        Jobs.waitFor("the callee told", 5_000, () -> heard.contains("liveMessage:15"));
        call.get().onBackPressed();
        call.get().getWindow().getDecorView().findViewById(R.id.close_call).performClick();
        ActivityController<? extends Activity> end = Jobs.open(Jobs.nextStarted(10_000));
        RecyclerView labels = end.get().findViewById(R.id.recycler);
        Jobs.waitFor("the labels", 5_000, () -> labels.getAdapter().getItemCount() == 4);
        UserJobsTest.row(labels, 0).performClick();
        end.get().findViewById(R.id.next_label).performClick();
        Jobs.waitFor("the next labels", 5_000, () -> ((CallLabelRespItem) UserJobsTest.rowsOf(labels).get(0)).getLabel() == 5);
        UserJobsTest.row(labels, 0).performClick();
        end.get().findViewById(R.id.ic_back).performClick();
        Jobs.waitFor("the labels saved", 5_000, () -> end.get().isFinishing());
        assertEquals("[{\"labelId\":1,\"labelName\":\"Friendly\",\"number\":1},"
                + "{\"labelId\":5,\"labelName\":\"Impatient\",\"number\":1}]", backend.callLabels(callee).toString());
        Jobs.close(call);
        Jobs.close(end);
        Jobs.close(space);
    }

    /**
     * A match from the games tab's random match card makes a game call: the stand-in names a party game of
     * the mini-game engine, so the app opens its game call page and loads the game; once both sides loaded
     * it the stand-in tells them to start and the app starts the game.
     */
    @Test
    public void gamesTabMatchMakesGameCallWhoseGameStarts() throws Exception {
        // the engine's events go to the app's helper (see PartyGameJobsTest's set-up)
        im.zego.minigameengine.ZegoMiniGameEngine.getInstance().setGameEngineHandler(
                com.ixleto.live.utils.zego.LiveEngineManage.INSTANCE.getGameEventHandlerHelper());
        long other = backend.createUser("Mira");
        List<String> heard = heard(Jobs.standInPhone(other));
        backend.startMatch(other);
        ActivityController<? extends Activity> main = openMain();
        backend.credit(UserSession.getUserId(), 0, 200);
        ActivityController<? extends Activity> matching = Jobs.open(randomMatchFromGamesTab(main));
        ActivityController<? extends Activity> call = Jobs.open(Jobs.nextStarted(15_000));
        Jobs.waitFor("the callee rung", 5_000, () -> heard.contains("callStartWait"));
        long callId = backend.lastCall().get("id");
        assertEquals(3001L, (long) backend.lastCall().get("gameType"));
        Jobs.waitFor("the game call page", 10_000, () -> PartyJobsTest.find(call,
                com.ixleto.live.ui.live.fragment.GameCallVideoFragment.class) != null);
        backend.answerCall(other, callId, true);
        backend.callGameLoaded(other, callId);
        Jobs.waitFor("the game started", 20_000, () -> backend.lastCall().get("gameStarted") == 1L);
        assertTrue(heard.contains("liveMessage:28"));
        Jobs.close(call);
        Jobs.close(matching);
        Jobs.close(main);
    }

    /** The games tab's random match card, camera and microphone granted; returns the intent the app starts. */
    private static Intent randomMatchFromGamesTab(ActivityController<? extends Activity> main) throws Exception {
        ViewGroup tabs = main.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(com.ixleto.live.common.cacha.LandingPageCache.indexOfPrimaryPage(6)).performClick();
        Jobs.waitFor("the random match entry", 10_000, () -> main.get().findViewById(R.id.cons_video) != null);
        Jobs.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        main.get().findViewById(R.id.cons_video).performClick();
        return Jobs.nextStarted(10_000);
    }

    /** The space's call button, camera and microphone granted; returns the call screen the app opens. */
    private static ActivityController<? extends Activity> callFrom(ActivityController<? extends Activity> space)
            throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        space.get().findViewById(R.id.go_call).performClick();
        Intent started = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.live.activity.CallVideoActivity", started.getComponent().getClassName());
        return Jobs.open(started);
    }

    /** The commands the IM stand-in pushes to a phone, as they come (a call message with its type, liveMessage:N). */
    private static List<String> heard(sfs2x.client.SmartFox phone) {
        List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
        phone.addEventListener(sfs2x.client.core.SFSEvent.EXTENSION_RESPONSE, e -> {
            String cmd = String.valueOf(e.getArguments().get("cmd"));
            heard.add(cmd.equals("liveMessage") ? cmd + ":" + ((com.smartfoxserver.v2.entities.data.ISFSObject)
                    e.getArguments().get("params")).get("type").getObject() : cmd);
        });
        return heard;
    }

    /** An end screen's figures: name -> value, as its list shows them. */
    private static Map<String, String> figures(Activity end) throws InterruptedException {
        ViewGroup list = end.findViewById(R.id.gain_recycler);
        Jobs.waitFor("the end figures", 5_000, () -> list.getChildCount() > 0);
        Map<String, String> figures = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            figures.put(((TextView) item.findViewById(R.id.item_gain_name)).getText().toString(),
                    ((TextView) item.findViewById(R.id.item_gain_values)).getText().toString());
        }
        return figures;
    }

    /** From the launcher through quick sign-in to the main page. */
    private static ActivityController<? extends Activity> openMain() throws Exception {
        Jobs.launch();
        return Jobs.openMain();
    }

    /** Signs in; the other user follows us; me tab -> followers -> the other's card -> the other's space. */
    private ActivityController<? extends Activity> spaceOf(long other) throws Exception {
        Jobs.launch();
        Intent main = Jobs.signIn();
        backend.follow(other, UserSession.getUserId());
        ActivityController<? extends Activity> followers = UserJobsTest.fromMeTab(main, R.id.tv_follow);
        Jobs.waitFor("followers", 10_000, () -> list(followers.get()) != null
                && list(followers.get()).getAdapter().getItemCount() > 0);
        Jobs.idle(300);
        UserJobsTest.row(list(followers.get()), 0).performClick();
        ActivityController<? extends Activity> space = Jobs.open(Jobs.nextStarted(5_000));
        Jobs.close(followers);
        Jobs.waitFor("the space", 10_000, () ->
                ((TextView) space.get().findViewById(R.id.title_nick_name)).getText().length() > 0);
        return space;
    }

    private static RecyclerView list(Activity screen) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("FollowerFragment") && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }
}
