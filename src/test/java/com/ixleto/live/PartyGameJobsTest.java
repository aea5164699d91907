package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;

import com.ixleto.live.ui.party.fragment.game.GamePlayFragment;
import com.ixleto.live.ui.party.widget.GameSeatView;
import com.ixleto.live.utils.zego.LiveEngineManage;

import im.zego.connection.internal.MiniGameServiceStandIn;
import im.zego.minigameengine.ZegoMiniGameEngine;

import java.util.List;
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
 * Game party rooms from the start (welcome, quick sign-in, main page): a host creates a game party
 * with the game picked from the create screen's game list, and another user opens a game party from
 * the game centre. In both, the room's game loads through the mini-game engine (its service and game
 * page are stand-ins) and players take game seats. The room server (SmartFox stand-in) reads the
 * party games' play settings from the backend stand-in; a second user who needs no screen is made
 * in the stand-ins directly.
 */
@RunWith(AppTestRunner.class)
public class PartyGameJobsTest {

    /** The engine's game of party game 3001 (party_game_play.3001 in api.properties). */
    private static final String LUDO = "ludo";

    private BackendServer backend;
    private SfsStandInServer im;
    private String zone;

    @Before
    public void startStandIns() throws Exception {
        // each test is a new app process: the game engine's events go to the app's helper, which
        // LiveEngineManage hands the engine once, on its first use with the settings at hand; an earlier
        // test of the JVM that signed in without the welcome screen used it before the settings came
        ZegoMiniGameEngine.getInstance().setGameEngineHandler(LiveEngineManage.INSTANCE.getGameEventHandlerHelper());
        backend = Jobs.startBackend();
        im = StandIns.startIm(backend, Jobs.settings());
        zone = Jobs.settings().get("im_zone");
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void stopStandIns() {
        // the app's own sign-out (it also leaves the room server and unloads the game engine)
        com.ixleto.live.utils.UserSessionUtils.INSTANCE.logout();
        Jobs.signOutAndStop(backend);
        im.stop();
    }

    @Test
    public void hostStartsGamePartyWhoseGameLoadsAndStartsWithSecondPlayer() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        ActivityController<? extends Activity> party = createGameParty(main, "Ludo", "Game Night");
        GamePlayFragment play = gameLoaded(party);
        Map<String, Object> room = im.liveRooms().get(0);
        assertEquals(3001, ((Number) room.get("gameType")).intValue());
        // the host taps start before anyone sits: the app's own message
        play.requireView().findViewById(R.id.start_game).performClick();
        assertEquals(play.getString(com.ixleto.live.translation.R.string.some_contestants_ready_yet),
                String.valueOf(ShadowToast.getTextOfLatestToast()));
        // a second user joins the room and takes a game seat; the host takes one too and starts
        long me = UserSession.getUserId();
        long bob = backend.createUser("Bob");
        try (PartyJobsTest.RoomUser b = new PartyJobsTest.RoomUser(im.getPort(), zone, bob)) {
            b.send("liveJoin", "roomId", "UTF_STRING", String.valueOf(me));
            b.send("liveGameSiteUp", "anchorId", "LONG", me);
            GameSeatView seats = play.requireView().findViewById(R.id.play_seat_view);
            Jobs.waitFor("Bob on a game seat", 10_000, () -> seats.getUsers().contains(String.valueOf(bob)));
            play.requireView().findViewById(R.id.join_btn).performClick();
            Jobs.waitFor("the host on a game seat", 10_000, () -> seats.getUsers().contains(String.valueOf(me)));
            Jobs.waitFor("the game startable", 10_000, () -> play.getLiveInfo().getGameStartTime() != null);
            Jobs.idle(1000); // the host looks before tapping start again (the button ignores quick repeats)
            play.requireView().findViewById(R.id.start_game).performClick();
            // the engine tells the page the game plays and the host's player started: the game replaces the table
            Jobs.waitFor("the game shown", 10_000, () ->
                    play.requireView().findViewById(R.id.start_cl).getVisibility() == View.GONE);
        }
        assertTrue(play.getPlayerStarted());
        // the page reported to the backend that the game loaded and the host's player started
        long liveId = ((Number) room.get("liveId")).longValue();
        Jobs.waitFor("the host's player reported", 10_000, () -> backend.gameEvents(liveId).contains("2:0"));
        assertTrue(backend.gameEvents(liveId).contains("0:1"));
        Jobs.close(party);
        Jobs.close(main);
    }

