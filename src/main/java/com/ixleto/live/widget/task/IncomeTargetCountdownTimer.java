/*
 * Counts down in one-second steps. On each tick it asks the task view to format the remaining
 * milliseconds; at the end it shows zero and hides the countdown.
 */
package com.ixleto.live.widget.task;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public final class IncomeTargetCountdownTimer extends CountDownTimer {
    public final WeakReference viewReference;
    public final IncomeTargetTaskView view;

    public IncomeTargetCountdownTimer(long millisInFuture, WeakReference weakReference, IncomeTargetTaskView incomeTargetTaskView) {
        super(millisInFuture, 1000);
        this.viewReference = weakReference;
        this.view = incomeTargetTaskView;
    }

    @Override
    public final void onFinish() {
        this.view.formatCountdown(0);
        this.view.setCountdownVisibility(false);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Ticks go through the weak reference and are skipped once the view is gone, while
        // onFinish uses the directly held view.
        IncomeTargetTaskView view = (IncomeTargetTaskView) this.viewReference.get();
        if (view != null) {
            view.formatCountdown(millisUntilFinished);
        }
    }
}
