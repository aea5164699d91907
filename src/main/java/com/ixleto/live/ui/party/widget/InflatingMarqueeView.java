package com.ixleto.live.ui.party.widget;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.widget.marqueen.MarqueeFactory;

/**
 * All layout types get the same inflater; layoutType is only stored for later use.
 */
public final class InflatingMarqueeView extends MarqueeFactory {
    public final int layoutType;
    public final LayoutInflater inflater;

    public InflatingMarqueeView(Context context, int i) {
        super(context);
        this.layoutType = i;
        // Types 1, 2 and 3 and every other value run identical code, so adding a case changes
        // nothing unless the body differs.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(context)");
            this.inflater = layoutInflaterFrom;
            return;
        }
        if (i == 2) {
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom2, "from(context)");
            this.inflater = layoutInflaterFrom2;
            return;
        }
        if (i == 3) {
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom3, "from(context)");
            this.inflater = layoutInflaterFrom3;
            return;
        }
        // Any value other than 1 to 3, including 0 or negatives, ends up here with the same
        // inflater.
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom4, "from(context)");
        this.inflater = layoutInflaterFrom4;
    }
}
