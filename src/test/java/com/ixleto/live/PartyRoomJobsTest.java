package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;

import com.ixleto.live.floating.FloatingView;
import com.ixleto.live.floating.FloatingWindowManager;
import com.ixleto.live.utils.zego.media.MediaProxy;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import sfs2x.standin.SfsStandInServer;

/**
 * A party room in use, from the start (welcome, quick sign-in, main page, live tab): a spectator's
 * text reaches the room's public screen and the host's room on the room server; the host adds a song
 * from the device to the room's music and it plays; the host minimises the room to the floating
 * window and taps it to return. PartyJobsTest's steps open the rooms.
 */
@RunWith(AppTestRunner.class)
public class PartyRoomJobsTest {

    private BackendServer backend;
    private SfsStandInServer im;

    @Before
    public void startStandIns() throws Exception {
        backend = Jobs.startBackend();
        im = StandIns.startIm(backend, Jobs.settings());
        // the user allows the microphone when the room asks
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void stopStandIns() {
        Jobs.signOutAndStop(backend);
        im.stop();
    }

    @Test
    public void spectatorTextReachesPublicScreenAndHostRoom() throws Exception {
        long hostId = backend.createUser("Host");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), Jobs.settings().get("im_zone"), hostId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Talk Room", "site", "INT", 8);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(PartyJobsTest.enterFromPartyList(main, "Talk Room"));
            Jobs.waitFor("spectator page", 15_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class) != null);
            View page = party.get().getWindow().getDecorView();
            // the bottom bar's input opens the text box; the spectator types and sends
            Jobs.waitFor("the seats", 10_000, () -> PartyJobsTest.seat(party, 1) != null);
            page.findViewById(R.id.sendr).performClick();
            ((EditText) page.findViewById(R.id.et_edit)).setText("Hello everyone");
            page.findViewById(R.id.tv_send).performClick();
            // the room server gives the message back to the room; the public screen's list shows it
            com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?> room =
                    (com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment<?, ?>) PartyJobsTest.find(party,
                            com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class);
            Jobs.waitFor("the text on the public screen", 10_000, () -> room.getMessageView().getAllMessageList().stream()
                    .anyMatch(m -> m.getType() == 1 && "Hello everyone".equals(m.getContent())));
            // the host's room got it from this user
            List<Map<String, Object>> got = im.publicMessages(String.valueOf(hostId));
            assertEquals(1, got.size());
            assertEquals("Hello everyone", got.get(0).get("content"));
            assertEquals(String.valueOf(UserSession.getUserId()), got.get(0).get("sender"));
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /**
     * The host's room tools: dice, rock-paper-scissors, a lucky number, a random pick of the seats and
     * clearing the screen; each result reaches the seated guest as the live message the app shows, the
     * host's public screen shows the dice and the lucky number once each and then the cleared screen.
     */
    @Test
    public void hostPlaysRoomToolsAndTheRoomSeesResults() throws Exception {
        String zone = Jobs.settings().get("im_zone");
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Game Night");
        long me = UserSession.getUserId();
        long guestId = backend.createUser("Guest");
        try (PartyJobsTest.RoomUser guest = new PartyJobsTest.RoomUser(im.getPort(), zone, guestId)) {
            guest.send("liveJoin", "roomId", "UTF_STRING", String.valueOf(me));
            guest.send("liveSiteUp", "site", "INT", 1, "anchorId", "LONG", me);
            Jobs.waitFor("the guest on seat 1", 10_000, () -> PartyJobsTest.seatUser(party, 1) == guestId);
            int[] tools = {com.ixleto.live.translation.R.string.dice, com.ixleto.live.translation.R.string.txt_guess_finger,
                    com.ixleto.live.translation.R.string.lucky_number, com.ixleto.live.translation.R.string.random_select_person,
                    com.ixleto.live.translation.R.string.room_message_clear};
            com.google.gson.JsonObject[] got = new com.google.gson.JsonObject[tools.length];
            int[] types = {45, 47, 44, 60, 46};
            View decor = party.get().getWindow().getDecorView();
            com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?> room =
                    (com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<?, ?>) PartyJobsTest.find(party,
                            com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment.class);
            for (int i = 0; i < tools.length; i++) {
                // the tools sheet of the last tool has closed
                Jobs.waitFor("the tools closed", 10_000, () ->
                        ShopJobsTest.find(decor, com.ixleto.live.popup.party.RoomManagementPopup.class) == null);
                party.get().findViewById(R.id.iv_more).performClick();
                tapRow(party.get(), RuntimeEnvironment.getApplication().getString(tools[i]));
                if (types[i] == 46) {
                    // clearing asks first
                    Jobs.waitFor("the clear question", 10_000, () -> PartySeatJobsTest.shown(decor, R.id.tv_confirm) != null);
                    PartySeatJobsTest.shown(decor, R.id.tv_confirm).performClick();
                }
                got[i] = guest.liveMessage(types[i]);
                if (types[i] == 44) {
                    int lucky = PartyJobsTest.RoomUser.value(got[i], "payload", "luckyNumber").getAsInt();
                    assertTrue(lucky >= 1 && lucky <= 999);
                    Jobs.waitFor("the lucky number on the host's screen", 10_000, () -> room.getMessageView().getAllMessageList().stream()
                            .anyMatch(m -> m.getType() == 44 && ((com.ixleto.live.im.sfs.bean.live.payload.LuckyNumberBean) m.getPayload()).getLuckyNumber() == lucky));
                    // the dice and the lucky number each show once: the room's server carries a result to each member once
                    Jobs.idle(500);
                    for (int type : new int[] {45, 44}) {
                        assertEquals(1, room.getMessageView().getAllMessageList().stream().filter(m -> m.getType() == type).count());
                    }
                }
                // past the more button's 500 ms one-tap guard before the next tool
                Jobs.idle(600);
            }
            int dice = PartyJobsTest.RoomUser.value(got[0], "payload", "rolledNumber").getAsInt();
            assertTrue(dice >= 1 && dice <= 6);
            int hand = PartyJobsTest.RoomUser.value(got[1], "payload", "rockPaperScissors").getAsInt();
            assertTrue(hand >= 1 && hand <= 3);
            // the only seated user is picked
            assertEquals(guestId, PartyJobsTest.RoomUser.value(got[3], "payload", "randomSelect", "userId").getAsLong());
            // the public screen is cleared down to the app's own clear line
            String cleared = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.room_clear_tips);
            Jobs.waitFor("the cleared screen", 10_000, () -> !room.getMessageView().getAllMessageList().isEmpty()
                    && room.getMessageView().getAllMessageList().stream().allMatch(m -> m.getType() == 46 && cleared.equals(m.getContent())));
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    /**
     * The host opens the lucky wheel from the room tools and creates one (100 game coins to join); two
     * users of the room join, paying it; the host draws it: the room gets the result, the winner the
     * 200 coins, and the host's screen shows the winner. A second wheel the host cancels before it is
     * drawn gives its user the fee back and closes.
     */
    @Test
    public void hostRunsLuckyWheelAndCancelsAnother() throws Exception {
        String zone = Jobs.settings().get("im_zone");
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Wheel Night");
        String roomId = String.valueOf(UserSession.getUserId());
        long a = backend.createUser("Ann");
        long b = backend.createUser("Bob");
        backend.credit(a, 4, 300);
        backend.credit(b, 4, 300);
        try (PartyJobsTest.RoomUser ann = new PartyJobsTest.RoomUser(im.getPort(), zone, a);
                PartyJobsTest.RoomUser bob = new PartyJobsTest.RoomUser(im.getPort(), zone, b)) {
            ann.send("liveJoin", "roomId", "UTF_STRING", roomId);
            bob.send("liveJoin", "roomId", "UTF_STRING", roomId);
            com.ixleto.live.popup.LuckyWheelPlayPopup first = openLuckyWheel(party);
            View play = first.requireView();
            assertEquals(100, PartyJobsTest.RoomUser.value(ann.liveMessage(61), "payload", "entranceFee").getAsInt());
            backend.joinLuckyWheel(a, roomId);
            backend.joinLuckyWheel(b, roomId);
            assertEquals(200, backend.balance(a, 4));
            // both show on the host's wheel; its start button draws it
            Jobs.waitFor("the start button", 10_000, () -> play.findViewById(R.id.fl_start).isEnabled());
            play.findViewById(R.id.fl_start).performClick();
            com.google.gson.JsonObject result = ann.liveMessage(63);
            long winner = PartyJobsTest.RoomUser.value(result, "payload", "winner").getAsJsonArray().get(0).getAsJsonArray().get(1).getAsLong();
            assertEquals(200, PartyJobsTest.RoomUser.value(result, "payload", "amount").getAsInt());
            assertEquals(400, backend.balance(winner, 4));
            assertEquals(200, backend.balance(winner == a ? b : a, 4));
            // the host's wheel has the result and turns to its first one out
            Jobs.waitFor("the result on the host's wheel", 10_000, () -> first.getResultPayload() != null
                    && ((Number) (Object) first.getResultPayload().getWinner().get(0)).longValue() == winner);
            // a second wheel, cancelled before its draw: the fee goes back and it closes
            com.ixleto.live.popup.LuckyWheelPlayPopup second = openLuckyWheel(party);
            backend.joinLuckyWheel(a, roomId);
            second.requireView().findViewById(R.id.fl_cancel).performClick();
            Jobs.waitFor("the wheel closed", 10_000, () -> !second.isAdded());
            assertEquals(winner == a ? 400 : 200, backend.balance(a, 4));
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    /** The host's room tools: the lucky wheel, its first fee, open: the wheel popup that opens then. */
    private static com.ixleto.live.popup.LuckyWheelPlayPopup openLuckyWheel(ActivityController<? extends Activity> party)
            throws InterruptedException {
        List<com.ixleto.live.popup.LuckyWheelPlayPopup> before = wheels(party);
        party.get().findViewById(R.id.iv_more).performClick();
        tapRow(party.get(), RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.lucky_wheel_text));
        View decor = party.get().getWindow().getDecorView();
        Jobs.waitFor("the wheel's fees", 10_000, () -> PartySeatJobsTest.shown(decor, R.id.tv_open) != null);
        PartySeatJobsTest.shown(decor, R.id.tv_open).performClick();
        // the room's message of the new wheel opens its popup (the last one's may close first)
        com.ixleto.live.popup.LuckyWheelPlayPopup[] opened = new com.ixleto.live.popup.LuckyWheelPlayPopup[1];
        Jobs.waitFor("the wheel", 10_000, () -> wheels(party).stream().anyMatch(wheel -> before.stream().noneMatch(old -> old == wheel)
                && wheel.getView() != null && (opened[0] = wheel) != null));
        return opened[0];
    }

    private static List<com.ixleto.live.popup.LuckyWheelPlayPopup> wheels(ActivityController<? extends Activity> party) {
        List<com.ixleto.live.popup.LuckyWheelPlayPopup> wheels = new java.util.ArrayList<>();
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) party.get()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.ixleto.live.popup.LuckyWheelPlayPopup) {
                wheels.add((com.ixleto.live.popup.LuckyWheelPlayPopup) fragment);
            }
        }
        return wheels;
    }

    @Test
    public void hostAddsSongFromDeviceAndItPlays() throws Exception {
        // the device holds one song: the test's own file, listed by the media store
        File song = File.createTempFile("evening", ".mp3");
        Files.write(song.toPath(), new byte[2048]);
        DeviceSongs.path = song.getPath();
        Robolectric.setupContentProvider(DeviceSongs.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Song Night");
        // the room's tools: music
        party.get().findViewById(R.id.iv_more).performClick();
        tapRow(party.get(), RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.music));
        Jobs.waitFor("the music popup", 10_000, () -> PartyJobsTest.find(party, com.ixleto.live.dialog_fragment.MusicPopup.class) != null);
        View popup = PartyJobsTest.find(party, com.ixleto.live.dialog_fragment.MusicPopup.class).requireView();
        Jobs.idle(500);
        // add: the device's songs are listed; the host ticks the song and adds it
        popup.findViewById(R.id.add_btn).performClick();
        Jobs.waitFor("the device's song", 10_000, () -> withText(popup, "Evening Song") != null);
        tapRow(popup, "Evening Song");
        popup.findViewById(R.id.add_rl).performClick();
        // the song is on the room's music list; its play button plays it through the live engine's player
        View list = PartyJobsTest.find(party, com.ixleto.live.ui.party.music.MusicMainFragment.class).requireView();
        Jobs.waitFor("the song on the room's list", 10_000, () -> withText(list, "Evening Song") != null);
        rowOf(withText(list, "Evening Song")).findViewById(R.id.music_play).performClick();
        Jobs.waitFor("the song playing", 10_000, () -> MediaProxy.INSTANCE.getCurrentMusicState() == 2);
        assertEquals(song.getPath(), MediaProxy.INSTANCE.getCurrentMusicBean().getPath());
        assertEquals("Evening Song", String.valueOf(((android.widget.TextView) list.findViewById(R.id.music_name)).getText()));
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void hostMinimisesRoomAndReturnsFromFloatingWindow() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = PartyJobsTest.createPartyRoom(main, "Night Owls");
        Object liveId = im.liveRooms().get(0).get("liveId");
        // the user has let the app draw over other apps
        ShadowSettings.setCanDrawOverlays(true);
        // the bottom bar's more button opens the room's tools; the host taps "minimise"
        party.get().findViewById(R.id.iv_more).performClick();
        tapRow(party.get(), RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.minimize));
        Jobs.waitFor("the floating window on screen", 10_000, () -> FloatingWindowManager.floatingView != null
                && FloatingWindowManager.floatingView.isAttachedToWindow());
        FloatingView floating = FloatingWindowManager.floatingView;
        assertEquals(View.VISIBLE, floating.findViewById(R.id.cl_audio).getVisibility());
        // tapping it goes back: the app reopens the host's room, which the room server hands back
        floating.performClick();
        ActivityController<? extends Activity> reopened = Jobs.open(Jobs.nextStarted(10_000));
        ActivityController<? extends Activity> room = Jobs.open(Jobs.nextStarted(15_000));
        Jobs.waitFor("the room again", 15_000, () -> PartyJobsTest.find(room,
                com.ixleto.live.ui.party.fragment.main.anchor.PartyAudioAnchorFragment.class) != null);
        Jobs.waitFor("the room's name", 10_000, () -> withText(room.get().getWindow().getDecorView(), "Night Owls") != null);
        assertNull(FloatingWindowManager.floatingView);
        assertFalse(floating.isAttachedToWindow());
        assertEquals(1, im.liveRooms().size());
        assertEquals(liveId, im.liveRooms().get(0).get("liveId"));
        Jobs.close(room);
        Jobs.close(reopened);
        Jobs.close(party);
        Jobs.close(main);
    }

    /** Scrolls the lists of the open page and its popups to the row that shows the text and taps it. */
    static void tapRow(Activity page, String text) throws InterruptedException {
        tapRow(page.getWindow().getDecorView(), text);
    }

    static void tapRow(View screen, String text) throws InterruptedException {
        rowShowing(screen, text).performClick();
    }

    /** Scrolls the lists under the view until a row shows the text and returns that row. */
    static View rowShowing(View screen, String text) throws InterruptedException {
        View[] label = new View[1];
        int[] step = {0};
        Jobs.waitFor("a row showing " + text, 10_000, () -> {
            scrollAll(screen, step[0]++);
            return (label[0] = withText(screen, text)) != null;
        });
        return rowOf(label[0]);
    }

    /** The list row (a RecyclerView child) that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void scrollAll(View view, int position) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            if (list.getAdapter() != null && position < list.getAdapter().getItemCount()) {
                list.scrollToPosition(position);
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollAll(((android.view.ViewGroup) view).getChildAt(i), position);
            }
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's media store as the test gives it: one song, the test's file. */
    public static final class DeviceSongs extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor songs = new MatrixCursor(projection);
            songs.addRow(new Object[] {7L, "Evening Song", path, 185_000L, "The Band"});
            return songs;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
