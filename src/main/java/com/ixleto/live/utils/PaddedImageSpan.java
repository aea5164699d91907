/*
 * ImageSpan that centers its drawable on the vertical middle of the surrounding text and widens
 * the line's font metrics to fit the drawable plus extra space above and below it.
 */
package com.ixleto.live.utils;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public final class PaddedImageSpan extends ImageSpan {
    public final int bottomPadding;
    public final Drawable drawable;
    public final int topPadding;

    public PaddedImageSpan(Drawable drawable, int i, int i2) {
        // Passes 1 (ALIGN_BASELINE) to ImageSpan; i and i2 become the extra pixels that getSize
        // adds above and below the drawable.
        super(drawable, 1);
        this.drawable = drawable;
        this.topPadding = i;
        this.bottomPadding = i2;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = this.drawable;
        if (fm != null) {
            Paint.FontMetricsInt fontMetricsIntPaintFontMetricsInt = paint.getFontMetricsInt();
            // Example: ascent -20 and descent 6 give a half-height of 13 and a center line at -7;
            // a 30-pixel drawable then yields ascent -22 minus topPadding and descent 8 plus
            // bottomPadding.
            int i = (fontMetricsIntPaintFontMetricsInt.descent - fontMetricsIntPaintFontMetricsInt.ascent) / 2;
            Paint.FontMetricsInt fontMetricsIntPaintFontMetricsInt2 = paint.getFontMetricsInt();
            int i2 = i + fontMetricsIntPaintFontMetricsInt2.ascent;
            int iHeight = drawable.getBounds().height() / 2;
            fm.ascent = (i2 - iHeight) - this.topPadding;
            fm.descent = i2 + iHeight + this.bottomPadding;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is the right edge of the drawable's bounds, so the bounds must be set before
        // the span is measured.
        return drawable.getBounds().right;
    }
}
