/*
 * Swaps a ClickLinearLayout between its press and release animators. Each branch first ends the
 * opposite animator, which jumps it to its final values, and then starts the other one, so the two
 * never run at once.
 */
package com.ixleto.live.widget;

import android.animation.Animator;

public final class ClickLinearLayoutRunnable implements Runnable {

    public final int mode;
    public final ClickLinearLayout layout;

    public ClickLinearLayoutRunnable(ClickLinearLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        ClickLinearLayout layout = this.layout;

        // Mode 0 plays the press animation; mode 1 and every other mode play the release
        // animation.
        switch (mode) {
            case 0:
                // Either animator may be null, so each one is checked before use and a missing one
                // is skipped.
                Animator releaseAnim = layout.releaseAnimator;
                if (releaseAnim != null) {
                    releaseAnim.end();
                }

                Animator pressAnimator = layout.pressAnimator;
                if (pressAnimator != null) {
                    pressAnimator.start();
                }
                break;
            case 1:
                Animator preAnim = layout.pressAnimator;
                if (preAnim != null) {
                    preAnim.end();
                }

                Animator releaseAnim2 = layout.releaseAnimator;
                if (releaseAnim2 != null) {
                    releaseAnim2.start();
                }
                break;
            default:
                Animator pressAnimator2 = layout.pressAnimator;
                if (pressAnimator2 != null) {
                    pressAnimator2.end();
                }
                Animator releaseAnimator = layout.releaseAnimator;
                if (releaseAnimator != null) {
                    releaseAnimator.start();
                }
                break;
        }
    }
}
