/*
 * Listens for the end of a red-bag banner item's animation and schedules a follow-up action on its
 * text view when a looping animator stops.
 */
package com.ixleto.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

import com.ixleto.live.adapter.redbag.RedBagBannerAdapter;

/**
 * 动画结束且 repeatCount 为 -1（无限循环）时，延迟 500ms 执行动作
 */
public final class RedBagAnimatorListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;
    public final RedBagBannerAdapter.OpenTypeViewHolder holder;
    public final TextView textView;

    public static final int ANIMATION_INDEX;

    public RedBagAnimatorListener(ValueAnimator animator, RedBagBannerAdapter.OpenTypeViewHolder holder, TextView textView) {
        this.animator = animator;
        this.holder = holder;
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // 检查是否为无限重复动画
        if (animator.getRepeatCount() == ValueAnimator.INFINITE) {
            // Checks the stored animator, not the animation argument. An INFINITE animator reaches
            // this callback only through end() or cancel(). The runnable is handed to the holder
            // before it is posted 500 ms later.
            androidx.constraintlayout.motion.widget.ActionRunnable action = new androidx.constraintlayout.motion.widget.ActionRunnable(17, textView, animation);
            holder.setPendingAction(action);
            
            // 延迟执行动作
            textView.postDelayed(action, 500L);
        }
    }
    static {
        ANIMATION_INDEX = 0;
    }
}
