/*
 * Drives the app's main screen under Robolectric against a backend server. Each test seeds users,
 * follows, credits or lucky bags through the backend's calls, then checks what the app shows or
 * sends back: tabs, lists, push notices, game and web pages, and lucky-bag dialogs. openMain
 * stores the main page's controller in the main field, and tab and fragment read that field.
 * fragment and find locate a fragment by its simple class name through nested fragment managers,
 * while rows and texts walk a view tree to collect adapter item names and visible texts. After
 * each test, the main page is closed before signing out and stopping the backend, and the IM
 * server, when one was started, is stopped last.
 */
package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import account.UserSession;
import backend.BackendServer;
import backend.StandIns;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixleto.live.push.PushFirebaseMessagingService;
import com.ixleto.live.ui.set.FeedbackSuggestionActivity;
import com.ixleto.live.common.cacha.LandingPageCache;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.resp.back_resp.PayerShopResp;
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagReceiveResp;
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagSendResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's tabs from the start (sign in, the main page, the tab a user taps), each showing
 * what the backend stand-in computed: the hot and newcomer lists, the followed users, an empty live
 * list with the app's empty state, the games tab, the shop tab, and the user search.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HomeJobsTest {

    /**
     * Set before each test; the tests seed data through it and read back balances, settings,
     * player counts and push tokens to check what the app sent.
     */
    private BackendServer backend;
    /**
     * Set only by openMain, so it stays null in a test that fails before signing in, which
     * signOutAndStop checks before closing it.
     */
    private ActivityController<? extends Activity> main;
    /** The IM stand-in, for the tests that need the app's pushed messages. */
    private sfs2x.standin.SfsStandInServer im;

    @Before
    public void startBackend() throws Exception {
        // Each test gets the backend returned here before any of its own calls, since every test
        // seeds its data through this field.
        backend = Jobs.startBackend();
    }

    @After
    public void signOutAndStop() {
        // The activity is closed while the backend still runs; only then is the session signed out
        // and the backend stopped.
        if (main != null) {
            Jobs.close(main);
        }
        Jobs.signOutAndStop(backend);
        // Only hotListRowShowsPushedLiveState assigns im, so in every other test it stays null and
        // nothing is stopped here.
        if (im != null) {
            im.stop();
        }
    }

    @Test
    public void hotListsShowMostFollowedAndNewestUsers() throws Exception {
        long alice = backend.createUser("Alice");
        long bob = backend.createUser("Bob");
        // The first argument follows the second, as the follow-list test shows, so Alice has one
        // follower and Bob none, and the hot list must put Alice above Bob.
        backend.follow(bob, alice);
        openMain();
        Fragment hot = fragment("HotManFragment");
        Jobs.waitFor("the hot list", 15_000, () -> rows(hot.getView()).contains("Bob"));
        List<String> shown = rows(hot.getView());
        // indexOf gives -1 for a missing name, so the first half makes sure Alice is listed; Bob's
        // presence was already waited for above.
        assertTrue(shown.indexOf("Alice") >= 0 && shown.indexOf("Alice") < shown.indexOf("Bob"));

        // The newcomer tab is found by its translated title rather than by position, so a change
        // in the tab order doesn't break the tap.
        tabTitle(fragment("HotFragment"), RuntimeEnvironment.getApplication().getString(
                com.ixleto.live.translation.R.string.newcomer)).performClick();
        Fragment newcomers = fragment("HotManNewcomerFragment");
        Jobs.waitFor("the newcomer list", 15_000, () -> rows(newcomers.getView()).contains("Alice"));
        shown = rows(newcomers.getView());
        // Bob was created after Alice, so a newest-first list shows him above her.
        assertTrue(shown.indexOf("Bob") < shown.indexOf("Alice"));
    }

    /**
     * The hot list reports the users of its rows to the server (the app's round of 25 s); a listed user who starts a
     * live on its phone is pushed to the list as a state notice, and the row's state turns from offline to live.
     */
    @Test
    public void hotListRowShowsPushedLiveState() throws Exception {
        // The IM server takes the same settings the app reads, and is kept in im so that
        // signOutAndStop can stop it.
        im = StandIns.startIm(backend, Jobs.settings());
        // The zone name is needed to ask the IM server which users are connected.
        String zone = Jobs.settings().get("im_zone");
        long alice = backend.createUser("Alice");
        Jobs.launch(); // the welcome screen takes the IM servers
        openMain();
        // The hot list's RecyclerView sits inside the app's refresh widget under R.id.refresh and
        // is reached through getRecycler.
        RecyclerView hot = ((com.ixleto.live.widget.refresh.RefreshRecyclerView) fragment("HotManFragment").getView()
                .findViewById(R.id.refresh)).getRecycler();
        // Waiting for Offline first also proves that Alice's row is laid out before any push can
        // change it.
        Jobs.waitFor("Alice offline on the hot list", 15_000, () -> rowTexts(hot, "Alice").contains(text(
                com.ixleto.live.translation.R.string.Offline)));
        long me = UserSession.getUserId();
        // The 30 s limit covers one full 25 s reporting round of the hot list, plus some margin.
        Jobs.waitFor("the hot list's report", 30_000, () -> backend.observes(me, alice));
        // The app's IM user name is its user id written as a string, so this check shows that the
        // push has a connection to reach.
        Jobs.waitFor("the app on the IM server", 10_000, () -> im.getUserNames(zone).contains(String.valueOf(me)));
        com.smartfoxserver.v2.entities.data.SFSObject start = new com.smartfoxserver.v2.entities.data.SFSObject();
        start.putInt("type", 1);
        // Alice's phone sends liveStart with type 1; the app can learn of it only through the
        // server's push.
        Jobs.standInPhone(alice).send(new sfs2x.client.requests.ExtensionRequest("liveStart", start));
        // the list's own fetch of the states comes 5 s after its report: sooner, the row changed by the push
        Jobs.waitFor("Alice live on the hot list", 4_000, () -> rowTexts(hot, "Alice").contains(text(
                com.ixleto.live.translation.R.string.Live)));
    }

    /** The texts of the list's row of a user, scrolled to and laid out as the screen shows it. */
    private static List<String> rowTexts(RecyclerView list, String nickname) {
        // Items come from the list's data, so a row that is not yet on screen is still found, and
        // UserJobsTest.row brings it into layout.
        List<?> data = UserJobsTest.rowsOf(list);
        for (int i = 0; i < data.size(); i++) {
            // Only DisplayUserBean items carry a nickname here; items of other types are skipped.
            if (data.get(i) instanceof DisplayUserBean && nickname.equals(((DisplayUserBean) data.get(i)).getBase().getNickname())) {
                return texts(UserJobsTest.row(list, i));
            }
        }
        // An empty list while Alice has no row yet lets the caller's wait keep trying rather than
        // fail at once.
        return List.of();
    }

    /**
     * Resolves a translated string from the application's resources, so the checks follow whatever
     * locale the app runs in.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void followListShowsFollowedUserAndEmptyLiveListShowsEmptyState() throws Exception {
        long alice = backend.createUser("Alice");
        // Bob is created but never followed, so his absence from the follow list checks that the
        // list holds only followed users.
        backend.createUser("Bob");
        openMain();
        // The follow uses the signed-in user's id, read from the session, so it can only come
        // after openMain.
        backend.follow(UserSession.getUserId(), alice);
        // Primary page 3 brings up the LiveFragment pages; tab maps the page number to its
        // position in the bar.
        tab(3);
        Fragment live = fragment("LiveListFragment");
        // No one has started a live, so the live list is expected to show this none-yet text.
        String none = RuntimeEnvironment.getApplication().getString(com.ixleto.live.translation.R.string.none_yet_hava_live);
        Jobs.waitFor("the live list's empty state", 15_000, () -> texts(live.getView()).contains(none));

        ((androidx.viewpager2.widget.ViewPager2) fragment("LiveFragment").getView().findViewById(R.id.pager))
                .setCurrentItem(2, false);
        // The pager has just been switched to its third page (index 2) without smooth scrolling,
        // which brings the follow list's fragment into being.
        Fragment follow = fragment("LiveFollowListFragment");
        Jobs.waitFor("the follow list", 15_000, () -> rows(follow.getView()).contains("Alice"));
        assertTrue(!rows(follow.getView()).contains("Bob"));
    }

    @Test
    public void gamesTabShowsStandInGames() throws Exception {
        openMain();
        // Primary page 6 is the page holding HomeGameFragment, whose list should show the games
        // the server offers.
        tab(6);
        Fragment games = fragment("HomeGameFragment");
        Jobs.waitFor("the games", 15_000, () -> rows(games.getView()).contains("Dominoes"));
        assertTrue(rows(games.getView()).contains("Ludo"));
    }

    @Test
    public void shopTabShowsStandInShopItems() throws Exception {
        openMain();
        // Primary page 7 holds the shop; its CommodityFragment shows the cars category, so an item
        // of another category, the frame, must be absent.
        tab(7);
        Fragment shop = fragment("CommodityFragment");
        Jobs.waitFor("the shop's cars", 15_000, () -> rows(shop.getView()).contains("Sports Car"));
        // The category title Cars is a text of the outer shop page, not a row of the list, so it
        // is read with texts.
        assertTrue(texts(fragment("MainShoppingFragment").getView()).contains("Cars"));
        assertTrue(!rows(shop.getView()).contains("Golden Frame"));
    }

    @Test
    public void searchFindsUserByNumber() throws Exception {
        long alice = backend.createUser("Alice");
        openMain();
        tab(3);
        fragment("LiveFragment").getView().findViewById(R.id.iv_search).performClick();
        // The search icon starts a new activity; its intent is taken and the activity is built and
        // opened from it.
        ActivityController<? extends Activity> search = Jobs.open(Jobs.nextStarted(5_000));
        ((TextView) search.get().findViewById(R.id.et_search)).setText(String.valueOf(1_000_000L + alice));
        // The search field has been given the user's display number, the id plus 1,000,000; for an
        // id of 5, that is 1000005.
        search.get().findViewById(R.id.tv_search).performClick();
        // The results are read from the search activity's whole window, since no known fragment
        // holds its list.
        Jobs.waitFor("the found user", 15_000, () -> rows(search.get().getWindow().getDecorView()).contains("Alice"));
        // Closed here because signOutAndStop closes only main.
        Jobs.close(search);
    }

    @Test
    public void gameCentreOpensGameWithItsBridge() throws Exception {
        openMain();
        tab(6);
        Fragment games = fragment("HomeGameFragment");
        Jobs.waitFor("the games", 15_000, () -> rows(games.getView()).contains("Ludo"));
        RecyclerView list = games.getView().findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The loop stops at the first GameVo named Ludo; the wait above guarantees one exists, so
        // the index stays in range.
        int ludo = 0;
        while (!(adapter.getData().get(ludo) instanceof GameVo && ((GameVo) adapter.getData().get(ludo)).getName().equals("Ludo"))) {
            ludo++;
        }
        // the row's tap, as the list hands it to the screen
        adapter.getOnItemClickListener().onItemClick(adapter, list, ludo);
        // The tap starts the game's own activity, which is opened from the started intent.
        ActivityController<? extends Activity> game = Jobs.open(Jobs.nextStarted(5_000));
        android.webkit.WebView web = webView(game.get().getWindow().getDecorView());
        // The loaded page's path carries the game's id, 3001, the same id the player count is read
        // for below.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/game/h5/3001/index.html"));
        // the game page asks the app's bridge for its player
        Object bridge = shadowOf(web).getJavascriptInterface("yomi");
        // getConfig is called by reflection, as the page's script would call it, because the
        // bridge is held only as an Object.
        String config = (String) bridge.getClass().getMethod("getConfig").invoke(bridge);
        // The config is a JSON string with userId as a quoted string; passing the config as the
        // assertion's message shows it if the check fails.
        assertTrue(config, config.contains("\"userId\":\"" + UserSession.getUserId() + "\""));
        // Opening the game should record exactly one player for game 3001 on the server.
        Jobs.waitFor("the game recorded as opened", 5_000, () -> backend.gamePlayers(3001) == 1);
        Jobs.close(game);
    }

    @Test
    public void bannerOpensWebPageWhoseScriptReachesAppBridge() throws Exception {
        openMain();
        Fragment hot = fragment("HotManFragment");
        // The banner view exists only once the banner data has arrived, and the tap goes to its
        // parent, which takes the clicks.
        Jobs.waitFor("the banner", 15_000, () -> hot.getView().findViewById(R.id.item_banner) != null);
        ((View) hot.getView().findViewById(R.id.item_banner).getParent()).performClick();
        Intent started = Jobs.nextStarted(5_000);
        // The activity is only created here, not started, so that its first load can be checked
        // before it is shown.
        ActivityController<? extends Activity> page = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).create();
        android.webkit.WebView web = webView(page.get().getWindow().getDecorView());
        // the page loads on creation; once shown, the screen calls the page's own script
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/act/welcome/index.html"));
        // Shown this way, the screen makes its call into the page's script, after which the bridge
        // is in use.
        page.start().resume().visible();
        // The bridge registered under the name android is called as the page's script would call
        // it, with one string argument.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("toast", String.class).invoke(bridge, "hello from the page");
        // A short idle gives the toast, which the bridge call only posts, time to show before it
        // is read.
        Jobs.idle(300);
        assertEquals("hello from the page", ShadowToast.getTextOfLatestToast());
        Jobs.close(page);
    }

    @Test
    public void pushMessageShowsNoticeWhoseLinkOpensItsScreen() throws Exception {
        openMain();
        tapPushNotice("Tell us what you think", "native://action=feedback");
        assertEquals(FeedbackSuggestionActivity.class.getName(), Jobs.nextStarted(5_000).getComponent().getClassName());
    }

    /** A second push while the first notice shows waits for it: it shows once the first has gone. */
    @Test
    public void secondPushNoticeWaitsForTheFirst() throws Exception {
        openMain();
        // The first notice is already showing when the second push arrives.
        pushNotice("Tell us what you think", "native://action=feedback");
        View decor = pushNotice("Lucky bags are waiting", "native://action=luckyBag");
        // pushNotice returned only after the second body showed, so by then the first notice's
        // text must have gone.
        assertFalse(texts(decor).contains("Tell us what you think"));
    }

    @Test
    public void luckyBagOpenedAndSentFromItsPushLink() throws Exception {
        long bob = backend.createUser("Bob");
        // Bob gets 500 of currency 0, all of which goes into his bag on the next line.
        backend.credit(bob, 0, 500);
        backend.sendLuckyBag(bob, 500, 7);
        openMain();
        long me = UserSession.getUserId();
        // The user starts at 1000, so the balances checked below are exact.
        backend.credit(me, 0, 1000);
        tapPushNotice("Lucky bags are waiting", "native://action=luckyBag");
        Fragment bags = fragment("LuckyBagMessageFragment");
        RecyclerView list = bags.getView().findViewById(R.id.rv_recycler);
        // Both the adapter's count and a laid-out child are needed before the first row can be
        // tapped.
        Jobs.waitFor("Bob's bag", 15_000, () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // Tapping the left part of the first row takes a share: 1000 + 100 = 1100.
        list.getChildAt(0).findViewById(R.id.cl_left).performClick();
        // five equal shares of 500
        Jobs.waitFor("the share", 15_000, () -> backend.balance(me, 0) == 1100);

        // The dialog's button opens the send form in the main window.
        fragment("LuckyBagMessageDialogFragment").getView().findViewById(R.id.ll_btn).performClick();
        Jobs.idle(500);
        // The form's fields are looked up in the main window's decor, since no known fragment
        // holds them.
        View decor = main.get().getWindow().getDecorView();
        ((TextView) decor.findViewById(R.id.et_content)).setText("300");
        // Sending a 300 bag leaves 1100 − 300 = 800 in currency 0.
        decor.findViewById(R.id.tv_submit).performClick();
        Jobs.waitFor("the bag sent", 15_000, () -> backend.balance(me, 0) == 800);
    }

    @Test
    public void luckyBagHistoryListsSharesTakenAndBagsSent() throws Exception {
        long bob = backend.createUser("Bob");
        backend.credit(bob, 0, 500);
        // The bag's id is kept so that the user can take a share of it directly on the server.
        long bobsBag = backend.sendLuckyBag(bob, 500, 7);
        openMain();
        long me = UserSession.getUserId();
        backend.credit(me, 0, 300);
        backend.receiveLuckyBag(me, bobsBag);
        // The user sends its whole 300 credit in a bag of its own, which is the 300 the history
        // shows.
        backend.sendLuckyBag(me, 300, 3);
        tapPushNotice("Lucky bags are waiting", "native://action=luckyBag");
        // iv_right_2 on the message dialog opens the history dialog.
        fragment("LuckyBagMessageDialogFragment").getView().findViewById(R.id.iv_right_2).performClick();
        Fragment history = fragment("LuckyBagHistoryDialogFragment");
        // received: Bob's bag; sent: my 300
        Jobs.waitFor("the history", 15_000, () -> rows(history.getView()).containsAll(List.of("Bob", "300")));
        // Exactly two rows: one for the share taken from Bob and one for the bag sent.
        assertEquals(2, rows(history.getView()).size());
    }

    /** The details of a bag the user didn't take offer its draw notices; switched on, the setting reaches the server. */
    @Test
    public void luckyBagDetailSwitchesOnItsNotice() throws Exception {
        long bob = backend.createUser("Bob");
        long carol = backend.createUser("Carol");
        backend.credit(bob, 0, 500);
        // Carol, not the user, takes a share of Bob's bag, so the user sees a line about a bag it
        // never took.
        backend.receiveLuckyBag(carol, backend.sendLuckyBag(bob, 500, 7));
        openMain();
        long me = UserSession.getUserId();
        tapPushNotice("Lucky bags are waiting", "native://action=luckyBag");
        RecyclerView list = fragment("LuckyBagMessageFragment").getView().findViewById(R.id.rv_recycler);
        List<?> lines = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // the line of Carol's share (message type 1) opens the bag's details
        Jobs.waitFor("Carol's share", 15_000, () -> lines.stream().anyMatch(line ->
                ((com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp) line).getMessageType() == 1));
        // Finds the first line of message type 1; the wait above guarantees one exists, so the
        // loop stays in range.
        int share = 0;
        while (((com.ixleto.live.resp.back_resp.luckybag.LuckyBagMessageResp) lines.get(share)).getMessageType() != 1) {
            share++;
        }
        UserJobsTest.row(list, share).performClick();
        View decor = main.get().getWindow().getDecorView();
        // The notice offer must both exist and be visible before it is tapped.
        Jobs.waitFor("the notice offer", 10_000, () -> decor.findViewById(R.id.tv_open_notice) != null
                && decor.findViewById(R.id.tv_open_notice).getVisibility() == View.VISIBLE);
        decor.findViewById(R.id.tv_open_notice).performClick();
        // The server's copy of the user's settings must now hold luckyBagNotice as 1.
        Jobs.waitFor("notices on", 10_000, () ->
                backend.userInfo(me).getAsJsonObject("setting").get("luckyBagNotice").getAsInt() == 1);
        // The app also confirms with its translated notice-on message as a toast.
        Jobs.waitFor("the app's message", 5_000, () ->
                text(com.ixleto.live.translation.R.string.lucky_bag_notice_open).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new push token that Firebase hands the app's service reaches the server for the signed-in user. */
    @Test
    public void newPushTokenReachesServer() throws Exception {
        openMain();
        // The service is created directly, and onNewToken is called on it as Firebase would call
        // it.
        Robolectric.buildService(PushFirebaseMessagingService.class).create().get().onNewToken("token-of-this-phone");
        Jobs.waitFor("the token kept", 10_000, () -> "token-of-this-phone".equals(backend.pushToken(UserSession.getUserId())));
    }

    /** A push message as Firebase delivers it to the app's service; then a tap on the app's notice. */
    private void tapPushNotice(String body, String router) throws InterruptedException {
        View decor = pushNotice(body, router);
        // a finger's tap on the card: down and up in place
        View card = decor.findViewById(R.id.cv_bg);
        long now = android.os.SystemClock.uptimeMillis();
        // Both events share the same coordinates, 50 ms apart, so the card takes them as a short
        // tap rather than a drag.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** A push message as Firebase delivers it to the app's service, until the app's notice shows it. */
    private View pushNotice(String body, String router) throws InterruptedException {
        // A data message under the messaging-event action: type 1, a title and body under
        // Firebase's notification keys, and the router link that the notice opens.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("type", "1")
                .putExtra("gcm.notification.title", "News")
                .putExtra("gcm.notification.body", body)
                .putExtra("router", router);
        // startCommand hands the intent to the service as Firebase would deliver it.
        Robolectric.buildService(PushFirebaseMessagingService.class, push).create().startCommand(0, 1);
        View decor = main.get().getWindow().getDecorView();
        // The body text showing in the main window proves that the notice arrived; the decor is
        // returned so the caller can tap it.
        Jobs.waitFor("the notice", 5_000, () -> texts(decor).contains(body));
        return decor;
    }

    private static android.webkit.WebView webView(View view) {
        // Depth-first search in child order, returning the first WebView found, or null when there
        // is none.
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView web = webView(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    /** Signs in and opens the main page the app starts. */
    private void openMain() throws Exception {
        // a new account's complete-your-profile popup also stands before the search and banner taps
        main = Jobs.openMain();
    }

    /** Taps the bottom tab of a primary page. */
    private void tab(int primaryPage) throws InterruptedException {
        // The bar position comes from LandingPageCache, since a primary page's number and its tab
        // position can differ.
        ViewGroup tabs = main.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(primaryPage)).performClick();
        // A short idle after the tap lets the page's fragments attach before they are looked up.
        Jobs.idle(500);
    }

    /** The title of a page's tab row that shows the text. */
    private static View tabTitle(Fragment page, String title) {
        ViewGroup row = page.getView().findViewById(R.id.tab);
        for (int i = 0; i < row.getChildCount(); i++) {
            // Matches on the visible texts of each child, so a hidden title isn't taken.
            if (texts(row.getChildAt(i)).contains(title)) {
                return row.getChildAt(i);
            }
        }
        // Throws rather than returning null, so a missing tab fails with its name.
        throw new AssertionError("no tab " + title);
    }

    /** The fragment of the main page (at any depth) with that simple class name, waiting for it to exist. */
    private Fragment fragment(String simpleName) throws InterruptedException {
        // A one-element array lets the lambda keep the fragment it found.
        Fragment[] found = new Fragment[1];
        // A fragment that exists but has no view yet doesn't count, since every caller reads its
        // view.
        Jobs.waitFor(simpleName, 10_000, () ->
                (found[0] = find(((FragmentActivity) main.get()).getSupportFragmentManager(), simpleName)) != null
                        && found[0].getView() != null);
        return found[0];
    }

    private static Fragment find(FragmentManager manager, String simpleName) {
        // A manager's own fragments are checked before their children, so a shallow match wins
        // over a deeper one.
        for (Fragment f : manager.getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return f;
            }
            // Child managers are searched only for added fragments, since getChildFragmentManager
            // throws for a fragment that isn't added.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), simpleName) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * The rows the lists under a view hold (what their adapters show), by name: a user row by
     * nickname, a game by its name.
     */
    private static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        collectRows(view, rows);
        return rows;
    }

    private static void collectRows(View view, List<String> rows) {
        // Only BaseQuickAdapter lists are read, and all of their data is taken, including items
        // not on screen.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData()) {
                // Each item type gives one name; items of any other type add nothing.
                if (item instanceof DisplayUserBean) {
                    rows.add(((DisplayUserBean) item).getBase().getNickname());
                } else if (item instanceof UserBasicVo) {
                    rows.add(((UserBasicVo) item).getNickname());
                } else if (item instanceof GameVo) {
                    rows.add(((GameVo) item).getName());
                } else if (item instanceof PayerShopResp) {
                    rows.add(((PayerShopResp) item).getShopName());
                } else if (item instanceof LuckyBagReceiveResp) {
                    rows.add(((LuckyBagReceiveResp) item).getOwnerUserBasic().getNickname());
                } else if (item instanceof LuckyBagSendResp) {
                    // A sent bag gives its coin count as text, which is why the history check
                    // looks for "300".
                    rows.add(String.valueOf(((LuckyBagSendResp) item).getCoins()));
                }
            }
        }
        // Children are visited even below a list that was read, so nested lists add their items
        // too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    /** The texts a view shows, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A null view or one that isn't VISIBLE adds nothing, nor do its children, so the result
        // holds only what shows.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every TextView, edit fields and buttons included, adds its current text.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
