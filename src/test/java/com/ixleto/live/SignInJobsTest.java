/*
 * Drives the app's sign-in screens through Robolectric activity controllers against a
 * BackendServer started fresh for each test. Most steps follow one pattern: click a view, take the
 * intent the app starts with Jobs.nextStarted, open it with Jobs.open, then poll with Jobs.waitFor
 * until the app or backend reacts. A login's outcome is read by waitForAnswer as either the next
 * started screen or the latest toast, so callers reset ShadowToast first. The userId and
 * userNumber fields are filled only by setPasswordAndLogOut, which must therefore run before
 * userNumberLogin.
 */
package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;

import com.google.android.gms.auth.api.signin.GoogleSignInStandInActivity;
import com.google.gson.JsonObject;
import com.ixleto.live.common.cacha.LandingPageCache;
import com.ixleto.live.common.resp.UserResp;
import com.ixleto.live.translation.R.string;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in jobs from the login screen as a user goes through them: a password set on the app's own
 * set-password screen (settings), then user number + password login (and a wrong password); a
 * stored session from the launcher; phone code login after the privacy consent; Gmail code login
 * (and a wrong code); Google sign-in through its stand-in; the ban and deleted-account notices.
 */
@RunWith(AppTestRunner.class)
public class SignInJobsTest {

    /**
     * Compared with the class name of the intent the app starts once a login succeeds.
     */
    private static final String MAIN = "com.ixleto.live.ui.main.activity.MainActivity";

    private BackendServer backend;
    /** The quick-login account that set a password. */
    private long userId;
    /**
     * Zero until setPasswordAndLogOut stores the quick-login account's number; userNumberLogin
     * types this value into the number box.
     */
    private long userNumber;

    /**
     * Paired with signOutAndStop below, so no signed-in user or running backend carries over to
     * the next test.
     */
    @Before
    public void startBackend() throws Exception {
        backend = Jobs.startBackend();
    }

    @After
    public void signOutAndStop() {
        Jobs.signOutAndStop(backend);
    }

    @Test
    public void userNumberAndPasswordLoginOpensMainPage() throws Exception {
        // The password is set on the quick-login account, and the returned intent is the login
        // screen the app opened after logging out.
        Intent login = setPasswordAndLogOut("secret1");
        Intent next = userNumberLogin(login, "secret1");
        assertEquals(MAIN, next.getComponent().getClassName());
        assertEquals(userId, UserSession.getUserId());
        // A count of one shows the password login reused the quick-login account rather than
        // creating a second one.
        assertEquals(1, backend.userCount());
    }

