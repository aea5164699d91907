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

import account.UserSession;
import backend.BackendServer;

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
        im = new SfsStandInServer(Integer.parseInt(Jobs.settings().get("im_port"))).start();
        im.setProfiles(backend::userProfile);
        backend.setLiveRooms(im::liveRooms);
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
        View[] label = new View[1];
        int[] step = {0};
        Jobs.waitFor("a row showing " + text, 10_000, () -> {
            scrollAll(screen, step[0]++);
            return (label[0] = withText(screen, text)) != null;
        });
        rowOf(label[0]).performClick();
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
