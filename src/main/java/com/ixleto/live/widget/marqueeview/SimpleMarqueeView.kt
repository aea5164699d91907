/*
 * Draws one line of text and, when the text is wider than the padded width, scrolls it sideways in
 * an endless loop, with a second copy following after a gap and gradient fades at the edges built
 * from the background color. setText stores the text, cancels any running animation and posts
 * updateTextLayout. That method builds the fade shaders, measures the text, decides whether it
 * overflows and calls startScroll. startScroll runs a one-shot animator whose end listener calls
 * startScroll again, and onDraw places the text from the shared scrollOffset. Visibility changes
 * and detaching stop or restart the cycle.
 */
package com.ixleto.live.widget.marqueeview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import java.util.Locale
import kotlin.math.abs

class SimpleMarqueeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * These defaults only hold when attrs is null; otherwise init replaces them with the display
     * metrics.
     */
    private var density = 2.0f
    private var scaledDensity = 2.0f
    /**
     * A value of 1 draws text from the scroll position; any other value centres text that does not
     * overflow.
     */
    private var gravity = 1
    private var textSize = 33.0f
    private var textColor = Color.parseColor("#000000")
    private var typeface = Typeface.DEFAULT
    var text = ""
        private set
    /**
     * Milliseconds per pixel of travel. With textWidth 300 and textMargin 133, one cycle lasts
     * (300 + 133) * 12 = 5196 ms.
     */
    private var speed: Long = 12
    /**
     * Applied as startDelay on every new animator, so the text pauses at its start position before
     * each cycle.
     */
    private var delay: Long = 1500
    /**
     * A value of 0 or less means updateTextLayout builds no fade shaders.
     */
    private var shadowWidth = 0f
    /**
     * The gap between the end of one copy and the start of the next. It is also part of the scroll
     * distance.
     */
    private var textMargin = 0f
    private var scrollOffset = 0
    private var textWidth = 0
    /**
     * Set to 1 only when the padded text is wider than the view. Only 1 enables scrolling, the
     * second copy and the fades.
     */
    private var overflowing = 0
    private var animator: ValueAnimator? = null

    /**
     * Null until updateTextLayout runs with a ColorDrawable background and a positive shadowWidth.
     * They use the view width at that moment.
     */
    private var leftFadeShader: LinearGradient? = null
    private var rightFadeShader: LinearGradient? = null

    private val clipRect: Rect = Rect()
    private val shadowPaint by lazy { Paint() }
    /**
     * Lazy, so the color, size, typeface and locale are read on first access, which comes after
     * init has set them.
     */
    private val textPaint by lazy {
        TextPaint().apply {
            this.color = textColor
            this.textSize = this@SimpleMarqueeView.textSize
            this.typeface = this@SimpleMarqueeView.typeface
            this.isAntiAlias = true
            val locale = if (layoutDirection == LAYOUT_DIRECTION_RTL) Locale("ar") else Locale("en")
            this.textLocale = locale
        }
    }

    /**
     * Default sizes are rounded to whole pixels. For example, with scaledDensity 2, 12sp gives
     * 24.5, which truncates to 24.
     */
    init {
        if (attrs != null) {
            val appContext = context.applicationContext
            val displayMetrics = appContext.resources.displayMetrics
            density = displayMetrics.density
            scaledDensity = displayMetrics.scaledDensity

            val ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleMarqueeView, 0, 0)
            textSize = ta.getDimension(R.styleable.SimpleMarqueeView_textSize, (12f * scaledDensity + 0.5f).toInt().toFloat())
            textColor = ta.getColor(R.styleable.SimpleMarqueeView_textColor, Color.parseColor("#000000"))
            // A style value outside 1 to 4 leaves typeface at DEFAULT.
            when (ta.getInt(R.styleable.SimpleMarqueeView_textStyle, 1)) {
                1 -> typeface = Typeface.DEFAULT
                2 -> typeface = Typeface.DEFAULT_BOLD
                3 -> typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                4 -> typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            }
            val newText = ta.getString(R.styleable.SimpleMarqueeView_text) ?: ""
            shadowWidth = ta.getDimension(R.styleable.SimpleMarqueeView_shadow_width, (14f * density + 0.5f).toInt().toFloat())
            textMargin = ta.getDimension(R.styleable.SimpleMarqueeView_margin_txt, (133f * density + 0.5f).toInt().toFloat())
            speed = ta.getInt(R.styleable.SimpleMarqueeView_speed, 12).toLong()
            delay = ta.getInt(R.styleable.SimpleMarqueeView_delay, 1500).toLong()
            gravity = ta.getInt(R.styleable.SimpleMarqueeView_gravity, 1)
            ta.recycle()
            // With isRefresh false, an empty text attribute equals the initial text, so setText
            // returns early and no layout is posted.
            setText(newText, false)
        }
    }

    /**
     * The animator is kept, so resumeScroll can continue from the same point.
     */
    fun pauseScroll() {
        animator?.takeIf { it.isRunning }?.pause()
    }

    /**
     * Setting the same text without isRefresh does nothing. The layout step is posted so that it
     * runs after the view has a width.
     */
    fun setText(text: String, isRefresh: Boolean) {
        if (text == this.text && !isRefresh) return
        this.text = text
        stopScroll()
        post { updateTextLayout() }
    }

    private fun updateTextLayout() {
        if (visibility == VISIBLE) {
            // fullColor is the background color at the drawable's full alpha, and transparentColor
            // is the same color at alpha 0. The fades therefore blend the text into the
            // background.
            if (background is ColorDrawable) {
                val color= background.let {
                    it as? ColorDrawable
                } ?.color ?: Color.TRANSPARENT
                val color1 = ColorDrawable(color)
                color1.alpha = 255
                val fullColor = color1.color
                color1.alpha = 0
                val transparentColor = color1.color
                if (shadowWidth > 0) {
                    // The left gradient spans shadowWidth pixels from the padded start, and the
                    // right one mirrors it at the padded end.
                    leftFadeShader = LinearGradient(
                        paddingStart.toFloat(), 0f,
                        paddingStart.toFloat() + this.shadowWidth, 0f,
                        fullColor, transparentColor,
                        Shader.TileMode.CLAMP
                    )
                    rightFadeShader = LinearGradient(
                        width.toFloat() - paddingEnd.toFloat() - this.shadowWidth, 0f,
                        width.toFloat() - paddingEnd.toFloat(), 0f,
                        transparentColor, fullColor,
                        Shader.TileMode.CLAMP
                    )
                }
            }

            // For example, with width 400, each padding 10 and textWidth 390, 410 > 400, so the
            // text scrolls.
            textWidth = textPaint.measureText(this.text).toInt()
            overflowing = if (paddingStart + textWidth + paddingEnd > width) 1 else 0

            startScroll()
        }
    }

    /**
     * Text that does not overflow is only redrawn at offset 0. Otherwise any existing animator is
     * replaced.
     */
    fun startScroll() {
        scrollOffset = 0

        if (overflowing == 0) {
            invalidate()
            return
        }

        invalidate()
        stopScroll()

        // At the end value, the second copy sits exactly where the first one began, so restarting
        // from 0 looks seamless.
        animator = ValueAnimator.ofInt(0, (textWidth + textMargin).toInt()).apply {
            this.duration = ((textWidth + textMargin) * speed).toLong()
            this.interpolator = LinearInterpolator()
            this.repeatCount = 0
            this.addUpdateListener {
                scrollOffset = it.animatedValue as Int
                invalidate()
            }
            this.addListener(object : AnimatorListenerAdapter() {
                // Restarting here creates a fresh animator, including the start delay, which
                // produces the endless loop.
                override fun onAnimationEnd(animation: Animator) {
                    startScroll()
                }
            })
            this.startDelay = delay
            this.start()
        }
    }

    /**
     * If an animator exists, it resumes only when paused. Otherwise a new cycle starts.
     */
    fun resumeScroll() {
        animator?.let {
            if (it.isPaused) it.resume()
        } ?: startScroll()
    }

    /**
     * Listeners are cleared so that this animator cannot trigger any further redraws.
     */
    fun stopScroll() {
        animator?.cancel()
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator = null
        scrollOffset = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 获取当前语言是否为阿拉伯语
        val locale = MultiLanguages.getAppLanguage()
        // With an Arabic app language, the text is anchored at the padded end and moves right as
        // the offset grows. Otherwise it starts at the padded start and moves left.
        val isArabic = locale.language == "ar" || locale.language.startsWith("ar_")
        val startX = if (overflowing == 1 || gravity == 1) {
            // 对于阿拉伯语的右对齐文字要特殊处理
            if (isArabic) {
                width - paddingEnd - textWidth + scrollOffset.toFloat()
            } else {
                paddingStart - scrollOffset.toFloat()
            }
        } else {
            // For example, with width 400, each padding 10 and textWidth 200: 10 + (380 − 200) / 2
            // = 100.
            paddingStart + (width - paddingStart - paddingEnd - textWidth).toFloat() / 2.0f
        }

        // Clipping to the padded area keeps the moving text and its copy out of the padding.
        clipRect.set(paddingStart, paddingTop, width - paddingEnd, height - paddingBottom)
        canvas.clipRect(clipRect)

        // The baseline centres a textSize-tall box and lifts it by about 1sp. For example, height
        // 60, textSize 24 and scaledDensity 2 give 18 + 24 − 2 = 40.
        canvas.drawText(
            text ?: "", startX,
            ((height.toFloat() - textSize) / 2.0f
                    + textSize - (1.0f * scaledDensity + 0.5f).toInt()),
            textPaint
        )

        if (overflowing == 1) {
            // 绘制后续衔接的文本
            canvas.drawText(
                text ?: "", if (isArabic) {
                    // The copy trails the first text by textWidth + textMargin in the direction of
                    // motion.
                    startX - textMargin - textWidth
                } else
                    startX + textMargin + textWidth,
                ((height.toFloat() - textSize) / 2.0f
                        + textSize - (1.0f * scaledDensity + 0.5f).toInt()),
                textPaint
            )

            // 绘制左侧阴影
            if (abs(startX) < textWidth - paddingStart && (animator?.isRunning == true) && leftFadeShader != null) {
                // Drawn only while the animator runs, so during the start delay the text's leading
                // edge shows without a fade.
                shadowPaint.shader = leftFadeShader
                canvas.drawRect(
                    paddingStart.toFloat(), 0f,
                    paddingStart.toFloat() + shadowWidth,
                    height.toFloat(),
                    shadowPaint
                )
            }
            // 绘制右侧阴影
            if (rightFadeShader != null) {
                // The right fade is drawn whenever the text overflows and the shader exists.
                shadowPaint.shader = rightFadeShader
                canvas.drawRect(
                    width.toFloat() - paddingEnd.toFloat() - shadowWidth, 0f,
                    width.toFloat() - paddingEnd.toFloat(),
                    height.toFloat(),
                    shadowPaint
                )
            }
        }
    }

    /**
     * When the height mode is AT_MOST, the height becomes textSize plus top and bottom padding,
     * each raised to at least 3dp. For example, density 2 gives a minimum of 6, so 6 + 24 + 6 =
     * 36.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        val widthSize = MeasureSpec.getSize(widthSpec)
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) {
            val min = (3.0f * density + 0.5f).toInt()
            val textHeight = textSize
            var top = paddingTop
            var bottom = paddingBottom
            if (top < min) top = min
            if (bottom < min) bottom = min
            setMeasuredDimension(widthSize, (top + textHeight + bottom).toInt())
        }
    }

    /**
     * The paint is updated directly because the lazy paint already captured the old color.
     */
    fun setTextColor(color: Int) {
        this.textColor = color
        this.textPaint.color = textColor
        invalidate()
    }

    /**
     * Only a real change acts. Becoming VISIBLE re-runs the layout with a refresh, and any other
     * state stops scrolling.
     */
    override fun setVisibility(visibility: Int) {
        if (getVisibility() == visibility) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(visibility)
            if (visibility == VISIBLE) {
                setText(text, true)
            } else {
                stopScroll()
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
