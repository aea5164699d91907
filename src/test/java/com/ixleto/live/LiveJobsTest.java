package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.ixleto.live.common.cacha.LandingPageCache;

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
 * Live rooms from the start: the launcher's WelcomeActivity (pre-config: SmartFox servers and the RTC
 * app id), quick sign-in, MainActivity's live tab, then the room screens the app opens, with the
 * backend, SmartFox and Zego Express stand-ins of this machine.
 */
@RunWith(AppTestRunner.class)
public class LiveJobsTest {

    private BackendServer backend;
    private SfsStandInServer sfs;
    /** The room's public-screen lines the host's room connection got (startHostInStandIns). */
    private final List<String> hostHeard = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The SmartFox connection of the host live in the stand-ins (startHostInStandIns). */
    private sfs2x.client.SmartFox hostPhone;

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
     * The live list's start button, the type choice "start live": the host's room opens publishing its
     * stream; hanging up stops the live and the end screen shows the figures the stand-in computed.
     */
    @Test
    public void hostStartsAndEndsLive() throws Exception {
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        ActivityController<? extends Activity> host = startLive(main);
        assertEquals(List.of("live_" + UserSession.getUserId() + "_1"), ZegoRoomServer.publishedStreams());

        Jobs.idle(1500);
        host.get().onBackPressed();
        Jobs.idle(500);
        click(host.get(), R.id.close_live2);
        ActivityController<? extends Activity> end = Jobs.open(Jobs.nextStarted(10_000));
        Map<String, String> figures = figures(end.get());
        assertTrue(figures.toString(), figures.get("Living time:").matches("00:00:0[1-9]|00:00:[1-5][0-9]"));
        assertEquals("0", figures.get("People num"));
        assertTrue(host.get().isFinishing());
        Jobs.close(host);
        assertEquals(List.of(), ZegoRoomServer.publishedStreams());
        Jobs.close(end);
        Jobs.close(main);
    }

    /**
     * A viewer opens a room from the live list: the host (another user, live in the SmartFox and RTC
     * stand-ins) is listed with its stream, and the stream plays through the app's player callbacks
     * (first frame rendered, speaker open). The device's network change brings the viewer into the
     * host's SmartFox room, whose header shows a fan's gift there among its top consumers; a chat line
     * shows in the room and reaches the host's room connection; a
     * gift from the room's gift panel reaches the host; back leaves the room.
     */
    @Test
    public void viewerWatchesChatsAndLeaves() throws Exception {
        long hostId = backend.createUser("Host");
        String stream = startHostInStandIns(hostId);
        long fan = backend.createUser("Fan");
        backend.credit(fan, 0, 10);
        backend.callAs(fan, "POST", "/live/gift/send", Map.of("recipient", hostId, "giftId", 1002, "count", 1,
                "objectId", liveRoom(sfs, hostId).get("liveId")));
        ActivityController<? extends Activity> main = openMainOnLiveTab(backend, 100);
        ActivityController<? extends Activity> viewer = enterHostsRoom(sfs, main, hostId, stream);
        androidx.recyclerview.widget.RecyclerView consumers = viewer.get().findViewById(R.id.v_header).findViewById(R.id.rv_recycler);
        Jobs.waitFor("the fan among the room's top consumers", 10_000, () -> consumers.getAdapter().getItemCount() == 1);
        assertEquals(fan, ((com.ixleto.live.adapter.live.LiveConsumeAdapter) consumers.getAdapter()).getData().get(0).getUserId());
        String zone = Jobs.settings().get("im_zone");
        com.ixleto.live.ui.live.widget.LiveEditView edit = viewer.get().findViewById(R.id.v_edit);
        ((TextView) edit.findViewById(R.id.et_edit)).setText("hello host");
        edit.findViewById(R.id.tv_send).performClick();
        Jobs.waitFor("the chat line in the host's room", 10_000, () -> hostHeard.contains("hello host"));
        View messages = viewer.get().findViewById(R.id.v_message);
        Jobs.waitFor("the chat line on the viewer's screen", 10_000, () -> {
            layout(messages);
            return shows(messages, "hello host");
        });
        // the gift panel opens on its first gift (Lucky Clover, 5 diamonds)
        viewer.get().findViewById(R.id.iv_gift).performClick();
        com.ixleto.live.dialog_fragment.GiftDialogFragment panel = giftPanel(viewer);
        panel.requireView().findViewById(R.id.send_gift).performClick();
        Jobs.waitFor("the gift sent", 10_000, () -> backend.balance(UserSession.getUserId(), 0) == 95);
        assertTrue(backend.giftsReceived(hostId).toString().contains("\"giftName\":\"Lucky Clover\""));
        panel.dismiss();
        viewer.get().onBackPressed();
        Jobs.waitFor("the viewer out of the host's room", 10_000,
                () -> sfs.getRoomUserNames(zone, String.valueOf(hostId)).size() == 1 && viewer.get().isFinishing());
        Jobs.close(viewer);
        Jobs.close(main);
    }

