/*
 * Handles clicks for the VIP purchase dialog by the kind given at construction: kind 0 only
 * dismisses it, and any other kind dismisses it and then invokes the function returned by getOk().
 */
package com.ixleto.live.dialog;

import android.view.View;

public final class VipBuyClickListener implements View.OnClickListener {
    public final int kind;
    public final VipBuyDialog dialog;

    public VipBuyClickListener(VipBuyDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VipBuyDialog dialog = this.dialog;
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
