/*
 * Handles clicks on a VipBuySuccessfulDialog by the kind fixed at construction: kind 0 just
 * dismisses the dialog, and every other kind dismisses it and then invokes the function returned
 * by getOk().
 */
package com.ixleto.live.dialog;

import android.view.View;

public final class VipBuySuccessfulClickListener implements View.OnClickListener {
    public final int kind;
    public final VipBuySuccessfulDialog dialog;

    public VipBuySuccessfulClickListener(VipBuySuccessfulDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VipBuySuccessfulDialog dialog = this.dialog;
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
