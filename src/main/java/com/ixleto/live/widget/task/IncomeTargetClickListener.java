/*
 * Routes taps on the income target task view to the callback that matches the type given at
 * construction. Callbacks are read from the view on every click, so a callback set after this
 * listener was attached still fires.
 */
package com.ixleto.live.widget.task;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/** Dispatches a click to one of the view's listeners, chosen by type. */
public final class IncomeTargetClickListener implements View.OnClickListener {
    /**
     * 0 calls the claim callback, 1 the receive callback, and any other value the explain
     * callback.
     */
    public final int type;
    public final IncomeTargetTaskView incomeTargetTaskView;

    public IncomeTargetClickListener(IncomeTargetTaskView incomeTargetTaskView, int type) {
        this.type = type;
        this.incomeTargetTaskView = incomeTargetTaskView;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        IncomeTargetTaskView incomeTargetTaskView = this.incomeTargetTaskView;
        // Each case fetches its own callback and returns; none falls through to the next.
        switch (i) {
            case 0:
                i = IncomeTargetTaskView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(incomeTargetTaskView, "this$0");
                Function0<Unit> callback = incomeTargetTaskView.getOnClaimListener();
                // If the callback was never set, the click does nothing instead of throwing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                i = IncomeTargetTaskView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(incomeTargetTaskView, "this$0");
                callback = incomeTargetTaskView.getOnReceiveListener();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                i = IncomeTargetTaskView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(incomeTargetTaskView, "this$0");
                callback = incomeTargetTaskView.getOnExplainListener();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
