package com.ixleto.live.dialog.luckgift;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * One click handler serves the jackpot dialog's buttons. Action 0 takes the posted path, and every
 * other value takes the callback path, so the values passed in at construction must match.
 */
public final class LuckyGiftJackpotClickListener implements View.OnClickListener {
    public final int action;
    public final LuckyGiftJackpotDialog dialog;

    public LuckyGiftJackpotClickListener(LuckyGiftJackpotDialog luckyGiftJackpotDialog, int action) {
        this.action = action;
        this.dialog = luckyGiftJackpotDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        LuckyGiftJackpotDialog luckyGiftJackpotDialog = this.dialog;
        switch (currentAction) {
            case 0:
                Intrinsics.checkNotNullParameter(luckyGiftJackpotDialog, "this$0");
                // Both paths dismiss the dialog first, which stops the animation. The posted task
                // is queued and runs only after this click handler returns.
                luckyGiftJackpotDialog.dismiss();
                luckyGiftJackpotDialog.post(new androidx.constraintlayout.helper.widget.PostedViewAction(luckyGiftJackpotDialog, 10));
                return;
            default:
                Intrinsics.checkNotNullParameter(luckyGiftJackpotDialog, "this$0");
                luckyGiftJackpotDialog.dismiss();
                // When secondaryCallback is unset, the click only dismisses the dialog.
                Function0 callback = luckyGiftJackpotDialog.secondaryCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
