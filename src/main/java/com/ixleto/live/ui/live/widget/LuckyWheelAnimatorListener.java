/*
 * Animator listener that keeps the disk layout's isRotating flag and pendingTask in step with the
 * spin animation. Start sets the flag. End stores a result task in pendingTask and posts it to run
 * one second later. Cancel clears the flag and removes whatever task is stored at that moment.
 */
package com.ixleto.live.ui.live.widget;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.ui.live.proxy.LuckyWheelState;

public final class LuckyWheelAnimatorListener implements Animator.AnimatorListener {

    /**
     * This is the position in the layout's data list that the spin lands on. With 5 entries, -1 or
     * 5 makes the result step report nothing.
     */
    public final int index;

    public final LuckyWheelDiskLayout layout;

    public LuckyWheelAnimatorListener(LuckyWheelDiskLayout luckyWheelDiskLayout, int index) {
        this.layout = luckyWheelDiskLayout;
        this.index = index;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LuckyWheelDiskLayout luckyWheelDiskLayout = layout;
        // The flag is cleared here because the posted result task, which would otherwise clear it,
        // is removed just below.
        luckyWheelDiskLayout.isRotating = false;
        Runnable pendingTask = luckyWheelDiskLayout.pendingTask;
        if (pendingTask != null) {
            luckyWheelDiskLayout.removeCallbacks(pendingTask);
            luckyWheelDiskLayout.pendingTask = null;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LuckyWheelDiskLayout luckyWheelDiskLayout = layout;
        // Result step for this index, run 1 s after the spin ends; stored so cancel can remove it.
        // The step ends the spin and tells the listener which participant the wheel stopped on
        // and how many are still on it.
        Runnable runnable = () -> {
            luckyWheelDiskLayout.pendingTask = null;
            luckyWheelDiskLayout.isRotating = false;
            LuckyWheelListener listener = luckyWheelDiskLayout.listener;
            // The index is checked against the current list size when the task runs, not when it
            // was posted, so a shrunken list suppresses the callback.
            if (listener != null && index >= 0 && index < luckyWheelDiskLayout.getDataList().size()) {
                listener.onWheelResult(luckyWheelDiskLayout.getDataList().get(index), luckyWheelDiskLayout.getDataSize());
            }
        };
        // The task is stored before it is posted so that a cancel during the 1 s delay can find it
        // and remove it.
        luckyWheelDiskLayout.pendingTask = runnable;
        int maxParticipant = LuckyWheelState.maxParticipant;
        luckyWheelDiskLayout.postDelayed(runnable, 1000L);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LuckyWheelDiskLayout luckyWheelDiskLayout = layout;
        luckyWheelDiskLayout.isRotating = true;
    }
}
