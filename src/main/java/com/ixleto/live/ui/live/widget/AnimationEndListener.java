/*
 * Single end-of-animation listener whose variant decides which of three cleanups runs and what
 * first, second and third hold. Variant 0 removes a floating TextView from its parent ViewGroup
 * and hides the animation background in a CrossPkView's binding. Variant 1 posts follow-up work
 * for a ContributionBarrageAnimator and removes the finished ObjectAnimator from that animator's
 * list. Any other variant posts recycling of a barrage row binding back to its BarragePlayView.
 */
package com.ixleto.live.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.ActionRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixleto.live.databinding.LayoutBarrageViewBinding;
import com.ixleto.live.ui.party.utils.ContributionBarrageAnimator;
import com.ixleto.live.widget.BarragePlayView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public static final int STABLE = 0;
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive as (first, variant, second, third), not in field order, and each must have
     * the type that the chosen variant casts it to.
     */
    public AnimationEndListener(Object obj, int i, Object obj2, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ViewGroup) this.first).removeView((TextView) this.second);
                ((CrossPkView) this.third).getRoomPkBinding().clAnimBg.setVisibility(View.GONE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ContributionBarrageAnimator contributionBarrageAnimator = (ContributionBarrageAnimator) this.first;
                contributionBarrageAnimator.container.post(new ActionRunnable(15, contributionBarrageAnimator, (View) this.third));
                // Drops this animator from the shared animators list once it has ended.
                contributionBarrageAnimator.animators.remove((ObjectAnimator) this.second);
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The row is recycled after the end callback returns.
                BarragePlayView playView = (BarragePlayView) this.second;
                LayoutBarrageViewBinding rowBinding = (LayoutBarrageViewBinding) this.third;
                ((ConstraintLayout) this.first).post(() -> playView.recycleBinding(rowBinding));
                break;
        }
    }
}