    /**
     * A viewer who holds a Rose enters a host's live room and gets the live's free gift (a Rose): the footer's free-gift
     * circle shows it with the backpack's count; the circle opens the gift panel, whose backpack sends it to the host,
     * and the count the circle shows goes down. The panel opens after the room's first 5 s, when each opening detects
     * the host's room again, and a second opening sends the other Rose, which hides the count.
     */
    @Test
    public void viewerSendsTheFreeGiftFromTheBackpack() throws Exception {
        long hostId = backend.createUser("Host");
        String stream = startHostInStandIns(hostId);
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        backend.giveBackpackGift(UserSession.getUserId(), Long.parseLong(Jobs.settings().get("live.free_gift")), 1);
        ActivityController<? extends Activity> viewer = enterHostsRoom(sfs, main, hostId, stream);
        com.ixleto.live.widget.circle.CircleFreeGiftView circle = viewer.get().findViewById(R.id.widget_circle_gift);
        TextView count = circle.findViewById(R.id.tv_free_gift_num);
        Jobs.waitFor("the free gift in the footer", 10_000, () -> circle.isShown() && "2".contentEquals(count.getText()));
        Jobs.idle(5_000);
        for (String left : new String[] {"1", "0"}) {
            circle.performClick();
            com.ixleto.live.dialog_fragment.GiftDialogFragment panel = giftPanel(viewer);
            Jobs.idle(600);
            // opened again, the panel is still on the backpack, where the knapsack would close it
            if (panel.getSelectedGift() == null || panel.getSelectedGift().getBackpackId() == null) {
                panel.requireView().findViewById(R.id.knapsack_img).performClick();
            }
            Jobs.waitFor("the free gift in the backpack", 10_000, () -> panel.getSelectedGift().getBackpackId() != null);
            assertEquals(circle.getFreeGift().getBackpackId(), panel.getSelectedGift().getBackpackId());
            panel.requireView().findViewById(R.id.send_gift).performClick();
            Jobs.waitFor("the footer's count down to " + left, 10_000,
                    () -> "0".equals(left) ? count.getVisibility() != View.VISIBLE : left.contentEquals(count.getText()));
            panel.dismiss();
            Jobs.idle(600);
        }
        com.google.gson.JsonObject roses = backend.giftsReceived(hostId).get(0).getAsJsonObject();
        assertEquals("Rose", roses.get("giftName").getAsString());
        assertEquals(2, roses.get("num").getAsLong());
        Jobs.close(viewer);
        Jobs.close(main);
    }

    /**
     * A viewer in a host's live room: the host (another user) sends a room red packet of 1000 diamonds in 4 shares,
     * drawn at once, and the room's list of red packets opens on the viewer's screen; OPEN draws a share, which the
     * card shows and the viewer's wallet takes in. Closed, the list opens again from the banner's entry.
     */
    @Test
    public void viewerDrawsTheRoomsRedPacket() throws Exception {
        long hostId = backend.createUser("Host");
        String stream = startHostInStandIns(hostId);
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        ActivityController<? extends Activity> viewer = enterHostsRoom(sfs, main, hostId, stream);
        backend.credit(hostId, 0, 1000);
        backend.callAs(hostId, "POST", "/live/lottery/red-packet", Map.of("roomId", hostId, "redPacketType", 2,
                "amount", 1000, "count", 4, "drawTimeSecond", 0));
        View[] list = new View[1];
        Jobs.waitFor("the red packet list", 10_000, () -> (list[0] = popup(viewer.get(), com.ixleto.live.popup.RedBagListPopup.class)) != null
                && shows(list[0], "OPEN"));
        ShopJobsTest.shown(list[0], v -> v instanceof TextView text && "OPEN".contentEquals(text.getText())).performClick();
        Jobs.waitFor("the share on the card", 10_000, () -> shows(list[0], "250 diamonds"));
        assertEquals(250, backend.balance(UserSession.getUserId(), 0));
        list[0].findViewById(R.id.iv_close).performClick();
        Jobs.waitFor("the list closed", 5_000, () -> popup(viewer.get(), com.ixleto.live.popup.RedBagListPopup.class) == null);
        Jobs.idle(600);
        com.ixleto.live.widget.room_banner.RoomBannerListView banner = viewer.get().findViewById(R.id.widget_room_banner);
        banner.getRedBagWidget().performClick();
        Jobs.waitFor("the list again", 10_000, () -> popup(viewer.get(), com.ixleto.live.popup.RedBagListPopup.class) != null);
        Jobs.close(viewer);
        Jobs.close(main);
    }

    /** The room's gift panel, once open with a gift selected. */
    private static com.ixleto.live.dialog_fragment.GiftDialogFragment giftPanel(ActivityController<? extends Activity> room)
            throws InterruptedException {
        com.ixleto.live.dialog_fragment.GiftDialogFragment[] panel = new com.ixleto.live.dialog_fragment.GiftDialogFragment[1];
        Jobs.waitFor("the gift panel", 10_000, () -> (panel[0] = (com.ixleto.live.dialog_fragment.GiftDialogFragment)
                PartyJobsTest.find(room, com.ixleto.live.dialog_fragment.GiftDialogFragment.class)) != null
                && panel[0].getView() != null && panel[0].getSelectedGift() != null);
        return panel[0];
    }

