package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;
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
        sfs = new SfsStandInServer(Integer.parseInt(Jobs.settings().get("im_port"))).start();
        backend.setLiveRooms(sfs::liveRooms);
        sfs.setProfiles(backend::userProfile);
        String zone = Jobs.settings().get("im_zone");
        backend.setRoomServer(new BackendServer.RoomServer() {
            @Override
            public void setRoomVariable(String roomName, String name, Object value) {
                sfs.setRoomVariable(zone, roomName, name, value);
            }

            @Override
            public void send(String userName, String cmd, String json) {
                sfs.sendExtension(zone, userName, cmd, SFSObject.newFromJsonData(json));
            }

            @Override
            public java.util.List<String> roomUsers(String roomName) {
                return sfs.getRoomUserNames(zone, roomName);
            }
        });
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
        hearts(hostId, "Fan", 2);
        backend.endCrossPk(hostId, com.google.gson.JsonParser.parseString(String.valueOf(LiveJobsTest.liveRoom(sfs, hostId).get("crossRoomPkInfo")))
                .getAsJsonObject().get("pkId").getAsLong());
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
     */
    @Test
    public void hostInvitesViewerToCohostAndViewerLeaves() throws Exception {
        long viewerId = backend.createUser("Guest");
        ActivityController<? extends Activity> main = LiveJobsTest.openMainOnLiveTab(backend, 0);
        ActivityController<? extends Activity> host = LiveJobsTest.startLive(main);
        AtomicReference<ISFSObject> invitation = new AtomicReference<>();
        connect(viewerId, invitation).send(new sfs2x.client.requests.ExtensionRequest("liveJoin",
                SFSObject.newFromJsonData("{\"roomId\":\"" + UserSession.getUserId() + "\"}")));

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
        Jobs.waitFor("the viewer's invitation", 10_000, () -> invitation.get() != null);
        assertEquals(48, invitation.get().getInt("type").intValue());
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
        Jobs.close(host);
        Jobs.close(main);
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
