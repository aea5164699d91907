/*
 * Listens on a PAGImageView and changes visibility only when an animation starts or ends; cancel,
 * repeat and update do nothing. The constructor used decides what gets covered: a seat item, where
 * the seat's avatar is hidden and restored, or a plain ImageView.
 */
package com.ixleto.live.ui.party.widget.seat.base;

import android.view.View;
import android.widget.ImageView;

import org.libpag.PAGImageView;

/**
 * Swaps visibility between a PAG animation and the view it covers while the animation runs.
 */
public final class SeatAnimationVisibilityListener implements PAGImageView.PAGImageViewListener {
    /**
     * Set to 0 by the seat-item constructor and 1 by the ImageView constructor; it decides how
     * targetView is cast, so the two must not be mixed.
     */
    public final int mode;
    public final PAGImageView pagImageView;
    public final View targetView;

    public SeatAnimationVisibilityListener(ImageView imageView, PAGImageView pagView) {
        this.mode = 1;
        this.targetView = imageView;
        this.pagImageView = pagView;
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationCancel(PAGImageView pagView) {
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationEnd(PAGImageView pagView) {
        switch (this.mode) {
            case 0:
                // The avatar shows again and the animation gives up its space.
                this.pagImageView.setVisibility(View.GONE);
                ((BaseSeatItemView) this.targetView).getMAvatarView().setVisibility(View.VISIBLE);
                return;
            default:
                ((ImageView) this.targetView).setVisibility(View.VISIBLE);
                // INVISIBLE keeps the PAG view's layout space, unlike the GONE used for seat
                // items.
                this.pagImageView.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationRepeat(PAGImageView pagView) {
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationStart(PAGImageView pagView) {
        switch (this.mode) {
            case 0:
                this.pagImageView.setVisibility(View.VISIBLE);
                ((BaseSeatItemView) this.targetView).getMAvatarView().setVisibility(View.INVISIBLE);
                return;
            // Only the image is hidden here; in this mode the PAG view's visibility is not touched
            // at start.
            default:
                ((ImageView) this.targetView).setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationUpdate(PAGImageView pagView) {
    }

    public SeatAnimationVisibilityListener(PAGImageView pagView, BaseSeatItemView baseSeatItemView) {
        this.mode = 0;
        this.pagImageView = pagView;
        this.targetView = baseSeatItemView;
    }
}