    /**
     * A viewer in the room of a host (another user, live in the stand-ins) who ends the live while another
     * user is live: the room's close message takes the viewer to the spectator end screen, which shows the
     * host, recommends the other live and counts down to it; at the end of the count its room opens.
     */
    @Test
    public void hostEndsLiveViewerSeesEndScreen() throws Exception {
        long hostId = backend.createUser("Host");
        String stream = startHostInStandIns(hostId);
        sfs2x.client.SmartFox host = hostPhone;
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        ActivityController<? extends Activity> viewer = enterHostsRoom(sfs, main, hostId, stream);
        long otherId = backend.createUser("Other");
        startHostInStandIns(otherId);

        com.smartfoxserver.v2.entities.data.SFSObject stop = new com.smartfoxserver.v2.entities.data.SFSObject();
        stop.putLong("liveId", ((Number) liveRoom(sfs, hostId).get("liveId")).longValue());
        host.send(new sfs2x.client.requests.ExtensionRequest("liveStop", stop));
        Intent ended = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.live.activity.end.live.SpectatorEndActivity", ended.getComponent().getClassName());
        ActivityController<? extends Activity> end = Jobs.open(ended);
        assertTrue(viewer.get().isFinishing());
        Jobs.waitFor("the host on the end screen", 10_000,
                () -> "Host".equals(((TextView) end.get().findViewById(R.id.nick_name)).getText().toString()));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> recommended = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((androidx.recyclerview.widget.RecyclerView) end.get().findViewById(R.id.recycler)).getAdapter();
        Jobs.waitFor("the other live recommended", 10_000, () -> recommended.getData().size() == 1);
        assertEquals(otherId, ((com.ixleto.live.resp.back_resp.DisplayUserBean) recommended.getData().get(0)).getBase().getUserId());
        TextView next = end.get().findViewById(R.id.next_live);
        Jobs.waitFor("the count down to the next live", 10_000, () -> next.getText().toString()
                .startsWith(end.get().getString(com.ixleto.live.translation.R.string.next_live) + "("));
        Intent nextRoom = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.live.activity.LiveSpectatorActivity", nextRoom.getComponent().getClassName());
        assertEquals(otherId, nextRoom.getLongExtra("anchorId", -1));
        Jobs.close(viewer);
        Jobs.close(end);
        Jobs.close(main);
    }

