/*
 * One Animator listener shared by several owners. animatorType picks the behaviour and decides
 * which class owner is cast to, so the two must match or a ClassCastException follows. For a
 * circle view it forwards start and end to the view's optional callbacks and uses the view's
 * canceled flag to skip the end callback after a cancel. For the call-gift proxy, the end of one
 * animation chains a threefold scale-up whose own end goes to ScaleAnimatorEndListener. For a drag
 * photo view the end hides the controller's chrome, and for any other type the end starts the
 * marquee's scroll. Repeats do nothing.
 */
package com.ixleto.live.ui.live.proxy.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.animation.LinearInterpolator;

import com.ixleto.live.utils.photo.DragPhotoListener;
import com.ixleto.live.utils.photo.DragPhotoView;
import com.ixleto.live.utils.photo.DragPhotoViewController;
import com.ixleto.live.widget.circle.CircleView;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

import kotlin.jvm.functions.Function0;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {
    /**
     * Typed as Object because its real class depends on animatorType.
     */
    public final Object owner;
    // 0: CallGiftAnimationProxy, 1: DragPhotoView, 2: CircleView, otherwise SimpleMarqueeView
    public final int animatorType;

    public AnimatorCallbackListener(Object owner, int animatorType) {
        this.animatorType = animatorType;
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (animatorType) {
            case 2:
                CircleView circleView = (CircleView) owner;
                Function0 animationStartCallback = circleView.getOnAnimationStart();
                if (animationStartCallback != null) {
                    animationStartCallback.invoke();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (animatorType) {
            case 2:
                CircleView circleView = (CircleView) owner;
                // Animator reports a cancel before the end, so a cancelled run arrives here with
                // canceled true and skips the end callback. The flag is then reset so the next run
                // starts clear.
                if (!circleView.canceled) {
                    Function0 animationCompletionCallback = circleView.getOnAnimationEnd();
                    if (animationCompletionCallback != null) {
                        animationCompletionCallback.invoke();
                    }
                }
                circleView.setCanceled(false);
                break;

            case 0:
                CallGiftAnimationProxy effectProxy = (CallGiftAnimationProxy) owner;
                // Grows the gift view from normal size to three times on both axes in one second
                // at constant speed, about its pivot, e.g. a 100 px view ends 300 px wide.
                ObjectAnimator scaleAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(
                                effectProxy.giftView,
                                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 3.0f),
                                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 3.0f));
                scaleAnimator.setInterpolator(new LinearInterpolator());
                scaleAnimator.setDuration(1000L);
                scaleAnimator.start();

                scaleAnimator.addListener(
                        new ScaleAnimatorEndListener(effectProxy, 0));
                // Replaces any scale animator stored on the proxy earlier.
                effectProxy.scaleAnimator = scaleAnimator;
                break;

            case 1:
                // A null listener leaves the chrome alone. A non-null listener is cast to
                // DragPhotoViewController, so it must be of that type.
                DragPhotoListener dragListener = ((DragPhotoView) owner).listener;
                if (dragListener != null) {
                    ((DragPhotoViewController) dragListener).setChromeVisible(false);
                }
                break;

            default:
                // Every type other than 0, 1 and 2 lands here, so the owner must then be a
                // SimpleMarqueeView.
                SimpleMarqueeView marqueeView = (SimpleMarqueeView) owner;
                marqueeView.startScroll();
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (animatorType) {
            case 2:
                CircleView circleView = (CircleView) owner;
                // Only records the cancel. The onAnimationEnd call that follows reads the flag,
                // skips the end callback, and resets it.
                circleView.setCanceled(true);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
