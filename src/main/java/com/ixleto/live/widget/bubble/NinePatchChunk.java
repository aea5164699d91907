/*
 * Holder for nine-patch stretch divisions, colors and padding; padding is created eagerly while
 * the three arrays start null.
 */
package com.ixleto.live.widget.bubble;

import android.graphics.Rect;

public final class NinePatchChunk {
    public static final NinePatchChunk$Companion Companion = new NinePatchChunk$Companion(null);
    public int[] colors;
    public final Rect padding = new Rect();
    public int[] xDivs;
    public int[] yDivs;

}
