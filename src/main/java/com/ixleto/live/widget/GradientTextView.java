/*
 * Reads the gradient attributes once in the constructor into final fields, then builds the shader
 * in onSizeChanged, because the gradient's end point depends on the view's measured width or
 * height. Each size change replaces the paint's shader with one sized to the new bounds.
 */
package com.ixleto.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixleto.live.R;

/**
 * A TextView whose text is painted with a linear gradient from gradient_start_color through the
 * optional gradient_center_color to gradient_end_color; gradient_orientation 0 runs left to right,
 * 1 top to bottom. Without both end colors the text keeps its plain color.
 */
public class GradientTextView extends AppCompatTextView {
    private final int startColor;
    private final int centerColor;
    private final int endColor;
    private final int orientation;
    private final boolean hasGradient;
    private final boolean hasCenter;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        // A gradient needs both end colours; a center colour alone is ignored.
        hasGradient = array.hasValue(R.styleable.GradientTextView_gradient_start_color)
                && array.hasValue(R.styleable.GradientTextView_gradient_end_color);
        hasCenter = array.hasValue(R.styleable.GradientTextView_gradient_center_color);
        startColor = array.getColor(R.styleable.GradientTextView_gradient_start_color, 0);
        centerColor = array.getColor(R.styleable.GradientTextView_gradient_center_color, 0);
        endColor = array.getColor(R.styleable.GradientTextView_gradient_end_color, 0);
        // Any value other than 1 is treated as horizontal.
        orientation = array.getInt(R.styleable.GradientTextView_gradient_orientation, 0);
        array.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!hasGradient) {
            return;
        }
        int[] colors = hasCenter ? new int[]{startColor, centerColor, endColor} : new int[]{startColor, endColor};
        // For w=200, h=40: orientation 0 runs (0,0) to (200,0); orientation 1 runs (0,0) to
        // (0,40).
        float endX = orientation == 1 ? 0f : w;
        float endY = orientation == 1 ? h : 0f;
        // Null positions spread the colours evenly; CLAMP extends the edge colours past the line's
        // ends.
        getPaint().setShader(new LinearGradient(0f, 0f, endX, endY, colors, null, Shader.TileMode.CLAMP));
        invalidate();
    }
}
