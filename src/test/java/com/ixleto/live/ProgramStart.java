/*
 * Runs the app from its launcher intent against a backend and an IM server started on this
 * machine, for a wall-clock time set by the start.seconds system property (30 s by default). Every
 * 100 ms it advances the main looper and takes the next activity the app started. It builds that
 * activity through its lifecycle and prints the current activity's name and visible texts whenever
 * that line changes. Both servers are stopped in the finally block, so an activity that throws
 * still frees them.
 */
package com.ixleto.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.BackendSettings;
import backend.StandIns;
import sfs2x.standin.SfsStandInServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The program's start (tools/start.sh runs it; the test suite leaves it out): the backend and
 * SmartFox stand-ins on this machine, then the real App and WelcomeActivity from the launcher
 * intent, following the activities the app starts and printing what each one shows.
 */
@RunWith(AppTestRunner.class)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        BackendSettings settings = BackendSettings.load(Paths.get(BackendSettings.DEFAULT_PATH));
        BackendServer backend = new BackendServer(settings).start();
        // The IM server is started with the running backend and its settings, so the backend must
        // be up first; they are stopped in the reverse order.
        SfsStandInServer im = StandIns.startIm(backend, settings);
        try {
            // the launcher activity named by the manifest
            Class<? extends Activity> welcome = Class.forName("com.ixleto.live.ui.welcome.WelcomeActivity")
                    .asSubclass(Activity.class);
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), welcome);
            // setup() takes the activity through create, start, resume and visible, so the first
            // print already sees laid-out views.
            Activity current = Robolectric.buildActivity(welcome, launch).setup().get();
            String shown = show(current, "");
            // The loop time is a system property, e.g. -Dstart.seconds=60 gives end = now + 60 000
            // ms.
            long seconds = Long.getLong("start.seconds", 30);
            long end = System.currentTimeMillis() + seconds * 1000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // At most one started intent is taken per pass; one without an explicit component
                // is skipped, since there is no class name to build.
                Intent next = shadowOf(current.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    current = Robolectric.buildActivity(type, next).setup().get();
                    // Clearing the last print forces a line for the new activity even when it is
                    // the same class with the same texts.
                    shown = "";
                }
                shown = show(current, shown);
                Thread.sleep(100);
            }
        } finally {
            im.stop();
            backend.stop();
        }
    }

    /** Prints the activity and its visible texts when they changed; returns what was printed. */
    private static String show(Activity activity, String before) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        String now = activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "")
                + " " + texts;
        if (!now.equals(before)) {
            System.out.println("[start] " + now);
        }
        return now;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so neither it nor its children add
        // texts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
