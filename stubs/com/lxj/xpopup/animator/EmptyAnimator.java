// Stand-in for XPopup (com.lxj.xpopup, not served here): an animator that only fades the target.
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void initAnimator() {
        if (targetView != null) {
            targetView.animate().cancel();
            targetView.setAlpha(0f);
        }
    }

    @Override
    public void animateShow() {
        fadeTo(1f);
    }

    @Override
    public void animateDismiss() {
        fadeTo(0f);
    }

    private void fadeTo(float alpha) {
        if (targetView == null) {
            return;
        }
        animating = true;
        targetView.animate().alpha(alpha).setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;
                    }
                }).start();
    }
}
