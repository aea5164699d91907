/*
 * Builds and starts the entry banner animation for a LiveEntryScreenItemView. The view slides in
 * while fading from 0.2 to full alpha over 500 ms, holds for 3000 ms, then slides out over 500 ms,
 * four seconds in all. The set is stored on the view, so a LiveEntryAnimatorListener can hide the
 * view, report its effect bean and clear the field on completion. The mode picks the direction.
 */
package com.ixleto.live.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import ui.ViewUtils;

public final class LiveEntryScreenRunnable implements Runnable {

    public final int mode;
    public final LiveEntryScreenItemView view;

    public LiveEntryScreenRunnable(LiveEntryScreenItemView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        LiveEntryScreenItemView view = this.view;

        // Mode 0 enters from -320 dp to a 50 dp resting offset and exits to +320 dp; any other
        // mode enters from +320 dp to 0 and exits to -320 dp.
        switch (mode) {
            case 0:
                view.setVisibility(View.VISIBLE);
                ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", -(float) ViewUtils.dpToPx(320), (float) ViewUtils.dpToPx(50));
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f);

                translationX.setDuration(500L);
                alpha.setDuration(500L);

                AnimatorSet set = new AnimatorSet();
                set.playTogether(translationX, alpha);

                // 保持50dp的偏移量
                ObjectAnimator move = ObjectAnimator.ofFloat(view, "translationX", ViewUtils.dpToPx(50), ViewUtils.dpToPx(50));
                // Animating from 50 dp to 50 dp acts as a 3000 ms pause that keeps the view at
                // that offset.
                move.setDuration(3000L);

                // The exit starts at the same 50 dp on which the hold ended, so the sequence has
                // no jump between steps.
                ObjectAnimator break2 = ObjectAnimator.ofFloat(view, "translationX", ViewUtils.dpToPx(50), ViewUtils.dpToPx(320));
                break2.setDuration(500L);

                view.animatorSet = new AnimatorSet();
                view.animatorSet.addListener(new LiveEntryAnimatorListener(view, 1));
                // playSequentially runs the slide-and-fade pair, the hold and the exit one after
                // another. The listener is added before start, so its end callback is in place.
                view.animatorSet.playSequentially(set, move, break2);
                view.animatorSet.start();
                break;
            default:
                view.setVisibility(View.VISIBLE);
                ObjectAnimator playIn = ObjectAnimator.ofFloat(view, "translationX", ViewUtils.dpToPx(320), 0.0f);
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f);

                playIn.setDuration(500L);
                alpha1.setDuration(500L);

                AnimatorSet set1 = new AnimatorSet();
                set1.playTogether(playIn, alpha1);

                // A translation from 0 to 0 holds the view still for 3000 ms before the exit.
                ObjectAnimator middle = ObjectAnimator.ofFloat(view, "translationX", 0f, 0f);
                middle.setDuration(3000L);

                ObjectAnimator playOut = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -(float) ViewUtils.dpToPx(320));
                playOut.setDuration(500L);

                view.animatorSet = new AnimatorSet();
                view.animatorSet.addListener(new LiveEntryAnimatorListener(view, 0));
                // Each step starts where the previous one stops, so the view moves without jumps
                // from +320 dp through 0 to -320 dp.
                view.animatorSet.playSequentially(set1, middle, playOut);
                view.animatorSet.start();
                break;
        }
    }
}
