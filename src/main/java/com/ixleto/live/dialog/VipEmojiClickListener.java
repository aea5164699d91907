/*
 * Handles clicks on a VipEmojiDialog: kind 0 only dismisses the dialog, and any other kind
 * dismisses it first and then invokes the function from getOk(), ignoring the clicked view.
 */
package com.ixleto.live.dialog;

import android.view.View;

public final class VipEmojiClickListener implements View.OnClickListener {
    public final int kind;
    public final VipEmojiDialog dialog;

    public VipEmojiClickListener(VipEmojiDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VipEmojiDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                dialog.getOk().invoke();
                return;
        }
    }
}
