/*
 * Waits for the first layout of the watched view, then detaches itself and copies a reward's total
 * and current value into the bar as its max and progress.
 */
package com.ixleto.live.widget.task;

import android.view.View;
import android.widget.ProgressBar;

import com.ixleto.live.resp.back_resp.UserProgressReward;

import kotlin.jvm.internal.Intrinsics;

/** Applies the reward's total and value to the bar once it has been laid out. */
public final class ProgressRewardLayoutListener implements View.OnLayoutChangeListener {
    public final ProgressBar progressBar;
    public final UserProgressReward reward;

    public ProgressRewardLayoutListener(ProgressBar progressBar, UserProgressReward userProgressReward) {
        this.progressBar = progressBar;
        reward = userProgressReward;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removal comes before the updates, so later layouts never reapply these values.
        view.removeOnLayoutChangeListener(this);
        UserProgressReward userProgressReward = this.reward;
        // Total and value are cast to int, so amounts outside the int range wrap.
        this.progressBar.setMax((int) userProgressReward.getTotal());
        this.progressBar.setProgress((int) userProgressReward.getValue());
    }
}
