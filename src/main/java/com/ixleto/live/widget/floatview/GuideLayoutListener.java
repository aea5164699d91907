/*
 * Runs the guide's float-image animation once the overlay has been laid out. The listener removes
 * itself on its first call. If the image has no width yet, it posts a MultiActionRunnable that
 * registers a fresh listener. Otherwise it slides the image in from the right edge to the centre,
 * holds it there, and slides it out past the left edge. It also posts an ActionRunnable with the
 * hand and text views after 500 ms, and hands the guide view's touches to a PanelTouchListener.
 */
package com.ixleto.live.widget.floatview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.ixleto.live.R;

import app.util2.PanelTouchListener;

public final class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageView floatImage;
    public final ViewGroup container;
    public final View gestureView;
    public final View handView;
    public final View textView;
    public final kotlin.jvm.functions.Function0 onEnd;

    /**
     * The guide view comes first, then the hand and text views, the container, the image and the
     * end callback; FloatViewGuideHelper passes them in this order.
     */
    public GuideLayoutListener(View view, View view2, View view3, ViewGroup viewGroup, ImageView imageView, kotlin.jvm.functions.Function0 function0) {
        this.floatImage = imageView;
        this.container = viewGroup;
        this.gestureView = view;
        this.handView = view2;
        this.textView = view3;
        this.onEnd = function0;
    }

    @Override
    public final void onGlobalLayout() {
        ImageView imageView = this.floatImage;
        // Global layout fires again on later passes, so removing the listener first makes each
        // registration animate at most once.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup viewGroup = this.container;
        int width = viewGroup.getWidth();
        int width_second = imageView.getWidth();
        // A width of 0 means the image has not been measured. The retry registers a new listener,
        // and this repeats until the width is positive.
        if (width_second <= 0) {
            // 尚未测量出宽度，稍后重试
            View view = this.floatImage;
            ViewGroup viewGroup_second = this.container;
            View view_second = this.handView;
            View view_third = this.textView;
            View view_fourth = this.gestureView;
            kotlin.jvm.functions.Function0 function0 = this.onEnd;
            // The arguments follow the order that MultiActionRunnable's type 0 reads: container,
            // image, hand, text, guide view, callback.
            view.post(new MultiActionRunnable(viewGroup_second, view, view_second, view_third, view_fourth, function0, 0));
            return;
        }
        imageView.setImageResource(R.drawable.ic_hand_guide_float);
        imageView.setVisibility(View.VISIBLE);
        float f3 = (float) width;
        // The image starts at the container's width, fully off screen on the right, before it is
        // shown.
        imageView.setTranslationX(f3);
        // Example: with a container 1080 wide and an image 200 wide, f = 440, which centres the
        // image.
        float f = ((float) (width - width_second)) / 2.0f;
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{f3, f});
        objectAnimatorOfFloat.setDuration(500L);
        objectAnimatorOfFloat.setInterpolator(new AccelerateInterpolator());
        // This slide ends at -200 in the example, just past the left edge. Because the two run
        // sequentially, the 5000 ms delay counts from the end of the slide-in, so the image leaves
        // at 5.5 s and is gone at 6 s.
        ObjectAnimator objectAnimatorOfFloat_second = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{f, -(float) width_second});
        objectAnimatorOfFloat_second.setDuration(500L);
        objectAnimatorOfFloat_second.setStartDelay(5000L);
        objectAnimatorOfFloat_second.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(objectAnimatorOfFloat, objectAnimatorOfFloat_second);
        animatorSet.start();
        FloatViewGuideHelper.guideAnimator = animatorSet;
        androidx.constraintlayout.motion.widget.ActionRunnable actionRunnable = new androidx.constraintlayout.motion.widget.ActionRunnable(22, this.handView, this.textView);
        View view_second = this.gestureView;
        // This 500 ms matches the slide-in duration, so the hand and text step runs once the image
        // has arrived.
        view_second.postDelayed(actionRunnable, 500L);
        view_second.setClickable(true);
        view_second.setFocusable(true);
        // The guide view becomes clickable and focusable so it receives touches, which go to the
        // PanelTouchListener together with the container, the image and onEnd.
        view_second.setOnTouchListener(new PanelTouchListener(view_second, viewGroup, imageView, this.onEnd));
    }
}
