package com.ixleto.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleto.live.R;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The two-button dialog the welcome screen shows when the server can't be reached, set up as it
 * sets it up: it shows over the activity, back does not close it, a button runs its action and
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the dialog needs no start-up work
public class UniversalButtonDialogTest {

    @Test
    public void retryButtonActsAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> clicked = new ArrayList<>();
        UniversalButtonDialog dialog = new UniversalButtonDialog(activity, null, "Server failure",
                "Retry", v -> clicked.add("retry"), "Exit", v -> clicked.add("exit"));
        PopupInfo info = new PopupInfo();
        info.isDismissOnBackPressed = false;
        info.isDismissOnTouchOutside = false;
        info.isDestroyOnDismiss = true;
        dialog.popupInfo = info;
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShow());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_title).getVisibility());
        assertEquals("Server failure", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TextView retry = dialog.findViewById(R.id.tv_confirm);
        assertEquals("Retry", retry.getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back must not close it", dialog.isShow());

        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("retry"), clicked);
        assertFalse(dialog.isShow());
    }
}
