/*
 * Marquee controller for one round of the task view's message; when the marquee reports back it
 * clears the border and scroll listener, then shows the progress view, either directly for an
 * anchor or by flipping the message row out and the progress view in.
 */
package com.ixleto.live.widget.call;

import android.view.View;

import marquee.MarqueeController;

public final class TaskFloatingDismissListener implements MarqueeController {
    public final TaskFloatingView taskView;
    public final int token;

    public TaskFloatingDismissListener(TaskFloatingView taskFloatingView, int token) {
        this.taskView = taskFloatingView;
        this.token = token;
    }

    @Override
    public final void restartMarquee() {
        TaskFloatingView taskView = this.taskView;
        int token = this.token;
        // The token is the round this listener was made for; once roundCounter has moved on, a
        // stale listener does nothing.
        if (token == taskView.roundCounter) {
            taskView.getShapeDrawableBuilder().setStrokeSize(0).intoBackground();
            taskView.marqueeText.setOnMarqueeScrollListener(null);
            taskView.scrollListener = null;

            if (taskView.isFinished) {
                return;
            }

            if (!taskView.isAttachedToWindow()) {
                return;
            }
            if (taskView.isAnchor) {
                taskView.showProgressView();
                return;
            }
            // isFinished is set before the flip starts so repeated calls return early; the kind-1
            // end action clears it.
            taskView.isFinished = true;
            taskView.messageRow.animate().rotationX(90.0f).alpha(0.0f).setDuration(300L).withEndAction(new TaskFloatingAnimRunnable(taskView, 0)).start();
            // The progress view starts at -90 degrees and transparent so it turns in over the same
            // 300 ms as the row turns out.
            taskView.progressView.setRotationX(-90.0f);
            taskView.progressView.setAlpha(0.0f);
            taskView.progressView.setVisibility(View.VISIBLE);
            taskView.progressView.animate().rotationX(0.0f).alpha(1.0f).setDuration(300L).withEndAction(new TaskFloatingAnimRunnable(taskView, 1)).start();
        }
    }
}
