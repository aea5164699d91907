package com.ixleto.live;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.ixleto.live.utils.UserSessionUtils;

import account.UserSession;
import backend.BackendServer;
import backend.BackendSettings;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the job tests share: the backend stand-in, the app's own screens opened as the app opens
 * them, and waiting while the app's requests run on OkHttp's threads and answer on the main looper.
 */
public final class Jobs {

    private Jobs() {
    }

    /** Starts the backend stand-in from the settings the app reads (blankj's provider is not run here). */
    public static BackendServer startBackend() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        return new BackendServer(settings()).start();
    }

    /** The app's api.properties, from its assets as the app reads them. */
    public static BackendSettings settings() throws IOException {
        return new BackendSettings(properties());
    }

    /** The app's api.properties as plain properties, for a test that starts the stand-in with one changed. */
    public static Properties properties() throws IOException {
        Properties props = new Properties();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("api.properties")) {
            props.load(in);
        }
        return props;
    }

    /**
     * Signs out with the app's own logout, which also resets its engines, rooms and caches (kept in
     * statics from test to test, while each test has a new Application), and stops the stand-in.
     * The stand-in stops first: what the earlier screens (still subscribed to the app's events) ask on
     * the sign-out carries no token, and the next test's stand-in would answer it "not signed in",
     * which signs that test's user out; with no server it just fails. The store's purchases go too
     * (each test is a new phone): the app verifies the ones it finds at its next start, and an earlier
     * test's purchase would pay that test's user or, verified before sign-in, sign them out. The logout
     * comes once the requests still running have ended and their answers are handled: an answer handled
     * after it (the me tab's profile, a late login) would save the old user again, and the next test's
     * app would sign in with that user's stale token.
     */
    public static void signOutAndStop(BackendServer backend) {
        backend.stop();
        com.android.billingclient.api.BillingStandIn.reset();
        try {
            settle();
            UserSessionUtils.INSTANCE.logout();
            idle(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Waits until none of the app's requests to the stand-in runs (OkHttp names a call's thread after its
     * URL while it runs), then runs the main looper a little so that their answers are handled.
     */
    public static void settle() throws InterruptedException {
        waitFor("the app's requests", 15_000, () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http://127.0.0.1")));
        idle(200);
    }

    /** Opens an activity of the app by its class name, as a started intent would. */
    public static ActivityController<? extends Activity> open(String className, Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        intent = intent == null ? new Intent() : intent;
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens the activity that an intent the app started names. */
    public static ActivityController<? extends Activity> open(Intent started) throws Exception {
        return open(started.getComponent().getClassName(), started);
    }

    /**
     * Runs the main looper until the condition holds, failing after the given time. A condition that
     * reads a part the screen hasn't built yet (a null) doesn't hold yet.
     */
    public static void waitFor(String what, long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!holds(done)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting: " + what);
            }
            idle(100);
        }
    }

    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (NullPointerException notYetBuilt) {
            return false;
        }
    }

    /** Runs the main looper for about the given time, letting background answers come in. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        } while (System.currentTimeMillis() < end);
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor("a started activity", millis, () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Closes a screen as the app leaves it, so the next test's screens aren't started from it. */
    public static void close(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
    }

    /**
     * Opens WelcomeActivity as the launcher does (it takes the pre-config: IM servers, RTC app id),
     * closes it once it starts the next screen and returns that screen's intent.
     */
    public static Intent launch() throws Exception {
        ActivityController<? extends Activity> welcome = open("com.ixleto.live.ui.welcome.WelcomeActivity",
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // the config request runs on OkHttp's threads; its answer comes back on the main looper
        Intent next = nextStarted(15_000);
        close(welcome);
        return next;
    }

    /**
     * Signs in through the login screen's quick (device) login, as a new user does, and returns
     * the intent of the main page that the app starts.
     */
    public static Intent signIn() throws Exception {
        ActivityController<? extends Activity> login = open("com.ixleto.live.ui.login.LoginActivity", null);
        login.get().findViewById(R.id.select_quick).performClick();
        Intent main = nextStarted(15_000);
        // a request an earlier test's app left retrying can reach this test's stand-in with its stale token: the
        // app's auth-failure route then starts the login screen again before the sign-in's main page
        while (main.getComponent().getClassName().endsWith(".LoginActivity")) {
            main = nextStarted(15_000);
        }
        close(login);
        assertNotNull(main);
        return main;
    }

    /**
     * Signs in and opens the main page; a new account has no gender yet, so the page's own
     * complete-your-profile popup is answered first, as the user does.
     */
    public static ActivityController<? extends Activity> openMain() throws Exception {
        ActivityController<? extends Activity> main = open(signIn());
        idle(500);
        answerGenderPopup(main.get());
        return main;
    }

    /** Answers the main page's complete-your-profile popup when it shows; true if it did. */
    public static boolean answerGenderPopup(Activity page) throws InterruptedException {
        View woman = page.getWindow().getDecorView().findViewById(R.id.woman_select);
        if (woman == null || !woman.isShown()) {
            return false;
        }
        woman.performClick();
        page.getWindow().getDecorView().findViewById(R.id.tv_submit).performClick();
        waitFor("the gender saved", 10_000, () -> UserSession.getUser().getSex() != null
                && UserSession.getUser().getSex() != 0);
        return true;
    }

    /** Another user's phone: a SmartFox client logged in to the IM stand-in as that user. */
    public static sfs2x.client.SmartFox standInPhone(long userId) throws Exception {
        sfs2x.client.SmartFox phone = new sfs2x.client.SmartFox();
        phone.connect("127.0.0.1", Integer.parseInt(settings().get("im_port")));
        waitFor("the phone's connection", 5_000, phone::isConnected);
        phone.send(new sfs2x.client.requests.LoginRequest(String.valueOf(userId), "", settings().get("im_zone")));
        waitFor("the phone's login", 5_000, () -> phone.getMySelf() != null);
        return phone;
    }

    /** Another user's phone publishes its camera stream in the RTC stand-in, in the room named by its id. */
    public static void publishInStandIn(long userId, String stream) {
        im.zego.zegoexpress.ZegoExpressEngine engine = im.zego.zegoexpress.ZegoExpressEngine.createEngine(
                new im.zego.zegoexpress.entity.ZegoEngineProfile(), new im.zego.zegoexpress.callback.IZegoEventHandler() { });
        im.zego.zegoexpress.entity.ZegoRoomConfig config = new im.zego.zegoexpress.entity.ZegoRoomConfig();
        config.token = "peer";
        engine.loginRoom(String.valueOf(userId), new im.zego.zegoexpress.entity.ZegoUser(String.valueOf(userId)), config,
                (code, data) -> { });
        engine.startPublishingStream(stream);
    }
}
