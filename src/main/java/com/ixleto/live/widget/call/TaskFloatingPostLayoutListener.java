/*
 * One-shot global layout listener on the anchor view: after the anchor's layout pass it
 * unregisters itself, clears the task view's listenerPending flag and posts a kind-2
 * TaskFloatingRunnable that starts placing the task view below the anchor.
 */
package com.ixleto.live.widget.call;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ixleto.live.widget.tv.StandardMarqueeTextView;

public final class TaskFloatingPostLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int offset;
    public final ViewGroup parentView;
    public final View anchorView;
    public final TaskFloatingView taskView;

    public TaskFloatingPostLayoutListener(StandardMarqueeTextView anchorView, TaskFloatingView taskView, RelativeLayout parentView, int offset) {
        this.anchorView = anchorView;
        this.taskView = taskView;
        this.parentView = parentView;
        this.offset = offset;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View anchorView = this.anchorView;
        ViewTreeObserver observer = anchorView.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
        TaskFloatingView taskFloatingView = this.taskView;
        taskFloatingView.listenerPending = false;
        // Posting moves the placement work out of the layout callback, so it runs after the
        // current layout pass has finished.
        anchorView.post(new TaskFloatingRunnable(anchorView, taskFloatingView, parentView, offset));
    }
}
