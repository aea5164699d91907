/*
 * Handles clicks on a VipBuyGiveDialog: with kind 0 the dialog is only dismissed; with any other
 * kind it is dismissed first and the function from getOk() is invoked afterwards, while the
 * clicked view plays no part.
 */
package com.ixleto.live.dialog;

import android.view.View;

public final class VipBuyGiveClickListener implements View.OnClickListener {
    public final int kind;
    public final VipBuyGiveDialog dialog;

    public VipBuyGiveClickListener(VipBuyGiveDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VipBuyGiveDialog dialog = this.dialog;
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
