/*
 * Wraps a click action so that clicks closer together than a set interval are dropped. Each click,
 * including a dropped one, restarts the interval.
 */
package com.ixleto.live.common.ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ThrottleClickListener implements View.OnClickListener {
    public final Function1 action;
    public final int debounceMillis;
    public long lastClickTime;

    public ThrottleClickListener(int debounceMillis, Function1 action) {
        this.action = action;
        this.debounceMillis = debounceMillis;
        // -1 marks that no click has happened yet, so the first click always runs.
        this.lastClickTime = -1L;
    }

    public final void handleClick(View view) {
        long last = this.lastClickTime;
        if (last >= 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // The comparison is strict, so a click exactly debounceMillis after the last one is
            // dropped.
            if (currentTimeMillis - this.lastClickTime > this.debounceMillis) {
                this.action.invoke(view);
            }
            // Updated even for dropped clicks. With a debounce of 500, clicks at 1000, 1300 and
            // 1700 run only the first one, because 1700 is measured from 1300.
            this.lastClickTime = currentTimeMillis;
            return;
        }
        this.action.invoke(view);
        this.lastClickTime = System.currentTimeMillis();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(view);
    }
}
