/*
 * Base for highlight shapes: it gives subclasses a white paint, a lazily created path and a
 * mutable rect.
 */
package com.ixleto.live.widget.high_light.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HighlightShape {
    public final Paint paint;

    public final Lazy path = LazyKt.lazy(HighlightShapePath.INSTANCE);
    public RectF rect;

    public HighlightShape(float highlightBlur) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white.
        Paint paint = new Paint(1);
        paint.setDither(true);
        paint.setColor(-1);
        this.paint = paint;
       // A blur of zero or less adds no mask filter; a SOLID blur keeps the shape filled and blurs
       // only its outside edge.
       if (highlightBlur > 0.0f) {
           this.paint.setMaskFilter(new BlurMaskFilter(highlightBlur, BlurMaskFilter.Blur.SOLID));
       }
    }
}
