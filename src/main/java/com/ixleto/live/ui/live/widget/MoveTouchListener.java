/*
 * Touch listener that returns true only for ACTION_MOVE, so every other action passes on to the
 * view's normal handling; both variants behave the same.
 */
package com.ixleto.live.ui.live.widget;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    public final int variant;

    public MoveTouchListener(int i) {
        this.variant = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes move events.
        switch (this.variant) {
            case 0:
                return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
            default:
                return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
        }
    }
}
