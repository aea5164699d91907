package com.ixleto.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import account.UserSession;
import backend.BackendServer;

import com.ixleto.live.common.cacha.LandingPageCache;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's own jobs from the me tab: editing one's profile.
 */
@RunWith(AppTestRunner.class)
public class UserJobsTest {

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
    public void editNicknameShowsOnProfileAndServer() throws Exception {
        View screen = nicknamePopup("Nova");
        screen.findViewById(R.id.sp_save).performClick();
        long me = UserSession.getUserId();
        Jobs.waitFor("name saved", 10_000, () -> "Nova".equals(backend.userInfo(me).get("nickname").getAsString()));
        RecyclerView rows = screen.findViewById(R.id.recycler);
        Jobs.waitFor("name row", 10_000, () ->
                "Nova".equals(((TextView) row(rows, 1).findViewById(R.id.info_value_text)).getText().toString()));
    }

    @Test
    public void blankNicknameShowsAppMessage() throws Exception {
        // blanks are trimmed away as typed, so save finds an empty name
        View screen = nicknamePopup("  ");
        screen.findViewById(R.id.sp_save).performClick();
        assertEquals(screen.getContext().getString(com.ixleto.live.translation.R.string.please_input_name),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.userInfo(UserSession.getUserId()).get("nicknameModified").getAsInt());
    }

    /** Signs in, opens the profile from the me tab, taps the name row and types a name into its popup. */
    private static View nicknamePopup(String name) throws Exception {
        ActivityController<? extends Activity> info = fromMeTab(Jobs.signIn(), R.id.cs_account_info);
        RecyclerView rows = info.get().findViewById(R.id.recycler);
        Jobs.waitFor("profile rows", 10_000, () -> rows.getAdapter().getItemCount() > 2);
        Jobs.idle(300);
        row(rows, 1).performClick();
        View screen = info.get().getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        return screen;
    }

    /** Main page -> the me tab -> one of its rows, as a user goes there; returns the screen it opens. */
    static ActivityController<? extends Activity> fromMeTab(Intent main, int row) throws Exception {
        ActivityController<? extends Activity> page = Jobs.open(main);
        Jobs.idle(500);
        ViewGroup tabs = page.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        // a new account has no gender yet: the me tab asks for it first, then is clicked again
        View gender = page.get().getWindow().getDecorView().findViewById(R.id.woman_select);
        if (gender != null) {
            gender.performClick();
            page.get().getWindow().getDecorView().findViewById(R.id.tv_submit).performClick();
            Jobs.waitFor("gender saved", 10_000, () -> UserSession.getUser().getSex() != 0);
            tabs.getChildAt(LandingPageCache.indexOfPrimaryPage(5)).performClick();
        }
        Jobs.waitFor("me page", 10_000, () -> page.get().findViewById(row) != null);
        page.get().findViewById(row).performClick();
        return Jobs.open(Jobs.nextStarted(5_000));
    }

    /** The row at this position of a list, scrolled to and laid out (the stand-in layouts make each row list-high). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void dump(View v, String indent) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (RuntimeException e) { }
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + id
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v.getVisibility() != View.VISIBLE ? " hidden" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
