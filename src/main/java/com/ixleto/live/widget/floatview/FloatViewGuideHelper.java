/*
 * Shows a one-time gesture guide over the activity's decor view. A boolean stored in MMKV gates
 * the guide. When it shows, the guide layout is inflated, tagged and added full screen, with its
 * image, hand and text hidden. A GuideLayoutListener then starts the slide animation once layout
 * is done, and a GuideActionRunnable posted on the guide view runs the dismiss action 6 s later.
 * The static fields hold the latest dismiss task and the latest animator set, which
 * GuideLayoutListener also writes. FloatViewSwipeListener uses animateFloatView to throw the image
 * off screen.
 */
package com.ixleto.live.widget.floatview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.AnimatorEndListener;
import com.tencent.mmkv.MMKV;

/** 悬浮视图手势引导动画 */
public final class FloatViewGuideHelper {

    /**
     * Each call that shows a guide overwrites this with that guide's dismiss runnable.
     */
    public static GuideActionRunnable guideDismissTask;
    /**
     * Set by animateFloatView and by GuideLayoutListener; setting it does not cancel the previous
     * set.
     */
    public static AnimatorSet guideAnimator;

    public static void showGuideIfNeeded(ComponentActivity activity, kotlin.jvm.functions.Function0 onGuideShown, kotlin.jvm.functions.Function0 onGuideDismissed) {
        MMKV mmkv = MMKV.defaultMMKV();
        boolean isGuideShown = mmkv.decodeBool("isFloatGuideShown", false);
        // Once the flag is set, onGuideDismissed runs at once and onGuideShown never does, so the
        // caller continues as if the guide had closed.
        if (!!isGuideShown) {
            onGuideDismissed.invoke();
            return;
        }
        try {
            Window window = activity.getWindow();
            View view;
            if (window != null) {
                view = window.getDecorView();
            } else {
                view = null;
            }
            final ViewGroup container;
            if (view instanceof ViewGroup) {
                container = (ViewGroup) view;
            } else {
                container = null;
            }

            // Without a decor ViewGroup it returns without calling either callback and without
            // storing the flag, so the next call tries again.
            if (container == null) {
                return;
            }

            final String guideTag = "FloatViewGuideHelperTag";
            View existingView = container.findViewWithTag(guideTag);
            // The tag check keeps a second call from stacking another overlay while one is still
            // attached; this path also calls no callback.
            if (existingView != null) {
                return;
            }

            // Inflating with attachToRoot false lets the view be added below with explicit
            // MATCH_PARENT frame params.
            View guideView = LayoutInflater.from(activity).inflate(R.layout.layout_floatview_guide, container, false);
            guideView.setTag(guideTag);

            ImageView ivFloat = (ImageView) guideView.findViewById(R.id.iv_hand_guide_float);
            View ivGesture = guideView.findViewById(R.id.iv_hand_guide);
            View tvGesture = guideView.findViewById(R.id.tv_hand_guide);

            // These stay invisible until GuideLayoutListener has a measured width to animate from.
            ivFloat.setVisibility(View.INVISIBLE);
            ivGesture.setVisibility(View.INVISIBLE);
            tvGesture.setVisibility(View.INVISIBLE);

            container.addView(guideView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ));

            ViewTreeObserver viewTreeObserver = ivFloat.getViewTreeObserver();
            final ViewTreeObserver observer;
            // With a dead observer no animation starts, but the dismiss below is still scheduled.
            if (!viewTreeObserver.isAlive()) {
                observer = null;
            } else {
                observer = viewTreeObserver;
            }
            if (observer != null) {
                observer.addOnGlobalLayoutListener(new GuideLayoutListener(guideView, ivGesture, tvGesture, container, ivFloat, onGuideDismissed));
            }

            DismissGuideAction dismissGuide = new DismissGuideAction(guideView, container, onGuideDismissed);
            guideDismissTask = new GuideActionRunnable(0, dismissGuide);

            // 6000 ms is the 500 ms slide-in, the 5000 ms hold and the 500 ms slide-out run by
            // GuideLayoutListener.
            guideView.postDelayed(guideDismissTask, 6000L);

            // The flag is stored only after the overlay is attached and its dismissal scheduled,
            // so an earlier exception leaves the guide eligible again.
            MMKV.defaultMMKV().encode("isFloatGuideShown", true);

            // onGuideShown may be null, while onGuideDismissed is invoked without a check.
            if (onGuideShown != null) {
                onGuideShown.invoke();
            }
        } catch (Exception e) {
            // Any exception ends in onGuideDismissed, so the caller is not left waiting for a
            // guide that never appears.
            onGuideDismissed.invoke();
        }
    }

    /**
     * Animates the named float property from its current value to value over 500 ms with
     * acceleration, then publishes the set as guideAnimator. The listener is added right after
     * start on the same thread, so it still receives the end of the animation.
     */
    public static final void animateFloatView(ImageView imageView, String str, float value, kotlin.jvm.functions.Function0 function0) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, str, new float[]{value});
        animator.setDuration(500L);
        animator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorEndListener(imageView, function0, 2));
        FloatViewGuideHelper.guideAnimator = animatorSet;
    }
}
