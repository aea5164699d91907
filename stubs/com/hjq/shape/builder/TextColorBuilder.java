// Stands in for the ShapeView library (com.hjq.shape, not served): text colour, gradient and stroke.
package com.hjq.shape.builder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Layout;
import android.view.Gravity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * Text colour settings for one TextView. {@link #intoTextColor()} applies them; a gradient is drawn
 * left to right through a shader and a stroke colour outlines the glyphs (see {@link #onDraw}).
 */
public class TextColorBuilder {

    private final TextView mTextView;

    private Integer mTextColor;
    private int[] mTextGradientColors;
    private Integer mTextStrokeColor;
    private int mTextStrokeSize;

    private LinearGradient mShader;
    private int mShaderWidth = -1;

    public TextColorBuilder(TextView textView) {
        mTextView = textView;
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        mTextGradientColors = null;
        return this;
    }

    public TextColorBuilder setTextGradientColors(int startColor, int endColor) {
        mTextGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public TextColorBuilder setTextStrokeColor(int color) {
        mTextStrokeColor = color;
        if (mTextStrokeSize <= 0) {
            mTextStrokeSize = Math.max(1, Math.round(mTextView.getResources().getDisplayMetrics().density));
        }
        return this;
    }

    /** Applies the colour settings to the text view. */
    public void intoTextColor() {
        if (mTextColor != null) {
            mTextView.setTextColor(mTextColor);
        }
        mShader = null;
        mShaderWidth = -1;
        if (mTextGradientColors == null) {
            mTextView.getPaint().setShader(null);
        }
        mTextView.invalidate();
    }

    /**
     * Called from the view's onDraw before the text is drawn: sets the gradient shader for the
     * current width and draws the stroke outline under the text.
     */
    public void onDraw(Canvas canvas) {
        TextPaint paint = mTextView.getPaint();
        Shader shader = null;
        if (mTextGradientColors != null) {
            int width = mTextView.getWidth();
            if (mShader == null || mShaderWidth != width) {
                mShader = new LinearGradient(0, 0, Math.max(1, width), 0,
                        mTextGradientColors, null, Shader.TileMode.CLAMP);
                mShaderWidth = width;
            }
            shader = mShader;
        }
        Layout layout = mTextView.getLayout();
        if (mTextStrokeColor != null && mTextStrokeSize > 0 && layout != null) {
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float strokeWidth = paint.getStrokeWidth();
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mTextStrokeSize * 2f);
            paint.setColor(mTextStrokeColor);
            canvas.save();
            canvas.translate(mTextView.getCompoundPaddingLeft(),
                    mTextView.getExtendedPaddingTop() + verticalOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(style);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
        paint.setShader(shader);
    }

    private int verticalOffset(Layout layout) {
        int gravity = mTextView.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.TOP) {
            return 0;
        }
        int boxHeight = mTextView.getMeasuredHeight() - mTextView.getExtendedPaddingTop()
                - mTextView.getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        if (textHeight >= boxHeight) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) >> 1;
    }
}
