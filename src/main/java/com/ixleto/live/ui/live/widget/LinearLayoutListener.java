package com.ixleto.live.ui.live.widget;

import android.widget.LinearLayout;

/**
 * Only stores the layout and variant (0 a cross-PK view, otherwise a co-host seat grid) for
 * CoHostEventHandler to read.
 */
public final class LinearLayoutListener {
    public final int variant;
    public final LinearLayout layout;

    public LinearLayoutListener(LinearLayout linearLayout, int i) {
        this.variant = i;
        this.layout = linearLayout;
    }
}
