/*
 * Builds and starts the preview entry animation for a PreViewEntryScreenItemView. The view slides
 * in with a fade from 0.2 to full alpha over 500 ms, holds for 3000 ms, then slides out over 500
 * ms. The set is kept in the view's animatorSet field, so a PreViewEntryAnimatorListener can hide
 * the view, pass the current user id to its listener and clear the field when the set ends.
 */
package com.ixleto.live.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import ui.ViewUtils;

public final class PreViewEntryRunnable implements Runnable {

    public final int mode;
    public final PreViewEntryScreenItemView view;

    public PreViewEntryRunnable(PreViewEntryScreenItemView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        PreViewEntryScreenItemView view = this.view;

        // Mode 0 enters from +320 dp and leaves toward -320 dp; any other mode mirrors it, coming
        // in from -320 dp and going out to +320 dp.
        switch (mode) {
            case 0:
                view.setVisibility(View.VISIBLE);

                ObjectAnimator popIn = ObjectAnimator.ofFloat(view, "translationX", ViewUtils.dpToPx(320), ViewUtils.dpToPx(0));
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f);

                popIn.setDuration(500L);
                fadeIn.setDuration(500L);

                AnimatorSet set1 = new AnimatorSet();
                set1.playTogether(popIn, fadeIn);

                // A translation from 0 to 0 holds the view still for 3000 ms, which gives the
                // pause between entry and exit.
                ObjectAnimator delay1 = ObjectAnimator.ofFloat(view, "translationX", ViewUtils.dpToPx(0), 0f);
                delay1.setDuration(3000L);

                ObjectAnimator exit1 = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -(float) ViewUtils.dpToPx(320));
                exit1.setDuration(500L);

                // A fresh set replaces whatever the field held, and the listener is added before
                // start so its end callback is in place.
                view.animatorSet = new AnimatorSet();
                view.animatorSet.addListener(new PreViewEntryAnimatorListener(view, 0));
                // Each step starts where the previous one stops, at 0, so the sequence has no
                // jump.
                view.animatorSet.playSequentially(set1, delay1, exit1);
                view.animatorSet.start();
                break;
            default:
                view.setVisibility(View.VISIBLE);

                ObjectAnimator popIn2 = ObjectAnimator.ofFloat(view, "translationX", -(float) ViewUtils.dpToPx(320), 0.0f);
                ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f);

                popIn2.setDuration(500L);
                fadeIn2.setDuration(500L);

                AnimatorSet set2 = new AnimatorSet();
                set2.playTogether(popIn2, fadeIn2);

                ObjectAnimator delay2 = ObjectAnimator.ofFloat(view, "translationX", 0f, 0f);
                delay2.setDuration(3000L);

                ObjectAnimator exit2 = ObjectAnimator.ofFloat(view, "translationX", 0f, ViewUtils.dpToPx(320));
                exit2.setDuration(500L);

                view.animatorSet = new AnimatorSet();
                view.animatorSet.addListener(new PreViewEntryAnimatorListener(view, 1));
                view.animatorSet.playSequentially(set2, delay2, exit2);
                view.animatorSet.start();
                break;
        }
    }
}
