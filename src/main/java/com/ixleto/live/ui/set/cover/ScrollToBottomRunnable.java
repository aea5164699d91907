/*
 * Scrolls the party cover screen's scroll view to its bottom when run. It reads the binding and
 * the content height at run time, not when the runnable is created.
 */
package com.ixleto.live.ui.set.cover;

import com.ixleto.live.common.mvvm.activity.BaseVmVbActivity;
import com.ixleto.live.databinding.ActivitySetPartyCoverBinding;

public final class ScrollToBottomRunnable implements Runnable {
    public final SetPartyCoverActivity activity;

    public ScrollToBottomRunnable(SetPartyCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Needs the scroll view to have a first child, or getChildAt(0) returns null and this
        // throws.
        BaseVmVbActivity partyCoverActivity = this.activity;
        // scrolls down by the height of the scroll view's content
        ((ActivitySetPartyCoverBinding) partyCoverActivity.getBinding()).scrollView
                .scrollTo(0, ((ActivitySetPartyCoverBinding) partyCoverActivity.getBinding()).scrollView.getChildAt(0).getHeight());
    }
}
