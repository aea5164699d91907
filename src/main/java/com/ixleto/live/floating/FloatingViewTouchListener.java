/*
 * Moves an overlay window by finger drags, docks it against the left or right screen edge when it
 * is dragged far enough past that edge, and snaps it to the nearer side when it is released
 * undocked. onTouch handles events in order: DOWN stops any running snap animation and records the
 * start point and time, MOVE shifts layoutParams by the pointer delta and clamps y, and UP or
 * CANCEL decides between a tap and the end of a drag. The callbacks report taps, dock state
 * changes (0, 1 or 2) and final x,y positions. updateOrientation recomputes the screen size and
 * repositions the view after a rotation. Every return in onTouch is false, so events are never
 * consumed here.
 */
package com.ixleto.live.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ViewUtils;

public final class FloatingViewTouchListener implements View.OnTouchListener {
    /**
     * The running snap animator, or null. It is kept so that a new touch or cancelAnimator can
     * stop it.
     */
    public ValueAnimator animatorView;
    public final Function0<Unit> singleClickListener;
    public final Function1<? super Integer, Unit> changeTypeListener;
    public final Function2<? super Integer, ? super Integer, Unit> upListener;
    public int screenWidth;
    public int screenHeight;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    /**
     * Pointer position from the previous DOWN or MOVE event. Each MOVE applies only the difference
     * from it, so dragging is relative to where the window already is.
     */
    public int lastRawX;
    public int lastRawY;
    /**
     * downRawX, downRawY and downTime are read only at UP, to tell a tap from a drag.
     */
    public int downRawX;
    public int downRawY;
    public long downTime;
    // 0 = portrait, otherwise landscape
    public int orientation;
    // 0 = free, 1 = docked at the left edge, 2 = docked at the right edge
    public int edgeState = 0;
    /**
     * Set by cancelAnimator and cleared before each new snap. ValueAnimator also calls
     * onAnimationEnd after cancel(), so without this flag a cancelled snap would report a target
     * the view never reached.
     */
    public boolean animationCancelled = false;

    public FloatingViewTouchListener(WindowManager.LayoutParams layoutParams, WindowManager windowManager,
            Function0<Unit> onSingleClickListener,
            Function1<? super Integer, Unit> onChangeTypeListener,
            Function2<? super Integer, ? super Integer, Unit> onUpListener) {
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        singleClickListener = onSingleClickListener;
        changeTypeListener = onChangeTypeListener;
        upListener = onUpListener;
        // The size is measured once here and is replaced only when updateOrientation sees a new
        // orientation.
        screenWidth = ScreenUtils.getAppScreenWidth();
        screenHeight = ScreenUtils.getAppScreenHeight();
    }

    public final void cancelAnimator() {
        // The flag is set before cancel() because cancelling fires onAnimationEnd right away, and
        // that callback checks the flag.
        animationCancelled = true;
        ValueAnimator animator = animatorView;
        if (animator != null) {
            animator.cancel();
        }
        animatorView = null;
    }

