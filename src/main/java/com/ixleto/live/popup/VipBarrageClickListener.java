/*
 * Click handler for the VIP barrage popup. Type 0 only dismisses the popup. Any other type
 * dismisses it and then runs the popup's optional callback, skipping it when none is set.
 */
package com.ixleto.live.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class VipBarrageClickListener implements View.OnClickListener {
    public final int type;
    public final VipBarrageWhatPopup popup;

    public VipBarrageClickListener(VipBarrageWhatPopup vipBarrageWhatPopup, int i) {
        this.type = i;
        this.popup = vipBarrageWhatPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipBarrageWhatPopup vipBarrageWhatPopup = this.popup;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(vipBarrageWhatPopup, "this$0");
                vipBarrageWhatPopup.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(vipBarrageWhatPopup, "this$0");
                vipBarrageWhatPopup.dismiss();
                // The callback is read from the popup at click time, after dismiss, so a callback
                // set after this listener was built is still used.
                Function0 function0 = vipBarrageWhatPopup.getCallback();
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
        }
    }
}
