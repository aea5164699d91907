/*
 * One-shot global layout listener on the task view's marquee text that, after the next layout
 * pass, unregisters itself, clears the view's layoutListener and calls scheduleRound with the
 * stored round. Both kind branches do the same work.
 */
package com.ixleto.live.widget.call;

import android.view.ViewTreeObserver;

public final class TaskFloatingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final TaskFloatingView taskView;
    public final int round;

    /**
     * Arguments arrive as view, round, kind; the attach listener passes kind 0.
     */
    public TaskFloatingLayoutListener(TaskFloatingView taskFloatingView, int i, int i2) {
        this.kind = i2;
        this.taskView = taskFloatingView;
        this.round = i;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                int i = this.round;
                TaskFloatingView this$0 = this.taskView;
                ViewTreeObserver observer = this$0.marqueeText.getViewTreeObserver();
                // Removing from an observer that is no longer alive would throw
                // IllegalStateException, so the removal is skipped in that case.
                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                }
                this$0.layoutListener = null;
                this$0.scheduleRound(i);
                return;
            default:
                int i2 = this.round;
                TaskFloatingView this$02 = this.taskView;
                ViewTreeObserver observer2 = this$02.marqueeText.getViewTreeObserver();
                if (observer2.isAlive()) {
                    observer2.removeOnGlobalLayoutListener(this);
                }
                this$02.layoutListener = null;
                this$02.scheduleRound(i2);
                return;
        }
    }
}
