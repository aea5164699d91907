package com.ixleto.live.ui.party.widget.seat.base;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.web.agent.AnimatorEndListener;

import org.libpag.PAGImageView;

import ui.ViewUtils;

public final class TopBeansAnimationListener implements PAGImageView.PAGImageViewListener {
    /**
     * 0 starts the crown flight when the beans animation ends; any other mode hides topBeans on
     * both end and cancel.
     */
    public final int mode;
    public final BaseSeatItemView seatItemView;

    public TopBeansAnimationListener(BaseSeatItemView baseSeatItemView, int mode) {
        this.mode = mode;
        this.seatItemView = baseSeatItemView;
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationCancel(PAGImageView pagView) {
        switch (this.mode) {
            case 0:
                return;
            default:
                View topBeans = this.seatItemView.topBeans;
                topBeans.setVisibility(4);
                return;
        }
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationEnd(PAGImageView pagView) {
        int mode = this.mode;
        final BaseSeatItemView baseSeatItemView = this.seatItemView;
        switch (mode) {
            case 0:
                View image = baseSeatItemView.image;
                image.setVisibility(0);
                View topBeansBox = baseSeatItemView.topBeansBox;
                topBeansBox.setVisibility(4);
                // The flight starts from where the beans box is now, read before any movement.
                final float startX = baseSeatItemView.topBeansBox.getX();
                final float startY = baseSeatItemView.topBeansBox.getY();
                float endX;
                float endY;
                // The crown flies from the beans box to the top beans view, offset for every seat but the first.
                if (baseSeatItemView.mIndex == 0) {
                    endX = baseSeatItemView.topBeans.getX();
                } else {
                    // For mIndex 1, endpoint = topBeans position + (31dp, 18dp) converted to
                    // pixels; seat 0 lands exactly on topBeans.
                    endX = baseSeatItemView.topBeans.getX() + ViewUtils.dpToPx(31);
                }
                if (baseSeatItemView.mIndex == 0) {
                    endY = baseSeatItemView.topBeans.getY();
                } else {
                    endY = baseSeatItemView.topBeans.getY() + ViewUtils.dpToPx(18);
                }
                View crown = baseSeatItemView.mIvCrown;
                PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("x", startX, endX);
                PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("y", startY, endY);
                ObjectAnimator crownAnimator = ObjectAnimator.ofPropertyValuesHolder(crown, xHolder, yHolder);
                // The flight lasts 2 seconds and eases in and out.
                crownAnimator.setDuration(2000L);
                crownAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                crownAnimator.addListener(new AnimatorEndListener(baseSeatItemView, 3));
                // Kept on the item so the running animator can be reached later through the field.
                baseSeatItemView.animator = crownAnimator;
                // The crown is shown just before starting so it appears at the start point.
                baseSeatItemView.mIvCrown.setVisibility(0);
                ObjectAnimator objectAnimator = baseSeatItemView.animator;
                if (objectAnimator == null) {
                    return;
                }
                objectAnimator.start();
                return;
            default:
                View topBeans = baseSeatItemView.topBeans;
                topBeans.setVisibility(4);
                return;
        }
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationRepeat(PAGImageView pagView) {
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationStart(PAGImageView pagView) {
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationUpdate(PAGImageView pagView) {
    }
}
