package com.ixleto.live;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;
import im.zego.zegoexpress.ZegoRoomServer;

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
 * The room's management: membership fee and entry condition, password, welcome speech, theme, skin and
 * background.
 */
@RunWith(AppTestRunner.class)
public class PartySeatJobsTest {

    private BackendServer backend;
    private SfsStandInServer im;
    private String zone;

    @Before
    public void startStandIns() throws Exception {
        backend = Jobs.startBackend();
        im = StandIns.startIm(backend, Jobs.settings());
        zone = Jobs.settings().get("im_zone");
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
            kickOut(party, me, guestId);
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
    public void spectatorJoinsRoomMembersThenLeaves() throws Exception {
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
            // the member leaves (DELETE /live/party/members/quit): the button offers joining again
            popup.requireView().findViewById(R.id.information_ll).performClick();
            Jobs.idle(600);
            join.performClick();
            View decor = party.get().getWindow().getDecorView();
            Jobs.waitFor("the leave confirmation", 10_000, () -> shown(decor, R.id.confirm) != null);
            shown(decor, R.id.confirm).performClick();
            String joinAgain = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.price_join);
            Jobs.waitFor("left: the button offers joining", 10_000, () -> joinAgain.contentEquals(join.getText()));
            // the member page no longer lists it
            popup.requireView().findViewById(R.id.member_ll).performClick();
            // the user pulls the page down to reload it
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) members.requireView().findViewById(R.id.refresh_view)).autoRefresh();
            Jobs.waitFor("no members listed", 10_000, () -> members.getMMemberAdapter3().getData().isEmpty());
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /**
     * The host sets the welcome speech from the room info; changes the room's theme, puts on a skin
     * from the management tab, and buys a DIY background slot, uploads a picture to it and uses it:
     * the room shows each.
     */
    @Test
    public void hostSetsWelcomeSpeechThemeSkinAndBackground() throws Exception {
        java.io.File photo = java.io.File.createTempFile("background", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(75, 162, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        com.luck.picture.lib.basic.PictureSelector.setPickSource((context, mode, camera, max) ->
                java.util.List.of(android.net.Uri.fromFile(photo)));
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Lounge");
        long me = UserSession.getUserId();
        View decor = party.get().getWindow().getDecorView();
        com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?> page = (com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?>)
                PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.main.anchor.PartyAudioAnchorFragment.class);
        // the room info's welcome message: the host writes one and saves it
        com.ixleto.live.popup.RoomInfoAnchorPopup info = roomInfo(party, R.id.information_ll);
        Jobs.waitFor("the room's info", 10_000, () -> PartyJobsTest.find(party,
                com.ixleto.live.ui.party.fragment.roomInfo.AnchorRoomInfoFragment.class) != null);
        View about = PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.roomInfo.AnchorRoomInfoFragment.class).requireView();
        about.findViewById(R.id.welcome_cl).performClick();
        Jobs.waitFor("the welcome message popup", 10_000, () -> shown(decor, R.id.save) != null);
        ((android.widget.EditText) shown(decor, R.id.save).getRootView().findViewById(R.id.edit)).setText("Welcome to the Lounge!");
        shown(decor, R.id.save).performClick();
        Jobs.waitFor("the welcome message shown", 10_000, () ->
                "Welcome to the Lounge!".contentEquals(((android.widget.TextView) about.findViewById(R.id.welcome_tv)).getText()));
        // the theme: Amusement, 9 seats
        info.requireView().findViewById(R.id.iv_change_theme).performClick();
        PartyRoomJobsTest.tapRow(decor, "Amusement");
        shown(decor, R.id.done).performClick();
        Jobs.waitFor("the room's theme", 10_000, () -> page.getMLiveInfo().getTheme() == 1501);
        // the skin: the first one the host's level opens
        info = roomInfo(party, R.id.management_ll);
        PartyRoomJobsTest.tapRow(info.requireView(), RuntimeEnvironment.getApplication().getString(
                com.ixleto.live.translation.R.string.room_skin));
        Jobs.waitFor("the skins", 10_000, () -> shown(decor, R.id.skin_recycler) != null
                && ((android.view.ViewGroup) shown(decor, R.id.skin_recycler)).getChildCount() > 1);
        ((android.view.ViewGroup) shown(decor, R.id.skin_recycler)).getChildAt(1).performClick();
        Jobs.waitFor("the room's skin", 10_000, () -> page.getMLiveInfo().getRoomTheme() == 1);
        shown(decor, R.id.close_img).performClick();
        // the background: the host buys the first DIY slot for 7 days (100 diamonds)
        backend.credit(me, 0, 100);
        info = roomInfo(party, R.id.management_ll);
        PartyRoomJobsTest.tapRow(info.requireView(), RuntimeEnvironment.getApplication().getString(
                com.ixleto.live.translation.R.string.room_background));
        Jobs.waitFor("the backgrounds", 10_000, () -> PartyJobsTest.find(party,
                com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundFragment.class) != null);
        PartyJobsTest.find(party, com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundFragment.class)
                .requireView().findViewById(R.id.tv_custom).performClick();
        Jobs.waitFor("the DIY backgrounds", 10_000, () -> PartyJobsTest.find(party,
                com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundDiyFragment.class) != null);
        com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundDiyFragment diyPage =
                (com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundDiyFragment) PartyJobsTest.find(party,
                        com.ixleto.live.dialog_fragment.room_background.fragment.RoomBackgroundDiyFragment.class);
        View diy = diyPage.requireView();
        Jobs.waitFor("the slots", 10_000, () -> shown(diy, R.id.tv_renewal) != null);
        shown(diy, R.id.tv_renewal).performClick();
        Jobs.waitFor("the slot's offer", 10_000, () -> shown(decor, R.id.buy_tv) != null);
        shown(decor, R.id.buy_tv).performClick();
        Jobs.waitFor("the slot bought", 10_000, () -> backend.balance(me, 0) == 0);
        // then uploads a picture to it from the device and saves it, once the list shows the slot open (a tap
        // on the slot before the list came again is told to open it first)
        Jobs.waitFor("the slot open", 10_000, () -> diyPage.getAdapter().getData().get(0).getActivated()
                && shown(diy, R.id.iv_user_background) != null);
        shown(diy, R.id.iv_user_background).performClick();
        Jobs.waitFor("the upload page", 10_000, () -> shown(decor, R.id.iv_background) != null);
        shown(decor, R.id.iv_background).performClick();
        Jobs.waitFor("photo source popup", 5_000, () -> shown(decor, R.id.ll_select_album) != null);
        shown(decor, R.id.ll_select_album).performClick();
        ActivityController<? extends Activity> picker = Jobs.open(Jobs.nextStarted(5_000));
        android.content.Intent crop = Jobs.nextStarted(5_000);
        ActivityController<? extends Activity> cropped = Jobs.open(crop);
        Shadows.shadowOf(picker.get()).receiveResult(crop, Shadows.shadowOf(cropped.get()).getResultCode(),
                Shadows.shadowOf(cropped.get()).getResultIntent());
        Jobs.waitFor("the picture uploaded", 20_000, () -> shown(decor, R.id.tv_replace) != null);
        shown(decor, R.id.tv_upload).performClick();
        // and uses it: the room shows the picture
        Jobs.waitFor("the picture in its slot", 10_000, () -> shown(decor, R.id.tv_upload) == null
                && Integer.valueOf(1).equals(diyPage.getAdapter().getData().get(0).getAuditStatus()));
        shown(diy, R.id.iv_user_background).performClick();
        Jobs.waitFor("the room's background", 10_000, () -> page.getMLiveInfo().getBackground() != null
                && backend.uploaded(page.getMLiveInfo().getBackground()).length > 0);
        com.luck.picture.lib.basic.PictureSelector.setPickSource(null);
        Jobs.close(cropped);
        Jobs.close(picker);
        Jobs.close(party);
        Jobs.close(main);
    }

    /**
     * The host locks its room with a password: a spectator coming in from the party list is asked for
     * it (the room's password input), a wrong one is refused and asked for again, the right one lets
     * the spectator in; the host removes the password and the room shows unlocked.
     */
    @Test
    public void lockedRoomAsksSpectatorForPassword() throws Exception {
        long hostId = backend.createUser("Host");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hostId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Locked Room", "site", "INT", 8);
            backend.lockPartyRoom(hostId, "1234");
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Locked Room"));
            long me = UserSession.getUserId();
            View decor = party.get().getWindow().getDecorView();
            Jobs.waitFor("asked for the password", 15_000, () -> shown(decor, R.id.password_view) != null);
            enterPassword(shown(decor, R.id.password_view), "4321");
            Jobs.waitFor("the input gone", 10_000, () -> shown(decor, R.id.password_view) == null);
            Jobs.waitFor("asked again", 10_000, () -> shown(decor, R.id.password_view) != null);
            assertEquals(false, im.getRoomUserNames(zone, String.valueOf(hostId)).contains(String.valueOf(me)));
            // the user takes a moment to type the four digits again
            Jobs.idle(1000);
            enterPassword(shown(decor, R.id.password_view), "1234");
            Jobs.waitFor("in the room", 15_000, () -> im.getRoomUserNames(zone, String.valueOf(hostId)).contains(String.valueOf(me)));
            com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?> page = (com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?>)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class);
            Jobs.waitFor("the room shown locked", 10_000, () -> page.liveRoomInfo != null
                    && Integer.valueOf(1).equals(page.liveRoomInfo.getLocked()));
            backend.lockPartyRoom(hostId, null);
            Jobs.waitFor("the room shown unlocked", 10_000, () -> Integer.valueOf(0).equals(page.liveRoomInfo.getLocked()));
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /** Types the four digits into the room's password input and confirms, as the user does. */
    private static void enterPassword(View input, String digits) {
        int[] fields = {R.id.et_number_one, R.id.et_number_two, R.id.et_number_three, R.id.et_number_four};
        for (int i = 0; i < 4; i++) {
            ((android.widget.EditText) input.findViewById(fields[i])).setText(digits.substring(i, i + 1));
        }
        input.findViewById(R.id.confirm).performClick();
    }

    /**
     * The owner sets the membership fee and makes the room members only (the room info's management
     * tab); a guest coming in is refused with the room's info, which offers its membership at that fee;
     * the guest pays and joins the members and comes in; the owner removes the guest from the members tab.
     */
    @Test
    public void ownerSetsMembershipFeeAndEntryConditionAndRemovesMember() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Inner Circle");
        long me = UserSession.getUserId();
        View decor = party.get().getWindow().getDecorView();
        String saved = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.modified_successfully);
        com.ixleto.live.popup.RoomInfoAnchorPopup info = roomInfo(party, R.id.management_ll);
        PartyRoomJobsTest.tapRow(info.requireView(), RuntimeEnvironment.getApplication().getString(
                com.ixleto.live.translation.R.string.membership_fee));
        Jobs.waitFor("the fee popup", 10_000, () -> shown(decor, R.id.ok_btn) != null);
        ((android.widget.EditText) shown(decor, R.id.edit)).setText("50");
        shown(decor, R.id.ok_btn).performClick();
        Jobs.waitFor("the fee saved", 10_000, () -> shown(decor, R.id.ok_btn) == null);
        assertEquals(saved, String.valueOf(ShadowToast.getTextOfLatestToast()));
        info = roomInfo(party, R.id.management_ll);
        PartyRoomJobsTest.tapRow(info.requireView(), RuntimeEnvironment.getApplication().getString(
                com.ixleto.live.translation.R.string.check_in_conditions));
        Jobs.waitFor("the entry conditions", 10_000, () -> shown(decor, R.id.members_ll) != null);
        shown(decor, R.id.members_ll).performClick();
        shown(decor, R.id.confirm).performClick();
        Jobs.waitFor("members only saved", 10_000, () -> shown(decor, R.id.members_ll) == null);
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            // a guest coming in is refused; the room's info offers its membership at the fee
            com.google.gson.JsonObject refusal = guest.send("liveJoin", "roomId", "UTF_STRING", me).getAsJsonObject("params");
            assertEquals(982003004, refusal.getAsJsonArray("errorCode").get(1).getAsInt());
            assertEquals(50, com.google.gson.JsonParser.parseString(refusal.getAsJsonArray("ext").get(1).getAsString())
                    .getAsJsonObject().getAsJsonObject("room").get("memberPrice").getAsLong());
            backend.credit(guestId, 0, 50);
            backend.joinPartyMembers(guestId, me);
            assertEquals(0, backend.balance(guestId, 0));
            assertEquals("success", guest.send("liveJoin", "roomId", "UTF_STRING", me).get("cmd").getAsString());
            // the owner's members tab lists the guest; the owner removes the guest
            roomInfo(party, R.id.member_ll);
            Jobs.waitFor("the member page", 10_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment.class) != null);
            com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment members = (com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment.class);
            Jobs.waitFor("the guest listed", 10_000, () -> userIds(members.getMMemberAdapter3().getData()).equals(java.util.List.of(guestId)));
            // the user drags the list up to the members, below the owner
            View list = members.requireView().findViewById(R.id.recycler_member);
            Jobs.waitFor("the guest's remove button", 10_000, () -> {
                list.scrollBy(0, list.getHeight());
                return shown(members.requireView(), R.id.remove_member) != null;
            });
            shown(members.requireView(), R.id.remove_member).performClick();
            Jobs.waitFor("the remove confirmation", 10_000, () -> shown(decor, R.id.confirm) != null);
            shown(decor, R.id.confirm).performClick();
            Jobs.waitFor("the guest removed", 10_000, () -> members.getMMemberAdapter3().getData().isEmpty());
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    /** Taps the room's avatar (the room info) and then one of its tabs; returns the room info. */
    static com.ixleto.live.popup.RoomInfoAnchorPopup roomInfo(ActivityController<? extends Activity> party, int tab)
            throws InterruptedException {
        ((View) find(party.get().getWindow().getDecorView(), com.ixleto.live.ui.live.widget.RoomHeaderView.class))
                .findViewById(R.id.room_img).performClick();
        Jobs.waitFor("the room info", 10_000, () ->
                PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class) != null);
        com.ixleto.live.popup.RoomInfoAnchorPopup info = (com.ixleto.live.popup.RoomInfoAnchorPopup)
                PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class);
        info.requireView().findViewById(tab).performClick();
        Jobs.idle(500);
        return info;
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
        View decor = party.get().getWindow().getDecorView();
        View score = startTeamPk(party, me);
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

    /** The host opens a team PK from the room tools and starts it; returns its score view (both teams at 0). */
    private View startTeamPk(ActivityController<? extends Activity> party, long me) throws InterruptedException {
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
        return score;
    }

    /**
     * During a running team PK the host moves the guest on a red seat to the blue team from the user
     * card's team button: the guest now sits on blue's first free seat, and a gift to the guest counts
     * for blue.
     */
    @Test
    public void seatedUserSwitchesTeamDuringTeamPk() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Teams");
        long me = UserSession.getUserId();
        View decor = party.get().getWindow().getDecorView();
        View score = startTeamPk(party, me);
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            // the user card's team button asks, then moves the guest to blue's first free seat (3)
            PartyJobsTest.seat(party, 1).performClick();
            Jobs.waitFor("the user card", 10_000, () -> shown(decor, R.id.ic_more_card) != null);
            shown(decor, R.id.ic_more_card).performClick();
            Jobs.waitFor("the team button", 10_000, () -> shown(decor, R.id.ll_camp_site) != null);
            shown(decor, R.id.ll_camp_site).performClick();
            Jobs.waitFor("the question", 10_000, () -> shown(decor, R.id.tv_right) != null);
            shown(decor, R.id.tv_right).performClick();
            Jobs.waitFor("the guest on seat 3", 10_000, () -> PartyJobsTest.seatUser(party, 3) == guestId
                    && PartyJobsTest.seatUser(party, 1) != guestId);
            long fanId = backend.createUser("Fan");
            backend.credit(fanId, 0, 20);
            backend.sendGift(fanId, guestId, 1002, 2);
            Jobs.waitFor("blue's score", 10_000, () -> "20".contentEquals(
                    ((android.widget.TextView) score.findViewById(R.id.tv_blue)).getText()));
            assertEquals("0", ((android.widget.TextView) score.findViewById(R.id.tv_red)).getText().toString());
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void kickedOutUserLetBackInAndMyRoomsListsRoom() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Door Room");
        long me = UserSession.getUserId();
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            guest.send("liveJoin", "roomId", "UTF_STRING", me);
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            kickOut(party, me, guestId);
            // the room info's management tab: the kick record lists the guest; the host lets it back in
            View decor = party.get().getWindow().getDecorView();
            ((View) find(decor, com.ixleto.live.ui.live.widget.RoomHeaderView.class)).findViewById(R.id.room_img).performClick();
            Jobs.waitFor("the room info", 10_000, () ->
                    PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class) != null);
            PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class).requireView()
                    .findViewById(R.id.management_ll).performClick();
            Jobs.waitFor("the management tab", 10_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.roomInfo.PartyRoomManagementFragment.class) != null);
            PartyRoomJobsTest.rowShowing(PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.roomInfo.PartyRoomManagementFragment.class)
                    .requireView(), RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.kick_room_list)).performClick();
            Jobs.waitFor("the guest's kick record", 10_000, () -> shown(decor, R.id.tv_release) != null);
            shown(decor, R.id.tv_release).performClick();
            Jobs.waitFor("the release dialog", 10_000, () -> shown(decor, R.id.tv_confirm) != null);
            shown(decor, R.id.tv_confirm).performClick();
            String released = RuntimeEnvironment.getApplication().getString(
                    com.ixleto.live.translation.R.string.release_restriction_lifting_success);
            Jobs.waitFor("released", 10_000, () -> released.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                    && shown(decor, R.id.tv_release) == null);
            assertEquals("success", guest.send("liveJoin", "roomId", "UTF_STRING", me).get("cmd").getAsString());
        }
        Jobs.close(party);
        // the live tab's "more rooms": the user's own room
        PartyJobsTest.find(main, com.ixleto.live.ui.main.live.RoomMeFragment.class).requireView()
                .findViewById(R.id.tv_morv_room).performClick();
        ActivityController<? extends Activity> rooms = Jobs.open(Jobs.nextStarted(10_000));
        android.widget.TextView name = rooms.get().findViewById(R.id.tv_nick_name);
        Jobs.waitFor("the own room listed", 10_000, () -> "Door Room".contentEquals(name.getText()) && name.isShown());
        Jobs.close(rooms);
        Jobs.close(main);
    }

    @Test
    public void hostInvitesSpectatorToSeatDeclinedThenAccepted() throws Exception {
        long hostId = backend.createUser("Host");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hostId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Seat Call", "site", "INT", 8);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Seat Call"));
            long me = UserSession.getUserId();
            Jobs.waitFor("in the room", 15_000, () -> im.getRoomUserNames(zone, String.valueOf(hostId)).contains(String.valueOf(me))
                    && PartyJobsTest.seat(party, 3) != null);
            long liveId = ((Number) hostRoom(hostId).get("liveId")).longValue();
            // the host invites the spectator to seat 3 (its live message through the room server); the spectator declines
            backend.inviteToSeat(hostId, liveId, me, 3);
            View decor = party.get().getWindow().getDecorView();
            Jobs.waitFor("the invitation", 10_000, () -> shown(decor, R.id.tv_refuse) != null);
            shown(decor, R.id.tv_refuse).performClick();
            com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?> page = (com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?>)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class);
            Jobs.waitFor("declined", 10_000, () -> page.getViewModel().getRejectSiteObserver().getValue()
                    instanceof com.ixleto.live.common.network.state.ResultState.Success);
            // invited again, the spectator accepts and takes seat 3
            backend.inviteToSeat(hostId, liveId, me, 3);
            Jobs.waitFor("the invitation", 10_000, () -> shown(decor, R.id.ok_btn) != null);
            shown(decor, R.id.ok_btn).performClick();
            Jobs.waitFor("on seat 3", 10_000, () -> PartyJobsTest.seatUser(party, 3) == me);
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    @Test
    public void hostEarningsMarkedAndClearedAndTopConsumersShown() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Bean Room");
        long me = UserSession.getUserId();
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            guest.send("liveJoin", "roomId", "UTF_STRING", me);
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            // a fan sends the guest 3 hearts and the host 1 (10 diamonds each) in the room
            long liveId = ((Number) hostRoom(me).get("liveId")).longValue();
            long fanId = backend.createUser("Fan");
            backend.credit(fanId, 0, 40);
            backend.sendGift(fanId, guestId, 1002, 3, liveId);
            backend.sendGift(fanId, me, 1002, 1, liveId);
            // the room header's top consumers show the fan
            View decor = party.get().getWindow().getDecorView();
            androidx.recyclerview.widget.RecyclerView consumers = ((View) find(decor,
                    com.ixleto.live.ui.live.widget.RoomHeaderView.class)).findViewById(R.id.rv_recycler);
            Jobs.waitFor("the fan among the top consumers", 20_000, () -> consumers.getAdapter().getItemCount() == 1
                    && ((com.ixleto.live.resp.back_resp.LiveConsumptionUserVo) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                    consumers.getAdapter()).getData().get(0)).getUserId() == fanId);
            // the room tools: the host switches the seats' earnings mark off and confirms
            party.get().findViewById(R.id.iv_more).performClick();
            String mark = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.txt_top_logo);
            PartyRoomJobsTest.rowShowing(decor, mark).findViewById(R.id.switch_btn)
                    .onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
            Jobs.waitFor("the confirmation", 10_000, () -> shown(decor, R.id.tv_confirm) != null);
            shown(decor, R.id.tv_confirm).performClick();
            Jobs.waitFor("the mark off in the room", 10_000, () -> Boolean.FALSE.equals(hostRoom(me).get("earningMark")));
            // the earnings: the guest's 30 and the host's 10; the host clears the guest's
            assertEquals(java.util.List.of(30L, 10L), earnings(party));
            androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) find(
                    shown(decor, R.id.rv_user_beans), androidx.recyclerview.widget.RecyclerView.class);
            rows.getChildAt(0).performClick();
            shown(decor, R.id.tv_clear_sure).performClick();
            String reset = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.toast_reset_beans_success);
            Jobs.waitFor("the confirmation", 10_000, () -> shown(decor, R.id.tv_confirm) != null);
            shown(decor, R.id.tv_confirm).performClick();
            Jobs.waitFor("cleared", 10_000, () -> reset.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(java.util.List.of(10L, 0L), earnings(party));
            // then for all
            shown(decor, R.id.tv_clear_all).performClick();
            Jobs.waitFor("the confirmation", 10_000, () -> shown(decor, R.id.tv_confirm) != null);
            ShadowToast.reset();
            shown(decor, R.id.tv_confirm).performClick();
            Jobs.waitFor("cleared for all", 10_000, () -> reset.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(java.util.List.of(0L, 0L), earnings(party));
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void spectatorFollowsRoomAndHostSeesFollowerAndFollowsGuest() throws Exception {
        long hostId = backend.createUser("Host");
        ActivityController<? extends Activity> main;
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hostId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Fan Club", "site", "INT", 8);
            main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Fan Club"));
            Jobs.waitFor("spectator page", 15_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class) != null);
            com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?> page = (com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?>)
                    PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class);
            Jobs.waitFor("the room shown", 10_000, () -> page.liveRoomInfo != null);
            // the room info: the spectator follows the room, then unfollows it
            ((View) find(page.requireView(), com.ixleto.live.ui.live.widget.RoomHeaderView.class)).findViewById(R.id.room_img).performClick();
            Jobs.waitFor("the room info", 10_000, () -> PartyJobsTest.find(party, com.ixleto.live.popup.party.RoomInfoSpectatorPopup.class) != null
                    && shown(PartyJobsTest.find(party, com.ixleto.live.popup.party.RoomInfoSpectatorPopup.class).requireView(), R.id.pag_view) != null);
            View info = PartyJobsTest.find(party, com.ixleto.live.popup.party.RoomInfoSpectatorPopup.class).requireView();
            info.findViewById(R.id.pag_view).performClick();
            Jobs.waitFor("followed", 10_000, () -> shown(info, R.id.follow_ok) != null);
            info.findViewById(R.id.follow_ok).performClick();
            Jobs.waitFor("unfollowed", 10_000, () -> shown(info, R.id.pag_view) != null);
            Jobs.close(party);
        }
        // in the user's own room the former host sits on seat 1 and follows the room (as its room info would): the room info counts it
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Own Club");
        long me = UserSession.getUserId();
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, hostId)) {
            guest.send("liveJoin", "roomId", "UTF_STRING", me);
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == hostId);
            backend.followRoom(hostId, me);
            View decor = party.get().getWindow().getDecorView();
            ((View) find(decor, com.ixleto.live.ui.live.widget.RoomHeaderView.class)).findViewById(R.id.room_img).performClick();
            Jobs.waitFor("the room info", 10_000, () ->
                    PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class) != null);
            String fans = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.followers_people) + ":1";
            com.ixleto.live.popup.RoomInfoAnchorPopup info = (com.ixleto.live.popup.RoomInfoAnchorPopup)
                    PartyJobsTest.find(party, com.ixleto.live.popup.RoomInfoAnchorPopup.class);
            Jobs.waitFor("the room's one follower", 10_000, () -> fans.contentEquals(((android.widget.TextView)
                    info.requireView().findViewById(R.id.followers_number)).getText()));
            // its fans tab lists the follower
            info.requireView().findViewById(R.id.followers_ll).performClick();
            Jobs.waitFor("the fans list", 10_000, () -> {
                Fragment tab = PartyJobsTest.find(info.getChildFragmentManager(),
                        com.ixleto.live.ui.party.fragment.roomInfo.RoomInfoFollowMemberFragment.class);
                return tab != null && userIds(((com.ixleto.live.ui.party.fragment.roomInfo.RoomInfoFollowMemberFragment) tab)
                        .followAdapter.getValue().getData()).equals(java.util.List.of(hostId));
            });
            info.dismiss();
            // the guest's card: the host follows the guest
            PartyJobsTest.seat(party, 1).performClick();
            Jobs.waitFor("the user card", 10_000, () -> shown(decor, R.id.add_follower) != null);
            shown(decor, R.id.add_follower).performClick();
            Jobs.waitFor("following the guest", 10_000, () -> backend.following(me).contains(hostId));
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    /**
     * The host talks on its seat with the mic on (its stream published): the engine's sound levels
     * reach the seat, which reports the mic at the report interval, and the party task list counts
     * the minute on the seat. (The task popup that would show the list has no opener in the build.)
     */
    @Test
    public void hostOnSeatWithMicOnCountsTowardsPartyTask() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Talk Show");
        long me = UserSession.getUserId();
        Jobs.waitFor("the host's stream", 10_000, () -> !ZegoRoomServer.publishedStreams().isEmpty());
        // a minute on the seat: at the report interval the seat's sound level reports the mic, whose time the task counts
        Jobs.waitFor("a minute on the seat counted", 90_000, () -> backend.partyTasks(me).getAsJsonArray("tasks")
                .get(0).getAsJsonObject().get("taskCurrent").getAsInt() == 1);
        Jobs.close(party);
        Jobs.close(main);
    }

    // ---- helpers ----

    /** Opens the room tools' bean reset and returns the earnings it lists, the most first. */
    private static java.util.List<Long> earnings(ActivityController<? extends Activity> party) throws InterruptedException {
        View decor = party.get().getWindow().getDecorView();
        Jobs.waitFor("the room tools closed", 10_000, () -> shown(decor, R.id.rv_user_beans) == null);
        party.get().findViewById(R.id.iv_more).performClick();
        PartyRoomJobsTest.tapRow(party.get(), RuntimeEnvironment.getApplication().getString(
                com.ixleto.live.translation.R.string.txt_reset_beans));
        java.util.List<Long> scores = new java.util.ArrayList<>();
        Jobs.waitFor("the earnings", 10_000, () -> {
            View list = shown(decor, R.id.rv_user_beans);
            androidx.recyclerview.widget.RecyclerView rows = list == null ? null
                    : (androidx.recyclerview.widget.RecyclerView) find(list, androidx.recyclerview.widget.RecyclerView.class);
            scores.clear();
            for (Object row : rows == null ? java.util.List.of() : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
                scores.add(((com.ixleto.live.resp.back_resp.PartyRoomBeansResp) row).getScore());
            }
            return !scores.isEmpty();
        });
        return scores;
    }

    /** The host kicks the guest on seat 1 out of the room from its card, for the first time offered. */
    private void kickOut(ActivityController<? extends Activity> party, long me, long guestId) throws InterruptedException {
        cardOption(party, 1, "Kick out of the room").performClick();
        View decor = party.get().getWindow().getDecorView();
        Jobs.waitFor("the kick times", 10_000, () -> shown(decor, R.id.time_recycler) != null
                && ((android.view.ViewGroup) shown(decor, R.id.time_recycler)).getChildCount() > 0);
        ((android.view.ViewGroup) shown(decor, R.id.time_recycler)).getChildAt(0).performClick();
        shown(decor, R.id.tv_confirm).performClick();
        Jobs.waitFor("the guest out of the room", 10_000, () -> PartyJobsTest.seatUser(party, 1) == 0
                && !im.getRoomUserNames(zone, String.valueOf(me)).contains(String.valueOf(guestId)));
    }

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
    static View shown(View view, int id) {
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
