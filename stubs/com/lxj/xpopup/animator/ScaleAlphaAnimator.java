// Stand-in for XPopup (com.lxj.xpopup, not served here): scales and fades the target from a pivot
// chosen by the PopupAnimation (centre or one of the corners).
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    protected float startScale = 0.85f;

    /** Target and duration are filled in by the popup that uses it (PopupInfo.customAnimator). */
    public ScaleAlphaAnimator() {
        this.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
    }

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        if (targetView == null) {
            return;
        }
        targetView.animate().cancel();
        targetView.setScaleX(startScale);
        targetView.setScaleY(startScale);
        targetView.setAlpha(0f);
        targetView.post(this::applyPivot);
    }

    /** Pivot from the animation kind; the view must be measured for corner pivots. */
    protected void applyPivot() {
        int w = targetView.getMeasuredWidth();
        int h = targetView.getMeasuredHeight();
        PopupAnimation kind = popupAnimation == null ? PopupAnimation.ScaleAlphaFromCenter : popupAnimation;
        float px = w / 2f;
        float py = h / 2f;
        switch (kind) {
            case ScaleAlphaFromLeftTop:
            case ScrollAlphaFromLeftTop:
                px = 0f;
                py = 0f;
                break;
            case ScaleAlphaFromRightTop:
            case ScrollAlphaFromRightTop:
                px = w;
                py = 0f;
                break;
            case ScaleAlphaFromLeftBottom:
            case ScrollAlphaFromLeftBottom:
                px = 0f;
                py = h;
                break;
            case ScaleAlphaFromRightBottom:
            case ScrollAlphaFromRightBottom:
                px = w;
                py = h;
                break;
            case ScrollAlphaFromLeft:
                px = 0f;
                break;
            case ScrollAlphaFromRight:
                px = w;
                break;
            case ScrollAlphaFromTop:
                py = 0f;
                break;
            case ScrollAlphaFromBottom:
                py = h;
                break;
            default:
                break;
        }
        targetView.setPivotX(px);
        targetView.setPivotY(py);
    }

    @Override
    public void animateShow() {
        run(1f, 1f);
    }

    @Override
    public void animateDismiss() {
        run(startScale, 0f);
    }

    private void run(float scale, float alpha) {
        if (targetView == null) {
            return;
        }
        animating = true;
        targetView.animate().scaleX(scale).scaleY(scale).alpha(alpha)
                .setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;
                    }
                }).start();
    }
}
