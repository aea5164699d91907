/*
 * Finishes a DigitRollView roll animation. When the animator ends, it pins the view's scroll
 * offset to the final value, redraws, runs the optional end callback and then clears the view's
 * animator reference. Start, repeat and cancel only check their argument.
 */
package com.ixleto.live.ui.party.widget;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DigitRollAnimatorListener implements Animator.AnimatorListener {
    public final DigitRollView rollView;
    public final float endValue;
    public final Function0 endCallback;

    public DigitRollAnimatorListener(DigitRollView digitRollView, float f, Function0 function0) {
        this.rollView = digitRollView;
        this.endValue = f;
        this.endCallback = function0;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.rollView.setScrollOffset(this.endValue);
        this.rollView.invalidate();
        Function0 function0 = this.endCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Cleared last, after the callback, so code in the callback still sees the view's animator
        // field set.
        this.rollView.animator = null;
    }

    /**
     * Android still calls onAnimationEnd after a cancel, so a cancelled roll also lands on
     * endValue and clears the animator reference through that path.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
