/*
 * Sends a dialog's back-key events to one of three dialog fragments, picked by the classId fixed
 * at construction. onKey casts the held fragment to the type that classId selects without checking
 * it, so a mismatch throws ClassCastException on the first key event. Returning true consumes the
 * event, and any other key or action returns false so the dialog keeps its default handling.
 */
package com.ixleto.live.dialog_fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;


import com.ixleto.live.ui.game.GameWebFragment;
import com.ixleto.live.ui.message.fragment.dialog.ReusableDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    // 0: music popup, 1: game web fragment, otherwise a reusable dialog
    public final int classId;
    /**
     * Its runtime type must be MusicPopup for classId 0, GameWebFragment for 1 and
     * ReusableDialogFragment for anything else.
     */
    public final DialogFragment target;

    public BackKeyListener(DialogFragment fragment, int classId) {
        this.classId = classId;
        this.target = fragment;
    }

    // Key code 4 is the back key, action 1 is the key being released.
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        DialogFragment fragment = this.target;
        switch (this.classId) {
            case 0:
                MusicPopup musicPopup = (MusicPopup) fragment;
                MusicPopup.Companion companion = MusicPopup.companion;
                Intrinsics.checkNotNullParameter(musicPopup, "this$0");
                // The popup consumes the back release only while its add-music panel is showing,
                // and then closes just that panel; otherwise false lets the dialog's default back
                // handling run.
                if (i != 4 || keyEvent.getAction() != 1 || !musicPopup.addMusicShown) {
                    return false;
                }
                musicPopup.hideAddMusic();
                return true;
            case 1:
                GameWebFragment gameWebFragment = (GameWebFragment) fragment;
                int defaultFlag = GameWebFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(gameWebFragment, "this$0");
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                // The game page never closes straight from the back key: the release opens an exit
                // popup and is consumed.
                gameWebFragment.showExitPopup();
                return true;
            default:
                ReusableDialogFragment reusableDialogFragment = (ReusableDialogFragment) fragment;
                int defaultValue = ReusableDialogFragment.defaultValue;
                Intrinsics.checkNotNullParameter(reusableDialogFragment, "this$0");
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                reusableDialogFragment.dismissDialog(true);
                return true;
        }
    }
}
