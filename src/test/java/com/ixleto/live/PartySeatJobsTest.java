package com.ixleto.live;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import account.UserSession;
import backend.BackendServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sfs2x.standin.SfsStandInServer;

/**
 * The host's seat management in a party room, from the start (welcome, quick sign-in, main page,
 * live tab, create the room): the host acts on a user's seat through the user card that a tap on
 * the seat opens (seat, mic, administrator, chat ban, kick out of the room). The other user sits through
 * the room server directly (a SmartFox line-protocol client, PartyJobsTest.RoomUser); the stand-ins hold
 * what the screens show. A spectator's side: joining a room's members, and coming back after a kick.
 */
@RunWith(AppTestRunner.class)
public class PartySeatJobsTest {

    private BackendServer backend;
    private SfsStandInServer im;
    private String zone;

    @Before
    public void startStandIns() throws Exception {
        backend = Jobs.startBackend();
        im = new SfsStandInServer(Integer.parseInt(Jobs.settings().get("im_port"))).start();
        zone = Jobs.settings().get("im_zone");
        im.setProfiles(backend::userProfile);
        backend.setLiveRooms(im::liveRooms);
        // the user service tells the room server a room's administrators and chat bans
        backend.setRoomServer(new BackendServer.RoomServer() {
            @Override
            public void setRoomVariable(String roomName, String name, Object value) {
                im.setRoomVariable(zone, roomName, name, value);
            }

            @Override
            public void send(String userName, String cmd, String json) {
                im.sendExtension(zone, userName, cmd, com.smartfoxserver.v2.entities.data.SFSObject.newFromJsonData(json));
            }

            @Override
            public java.util.List<String> roomUsers(String roomName) {
                return im.getRoomUserNames(zone, roomName);
            }
        });
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void stopStandIns() {
        com.ixleto.live.utils.UserSessionUtils.INSTANCE.logout();
        Jobs.signOutAndStop(backend);
        im.stop();
    }

    @Test
    public void hostBansSeatMicAndKicksUserOffSeat() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Stage");
        long me = UserSession.getUserId();
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            // the guest's card offers the cards the backend computed; the host bans the seat's mic
            tap(cardOption(party, 1, "Ban the mic").findViewById(R.id.sw_toggle));
            Jobs.waitFor("seat 1's mic banned", 10_000, () -> Integer.valueOf(2).equals(
                    PartyJobsTest.seat(party, 1).getData().getMicStatus()));
            assertEquals(2, ((Number) hostRoom(me).get("siteMicStatus1")).intValue());
            String banned = RuntimeEnvironment.getApplication().getString(
                    com.ixleto.live.translation.R.string.prohibition_wheat_successfully);
            Jobs.waitFor("the ban shown", 10_000, () -> banned.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // then takes the guest off the seat
            cardOption(party, 1, "Kick off the seat").performClick();
            Jobs.waitFor("seat 1 empty", 10_000, () -> PartyJobsTest.seatUser(party, 1) == 0);
            assertEquals("", hostRoom(me).get("siteUser1"));
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    @Test
    public void hostMakesUserAdminAndMembersListShowsRoomUsers() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Club");
        long me = UserSession.getUserId();
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            // the guest's card: the host switches on "Administrator" and confirms
            tap(cardOption(party, 1, "Administrator").findViewById(R.id.sw_toggle));
            View decor = party.get().getWindow().getDecorView();
            Jobs.waitFor("the confirmation", 10_000, () -> shown(decor, R.id.tv_confirm) != null);
            shown(decor, R.id.tv_confirm).performClick();
            String done = RuntimeEnvironment.getApplication().getString(
                    com.ixleto.live.translation.R.string.set_administrator_successfully);
            Jobs.waitFor("the admin saved", 10_000, () -> done.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // the room server is told (room variable "administrator"); the host's room reads it
            com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?> page = (com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?>)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.main.anchor.PartyAudioAnchorFragment.class);
            Jobs.waitFor("the room's administrators", 10_000, () -> page.getAdministratorUsers().equals(java.util.List.of(guestId)));
            assertEquals("[" + guestId + "]", hostRoom(me).get("administrator"));
            // the room's avatar opens the room info; its member page lists the owner and the administrator
            ((View) find(decor, com.ixleto.live.ui.live.widget.RoomHeaderView.class)).findViewById(R.id.room_img).performClick();
            Jobs.waitFor("the room info", 10_000, () ->
                    PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class) != null);
            PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class).requireView()
                    .findViewById(R.id.member_ll).performClick();
            Jobs.waitFor("the member page", 10_000, () ->
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment.class) != null);
            com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment members = (com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment.class);
            Jobs.waitFor("the owner and the administrator listed", 10_000, () ->
                    userIds(members.getMMemberAdapter1().getData()).equals(java.util.List.of(me))
                            && userIds(members.getMMemberAdapter2().getData()).equals(java.util.List.of(guestId)));
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    @Test
    public void hostBansGuestChatAndKicksGuestOutOfRoom() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Lounge");
        long me = UserSession.getUserId();
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            guest.send("liveJoin", "roomId", "UTF_STRING", me);
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            // the guest's card: the host bans the guest's chat (POST /live/live/ban-message); the room learns it
            tap(cardOption(party, 1, "Ban the chat").findViewById(R.id.sw_toggle));
            com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?> page = (com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?>)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.main.anchor.PartyAudioAnchorFragment.class);
            Jobs.waitFor("the chat ban in the room", 10_000, () -> page.getBanMessageUsers().equals(java.util.List.of(guestId)));
            assertEquals(RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.public_screen_ban),
                    String.valueOf(ShadowToast.getTextOfLatestToast()));
            // the guest's message to the room is refused
            long liveId = ((Number) hostRoom(me).get("liveId")).longValue();
            assertEquals(SfsStandInServer.CHAT_BANNED, guest.send("livePublicScreen", "anchorId", "LONG", me, "liveId", "LONG", liveId,
                    "content", "UTF_STRING", "hello", "type", "INT", 1).getAsJsonObject("params").getAsJsonArray("errorCode").get(1).getAsInt());
            // the host kicks the guest out of the room for the first time offered
            cardOption(party, 1, "Kick out of the room").performClick();
            View decor = party.get().getWindow().getDecorView();
            Jobs.waitFor("the kick times", 10_000, () -> shown(decor, R.id.time_recycler) != null
                    && ((android.view.ViewGroup) shown(decor, R.id.time_recycler)).getChildCount() > 0);
            ((android.view.ViewGroup) shown(decor, R.id.time_recycler)).getChildAt(0).performClick();
            shown(decor, R.id.tv_confirm).performClick();
            Jobs.waitFor("the guest out of the room", 10_000, () -> PartyJobsTest.seatUser(party, 1) == 0
                    && !im.getRoomUserNames(zone, String.valueOf(me)).contains(String.valueOf(guestId)));
            // while the kick lasts the guest can't come back
            assertEquals(SfsStandInServer.KICKED_OUT, guest.send("liveJoin", "roomId", "UTF_STRING", me)
                    .getAsJsonObject("params").getAsJsonArray("errorCode").get(1).getAsInt());
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    @Test
    public void spectatorKickedOutComingBackSeesAppsMessage() throws Exception {
        long hostId = backend.createUser("Host");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hostId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Strict Room", "site", "INT", 8);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Strict Room"));
            long me = UserSession.getUserId();
            Jobs.waitFor("in the room", 15_000, () -> im.getRoomUserNames(zone, String.valueOf(hostId)).contains(String.valueOf(me)));
            // the host takes the spectator out of the room for 5 minutes; the spectator goes back to the list
            host.send("liveKickUser", "userId", "LONG", me, "anchorId", "LONG", hostId, "kickDurationMinutes", "INT", 5);
            Jobs.waitFor("out of the room", 10_000, () -> !im.getRoomUserNames(zone, String.valueOf(hostId)).contains(String.valueOf(me)));
            Jobs.close(party);
            // back on the party list (which reloads), coming back is refused with the app's own message
            Jobs.idle(1500);
            ActivityController<? extends Activity> again = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Strict Room"));
            String kicked = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.kicked_out_room_tips);
            Jobs.waitFor("the app's kicked-out message", 15_000, () -> kicked.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(false, im.getRoomUserNames(zone, String.valueOf(hostId)).contains(String.valueOf(me)));
            Jobs.close(again);
            Jobs.close(main);
        }
    }

    @Test
    public void spectatorJoinsRoomMembersAndMemberPageListsThem() throws Exception {
        long hostId = backend.createUser("Host");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hostId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Members Club", "site", "INT", 8);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Members Club"));
            Jobs.waitFor("spectator page", 15_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class) != null);
            long me = UserSession.getUserId();
            // the room's avatar opens the room info (GET /live/party/room/info); the spectator joins its members
            com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?> page = (com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?>)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class);
            Jobs.waitFor("the room shown", 10_000, () -> page.liveRoomInfo != null);
            ((View) find(page.requireView(), com.ixleto.live.ui.live.widget.RoomHeaderView.class)).findViewById(R.id.room_img).performClick();
            Jobs.waitFor("the room info", 10_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.roomInfo.SpectatorRoomInfoFragment.class) != null
                    && ((com.ixleto.live.ui.party.fragment.roomInfo.SpectatorRoomInfoFragment) PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.roomInfo.SpectatorRoomInfoFragment.class)).getRoomInfo() != null);
            Fragment popup = PartyJobsTest.find(party, com.ixleto.live.popup.party.RoomInfoSpectatorPopup.class);
            android.widget.TextView join = PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.roomInfo.SpectatorRoomInfoFragment.class).requireView().findViewById(R.id.join_btn);
            join.performClick();
            String leave = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.exit_room_members);
            Jobs.waitFor("joined: the button offers leaving", 10_000, () -> leave.contentEquals(join.getText()));
            // the member tab: the member page (GET /live/party/members/page) lists the owner and the new member
            popup.requireView().findViewById(R.id.member_ll).performClick();
            Jobs.waitFor("the member page", 10_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment.class) != null);
            com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment members = (com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment.class);
            Jobs.waitFor("the owner and the member listed", 10_000, () ->
                    userIds(members.getMMemberAdapter1().getData()).equals(java.util.List.of(hostId))
                            && userIds(members.getMMemberAdapter3().getData()).equals(java.util.List.of(me)));
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /**
     * The host opens a team PK from the room tools and starts it; a fan's gift to the guest on a red seat
     * moves the red team's score; when its time runs out its result shows: the teams' result marks and the
     * red team's supporters' ranks.
     */
    @Test
    public void teamPkRunsFromOpenToResult() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Arena");
        long me = UserSession.getUserId();
        // the room's tools: the team battle offers the PK themes and lengths (GET /live/party/theme/pk)
        party.get().findViewById(R.id.iv_more).performClick();
        PartyRoomJobsTest.tapRow(party.get(), RuntimeEnvironment.getApplication().getString(
                com.ixleto.live.translation.R.string.multiplayer_team_battle));
        View decor = party.get().getWindow().getDecorView();
        Jobs.waitFor("the team PK offer", 10_000, () -> shown(decor, R.id.tv_open) != null);
        shown(decor, R.id.tv_open).performClick();
        Jobs.waitFor("the confirmation", 10_000, () -> shown(decor, R.id.tv_right) != null);
        shown(decor, R.id.tv_right).performClick();
        // the room takes the first PK theme; the team PK view waits for its host to start
        Jobs.waitFor("the team PK ready", 10_000, () -> find(decor,
                com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkAudioSeat3View.class) != null
                && shown(decor, R.id.fl_start) != null);
        assertEquals(3001, ((Number) hostRoom(me).get("theme")).intValue());
        shown(decor, R.id.fl_start).performClick();
        // it runs: both teams' scores show 0 and the room server holds it running
        View score = (View) find(decor, com.ixleto.live.widget.pk.TeamPkProgressView.class);
        Jobs.waitFor("the PK running", 10_000, () -> shown(decor, R.id.fl_start) == null
                && "0".contentEquals(((android.widget.TextView) score.findViewById(R.id.tv_red)).getText())
                && "0".contentEquals(((android.widget.TextView) score.findViewById(R.id.tv_blue)).getText()));
        assertEquals(1, ((Number) hostRoom(me).get("partyPkProgressStatus")).intValue());
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            // the guest takes seat 1, a red one; a fan sends the guest 3 hearts (10 diamonds each)
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            long fanId = backend.createUser("Fan");
            backend.credit(fanId, 0, 30);
            backend.sendGift(fanId, guestId, 1002, 3);
            Jobs.waitFor("red's score", 10_000, () -> "30".contentEquals(
                    ((android.widget.TextView) score.findViewById(R.id.tv_red)).getText()));
            assertEquals("0", ((android.widget.TextView) score.findViewById(R.id.tv_blue)).getText().toString());
            // its time runs out: the result marks and the red supporters' ranks show
            backend.endPartyPk(((Number) hostRoom(me).get("liveId")).longValue());
            Jobs.waitFor("the PK result", 10_000, () -> shown(decor, R.id.pag_view_red) != null
                    && shown(decor, R.id.tv_red_name_1) != null);
            assertEquals(2, ((Number) hostRoom(me).get("partyPkProgressStatus")).intValue());
            assertEquals("Fan", ((android.widget.TextView) shown(decor, R.id.tv_red_name_1)).getText().toString());
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    // ---- helpers ----

    private static java.util.List<Long> userIds(java.util.List<?> rows) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (Object row : rows) {
            ids.add(((com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo) row).getUserId());
        }
        return ids;
    }

    /** The first view of the class under the view, or null. */
    private static Object find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Object found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the seat, then the user card's "more" button, and returns the card's option row with the text. */
    private static View cardOption(ActivityController<? extends Activity> party, int seat, String text)
            throws InterruptedException {
        View decor = party.get().getWindow().getDecorView();
        PartyJobsTest.seat(party, seat).performClick();
        Jobs.waitFor("the user card", 10_000, () -> shown(decor, R.id.ic_more_card) != null);
        shown(decor, R.id.ic_more_card).performClick();
        View[] row = new View[1];
        int[] next = {0};
        Jobs.waitFor("the card option " + text, 10_000, () -> {
            androidx.recyclerview.widget.RecyclerView options =
                    (androidx.recyclerview.widget.RecyclerView) shown(decor, R.id.rv_options);
            if (options == null || options.getAdapter().getItemCount() == 0) {
                return false;
            }
            for (int i = 0; i < options.getChildCount(); i++) {
                View title = options.getChildAt(i).findViewById(R.id.tv_title);
                if (text.contentEquals(((android.widget.TextView) title).getText())) {
                    row[0] = options.getChildAt(i);
                    return true;
                }
            }
            // the user scrolls the options
            options.scrollToPosition(next[0]++ % options.getAdapter().getItemCount());
            return false;
        });
        return row[0];
    }

    /** The shown view with the id (a closed popup's views may still hang in the window), or null. */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap: pressed while the click runs, as switches that act only on a user's press check. */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** The room server's variables of the host's room. */
    private Map<String, Object> hostRoom(long hostId) {
        for (Map<String, Object> room : im.liveRooms()) {
            if (((Number) room.get("userId")).longValue() == hostId) {
                return room;
            }
        }
        throw new AssertionError("no room of " + hostId);
    }
}
