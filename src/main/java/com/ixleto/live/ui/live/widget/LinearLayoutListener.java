package com.ixleto.live.ui.live.widget;

import android.widget.LinearLayout;

import callback.LayoutCallback;

/**
 * Only stores the layout and variant. No callback method is overridden here.
 */
public final class LinearLayoutListener implements LayoutCallback {
    public final int variant;
    public final LinearLayout layout;

    public LinearLayoutListener(LinearLayout linearLayout, int i) {
        this.variant = i;
        this.layout = linearLayout;
    }
}
