/*
 * End-of-animation and deferred actions for a TaskFloatingView, chosen by kind: 0 finishes the
 * message row's flip-out, 1 finishes the progress view's flip-in, and any other value shows the
 * floating view if it is attached and not already on screen.
 */
package com.ixleto.live.widget.call;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TaskFloatingAnimRunnable implements Runnable {

    public TaskFloatingAnimRunnable(TaskFloatingView taskFloatingView, int i) {
        this.kind = i;
        this.view = taskFloatingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        TaskFloatingView taskFloatingView = this.view;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(taskFloatingView, "this$0");
                View messageRow = taskFloatingView.messageRow;
                // Hiding the row and resetting its rotation leaves it upright, ready to be shown
                // again without keeping the 90-degree tilt.
                messageRow.setVisibility(View.GONE);
                messageRow.setRotationX(0.0f);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(taskFloatingView, "this$0");
                taskFloatingView.isFinished = false;
                if (taskFloatingView.isTreasureEnabled && taskFloatingView.isTreasureActive) {
                    taskFloatingView.treasureIcon.setVisibility(View.VISIBLE);
                    taskFloatingView.startShakeAnimation();
                    // Clearing isTreasureActive means the treasure icon reveal and shake happen
                    // once per activation.
                    taskFloatingView.isTreasureActive = false;
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(taskFloatingView, "this$0");
                if (!taskFloatingView.isAttachedToWindow() || taskFloatingView.isShownOnScreen) {
                    return;
                }
                taskFloatingView.showFloatingView();
                return;
        }
    }

    public final int kind;

    public final TaskFloatingView view;
}
