/*
 * A runnable that hides the fragment's current dialog, if it has one, without dismissing it. Both
 * type branches do the same thing; type 1 is the one ReusableDialogAnimationListener posts after
 * an exit animation.
 */
package com.ixleto.live.ui.message.fragment.dialog;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ReusableDialogHideRunnable implements Runnable {
    public final int type;
    public final ReusableDialogFragment fragment;

    public ReusableDialogHideRunnable(ReusableDialogFragment reusableDialogFragment, int type) {
        this.type = type;
        this.fragment = reusableDialogFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ReusableDialogFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The dialog is read when the runnable runs, not when it is built, so a dialog
                // lost between posting and running is handled: null means nothing is hidden.
                Dialog dialog = owner.getDialog();
                if (dialog != null) {
                    dialog.hide();
                    return;
                }
                return;
            }
            default: {
                ReusableDialogFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog dialog = owner.getDialog();
                if (dialog != null) {
                    dialog.hide();
                    return;
                }
                return;
            }
        }
    }
}
