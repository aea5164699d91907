package com.ixleto.live.utils.photo;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.util.f_2;

/**
 * Clears all listeners from the held animator once it ends so this listener and the photo view are
 * not kept by it; other events only check for null.
 */
public final class DragPhotoViewAnimatorListener2 implements Animator.AnimatorListener {
    public final DragPhotoView photoView;
    public final ValueAnimator animator;

    public DragPhotoViewAnimatorListener2(DragPhotoView dragPhotoView, ValueAnimator valueAnimator) {
        this.photoView = dragPhotoView;
        this.animator = valueAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        f_2.l(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        f_2.l(animation, "animation");
        this.animator.removeAllListeners();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        f_2.l(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        f_2.l(animation, "animation");
    }
}
