package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleto.live.common.cacha.LandingPageCache;
import com.ixleto.live.im.db.database.AppDatabase;
import com.ixleto.live.im.db.entity.MessageEntity;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.im.sfs.core.SfsRoomManager;
import com.ixleto.live.utils.AppUtils2;
import com.ixleto.live.utils.UserSessionUtils;
import com.tencent.mmkv.MMKV;

import account.UserSession;
import backend.BackendServer;
import backend.BackendSettings;
import backend.StandIns;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sfs2x.standin.SfsStandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/**
 * Messages between users, from the launcher: MainActivity connects the chat, live and pusher
 * SmartFox connections to the stand-in server; a text user A types in the chat screen reaches user
 * B (signed in later on another phone) through the chat server's unread batch, and both keep it in
 * the chat's Room database; B finds it on the messages tab in the stranger box's row, opens the
 * box and the chat from there, and once B answers the conversation is in the tab's own list; an
 * empty text is not sent; the greetings list shows the server's templates.
 */
@RunWith(AppTestRunner.class)
public class MessageJobsTest {

    /** The device ids of two phones, so that quick login makes two accounts. */
    private static final String FIRST_PHONE = "first-phone";
    private static final String SECOND_PHONE = "second-phone";

    private BackendServer backend;
    private SfsStandInServer im;
    private String zone;

    @Before
    public void startServers() throws Exception {
        backend = Jobs.startBackend();
        BackendSettings settings = Jobs.settings();
        zone = settings.get("im_zone");
        im = StandIns.startIm(backend, settings);
    }

    @After
    public void stopServers() throws InterruptedException {
        SfsRoomManager.INSTANCE.release(); // as the app's logout does, so the next test's main page connects anew
        im.stop();
        Jobs.signOutAndStop(backend);
        // the next test's stand-ins number their accounts from the start again, so the chat store
        // starts empty as on a new phone (Room clears its tables off the main thread only)
        Thread clear = new Thread(() -> AppDatabase.Companion.getInstance().clearAllTables());
        clear.start();
        clear.join();
    }

    @Test
    public void mainPageConnectsChatLivePusher() throws Exception {
        ActivityController<? extends Activity> main = startSignedIn(null);
        String me = String.valueOf(UserSession.getUserId());
        Jobs.waitFor("three connections logged in", 20_000, () -> im.getUserNames(zone).size() == 3);
        assertEquals(List.of(me, me, me), im.getUserNames(zone));
        Jobs.close(main);
    }

