/*
 * Animator listener that sets the fragment's VS image visibility once an animation finishes. The
 * case id given at construction picks whether the image is hidden or shown, so one class serves
 * two animations that end in opposite states.
 */
package com.ixleto.live.ui.live.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GameCallAnimationListener extends AnimatorListenerAdapter {
    /**
     * Chosen at construction: 0 hides the image, and any other value shows it.
     */
    public final int caseId;
    public final GameCallVideoFragment fragment;

    public GameCallAnimationListener(GameCallVideoFragment gameCallVideoFragment, int i) {
        this.caseId = i;
        this.fragment = gameCallVideoFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Case 0 hides the VS image when the animation ends, every other case shows it.
        switch (this.caseId) {
            case 0:
                // checkNotNullParameter throws NullPointerException on a null animator before any
                // view is touched.
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                this.fragment.getBinding().vsImg.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                this.fragment.getBinding().vsImg.setVisibility(View.VISIBLE);
                return;
        }
    }
}
