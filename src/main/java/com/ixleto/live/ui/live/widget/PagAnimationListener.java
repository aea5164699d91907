/*
 * PAG view listener that runs a countdown of repeated animations on a CrossPkView (variant 0) or a
 * TeamPkProxy (any other variant). Each animation end asks the target to show the countdown again
 * with count reduced by one. A cancel hides the target's countdown view, and start, repeat and
 * update do nothing.
 */
package com.ixleto.live.ui.live.widget;

import android.view.View;

import org.libpag.PAGView;

import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final int variant;
    public final int count;
    public final Object target;

    /**
     * Arguments are (count, variant, target), and the target must match the type the variant casts
     * it to.
     */
    public PagAnimationListener(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.count = i;
    }

    @Override
    public final void onAnimationCancel(PAGView pAGView) {
        switch (this.variant) {
            case 0:
                ((CrossPkView) this.target).getRoomPkBinding().pagViewCountdown.setVisibility(View.GONE);
                break;
            default:
                ((TeamPkProxy) this.target).getBinding().pagViewCountdown.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(PAGView pAGView) {
        int i = this.count;
        switch (this.variant) {
            case 0:
                ((CrossPkView) this.target).showCountdownPag(i - 1);
                break;
            default:
                ((TeamPkProxy) this.target).showCountdownPag(i - 1);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(PAGView pAGView) {
    }

    @Override
    public final void onAnimationStart(PAGView pAGView) {
    }

    @Override
    public final void onAnimationUpdate(PAGView pAGView) {
    }
}
