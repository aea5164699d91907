/*
 * Adapts an OnClickListener into a touch listener so the view reacts as soon as a finger goes down
 * rather than after release. consumeEvent decides whether the view's normal touch handling also
 * runs.
 */
package com.ixleto.live.common.util;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickOnTouchListener implements View.OnTouchListener {
    public final View.OnClickListener clickListener;
    public final boolean consumeEvent;

    public ClickOnTouchListener(View.OnClickListener onClickListener, boolean consumeEvent) {
        this.clickListener = onClickListener;
        this.consumeEvent = consumeEvent;
    }

    // Calls the listener on press and performs a regular click on release.
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        View.OnClickListener listener = this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "$l");
        // Move, cancel and all other actions are ignored.
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onClick(v);
                break;
            case MotionEvent.ACTION_UP:
                v.performClick();
                break;
        }

        // The same value is returned for every action. With consumeEvent true, the view's own
        // onTouchEvent never sees any event, so performClick on release is the only regular click
        // path.
        return this.consumeEvent;
    }
}
