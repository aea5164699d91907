package com.ixleto.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * On completion hides the view, reports the shown entry effect and clears the set reference. Both
 * modes act the same, apart from the super call.
 */
public final class LiveEntryAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final LiveEntryScreenItemView view;

    public LiveEntryAnimatorListener(LiveEntryScreenItemView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        LiveEntryScreenItemView view = this.view;

        switch (mode) {
            case 0:
                view.setVisibility(View.GONE);
                Function1 onAnimationFinished = view.clickListener;
                if (onAnimationFinished != null) {
                    // The callback is typed (LiveEffectBean?) -> Unit, so it gets the shown bean.
                    onAnimationFinished.invoke(view.effectBean);
                }
                view.animatorSet = null;
                break;
            default:
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
                Function1 onAnimationFinished2 = view.clickListener;
                if (onAnimationFinished2 != null) {
                    onAnimationFinished2.invoke(view.effectBean);
                }
                view.animatorSet = null;
                break;
        }
    }
}
