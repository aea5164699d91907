// Stand-in for XPopup (com.lxj.xpopup, not served here): base of the animators that move a popup's
// content in and out. BasePopupView calls initAnimator() once the content is laid out, then
// animateShow() on show and animateDismiss() on dismiss.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    /** Default duration in ms when none is given. */
    public static final int DEFAULT_DURATION = 300;

    public View targetView;
    public int animationDuration = DEFAULT_DURATION;
    public PopupAnimation popupAnimation;
    protected boolean animating;

    public PopupAnimator() {
    }

    public PopupAnimator(View target, int animationDuration) {
        this(target, animationDuration, null);
    }

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target in its hidden start state. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    public int getDuration() {
        return animationDuration;
    }

    public boolean isAnimating() {
        return animating;
    }
}
