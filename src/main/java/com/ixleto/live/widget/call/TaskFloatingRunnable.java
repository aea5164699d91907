/*
 * Three-step sequence that places a TaskFloatingView just below an anchor view inside a parent.
 * Kind 2 checks that the anchor is attached and the view not yet shown, then hands off to
 * postIfActivityAlive; kind 0 adds the view to the parent when absent and posts kind 1 on the
 * view; kind 1 measures window positions and sets layout params with margins. The constructor used
 * fixes the kind through the order of its view arguments.
 */
package com.ixleto.live.widget.call;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewUtils;

public final class TaskFloatingRunnable implements Runnable {
    /**
     * Fixed by the constructor: 2 for (View, TaskFloatingView, ViewGroup, int), 0 for (ViewGroup,
     * TaskFloatingView, View, int) and 1 for (TaskFloatingView, View, ViewGroup, int).
     */
    public final int kind;
    public final View anchorView;
    public final TaskFloatingView taskView;
    public final ViewGroup parentView;
    /**
     * Kind 1 converts this with ViewUtils.dpToPx before adding it below the anchor.
     */
    public final int offset;

    public TaskFloatingRunnable(View anchorView, TaskFloatingView taskFloatingView, ViewGroup parentView, int i) {
        this.kind = 2;
        this.anchorView = anchorView;
        this.taskView = taskFloatingView;
        this.parentView = parentView;
        this.offset = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        View view = this.anchorView;
        TaskFloatingView taskFloatingView = this.taskView;
        ViewGroup parentView = this.parentView;
        int i2 = this.offset;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(parentView, "$parentView");
                Intrinsics.checkNotNullParameter(taskFloatingView, "this$0");
                Intrinsics.checkNotNullParameter(view, "$anchorView");
                try {
                    // indexOfChild returns -1 only when the view is not a child of parentView, so
                    // running this step twice does not add the view twice.
                    if (parentView.indexOfChild(taskFloatingView) == -1) {
                        parentView.addView(taskFloatingView, new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Posting kind 1 on the task view lets it be attached and laid out before
                    // positions are read; any exception from adding is printed and this step ends
                    // without placing the view.
                    taskFloatingView.post(new TaskFloatingRunnable(taskFloatingView, view, parentView, i2));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(taskFloatingView, "this$0");
                Intrinsics.checkNotNullParameter(view, "$anchorView");
                Intrinsics.checkNotNullParameter(parentView, "$parentView");
                if (!taskFloatingView.isAttachedToWindow()) {
                    return;
                }
                if (taskFloatingView.treasureIcon.getVisibility() == View.VISIBLE && taskFloatingView.isTreasureEnabled) {
                    taskFloatingView.startShakeAnimation();
                }
                int[] anchorLocation = new int[2];
                int[] parentLocation = new int[2];
                view.getLocationInWindow(anchorLocation);
                parentView.getLocationInWindow(parentLocation);
                // Both locations are window coordinates, so subtracting the parent's gives the
                // anchor's offset inside the parent. Example: anchor at (40, 300), parent at (0,
                // 100), anchor height 60 and dpToPx(8) returning 16 give left 40, anchorTop 200
                // and top 16 + 60 + 200 = 276.
                int left = anchorLocation[0] - parentLocation[0];
                int anchorTop = anchorLocation[1] - parentLocation[1];
                // Place the view below the anchor, shifted down by the offset in dp
                int top = ViewUtils.dpToPx(i2) + (view.getHeight() + anchorTop);
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                // Each known parent type gets its own LayoutParams subclass so the margins are
                // honoured; these replace the LinearLayout params given when the view was added.
                if (parentView instanceof FrameLayout) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = left;
                    layoutParams.topMargin = top;
                    marginLayoutParams = layoutParams;
                } else if (parentView instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.leftMargin = left;
                    layoutParams2.topMargin = top;
                    marginLayoutParams = layoutParams2;
                } else if (parentView instanceof ConstraintLayout) {
                    ConstraintLayout.LayoutParams layoutParams3 = new ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams3.leftMargin = left;
                    layoutParams3.topMargin = top;
                    // Constraining start and top to the parent gives ConstraintLayout a reference
                    // for the margins, which only apply on constrained sides.
                    layoutParams3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    marginLayoutParams = layoutParams3;
                }
                if (marginLayoutParams == null) {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.topMargin = top;
                }
                taskFloatingView.setLayoutParams(marginLayoutParams);
                // 0 is VISIBLE and 8 GONE; isShownOnScreen is set either way, so the checks in
                // kind 2 and in the animation runnable will not schedule another show.
                taskFloatingView.setVisibility(taskFloatingView.isShowEnabled ? 0 : 8);
                taskFloatingView.isShownOnScreen = true;
                if (taskFloatingView.isAnchor) {
                    taskFloatingView.showProgressView();
                    return;
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "$anchorView");
                Intrinsics.checkNotNullParameter(taskFloatingView, "this$0");
                Intrinsics.checkNotNullParameter(parentView, "$parentView");
                // Checking isShownOnScreen keeps a late layout callback from placing the view a
                // second time.
                if (view.isAttachedToWindow() && !taskFloatingView.isShownOnScreen) {
                    taskFloatingView.postIfActivityAlive(i2, view, parentView);
                    return;
                }
                return;
        }
    }

    public TaskFloatingRunnable(ViewGroup parentView, TaskFloatingView taskFloatingView, View anchorView, int i) {
        this.kind = 0;
        this.parentView = parentView;
        this.taskView = taskFloatingView;
        this.anchorView = anchorView;
        this.offset = i;
    }

    public TaskFloatingRunnable(TaskFloatingView taskFloatingView, View anchorView, ViewGroup parentView, int i) {
        this.kind = 1;
        this.taskView = taskFloatingView;
        this.anchorView = anchorView;
        this.parentView = parentView;
        this.offset = i;
    }
}
