/*
 * Finishes a VideoCallPromoComboButton animation in one of two ways, chosen by the type given at
 * construction. When the animation ends, type 0 hides the button's text view and sets its alpha
 * back to 1, and any other type restarts the marquee scroll on that text view. Start, repeat and
 * cancel only check that the animator is non-null, so they add no behaviour of their own.
 */
package com.ixleto.live.widget.call;

import android.animation.Animator;
import android.view.View;

import com.ixleto.live.widget.tv.StandardMarqueeTextView;
import kotlin.jvm.internal.Intrinsics;


public final class PromoComboAnimatorListener implements Animator.AnimatorListener {
    /* Fields */
    public final int animatorType; // 0 = collapse, otherwise expand
    public final VideoCallPromoComboButton promoButton;

    /* Constructor */
    public PromoComboAnimatorListener(VideoCallPromoComboButton videoCallPromoComboButton, int i) {
        this.animatorType = i;
        this.promoButton = videoCallPromoComboButton;
    }

    /* Interface */
    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.animatorType) {
        case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            break;
        default:
            Intrinsics.checkNotNullParameter(animator, "animator");
            break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int type = this.animatorType;
        VideoCallPromoComboButton videoCallPromoComboButton = this.promoButton;
        switch (type) {
        case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            // The text is hidden first and its alpha reset to 1 afterwards, so whenever it is made
            // visible again it shows fully opaque.
            videoCallPromoComboButton.getTextView().setVisibility(View.GONE);
            videoCallPromoComboButton.getTextView().setAlpha(1.0f);
            videoCallPromoComboButton.getCollapsedWidth();
            break;
        default:
            Intrinsics.checkNotNullParameter(animator, "animator");
            // The scroll restarts only after the animation has finished, so the text is not
            // scrolled while the view is still changing.
            StandardMarqueeTextView.restartScroll(videoCallPromoComboButton.getTextView());
            break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.animatorType) {
        case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            break;
        default:
            Intrinsics.checkNotNullParameter(animator, "animator");
            break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.animatorType) {
        case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            break;
        default:
            Intrinsics.checkNotNullParameter(animator, "animator");
            break;
        }
    }
}
