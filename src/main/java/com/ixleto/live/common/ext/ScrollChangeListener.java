/*
 * Adapts View.OnScrollChangeListener to a Kotlin single-argument function that receives only the
 * new vertical scroll offset.
 */
package com.ixleto.live.common.ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final Function1 listener;

    public ScrollChangeListener(Function1 listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Function1 listener = this.listener;
        // Only scrollY is forwarded, boxed as an Integer. The horizontal offset and the previous
        // positions are dropped.
        listener.invoke(Integer.valueOf(scrollY));
    }
}
