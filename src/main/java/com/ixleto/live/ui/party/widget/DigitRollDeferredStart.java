/*
 * Waits for the DigitRollView's next layout pass, then starts its roll to the stored digit with
 * the stored delay and completion callback. The view's height is used as the step size once layout
 * has made it known.
 */
package com.ixleto.live.ui.party.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DigitRollDeferredStart implements View.OnLayoutChangeListener {
    public final DigitRollView rollView;
    public final int digit;
    public final long delay;
    public final Function0 onComplete;

    public DigitRollDeferredStart(DigitRollView digitRollView, int i, long j, Function0 function0) {
        this.rollView = digitRollView;
        this.digit = i;
        this.delay = j;
        this.onComplete = function0;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed before starting the roll so that it starts only once, not again on every later
        // layout change.
        view.removeOnLayoutChangeListener(this);
        this.rollView.animateRoll(this.digit, this.delay, this.rollView.getHeight(), this.onComplete);
    }
}
