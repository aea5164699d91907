/*
 * Runnable that invokes a stored Function0, with the type picking how it is reached. Types 0, 1
 * and 2 each check that the function is non-null and then invoke it. Any other type hands the
 * function to RankMarqueeView.onScrollFinishedCallback instead. FloatViewGuideHelper posts type 0
 * to dismiss the guide after its delay.
 */
package com.ixleto.live.widget.floatview;

import com.ixleto.live.ui.live.widget.AnimatorEndListener;
import com.ixleto.live.widget.marqueen.RankMarqueeView;
import kotlin.jvm.internal.Intrinsics;


public final class GuideActionRunnable implements Runnable {
    public final int actionType;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The callback is not checked here; a null one fails only when run executes.
     */
    public GuideActionRunnable(int i, kotlin.jvm.functions.Function0 function0) {
        this.actionType = i;
        this.callback = function0;
    }

    @Override
    public final void run() {
        int type = this.actionType;
        kotlin.jvm.functions.Function0 function0 = this.callback;
        switch (type) {
            // This is the delayed dismissal posted by FloatViewGuideHelper.
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$dismissGuide");
                function0.invoke();
                return;
            case 1: {
                int defaultType = AnimatorEndListener.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function0, "$onEnd");
                function0.invoke();
                return;
            }
            case 2: {
                int defaultMode = RankMarqueeView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            // For other types the function is not invoked here but handed on.
            default:
                RankMarqueeView.onScrollFinishedCallback(function0);
                return;
        }
    }
}
