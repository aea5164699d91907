/*
 * Checks the visible window height on each layout pass to detect the soft keyboard opening or
 * closing on the set-password screen. The first pass stores a baseline in the shared IntRef, and
 * later passes compare against it. A change beyond 200px plays a 350 ms decelerating slide of
 * 112dp through PasswordTransitionListener and TitleAnimationListener, then moves the baseline.
 * The up slide needs isVerified false and the down slide needs it true.
 */
package com.ixleto.live.common.util;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.ixleto.live.ui.login.verify.ActivityHolder;
import com.ixleto.live.ui.login.verify.PasswordTransitionListener;
import com.ixleto.live.ui.login.verify.SetPasswordActivity;
import com.ixleto.live.ui.login.verify.TitleAnimationListener;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Ref.IntRef wrapper;
    public final View rootView;
    public final ActivityHolder holder;

    public KeyboardLayoutListener(View view, Ref.IntRef wrapper, ActivityHolder holder) {
        this.rootView = view;
        this.wrapper = wrapper;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        SetPasswordActivity activity;
        View rootView = this.rootView;
        Ref.IntRef wrapper = this.wrapper;
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // getWindowVisibleDisplayFrame leaves out the area the keyboard covers, so this height
        // shrinks while the keyboard is up.
        int height = visibleFrame.height();
        // wrapper.element holds the baseline height. A value of 0 means no baseline yet, so the first
        // layout only records one.
        int heightChange = wrapper.element;
        if (heightChange == 0) {
            wrapper.element = height;
        } else {
            // A positive result means the window shrank. A baseline of 1920 and a height of 1100
            // give 820, which takes the first branch; going from 1100 back to 1920 gives -820,
            // which takes the second.
            heightChange -= height;
            // A shrink of more than 200px means the keyboard opened, a growth means it closed.
            if (heightChange > 200) {
                ActivityHolder shownHolder = this.holder;
                if (shownHolder != null) {
                    activity = shownHolder.activity;
                    if (!activity.isVerified()) {
                        // Animates from 0 to the negative pixel size of 112dp, the reverse of the
                        // closing slide below.
                        ValueAnimator upAnimator = ValueAnimator.ofFloat(0.0F, -((float) SizeUtils.dp2px(112)));
                        upAnimator.setDuration(350L);
                        upAnimator.setInterpolator(new DecelerateInterpolator());
                        upAnimator.addUpdateListener(new PasswordTransitionListener(activity, 1));
                        upAnimator.addListener(new TitleAnimationListener(activity, 1));
                        upAnimator.start();
                    }
                }

                // The baseline moves even when the holder is null or the slide is skipped, so the
                // next comparison is against the keyboard-open height.
                wrapper.element = height;
            } else if (heightChange < -200) {
                ActivityHolder hiddenHolder = this.holder;
                if (hiddenHolder != null) {
                    activity = hiddenHolder.activity;
                    if (activity.isVerified()) {
                        ValueAnimator downAnimator = ValueAnimator.ofFloat(-((float) SizeUtils.dp2px(112)), 0.0F);
                        downAnimator.setDuration(350L);
                        downAnimator.setInterpolator(new DecelerateInterpolator());
                        downAnimator.addUpdateListener(new PasswordTransitionListener(activity, 0));
                        downAnimator.addListener(new TitleAnimationListener(activity, 0));
                        downAnimator.start();
                    }
                }

                // A change of 200px or less either way leaves the baseline untouched. Several
                // small shifts therefore add up against the old baseline until one comparison
                // passes the threshold.
                wrapper.element = height;
            }
        }

    }
}
