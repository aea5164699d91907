/*
 * Posted task that asks the float view to dismiss itself when idle. Both mode values run the same
 * steps.
 */
package com.ixleto.live.ui.live.widget;

import kotlin.jvm.internal.Intrinsics;

public final class FloatViewRunnable implements Runnable {

    public final LiveFloatView floatView;

    public final int mode;

    public FloatViewRunnable(LiveFloatView liveFloatView, int mode) {
        this.mode = mode;
        this.floatView = liveFloatView;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LiveFloatView liveFloatView = floatView;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(liveFloatView, "this$0");
                // The check keeps a post that runs after the view has left its window from calling
                // into a detached view.
                if (liveFloatView.isAttachedToWindow()) {
                    liveFloatView.notifyDismissIfIdle();
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(liveFloatView, "this$0");
                if (liveFloatView.isAttachedToWindow()) {
                    liveFloatView.notifyDismissIfIdle();
                }
                break;
        }
    }
}
