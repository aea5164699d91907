/*
 * Runs property animations on views while keeping at most one tagged animator per view. Each start
 * cancels the animator stored under R.id.anim_visible_tag and then stores the new one there.
 * animateProperty is the shared core for the fade and slide helpers. configWith turns an optional
 * caller set-up into a Function1 that can always be invoked.
 */
package com.ixleto.live.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.fragment.base.VisibilityAnimatorListener;
import com.ixleto.live.ui.live.widget.LiveAnswerItemView;
import com.ixleto.live.utils.AnimatorEndDispatcher;
import com.ixleto.live.utils.CommonUtils2;

import org.libpag.PAGView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAnimUtils {

    /**
     * 淡入动画
     */
    public static void fadeIn(PAGView view, Function1 setInterpolator, Function1 singleClick) {
        // Fades from 0 to 1 over 350 ms; setInterpolator may be null.
        animateProperty(view, 0, 1, "alpha", configWith(setInterpolator), singleClick);
    }

    /**
     * 淡出动画
     */
    public static void fadeOut(PAGView view, Function1 singleClick) {
        // Fades from 1 to 0 with no extra set-up, so the 350 ms default stands.
        animateProperty(view, 1, 0, "alpha", configWith(null), singleClick);
    }

    /**
     * 横向滑动的动画
     */
    public static ObjectAnimator translateX(LiveAnswerItemView view, int start, Function1 setInterpolator,
                                            Function1 singleClick) {
        // Slides from start to CommonUtils2.applyRtlSign(0) on the translationX property.
        Function1 translationConfig = configWith(setInterpolator);
        return animateProperty(view, start, CommonUtils2.applyRtlSign(0), "translationX",
                translationConfig, singleClick);
    }

    public static ObjectAnimator animateProperty(View view, float start, float end, String property, Function1 setInterpolator,
                                                 Function1 singleClick) {
        // Cancelling first stops an earlier animation on the same view from running alongside the
        // new one. The old animator's listeners see the cancel before the new animator starts.
        cancelAnimation(view);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, property, start, end);
        anim.addListener(new AnimatorEndDispatcher(singleClick, view, 1));
        anim.setDuration(350);
        // Runs the caller's set-up before start, so an interpolator or duration set there takes
        // effect and may override the 350 ms default.
        setInterpolator.invoke(anim);
        anim.start();
        // The tag is written after start, so the next cancelAnimation call finds this animator.
        view.setTag(R.id.anim_visible_tag, anim);
        return anim;
    }

    /** The set-up run on each new animator: the caller's own, when given. */
    private static Function1 configWith(Function1 callerConfig) {
        return anim -> {
            if (callerConfig != null) {
                callerConfig.invoke(anim);
            }
            // Returns Unit so the lambda fits the Function1 shape that Kotlin callers expect.
            return Unit.INSTANCE;
        };
    }

    public static void startAnimatorWithTag(View view, Animator anim) {
        cancelAnimation(view);
        // Uses the same tag protocol as animateProperty, so either path cancels an animation that
        // the other one started.
        anim.addListener(new VisibilityAnimatorListener(view, 6));
        anim.start();
        view.setTag(R.id.anim_visible_tag, anim);
    }

    public static void cancelAnimation(View view) {
        Object sourceObj = view.getTag(R.id.anim_visible_tag);
        // A tag holding anything other than an Animator is treated as no animation.
        Animator anim = (Animator) (sourceObj instanceof Animator ? sourceObj : null);
        if (anim == null) {
            return;
        }
        anim.cancel();
        // Clearing the tag keeps a later cancel from acting on this animator again.
        view.setTag(R.id.anim_visible_tag, null);
    }
}
