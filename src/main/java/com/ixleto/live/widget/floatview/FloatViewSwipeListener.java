/*
 * Turns a scroll on the guide into a throw of the float image off screen. A mainly horizontal move
 * of more than 20 px slides it out on the side the finger moved toward, and an upward move of more
 * than 20 px slides it out over the top. Both cases go through
 * FloatViewGuideHelper.animateFloatView, which is handed the gesture view, the container and the
 * dismiss callback for its end action.
 */
package com.ixleto.live.widget.floatview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;


public final class FloatViewSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageView floatImage;
    public final ViewGroup container;
    public final View gestureTarget;
    public final kotlin.jvm.functions.Function0 dismissCallback;

    /**
     * The argument order differs from the field order: the view, then the container, the image and
     * the callback.
     */
    public FloatViewSwipeListener(View view, ViewGroup viewGroup, ImageView imageView, kotlin.jvm.functions.Function0 function0) {
        this.floatImage = imageView;
        this.container = viewGroup;
        this.gestureTarget = view;
        this.dismissCallback = function0;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        // GestureDetector gives the distances as the previous position minus the current one, so
        // positive f means the finger moved left and positive f2 means it moved up.
        float absX = Math.abs(f);
        float absY = Math.abs(f2);
        kotlin.jvm.functions.Function0 function0 = this.dismissCallback;
        View view = this.gestureTarget;
        ViewGroup viewGroup = this.container;
        ImageView imageView = this.floatImage;
        // Example: with f = 30 and f2 = 10 the move is horizontal and leftward, so the image goes
        // to translationX = -width. With f = 15 and f2 = 5 neither branch applies.
        if (absX > absY && absX > 20.0f) {
            float width;
            if (f > 0.0f) {
                // A leftward move throws the image past the left edge by its own width; a
                // rightward move sends it to the container's width.
                width = -(float) imageView.getWidth();
            } else {
                width = viewGroup.getWidth();
            }
            FloatViewGuideHelper.animateFloatView(imageView, "translationX", width, new FloatViewGuideHelper$startFloatAnimation$2$onGlobalLayout$4$mGestureDetector$1$onScroll$1(view, viewGroup, function0));
            return true;
        }
        // Only upward moves count here; a downward drag has negative f2 and returns false.
        if (f2 > 20.0f && absY > absX) {
            FloatViewGuideHelper.animateFloatView(imageView, "translationY", -(float) imageView.getHeight(), new FloatViewGuideHelper$startFloatAnimation$2$onGlobalLayout$4$mGestureDetector$1$onScroll$2(view, viewGroup, function0));
            return true;
        }
        return false;
    }
}
