/*
 * Animator listener that, depending on variant, either posts end-of-animation work to the view's
 * queue or runs the end callback directly. Variant 0 posts a SwitchRunnable with the view and the
 * callback. Variants 1 and 2 post a MultiTaskRunnable with the callback. Variant 3, or any other
 * value, invokes the callback inline and skips it when it is null. Only variant 3 also acts at
 * start.
 */
package com.ixleto.live.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public static final int STABLE;
    public final int variant;
    public final Function0 onEnd;
    public final View view;
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Posting instead of calling defers the work until after this end callback has
                // returned.
                this.view.post(new SwitchRunnable(2, this.view, this.onEnd));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.view.post(new MultiTaskRunnable(this.onEnd, 3));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.view.post(new MultiTaskRunnable(this.onEnd, 3));
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                Function0 function0 = this.onEnd;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Makes the view visible as the animation begins, so a view hidden beforehand
                // appears only when it starts moving.
                this.view.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    static {
        STABLE = 0;
    }

    public AnimatorEndListener(View view, Function0 function0, int i) {
        super();
        this.variant = i;
        this.view = view;
        this.onEnd = function0;
    }
}
