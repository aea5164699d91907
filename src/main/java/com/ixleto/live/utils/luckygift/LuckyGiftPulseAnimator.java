/*
 * Keeps a weak reference to a target view; startAnimationIfIdle posts an ActionRunnable, built
 * with that view and this object, to the view's queue. amplitude is fixed at 3.0f and
 * durationMillis at 1500.
 */
package com.ixleto.live.utils.luckygift;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.motion.widget.ActionRunnable;


import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyGiftPulseAnimator {
    public ObjectAnimator animator;
    public final float amplitude;
    public final long durationMillis;
    public final WeakReference<View> targetViewRef;

    public LuckyGiftPulseAnimator(View targetView) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        this.amplitude = 3.0f;
        this.durationMillis = 1500L;
        this.targetViewRef = new WeakReference<>(targetView);
    }

    public final void startAnimationIfIdle() {
        View view = this.targetViewRef.get();
        if (view == null) {
            return;
        }
        ObjectAnimator objectAnimator = this.animator;
        // A null animator counts as idle; only a running one blocks the post. Repeated calls
        // therefore don't queue another runnable while it runs, and a collected view makes the
        // call a no-op.
        if (Boolean.valueOf(objectAnimator != null && objectAnimator.isRunning()).booleanValue()) {
            return;
        }
        view.post(new ActionRunnable(20, view, this));
    }
}
