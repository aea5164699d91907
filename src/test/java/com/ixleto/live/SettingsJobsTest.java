/*
 * Drives a signed-in user's settings jobs against a local backend started before and stopped after
 * each test, asserting on both the screens and the backend's own records. Screens are opened
 * through the Jobs helpers, which take the next started intent and build its activity. Conditions
 * are polled with Jobs.waitFor rather than slept on for fixed times. The DMA tests clear the app's
 * in-memory DMA flag, IP country and Adjust set-up through forgetDmaState, both before and after.
 * This keeps one test's country or choice from carrying into the next, while the stored choice
 * stays.
 */
package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;
import backend.BackendSettings;

import com.adjust.sdk.Adjust;
import com.google.android.gms.auth.api.signin.GoogleSignInStandInActivity;
import com.ixleto.live.manager.AdJustManager;
import com.ixleto.live.utils.AppUtils2;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.translation.R.string;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;
import java.util.Properties;

import kotlin.reflect.full.AppInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings jobs as a signed-in user reaches them (main page -> Me -> settings): log out, bind a
 * Gmail address or a Google account on the account screen, the about page, and feedback; and the DMA choice a new
 * user in the EEA makes at the first start, which the app hands to Adjust.
 */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Jobs.startBackend();
    }

    @After
    public void signOutAndStop() {
        Jobs.signOutAndStop(backend);
    }

    @Test
    public void logOutGoesToLoginAndEndsSession() throws Exception {
        ActivityController<? extends Activity> settings = SignInJobsTest.openSettings(Jobs.signIn());
        // The token is read before logging out, because afterwards UserSession no longer holds the
        // user; it lets the test ask the backend whether that session ended.
        String token = UserSession.getUser().getToken();
        settings.get().findViewById(R.id.login_out).performClick();
        // the app gives its logout request 500 ms of the main looper's clock, which the waits below run
        // faster than a wall clock: the stand-in answers first, as a phone's network would
        long end = System.currentTimeMillis() + 5_000;
        // Polls every 10 ms for up to 5 s until the backend drops the session; if it never does,
        // the loop simply ends and the assertion below fails.
        while (backend.hasSession(token) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Intent next = Jobs.nextStarted(5_000);
        assertEquals("com.ixleto.live.ui.login.LoginActivity", next.getComponent().getClassName());
        assertFalse(UserSession.hasUserId());
        assertFalse(backend.hasSession(token));
    }

    @Test
    public void bindGmailShowsBoundOnAccountScreen() throws Exception {
        ActivityController<? extends Activity> settings = SignInJobsTest.openSettings(Jobs.signIn());
        settings.get().findViewById(R.id.cs_account).performClick();
        ActivityController<? extends Activity> account = Jobs.open(Jobs.nextStarted(5_000));
        TextView gmailBind = account.get().findViewById(R.id.tv_gmail_bind);
        // A selected tv_gmail_bind marks the not-yet-bound state here: the test waits for it
        // before binding and for it to clear afterwards.
        Jobs.waitFor("bindings", 10_000, () -> gmailBind.isSelected());
        account.get().findViewById(R.id.cs_gmail).performClick();
        ActivityController<? extends Activity> bind = Jobs.open(Jobs.nextStarted(5_000));
        ((EditText) bind.get().findViewById(R.id.et_gmail)).setText("host@gmail.com");
        bind.get().findViewById(R.id.login_button).performClick();
        ActivityController<? extends Activity> verify = Jobs.open(Jobs.nextStarted(10_000));
        // The code is read from the backend's record of codes sent to that address, and its first
        // four characters go one per box; a code shorter than four would throw in substring.
        Jobs.waitFor("code sent", 10_000, () -> backend.lastCode("host@gmail.com") != null);
        String code = backend.lastCode("host@gmail.com");
        int[] boxes = {R.id.etNumberOne, R.id.etNumberTwo, R.id.etNumberThree, R.id.etNumberFour};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) verify.get().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        // The verify and bind screens both finish on success, so waiting for both shows the
        // binding went through the whole chain.
        Jobs.waitFor("bound", 10_000, () -> verify.get().isFinishing() && bind.get().isFinishing());
        // Cycling the account screen back to resumed makes it ask for its bindings again, which
        // clears the selection and sets the bound text.
        account.pause().stop().restart().start().resume();
        Jobs.waitFor("bound shown", 10_000, () -> !gmailBind.isSelected());
        assertEquals(RuntimeEnvironment.getApplication().getString(string.have_bind), gmailBind.getText().toString());
    }

    @Test
    public void bindGoogleShowsBoundOnAccountScreen() throws Exception {
        ActivityController<? extends Activity> settings = SignInJobsTest.openSettings(Jobs.signIn());
        settings.get().findViewById(R.id.cs_account).performClick();
        ActivityController<? extends Activity> account = Jobs.open(Jobs.nextStarted(5_000));
        TextView googleBind = account.get().findViewById(R.id.tv_google_bind);
        Jobs.waitFor("bindings", 10_000, () -> googleBind.isSelected());
        // The sign-in activity takes its account from this system property; it is cleared in
        // finally so a failing wait doesn't leave it set for later tests.
        System.setProperty(GoogleSignInStandInActivity.ACCOUNT_PROPERTY, "host@gmail.com");
        try {
            account.get().findViewById(R.id.cs_google).performClick();
            ShadowActivity.IntentForResult[] signIn = new ShadowActivity.IntentForResult[1];
            // Each poll pops the next intent started for a result into the array; a popped intent
            // for another class is dropped, and polling continues until the sign-in one appears.
            Jobs.waitFor("google sign-in", 10_000, () ->
                    (signIn[0] = shadowOf(account.get()).getNextStartedActivityForResult()) != null
                    && signIn[0].intent.getComponent().getClassName().equals(GoogleSignInStandInActivity.class.getName()));
            Intent request = signIn[0].intent;
            // The result code and data are derived from the request and handed to the account
            // screen as its onActivityResult would receive them.
            shadowOf(account.get()).receiveResult(request, GoogleSignInStandInActivity.resultCodeFor(request),
                    GoogleSignInStandInActivity.resultFor(request));
        } finally {
            System.clearProperty(GoogleSignInStandInActivity.ACCOUNT_PROPERTY);
        }
        Jobs.waitFor("bound", 10_000, () -> !googleBind.isSelected());
        account.pause().stop().restart().start().resume(); // back on the screen: bindings asked again
        // A fixed second of idling lets the repeated bindings request answer before the text is
        // compared.
        Jobs.idle(1_000);
        assertEquals(RuntimeEnvironment.getApplication().getString(string.have_bind), googleBind.getText().toString());
    }

    @Test
    public void aboutShowsContactAddressFromServer() throws Exception {
        // from the launcher: the welcome screen fetches the configs the about page reads
        Jobs.launch();
        ActivityController<? extends Activity> settings = SignInJobsTest.openSettings(Jobs.signIn());
        settings.get().findViewById(R.id.cs_about).performClick();
        ActivityController<? extends Activity> about = Jobs.open(Jobs.nextStarted(5_000));
        TextView email = about.get().findViewById(R.id.tv_email);
        // The expected text is the my_email string formatted with the contact address from the
        // backend's configs, which the launch above fetched.
        assertEquals(RuntimeEnvironment.getApplication().getString(string.my_email, "support@localhost"),
                email.getText().toString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void dmaChoiceAtFirstStartIsRecordedByAdjust() throws Exception {
        // The backend is restarted with ip_country DE so the app treats the user as in the EEA;
        // the field now holds the new server, so @After stops it.
        backend.stop();
        Properties settings = Jobs.properties();
        settings.setProperty("ip_country", "DE"); // a new user in the EEA
        backend = new BackendServer(new BackendSettings(settings)).start();
        // a first start: no choice, country or Adjust set-up kept in memory from an earlier test
        forgetDmaState();
        try {
            ActivityController<? extends Activity> welcome = Jobs.open("com.ixleto.live.ui.welcome.WelcomeActivity",
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            View decor = welcome.get().getWindow().getDecorView();
            Jobs.waitFor("consent dialog", 15_000, () -> decor.findViewById(R.id.tv_manager) != null);
            decor.findViewById(R.id.tv_manager).performClick();
            ActivityController<? extends Activity> dmaScreen = Jobs.open(Jobs.nextStarted(5_000));
            dmaScreen.get().findViewById(R.id.tv_cancel).performClick(); // consent switch left off
            Intent next = Jobs.nextStarted(5_000);
            assertEquals("com.ixleto.live.ui.login.LoginActivity", next.getComponent().getClassName());
            // The first third-party sharing entry handed to Adjust carries the google_dma options
            // as strings; ad_personalization and ad_user_data of 0 record the consent switch left
            // off.
            Map<String, String> dma = Adjust.getThirdPartySharing().get(0).getGranularOptions().get("google_dma");
            assertEquals(Map.of("eea", "1", "ad_personalization", "0", "ad_user_data", "0"), dma);
        } finally {
            forgetDmaState(); // the next test's start is not in the EEA
        }
    }

    @Test
    public void dmaChoiceInSettingsIsRecordedByAdjustAtNextStart() throws Exception {
        ActivityController<? extends Activity> settings = SignInJobsTest.openSettings(Jobs.signIn());
        settings.get().findViewById(R.id.cs_privacy_list).performClick();
        View decor = settings.get().getWindow().getDecorView();
        Jobs.waitFor("consent dialog", 5_000, () -> decor.findViewById(R.id.tv_manager) != null);
        decor.findViewById(R.id.tv_manager).performClick();
        ActivityController<? extends Activity> dma = Jobs.open(Jobs.nextStarted(5_000));
        Switch consent = dma.get().findViewById(R.id.switch_consent);
        assertTrue(consent.isChecked()); // outside the EEA the first start stored a consent
        consent.setChecked(false);
        dma.get().findViewById(R.id.tv_cancel).performClick();
        // The dialog counts as closed once tv_manager can no longer be found in the settings
        // window.
        Jobs.waitFor("dialog closed", 5_000, () -> decor.findViewById(R.id.tv_manager) == null);
        forgetDmaState(); // the app starts again: only the stored choice is left
        try {
            Jobs.open("com.ixleto.live.ui.welcome.WelcomeActivity",
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            // Adjust only gets a sharing entry once the app has set it up on this start, so a
            // non-empty list means the stored choice was applied.
            Jobs.waitFor("adjust set up", 15_000, () -> !Adjust.getThirdPartySharing().isEmpty());
            Map<String, String> dma2 = Adjust.getThirdPartySharing().get(0).getGranularOptions().get("google_dma");
            // The same values a first-start refusal gives show that the choice switched off in
            // settings was stored and read back at the next start.
            assertEquals(Map.of("eea", "1", "ad_personalization", "0", "ad_user_data", "0"), dma2);
        } finally {
            forgetDmaState();
        }
    }

    /** Drops what the app keeps in memory of the DMA choice, the IP country and Adjust's set-up. */
    private static void forgetDmaState() {
        // Runs both before and after a DMA test, so neither an earlier test's state leaks in nor
        // this test's EEA country leaks out.
        AppUtils2.INSTANCE.setFlagCache(null);
        AppInfo.ipCountry = null;
        AdJustManager.INSTANCE.setInitialized(false);
        Adjust.resetForTest();
    }

    @Test
    public void feedbackReachesServerAfterMissingAddressMessage() throws Exception {
        Jobs.open(Jobs.signIn());
        // Opens feedback by its route with a null first argument, as a page's link does; the
        // started screen is then built like the others.
        RouterUtils.INSTANCE.navigate(null, "native://action=feedback"); // a page's feedback link
        ActivityController<? extends Activity> feedback = Jobs.open(Jobs.nextStarted(5_000));
        ((EditText) feedback.get().findViewById(R.id.et_feedback)).setText("Sound drops in rooms");
        feedback.get().findViewById(R.id.tv_commit_feedback).performClick();
        // The first commit has text but no email, so the please_input_email toast must be the
        // latest one shown.
        assertEquals(RuntimeEnvironment.getApplication().getString(string.please_input_email),
                ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.get().findViewById(R.id.et_email)).setText("me@example.com");
        Jobs.idle(600); // the button takes one tap per half second
        feedback.get().findViewById(R.id.tv_commit_feedback).performClick();
        Jobs.waitFor("sent", 10_000, () -> feedback.get().isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(string.feedback_success),
                ShadowToast.getTextOfLatestToast());
        // get(0) takes the first feedback the backend recorded since it was started for this test,
        // so it must carry the text typed above.
        assertEquals("Sound drops in rooms", backend.feedbacks().get(0).get("content").getAsString());
    }
}
