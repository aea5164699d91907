/*
 * Paints the wheel's disc as one pie sector per participant, or as a single empty-coloured disc
 * when there are none. setData copies the list and derives sliceCount and sliceAngle, and onLayout
 * records the padded origin and diameter. onDraw uses all of these, so a draw before the first
 * layout has a zero diameter. Sector colours come from each entry's own colour string when set,
 * otherwise from a fixed palette.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import kotlin.math.cos
import kotlin.math.sin

class LuckyWheelDiskTray : View {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    private var contentWidth: Int = 0
    private var offsetX = 0f
    private var offsetY = 0f
    private var diameter = 0f
    private var sliceAngle = 0f
    private var sliceCount = 0

    /**
     * The same resource as the palette's second colour.
     */
    val emptyColor: Int = ColorUtils.getColor(R.color.luckywheelDisk2)
    val sliceColors = listOf(
        ColorUtils.getColor(R.color.luckyWheelDisk1),
        ColorUtils.getColor(R.color.luckywheelDisk2),
        ColorUtils.getColor(R.color.luckyWheelDisk3),
        ColorUtils.getColor(R.color.luckyWheelDisk4),
        ColorUtils.getColor(R.color.luckyWheelDisk5),
        ColorUtils.getColor(R.color.luckyWheelDisk6),
        ColorUtils.getColor(R.color.luckyWheelDisk7),
        ColorUtils.getColor(R.color.luckyWheelDisk8),
        ColorUtils.getColor(R.color.luckyWheelDisk9)
    )

    /**
     * One Paint is shared by sectors and dividers; its colour is set again before each arc and
     * each line.
     */
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 初始偏移角度（指针朝上，Canvas 默认 0° 是右侧）
    private val circleAngle = 360f
    val startAngle = 270f     // 起始绘制角度：270° = 顶部
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A square of side diameter at the padding offset, which bounds every arc and places the
        // centre.
        val rectF = RectF(offsetX, offsetY, offsetX + diameter, offsetY + diameter)
        val cx = diameter / 2 + offsetX
        val cy = diameter / 2 + offsetY
        if (sliceCount == 0) {
            // 没有数据时显示空盘
            paint.color = emptyColor
            canvas.drawArc(rectF, 0f, circleAngle, true, paint)
        } else {
            // Sector i is centred under avatar i, which LuckyWheelDiskLayout places at
            // 270° + (i + 1) sectors (the tray is its child 0), so drawing starts at 270° + half a sector.
            var angleStart = startAngle + sliceAngle / 2


            // The palette fallback uses the sector index while it is below 9 and the first palette
            // colour after that. With 11 entries lacking colour strings, sectors 9 and 10 both
            // reuse sliceColors[0].
            repeat(sliceCount) { index ->
                val color = if (index < sliceColors.size) index else 0
                // 画扇形内容
                paint.color =
                    dataList[index].color?.run { ColorUtils.string2Int(this) }
                        ?: sliceColors[color]

                // 画背景扇形
                canvas.drawArc(rectF, angleStart, sliceAngle, true, paint)

                // 画分割线 (在每个扇形边界画)
                if (sliceCount > 1) {
                    // Drawn after the arc so that it lies over the sector fill, running from the
                    // centre to the rim along the sector's starting edge.
                    paint.color = ColorUtils.getColor(R.color.luckyWheelDivide)
                    paint.strokeWidth = 5f
                    canvas.drawLine(
                        cx, cy,
                        cx + diameter / 2 * cos(Math.toRadians(angleStart.toDouble())).toFloat(),
                        cy + diameter / 2 * sin(Math.toRadians(angleStart.toDouble())).toFloat(),
                        paint
                    )
                }

                // 下一个扇形起点
                angleStart += sliceAngle
            }

        }
    }

    /**
     * The diameter is taken from the content width only; onMeasure keeps the view square.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        contentWidth = measuredWidth - paddingLeft - paddingRight  // 内容宽度
        val contentHeight = measuredHeight - paddingTop - paddingBottom  // 内容高度
        offsetX = paddingLeft.toFloat()
        offsetY = paddingTop.toFloat()
        diameter = contentWidth.toFloat()
    }

    /**
     * Measures the same way as LuckyWheelDiskLayout: the smaller side's spec is used for both
     * dimensions.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // 计算最终尺寸（取较小值）
        val size = if (width >= height) heightMeasureSpec else widthMeasureSpec
        super.onMeasure(size, size)
    }

    /**
     * Only schedules a redraw through postInvalidate, which may be called off the UI thread.
     */
    fun setRotateAngle(rotateAngle: Float) {
        postInvalidate()
    }

    val dataList = mutableListOf<LuckyWheelActivePayloadBean>()
    /**
     * Three entries give a sliceAngle of 120. An empty list gives a sliceCount of 0, which onDraw
     * renders as the plain disc.
     */
    fun setData(dataList: List<LuckyWheelActivePayloadBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.sliceCount = dataList.size
        this.sliceAngle = if (this.sliceCount != 0) circleAngle / this.sliceCount else circleAngle
        postInvalidate()
    }

}
