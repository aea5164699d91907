package com.ixleto.live.widget.circle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixleto.live.ui.live.proxy.gift.AnimatorCallbackListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A ring that empties clockwise while its animation runs (the gift-combo and free-gift
 * countdowns). onAnimationStart / onAnimationEnd are reported through AnimatorCallbackListener
 * kind 2; a cancelled run sets canceled, so its end is not reported.
 */
public class CircleView extends View {
    public boolean canceled;
    private Function0<Unit> onAnimationStart;
    private Function0<Unit> onAnimationEnd;
    private ValueAnimator animator;
    /** Part of the ring still drawn, 1 = full, 0 = empty. */
    private float progress = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public Function0<Unit> getOnAnimationStart() {
        return onAnimationStart;
    }

    public void setOnAnimationStart(Function0<Unit> onAnimationStart) {
        this.onAnimationStart = onAnimationStart;
    }

    public Function0<Unit> getOnAnimationEnd() {
        return onAnimationEnd;
    }

    public void setOnAnimationEnd(Function0<Unit> onAnimationEnd) {
        this.onAnimationEnd = onAnimationEnd;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /** Empties the ring from {@code from} (0..1) to 0 in durationMs; a running countdown is cancelled first. */
    public void start(long durationMs, float from) {
        cancel();
        ValueAnimator next = ValueAnimator.ofFloat(from, 0f);
        next.setDuration(Math.max(0L, durationMs));
        next.setInterpolator(new LinearInterpolator());
        next.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        next.addListener(new AnimatorCallbackListener(this, 2));
        animator = next;
        next.start();
    }

    public void start(long durationMs) {
        start(durationMs, 1f);
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Stops any countdown and draws the ring at the given fill (0..1). */
    public void setProgress(float progress) {
        cancel();
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, -90f, 360f * progress, false, paint);
    }
}