    public final void updateOrientation(ConstraintLayout layout, int orientation) {
        // An unchanged orientation returns early, so the view is not moved. Because the field
        // starts at 0, a first call with 0 does nothing.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        int appScreenHeight = ScreenUtils.getAppScreenHeight();
        // Portrait takes the shorter side as the width and landscape the longer, whatever
        // ScreenUtils reports. For example, 1080x2340 gives a width of 1080 in portrait and 2340
        // in landscape.
        screenWidth = orientation == 0 ? Math.min(appScreenWidth, appScreenHeight) : Math.max(appScreenWidth, appScreenHeight);
        screenHeight = orientation == 0 ? Math.max(appScreenWidth, appScreenHeight) : Math.min(appScreenWidth, appScreenHeight);
        // After a rotation the view is always placed at the right side: 22 dp in from the edge
        // when docked, 56 dp when free.
        int x = screenWidth - ViewUtils.dpToPx(edgeState != 0 ? 22 : 56);
        // Keeps 67 dp free at the bottom, and also the status bar height when orientation is
        // exactly 1. This is the same limit that MOVE applies.
        int maxY = screenHeight - ViewUtils.dpToPx(67) - (orientation == 1 ? BarUtils.getStatusBarHeight() : 0);
        int y = Math.min(layoutParams.y, maxY);
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(layout, layoutParams);
        upListener.invoke(layoutParams.x, layoutParams.y);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch stops a snap in mid-flight, leaving layoutParams.x wherever the
            // animation had reached.
            cancelAnimator();
            downRawX = (int) motionEvent.getRawX();
            downRawY = (int) motionEvent.getRawY();
            lastRawX = (int) motionEvent.getRawX();
            lastRawY = (int) motionEvent.getRawY();
            downTime = System.currentTimeMillis();
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            int dx = rawX - lastRawX;
            int dy = rawY - lastRawY;
            lastRawX = rawX;
            lastRawY = rawY;
            int newX = layoutParams.x + dx;
            int newY = layoutParams.y + dy;
            // Docking happens only from the free state, once more than 30% of the view's width
            // would be past an edge. With width 200 and screenWidth 1080, it docks right when newX
            // > 940 and left when newX < -60. MOVE never undocks; only a tap does that.
            if (edgeState == 0) {
                double x = newX;
                if (x > screenWidth - view.getWidth() * 0.7) {
                    edgeState = 2;
                    changeTypeListener.invoke(2);
                } else if (x < -view.getWidth() * 0.3) {
                    edgeState = 1;
                    changeTypeListener.invoke(1);
                }
            }
            int bottom;
            int offset;
            if (orientation == 0) {
                bottom = screenHeight;
                offset = ViewUtils.dpToPx(67);
            } else {
                bottom = screenHeight - ViewUtils.dpToPx(67);
                offset = BarUtils.getStatusBarHeight();
            }
            // Only an upper bound is applied: screenHeight minus 67 dp in portrait, and minus the
            // status bar height as well otherwise.
            int y = Math.min(newY, bottom - offset);
            // While docked, x is pinned to 0 or to screenWidth minus 22 dp, and only y follows the
            // finger.
            if (edgeState == 0) {
                layoutParams.x = newX;
                layoutParams.y = y;
            } else if (edgeState == 1) {
                layoutParams.x = 0;
                layoutParams.y = y;
            } else if (edgeState == 2) {
                layoutParams.x = screenWidth - ViewUtils.dpToPx(22);
                layoutParams.y = y;
            }
            windowManager.updateViewLayout(view, layoutParams);
            return false;
        }
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // A tap means the pointer moved less than 10 px on each axis and under 200 ms passed since
        // DOWN. For example, 6 px in 150 ms is a tap, but 6 px in 250 ms is not. CANCEL goes
        // through the same test.
        boolean isClick = Math.abs(downRawX - rawX) < 10 && Math.abs(downRawY - rawY) < 10
                && System.currentTimeMillis() - downTime < 200L;
        if (isClick) {
            if (edgeState != 0) {
                // a tap on a docked view brings it back out from the edge
                changeTypeListener.invoke(0);
                if (edgeState == 1) {
                    layoutParams.x = 0;
                } else if (edgeState == 2) {
                    // Undocking from the right uses the same 56 dp inset that updateOrientation
                    // uses for a free view.
                    layoutParams.x = screenWidth - ViewUtils.dpToPx(56);
                }
                windowManager.updateViewLayout(view, layoutParams);
                upListener.invoke(layoutParams.x, layoutParams.y);
                edgeState = 0;
            } else {
                singleClickListener.invoke();
            }
        } else if (edgeState == 0) {
            // snap to the nearest horizontal side
            animationCancelled = false;
            int x = layoutParams.x;
            int width = screenWidth;
            int targetX;
            // Compares the view's left x, not its centre, with half the screen width. With
            // screenWidth 1080, x = 600 snaps to 1080 minus the view width, and x = 540 snaps to
            // 0.
            if (x > width / 2) {
                targetX = width - view.getWidth();
            } else {
                targetX = 0;
            }
            ValueAnimator animator = ValueAnimator.ofInt(layoutParams.x, targetX);
            animatorView = animator;
            if (animator != null) {
                animator.setDuration(200L);
            }
            ValueAnimator updateAnimator = animatorView;
            if (updateAnimator != null) {
                // Each frame writes the animated x back and pushes it to the window.
                updateAnimator.addUpdateListener(animation -> {
                    layoutParams.x = (Integer) animation.getAnimatedValue();
                    windowManager.updateViewLayout(view, layoutParams);
                });
            }
            ValueAnimator startAnimator = animatorView;
            if (startAnimator != null) {
                startAnimator.start();
            }
            Animator endAnimator = animatorView;
            if (endAnimator != null) {
                endAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!animationCancelled) {
                            // Reports targetX as captured at release, so the position is exact
                            // even if the last frame was skipped.
                            upListener.invoke(targetX, layoutParams.y);
                        }
                    }
                });
            }
        } else {
            // a drag that ends on a docked view reports the docked position as it is
            upListener.invoke(layoutParams.x, layoutParams.y);
        }
        return false;
    }
}
