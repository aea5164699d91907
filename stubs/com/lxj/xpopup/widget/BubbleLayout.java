// Stand-in for XPopup (com.lxj.xpopup, not served here): a FrameLayout drawn as a rounded bubble
// with an arrow ("look") on one side, pointing at a position along that side.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    /** Side of the bubble the arrow sits on. */
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public Look mLook = Look.BOTTOM;
    /** Distance of the arrow from the start of its side, in px. */
    public int mLookPosition;
    public boolean mLookPositionCenter = true;
    /** Arrow width along the side, in px. */
    public int mLookWidth;
    /** Arrow depth out of the bubble, in px. */
    public int mLookLength;
    public int mBubbleRadius;
    public int mArrowRadius;
    public int mBubbleColor = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mLookWidth = Math.round(10 * density);
        mLookLength = Math.round(9 * density);
        mBubbleRadius = Math.round(8 * density);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        applyPadding();
    }

    public void setLook(Look look) {
        mLook = look;
        applyPadding();
    }

    public void setLookPosition(int position) {
        mLookPosition = position;
        mLookPositionCenter = false;
    }

    public void setLookPositionCenter(boolean center) {
        mLookPositionCenter = center;
    }

    public void setLookWidth(int width) {
        mLookWidth = width;
    }

    public void setLookLength(int length) {
        mLookLength = length;
        applyPadding();
    }

    public void setBubbleRadius(int radius) {
        mBubbleRadius = radius;
    }

    /**
     * The arrow radius is stored, but onDraw here ignores it and draws an arrow with a sharp tip,
     * unlike XPopup's BubbleLayout, which rounds the arrow's corners with it.
     */
    public void setArrowRadius(int radius) {
        mArrowRadius = radius;
    }

    public void setBubbleColor(int color) {
        mBubbleColor = color;
    }

    /** Keeps the children out of the arrow's strip. */
    private void applyPadding() {
        setPadding(mLook == Look.LEFT ? mLookLength : 0, mLook == Look.TOP ? mLookLength : 0,
                mLook == Look.RIGHT ? mLookLength : 0, mLook == Look.BOTTOM ? mLookLength : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        body.set(mLook == Look.LEFT ? mLookLength : 0, mLook == Look.TOP ? mLookLength : 0,
                w - (mLook == Look.RIGHT ? mLookLength : 0), h - (mLook == Look.BOTTOM ? mLookLength : 0));
        path.reset();
        path.addRoundRect(body, mBubbleRadius, mBubbleRadius, Path.Direction.CW);
        boolean horizontalSide = mLook == Look.TOP || mLook == Look.BOTTOM;
        float sideLength = horizontalSide ? w : h;
        float center = mLookPositionCenter ? sideLength / 2f : mLookPosition + mLookWidth / 2f;
        center = Math.max(mLookWidth / 2f, Math.min(center, sideLength - mLookWidth / 2f));
        float half = mLookWidth / 2f;
        Path arrow = new Path();
        switch (mLook) {
            case TOP:
                arrow.moveTo(center - half, body.top);
                arrow.lineTo(center, 0);
                arrow.lineTo(center + half, body.top);
                break;
            case BOTTOM:
                arrow.moveTo(center - half, body.bottom);
                arrow.lineTo(center, h);
                arrow.lineTo(center + half, body.bottom);
                break;
            case LEFT:
                arrow.moveTo(body.left, center - half);
                arrow.lineTo(0, center);
                arrow.lineTo(body.left, center + half);
                break;
            default:
                arrow.moveTo(body.right, center - half);
                arrow.lineTo(w, center);
                arrow.lineTo(body.right, center + half);
                break;
        }
        arrow.close();
        path.addPath(arrow);
        paint.setColor(mBubbleColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
