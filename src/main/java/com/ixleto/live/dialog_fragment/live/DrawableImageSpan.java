/*
 * An image span whose width comes from the drawable's right bound and whose line height follows
 * the surrounding text rather than the drawable's height.
 */
package com.ixleto.live.dialog_fragment.live;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;


import ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImageSpan extends ImageSpan {
    public final Drawable drawable;

    public DrawableImageSpan(Drawable drawable) {
        // Vertical alignment 0 is ImageSpan.ALIGN_BOTTOM.
        super(drawable, 0);
        this.drawable = drawable;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Rect bounds = this.drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "drawable.bounds");
        if (fontMetricsInt != null) {
            // dpToPx(-2) gives a negative offset, and ascent already counts upward as negative, so
            // the line gains 2dp of room above the text; top and bottom copy the new ascent and
            // the paint's descent.
            int dpToPx = ViewUtils.dpToPx(-2);
            fontMetricsInt.ascent = paint.getFontMetricsInt().ascent + dpToPx;
            int descent = paint.getFontMetricsInt().descent;
            fontMetricsInt.descent = descent;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = descent;
        }
        // bounds.right equals the drawable's width only when its left bound is 0.
        return bounds.right;
    }
}
