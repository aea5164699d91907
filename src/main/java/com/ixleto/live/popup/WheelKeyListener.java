package com.ixleto.live.popup;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the release of the back key resets the wheel and is consumed; the press and all other
 * keys pass through.
 */
public final class WheelKeyListener implements DialogInterface.OnKeyListener {
    public final LuckyWheelPlayPopup popup;

    public WheelKeyListener(LuckyWheelPlayPopup luckyWheelPlayPopup) {
        this.popup = luckyWheelPlayPopup;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        LuckyWheelPlayPopup popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        popup.resetAndNotify();
        return true;
    }
}