    /**
     * A party host's room (whose id is the host's): a room red packet another user sent there, a share of it drawn,
     * shows in the room's red packet entry (the room's count of packets with shares left). Two users come into the
     * room: the header's count opens the room's users.
     */
    @Test
    public void partyRoomShowsItsRedPacketsAndUsers() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        long bob = backend.createUser("Bob");
        long ann = backend.createUser("Ann");
        backend.credit(bob, 0, 500);
        backend.drawRedPacket(ann, backend.sendRedPacket(bob, String.valueOf(me), 2, 500, 5, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Red Night");
        com.ixleto.live.widget.room_banner.RoomBannerListView banner = party.get().findViewById(R.id.widget_room_banner);
        Jobs.waitFor("the red packet entry", 10_000, () -> banner.getRedBagWidget().getVisibility() == View.VISIBLE);
        View screen = party.get().getWindow().getDecorView();
        for (long user : new long[] {bob, ann}) {
            Jobs.standInPhone(user).send(new sfs2x.client.requests.ExtensionRequest("liveJoin",
                    com.smartfoxserver.v2.entities.data.SFSObject.newFromJsonData("{\"roomId\":\"" + me + "\"}")));
        }
        String zone = Jobs.settings().get("im_zone");
        Jobs.waitFor("the users in the room", 10_000, () -> sfs.getRoomUserNames(zone, String.valueOf(me)).size() == 3);
        Jobs.idle(600);
        party.get().findViewById(R.id.v_header).findViewById(R.id.tv_user_count).performClick();
        Jobs.waitFor("the room's users", 10_000, () -> {
            View users = ShopJobsTest.find(screen, com.ixleto.live.popup.RoomUserOnlinePopup.class);
            return users != null && ((com.ixleto.live.popup.RoomUserOnlinePopup) users).mBinding.recycler.getRecycler().getAdapter().getItemCount() == 2;
        });
        Jobs.close(party);
        Jobs.close(main);
    }

    /**
     * A live the user left on (its app stopped without ending it, as a crash does, and the room stays on): on the next
     * start the main page asks whether to go back to it; closing the question ends it, and the room is over.
     */
    @Test
    public void liveLeftOnIsEndedOnTheNextStart() throws Exception {
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        long me = UserSession.getUserId();
        Jobs.close(main);
        sfs2x.client.SmartFox crashed = Jobs.standInPhone(me);
        com.smartfoxserver.v2.entities.data.SFSObject start = new com.smartfoxserver.v2.entities.data.SFSObject();
        start.putInt("type", 3);
        crashed.send(new sfs2x.client.requests.ExtensionRequest("liveStart", start));
        Jobs.waitFor("the live on", 5_000, () -> liveRoom(sfs, me) != null);
        crashed.disconnect();

        main = Jobs.open(Jobs.launch());
        View screen = main.get().getWindow().getDecorView();
        Jobs.waitFor("the question", 15_000, () -> ShopJobsTest.find(screen, com.ixleto.live.dialog.common.CommonSureDialog.class) != null);
        // a tap outside the question closes it without going back
        ((com.lxj.xpopup.core.BasePopupView) ShopJobsTest.find(screen, com.ixleto.live.dialog.common.CommonSureDialog.class)).dismiss();
        Jobs.waitFor("the live ended", 10_000, () -> liveRoom(sfs, me) == null);
        Jobs.close(main);
    }

    /**
     * The viewer opens the host's room from the live list; the host's stream plays and the device's network
     * change brings the viewer into the host's SmartFox room, whose info the page then has.
     */
    static ActivityController<? extends Activity> enterHostsRoom(SfsStandInServer sfs,
            ActivityController<? extends Activity> main, long hostId, String stream) throws Exception {
        ActivityController<? extends Activity> viewer = openHostsRoom(main, hostId, stream);
        String zone = Jobs.settings().get("im_zone");
        Jobs.waitFor("the viewer in the host's room", 10_000,
                () -> sfs.getRoomUserNames(zone, String.valueOf(hostId)).size() == 2);
        com.ixleto.live.ui.live.widget.LiveEditView edit = viewer.get().findViewById(R.id.v_edit);
        Jobs.waitFor("the room's info in the chat input", 10_000, () -> edit.getRoomInfo() != null);
        return viewer;
    }

    /** The viewer opens the host's room from the live list, its stream plays and the network change asks to join the room. */
    static ActivityController<? extends Activity> openHostsRoom(ActivityController<? extends Activity> main, long hostId,
            String stream) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = liveList(main.get());
        Jobs.waitFor("the host's room in the live list", 10_000, () -> list.getAdapter().getItemCount() > 2);
        int row = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent room = Jobs.nextStarted(10_000);
        assertEquals("com.ixleto.live.ui.live.activity.LiveSpectatorActivity", room.getComponent().getClassName());
        assertEquals(hostId, room.getLongExtra("anchorId", -1));
        ActivityController<? extends Activity> viewer = Jobs.open(room);
        Jobs.waitFor("the host's stream playing", 10_000,
                () -> com.ixleto.live.utils.zego.LivePlayer.INSTANCE.isStreamIdPlay(stream));
        networkMovesToWifi();
        return viewer;
    }

    /**
     * A ticketed live (its host made its room private, joinCondition 2, on its own phone): the viewer opening it from
     * the live list gets the watch-fee confirm; paying with too few diamonds is refused with the app's recharge
     * prompt; with enough it pays the ticket and the room lets it in.
     */
    @Test
    public void ticketedLiveTakesItsTicketFirst() throws Exception {
        long hostId = backend.createUser("Host");
        String stream = startHostInStandIns(hostId);
        String zone = Jobs.settings().get("im_zone");
        sfs.setRoomVariable(zone, String.valueOf(hostId), "joinCondition", 2);
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        long me = UserSession.getUserId();
        ActivityController<? extends Activity> viewer = openHostsRoom(main, hostId, stream);
        com.ixleto.live.dialog_fragment.live.WatchFeeConfirmDialog[] fee = new com.ixleto.live.dialog_fragment.live.WatchFeeConfirmDialog[1];
        Jobs.waitFor("the watch-fee confirm", 10_000, () -> (fee[0] = (com.ixleto.live.dialog_fragment.live.WatchFeeConfirmDialog)
                dialog.DialogRegistry2.findPopup("WatchFeeConfirmDialog_" + hostId)) != null);
        fee[0].mBinding.btnPay.performClick();
        View screen = viewer.get().getWindow().getDecorView();
        Jobs.waitFor("the recharge prompt", 10_000, () -> ShopJobsTest.find(screen, com.ixleto.live.popup.RechargePopup.class) != null);
        assertEquals(1, sfs.getRoomUserNames(zone, String.valueOf(hostId)).size());

        backend.credit(me, 0, 100);
        Jobs.idle(5_000); // the page looks at the room again at most every 5 s
        fee[0].mBinding.btnPay.performClick();
        Jobs.waitFor("the viewer in the room", 10_000, () -> sfs.getRoomUserNames(zone, String.valueOf(hostId)).size() == 2);
        assertEquals(40, backend.balance(me, 0));
        Jobs.close(viewer);
        Jobs.close(main);
    }

