/*
 * Turns a click into a dialog action chosen by the kind fixed at construction, so each button of
 * the dialog gets its own instance of this one listener class; the clicked view itself is ignored.
 */
package com.ixleto.live.dialog;

import android.view.View;

/**
 * Kind 0 shows the previous page and kind 1 the next page; any other kind just dismisses the dialog.
 */
public final class TogetherReceiveClickListener implements View.OnClickListener {
    public final int kind;
    public final TogetherReceiveDialog dialog;

    public TogetherReceiveClickListener(TogetherReceiveDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TogetherReceiveDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                // Paging goes through static helpers that take the dialog as their argument.
                TogetherReceiveDialog.showPreviousPage(dialog);
                return;
            case 1:
                TogetherReceiveDialog.showNextPage(dialog);
                return;
            default:
                int initialPosition = TogetherReceiveDialog.INITIAL_POSITION;
                dialog.dismiss();
                return;
        }
    }
}
