/*
 * Listener that, when an animation ends, removes every listener, itself included, from the
 * ValueAnimator it was built with. Start, cancel and repeat only null-check their argument.
 */
package com.ixleto.live.utils.photo;

import android.animation.Animator;
import android.animation.ValueAnimator;
import kotlin.jvm.internal.Intrinsics;


public final class DragPhotoViewAnimatorListener2 implements Animator.AnimatorListener {
    public final DragPhotoView photoView;
    public final ValueAnimator animator;

    public DragPhotoViewAnimatorListener2(DragPhotoView dragPhotoView, ValueAnimator valueAnimator) {
        this.photoView = dragPhotoView;
        this.animator = valueAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // This clears the animator passed to the constructor, not the animation argument. If that
        // animator is started again, it runs with no listeners until new ones are added; a cancel
        // also reaches this point through onAnimationEnd.
        this.animator.removeAllListeners();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