    /**
     * The host's own room: two users watch it and one gives the host gifts there; the room's header count opens the
     * online viewers, the giver first with its diamonds; the room shows the banners; the new host's room knows its
     * subsidy, so hanging up warns the host that staying longer earns it.
     */
    @Test
    public void hostSeesItsViewersBannersAndSubsidy() throws Exception {
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        ActivityController<? extends Activity> host = startLive(main);
        long me = UserSession.getUserId();
        long liveId = ((Number) liveRoom(sfs, me).get("liveId")).longValue();
        long fan = backend.createUser("Fan");
        long quiet = backend.createUser("Quiet");
        for (long viewer : new long[] {fan, quiet}) {
            Jobs.standInPhone(viewer).send(new sfs2x.client.requests.ExtensionRequest("liveJoin",
                    com.smartfoxserver.v2.entities.data.SFSObject.newFromJsonData("{\"roomId\":\"" + me + "\"}")));
        }
        backend.credit(fan, 0, 20);
        backend.callAs(fan, "POST", "/live/gift/send", Map.of("recipient", me, "giftId", 1002, "count", 2, "objectId", liveId));

        host.get().findViewById(R.id.v_header).findViewById(R.id.tv_user_count).performClick();
        View screen = host.get().getWindow().getDecorView();
        Jobs.waitFor("the online viewers", 10_000, () -> ShopJobsTest.find(screen, com.ixleto.live.popup.LiveUserOnlinePopup.class) != null);
        List<?> rows = ((com.ixleto.live.adapter.LiveUserOnlineAdapter) ((androidx.recyclerview.widget.RecyclerView)
                ShopJobsTest.find(screen, com.ixleto.live.popup.LiveUserOnlinePopup.class).findViewById(R.id.recycler)).getAdapter()).getData();
        assertEquals(2, rows.size());
        com.ixleto.live.resp.back_resp.LiveUserConsumptionVo first = (com.ixleto.live.resp.back_resp.LiveUserConsumptionVo) rows.get(0);
        assertEquals("Fan 20", first.getBase().getNickname() + " " + first.getCoin());
        ViewGroup banners = host.get().findViewById(R.id.widget_room_banner).findViewById(R.id.ll_room_list);
        // the settings' banner and the magic lamp's entry
        Jobs.waitFor("the room's banners", 10_000, () -> banners.getChildCount() == 2);

        Jobs.idle(600);
        host.get().onBackPressed();
        Jobs.waitFor("the hang-up question", 10_000, () -> ShopJobsTest.find(screen, com.ixleto.live.dialog.LiveHangUpDialog.class) != null);
        assertEquals(host.get().getString(com.ixleto.live.translation.R.string.sure_get_out), ((TextView) ShopJobsTest.find(screen,
                com.ixleto.live.dialog.LiveHangUpDialog.class).findViewById(R.id.tv_title)).getText().toString());
        Jobs.close(host);
        Jobs.close(main);
    }

    /**
     * In the host's own room, the more panel's red bag: a room red packet of the first amount, the default
     * count and no waiting time is sent from the host's diamonds; the record icon opens the records, whose
     * sent page shows it unclaimed and whose joined page shows the share the host drew of another user's.
     */
    @Test
    public void roomRedPacketSentShowsInTheRecords() throws Exception {
        long bob = backend.createUser("Bob");
        backend.credit(bob, 0, 500);
        ActivityController<? extends Activity> main = openMainOnLiveTab(backend, 10_000);
        long me = UserSession.getUserId();
        backend.drawRedPacket(me, backend.sendRedPacket(bob, "elsewhere", 2, 500, 5, 0));
        ActivityController<? extends Activity> host = startLive(main);
        View red = redBagPopup(host.get());
        clickItem(red.findViewById(R.id.rv_time), 0);
        red.findViewById(R.id.tv_send).performClick();
        Jobs.waitFor("the confirm dialog", 5_000,
                () -> popup(host.get(), com.ixleto.live.dialog.RedBagTipsDialog.class) != null);
        popup(host.get(), com.ixleto.live.dialog.RedBagTipsDialog.class).findViewById(R.id.tv_confirm).performClick();
        Jobs.waitFor("the red packet sent", 10_000, () -> backend.balance(me, 0) == 10_000 + 100 - 1000);

        redBagPopup(host.get()).findViewById(R.id.iv_record).performClick();
        ActivityController<? extends Activity> records = Jobs.open(Jobs.nextStarted(10_000));
        String room = records.get().getString(com.ixleto.live.translation.R.string.red_bag_room);
        String unclaimed = records.get().getString(com.ixleto.live.translation.R.string.red_bag_unclaimed);
        assertEquals(List.of(room + "|1000|" + unclaimed + " 0/10"), recordRows(records.get(), 0));
        assertEquals(List.of("Bob " + room + "|100|"), recordRows(records.get(), 1));
        Jobs.close(records);
        Jobs.close(host);
        Jobs.close(main);
    }

