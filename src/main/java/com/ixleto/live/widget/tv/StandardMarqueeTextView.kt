/*
 * Scrolls a single line of text leftward by drawing its layout by hand. startMarquee measures the
 * text and the padded viewport and sets isScrolling. Each onDraw then draws the layout shifted by
 * scrollOffset, plus a trailing copy when looping, advances the offset and schedules the next
 * frame, so the frame loop lives in onDraw. scrollOnce and resetAfterScroll choose between
 * wrapping forever, stopping after one full loop and resetting, or stopping once the text has
 * passed. When not scrolling, or when the text fits, the stock TextView drawing is used.
 */
package com.ixleto.live.widget.tv

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.PostedViewAction
import marquee.MarqueeController
import marquee.MarqueeLayoutListener
import marquee.MarqueeRestartTask
import ui.dpToPx

/**
 * 标准的跑马灯效果的TextView
 */
class StandardMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        @JvmStatic
        fun restartScroll(view: StandardMarqueeTextView) {
            // Cancels any pending scrollRunnable before posting a MarqueeRestartTask built with
            // this view and 3000.
            view.scrollRunnable?.let { view.removeCallbacks(it) }
            view.scrollRunnable = null
            view.post(MarqueeRestartTask(view, 3000))
        }

        @JvmStatic
        fun stopScrolling(view: StandardMarqueeTextView) {
            // 直接停止滚动，不做延迟
            view.isScrolling = false
            // The next onDraw takes the stock path; scrollOffset is kept until startMarquee sets
            // it back to 0.
            view.invalidate()
        }
    }

    private var textWidth = 0
    private var viewportWidth = 0

    @JvmField
    var isScrolling: Boolean = false
    private var scrollOffset = 0f

    /**
     * With onDraw's fixed 0.016 s step, 60 px/s moves the text 0.96 px per frame.
     */
    private var scrollSpeed = 60f // 像素/秒
    var gapBetweenRounds = dpToPx(100) // 内容间距
    @JvmField
    var marqueeTextColor = currentTextColor // 跑马灯文字颜色
    private var scrollListener: MarqueeController? = null

    // 单次滚动：true；多次滚动：false
    var scrollOnce = true

    // 是否重置：滚动完成后，重置到初始位置；不重置到末尾
    var resetAfterScroll = true

    @JvmField
    var scrollRunnable: PostedViewAction? = null
    @JvmField
    var layoutChangeListener: MarqueeLayoutListener? = null

    init {
        isSingleLine = true
        ellipsize = null
        isFocusable = true
        setHorizontallyScrolling(true)
        setWillNotDraw(false)
    }

    fun isOverflowing(): Boolean {
        val text = text ?: return false
        val textWidth: Int = paint.measureText(text, 0, text.length).toInt()
        val padding = compoundPaddingLeft + compoundPaddingRight
        val viewportWidth = width - padding
        return textWidth > viewportWidth
    }

    public override fun startMarquee() {
        textDirection = TEXT_DIRECTION_LTR
        layoutDirection = LAYOUT_DIRECTION_LTR
        textAlignment = android.view.View.TEXT_ALIGNMENT_VIEW_START
        val text = text ?: return
        textWidth = getPaint().measureText(text, 0, text.length).toInt()

        viewportWidth = width - compoundPaddingLeft - compoundPaddingRight
        scrollOffset = 0f

        System.currentTimeMillis()

        // Calling again while already scrolling only resets the offset; no second frame loop is
        // posted, because the running one continues.
        if (textWidth > viewportWidth) {
            if (!isScrolling) {
                isScrolling = true
                postInvalidateOnAnimation()
            }
        } else {
            isScrolling = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending runnable and the layout listener so neither outlives the window.
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable)
        }
        scrollRunnable = null
        if (layoutChangeListener != null) {
            removeOnLayoutChangeListener(layoutChangeListener)
        }
        layoutChangeListener = null
        isScrolling = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val startX = compoundPaddingLeft
        val topY = compoundPaddingTop
        val endX = compoundPaddingRight
        val bottomY = compoundPaddingBottom

        val viewportWidth = width - startX - endX
        val viewportHeight = height - topY - bottomY
        val safeLeft = startX
        val safeTop = topY
        val safeRight = width - endX
        val safeBottom = height - bottomY

        if (!isScrolling || textWidth <= viewportWidth) {
            super.onDraw(canvas)
            return
        }

        // 设置文字样式
        paint.setColor(marqueeTextColor)

        // 滚动绘制逻辑
        var x = scrollOffset
        // Centres the layout vertically in the padded area, clamped at 0 when the text is taller
        // than that area.
        var y = ((viewportHeight - (layout?.height ?: 0)) / 2.toFloat())
        if (y < 0f) y = 0f
        val baseX = startX.toFloat()
        val baseY = (topY + y)

        canvas.save()
        canvas.clipRect(safeLeft, safeTop, safeRight, safeBottom)

        // 绘制第一轮文字
        canvas.save()
        canvas.translate(baseX - x, baseY)
        layout.draw(canvas)
        canvas.restore()

        // 根据配置决定是否绘制第二轮文字，以实现无缝循环
        if (!scrollOnce || resetAfterScroll) {
            canvas.save()
            // The copy trails by textWidth plus gap; for example, 400 px text and a 300 px gap put
            // it 700 px to the right, so it reaches the start as the offset reaches loopLength. It
            // is skipped only for a single scroll without reset.
            canvas.translate(baseX + textWidth + gapBetweenRounds - x, baseY)
            layout.draw(canvas)
            canvas.restore()
        }

        canvas.restore()

        val scrollAmount = scrollSpeed * 0.016f // 假设60fps，约16ms/帧
        scrollOffset += scrollAmount

        // 统一处理滚动结束逻辑
        // 这个循环长度是无论如何都需要知道的
        val loopLength = (textWidth + gapBetweenRounds).toFloat()

        if (scrollOnce) { // 如果是单次滚动模式
            // 如果 resetAfterScroll 为 true (默认情况)，目标是完整循环+间隔，长度为 loopLength。
            // 如果为 false，就只需要滚动完文本本身即可。
            val stopScrollingThreshold = if (resetAfterScroll) loopLength else textWidth.toFloat()

            // With reset, the same numbers stop at 700, where the copy sits where the first began,
            // and the offset returns to 0; without reset it stops at 400, with the text scrolled
            // fully out.
            if (scrollOffset >= stopScrollingThreshold) {
                isScrolling = false
                invalidate() // 确保UI更新到停止滚动的状态

                // 在动画停止后，重置 scrollOffset
                if (resetAfterScroll) {
                    scrollOffset = 0f
                }
                scrollListener?.restartMarquee()
            }
        } else { // 如果是连续滚动模式
            if (scrollOffset >= loopLength) {
                // Subtracting keeps the overshoot, so wrapping shows no jump.
                scrollOffset -= loopLength
            }
        }
        // Also runs on the stopping frame; that last onDraw sees isScrolling false and draws
        // normally, which ends the loop.
        postInvalidateOnAnimation()
    }

    /**
     * 计算文本在垂直方向上居中的偏移量。
     *
     * @return 垂直偏移量
     */
    private val verticalOffset: Float
        get() {
            // 获取布局中文本的实际高度，如果布局尚未准备好则为 0
            val textHeight = if (getLayout() != null) getLayout().height else 0
            // 视图高度减去文本高度，然后除以 2，得到需要在顶部和底部保留的总空间。
            var yOffset = (height - textHeight) / 2f
            // 确保偏移量不为负数，以防文本高于视图。
            if (yOffset < 0) {
                yOffset = 0f
            }
            return yOffset
        }

    // 跑马灯滚动监听
    fun setOnMarqueeScrollListener(listener: MarqueeController?) {
        scrollListener = listener
    }

    // 跑马灯的文字颜色
    fun setMarqueeTextColor(color: Int) {
        // Also sets the TextView colour so the stock path, used when not scrolling, matches.
        marqueeTextColor = color
        // 同时设置TextView自身的颜色属性
        setTextColor(color)
        postInvalidate()
    }

    // 设置间距
    fun setGapBetweenRounds(gap: Float) {
        this.gapBetweenRounds = gap.toInt()
    }

    fun setMaxScrollDurationPerRound(times: Int) {
    }

    // 内容滚动速度
    fun setScrollSpeed(v: Float) {
        // For example, 500 becomes 300 and 10 becomes 20.
        this.scrollSpeed = v.coerceIn(20f, 300f)
    }

    // 持续时间
    fun setScrollDuration(durationMs: Int) {
    }
}
