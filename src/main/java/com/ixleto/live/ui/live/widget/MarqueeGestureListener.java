package com.ixleto.live.ui.live.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures of a MarqueeTouchListener's label: a tap runs tapCallback (taps closer together than
 * longPressDelay count once); a drag longer than touchSlop hands longPressCallback its direction
 * once per gesture: "left" or "right" when mostly horizontal, "up" when mostly upward (a downward
 * drag is ignored).
 */
public final class MarqueeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MarqueeTouchListener owner;

    // set once a drag has been reported, until the next finger down
    public boolean swiped;

    public MarqueeGestureListener(MarqueeTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        swiped = false;
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        long now = System.currentTimeMillis();
        if (now - owner.lastTouchTime >= owner.longPressDelay) {
            owner.lastTouchTime = now;
            owner.tapCallback.invoke();
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (swiped) {
            return true;
        }
        if (e1 != null) {
            distanceX = e1.getX() - e2.getX();
            distanceY = e1.getY() - e2.getY();
        }
        float absX = Math.abs(distanceX);
        float absY = Math.abs(distanceY);
        String direction = null;
        // The distance is the start position minus the current one, so a positive
        // distance is a move to the left or upward.
        if (absX > absY && absX > owner.touchSlop) {
            direction = distanceX > 0 ? "left" : "right";
        } else if (absY > absX && distanceY > owner.touchSlop) {
            direction = "up";
        }
        if (direction == null) {
            return false;
        }
        swiped = true;
        owner.longPressCallback.invoke(direction);
        return true;
    }
}
