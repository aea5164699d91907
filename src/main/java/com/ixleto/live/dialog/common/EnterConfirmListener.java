/*
 * Makes the keyboard's done action click the common edit dialog's confirm view, so that action
 * runs the same handler as a tap on it.
 */
package com.ixleto.live.dialog.common;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.databinding.DialogCommonEditDetailBinding;

public final class EnterConfirmListener implements TextView.OnEditorActionListener {
    public final CommonEditDialog dialog;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CommonEditDialog commonEditDialog = this.dialog;
        Intrinsics.checkNotNullParameter(commonEditDialog, "this$0");
        // 6 is the IME "done" action
        boolean z = i == 6;
        // Returning true consumes only the done action; any other action is reported unhandled and
        // gets the default editor behaviour.
        if (z) {
            DialogCommonEditDetailBinding dialogCommonEditDetailBinding = commonEditDialog.binding;
            if (dialogCommonEditDetailBinding != null) {
                dialogCommonEditDetailBinding.tvConfirm.performClick();
            } else {
                // Thrown when the dialog's binding was never set.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        return z;
    }

    public EnterConfirmListener(CommonEditDialog commonEditDialog) {
        this.dialog = commonEditDialog;
    }
}
