/*
 * Delays setting a bar's max and progress until a layout pass reports in. It removes itself first,
 * so the values are applied once and later layouts leave the bar alone.
 */
package com.ixleto.live.widget.task;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

/** Applies max and progress to the bar once it has been laid out. */
public final class ProgressLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final ProgressBar progressBar;
    public final long max;
    public final long progress;

    public ProgressLayoutListener(ProgressBar progressBar, long max, long progress, int type) {
        this.type = type;
        this.progressBar = progressBar;
        this.max = max;
        this.progress = progress;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both type values take identical steps.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                // The long values are narrowed to int, so out-of-range values wrap: a max of
                // 4,294,967,306 (2^32 + 10) becomes 10.
                progressBar.setMax((int) max);
                progressBar.setProgress((int) progress);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                progressBar.setMax((int) max);
                progressBar.setProgress((int) progress);
                return;
        }
    }
}
