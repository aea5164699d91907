/*
 * Drives a two-step seat animation on PAG views. In mode 0, when the watched PAG animation ends,
 * the avatar returns, the beans box hides and the item's frameView flies from the box's position
 * to the top beans view over two seconds. The item view's animator field holds that flight so
 * CrownFlightEndListener can start the top beans animation once and then clear it. That animation
 * is watched by a mode 1 listener, which hides the top beans view when it is cancelled or ends.
 */
package com.ixleto.live.ui.party.widget.seat.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import org.libpag.PAGImageView;

import ui.ViewUtils;

public final class TopBeansAnimationListener implements PAGImageView.PAGImageViewListener {
    /**
     * 0 for the listener that launches the flight, 1 for the one attached to the top beans view;
     * start, repeat and update ignore it.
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
                // In mode 0 only the end callback acts.
                return;
            default:
                View topBeans = this.seatItemView.mPivTopBeans;
                topBeans.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationEnd(PAGImageView pagView) {
        int mode = this.mode;
        final BaseSeatItemView baseSeatItemView = this.seatItemView;
        switch (mode) {
            case 0:
                View image = baseSeatItemView.avatarView;
                image.setVisibility(View.VISIBLE);
                View topBeansBox = baseSeatItemView.mPivTopBeansBox;
                topBeansBox.setVisibility(View.INVISIBLE);
                // Start coordinates are the box's current x and y; it is made INVISIBLE rather
                // than GONE, so it stays laid out.
                final float startX = baseSeatItemView.mPivTopBeansBox.getX();
                final float startY = baseSeatItemView.mPivTopBeansBox.getY();
                float endX;
                float endY;
                // The crown flies from the beans box to the top beans view, offset for every seat but the first.
                if (baseSeatItemView.index == 0) {
                    endX = baseSeatItemView.mPivTopBeans.getX();
                } else {
                    // Example: for a seat at index 2 whose top beans view sits at x = 100, endX is
                    // 100 plus ViewUtils.dpToPx(31); index 0 lands exactly on the top beans
                    // position.
                    endX = baseSeatItemView.mPivTopBeans.getX() + ViewUtils.dpToPx(31);
                }
                if (baseSeatItemView.index == 0) {
                    endY = baseSeatItemView.mPivTopBeans.getY();
                } else {
                    endY = baseSeatItemView.mPivTopBeans.getY() + ViewUtils.dpToPx(18);
                }
                View crown = baseSeatItemView.frameView;
                PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("x", startX, endX);
                PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("y", startY, endY);
                ObjectAnimator crownAnimator = ObjectAnimator.ofPropertyValuesHolder(crown, xHolder, yHolder);
                // The frame moves over 2000 ms, slower at both ends of its path.
                crownAnimator.setDuration(2000L);
                crownAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                crownAnimator.addListener(new CrownFlightEndListener(baseSeatItemView));
                // Stored on the item view so CrownFlightEndListener can tell a first end from a
                // repeated one, since it clears this field.
                baseSeatItemView.animator = crownAnimator;
                // Shown before starting, so the flight is visible from its first frame.
                baseSeatItemView.frameView.setVisibility(View.VISIBLE);
                ObjectAnimator objectAnimator = baseSeatItemView.animator;
                if (objectAnimator == null) {
                    return;
                }
                objectAnimator.start();
                return;
            default:
                // Mode 1 watches the top beans view itself, so the end of its animation hides that
                // view.
                View topBeans = baseSeatItemView.mPivTopBeans;
                topBeans.setVisibility(View.INVISIBLE);
                return;
        }
    }

    /**
     * Ends the crown flight: while the flight animator is still set, the top beans view is shown
     * and plays the crown loop (the mirrored asset for right-to-left layouts) unless it already
     * plays, hiding itself when that loop ends; the animator is then cleared, so a repeated end
     * skips this, and the flying crown is hidden either way.
     */
    static final class CrownFlightEndListener extends AnimatorListenerAdapter {
        /**
         * The seat item whose animator, top beans view and frame view this listener reads and
         * updates.
         */
        final BaseSeatItemView seatView;

        CrownFlightEndListener(BaseSeatItemView seatView) {
            this.seatView = seatView;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            BaseSeatItemView seatView = this.seatView;
            if (seatView.animator != null) {
                PAGImageView topBeans = seatView.mPivTopBeans;
                if (topBeans.getVisibility() != View.VISIBLE) {
                    topBeans.setVisibility(View.VISIBLE);
                }
                // The isPlaying check avoids restarting an animation that already runs, and avoids
                // adding another mode 1 listener to it.
                if (!topBeans.isPlaying()) {
                    String path = seatView.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                            ? "assets://top_beans_crown_ar.pag" : "assets://top_beans_crown.pag";
                    topBeans.setPath(path);
                    topBeans.setRepeatCount(-1);
                    topBeans.play();
                    // The mode 1 listener hides this view when its animation is cancelled as well
                    // as when it ends.
                    topBeans.addListener(new TopBeansAnimationListener(seatView, 1));
                }
                seatView.animator = null;
            }
            seatView.frameView.setVisibility(View.INVISIBLE);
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
