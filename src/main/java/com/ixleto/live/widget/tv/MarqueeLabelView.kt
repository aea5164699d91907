package com.ixleto.live.widget.tv

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max
import ui.dpToPx

/**
 * 单行跑马灯效果的TextView
 * 在两次显示之间进行间隔，实现间断循环滚动效果
 */
class MarqueeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    // 实现滚动的布局
    private val scroller: Scroller

    private var gap = 0
    var scrollDuration = 5000

    //是否需要重复滚动
    var repeat = false

    // 文字宽度
    private var textWidth = 0
    private var offset = 0

    //是否在滚动中
    private var isScrolling = false

    //当末尾刚好显示的时候停止滚动
    var stopWhenTailVisible = true

    /**
     * 初始化设置
     */
    init {
        // Linear interpolation keeps the scroll speed constant across the whole text.
        scroller = Scroller(getContext(), LinearInterpolator())
        setSingleLine(true)
        setEllipsize(null)
        setFocusable(true)
        setFocusableInTouchMode(true)
        setHorizontallyScrolling(true)
        // 否则画不出来东西
        setWillNotDraw(false)
    }

    /**
     * 在动画的过程中会调用此函数
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            // 满足以下三个条件，会停止滚动
            // 一个是滚动距离超过容器 + 右边margin（间距+容器减文字宽度，取整个文字显示后的限制）
            // 一个是stopWhenTailVisible为true
            // 一个是在滚动中
            // 计算左右间距（10%，至少 20dp）
            var margin = (textWidth * 0.1f).toInt()
            margin = max(margin, dpToPx(20))
            // The stop point is the text width less the container (gap) plus the margin, e.g.
            // text 400px, container 300px, margin 20dp: the tail shows with 20dp to spare.
            val maxScrollX = textWidth - gap + margin
            // Because this branch requires stopWhenTailVisible, the reset inside it never runs;
            // the view stays at the tail.
            if (stopWhenTailVisible && scrollX >= maxScrollX) {
                isScrolling = false
                scroller.abortAnimation()
                if (!stopWhenTailVisible) {
                    scrollTo(0, 0)
                }
                return
            }
            // Keeps the frame loop going while the Scroller is still running.
            postInvalidateOnAnimation()
            return
        }

        // Runs once after the Scroller finishes; clearing isScrolling first stops the restart from
        // being scheduled twice.
        if (isScrolling) {
            isScrolling = false
            if (repeat && !stopWhenTailVisible) {
                // 短暂重置一下，实现间隔滚动
                post {
                    // Restarts one gap past the current position so a pause appears between
                    // rounds.
                    offset = -scrollX + gap
                    isScrolling = true
                    scroller.startScroll(offset, 0, textWidth, 0, scrollDuration)
                    invalidate()
                }
            } else if (!stopWhenTailVisible) {
                // 只滚动一次的话，重置到开头
                scrollTo(0, 0)
            }
        }
    }

    /**
     * Scrolls the text once across the view in [duration] ms (LiveFloatView's slide-in starts it
     * on its float text); text that fits the view stays still.
     */
    fun startScroll(duration: Int) {
        textWidth = paint.measureText(text.toString()).toInt()
        gap = width
        if (textWidth <= gap) return
        scrollDuration = duration
        scrollTo(0, 0)
        isScrolling = true
        scroller.startScroll(0, 0, textWidth, 0, duration)
        invalidate()
    }

    /** Stops the scrolling, as detaching from the window does. */
    fun stopScroll() {
        isScrolling = false
        scroller.abortAnimation()
    }

    /**
     * 当页面销毁时结束滚动
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isScrolling = false
        // Aborting here stops computeScroll from scheduling more frames after detach.
        scroller.abortAnimation()
        if (!stopWhenTailVisible) {
            scrollTo(0, 0)
        }
    }
}