    @Test
    public void textFromAReachesB() throws Exception {
        // B has signed in on another phone before, so A can write to B
        ActivityController<? extends Activity> main = startSignedIn(SECOND_PHONE);
        long b = UserSession.getUserId();
        signOut(main);
        main = startSignedIn(FIRST_PHONE);
        long a = UserSession.getUserId();
        ActivityController<? extends Activity> chat = openChat(main, b);
        ((EditText) chat.get().findViewById(R.id.message_edit)).setText("hello B");
        chat.get().findViewById(R.id.send_message).performClick();
        Jobs.waitFor("A's copy sent", 10_000, () -> delivered(a, b).contains("hello B"));
        Jobs.waitFor("A's chat shows it", 5_000, () -> shows(chat.get().getWindow().getDecorView(), "hello B"));
        assertEquals(1, im.getUnackedCount(zone, String.valueOf(b)));
        Jobs.close(chat);
        signOut(main);

        // B signs in again: the chat server hands over the unread text, which B stores and acks
        main = startSignedIn(SECOND_PHONE);
        Jobs.waitFor("B's copy stored", 20_000, () -> delivered(b, a).contains("hello B"));
        Jobs.waitFor("B acked it", 5_000, () -> im.getUnackedCount(zone, String.valueOf(b)) == 0);
        ViewGroup tabs = main.get().findViewById(R.id.main_tab_layout);
        View messagesTab = tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(4));
        Jobs.waitFor("unread count on the messages tab", 5_000, () -> shows(messagesTab, "1"));
        // A is a stranger to B: on the messages tab the conversation is only in the stranger box's row
        messagesTab.performClick();
        View decor = main.get().getWindow().getDecorView();
        String box = main.get().getString(com.ixleto.live.translation.R.string.strangers_message);
        Jobs.waitFor("stranger box row shows it", 10_000, () -> row(decor, box) != null && shows(row(decor, box), "hello B"));
        assertTrue(shows(row(decor, box), "1"));
        row(decor, box).performClick();
        ActivityController<? extends Activity> strangers = Jobs.open(Jobs.nextStarted(5_000));
        View boxList = strangers.get().getWindow().getDecorView();
        Jobs.waitFor("stranger box lists it", 10_000, () -> row(boxList, "hello B") != null);
        row(boxList, "hello B").performClick();
        Intent opened = Jobs.nextStarted(5_000);
        assertEquals(a, opened.getLongExtra("userId", 0));
        ActivityController<? extends Activity> chatOfB = Jobs.open(opened);
        Jobs.waitFor("B's chat shows it", 10_000, () -> shows(chatOfB.get().getWindow().getDecorView(), "hello B"));
        // B answers: A is no stranger any more, so the conversation moves to the messages tab's own list
        ((EditText) chatOfB.get().findViewById(R.id.message_edit)).setText("hi A");
        chatOfB.get().findViewById(R.id.send_message).performClick();
        Jobs.waitFor("B's answer sent", 10_000, () -> delivered(b, a).contains("hi A"));
        Jobs.close(chatOfB);
        Jobs.close(strangers);
        Jobs.waitFor("the list shows the answer", 10_000, () -> row(decor, "hi A") != null);
        assertFalse(shows(row(decor, box), "hello B"));
        Jobs.close(main);
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        ActivityController<? extends Activity> main = startSignedIn(null);
        long me = UserSession.getUserId();
        ActivityController<? extends Activity> chat = openChat(main, me + 1);
        chat.get().findViewById(R.id.send_message).performClick();
        Jobs.idle(2_000);
        assertTrue(messages(me, me + 1).isEmpty());
        Jobs.close(chat);
        Jobs.close(main);
    }

    @Test
    public void greetingsListShowsTheServersTemplates() throws Exception {
        ActivityController<? extends Activity> main = startSignedIn(null);
        ActivityController<? extends Activity> greets = Jobs.open("com.ixleto.live.ui.message.MessageGreetActivity", null);
        RecyclerView list = greets.get().findViewById(R.id.recyclerView);
        // no templates yet: the list holds only the entry for adding one (type 3)
        Jobs.waitFor("greetings listed", 10_000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(3, list.getAdapter().getItemViewType(0));
        Jobs.close(greets);
        Jobs.close(main);
    }

    /** A pushed greeting text carries its push detail id: once its chat is opened, it is marked read on the server. */
    @Test
    public void openedChatMarksPushedTextRead() throws Exception {
        long other = backend.createUser("Mira");
        ActivityController<? extends Activity> main = startSignedIn(null);
        long me = UserSession.getUserId();
        Jobs.waitFor("three connections logged in", 20_000, () -> im.getUserNames(zone).size() == 3);
        sfs2x.client.SmartFox phone = Jobs.standInPhone(other);
        com.smartfoxserver.v2.entities.data.SFSObject text = new com.smartfoxserver.v2.entities.data.SFSObject();
        text.putLong("recipient", me);
        text.putLong("type", 2);
        text.putUtfString("content", "hello from Mira");
        text.putUtfString("payload", "{\"pushDetailId\":77}");
        text.putUtfString("msgId", "greeting77");
        text.putLong("timestamp", System.currentTimeMillis());
        phone.send(new sfs2x.client.requests.ExtensionRequest("singleMessage", text));
        Jobs.waitFor("the text stored", 10_000, () -> delivered(me, other).contains("hello from Mira"));
        ActivityController<? extends Activity> chat = openChat(main, other);
        Jobs.waitFor("marked read", 10_000, () -> backend.messagesRead(me).containsKey(77L));
        phone.disconnect();
        Jobs.close(chat);
        Jobs.close(main);
    }

    /** The activity centre (the messages tab's activities entry) lists the server's activities not started, in progress and ended. */
    @Test
    public void activityCentreListsActivities() throws Exception {
        ActivityController<? extends Activity> main = startSignedIn(null);
        ActivityController<? extends Activity> centre = Jobs.open("com.ixleto.live.ui.user.ActCenterActivity", null);
        RecyclerView list = centre.get().findViewById(R.id.ac_recycler);
        // each group after its header: not started, in progress, ended
        Jobs.waitFor("the activities", 10_000, () -> list.getAdapter().getItemCount() == 6);
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals("Room Stars", ((com.ixleto.live.resp.back_resp.ActCenterBaseVo) rows.get(3)).getName());
        assertTrue(((com.ixleto.live.resp.back_resp.ActCenterBaseVo) rows.get(3)).getProcessing());
        assertEquals("Spring Gala", ((com.ixleto.live.resp.back_resp.ActCenterBaseVo) rows.get(5)).getName());
        Jobs.close(centre);
        Jobs.close(main);
    }

    /**
     * The app from its launcher: the welcome screen takes the pre-config (the IM servers), then
     * quick login on the phone of this device id (null: the phone's own) opens the main page
     * (answering the gender question if the account has none).
     */
    private static ActivityController<? extends Activity> startSignedIn(String device) throws Exception {
        Jobs.launch();
        if (device != null) {
            MMKV.mmkvWithID("app").encode("UNIQUE_ID", device);
        }
        ActivityController<? extends Activity> main = Jobs.open(Jobs.signIn());
        Jobs.idle(500);
        // an account with no gender yet is asked for it first, and the messages tab waits for it
        Jobs.answerGenderPopup(main.get());
        return main;
    }

    /** Signs out as the settings page does, which opens the login page again. */
    private static void signOut(ActivityController<? extends Activity> main) throws Exception {
        UserSessionUtils.INSTANCE.logout();
        Jobs.nextStarted(5_000);
        Jobs.close(main);
    }

    /** Opens the chat with another user as the message list's rows do. */
    private static ActivityController<? extends Activity> openChat(ActivityController<? extends Activity> main,
            long otherId) throws Exception {
        UserBasicVo other = new UserBasicVo();
        other.setUserId(otherId);
        AppUtils2.INSTANCE.openMessageActivity(main.get(), 1, other);
        return Jobs.open(Jobs.nextStarted(5_000));
    }

    /** The innermost list row (a RecyclerView's child) that shows this text; null if none. */
    private static View row(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
            if (view.getParent() instanceof RecyclerView && shows(view, text)) {
                return view;
            }
        }
        return null;
    }

    /** Whether the view or one of its children shows this text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The sent or received texts of a user's conversation with another, newest first. */
    private static List<String> delivered(long user, long other) {
        List<String> texts = new ArrayList<>();
        for (MessageEntity message : messages(user, other)) {
            if (message.getState() == 0) {
                texts.add(message.getContent());
            }
        }
        return texts;
    }

    /** The messages the chat's Room database keeps for a user's conversation with another. */
    private static List<MessageEntity> messages(long user, long other) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    AppDatabase.Companion.getInstance().messageDao().getMessageFirstPage(user, other, 20, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
