/*
 * Forwards each frame of a ValueAnimator to one of two static alpha-update routines on
 * OnLivePlayViewAlphaImpl. The routine is chosen once, by the mode given at construction, so one
 * listener class serves both animations.
 */
package com.ixleto.live.utils.zego.listener;

import android.animation.ValueAnimator;

public final class LivePlayViewAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final OnLivePlayViewAlphaImpl target;

    public LivePlayViewAlphaListener(OnLivePlayViewAlphaImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 picks onAlphaUpdate; every other value, not just 1, falls through to
        // onAlternateAlphaUpdate.
        switch (mode) {
            case 0:
                OnLivePlayViewAlphaImpl.onAlphaUpdate(target, animation);
                return;
            default:
                OnLivePlayViewAlphaImpl.onAlternateAlphaUpdate(target, animation);
                return;
        }
    }
}
