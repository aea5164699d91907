/*
 * Reacts to the end of an Android animation by passing 30000 to the stored callback and then
 * asking RandomSelectAnimationProxy to schedule hiding the PAG view under the stored key with that
 * same value. The callback always runs before the hide is scheduled.
 */
package com.ixleto.live.ui.party.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGImageView;

import kotlin.jvm.functions.Function1;

public final class PagLoopAnimatorListener extends AnimatorListenerAdapter {
    public final Function1 callback;
    public final LifecycleOwner lifecycleOwner;
    public final PAGImageView pagView;
    public final String key;

    public PagLoopAnimatorListener(Function1 valueCallback2, LifecycleOwner lifecycleOwner2, PAGImageView pAGImageView, String str) {
        this.callback = valueCallback2;
        this.lifecycleOwner = lifecycleOwner2;
        this.pagView = pAGImageView;
        this.key = str;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The callback and the scheduled hide receive the same 30000 value, so changing only one
        // of the two literals makes them disagree.
        this.callback.invoke(30000L);
        RandomSelectAnimationProxy.scheduleHide(this.lifecycleOwner, this.pagView, this.key, 30000L);
    }
}
