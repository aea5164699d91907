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
                int defaultValue = LuckyGiftJackpotDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(luckyGiftJackpotDialog, "this$0");
                // Both paths stop the animation first. The posted task is queued and runs only
                // after this click handler returns.
                luckyGiftJackpotDialog.stopAnimation();
                luckyGiftJackpotDialog.post(new androidx.constraintlayout.helper.widget.PostedViewAction(luckyGiftJackpotDialog, 10));
                return;
            default:
                int fallbackValue = LuckyGiftJackpotDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(luckyGiftJackpotDialog, "this$0");
                luckyGiftJackpotDialog.stopAnimation();
                // When secondaryCallback is unset, the click only stops the animation.
                Function0 callback = luckyGiftJackpotDialog.secondaryCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
