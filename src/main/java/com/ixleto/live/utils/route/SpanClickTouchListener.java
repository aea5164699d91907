package com.ixleto.live.utils.route;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import kotlin.jvm.internal.Intrinsics;

public final class SpanClickTouchListener implements View.OnTouchListener {
    private static final SpanClickTouchListener INSTANCE = new SpanClickTouchListener();

    /** The one shared listener; it keeps no state, so every text view can use it. */
    public static SpanClickTouchListener getInstance() {
        return INSTANCE;
    }

    // Consumes a down/up touch only when it lands on a ClickableSpan; the span is clicked on up.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // The view must be a TextView; any other view throws ClassCastException here.
        TextView textView = (TextView) v;
        // Clearing the movement method stops the TextView from handling span clicks itself, so
        // each click fires once from this listener.
        textView.setMovementMethod(null);
        CharSequence spannable = textView.getText();
        Spanned spanned = Spannable.Factory.getInstance().newSpannable(spannable);
        int action = event.getAction();
        // Only ACTION_DOWN and ACTION_UP are handled; moves and cancels fall through and are not
        // consumed.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            // Touch coordinates are shifted into layout space: remove padding, add scroll. For
            // example, x 50 with padding 10 and scroll 0 gives 40.
            int x = touchX - textView.getTotalPaddingStart();
            int y = touchY - textView.getTotalPaddingTop();
            int scrollX = x + textView.getScrollX();
            int scrollY = y + textView.getScrollY();
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(scrollY);
            int offset = layout.getOffsetForHorizontal(line, scrollX);
            ClickableSpan[] clickableSpans = spanned.getSpans(offset, offset, ClickableSpan.class);
            if (!(clickableSpans.length == 0)) {
                // Down is consumed so the up arrives here, but only up fires the click, and only
                // on the first span found at the offset.
                if (action == MotionEvent.ACTION_UP) {
                    clickableSpans[0].onClick(textView);
                }
                return true;
            }
        }
        return false;
    }
}
