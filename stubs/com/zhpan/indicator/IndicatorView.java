// Stands in for the ViewPagerIndicator library (com.zhpan.indicator, not served): the page indicator.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

/**
 * A row of sliders, one per page, with the current page's slider in the checked colour and width.
 * {@link com.zhpan.bannerview.BannerViewPager} sets the options and feeds it the page scrolls.
 */
public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mStyle = IndicatorStyle.CIRCLE;
    private int mSlideMode = IndicatorSlideMode.NORMAL;
    private int mNormalColor = 0x80FFFFFF;
    private int mCheckedColor = Color.WHITE;
    private int mNormalWidth;
    private int mCheckedWidth;
    private int mSliderHeight;
    private int mSliderGap;
    private float mNormalRadius = -1;
    private float mCheckedRadius = -1;

    private int mPageSize;
    private int mCurrentPosition;
    private float mOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub passes XML attributes only to View, unlike the library's indicator, which
        // reads its slider colours and sizes from them.
        super(context, attrs, defStyleAttr);
        int dp8 = Math.round(8 * getResources().getDisplayMetrics().density);
        mNormalWidth = dp8;
        mCheckedWidth = dp8;
        mSliderGap = dp8;
        mSliderHeight = dp8 / 2;
    }

    public void setIndicatorStyle(int style) {
        mStyle = style;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(int height) {
        mSliderHeight = height;
        requestLayout();
    }

    public void setSliderGap(int gap) {
        mSliderGap = gap;
        requestLayout();
    }

    public void setSliderRadius(float normalRadius, float checkedRadius) {
        mNormalRadius = normalRadius;
        mCheckedRadius = checkedRadius;
        if (mStyle == IndicatorStyle.CIRCLE) {
            mNormalWidth = Math.round(normalRadius * 2);
            mCheckedWidth = Math.round(checkedRadius * 2);
        }
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrentPosition >= pageSize) {
            mCurrentPosition = 0;
        }
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void onPageSelected(int position) {
        if (mSlideMode == IndicatorSlideMode.NORMAL || mOffset == 0f) {
            mCurrentPosition = position;
            mOffset = 0;
            invalidate();
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (mSlideMode == IndicatorSlideMode.SMOOTH) {
            mCurrentPosition = position;
            mOffset = positionOffset;
            invalidate();
        } else if (positionOffset == 0f) {
            mCurrentPosition = position;
            invalidate();
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    private int sliderHeight() {
        return mStyle == IndicatorStyle.CIRCLE ? Math.max(mNormalWidth, mCheckedWidth) : mSliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize <= 0 ? 0
                : (mPageSize - 1) * (mNormalWidth + mSliderGap) + mCheckedWidth;
        int height = sliderHeight();
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageSize <= 1) {
            return;
        }
        int height = sliderHeight();
        int contentWidth = (mPageSize - 1) * (mNormalWidth + mSliderGap) + mCheckedWidth;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2f;
        // Unchecked sliders at their places with the checked width held free at the current page.
        mPaint.setColor(mNormalColor);
        float x = left;
        for (int i = 0; i < mPageSize; i++) {
            if (i == mCurrentPosition) {
                x += mCheckedWidth + mSliderGap;
                continue;
            }
            drawSlider(canvas, x, top, mNormalWidth, height, mNormalRadius);
            x += mNormalWidth + mSliderGap;
        }
        // The checked slider, moved along by the scroll offset in the smooth mode.
        float checkedLeft = left + mCurrentPosition * (mNormalWidth + mSliderGap)
                + mOffset * (mNormalWidth + mSliderGap);
        mPaint.setColor(mCheckedColor);
        drawSlider(canvas, checkedLeft, top, mCheckedWidth, height, mCheckedRadius);
    }

    private void drawSlider(Canvas canvas, float left, float top, int width, int height, float radius) {
        if (mStyle == IndicatorStyle.CIRCLE) {
            float r = radius >= 0 ? radius : width / 2f;
            canvas.drawCircle(left + width / 2f, top + height / 2f, r, mPaint);
            return;
        }
        mRect.set(left, top, left + width, top + height);
        if (mStyle == IndicatorStyle.DASH) {
            canvas.drawRect(mRect, mPaint);
        } else {
            float r = radius >= 0 ? radius : height / 2f;
            canvas.drawRoundRect(mRect, r, r, mPaint);
        }
    }
}
