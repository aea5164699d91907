package com.ixleto.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixleto.live.widget.TabLayoutView;

import account.UserSession;
import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screens near the start on a phone of 360 x 740 dp, drawn with native graphics and followed by
 * touch as a finger goes: the login screen, its user-number login, the quick login to the main page,
 * the complete-your-profile popup, each tab of the main page and the settings from the me tab. Each
 * screen's views are printed with their place and size and drawn to target/screens/; a control the
 * code listens to that is 0 px or off the screen, or a touch at a control's middle that doesn't reach
 * it, fails the walk.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // frames come at the display's pace, as the clock moves, not each at once with the clock moved on:
        // the splash's redraws and the endless animations would otherwise never let the main looper go idle
        ShadowChoreographer.setPaused(true);
        backend = Jobs.startBackend();
    }

    @After
    public void stopBackend() {
        Jobs.signOutAndStop(backend);
    }

    @Test
    public void walkFromTheStartByTouch() throws Exception {
        ActivityController<? extends Activity> login = Jobs.open(Jobs.launch());
        look(login.get(), "login");

        touch(login.get().findViewById(R.id.select_number));
        ActivityController<? extends Activity> number = Jobs.open(Jobs.nextStarted(5_000));
        look(number.get(), "login-number");
        Jobs.close(number);

        touch(login.get().findViewById(R.id.select_quick));
        Intent started = Jobs.nextStarted(15_000);
        assertEquals("com.ixleto.live.ui.main.activity.MainActivity", started.getComponent().getClassName());
        Jobs.close(login);
        ActivityController<? extends Activity> main = Jobs.open(started);
        Jobs.idle(500);
        Activity page = main.get();
        look(page, "main-profile-popup");
        touch(page.getWindow().getDecorView().findViewById(R.id.woman_select));
        touch(page.getWindow().getDecorView().findViewById(R.id.tv_submit));
        Jobs.waitFor("the gender saved", 10_000, () -> UserSession.getUser().getSex() == 1);
        Jobs.settle();

        TabLayoutView tabs = page.findViewById(R.id.main_tab_layout);
        for (int i = 0; i < tabs.getTabViews().size(); i++) {
            touch(tabs.getTabViews().get(i));
            assertEquals(i, tabs.getCurrentIndex());
            Jobs.settle();
            look(page, "main-tab-" + i);
        }

        touch(page.findViewById(R.id.cs_set_up));
        ActivityController<? extends Activity> settings = Jobs.open(Jobs.nextStarted(5_000));
        look(settings.get(), "settings");
        Jobs.close(settings);
        Jobs.close(main);
    }

    /**
     * Lays the screen out, prints each shown view with an id (place and size in px, which are dp
     * here), draws it to target/screens/[name].png and checks each control the code listens to.
     */
    private static void look(Activity activity, String name) throws Exception {
        Jobs.idle(300);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + name + " (" + root.getWidth() + " x " + root.getHeight() + ")");
        print(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        checkControls(root, root, name);
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() > 0x7f000000) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            System.out.println("  " + name(view) + " "
                    + view.getClass().getSimpleName() + " at " + at[0] + "," + at[1] + " size "
                    + view.getWidth() + " x " + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    /** Each shown control with a click listener, outside scrolling lists and pages, is on the screen and not 0 px. */
    private static void checkControls(View view, View root, String screen) {
        if (!view.isShown() || scrolls(view)) {
            return;
        }
        if (view.hasOnClickListeners()) {
            onScreen(view, root, screen);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                checkControls(group.getChildAt(i), root, screen);
            }
        }
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager
                || view instanceof androidx.viewpager2.widget.ViewPager2;
    }

    private static void onScreen(View view, View root, String screen) {
        String what = screen + ": " + name(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(what + " is 0 px (" + view.getWidth() + " x " + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        assertTrue(what + " is off the screen (its middle at " + x + "," + y + ")",
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
    }

    /**
     * Touches the middle of a control as a finger does, through its window, once a scrolling page under it is
     * scrolled to show it, and checks the finger's lift reaches it.
     */
    private static void touch(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Jobs.idle(300);
        View root = view.getRootView();
        onScreen(view, root, "touch");
        Object info = ReflectionHelpers.callInstanceMethod(view, "getListenerInfo");
        View.OnTouchListener own = ReflectionHelpers.getField(info, "mOnTouchListener");
        boolean[] reached = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            reached[0] |= event.getAction() == MotionEvent.ACTION_UP;
            return own != null && own.onTouch(v, event);
        });
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        view.setOnTouchListener(own);
        assertTrue("the touch at " + x + "," + y + " doesn't reach " + name(view), reached[0]);
        Jobs.idle(500);
    }

    private static String name(View view) {
        return view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId())
                : view.getClass().getSimpleName();
    }
}
