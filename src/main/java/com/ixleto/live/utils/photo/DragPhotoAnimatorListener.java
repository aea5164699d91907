/*
 * One listener class serves several DragPhotoActivity animations, with mode choosing what happens
 * when the animation ends. Mode 1 makes the flTouchView layer visible again. Mode 0 and every
 * value other than 1 close the activity with no exit transition. Start, repeat and cancel only
 * null-check the animator, in every mode.
 */
package com.ixleto.live.utils.photo;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;


public final class DragPhotoAnimatorListener implements Animator.AnimatorListener {
    /**
     * Only 1 behaves differently; 0 and any other value act the same.
     */
    public final int mode;
    public final DragPhotoActivity activity;

    public DragPhotoAnimatorListener(DragPhotoActivity dragPhotoActivity, int i) {
        this.mode = i;
        this.activity = dragPhotoActivity;
    }

    /**
     * Nothing happens on cancel itself. An Android animator that is cancelled still calls
     * onAnimationEnd afterwards, so a cancel in a closing mode still finishes the activity.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        DragPhotoActivity dragPhotoActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Every listener is removed from the animator first, so no further callbacks from
                // it reach the finishing activity.
                animator.removeAllListeners();
                dragPhotoActivity.finish();
                // overridePendingTransition(0, 0) right after finish() turns off the system exit
                // animation for this close.
                dragPhotoActivity.overridePendingTransition(0, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Mode 1 keeps the activity open and only restores flTouchView to visible.
                dragPhotoActivity.getBinding().flTouchView.setVisibility(View.VISIBLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                animator.removeAllListeners();
                dragPhotoActivity.finish();
                dragPhotoActivity.overridePendingTransition(0, 0);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }
}
