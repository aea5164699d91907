// Stand-in for XPopup (com.lxj.xpopup, not served here): grows the target out of the corner or edge
// named by a ScrollAlphaFrom* PopupAnimation (used by bubble/attach popups).
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator extends ScaleAlphaAnimator {
    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
        this.startScale = 0f;
    }
}
