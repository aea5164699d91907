/*
 * Chains animations: when the watched animation ends, it runs onEnd and then plays the three
 * stored animators together as a new AnimatorSet. The set is added to the holder's animator list
 * before it starts, so RedBagUIHelper.resetHolder can cancel it together with the holder's other
 * animators.
 */
package com.ixleto.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;
import com.ixleto.live.adapter.redbag.RedBagBannerAdapter;
import kotlin.jvm.functions.Function0;

public final class PlayTogetherOnEnd extends AnimatorListenerAdapter {
    public final ObjectAnimator $firstAnimator;
    public final RedBagBannerAdapter.OpenTypeViewHolder $holder;
    public final Function0 $onEnd;
    public final ObjectAnimator $secondAnimator;
    public final ObjectAnimator $thirdAnimator;

    public PlayTogetherOnEnd(Function0 function0, RedBagBannerAdapter.OpenTypeViewHolder openTypeViewHolder, ObjectAnimator objectAnimator, ObjectAnimator objectAnimator2, ObjectAnimator objectAnimator3) {
        this.$onEnd = function0;
        this.$holder = openTypeViewHolder;
        this.$firstAnimator = objectAnimator;
        this.$secondAnimator = objectAnimator2;
        this.$thirdAnimator = objectAnimator3;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // onEnd runs before the next set is built and started, so whatever it changes is already
        // in place when the chained animators begin.
        this.$onEnd.invoke();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(this.$firstAnimator, this.$secondAnimator, this.$thirdAnimator);
        this.$holder.getAnimators().add(animatorSet);
        animatorSet.start();
    }
}