    /** Login strips the spaces from a password, so the password set is stored without them too. */
    @Test
    public void passwordWithASpaceLogsIn() throws Exception {
        Intent login = setPasswordAndLogOut("secret 1");
        assertEquals(MAIN, userNumberLogin(login, "secret 1").getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Intent login = setPasswordAndLogOut("secret1");
        userNumberLogin(login, "secret2");
        // The backend's message is shown as the toast text, unchanged.
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        // The log out in setPasswordAndLogOut cleared the session, and the failed login must not
        // restore it.
        assertFalse(UserSession.hasUserId());
    }

    @Test
    public void storedSessionGoesFromWelcomeToMainPage() throws Exception {
        Jobs.signIn();
        // Jobs.signIn leaves a stored session, so the launch should go from the welcome screen
        // straight to the main page.
        Intent next = Jobs.launch();
        assertEquals(MAIN, next.getComponent().getClassName());
        // The token kept by the app must still be a session the backend knows.
        assertTrue(backend.hasSession(UserSession.getUser().getToken()));
    }

    @Test
    public void phoneCodeLoginAfterPrivacyConsentOpensMainPage() throws Exception {
        ActivityController<? extends Activity> login = Jobs.open("com.ixleto.live.ui.login.LoginActivity", null);
        CheckBox privacy = login.get().findViewById(R.id.cb_privacy);
        // Checked then unchecked, so the phone button below meets unaccepted terms; the assertion
        // at 111 shows that confirming the consent dialog checks the box again.
        privacy.setChecked(true);
        privacy.setChecked(false); // the user leaves the terms unaccepted
        login.get().findViewById(R.id.select_phone_login).performClick();
        // Gives the consent dialog time to appear; its confirm button lives under the window's
        // decor view, not the activity's content.
        Jobs.idle(200);
        login.get().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        ActivityController<? extends Activity> phone = Jobs.open(Jobs.nextStarted(10_000));
        TextView areaCode = phone.get().findViewById(R.id.phone_area_code);
        // The first character of the area code is dropped in the code lookup below, so the wait
        // needs at least one more.
        Jobs.waitFor("area code", 10_000, () -> areaCode.getText().length() > 1);
        ((EditText) phone.get().findViewById(R.id.phone_number_edit)).setText("5550100");
        phone.get().findViewById(R.id.login_button).performClick();
        ActivityController<? extends Activity> verify = Jobs.open(Jobs.nextStarted(10_000));
        // The backend keeps the last code sent per area code and number; it is null until the
        // app's request arrives.
        String code = waitForCode(() -> backend.lastCode(areaCode.getText().toString().substring(1), "5550100"));
        Intent next = enterCode(verify, code);
        assertTrue(privacy.isChecked());
        assertEquals(MAIN, next.getComponent().getClassName());
        assertEquals("5550100", UserSession.getUser().getPhoneNumber());
    }

    @Test
    public void gmailCodeLoginShowsWrongCodeThenOpensMainPage() throws Exception {
        ActivityController<? extends Activity> login = Jobs.open("com.ixleto.live.ui.login.LoginActivity", null);
        login.get().findViewById(R.id.select_gmail_login).performClick();
        ActivityController<? extends Activity> gmail = Jobs.open(Jobs.nextStarted(10_000));
        ((EditText) gmail.get().findViewById(R.id.et_gmail)).setText("viewer@gmail.com");
        gmail.get().findViewById(R.id.login_button).performClick();
        ActivityController<? extends Activity> verify = Jobs.open(Jobs.nextStarted(10_000));
        String code = waitForCode(() -> backend.lastCode("viewer@gmail.com"));
        // Shifts only the first digit up by one, wrapping 9 to 0: "4821" becomes "5821" and "9021"
        // becomes "0021", so the code is wrong by exactly one place.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        // Null because the app answers a wrong code with a toast rather than a new screen; the
        // same verify screen is then reused for the right code.
        assertNull(enterCode(verify, wrong));
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        Intent next = enterCode(verify, code);
        assertEquals(MAIN, next.getComponent().getClassName());
        assertEquals("viewer@gmail.com", UserSession.getUser().getLoginEmail());
    }

    @Test
    public void googleSignInOpensMainPage() throws Exception {
        // GoogleSignInStandInActivity takes its account from this property; the finally block
        // clears it so later tests never see it.
        System.setProperty(GoogleSignInStandInActivity.ACCOUNT_PROPERTY, "fan@gmail.com");
        try {
            ActivityController<? extends Activity> login = Jobs.open("com.ixleto.live.ui.login.LoginActivity", null);
            login.get().findViewById(R.id.select_google_login).performClick();
            // A one-slot array, because the lambda must both read and keep the intent it finds.
            ShadowActivity.IntentForResult[] signIn = new ShadowActivity.IntentForResult[1];
            // Polls until the next activity started for a result is the Google sign-in screen,
            // skipping any other start recorded first.
            Jobs.waitFor("google sign-in", 10_000, () ->
                    (signIn[0] = shadowOf(login.get()).getNextStartedActivityForResult()) != null
                    && signIn[0].intent.getComponent().getClassName().equals(GoogleSignInStandInActivity.class.getName()));
            Intent request = signIn[0].intent;
            // Takes the same start off the application's list, otherwise waitForAnswer would
            // return the sign-in screen instead of the main page.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the sign-in screen
            // Hands the login screen the result code and data the sign-in activity builds for this
            // request, as if the user had picked the account.
            shadowOf(login.get()).receiveResult(request, GoogleSignInStandInActivity.resultCodeFor(request),
                    GoogleSignInStandInActivity.resultFor(request));
            Intent next = waitForAnswer();
            assertEquals(MAIN, next.getComponent().getClassName());
            assertEquals("fan@gmail.com", UserSession.getUser().getLoginEmail());
        } finally {
            System.clearProperty(GoogleSignInStandInActivity.ACCOUNT_PROPERTY);
        }
    }

    @Test
    public void bannedAccountShowsBanNotice() throws Exception {
        Jobs.signIn();
        // The ban is placed after signing in, so a real account exists, and takes effect at the
        // next login.
        backend.ban(UserSession.getUserId(), "spam in rooms");
        // An empty UserResp clears the local session, so the quick login below runs as for a
        // signed-out user.
        UserSession.saveUser(new UserResp()); // signed out
        ActivityController<? extends Activity> login = Jobs.open("com.ixleto.live.ui.login.LoginActivity", null);
        login.get().findViewById(R.id.select_quick).performClick();
        View notice = waitForNotice(login);
        assertEquals("Account banned", ((TextView) notice.findViewById(R.id.tv_account_exception)).getText().toString());
        assertEquals("This account is banned: spam in rooms.",
                ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(UserSession.hasUserId());
    }

    @Test
    public void bannedAccountAppealReachesServer() throws Exception {
        Jobs.signIn();
        // Kept before signing out, because the session no longer holds the id once cleared.
        long userId = UserSession.getUserId();
        backend.ban(userId, "spam in rooms");
        UserSession.saveUser(new UserResp()); // signed out
        ActivityController<? extends Activity> login = Jobs.open("com.ixleto.live.ui.login.LoginActivity", null);
        login.get().findViewById(R.id.select_quick).performClick();
        waitForNotice(login).findViewById(R.id.tv_appeal).performClick();
        ActivityController<? extends Activity> appeal = Jobs.open(Jobs.nextStarted(5_000));
        ((EditText) appeal.get().findViewById(R.id.et_appeal)).setText("I did not send spam");
        ((EditText) appeal.get().findViewById(R.id.et_email)).setText("me@example.com");
        appeal.get().findViewById(R.id.tv_commit_appeal).performClick();
        // The appeal screen finishing is taken as the sign that the send has ended.
        Jobs.waitFor("sent", 10_000, () -> appeal.get().isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(string.submit_appeal_successfully),
                ShadowToast.getTextOfLatestToast());
        // The first appeal the backend recorded; only one is sent in this test.
        JsonObject sent = backend.appeals().get(0);
        assertEquals(userId, sent.get("userId").getAsLong());
        assertEquals("I did not send spam", sent.get("content").getAsString());
    }

    @Test
    public void deletedAccountShowsDeletedNotice() throws Exception {
        ActivityController<? extends Activity> settings = openSettings(Jobs.signIn());
        settings.get().findViewById(R.id.cs_account).performClick();
        ActivityController<? extends Activity> account = Jobs.open(Jobs.nextStarted(5_000));
        account.get().findViewById(R.id.tv_delete_account).performClick();
        // Lets the confirm dialog appear before its button is looked up in the decor view.
        Jobs.idle(200);
        account.get().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // Once the account is deleted, the app opens the login screen, and a quick login there
        // meets the deleted-account notice.
        ActivityController<? extends Activity> login = Jobs.open(Jobs.nextStarted(10_000));
        login.get().findViewById(R.id.select_quick).performClick();
        View notice = waitForNotice(login);
        assertEquals("Account deleted", ((TextView) notice.findViewById(R.id.tv_account_exception)).getText().toString());
        // Deleted accounts get no appeal button, unlike banned ones.
        assertEquals(View.GONE, notice.findViewById(R.id.tv_appeal).getVisibility());
    }

    /** Waits for the account notice (seal dialog) over a screen. */
    private static View waitForNotice(ActivityController<? extends Activity> screen) throws InterruptedException {
        // The notice is a dialog, so its views are searched under the window's decor view; the
        // whole decor view is returned for callers to search.
        View decor = screen.get().getWindow().getDecorView();
        Jobs.waitFor("account notice", 10_000, () -> decor.findViewById(R.id.tv_account_exception) != null);
        return decor;
    }

    private static String waitForCode(java.util.function.Supplier<String> sent) throws InterruptedException {
        // Calls the supplier until it gives a value, then once more to return it, so the supplier
        // must keep giving the same code.
        Jobs.waitFor("code sent", 10_000, () -> sent.get() != null);
        return sent.get();
    }

    /** Clears the four boxes of the code screen and types a code; returns the screen the app opens (or null). */
    private static Intent enterCode(ActivityController<? extends Activity> verify, String code) throws Exception {
        // Without this reset, a toast from an earlier attempt would end waitForAnswer at once.
        ShadowToast.reset();
        int[] boxes = {R.id.etNumberOne, R.id.etNumberTwo, R.id.etNumberThree, R.id.etNumberFour};
        // Boxes are emptied from last to first before typing, so no digit from a previous attempt
        // stays.
        for (int i = boxes.length - 1; i >= 0; i--) {
            ((EditText) verify.get().findViewById(boxes[i])).setText("");
        }
        // Types one character per box, so the code needs at least four characters or substring
        // throws.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) verify.get().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        return waitForAnswer();
    }

    /** Waits for the app's answer to a login: the next screen it starts, or null when it shows a toast. */
    private static Intent waitForAnswer() throws InterruptedException {
        // next[0] is set only by the second test of the condition; when a toast ends the wait
        // first, it stays null.
        Intent[] next = new Intent[1];
        Jobs.waitFor("login answer", 10_000, () -> ShadowToast.getTextOfLatestToast() != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Quick login, then settings -> change password sets one (the account has none yet), then
     * settings -> log out; returns the login screen the app opens.
     */
    private Intent setPasswordAndLogOut(String password) throws Exception {
        // Quick login, then the Me tab's settings screen; the account's id and number are kept for
        // later steps.
        ActivityController<? extends Activity> settings = openSettings(Jobs.signIn());
        userId = UserSession.getUserId();
        userNumber = UserSession.getUser().getUserNumber();
        settings.get().findViewById(R.id.cs_change_password).performClick();
        ActivityController<? extends Activity> setPassword = Jobs.open(Jobs.nextStarted(5_000));
        ((EditText) setPassword.get().findViewById(R.id.password_edit)).setText(password);
        setPassword.get().findViewById(R.id.go_login).performClick();
        // The set-password screen finishing marks the save as done before it is closed.
        Jobs.waitFor("password set", 10_000, () -> setPassword.get().isFinishing());
        Jobs.close(setPassword);
        // the main page's requests (its profile) end first: an answer after the log out would save the user again
        Jobs.settle();
        settings.get().findViewById(R.id.login_out).performClick();
        // The log out starts the login screen, which the caller opens for the next login.
        return Jobs.nextStarted(5_000);
    }

    /** Login screen -> user number -> password; returns the screen the app opens then (or null). */
    private Intent userNumberLogin(Intent loginIntent, String password) throws Exception {
        // Login screen, then the user-number screen, then the password screen, each reached
        // through the intent the previous click started.
        ActivityController<? extends Activity> login = Jobs.open(loginIntent);
        login.get().findViewById(R.id.select_number).performClick();
        ActivityController<? extends Activity> number = Jobs.open(Jobs.nextStarted(10_000));
        ((EditText) number.get().findViewById(R.id.et_number)).setText(String.valueOf(userNumber));
        number.get().findViewById(R.id.login_button).performClick();
        ActivityController<? extends Activity> input = Jobs.open(Jobs.nextStarted(10_000));
        ((EditText) input.get().findViewById(R.id.password_edit)).setText(password);
        // Reset just before the click, so only this attempt's toast counts as the answer.
        ShadowToast.reset();
        input.get().findViewById(R.id.go_login).performClick();
        return waitForAnswer();
    }

    /** Main page -> the Me tab -> its settings row, as a user goes there. */
    static ActivityController<? extends Activity> openSettings(Intent main) throws Exception {
        ActivityController<? extends Activity> page = Jobs.open(main);
        // Lets the main page settle before any gender popup is answered.
        Jobs.idle(500);
        // an account with no gender yet is asked for it on the main page first
        Jobs.answerGenderPopup(page.get());
        ViewGroup tabs = page.get().findViewById(R.id.main_tab_layout);
        // The tab child for primary page 5 is looked up through LandingPageCache rather than taken
        // at a fixed position.
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        // The settings row is present only once the Me tab's page has been shown.
        Jobs.waitFor("me page", 10_000, () -> page.get().findViewById(R.id.cs_set_up) != null);
        page.get().findViewById(R.id.cs_set_up).performClick();
        return Jobs.open(Jobs.nextStarted(5_000));
    }
}
