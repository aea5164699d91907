/*
 * A LinearLayout whose size is kept between optional minimum and maximum widths and heights, read
 * from XML or set in code. Incoming specs are first capped at the maxima and LinearLayout
 * measures. If a non-EXACTLY dimension comes out below its minimum, that spec becomes EXACTLY at
 * the minimum and LinearLayout measures again. A bound of 0 has no effect.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixleto.live.R

class AdaptiveLinearLayout(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    // 最小宽度
    var minWidth = 0
        set(value) {
            field = value
            // Each setter requests a new layout so that onMeasure applies the new bound.
            requestLayout()
            invalidate()
        }

    // 最大宽度
    var maxWidth = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    // 最小高度
    var minHeight = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    // 最大高度
    var maxHeight = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Dimensions come back in pixels and are truncated to Int. A missing attribute gives 0, and
     * with no attrs every bound stays 0.
     */
    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.AdaptiveLinearLayout)
            minWidth = a.getDimension(R.styleable.AdaptiveLinearLayout_min_width, 0F).toInt()
            maxWidth = a.getDimension(R.styleable.AdaptiveLinearLayout_max_width, 0F).toInt()
            minHeight = a.getDimension(R.styleable.AdaptiveLinearLayout_min_height, 0F).toInt()
            maxHeight = a.getDimension(R.styleable.AdaptiveLinearLayout_max_height, 0F).toInt()
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newWidthMeasureSpec = widthMeasureSpec
        var newHeightMeasureSpec = heightMeasureSpec

        // 应用最大宽度
        if (maxWidth > 0) {
            val specSize = MeasureSpec.getSize(newWidthMeasureSpec)
            val mode = MeasureSpec.getMode(newWidthMeasureSpec)
            if (specSize > maxWidth || mode == MeasureSpec.UNSPECIFIED) {
                // AT_MOST and UNSPECIFIED become AT_MOST at the cap so content can still be smaller
                // than the cap, while EXACTLY becomes EXACTLY at the cap. An UNSPECIFIED spec is
                // capped whatever size it reports.
                newWidthMeasureSpec = if (mode != MeasureSpec.EXACTLY) {
                    MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
                } else {
                    // 对于 EXACTLY 模式
                    MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
                }
            }
        }

        // 应用最大高度
        if (maxHeight > 0) {
            val specSize = MeasureSpec.getSize(newHeightMeasureSpec)
            val mode = MeasureSpec.getMode(newHeightMeasureSpec)
            // Example: with maxHeight 200, AT_MOST 500 becomes AT_MOST 200, EXACTLY 500 becomes
            // EXACTLY 200, and AT_MOST 150 is left as it is.
            if (specSize > maxHeight || mode == MeasureSpec.UNSPECIFIED) {
                newHeightMeasureSpec = if (mode != MeasureSpec.EXACTLY) {
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                } else {
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
                }
            }
        }

        // 调用父类测量
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)

        // 应用最小尺寸（这里只在必要时修改）
        var measuredWidth = measuredWidth
        var measuredHeight = measuredHeight
        var finalWidthMeasureSpec = newWidthMeasureSpec
        var finalHeightMeasureSpec = newHeightMeasureSpec

        // An EXACTLY spec is never raised, even one just capped at a maximum. Otherwise the
        // minimum wins: with maxWidth 100 and minWidth 150, AT_MOST 100 measures at most 100 and
        // then becomes EXACTLY 150.
        if (MeasureSpec.getMode(newWidthMeasureSpec) != MeasureSpec.EXACTLY) {
            if (measuredWidth < minWidth) {
                measuredWidth = minWidth
                finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
            }
        }

        if (MeasureSpec.getMode(newHeightMeasureSpec) != MeasureSpec.EXACTLY) {
            if (measuredHeight < minHeight) {
                measuredHeight = minHeight
                finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            }
        }

        // 如果尺寸规格有变化，重新测量
        if (finalWidthMeasureSpec != newWidthMeasureSpec || finalHeightMeasureSpec != newHeightMeasureSpec) {
            super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec)
        }
    }
}
