package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;
import im.zego.zegoexpress.ZegoRoomServer;
import sfs2x.standin.SfsStandInServer;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * PK between live rooms from the start: the signed-in host goes live through the app (launcher,
 * quick sign-in, the live tab's start button), the other host is live in the SmartFox and Zego
 * stand-ins, and the backend stand-in runs the PK through the rooms' variables.
 */
@RunWith(AppTestRunner.class)
public class PkJobsTest {

    private BackendServer backend;
    private SfsStandInServer sfs;

    @Before
    public void startStandIns() throws Exception {
        backend = Jobs.startBackend();
        sfs = StandIns.startIm(backend, Jobs.settings());
        ZegoRoomServer.reset();
        // one flag per process keeps guides from stacking: a guide an earlier test's page left up would hide this one's
        com.ixleto.live.utils.GuideUtils.guideShow = false;
    }

    @After
    public void stopStandIns() throws Exception {
        Jobs.signOutAndStop(backend);
        sfs.stop();
    }

    /**
     * The host's PK button lists the other live host; inviting it reaches that host as an invitation,
     * which it accepts. Both rooms show the PK and its score bar with the points of the gifts each host
     * gets; the host ends the fight early and the result popup shows the side the stand-in settled.
     */
    @Test
    public void crossRoomPkShowsScoresAndResult() throws Exception {
        long rivalId = backend.createUser("Rival");
        AtomicReference<ISFSObject> invitation = new AtomicReference<>();
        startHostInStandIns(rivalId, invitation);
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        ActivityController<? extends Activity> host = LiveJobsTest.startLive(main);
        long hostId = UserSession.getUserId();

        click(host.get(), R.id.iv_pk);
        androidx.recyclerview.widget.RecyclerView rooms = find(host.get(), R.id.recycler_room_view);
        Jobs.waitFor("the rival in the invite list", 10_000, () -> rooms.getAdapter().getItemCount() == 1);
        layout(rooms);
        rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_invited).performClick();
        Jobs.waitFor("the rival's invitation", 10_000, () -> invitation.get() != null);
        assertEquals(101, invitation.get().getInt("type").intValue());
        backend.acceptCrossPk(rivalId, invitation.get().getSFSObject("payload").getLong("inviteId"));

        View pk = find(host.get(), R.id.room_pk_view);
        Jobs.waitFor("the PK view", 10_000, () -> pk.getVisibility() == View.VISIBLE);
        click(pk.findViewById(R.id.iv_ready));
        Jobs.waitFor("the host ready", 10_000, () -> pkInfo(hostId).getAsJsonArray("preparedUserIds").size() == 1);
        ready(rivalId, hostId);
        hearts(hostId, "Fan A", 1);
        hearts(rivalId, "Fan B", 3);
        TextView red = pk.findViewById(R.id.tv_red);
        TextView blue = pk.findViewById(R.id.tv_blue);
        Jobs.waitFor("the score bar", 10_000, () -> "30".equals(blue.getText().toString()));
        assertEquals("10", red.getText().toString());

        Jobs.idle(600); // the PK button takes one tap per 500 ms
        click(host.get(), R.id.iv_pk);
        click(find(host.get(), R.id.tv_end));
        Jobs.idle(500);
        click(find(host.get(), R.id.tv_right));
        TextView name = find(host.get(), R.id.tv_pk_name1);
        assertEquals(backend.userInfo(hostId).get("nickname").getAsString(), name.getText().toString());
        assertEquals(R.drawable.bg_pk_tips_lose,
                shadowOf(find(host.get(), R.id.tv_pk_tips1).getBackground()).getCreatedFromResId());
        Jobs.close(host);
        Jobs.close(main);
    }

    /**
     * Another live host invites the signed-in host to a cross-room PK: the app's invite popup shows the inviter
     * and its audience; accepting starts the PK, and the host's room shows it, playing the inviter's stream.
     */
    @Test
    public void invitedHostAcceptsCrossPk() throws Exception {
        long rivalId = backend.createUser("Rival");
        String rivalStream = startHostInStandIns(rivalId, new AtomicReference<>());
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        ActivityController<? extends Activity> host = LiveJobsTest.startLive(main);

        backend.inviteCrossPk(rivalId, UserSession.getUserId());
        Jobs.waitFor("the invite popup", 10_000, com.ixleto.live.popup.cross_pk.CrossPkInvitePopup.Companion::popIsShow);
        com.ixleto.live.databinding.PopupRoomPkInviteBinding invite =
                com.ixleto.live.popup.cross_pk.CrossPkInvitePopup.currentPopup.mBinding;
        assertEquals("Rival", invite.tvName.getText().toString());
        // the inviter's room holds one user, its host
        assertEquals("1 " + host.get().getString(com.ixleto.live.translation.R.string.audience_string),
                invite.tvSpectator.getText().toString());
        invite.tvAccept.performClick();
        View pk = find(host.get(), R.id.room_pk_view);
        Jobs.waitFor("the PK view", 10_000, () -> pk.getVisibility() == View.VISIBLE);
        Jobs.waitFor("the rival's stream playing", 10_000, () -> ZegoRoomServer.isPlayed(rivalStream));
        Jobs.close(host);
        Jobs.close(main);
    }

    /**
     * A viewer in the room of a host (live in the stand-ins) who invites another host to a cross-room PK, which it
     * accepts: the viewer's room shows the PK; the host, with a gift's points ahead, ends the fight and the viewer
     * sees the result popup with the host's side winning.
     */
    @Test
    public void viewerSeesPkResult() throws Exception {
        long hostId = backend.createUser("Host");
        String stream = startHostInStandIns(hostId, new AtomicReference<>());
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        ActivityController<? extends Activity> viewer = LiveJobsTest.enterHostsRoom(sfs, main, hostId, stream);
        long rivalId = backend.createUser("Rival");
        AtomicReference<ISFSObject> invitation = new AtomicReference<>();
        startHostInStandIns(rivalId, invitation);

        backend.inviteCrossPk(hostId, rivalId);
        Jobs.waitFor("the rival's invitation", 10_000, () -> invitation.get() != null);
        backend.acceptCrossPk(rivalId, invitation.get().getSFSObject("payload").getLong("inviteId"));
        View pk = find(viewer.get(), R.id.room_pk_view);
        Jobs.waitFor("the PK view", 10_000, () -> pk.getVisibility() == View.VISIBLE);
        ready(hostId, hostId);
        ready(rivalId, hostId);
        // the room reads the PK's variable when it handles its update, and fetches the result only on a move from the fight
        Jobs.waitFor("the fight in the viewer's room", 10_000,
                () -> ((com.ixleto.live.ui.live.widget.CrossPkView) pk).getInCrossPk());
        hearts(hostId, "Fan", 2);
        backend.endCrossPk(hostId, pkInfo(hostId).get("pkId").getAsLong());
        TextView name = find(viewer.get(), R.id.tv_pk_name1);
        assertEquals("Host", name.getText().toString());
        assertEquals(R.drawable.bg_pk_tips_red,
                shadowOf(find(viewer.get(), R.id.tv_pk_tips1).getBackground()).getCreatedFromResId());
        Jobs.close(viewer);
        Jobs.close(main);
    }

    /**
     * A viewer in the room of a host (live in the stand-ins) who invites it to a co-host seat: the app's prompt
     * shows; accepting seats the viewer, whose camera stream the app publishes on the seat.
     */
    @Test
    public void viewerAcceptsCohostInvite() throws Exception {
        long hostId = backend.createUser("Host");
        String stream = startHostInStandIns(hostId, new AtomicReference<>());
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        ActivityController<? extends Activity> viewer = LiveJobsTest.enterHostsRoom(sfs, main, hostId, stream);
        long me = UserSession.getUserId();

        backend.inviteCohost(hostId, ((Number) LiveJobsTest.liveRoom(sfs, hostId).get("liveId")).longValue(), me);
        TextView accept = find(viewer.get(), R.id.tv_right);
        assertEquals(viewer.get().getString(com.ixleto.live.translation.R.string.accept), accept.getText().toString());
        accept.performClick();
        String seatStream = "cohost_" + LiveJobsTest.liveRoom(sfs, hostId).get("liveId") + "_" + me;
        Jobs.waitFor("the seat's stream published", 10_000, () -> ZegoRoomServer.publishedStreams().contains(seatStream));
        Jobs.close(viewer);
        Jobs.close(main);
    }

    /**
     * A viewer in the host's room: the first-time guide on the more button opens the more panel, whose
     * co-host item (and its guide step) opens the co-host popup; the host invites the viewer from the
     * room's audience, the viewer accepts, its seat shows in the room with its stream, and it leaves.
     * Another user applies for the seat: the host's co-host button counts the application, the popup's
     * apply list shows it and the host accepts it there.
     */
    @Test
    public void hostInvitesViewerToCohostAndViewerLeaves() throws Exception {
        long viewerId = backend.createUser("Guest");
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        ActivityController<? extends Activity> host = LiveJobsTest.startLive(main);
        AtomicReference<ISFSObject> invitation = new AtomicReference<>();
        connect(viewerId, invitation).send(new sfs2x.client.requests.ExtensionRequest("liveJoin",
                SFSObject.newFromJsonData("{\"roomId\":\"" + UserSession.getUserId() + "\"}")));
        // a viewer coming in is first told of its free gift (live message 43)
        Jobs.waitFor("the viewer's free gift", 10_000, () -> type(invitation) == 43);

        click(host.get(), R.id.iv_next);
        androidx.recyclerview.widget.RecyclerView playing = find(host.get(), R.id.recycler_playing);
        Jobs.waitFor("the co-host item", 10_000, () -> playing.getAdapter().getItemCount() > 0);
        int last = playing.getAdapter().getItemCount() - 1;
        playing.scrollToPosition(last);
        Jobs.waitFor("the co-host item shown", 10_000, () -> playing.findViewHolderForAdapterPosition(last) != null);
        playing.findViewHolderForAdapterPosition(last).itemView.performClick();
        click(host.get(), R.id.iv_next);
        androidx.recyclerview.widget.RecyclerView audience = find(host.get(), R.id.recycler_room_view);
        Jobs.waitFor("the viewer in the audience", 10_000, () -> audience.getAdapter().getItemCount() == 1);
        layout(audience);
        audience.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_invite).performClick();
        Jobs.waitFor("the viewer's invitation", 10_000, () -> type(invitation) == 48);
        backend.acceptCohost(viewerId, invitation.get().getSFSObject("payload").getLong("inviteId"));

        String stream = String.valueOf(sfs.liveRooms().get(0).get("siteStreamId2"));
        Jobs.publishInStandIn(viewerId, stream);
        com.ixleto.live.ui.live.widget.cohost.CoHostView seats = find(host.get(), R.id.cohost_view);
        Jobs.waitFor("the guest's seat", 10_000, () -> seats.itemViews.containsKey(viewerId));
        Jobs.waitFor("the guest's stream playing", 10_000, () -> ZegoRoomServer.isPlayed(stream));
        assertEquals("Guest", ((TextView) seats.itemViews.get(viewerId).findViewById(R.id.tv_name)).getText().toString());
        backend.leaveCohost(viewerId, invitation.get().getLong("businessId"));
        Jobs.waitFor("the seat left", 10_000, () -> !seats.itemViews.containsKey(viewerId));
        assertEquals(false, ZegoRoomServer.isPlayed(stream));

        long applicantId = backend.createUser("Applicant");
        backend.callAs(applicantId, "POST", "/live/live/cohost-site/apply", java.util.Map.of("liveId", invitation.get().getLong("businessId")));
        TextView count = find(host.get(), R.id.iv_cohost_number);
        Jobs.waitFor("the application counted", 10_000, () -> "1".equals(count.getText().toString()));
        click(host.get(), R.id.rl_cohost);
        androidx.recyclerview.widget.RecyclerView[] applications = new androidx.recyclerview.widget.RecyclerView[1];
        Jobs.waitFor("the application listed", 10_000, () -> (applications[0] = org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(R.id.recycler_view)) != null && applications[0].getAdapter().getItemCount() == 1);
        layout(applications[0]);
        applications[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_accept).performClick();
        Jobs.waitFor("the applicant's seat", 10_000, () -> seats.itemViews.containsKey(applicantId));
        Jobs.close(host);
        Jobs.close(main);
    }

    /**
     * Two live hosts invite the signed-in host to a cross-room PK at once; it turns both down with one tap and
     * each is told. It invites one of them from the PK list; while the PK prepares, the host changes its gameplay
     * in the PK's settings popup (the other host is told), mutes the other side and gets ready; once the other
     * host is ready too, the fight starts.
     */
    @Test
    public void hostSetsPkGameplayMutesAndPrepares() throws Exception {
        long rivalId = backend.createUser("Rival");
        long otherId = backend.createUser("Other");
        AtomicReference<ISFSObject> rival = new AtomicReference<>();
        AtomicReference<ISFSObject> other = new AtomicReference<>();
        startHostInStandIns(rivalId, rival);
        startHostInStandIns(otherId, other);
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        ActivityController<? extends Activity> host = LiveJobsTest.startLive(main);
        long hostId = UserSession.getUserId();

        backend.inviteCrossPk(rivalId, hostId);
        Jobs.waitFor("the invite popup", 10_000, com.ixleto.live.popup.cross_pk.CrossPkInvitePopup.Companion::popIsShow);
        com.ixleto.live.databinding.PopupRoomPkInviteBinding invites =
                com.ixleto.live.popup.cross_pk.CrossPkInvitePopup.currentPopup.mBinding;
        backend.inviteCrossPk(otherId, hostId);
        Jobs.waitFor("both invitations listed", 10_000, () -> invites.llList.getVisibility() == View.VISIBLE);
        invites.tvRefuseAll.performClick();
        Jobs.waitFor("both hosts turned down", 10_000, () -> type(rival) == 103 && type(other) == 103);

        click(host.get(), R.id.iv_pk);
        androidx.recyclerview.widget.RecyclerView rooms = find(host.get(), R.id.recycler_room_view);
        Jobs.waitFor("the two hosts in the invite list", 10_000, () -> rooms.getAdapter().getItemCount() == 2);
        layout(rooms);
        rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_invited).performClick();
        Jobs.waitFor("an invitation", 10_000, () -> type(rival) == 101 || type(other) == 101);
        AtomicReference<ISFSObject> invited = type(rival) == 101 ? rival : other;
        long invitedId = invited == rival ? rivalId : otherId;
        backend.acceptCrossPk(invitedId, invited.get().getSFSObject("payload").getLong("inviteId"));
        View pk = find(host.get(), R.id.room_pk_view);
        Jobs.waitFor("the PK preparing", 10_000, () -> pk.getVisibility() == View.VISIBLE
                && pk.findViewById(R.id.ll_ready).getVisibility() == View.VISIBLE);

        click(pk.findViewById(R.id.iv_setting));
        Jobs.waitFor("the settings popup", 10_000, () -> com.ixleto.live.popup.cross_pk.CrossPkSettingPopup.popupRef != null);
        com.ixleto.live.databinding.PopupRoomPkSettingBinding settings = ((com.ixleto.live.popup.cross_pk.CrossPkSettingPopup)
                com.ixleto.live.popup.cross_pk.CrossPkSettingPopup.popupRef.get()).mBinding;
        // the second mode's chip: the generated chip layout fills a row, so the flex list lays out only the first; its tap
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> modes =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) settings.recyclerView.getAdapter();
        modes.getOnItemClickListener().onItemClick(modes, settings.recyclerView, 1);
        settings.tvSetting.performClick();
        Jobs.waitFor("the other host told", 10_000, () -> type(invited) == 105);
        assertEquals(2, invited.get().getSFSObject("payload").getInt("mode").intValue());
        Jobs.waitFor("the PK's games mode", 10_000, () -> pkInfo(hostId).get("mode").getAsInt() == 2);

        android.widget.ImageView mic = pk.findViewById(R.id.cross_pk_mic);
        click(mic);
        Jobs.waitFor("the other side muted", 10_000,
                () -> shadowOf(mic.getDrawable()).getCreatedFromResId() == R.drawable.cross_pk_mic_close);
        click(pk.findViewById(R.id.iv_ready));
        Jobs.waitFor("the host ready", 10_000, () -> pkInfo(hostId).getAsJsonArray("preparedUserIds").size() == 1);
        ready(invitedId, hostId);
        Jobs.waitFor("the fight", 10_000, () -> pk.findViewById(R.id.ll_ready).getVisibility() == View.GONE);
        assertEquals(1, pkInfo(hostId).get("status").getAsInt());
        Jobs.close(host);
        Jobs.close(main);
    }

    /**
     * A viewer applies for a co-host seat with the room's co-host button (the host is told and lists and counts
     * the application), cancels it on the waiting popup and applies again; the host accepts it and the viewer
     * publishes on its seat. The host closes its mic and asks it to open it (accepted), closes its camera and asks
     * it to open it (refused), and asks it to take the main seat (accepted).
     */
    @Test
    public void viewerAppliesForCohostAndAnswersTheHostsAsks() throws Exception {
        long hostId = backend.createUser("Host");
        AtomicReference<ISFSObject> told = new AtomicReference<>();
        String stream = startHostInStandIns(hostId, told);
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        ActivityController<? extends Activity> viewer = LiveJobsTest.enterHostsRoom(sfs, main, hostId, stream);
        long me = UserSession.getUserId();
        long liveId = ((Number) LiveJobsTest.liveRoom(sfs, hostId).get("liveId")).longValue();

        click(viewer.get(), R.id.iv_call);
        tap(viewer.get(), com.ixleto.live.dialog.common.CommonSureDialog.class, R.id.tv_confirm); // the first time's notice
        Jobs.waitFor("the host told of the application", 10_000, () -> type(told) == 49 && applications(hostId, liveId).size() == 1);
        assertEquals(1, cohost(hostId, "GET", "cohost-count", liveId, null).getAsJsonObject().get("count").getAsInt());
        Jobs.idle(600);
        click(viewer.get(), R.id.iv_call);
        TextView button = find(viewer.get(), R.id.btn_open);
        click(button); // cancel
        Jobs.waitFor("the application cancelled", 10_000, () -> applications(hostId, liveId).size() == 0);
        Jobs.idle(600);
        click(button); // apply again
        Jobs.waitFor("the application again", 10_000, () -> applications(hostId, liveId).size() == 1);

        backend.callAs(hostId, "POST", "/live/live/cohost-site/accept",
                java.util.Map.of("id", applications(hostId, liveId).get(0).getAsJsonObject().get("id")));
        String seatStream = "cohost_" + liveId + "_" + me;
        Jobs.waitFor("the seat's stream published", 10_000, () -> ZegoRoomServer.publishedStreams().contains(seatStream));
        cohost(hostId, "POST", "close-guest-mic", liveId, me);
        cohost(hostId, "POST", "invite-open-mic", liveId, me);
        tap(viewer.get(), com.ixleto.live.popup.PublicHorizontalTipsPopup.class, R.id.tv_right);
        Jobs.waitFor("the mic open", 10_000, () -> Integer.valueOf(1).equals(LiveJobsTest.liveRoom(sfs, hostId).get("siteMicStatus2")));
        cohost(hostId, "POST", "close-guest-camera", liveId, me);
        cohost(hostId, "POST", "invite-open-camera", liveId, me);
        tap(viewer.get(), com.ixleto.live.popup.PublicHorizontalTipsPopup.class, R.id.tv_left);
        cohost(hostId, "POST", "set-main", liveId, me);
        tap(viewer.get(), com.ixleto.live.popup.PublicHorizontalTipsPopup.class, R.id.tv_right);
        Jobs.waitFor("the viewer on the main seat", 10_000,
                () -> String.valueOf(me).equals(String.valueOf(LiveJobsTest.liveRoom(sfs, hostId).get("coMicHostUserId"))));
        assertEquals(0, LiveJobsTest.liveRoom(sfs, hostId).get("siteVideoStatus2"));
        Jobs.close(viewer);
        Jobs.close(main);
    }

    /** Taps a button of the popup of this type once it shows over the page, and waits for it to close. */
    private static void tap(Activity page, Class<?> popup, int button) throws InterruptedException {
        View screen = page.getWindow().getDecorView();
        Jobs.waitFor(popup.getSimpleName(), 10_000, () -> ShopJobsTest.find(screen, popup) != null);
        ShopJobsTest.find(screen, popup).findViewById(button).performClick();
        Jobs.waitFor(popup.getSimpleName() + " closed", 10_000, () -> ShopJobsTest.find(screen, popup) == null);
    }

    /** The type of the last live message, 0 before any. */
    private static int type(AtomicReference<ISFSObject> messages) {
        return messages.get() == null ? 0 : messages.get().getInt("type");
    }

    /** The host's co-host call (a /live/live/cohost-site/ path) about a user of its live (none when userId is null). */
    private com.google.gson.JsonElement cohost(long hostId, String method, String path, long liveId, Long userId) throws Exception {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("liveId", liveId);
        if (userId != null) params.put("userId", userId);
        return backend.callAs(hostId, method, "/live/live/cohost-site/" + path, params);
    }

    /** The applications the host's apply list shows. */
    private com.google.gson.JsonArray applications(long hostId, long liveId) {
        try {
            return cohost(hostId, "GET", "apply-list", liveId, null).getAsJsonObject().getAsJsonArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The cross-room PK the host's room shows (crossRoomPkInfo). */
    private com.google.gson.JsonObject pkInfo(long hostId) {
        return com.google.gson.JsonParser.parseString(String.valueOf(LiveJobsTest.liveRoom(sfs, hostId).get("crossRoomPkInfo")))
                .getAsJsonObject();
    }

    /** A host of the PK in the room of roomHostId gets ready, as its app's ready button does. */
    private void ready(long userId, long roomHostId) throws Exception {
        backend.callAs(userId, "POST", "/live/cross-room-pk/prepare", java.util.Map.of("id", pkInfo(roomHostId).get("pkId")));
    }

    /** A user's own SmartFox connection, logged in; the live messages it gets go to messages. */
    private sfs2x.client.SmartFox connect(long userId, AtomicReference<ISFSObject> messages) throws Exception {
        sfs2x.client.SmartFox user = Jobs.standInPhone(userId);
        user.addEventListener(sfs2x.client.core.SFSEvent.EXTENSION_RESPONSE, event -> {
            if ("liveMessage".equals(event.getArguments().get("cmd"))) {
                messages.set((ISFSObject) event.getArguments().get("params"));
            }
        });
        return user;
    }

    /**
     * Another user live in the stand-ins: its own video room (type 3) started on SmartFox, its stream
     * published; the live messages its SmartFox connection gets go to messages. Returns the stream.
     */
    private String startHostInStandIns(long hostId, AtomicReference<ISFSObject> messages) throws Exception {
        sfs2x.client.SmartFox host = connect(hostId, messages);
        SFSObject start = new SFSObject();
        start.putInt("type", 3);
        host.send(new sfs2x.client.requests.ExtensionRequest("liveStart", start));
        Jobs.waitFor("the host's room", 5_000, () -> LiveJobsTest.liveRoom(sfs, hostId) != null);
        String stream = String.valueOf(LiveJobsTest.liveRoom(sfs, hostId).get("streamId"));
        Jobs.publishInStandIn(hostId, stream);
        return stream;
    }

    /** A new user sends a host count hearts (10 diamonds each) from its diamonds, as the gift panel's send does. */
    private void hearts(long hostId, String fan, int count) throws Exception {
        long fanId = backend.createUser(fan);
        backend.credit(fanId, 0, 10L * count);
        backend.sendGift(fanId, hostId, 1002, count);
    }

    /** The view of this id on the page, in a popup over it or in the dialog on top, once it shows. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(Activity activity, int id) throws InterruptedException {
        Jobs.waitFor("view " + activity.getResources().getResourceEntryName(id), 10_000, () -> shown(activity, id) != null);
        return (V) shown(activity, id);
    }

    private static View shown(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return view != null || dialog == null || !dialog.isShowing() ? view : dialog.findViewById(id);
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        click(find(activity, id));
    }

    private static void click(View view) {
        view.performClick();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
