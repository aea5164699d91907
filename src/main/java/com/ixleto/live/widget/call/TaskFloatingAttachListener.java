/*
 * One-shot attach-state listener on the task view's marquee text. On attach it unregisters itself
 * and installs a global layout listener carrying round, so scheduleRound(round) runs only after
 * the text has been laid out; on detach it just unregisters.
 */
package com.ixleto.live.widget.call;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TaskFloatingAttachListener implements View.OnAttachStateChangeListener {
    public final TaskFloatingView taskView;
    public final int round;

    public TaskFloatingAttachListener(TaskFloatingView taskFloatingView, int i) {
        this.taskView = taskFloatingView;
        this.round = i;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        TaskFloatingView taskFloatingView = this.taskView;
        taskFloatingView.marqueeText.removeOnAttachStateChangeListener(this);
        // attachListener is cleared before layoutListener is stored, so at this point the view
        // holds only the layout listener, not both.
        taskFloatingView.attachListener = null;
        taskFloatingView.layoutListener = new TaskFloatingLayoutListener(taskFloatingView, this.round, 0);
        taskFloatingView.marqueeText.getViewTreeObserver().addOnGlobalLayoutListener(taskFloatingView.layoutListener);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        TaskFloatingView taskFloatingView = this.taskView;
        taskFloatingView.marqueeText.removeOnAttachStateChangeListener(this);
        taskFloatingView.attachListener = null;
    }
}
