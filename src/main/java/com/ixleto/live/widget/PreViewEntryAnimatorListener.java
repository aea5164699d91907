/*
 * Cleans up after a preview entry animation. It hides the PreViewEntryScreenItemView, passes the
 * current user id to the view's listener and drops the finished animator set. Both modes run the
 * same steps, the super call included.
 */
package com.ixleto.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import account.UserSession;

import kotlin.jvm.functions.Function1;

public final class PreViewEntryAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final PreViewEntryScreenItemView view;

    public PreViewEntryAnimatorListener(PreViewEntryScreenItemView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PreViewEntryScreenItemView view = this.view;

        // The mode is recorded by the runnable that created the listener, but neither branch
        // changes behaviour because of it.
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);

                view.setVisibility(View.GONE);

                Function1 onClear = view.clickListener;
                if (onClear != null) {
                    // The callback receives the current session user id, not data taken from the
                    // view.
                    onClear.invoke(UserSession.getCurrentUserId());
                }
                // Clearing the field releases the finished set from the view.
                view.animatorSet = null;
                break;
            default:
                super.onAnimationEnd(animation);

                view.setVisibility(View.GONE);
                Function1 onClear2 = view.clickListener;
                if (onClear2 != null) {
                    onClear2.invoke(UserSession.getCurrentUserId());
                }
                view.animatorSet = null;
                break;
        }
    }
}
