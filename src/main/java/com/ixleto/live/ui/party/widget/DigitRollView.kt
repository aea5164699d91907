/*
 * Draws one digit as a vertical strip of the ten digit images repeated endlessly and shifted up by
 * scrollOffset pixels, so row i shows digit i % 10. setTargetImage jumps to a row without
 * animation, and animateRoll animates scrollOffset with a ValueAnimator. When no layout has
 * happened yet, both setTargetImage and the startRollWhenReady extension wait for one that gives a
 * positive height. onDraw paints the rows that overlap the view, and detaching cancels the
 * animation.
 */
package com.ixleto.live.ui.party.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ixleto.live.R
import kotlin.math.max

/**
 * 数字滚动视图
 *
 * 用于显示数字滚动动画效果的自定义视图。支持单个数字的滚动动画。
 * 预加载各数字的 Drawable，绘制时直接取其 Bitmap。
 *
 * @param context 上下文
 * @param attrs 属性集
 */
class DigitRollView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The index equals the digit shown, so onDraw can pick an image with row % 10.
     */
    private val digitResIds: Array<Int> = arrayOf<Int>(
        R.drawable.ic_lucky_num_0, // 0
        R.drawable.ic_lucky_num_1, // 1
        R.drawable.ic_lucky_num_2, // 2
        R.drawable.ic_lucky_num_3, // 3
        R.drawable.ic_lucky_num_4, // 4
        R.drawable.ic_lucky_num_5, // 5
        R.drawable.ic_lucky_num_6, // 6
        R.drawable.ic_lucky_num_7, // 7
        R.drawable.ic_lucky_num_8, // 8
        R.drawable.ic_lucky_num_9  // 9
    )

    @JvmField var animator: ValueAnimator? = null
    /**
     * Pixel offset of the strip, where one digit row is height pixels tall; for example, 300 with
     * height 100 shows digit 3.
     */
    var scrollOffset = 0f

    // 缓存 Drawable，避免每次绘制时重复加载资源
    private val digitDrawables = ArrayList<Drawable?>(10)

    companion object {
        /**
         * 初始显示索引
         */
        private const val INITIAL_INDEX = 0

        /**
         * 数字滚动视图扩展函数
         *
         * 在视图布局完成后开始数字滚动动画。如果视图已布局完成，立即开始动画；
         * 否则添加布局监听器，在布局完成后开始动画。
         *
         * @param digit 目标数字（0-9）
         * @param duration 动画时长（毫秒）
         */
        fun DigitRollView.startRollWhenReady(digit: Int, duration: Long) {
            when {
                height != 0 -> {
                    // 视图已布局，立即开始滚动
                    animateRoll(digit, duration, height)
                }

                ViewCompat.isLaidOut(this) && !isLayoutRequested -> {
                    // 视图已布局且无布局请求，立即开始滚动
                    animateRoll(digit, duration, height)
                }

                else -> {
                    // 视图未布局，需要在布局完成后开始滚动
                    val v = this
                    v.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?, left: Int, top: Int,
                            right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                            oldBottom: Int
                        ) {
                            val newHeight = bottom - top
                            val oldHeight = oldBottom - oldTop
                            // The listener removes itself on the first layout that gives a
                            // positive height different from the previous one, so the roll starts
                            // once. Layouts that keep the same height do not trigger it.
                            if (newHeight > 0 && newHeight != oldHeight) {
                                v?.removeOnLayoutChangeListener(this)
                                animateRoll(digit, duration, height)
                            }
                        }
                    })
                }
            }
        }
    }

    init {
        // 预加载所有 Drawable，避免每次绘制时重复加载
        for (i in 0..9) {
            val drawable = ContextCompat.getDrawable(context, digitResIds[i])
            digitDrawables.add(drawable)
        }
    }

    /**
     * 设置目标图片
     *
     * 设置滚动到指定数字的位置，不进行动画效果。
     *
     * @param index 目标数字索引（0-9）
     */
    fun setTargetImage(index: Int) {
        // The offset is index rows down with no extra spins; for example, index 4 with height 100
        // gives 400.
        when {
            height != 0 -> {
                // 视图已布局，立即设置位置
                scrollOffset = index * height.toFloat()
                invalidate()
            }
            ViewCompat.isLaidOut(this) && !isLayoutRequested -> {
                // 视图已布局且无布局请求，立即设置位置
                scrollOffset = index * height.toFloat()
                invalidate()
            }
            else -> {
                // 视图未布局，需要在布局完成后设置位置
                val v = this
                v.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int,
                        right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                        oldBottom: Int
                    ) {
                        val newHeight = bottom - top
                        val oldHeight = oldBottom - oldTop
                        if (newHeight > 0 && newHeight != oldHeight) {
                            v?.removeOnLayoutChangeListener(this)
                            scrollOffset = index * height.toFloat()
                            invalidate()
                        }
                    }
                })
            }
        }
    }

    /**
     * 执行滚动动画
     *
     * 使用属性动画实现数字滚动效果，先额外滚过20个数字高度（两轮完整循环）后停在目标数字。
     *
     * @param digit 目标数字（0-9）
     * @param duration 动画时长（毫秒）
     * @param height 视图高度（像素）
     * @param onEnd 动画结束回调
     */
    fun animateRoll(digit: Int, duration: Long, height: Int, onEnd: (() -> Unit)? = null) {
        // Worked example: digit 7, height 100 and scrollOffset 2750. The animation runs from 2750
        // % 100 = 50 up to 7*100 + 20*100 = 2700, and it ends on row 27, which shows 7.
        val startOffset = scrollOffset
        val totalSpins = 20 * 1      // 额外滚动20个数字高度
        val endOffset = digit * height + totalSpins * height.toFloat()

        val anim: ValueAnimator = ValueAnimator.ofFloat(
            startOffset % height, endOffset
        ).apply {
            setDuration(duration)
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : android.animation.Animator.AnimatorListener{
                override fun onAnimationStart(animation: android.animation.Animator) {
                    // 动画开始
                }

                // onAnimationEnd also runs after cancel, as on detach, so scrollOffset still snaps
                // to endOffset and onEnd is still invoked.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 动画结束，停在最终位置
                    scrollOffset = endOffset
                    invalidate()
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {
                    // 动画重复（此处不重复）
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    // 动画取消
                }
            })
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // 动画更新：更新滚动偏移并触发重绘
                    scrollOffset = animation.animatedValue as Float
                    invalidate()
                }
            })
            start()
        }
        // Kept so onDetachedFromWindow can cancel it.
        animator = anim
    }

    /**
     * 当视图从窗口分离时调用
     *
     * 重写父类方法，在视图从窗口分离时取消动画并清理资源。
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here also triggers the end listener above.
        animator?.cancel()
        animator = null
    }

    /**
     * 绘制视图内容
     *
     * 重写父类方法，取缓存 Drawable 的 Bitmap 进行绘制。
     *
     * @param canvas 画布
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height

        // 计算当前滚动位置
        val position = scrollOffset / h

        // 预绘制虚拟数字区间（前、目标、后）
        var startIndex = position.toInt() + 1


        // Rows floor(position)-1 to floor(position)+1 are drawn, clamped at 0. With scrollOffset
        // 2750 and h 100, position is 27.5, and rows 26 to 28 land at offsetY -150, -50 and 50.
        // Digit 7 fills the top half, digit 8 fills the bottom half, and row 26 lies off screen.
        val endIndex = startIndex
        startIndex = max((startIndex - 2), 0)

        // 绘制前、目标、后数字
        for (i in startIndex..endIndex) {
            val offsetY = i * h - scrollOffset

            // Row i uses digit i % 10, which makes the strip repeat; for example, row 27 uses
            // digit 7.
            val d = digitDrawables[i % digitResIds.size]
            // Only BitmapDrawable images are drawn; any other Drawable type yields null, and its
            // row is skipped.
            var bmp : Bitmap? = if (d is BitmapDrawable){
                d?.getBitmap()
            } else null
            if (bmp == null || bmp.isRecycled) continue
            matrix.reset()
            // The bitmap is stretched to exactly the view's width and height, then moved down to
            // its row's offset.
            matrix.postScale(w.toFloat() / bmp.getWidth(), h.toFloat() / bmp.getHeight())
            matrix.postTranslate(0f, offsetY)
            canvas.drawBitmap(bmp, matrix, paint)
        }
    }

    /**
     * 复用的 Matrix 对象
     */
    private val matrix = Matrix()

    /**
     * 复用的 Paint 对象
     */
    private val paint = Paint()
}