    /**
     * A fan's gift in the host's live room heads the room's contribution rank, which the host opens
     * from the room's contribution view, and is the host's gift score on the room's weekly star; on
     * the charm rank (the live tab's rank button) the host hides itself with the switch under the
     * list, and the rank then shows its row under the anonymous name, the switch off.
     */
    @Test
    public void hostSeesContributorsAndHidesOnCharmRank() throws Exception {
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        ActivityController<? extends Activity> host = startLive(main);
        long me = UserSession.getUserId();
        long fan = backend.createUser("Fan");
        backend.credit(fan, 0, 100);
        backend.sendGift(fan, me, 1003, 1, ((Number) liveRoom(sfs, me).get("liveId")).longValue());
        click(host.get(), R.id.contribution_view);
        View[] rank = new View[1];
        Jobs.waitFor("the fan heading the contribution rank", 10_000, () ->
                (rank[0] = popup(host.get(), com.ixleto.live.popup.ContributionListPopup.class)) != null
                && "Fan".contentEquals(((TextView) rank[0].findViewById(R.id.name_top1)).getText()));
        assertEquals("5", ((TextView) rank[0].findViewById(R.id.beans_tv_top1)).getText().toString());
        // the room's weekly star, opened to its details: the gift is the host's score of the week, first place
        click(host.get(), R.id.week_ll);
        click(host.get(), R.id.week_detail);
        Jobs.waitFor("the weekly star ranks", 10_000, () -> popup(host.get(), com.ixleto.live.popup.WeeklyStarPopup.class) != null);
        View star = popup(host.get(), com.ixleto.live.popup.WeeklyStarPopup.class);
        assertEquals(host.get().getString(com.ixleto.live.translation.R.string.week_gift, "5") + "|"
                + host.get().getString(com.ixleto.live.translation.R.string.week_rank, "1"),
                ((TextView) star.findViewById(R.id.tv1)).getText() + "|" + ((TextView) star.findViewById(R.id.tv2)).getText());
        Jobs.close(host);

        String myName = UserSession.getUser().getNickname();
        main.get().findViewById(R.id.rank).performClick();
        ActivityController<? extends Activity> ranks = Jobs.open(Jobs.nextStarted(10_000));
        View charmToday = GiftJobsTest.rankPage(ranks, com.ixleto.live.ui.main.fragment.CharmFragment.class);
        Jobs.waitFor("the host on the charm rank", 10_000, () -> myName.contentEquals(
                ((TextView) charmToday.findViewById(R.id.rv_daily_list).findViewById(R.id.tv_user_name)).getText()));
        android.widget.Switch shown = charmToday.findViewById(R.id.switch_btn);
        assertTrue(shown.isChecked());
        shown.setPressed(true); // a tap
        shown.performClick();
        com.ixleto.live.viewmodel.login.UserRankViewModel model = (com.ixleto.live.viewmodel.login.UserRankViewModel)
                ((com.ixleto.live.common.mvvm.fragment.BaseVmFragment<?>) PartyJobsTest.find(PartyJobsTest.find(ranks,
                com.ixleto.live.ui.main.fragment.CharmFragment.class).getChildFragmentManager(),
                com.ixleto.live.ui.main.fragment.DailyListFragment.class)).getViewModel();
        Jobs.waitFor("the setting saved", 10_000, () -> model.getRankAnonymousResult().getValue() != null);
        Jobs.close(ranks);
        Jobs.idle(600); // the rank button takes one tap per half second
        main.get().findViewById(R.id.rank).performClick();
        ActivityController<? extends Activity> again = Jobs.open(Jobs.nextStarted(10_000));
        View hidden = GiftJobsTest.rankPage(again, com.ixleto.live.ui.main.fragment.CharmFragment.class);
        String anonymous = Jobs.settings().get("user.rank.anonymous_name");
        Jobs.waitFor("the host hidden on the charm rank", 10_000, () -> anonymous.contentEquals(
                ((TextView) hidden.findViewById(R.id.rv_daily_list).findViewById(R.id.tv_user_name)).getText()));
        assertFalse(((android.widget.Switch) hidden.findViewById(R.id.switch_btn)).isChecked());
        Jobs.close(again);
        Jobs.close(main);
    }