    @Test
    public void gameCentreOpensGamePartyWhoseGameLoadsAndSeatIsTaken() throws Exception {
        long hostId = backend.createUser("Hana");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hostId)) {
            startLudoTable(host, "gameAsset", "INT", 9);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(enterFromGameCentre(main, "Ludo Table"));
            Jobs.waitFor("the game spectator page", 15_000, () -> PartyJobsTest.find(party,
                    com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment.class) != null);
            GamePlayFragment play = gameLoaded(party);
            // the user takes a game seat
            play.requireView().findViewById(R.id.join_btn).performClick();
            long me = UserSession.getUserId();
            GameSeatView seats = play.requireView().findViewById(R.id.play_seat_view);
            Jobs.waitFor("on a game seat", 10_000, () -> seats.getUsers().contains(String.valueOf(me)));
            assertTrue(String.valueOf(im.liveRooms().get(0).get("gameSite0")).contains("\"userId\":" + me));
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /**
     * A game played for game coins: the host sets the game's price (100 game coins) on the game page and
     * buys 100 game coins with diamonds there; Bob and the host play; the game ends with Bob first: the
     * host's page reports the result, the backend settles it (Bob takes the host's 100 coins) and the
     * host's page shows the settlement.
     */
    @Test
    public void pricedGameIsPlayedWithGameCoinsAndSettled() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 500);
        ActivityController<? extends Activity> party = createGameParty(main, "Ludo", "Coin Table");
        GamePlayFragment play = gameLoaded(party);
        View page = play.requireView();
        View decor = party.get().getWindow().getDecorView();
        // the price button: a tap before the page has the game's prices loads them, the next opens the popup (the
        // button takes one tap per half second); the popup's first price: 100 game coins
        page.findViewById(R.id.edit_btn).performClick();
        Jobs.waitFor("the game's prices", 10_000, () -> play.getPartyGameResp() != null);
        if (PartySeatJobsTest.shown(decor, R.id.ok) == null) {
            Jobs.idle(600);
            page.findViewById(R.id.edit_btn).performClick();
        }
        Jobs.waitFor("the price popup", 10_000, () -> PartySeatJobsTest.shown(decor, R.id.ok) != null);
        PartySeatJobsTest.shown(decor, R.id.ok).performClick();
        Jobs.waitFor("the room's price", 10_000, () -> Long.valueOf(100).equals(play.getLiveInfo().getGamePrice())
                && Integer.valueOf(4).equals(play.getLiveInfo().getGameAsset()));
        // the exchange button lists the game coin amounts; 100 coins for 100 diamonds
        Jobs.idle(600);
        page.findViewById(R.id.exchange_yxb).performClick();
        Jobs.waitFor("the exchange list", 10_000, () -> PartySeatJobsTest.shown(decor, R.id.ll_game_coin_back) != null);
        PartySeatJobsTest.shown(decor, R.id.ll_game_coin_back).performClick();
        Jobs.waitFor("the coins bought", 10_000, () -> backend.balance(me, 4) == 100);
        assertEquals(400, backend.balance(me, 0));
        long bob = backend.createUser("Bob");
        try (PartyJobsTest.RoomUser b = new PartyJobsTest.RoomUser(im.getPort(), zone, bob)) {
            b.send("liveJoin", "roomId", "UTF_STRING", String.valueOf(me));
            b.send("liveGameSiteUp", "anchorId", "LONG", me);
            GameSeatView seats = page.findViewById(R.id.play_seat_view);
            Jobs.waitFor("Bob on a game seat", 10_000, () -> seats.getUsers().contains(String.valueOf(bob)));
            page.findViewById(R.id.join_btn).performClick();
            Jobs.waitFor("the game startable", 10_000, () -> play.getLiveInfo().getGameStartTime() != null);
            Jobs.idle(1000);
            page.findViewById(R.id.start_game).performClick();
            Jobs.waitFor("the game shown", 10_000, () -> page.findViewById(R.id.start_cl).getVisibility() == View.GONE);
            // the game ends, Bob first: the settlement shows Bob's win
            MiniGameServiceStandIn.finishGame(String.valueOf(play.getLiveInfo().getLiveId()),
                    List.of(String.valueOf(bob), String.valueOf(me)));
            Jobs.waitFor("the settlement", 20_000, () -> {
                View settlement = ShopJobsTest.find(decor, com.ixleto.live.popup.party.PartyGameBalancePopup.class);
                return settlement != null && hasText(settlement, "Bob");
            });
            assertEquals(100, backend.balance(bob, 4));
            assertEquals(0, backend.balance(me, 4));
        }
        Jobs.close(party);
        Jobs.close(main);
    }

    /**
     * The user wins a game of a game party found in the game centre (Hana's, 100 game coins a game):
     * the game centre's ranks put the user first today and this month with the 100 coins won, and the
     * wealth/charm page's game tab shows the user's Ludo score.
     */
    @Test
    public void gameWinShowsInGameRanksAndOwnScore() throws Exception {
        long hanaId = backend.createUser("Hana");
        backend.credit(hanaId, 4, 100);
        ActivityController<? extends Activity> main;
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hanaId)) {
            startLudoTable(host, "gameAsset", "INT", 4, "gamePrice", "LONG", 100);
            main = PartyJobsTest.startSignedIn();
            long me = UserSession.getUserId();
            ActivityController<? extends Activity> party = Jobs.open(enterFromGameCentre(main, "Ludo Table"));
            GamePlayFragment play = gameLoaded(party);
            playWithHana(play, host, hanaId);
            MiniGameServiceStandIn.finishGame(String.valueOf(play.getLiveInfo().getLiveId()),
                    List.of(String.valueOf(me), String.valueOf(hanaId)));
            Jobs.waitFor("the win paid", 20_000, () -> backend.balance(me, 4) == 100);
            Jobs.close(party);
        }
        // the game centre's rank button: Ludo's ranks of today, then of this month
        PartyJobsTest.find(main, com.ixleto.live.ui.main.game.HomeCenterGameFragment.class).requireView()
                .findViewById(R.id.rank).performClick();
        ActivityController<? extends Activity> ranks = Jobs.open(Jobs.nextStarted(10_000));
        for (Class<?> tab : List.of(com.ixleto.live.ui.main.fragment.DailyListFragment.class,
                com.ixleto.live.ui.main.fragment.MonthListFragment.class)) {
            Jobs.waitFor("own place", 10_000, () -> {
                Fragment list = PartyJobsTest.find(ranks, tab);
                return list != null && list.getView() != null && "1".contentEquals(GiftJobsTest.ownRow(list.requireView(), R.id.tv_num).getText())
                        && "100".contentEquals(GiftJobsTest.ownRow(list.requireView(), R.id.tv_coins).getText());
            });
            ((android.widget.RadioGroup) ranks.get().findViewById(R.id.rg_rank)).check(R.id.rb_monthly_list);
        }
        Jobs.close(ranks);
        // the me tab's level row, its game tab: Ludo with the 100 coins won
        ((ViewGroup) main.get().findViewById(R.id.main_tab_layout)).getChildAt(
                com.ixleto.live.common.cacha.LandingPageCache.indexOfPrimaryPage(5)).performClick();
        Jobs.waitFor("me page", 10_000, () -> main.get().findViewById(R.id.cs_my_level) != null);
        main.get().findViewById(R.id.cs_my_level).performClick();
        ActivityController<? extends Activity> levels = Jobs.open(Jobs.nextStarted(10_000));
        ((androidx.viewpager2.widget.ViewPager2) levels.get().findViewById(R.id.vp2)).setCurrentItem(2, false);
        Jobs.waitFor("Ludo's score", 10_000, () -> {
            com.ixleto.live.ui.me.MeGameFragment game = (com.ixleto.live.ui.me.MeGameFragment)
                    PartyJobsTest.find(levels, com.ixleto.live.ui.me.MeGameFragment.class);
            return game != null && game.getMGameAdapter().getData().size() == 1
                    && "Ludo".equals(game.getMGameAdapter().getData().get(0).getGameName())
                    && game.getMGameAdapter().getData().get(0).getScore() == 100;
        });
        Jobs.close(levels);
        Jobs.close(main);
    }

    /** With no diamonds, buying game coins on the game page is refused: the app offers recharge, no coins are added. */
    @Test
    public void gameCoinsWithTooFewDiamondsOfferRecharge() throws Exception {
        ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
        long me = UserSession.getUserId();
        ActivityController<? extends Activity> party = createGameParty(main, "Ludo", "Poor Table");
        GamePlayFragment play = gameLoaded(party);
        View decor = party.get().getWindow().getDecorView();
        play.requireView().findViewById(R.id.exchange_yxb).performClick();
        Jobs.waitFor("the exchange list", 10_000, () -> PartySeatJobsTest.shown(decor, R.id.ll_game_coin_back) != null);
        PartySeatJobsTest.shown(decor, R.id.ll_game_coin_back).performClick();
        Jobs.waitFor("the recharge prompt", 10_000, () ->
                ShopJobsTest.find(decor, com.ixleto.live.popup.RechargePopup.class) != null);
        assertEquals(0, backend.balance(me, 4));
        Jobs.close(party);
        Jobs.close(main);
    }

    /**
     * A player whose game is on when the app goes away (no leaving on the way out) starts it again: the
     * main page asks the user back into the game, and the user's answer opens the game's room again.
     */
    @Test
    public void playerStillInGameIsAskedBackAfterRestart() throws Exception {
        long hanaId = backend.createUser("Hana");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hanaId)) {
            startLudoTable(host, "gameAsset", "INT", 9);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(enterFromGameCentre(main, "Ludo Table"));
            GamePlayFragment play = gameLoaded(party);
            playWithHana(play, host, hanaId);
            // the process goes away: its copy of the session with it; the launcher starts the app again
            java.lang.reflect.Field cached = UserSession.class.getDeclaredField("cachedUser");
            cached.setAccessible(true);
            cached.set(null, null);
            ActivityController<? extends Activity> again = Jobs.open(Jobs.launch());
            View decor = again.get().getWindow().getDecorView();
            Jobs.waitFor("the question", 20_000, () -> PartySeatJobsTest.shown(decor, R.id.tv_confirm) != null);
            assertEquals("You are still playing Ludo. Go back to the game?",
                    ((TextView) PartySeatJobsTest.shown(decor, R.id.tv_title)).getText().toString());
            PartySeatJobsTest.shown(decor, R.id.tv_confirm).performClick();
            Intent back = Jobs.nextStarted(10_000);
            assertEquals(party.get().getIntent().getComponent(), back.getComponent());
            Jobs.close(again);
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /**
     * A BaiShun game party (provider type 1) whose game is on when a user comes in from the game centre:
     * the game loads with the game code the server hands the user.
     */
    @Test
    public void gameOnWhenEnteringLoadsWithTheUsersCode() throws Exception {
        im.stop();
        backend.stop();
        java.util.Properties settings = Jobs.properties();
        settings.setProperty("party_game_play.3001", "1,ludo,4");
        backend = new BackendServer(new backend.BackendSettings(settings)).start();
        im = StandIns.startIm(backend, new backend.BackendSettings(settings));
        long hanaId = backend.createUser("Hana");
        try (PartyJobsTest.RoomUser host = new PartyJobsTest.RoomUser(im.getPort(), zone, hanaId)) {
            startLudoTable(host, "gameAsset", "INT", 9);
            im.setRoomVariable(zone, String.valueOf(hanaId), "gameStatus", 2);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ActivityController<? extends Activity> party = Jobs.open(enterFromGameCentre(main, "Ludo Table"));
            Jobs.waitFor("the game loaded with the user's code", 20_000, () -> {
                View play = PartyJobsTest.find(party, com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment.class).getView();
                com.ixleto.live.ui.game.GameWebView game = play.findViewById(R.id.game_view);
                return !game.getYomiBridge().getGameBean().getGameVo().getGameValidCode().isEmpty();
            });
            Jobs.close(party);
            Jobs.close(main);
        }
    }

    /**
     * The games tab: a game picture's game match finds a game party room of that game with a free game
     * seat and the app goes into it; the team match card finds a party room with a free seat.
     */
    @Test
    public void gamesTabMatchesLeadIntoGameAndPartyRooms() throws Exception {
        long gameHost = backend.createUser("Hana");
        long partyHost = backend.createUser("Pia");
        try (PartyJobsTest.RoomUser game = new PartyJobsTest.RoomUser(im.getPort(), zone, gameHost);
             PartyJobsTest.RoomUser chat = new PartyJobsTest.RoomUser(im.getPort(), zone, partyHost)) {
            game.send("liveStart", "type", "INT", 5, "fromType", "INT", 1, "name", "UTF_STRING", "Ludo Table",
                    "gameType", "INT", 3001, "gameAsset", "INT", 9);
            chat.send("liveStart", "type", "INT", 4, "fromType", "INT", 1, "name", "UTF_STRING", "Chat Room",
                    "theme", "INT", 801);
            ActivityController<? extends Activity> main = PartyJobsTest.startSignedIn();
            ((ViewGroup) main.get().findViewById(R.id.main_tab_layout))
                    .getChildAt(com.ixleto.live.common.cacha.LandingPageCache.indexOfPrimaryPage(6)).performClick();
            Fragment[] page = new Fragment[1];
            // the list's first row holds the match cards, the second the game pictures
            Jobs.waitFor("the game pictures", 10_000, () -> (page[0] = PartyJobsTest.find(main,
                    com.ixleto.live.ui.main.game.HomeGameFragment.class)) != null
                    && ((com.ixleto.live.ui.main.game.HomeGameFragment) page[0]).getAdapter().getItemCount() > 2);
            RecyclerView games = ((com.ixleto.live.ui.main.game.HomeGameFragment) page[0]).getAdapter().getRecyclerView();
            Jobs.idle(500);
            UserJobsTest.row(games, 1).findViewById(R.id.iv_big_game_one).performClick();
            Intent room = Jobs.nextStarted(15_000);
            assertEquals(gameHost, room.getLongExtra("anchorId", 0));
            assertEquals(5, room.getIntExtra("liveType", 0));
            UserJobsTest.row(games, 0).findViewById(R.id.cons_party).performClick();
            room = Jobs.nextStarted(10_000);
            assertEquals(partyHost, room.getLongExtra("anchorId", 0));
            Jobs.close(main);
        }
    }

    // ---- helpers ----

    /** Hana's game party "Ludo Table" of Ludo goes live on the room server, at the price of the typed params. */
    private static void startLudoTable(PartyJobsTest.RoomUser host, Object... price) throws Exception {
        Object[] table = {"type", "INT", 5, "fromType", "INT", 1, "name", "UTF_STRING", "Ludo Table", "gameType", "INT", 3001};
        host.send("liveStart", java.util.stream.Stream.concat(java.util.Arrays.stream(table), java.util.Arrays.stream(price)).toArray());
    }

    /** The user takes a game seat of Hana's table, Hana takes one too, and the user starts the game: it is on. */
    private static void playWithHana(GamePlayFragment play, PartyJobsTest.RoomUser host, long hanaId) throws Exception {
        play.requireView().findViewById(R.id.join_btn).performClick();
        host.send("liveGameSiteUp", "anchorId", "LONG", hanaId);
        Jobs.waitFor("the game startable", 10_000, () -> play.getLiveInfo().getGameStartTime() != null);
        Jobs.idle(1000);
        play.requireView().findViewById(R.id.start_game).performClick();
        Jobs.waitFor("the game on", 10_000, play::getPlayerStarted);
    }

    /** From the live tab's "my room" page: create, pick the game, name the room and go live. */
    private static ActivityController<? extends Activity> createGameParty(
            ActivityController<? extends Activity> main, String game, String name) throws Exception {
        Fragment myRoom = PartyJobsTest.find(main, com.ixleto.live.ui.main.live.RoomMeFragment.class);
        myRoom.requireView().findViewById(R.id.cons_create).performClick();
        ActivityController<? extends Activity> cover = Jobs.open(Jobs.nextStarted(10_000));
        RecyclerView types = cover.get().findViewById(R.id.select_party_recycler);
        View[] row = new View[1];
        Jobs.waitFor("the game on the create screen", 10_000, () -> (row[0] = rowWithText(types, game)) != null);
        row[0].performClick();
        // the user types once the screen has its room and cover: the room's answer sets the name it holds
        com.ixleto.live.viewmodel.SetPartyImageViewModel screen = new androidx.lifecycle.ViewModelProvider(
                (androidx.fragment.app.FragmentActivity) cover.get()).get(com.ixleto.live.viewmodel.SetPartyImageViewModel.class);
        Jobs.waitFor("the room and cover loaded", 15_000, () ->
                screen.getPartyRoomData().getValue() != null && screen.getUserCoverData().getValue() != null);
        ((EditText) cover.get().findViewById(R.id.et_name)).setText(name);
        View done = cover.get().findViewById(R.id.done);
        Jobs.waitFor("done enabled", 10_000, done::isEnabled);
        done.performClick();
        Intent started = Jobs.nextStarted(30_000);
        Jobs.close(cover);
        ActivityController<? extends Activity> party = Jobs.open(started);
        Jobs.waitFor("the game anchor page", 15_000, () -> PartyJobsTest.find(party,
                com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment.class) != null);
        return party;
    }

    /** The games tab's game party rooms (the game centre): waits for the room named roomName and taps it. */
    private static Intent enterFromGameCentre(ActivityController<? extends Activity> main, String roomName)
            throws Exception {
        ((ViewGroup) main.get().findViewById(R.id.main_tab_layout))
                .getChildAt(com.ixleto.live.common.cacha.LandingPageCache.indexOfPrimaryPage(6)).performClick();
        Jobs.idle(1000);
        com.ixleto.live.ui.main.game.HomeCenterGameFragment centre = (com.ixleto.live.ui.main.game.HomeCenterGameFragment)
                PartyJobsTest.find(main, com.ixleto.live.ui.main.game.HomeCenterGameFragment.class);
        Fragment list = PartyJobsTest.find(main, com.ixleto.live.ui.main.game.HomeGameListFragment.class);
        ((androidx.viewpager2.widget.ViewPager2) centre.requireView().findViewById(R.id.pager))
                .setCurrentItem(centre.getFragments().indexOf(list), false);
        View[] row = new View[1];
        Jobs.waitFor("the room in the game centre", 15_000, () -> {
            RecyclerView rooms = list.requireView().findViewById(R.id.recycler);
            // the user scrolls down to the rooms below the banner and the game tabs
            rooms.scrollToPosition(rooms.getAdapter().getItemCount() - 1);
            return (row[0] = rowWithText(rooms, roomName)) != null;
        });
        row[0].performClick();
        return Jobs.nextStarted(15_000);
    }

    /** The room's game page once the engine loaded the room's game: the page waits for players. */
    private static GamePlayFragment gameLoaded(ActivityController<? extends Activity> party) throws Exception {
        Jobs.waitFor("the game page", 10_000, () -> PartyJobsTest.find(party, GamePlayFragment.class) != null);
        GamePlayFragment play = (GamePlayFragment) PartyJobsTest.find(party, GamePlayFragment.class);
        Jobs.waitFor("the game loaded", 20_000, () -> play.getView() != null && play.getString(
                com.ixleto.live.translation.R.string.game_wait).contentEquals(
                ((TextView) play.requireView().findViewById(R.id.play_tips_tv)).getText()));
        assertEquals(LUDO, ZegoMiniGameEngine.getInstance().impl.getCurrentGameId());
        return play;
    }

    /** The list row (a RecyclerView child) that shows the text, or null. */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
}
