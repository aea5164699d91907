/*
 * LiveData observer for anchor task progress. While the manager's lifecycle is not started it
 * hides the task; a non-null bean refreshes the manager's anchorFloatingView, turns off anchor
 * positioning for it and shows it, and a null bean hides the view captured at construction.
 */
package com.ixleto.live.widget.call;

import android.view.View;
import androidx.lifecycle.Observer;

import com.ixleto.live.resp.bean.AnchorTaskProgressBean;

import kotlin.jvm.internal.Intrinsics;

public final class TaskProgressObserver implements Observer {
    public final boolean flag;
    public final boolean hideWhenEmpty;
    public final TaskFloatingViewManager owner;
    public final TaskFloatingView taskView;

    public TaskProgressObserver(TaskFloatingViewManager taskFloatingViewManager, boolean z, TaskFloatingView $tv) {
        this.owner = taskFloatingViewManager;
        this.flag = z;
        // hideWhenEmpty is always true, so a null bean always hides the captured view.
        this.hideWhenEmpty = true;
        this.taskView = $tv;
    }

    @Override
    public final void onChanged(Object obj) {
        AnchorTaskProgressBean it = (AnchorTaskProgressBean) obj;
        TaskFloatingViewManager this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TaskFloatingView $tv = this.taskView;
        Intrinsics.checkNotNullParameter($tv, "$tv");
        if (!this$0.isLifecycleStarted()) {
            this$0.hideTask(true);
            return;
        }
        if (it != null) {
            TaskFloatingView taskFloatingView = this$0.anchorFloatingView;
            // With no anchorFloatingView set, the bean is dropped.
            if (taskFloatingView != null) {
                this$0.updateFloatingView(taskFloatingView, this.flag, it);
                taskFloatingView.setUseAnchorPosition(false);
                taskFloatingView.showFloatingView();
                return;
            }
            return;
        }
        if (this.hideWhenEmpty) {
            $tv.setVisibility(View.GONE);
            // Clearing isShownOnScreen lets the show paths that check it run again later.
            $tv.isShownOnScreen = false;
        }
    }
}
