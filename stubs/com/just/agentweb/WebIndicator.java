// Stand-in for AgentWeb (com.just.agentweb): the thin bar at the top that shows page-load progress.
package com.just.agentweb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The app's animator listeners use these fields: indicatorStatus is the state (0 idle, 1 loading,
 * 2 finishing), currentProgress the drawn progress 0..100, defaultHeight the default height in
 * pixels.
 */
public class WebIndicator extends BaseIndicatorView {
    public static final int UN_START = 0;
    public static final int STARTED = 1;
    public static final int FINISH = 2;

    public int indicatorStatus = UN_START;
    public float currentProgress;
    public int defaultHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public WebIndicator(Context context) {
        this(context, null);
    }

    public WebIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#1aad19"));
        defaultHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void show() {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
            currentProgress = 0f;
            setAlpha(1f);
        }
        if (indicatorStatus == UN_START) {
            indicatorStatus = STARTED;
        }
    }

    @Override
    public void reset() {
        if (animator != null) {
            animator.cancel();
        }
        currentProgress = 0f;
        indicatorStatus = UN_START;
        setAlpha(1f);
        invalidate();
    }

    @Override
    public void setProgress(int newProgress) {
        show();
        float target = Math.max(0, Math.min(100, newProgress));
        if (target <= currentProgress && target < 100) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        boolean finishing = target >= 100;
        if (finishing) {
            indicatorStatus = FINISH;
        }
        animator = ValueAnimator.ofFloat(currentProgress, target);
        animator.setDuration(finishing ? 300 : 600);
        animator.addUpdateListener(a -> {
            currentProgress = (Float) a.getAnimatedValue();
            invalidate();
        });
        if (finishing) {
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled && indicatorStatus == FINISH) {
                        setVisibility(GONE);
                        currentProgress = 0f;
                        setAlpha(1f);
                        indicatorStatus = UN_START;
                    }
                }
            });
        }
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * currentProgress / 100f, getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
