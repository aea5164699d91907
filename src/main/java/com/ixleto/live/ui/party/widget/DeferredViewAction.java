/*
 * Runnable that performs one of two deferred view actions chosen by kind: 0 makes the root of a
 * PopupNewEmojiGuideBinding visible, and any other value removes every view from a RollDiceView's
 * dice container.
 */
package com.ixleto.live.ui.party.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.databinding.PopupNewEmojiGuideBinding;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredViewAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target must match kind, because run casts it to the type that kind selects; a mismatch
        // throws ClassCastException.
        int i = this.kind;
        Object obj = this.target;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(obj, "$bind");
            ((PopupNewEmojiGuideBinding) obj).getRoot().setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkNotNullParameter(obj, "this$0");
            ((RollDiceView) obj).binding.llDice.removeAllViews();
        }
    }
}
