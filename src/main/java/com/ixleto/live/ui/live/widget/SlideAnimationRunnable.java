/*
 * Runs a float banner animation. The view slides from beyond the right edge to the horizontal
 * centre while fading in, holds there, then slides off the left edge while fading out. The
 * AnimatorSet is handed to the animator callback before it starts, and its end goes through
 * AnimatorEndListener variant 0 with the end callback. A delayed step starts a marquee scroll on
 * the inner view when that view is a MarqueeLabelView.
 */
package com.ixleto.live.ui.live.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixleto.live.widget.tv.MarqueeLabelView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SlideAnimationRunnable implements Runnable {

    public final View view;
    public final Function1 animatorCallback;
    public final Function0 onEnd;
    /**
     * When true, both the hold and the scroll timing are longer.
     */
    public final boolean extended;
    public final View delayedView;

    public SlideAnimationRunnable(
            ConstraintLayout constraintLayout,
            View view,
            Function0 function0,
            Function1 valueCallback2,
            boolean extended) {
        // The layout is the view that gets animated; the second argument is only checked as a
        // marquee candidate.
        this.view = constraintLayout;
        this.extended = extended;
        this.animatorCallback = valueCallback2;
        this.onEnd = function0;
        this.delayedView = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        Function1 valueCallback2 = this.animatorCallback;
        Intrinsics.checkNotNullParameter(valueCallback2, "$animatorCallback");
        Function0 function0 = this.onEnd;
        Intrinsics.checkNotNullParameter(function0, "$onEnd");
        // For example, with a 1080 px screen and a 400 px view: start at 1480, centre at 340, exit
        // at -400, so the view begins and ends fully off-screen.
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        float fWidth = appScreenWidth + view.getWidth();
        float width = (appScreenWidth - view.getWidth()) / 2.0f;
        float width2 = -view.getWidth();
        view.setX(fWidth);
        view.setAlpha(0.0f);
        boolean extended = this.extended;
        // The hold lasts 2000 ms, or 3000 ms when extended; the marquee value is 1300, or 2300
        // when extended.
        long j = extended ? 3000L : 2000L;
        int i = extended ? 2300 : 1300;
        // Slide in from the right, hold in the centre, then slide out to the left.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(
                view, "translationX", fWidth, width);
        objectAnimatorOfFloat.setDuration(500L);
        objectAnimatorOfFloat.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(
                view, "alpha", 0.0f, 1.0f);
        objectAnimatorOfFloat2.setDuration(500L);
        objectAnimatorOfFloat2.setInterpolator(new LinearInterpolator());
        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(
                view, "alpha", 1.0f, 1.0f);
        // An alpha animation from 1 to 1 changes nothing visible; it only fills the hold time
        // between slide-in and slide-out.
        objectAnimatorOfFloat3.setDuration(j);
        ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(
                view, "translationX", width, width2);
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        objectAnimatorOfFloat4.setDuration(500L);
        objectAnimatorOfFloat4.setInterpolator(accelerateInterpolator);
        ObjectAnimator objectAnimatorOfFloat5 = ObjectAnimator.ofFloat(
                view, "alpha", 1.0f, 0.0f);
        objectAnimatorOfFloat5.setDuration(500L);
        objectAnimatorOfFloat5.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorOfFloat, objectAnimatorOfFloat2);
        animatorSet.play(objectAnimatorOfFloat3).after(objectAnimatorOfFloat);
        animatorSet.playTogether(objectAnimatorOfFloat4, objectAnimatorOfFloat5);
        // playTogether ties the fade-out to the slide-out, so both start after the hold. Totals
        // are 500 + 2000 + 500 = 3000 ms, or 4000 ms when extended.
        animatorSet.play(objectAnimatorOfFloat4).after(objectAnimatorOfFloat3);
        animatorSet.addListener(new AnimatorEndListener(view, function0, 0));
        valueCallback2.invoke(animatorSet);
        animatorSet.start();
        // One second in, the float text (a marquee) scrolls once over the remaining hold.
        View delayedView = this.delayedView;
        // On the timeline, the scroll starts at 1000 ms with 1300 and reaches 2300 ms before the
        // slide-out begins at 2500 ms; when extended, 3300 ms against 3500 ms.
        view.postDelayed(() -> {
            if (delayedView instanceof MarqueeLabelView) {
                ((MarqueeLabelView) delayedView).startScroll(i);
            }
        }, 1000L);
    }
}
