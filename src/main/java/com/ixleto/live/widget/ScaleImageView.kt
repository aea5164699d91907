/*
 * Image view that sizes itself from a source size given to setSize and clamps that size between
 * limits taken from its minWidth and maxWidth attributes. When neither attribute is set, the
 * limits default to 80 and 120 dp. An XML type attribute picks the mode: 0 fits the longer edge
 * and caps the aspect ratio, 2 lifts a short side to the minimum and caps it at insideSize, and
 * any other value clamps the longer edge. Until setSize gives two nonzero dimensions, the normal
 * ImageView measuring is used. setSize requests layout, so each new size triggers a new measure.
 */
package com.ixleto.live.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.imageview.ShapeableImageView
import com.ixleto.live.R

class ScaleImageView constructor(
    context: Context, attrs: AttributeSet?
) : ShapeableImageView(context, attrs) {


    /**
     * Pixel values are computed once, when the companion object is first used.
     */
    companion object {
        val DEFAULT_MAX_SIZE = ConvertUtils.dp2px(120f)
        val DEFAULT_MIN_SIZE = ConvertUtils.dp2px(80f)
        val DEFAULT_INSIDE_SIZE = ConvertUtils.dp2px(200f)

    }

    /**
     * Source width and height from setSize. A zero in either means no size is known yet.
     */
    private var sizeWidth: Int = 0

    private var  sizeHeight: Int = 0

    /**
     * Despite their names, these limits bound heights as well as widths in every mode.
     */
    private var maxWidthLimit: Int = 0
    private var minWidthLimit: Int = 0
    /**
     * Upper bound for the lifted side in mode 2. It comes from maxHeight, or DEFAULT_INSIDE_SIZE
     * when that is unset.
     */
    private var insideSize: Int = 0

    /**
     * 0 is center-inside with an aspect cap, 2 is lifting, and any other value uses FIT_XY with a
     * longer-edge clamp.
     */
    private var scaleMode: Int = 0

    init {
        // 获取属性
        attrs ?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ScaleImageView)
            scaleMode = typedArray.getInt(R.styleable.ScaleImageView_type, 0)
            typedArray.recycle()
        }

        adjustViewBounds = true
        scaleType = when (scaleMode) {
            0, 2 -> {
                ImageView.ScaleType.CENTER_INSIDE
            }
            else -> { ImageView.ScaleType.FIT_XY }
        }

        // maxWidth and minimumWidth already hold the XML values here, because the superclass
        // constructor has run.
        var curMaxWidth = maxWidth
        var curMinWidth = minimumWidth

        // The limits keep the unswapped values; the swap below only feeds the unset check.
        maxWidthLimit = curMaxWidth
        minWidthLimit = curMinWidth

        if (curMinWidth > curMaxWidth) {
            val temp = curMinWidth
            curMinWidth = curMaxWidth
            curMaxWidth = temp
        }

        // Defaults apply only when maxWidth is unset (0 or Int.MAX_VALUE) and minWidth is 0. A set
        // max with a zero min keeps min 0, which makes rate infinite in mode 0, so that mode then
        // applies no aspect cap.
        if ((curMaxWidth == 0 || curMaxWidth == Int.MAX_VALUE) && (curMinWidth == 0)) {
            maxWidthLimit = DEFAULT_MAX_SIZE
            minWidthLimit = DEFAULT_MIN_SIZE
        }

        // An unset maxHeight is passed as 0, which selects DEFAULT_INSIDE_SIZE.
        setInsideOverride(if (maxHeight == Int.MAX_VALUE) 0 else maxHeight)
    }

    /**
     * A reused Point, so that measuring allocates nothing.
     */
    private val measuredSize = Point()

    /**
     * Returns the last source size given to setSize, not the measured size.
     */
    fun getSize(): Pair<Int, Int> {
        return Pair(sizeWidth,sizeHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (sizeWidth == 0 || sizeHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // When both limits are -1, the view measures at exactly the source size.
        if (maxWidthLimit == -1 && minWidthLimit == -1) {
            setMeasuredDimension(sizeWidth, sizeHeight)
            return
        }

        var width: Int
        var height: Int
        val size = measuredSize
        if (sizeWidth != 0 && sizeHeight != 0) {

            when (scaleMode) {
                0 -> {
                    // CenterInside模式
                    if (sizeWidth < sizeHeight) {
                        width = if (sizeWidth < minWidthLimit) minWidthLimit
                        else if (sizeWidth > maxWidthLimit) maxWidthLimit else sizeWidth
                        height = width * sizeHeight / sizeWidth

                    } else {
                        height = if (sizeHeight < minWidthLimit) minWidthLimit
                        else if (sizeHeight > maxWidthLimit) maxWidthLimit else sizeHeight
                        width = height * sizeWidth / sizeHeight
                    }

                    // rate is max/min, for example 120/80 = 1.5. No result may be longer than 1.5
                    // times its short side.
                    val rate = maxWidthLimit / minWidthLimit.toFloat()

                    if (width > height) {
                        if ((width / height.toFloat()) > rate) {
                            width = (height * rate).toInt()
                        }
                    } else {
                        if ((height / width.toFloat()) > rate) {
                            height = (width * rate).toInt()
                        }
                    }
                }

                2 -> {
                    // CenterInside_Lifting模式
                    // 首先根据原始比例计算基础大小
                    val baseWidth: Int
                    val baseHeight: Int

                    // Wide sources clamp the width; tall or square sources clamp the height. The
                    // other side follows the source ratio with integer division.
                    if (sizeWidth > sizeHeight) {
                        // 确保宽度在minWidthLimit到maxWidthLimit范围内
                        baseWidth = when {
                            sizeWidth < minWidthLimit -> minWidthLimit
                            sizeWidth > maxWidthLimit -> maxWidthLimit
                            else -> sizeWidth
                        }
                        // 根据基础宽度计算高度
                        baseHeight = baseWidth * sizeHeight / sizeWidth
                    } else {
                        // 确保高度在minWidthLimit到maxWidthLimit范围内
                        baseHeight = when {
                            sizeHeight < minWidthLimit -> minWidthLimit
                            sizeHeight > maxWidthLimit -> maxWidthLimit
                            else -> sizeHeight
                        }
                        // 根据基础高度计算宽度
                        baseWidth = baseHeight * sizeWidth / sizeHeight
                    }

                    // 记录当前测量宽度
                    width = baseWidth

                    // 短边小于最小限制时进行提升
                    height = when {
                        // With limits 80/120, insideSize 200 and a 50x300 source: baseHeight 120,
                        // baseWidth 20, so the width lifts to 80, the height to 120*80/20 = 480,
                        // and the height is capped to 200.
                        baseWidth <= baseHeight -> {
                            // 当前是高大于宽或高等于宽
                            val liftedHeight = if (baseWidth < minWidthLimit) {
                                // 只有当基础宽度小于最小限制时，才进行提升
                                width = minWidthLimit
                                baseHeight * minWidthLimit / baseWidth
                            } else {
                                // 否则保持基础高度
                                baseHeight
                            }
                            // 对高度进行最大限制
                            if (liftedHeight > insideSize) insideSize else liftedHeight
                        }
                        else -> {
                            // 当前是宽大于高
                            // 对高度进行最小限制检查
                            val finalHeight = if (baseHeight < minWidthLimit) {
                                // 如果基础高度小于最小限制，则重新计算宽度
                                width = width * minWidthLimit / baseHeight
                                // With a 300x60 source, baseWidth is 120 and baseHeight 24. The
                                // height lifts to 80, the width to 120*80/24 = 400, and the width
                                // is capped to 200, giving 200x80.
                                minWidthLimit
                            } else {
                                baseHeight
                            }

                            // 对宽度进行最大限制检查
                            if (width > insideSize) {
                                // Only the width is capped, so the final box no longer matches the
                                // source ratio.
                                width = insideSize
                                // 高度保持不变，但是会影响实际的显示比例
                            }
                            finalHeight
                        }
                    }
                }

                else -> {
                    // 其他模式：较长边限制在范围内，另一边按比例计算
                    if (sizeWidth > sizeHeight) {
                        // With limits 80/120, a 200x100 source gives width 120 and height 60.
                        // Square sources take the height branch.
                        width = when {
                            sizeWidth < minWidthLimit -> minWidthLimit
                            sizeWidth > maxWidthLimit -> maxWidthLimit
                            else -> sizeWidth
                        }
                        height = width * sizeHeight / sizeWidth
                    } else {
                        height = when {
                            sizeHeight < minWidthLimit -> minWidthLimit
                            sizeHeight > maxWidthLimit -> maxWidthLimit
                            else -> sizeHeight
                        }
                        width = height * sizeWidth / sizeHeight
                    }
                }
            }

            size.x = width
            size.y = height
        } else {
            size.x = 0
            size.y = 0
        }

        setMeasuredDimension(size.x, size.y)
    }

    /**
     * 0 restores DEFAULT_INSIDE_SIZE. No layout is requested here, so a new value takes effect on
     * the next measure.
     */
    fun setInsideOverride(size: Int) {
        insideSize = size
        if (size == 0) {
            insideSize = DEFAULT_INSIDE_SIZE
        }
    }

    /**
     * Stores the source size and requests a new layout. A zero in either dimension returns to
     * normal ImageView measuring.
     */
    fun setSize(point: Point) {
        val width = point.x
        val height = point.y
        this.sizeWidth = width
        this.sizeHeight = height
        requestLayout()
    }
}
