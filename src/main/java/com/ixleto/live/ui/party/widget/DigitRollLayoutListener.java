/*
 * Jumps a DigitRollView straight to a position without animating once it has been laid out. The
 * offset is progress times the view height; for example, progress 3 on a 40 px tall view gives
 * 120.
 */
package com.ixleto.live.ui.party.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DigitRollLayoutListener implements View.OnLayoutChangeListener {
    public final DigitRollView rollView;
    public final int progress;

    public DigitRollLayoutListener(DigitRollView digitRollView, int i) {
        this.rollView = digitRollView;
        this.progress = i;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One-shot: removed so that later relayouts don't reset the offset.
        view.removeOnLayoutChangeListener(this);
        this.rollView.setScrollOffset(((float) this.progress) * this.rollView.getHeight());
        this.rollView.invalidate();
    }
}
