package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
 * Party rooms from the start (welcome, quick sign-in, main page, live tab): a user creates a party
 * room from the "my room" page and opens it as its host; another user finds a room on the party
 * list, joins it as a spectator, takes a seat and leaves it. The backend and SmartFox stand-ins hold what the
 * screens show. A second user who needs no screen is made in the stand-ins directly.
 */
@RunWith(AppTestRunner.class)
public class PartyJobsTest {

    private BackendServer backend;
    private SfsStandInServer im;
    private String zone;

    @Before
    public void startStandIns() throws Exception {
        backend = Jobs.startBackend();
        im = StandIns.startIm(backend, Jobs.settings());
        zone = Jobs.settings().get("im_zone");
        // the room server reads profiles from the user service and the user service lists its rooms
        // the user allows the microphone when the room asks
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void stopStandIns() {
        // the app's own sign-out (it also leaves the room server and the live engine)
        com.ixleto.live.utils.UserSessionUtils.INSTANCE.logout();
        Jobs.signOutAndStop(backend);
        im.stop();
    }

    @Test
    public void createPartyRoomAndOpenIt() throws Exception {
        ActivityController<? extends Activity> main = startSignedIn();
        ActivityController<? extends Activity> party = createPartyRoom(main, "Friday Night");
        assertTrue(hasText(party.get().getWindow().getDecorView(), "Friday Night"));
        List<Map<String, Object>> rooms = im.liveRooms();
        assertEquals(1, rooms.size());
        assertEquals("Friday Night", rooms.get(0).get("roomName"));
        assertEquals(UserSession.getUserId(), ((Number) rooms.get(0).get("userId")).longValue());
        assertEquals(4, ((Number) rooms.get(0).get("type")).intValue());
        assertEquals("Id " + UserSession.getUser().getUserNumber(), ((TextView) party.get().findViewById(R.id.room_id)).getText().toString());
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void hostLocksSeat() throws Exception {
        ActivityController<? extends Activity> main = startSignedIn();
        ActivityController<? extends Activity> party = createPartyRoom(main, "Quiet Room");
        long me = UserSession.getUserId();
        Jobs.waitFor("the seats", 10_000, () -> seat(party, 2) != null);
        // an empty seat opens the seat settings; the host locks it
        seat(party, 2).performClick();
        View lock = party.get().getWindow().getDecorView().findViewById(R.id.position_locking);
        assertNotNull(lock);
        lock.performClick();
        Jobs.waitFor("seat 2 locked", 10_000, () -> Boolean.TRUE.equals(seat(party, 2).getData().getSiteLock()));
        assertEquals(Boolean.TRUE, im.liveRooms().get(0).get("siteLock2"));
        assertEquals(me, seatHolder(me, 0));
        Jobs.close(party);
        Jobs.close(main);
    }

    /** From the live tab's "my room" page: create, name the room and go live; returns the opened room. */
    static ActivityController<? extends Activity> createPartyRoom(
            ActivityController<? extends Activity> main, String name) throws Exception {
        Fragment myRoom = find(main, com.ixleto.live.ui.main.live.RoomMeFragment.class);
        myRoom.requireView().findViewById(R.id.cons_create).performClick();
        ActivityController<? extends Activity> cover = Jobs.open(Jobs.nextStarted(10_000));
        // the user types once the screen has its room and cover: the room's answer sets the name it holds
        com.ixleto.live.viewmodel.SetPartyImageViewModel screen = new androidx.lifecycle.ViewModelProvider(
                (FragmentActivity) cover.get()).get(com.ixleto.live.viewmodel.SetPartyImageViewModel.class);
        Jobs.waitFor("the room and cover loaded", 15_000, () ->
                screen.getPartyRoomData().getValue() != null && screen.getUserCoverData().getValue() != null);
        ((EditText) cover.get().findViewById(R.id.et_name)).setText(name);
        View done = cover.get().findViewById(R.id.done);
        Jobs.waitFor("done enabled", 10_000, done::isEnabled);
        done.performClick();
        Intent started = Jobs.nextStarted(30_000);
        Jobs.close(cover);
        ActivityController<? extends Activity> party = Jobs.open(started);
        Jobs.waitFor("anchor page", 15_000, () ->
                find(party, com.ixleto.live.ui.party.fragment.main.anchor.PartyAudioAnchorFragment.class) != null);
        Jobs.idle(1000);
        return party;
    }

    @Test
    public void spectatorJoinsFromPartyListAndTakesSeat() throws Exception {
        long hostId = backend.createUser("Host");
        try (RoomUser host = new RoomUser(im.getPort(), zone, hostId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Open Mic", "site", "INT", 8);
            ActivityController<? extends Activity> main = startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(enterFromPartyList(main, "Open Mic"));
            Jobs.waitFor("spectator page", 15_000, () -> find(party,
                    com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class) != null);
            long me = UserSession.getUserId();
            Jobs.waitFor("the seats", 10_000, () -> seat(party, 1) != null);
            // an empty seat: the spectator takes it
            seat(party, 1).performClick();
            Jobs.waitFor("on seat 1", 10_000, () -> me == seatUser(party, 1) && seatHolder(hostId, 1) == me);
            View mike = find(party, com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment.class)
                    .getView().findViewById(R.id.bottom).findViewById(R.id.mike);
            Jobs.waitFor("the mic button", 10_000, () -> mike.getVisibility() == View.VISIBLE);
            // the host locks seat 2; taking it is refused with the room's message
            host.send("liveSiteLock", "site", "INT", 2, "lock", "BOOL", true, "anchorId", "LONG", hostId);
            Jobs.waitFor("seat 2 locked", 10_000, () -> Boolean.TRUE.equals(seat(party, 2).getData().getSiteLock()));
            seat(party, 2).performClick();
            Jobs.waitFor("refusal shown", 10_000, () ->
                    "The seat is locked".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(0, seatHolder(hostId, 2));
            // the spectator taps its own seat; its profile card (GET /user/info/other) leaves the seat
            seat(party, 1).performClick();
            View decor = party.get().getWindow().getDecorView();
            Jobs.waitFor("the profile card", 10_000, () -> decor.findViewById(R.id.leave_seat) != null);
            decor.findViewById(R.id.leave_seat).performClick();
            Jobs.waitFor("seat 1 left", 10_000, () -> seatUser(party, 1) == 0 && seatHolder(hostId, 1) == 0);
            // off the seats, while the host still holds one, the mic button goes
            Jobs.waitFor("no mic button", 10_000, () -> mike.getVisibility() != View.VISIBLE);
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /**
     * A spectator in a party room while another party room is on: the room's pager takes the other
     * room as its next page, the room's gift panel shows the recharge banner (banner.* settings); the
     * host ends the room and the end screen recommends the other room and counts down to it, then
     * opens it.
     */
    @Test
    public void partyEndScreenOffersAnotherParty() throws Exception {
        long hostId = backend.createUser("Host");
        long otherId = backend.createUser("Other");
        try (RoomUser host = new RoomUser(im.getPort(), zone, hostId); RoomUser other = new RoomUser(im.getPort(), zone, otherId)) {
            host.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Open Mic", "site", "INT", 8);
            other.send("liveStart", "type", "INT", 4, "theme", "INT", 801, "fromType", "INT", 1,
                    "name", "UTF_STRING", "Late Show", "site", "INT", 8);
            ActivityController<? extends Activity> main = startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(enterFromPartyList(main, "Open Mic"));
            Jobs.waitFor("the host's seat", 15_000, () -> seat(party, 0) != null && seat(party, 0).getData().user != null);
            // the room's pager takes the other party room as its next page
            com.ixleto.live.adapter.party.SpectatorFragmentAdapter pages = (com.ixleto.live.adapter.party.SpectatorFragmentAdapter)
                    ((androidx.viewpager2.widget.ViewPager2) party.get().findViewById(R.id.viewpager2)).getAdapter();
            Jobs.waitFor("the other party as the next page", 10_000, () -> pages.getBeans().size() == 2
                    && pages.getBeans().get(1).getId() == otherId);
            party.get().findViewById(R.id.gift).performClick();
            com.ixleto.live.dialog_fragment.GiftDialogFragment[] panel = new com.ixleto.live.dialog_fragment.GiftDialogFragment[1];
            Jobs.waitFor("the gift panel's banner", 10_000, () -> (panel[0] = (com.ixleto.live.dialog_fragment.GiftDialogFragment)
                    find(party, com.ixleto.live.dialog_fragment.GiftDialogFragment.class)) != null && panel[0].getView() != null
                    && !((com.zhpan.bannerview.BannerViewPager<?>) panel[0].requireView().findViewById(R.id.banner_view)).getData().isEmpty());
            com.zhpan.bannerview.BannerViewPager<?> banners = panel[0].requireView().findViewById(R.id.banner_view);
            assertEquals("banner/recharge.png", ((com.ixleto.live.resp.back_resp.BannerBean) banners.getData().get(0)).getPic());
            panel[0].dismiss();

            long liveId = im.liveRooms().stream().filter(room -> ((Number) room.get("userId")).longValue() == hostId)
                    .mapToLong(room -> ((Number) room.get("liveId")).longValue()).findFirst().getAsLong();
            host.send("liveStop", "liveId", "LONG", liveId);
            Intent ended = Jobs.nextStarted(10_000);
            assertEquals("com.ixleto.live.ui.live.activity.end.live.SpectatorEndActivity", ended.getComponent().getClassName());
            ActivityController<? extends Activity> end = Jobs.open(ended);
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> recommended = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                    ((androidx.recyclerview.widget.RecyclerView) end.get().findViewById(R.id.recycler)).getAdapter();
            Jobs.waitFor("the other room recommended", 10_000, () -> recommended.getData().size() == 1);
            assertEquals(otherId, ((com.ixleto.live.resp.back_resp.DisplayUserBean) recommended.getData().get(0)).getBase().getUserId());
            android.widget.TextView next = end.get().findViewById(R.id.next_live);
            Jobs.waitFor("the count down to the next room", 10_000, () -> next.getText().toString()
                    .startsWith(end.get().getString(com.ixleto.live.translation.R.string.next_live) + "("));
            Intent nextRoom = Jobs.nextStarted(10_000);
            assertEquals(otherId, nextRoom.getLongExtra("anchorId", -1));
            Jobs.close(end);
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    // ---- helpers ----

    /** The seat view of the given seat number in the open party room. */
    static com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView seat(
            ActivityController<? extends Activity> party, int index) {
        return seatIn(party.get().getWindow().getDecorView(), index);
    }

    private static com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView seatIn(View view, int index) {
        if (view instanceof com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
                && ((com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView) view).getData().getIndex() == index) {
            return (com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView found = seatIn(((ViewGroup) view).getChildAt(i), index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user id the screen shows on a seat, 0 for none. */
    static long seatUser(ActivityController<? extends Activity> party, int index) {
        com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo user = seat(party, index).getData().user;
        return user == null ? 0 : user.getUserId();
    }

    /** The user id the room server has on a seat of the host's room, 0 for none. */
    private long seatHolder(long hostId, int index) {
        for (Map<String, Object> room : im.liveRooms()) {
            if (((Number) room.get("userId")).longValue() == hostId) {
                Object user = room.get("siteUser" + index);
                return user == null || "".equals(user) ? 0 : JsonParser.parseString((String) user).getAsJsonObject().get("userId").getAsLong();
            }
        }
        return 0;
    }

    /** Swipes the live tab to the party list, waits for the room named roomName and taps its row. */
    static Intent enterFromPartyList(ActivityController<? extends Activity> main, String roomName)
            throws Exception {
        com.ixleto.live.ui.main.live.LiveFragment live =
                (com.ixleto.live.ui.main.live.LiveFragment) find(main, com.ixleto.live.ui.main.live.LiveFragment.class);
        Fragment partyList = find(main, com.ixleto.live.ui.main.live.FriendShipFragment.class);
        ((androidx.viewpager2.widget.ViewPager2) live.requireView().findViewById(R.id.pager))
                .setCurrentItem(live.getFragments().indexOf(partyList), false);
        androidx.recyclerview.widget.RecyclerView rooms = partyList.requireView().findViewById(R.id.recycler);
        View[] row = new View[1];
        Jobs.waitFor("the room on the party list", 15_000, () -> {
            // the user scrolls down to the rooms below the list's header
            rooms.scrollToPosition(rooms.getAdapter().getItemCount() - 1);
            return (row[0] = rowWithText(rooms, roomName)) != null;
        });
        row[0].performClick();
        return Jobs.nextStarted(15_000);
    }

    /** The list row (a RecyclerView child) that shows the text, or null. */
    private static View rowWithText(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The program's start: welcome screen, quick sign-in, main page, then the live tab. */
    static ActivityController<? extends Activity> startSignedIn() throws Exception {
        Jobs.launch();
        ActivityController<? extends Activity> main = Jobs.openMain();
        Jobs.idle(500);
        ((ViewGroup) main.get().findViewById(R.id.main_tab_layout)).getChildAt(0).performClick();
        Jobs.idle(2000);
        return main;
    }

    static Fragment find(ActivityController<? extends Activity> controller, Class<?> type) {
        return find(((FragmentActivity) controller.get()).getSupportFragmentManager(), type);
    }

    static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            if (fragment.isAdded()) {
                Fragment inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** A user of the room server with no screen: the stand-in's line protocol over a socket. */
    static final class RoomUser implements Closeable {
        private final Socket socket;
        private final OutputStream out;
        private final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();

        RoomUser(int port, String zone, long userId) throws IOException, InterruptedException {
            socket = new Socket(InetAddress.getLoopbackAddress(), port);
            out = socket.getOutputStream();
            Thread reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(
                        new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        frames.add(JsonParser.parseString(line).getAsJsonObject());
                    }
                } catch (IOException closed) {
                    // the test closed the socket
                }
            });
            reader.setDaemon(true);
            reader.start();
            JsonObject login = new JsonObject();
            login.addProperty("a", "login");
            login.addProperty("user", String.valueOf(userId));
            login.addProperty("password", "");
            login.addProperty("zone", zone);
            write(login);
            next("login");
        }

        /** Sends an extension command with typed params ("key", TYPE, value, ...) and waits for its receipt. */
        JsonObject send(String cmd, Object... typed) throws IOException, InterruptedException {
            String msgId = UUID.randomUUID().toString().replace("-", "");
            JsonObject params = new JsonObject();
            params.add("msgId", typedValue("UTF_STRING", msgId));
            for (int i = 0; i < typed.length; i += 3) {
                params.add((String) typed[i], typedValue((String) typed[i + 1], typed[i + 2]));
            }
            JsonObject frame = new JsonObject();
            frame.addProperty("a", "ext");
            frame.addProperty("cmd", cmd);
            frame.add("params", params);
            write(frame);
            while (true) {
                JsonObject reply = next("extensionResponse");
                String command = reply.get("cmd").getAsString();
                if ((command.equals("success") || command.equals("error"))
                        && reply.getAsJsonObject("params").getAsJsonArray("msgId").get(1).getAsString().equals(msgId)) {
                    return reply;
                }
            }
        }

        /** The plain value at the path of names through typed values (["TYPE", value]) of the params. */
        static com.google.gson.JsonElement value(JsonObject params, String... path) {
            com.google.gson.JsonElement at = params;
            for (String name : path) {
                at = at.getAsJsonObject().getAsJsonArray(name).get(1);
            }
            return at;
        }

        /** The params of the next live message of this type the user gets (typed values: ["TYPE", value]). */
        JsonObject liveMessage(int type) throws InterruptedException {
            while (true) {
                JsonObject frame = next("extensionResponse");
                JsonObject params = frame.getAsJsonObject("params");
                if (frame.get("cmd").getAsString().equals("liveMessage") && params.getAsJsonArray("type").get(1).getAsInt() == type) {
                    return params;
                }
            }
        }

        private static JsonArray typedValue(String type, Object value) {
            JsonArray pair = new JsonArray();
            pair.add(type);
            if (value instanceof Number) {
                pair.add((Number) value);
            } else if (value instanceof Boolean) {
                pair.add((Boolean) value);
            } else {
                pair.add(String.valueOf(value));
            }
            return pair;
        }

        private JsonObject next(String event) throws InterruptedException {
            while (true) {
                JsonObject frame = frames.poll(10, TimeUnit.SECONDS);
                assertNotNull("no " + event + " from the room server", frame);
                if (frame.get("e").getAsString().equals(event)) {
                    return frame;
                }
            }
        }

        private void write(JsonObject frame) throws IOException {
            out.write((frame + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}