    /**
     * In the host's own room, the more panel's lucky number, dice, rock-paper-scissors and clearing the
     * screen (confirmed): each result reaches a viewer as the live message the app reads and shows on the
     * host's public screen with the same value. The panel's camera switch turns to the back camera; a renewed
     * stream id publishes from the front camera again, and the next switch turns to the back one.
     */
    @Test
    public void hostPlaysRoomToolsAndViewersSeeResults() throws Exception {
        ActivityController<? extends Activity> main = openMainOnLiveTab();
        ActivityController<? extends Activity> host = startLive(main);
        long viewerId = backend.createUser("Viewer");
        int[] tools = {com.ixleto.live.translation.R.string.lucky_number, com.ixleto.live.translation.R.string.dice,
                com.ixleto.live.translation.R.string.txt_guess_finger, com.ixleto.live.translation.R.string.room_message_clear};
        int[] types = {44, 45, 47, 46};
        String[] fields = {"luckyNumber", "rolledNumber", "rockPaperScissors", null};
        List<com.ixleto.live.im.sfs.bean.live.SendLiveMessage> screen = ((com.ixleto.live.ui.live.widget.message.LiveMessageView)
                host.get().findViewById(R.id.v_message)).getMessageView().getAllMessageList();
        try (PartyJobsTest.RoomUser viewer = new PartyJobsTest.RoomUser(sfs.getPort(), Jobs.settings().get("im_zone"), viewerId)) {
            viewer.send("liveJoin", "roomId", "UTF_STRING", String.valueOf(UserSession.getUserId()));
            for (int i = 0; i < tools.length; i++) {
                Jobs.idle(600); // the more button takes one tap per 500 ms
                click(host.get(), R.id.iv_more);
                Jobs.waitFor("the more panel", 5_000, () -> popup(host.get(), com.ixleto.live.popup.VideoMorePopup.class) != null);
                PartyRoomJobsTest.tapRow(popup(host.get(), com.ixleto.live.popup.VideoMorePopup.class), host.get().getString(tools[i]));
                if (types[i] == 46) {
                    Jobs.waitFor("the clear question", 10_000, () -> PartySeatJobsTest.shown(host.get().getWindow().getDecorView(), R.id.tv_confirm) != null);
                    PartySeatJobsTest.shown(host.get().getWindow().getDecorView(), R.id.tv_confirm).performClick();
                }
                int type = types[i];
                String field = fields[i];
                com.google.gson.JsonObject got = viewer.liveMessage(type);
                int value = field == null ? 0 : PartyJobsTest.RoomUser.value(got, "payload", field).getAsInt();
                Jobs.waitFor("the result on the host's screen", 10_000, () -> screen.stream().anyMatch(m -> m.getType() == type
                        && (field == null || new com.google.gson.Gson().toJsonTree(m.getPayload()).getAsJsonObject().get(field).getAsInt() == value)));
            }
        }
        Object engine = com.ixleto.live.utils.zego.LiveEngineManage.INSTANCE.getEngine();
        String turn = host.get().getString(com.ixleto.live.translation.R.string.switch_camera);
        Jobs.idle(600);
        click(host.get(), R.id.iv_more);
        Jobs.waitFor("the more panel", 5_000, () -> popup(host.get(), com.ixleto.live.popup.VideoMorePopup.class) != null);
        PartyRoomJobsTest.tapRow(popup(host.get(), com.ixleto.live.popup.VideoMorePopup.class), turn);
        assertFalse(org.robolectric.util.ReflectionHelpers.<Boolean>getField(engine, "frontCamera"));
        String renewed = "live_" + UserSession.getUserId() + "_renewed";
        sfs.setRoomVariable(Jobs.settings().get("im_zone"), String.valueOf(UserSession.getUserId()), "streamId", renewed);
        Jobs.waitFor("the renewed stream", 10_000, () -> ZegoRoomServer.publishedStreams().contains(renewed));
        assertTrue(org.robolectric.util.ReflectionHelpers.<Boolean>getField(engine, "frontCamera"));
        PartyRoomJobsTest.tapRow(popup(host.get(), com.ixleto.live.popup.VideoMorePopup.class), turn);
        assertFalse(org.robolectric.util.ReflectionHelpers.<Boolean>getField(engine, "frontCamera"));
        Jobs.close(host);
        Jobs.close(main);
    }

