// Stands in for the ShapeView library (com.hjq.shape, not served): builds the view's background.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Holds fill, gradient, stroke and corner radius for one view; {@link #intoBackground()} draws them
 * as a {@link GradientDrawable} set as the view background.
 */
public class ShapeDrawableBuilder {

    private final View mView;

    private int mSolidColor = Color.TRANSPARENT;
    private int[] mSolidGradientColors;
    private int mStrokeColor = Color.TRANSPARENT;
    private int[] mStrokeGradientColors;
    private int mStrokeSize;
    private float mRadius;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mSolidGradientColors = null;
        return this;
    }

    public int getSolidColor() {
        return mSolidColor;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        return setSolidGradientColors(new int[]{startColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        mSolidGradientColors = colors;
        return this;
    }

    public int[] getSolidGradientColors() {
        return mSolidGradientColors;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        mStrokeGradientColors = null;
        return this;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int[] colors) {
        mStrokeGradientColors = colors;
        return this;
    }

    public int[] getStrokeGradientColors() {
        return mStrokeGradientColors;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        mStrokeSize = size;
        return this;
    }

    public int getStrokeSize() {
        return mStrokeSize;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mRadius = radius;
        return this;
    }

    public float getRadius() {
        return mRadius;
    }

    /** A new drawable from the current settings. */
    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (mSolidGradientColors != null && mSolidGradientColors.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(mSolidGradientColors);
        } else if (mSolidGradientColors != null && mSolidGradientColors.length == 1) {
            drawable.setColor(mSolidGradientColors[0]);
        } else {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeSize > 0) {
            // A gradient stroke is drawn in its first colour; GradientDrawable strokes are solid.
            int strokeColor = mStrokeGradientColors != null && mStrokeGradientColors.length > 0
                    ? mStrokeGradientColors[0] : mStrokeColor;
            drawable.setStroke(mStrokeSize, strokeColor);
        }
        drawable.setCornerRadius(mRadius);
        return drawable;
    }

    /** Sets the built drawable as the view background. */
    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
