/*
 * Adapts a Kotlin no-argument function into an Animator listener: when the animation ends, the
 * framework's own end handling runs first and then the stored function is invoked once.
 */
package com.ixleto.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AnimationEndCallback extends AnimatorListenerAdapter {
    public final Function0 $onEnd;

    public AnimationEndCallback(Function0 function0) {
        this.$onEnd = function0;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.$onEnd.invoke();
    }
}