    /** The red bag popup, from the room's more panel. */
    private static View redBagPopup(Activity room) throws InterruptedException {
        Jobs.idle(600); // the more button takes one tap per 500 ms
        click(room, R.id.iv_more);
        Jobs.waitFor("the more panel", 5_000, () -> popup(room, com.ixleto.live.popup.VideoMorePopup.class) != null);
        androidx.recyclerview.widget.RecyclerView playing = popup(room, com.ixleto.live.popup.VideoMorePopup.class)
                .findViewById(R.id.recycler_playing);
        int item = 0;
        while (((com.ixleto.live.adapter.party.RoomManagementItem) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                playing.getAdapter()).getData().get(item)).getType() != 30) {
            item++;
        }
        clickItem(playing, item);
        Jobs.waitFor("the red bag popup", 10_000, () -> popup(room, com.ixleto.live.popup.RedBagSetPopup.class) != null);
        return popup(room, com.ixleto.live.popup.RedBagSetPopup.class);
    }

    /** One records page's rows: type, amount and state, as shown. */
    private static List<String> recordRows(Activity records, int page) throws InterruptedException {
        records.findViewById(page == 0 ? R.id.tv_record_send : R.id.tv_record_join).performClick();
        androidx.fragment.app.Fragment fragment = ((com.ixleto.live.ui.redbag.activity.RedBagRecordActivity) records)
                .getMFragments().get(page);
        Jobs.waitFor("the records page", 10_000, () -> fragment.getView() != null);
        androidx.recyclerview.widget.RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        Jobs.waitFor("the records", 10_000, () -> list.getAdapter() != null
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(); i++) {
            layout(list);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.tv_type)).getText() + "|"
                    + (row.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE
                    ? ((TextView) row.findViewById(R.id.tv_num)).getText() : "") + "|"
                    + (row.findViewById(R.id.tv_state).getVisibility() == View.VISIBLE
                    ? ((TextView) row.findViewById(R.id.tv_state)).getText() : ""));
        }
        return rows;
    }

    /** The popup of that class shown over the screen, or null. */
    private static View popup(Activity activity, Class<? extends View> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i)) && decor.getChildAt(i).isShown()) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether a text view under the view shows text containing the given text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView shown && shown.getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps a list's row as the user does. */
    private static void clickItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The list of the live tab's "Live" page (LiveListFragment). */
    private static androidx.recyclerview.widget.RecyclerView liveList(Activity main) {
        for (androidx.fragment.app.Fragment tab : ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments()
                    : List.<androidx.fragment.app.Fragment>of()) {
                if (page instanceof com.ixleto.live.ui.main.live.LiveListFragment) {
                    return page.getView().findViewById(R.id.recycler);
                }
            }
        }
        throw new AssertionError("no live list");
    }

    /** Another user live in the stand-ins: its own room started on SmartFox, its stream published; returns the stream. */
    private String startHostInStandIns(long hostId) throws Exception {
        sfs2x.client.SmartFox host = hostPhone = Jobs.standInPhone(hostId);
        host.addEventListener(sfs2x.client.core.SFSEvent.EXTENSION_RESPONSE, event -> {
            if ("liveMessage".equals(event.getArguments().get("cmd"))) {
                hostHeard.add(String.valueOf(((com.smartfoxserver.v2.entities.data.ISFSObject) event.getArguments()
                        .get("params")).getUtfString("content")));
            }
        });
        com.smartfoxserver.v2.entities.data.SFSObject start = new com.smartfoxserver.v2.entities.data.SFSObject();
        start.putInt("type", 1);
        host.send(new sfs2x.client.requests.ExtensionRequest("liveStart", start));
        Jobs.waitFor("the host's room", 5_000, () -> liveRoom(sfs, hostId) != null);
        String stream = String.valueOf(liveRoom(sfs, hostId).get("streamId"));
        Jobs.publishInStandIn(hostId, stream);
        return stream;
    }

    /** The SmartFox stand-in's live room of that host (its variables), or null. */
    static Map<String, Object> liveRoom(SfsStandInServer sfs, long hostId) {
        return sfs.liveRooms().stream().filter(room -> String.valueOf(hostId).equals(String.valueOf(room.get("userId"))))
                .findFirst().orElse(null);
    }

    /**
     * The device's network moves to Wi-Fi: the system's connectivity broadcast reaches blankj's network receiver
     * and through it the room's listener. That receiver is one per JVM and registers itself on the Application
     * only when its first listener comes; the app's listeners are kept in statics for the life of the process, so
     * in a JVM's later tests it is still on the first test's Application. It is registered on this test's
     * Application here, as a device's fresh process has it: knowing the device's network at registration (not the
     * Wi-Fi an earlier test moved to, or the move would be no change to it).
     */
    private static void networkMovesToWifi() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Method instance = Class.forName(
                "com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver").getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver) instance.invoke(null);
        if (shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == receiver)) {
            app.registerReceiver(receiver, new android.content.IntentFilter(
                    android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            java.lang.reflect.Field type = receiver.getClass().getDeclaredField("mType");
            type.setAccessible(true);
            type.set(receiver, com.blankj.utilcode.util.NetworkUtils.getNetworkType());
        }
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** From the launcher through quick sign-in to MainActivity, showing its live tab. */
    private ActivityController<? extends Activity> openMainOnLiveTab() throws Exception {
        return openMainOnLiveTab(backend, 0);
    }

    /** The same, the new user having the given diamonds in its wallet when the main page opens. */
    static ActivityController<? extends Activity> openMainOnLiveTab(BackendServer backend, long diamonds)
            throws Exception {
        Jobs.launch();
        Intent signedIn = Jobs.signIn();
        backend.credit(UserSession.getUserId(), 0, diamonds);
        ActivityController<? extends Activity> main = Jobs.open(signedIn);
        Jobs.idle(500);
        Jobs.answerGenderPopup(main.get());
        Jobs.idle(500);
        ViewGroup tabs = main.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(3)).performClick();
        Jobs.waitFor("the live list's start button", 10_000, () -> main.get().findViewById(R.id.iv_start_live) != null);
        return main;
    }

    /** The start button, then "start live" in the type choice; the camera and microphone are granted. */
    static ActivityController<? extends Activity> startLive(ActivityController<? extends Activity> main)
            throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        click(main.get(), R.id.iv_start_live);
        Jobs.waitFor("the live type choice", 10_000, () -> main.get().getWindow().getDecorView()
                .findViewById(R.id.start_live) != null);
        click(main.get(), R.id.start_live);
        Intent room = Jobs.nextStarted(15_000);
        assertEquals("com.ixleto.live.ui.live.activity.LiveVideoActivity", room.getComponent().getClassName());
        ActivityController<? extends Activity> host = Jobs.open(room);
        Jobs.waitFor("the host's stream", 10_000, () -> !ZegoRoomServer.publishedStreams().isEmpty());
        return host;
    }

    private static void click(Activity activity, int id) {
        activity.getWindow().getDecorView().findViewById(id).performClick();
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
}
