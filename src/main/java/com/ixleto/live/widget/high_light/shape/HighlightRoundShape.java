/*
 * Rounded-rectangle highlight shape with separate X and Y corner radii; the blur is handled by
 * HighlightShape.
 */
package com.ixleto.live.widget.high_light.shape;

/**
 * 圆角形状实现类
 */
public final class HighlightRoundShape extends HighlightShape {
    public final float radiusX;
    public final float radiusY;

    public HighlightRoundShape(float radiusX, float radiusY, float highlightBlur) {
        super(highlightBlur);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }
}
