/*
 * Finishes an indicator animation on a BannerIndicatorView by redrawing the indicator at the
 * view's current index and clearing its stored animation.
 */
package com.ixleto.live.widget;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class BannerIndicatorAnimListener implements DynamicAnimation.OnAnimationEndListener {

    public final BannerIndicatorView view;

    public BannerIndicatorAnimListener(BannerIndicatorView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation anim, boolean canceled, float value, float velocity) {
        BannerIndicatorView view = this.view;

        // Runs whether the animation ended or was canceled, because the canceled flag is not
        // checked.
        view.updateIndicator(view.currentIndex, true);
        // Clearing the field marks that no indicator animation is active.
        view.indicatorAnimation = null;
    }
}
