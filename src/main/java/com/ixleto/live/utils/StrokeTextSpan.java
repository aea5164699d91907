/*
 * Replacement span that draws its text twice, first as a white fill and then as an outline in the
 * given color, at the same offset for both passes. The paint's color, style and stroke width are
 * saved first and restored at the end, so later text drawn with the same paint keeps its settings.
 */
package com.ixleto.live.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ColorUtils;
import com.ixleto.live.R;
import ui.ViewUtils;

public final class StrokeTextSpan extends ReplacementSpan {
    /**
     * A color resource id, resolved through ColorUtils.getColor on each draw, not an ARGB value.
     */
    public final int strokeColor;

    public StrokeTextSpan(int i) {
        this.strokeColor = i;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        float strokeWidth = paint.getStrokeWidth();
        // First pass: solid white glyphs that the outline pass then traces.
        paint.setColor(ColorUtils.getColor(R.color.white));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2.0f);
        paint.setAntiAlias(true);
        CommonUtils.INSTANCE.getClass();
        // The horizontal shift goes through applyRtlSign, to mirror the offset in
        // right-to-left layouts; it is kept the same for both passes so that the outline lines up
        // with the fill.
        canvas.drawText(text, start, end, x - CommonUtils2.applyRtlSign(ViewUtils.dpToPx(1)), y + ViewUtils.dpToPx(1), paint);
        // Second pass: a 1-pixel stroke in the resolved stroke color over the same glyph
        // positions.
        paint.setColor(ColorUtils.getColor(this.strokeColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        canvas.drawText(text, start, end, x - CommonUtils2.applyRtlSign(ViewUtils.dpToPx(1)), y + ViewUtils.dpToPx(1), paint);
        paint.setColor(color);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The width is the text measured with the paint as passed in; fm is left untouched, so the
        // line height does not grow to fit the outline.
        return (int) paint.measureText(text, start, end);
    }
}
