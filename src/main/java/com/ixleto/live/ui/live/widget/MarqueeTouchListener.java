package com.ixleto.live.ui.live.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.ixleto.live.widget.tv.MarqueeLabelView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Routes touches on the label through a GestureDetector, so tap and swipe handling come from
 * MarqueeGestureListener, not from this class; longPressCallback gets the swipe direction.
 */
public final class MarqueeTouchListener implements View.OnTouchListener {

    public final View labelView;

    public final Function0 tapCallback;

    public final Function1 longPressCallback;

    public final int touchSlop;

    public final long longPressDelay;

    public long lastTouchTime;

    public final GestureDetector gestureDetector;

    public MarqueeTouchListener(Context context, MarqueeLabelView labelView, Function0 tapCallback, Function1 longPressCallback) {
        this.labelView = labelView;
        this.tapCallback = tapCallback;
        this.longPressCallback = longPressCallback;
        // Only the application context is kept, so the detector never holds the hosting activity.
        Reference reference = new WeakReference<>(context.getApplicationContext());
        this.longPressDelay = 500L;
        this.touchSlop = 20;
        // The detector is built once; its listener reads this instance's callbacks and limits.
        this.gestureDetector = new GestureDetector((Context) reference.get(), new MarqueeGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Keep parent views from intercepting the gesture.
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent != null) {
                // Without this, a scrolling parent could take over the event stream partway
                // through a tap or long press.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returns what the detector reports, so an unconsumed DOWN ends delivery of the rest of
        // the gesture.
        return gestureDetector.onTouchEvent(event);
    }
}
