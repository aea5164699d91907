/*
 * Handles clicks on a VipUseSuccessfulDialog by the kind fixed at construction: kind 0 just
 * dismisses the dialog, and every other kind dismisses it and then invokes the function returned
 * by getOkCallback().
 */
package com.ixleto.live.dialog;

import android.view.View;

public final class VipUseSuccessfulClickListener implements View.OnClickListener {
    public final int kind;
    public final VipUseSuccessfulDialog dialog;

    public VipUseSuccessfulClickListener(VipUseSuccessfulDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VipUseSuccessfulDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                dialog.getOkCallback().invoke();
                return;
        }
    }
}
