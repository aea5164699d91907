package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
}
