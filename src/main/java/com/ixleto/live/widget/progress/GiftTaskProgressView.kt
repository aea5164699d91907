/*
 * Pill-shaped progress bar that draws a rounded background, then a horizontal gradient fill cut at
 * the current fraction, then an optional icon and a "current/total" label. XML attributes set the
 * look in init. setAmount turns two counts into a fraction and a label, and animates the fraction.
 * onMeasure sizes the width to fit the icon and the label. progress, text and icon are the state
 * shared by setAmount, onMeasure and onDraw.
 */
package com.ixleto.live.widget.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixleto.live.R
import java.text.NumberFormat
import java.util.Locale
import ui.dpToPxFloat
import ui.spToPx

class GiftTaskProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue
) : View(context, attrs, defStyle) {
    private var cornerRadius = dpToPxFloat(12f)
    private var progress = 0f
    private var text = ""
    var iconPaddingStart = dpToPxFloat(8f)
    var iconTextGap = dpToPxFloat(4f)
    var bgColor = ContextCompat.getColor(context, R.color.color_1a000000)
    var bgAlpha = 1f
    /**
     * These stay null unless given in XML, and onDraw draws the label only when both are set.
     */
    var textColor: Int? = null
    var textSize: Float? = null
    private var icon: Bitmap? = null
    private val iconSize = dpToPxFloat(14f)
    private val paddingEnd = dpToPxFloat(6f)
    var gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.gift_task_progress_start),
        ContextCompat.getColor(context, R.color.gift_task_progress_end)
    )
    val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
    private val rect = RectF()
    var gradient: LinearGradient? = null
    /**
     * The width the cached gradient was built for; -1 means none has been built yet.
     */
    private var gradientWidth = -1
    /**
     * Kept so a running fill animation can be cancelled by a new setAmount call or by detach.
     */
    private var animator: ValueAnimator? = null


    init {
        setWillNotDraw(false)
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(it, R.styleable.GiftTaskProgressView, 0, 0)
            cornerRadius = ta.getDimension(R.styleable.GiftTaskProgressView_gtp_cornerRadius, cornerRadius)
            if (ta.hasValue(R.styleable.GiftTaskProgressView_gtp_textColor)) {
                textColor = ta.getColor(R.styleable.GiftTaskProgressView_gtp_textColor, Color.WHITE)
            }
            if (ta.hasValue(R.styleable.GiftTaskProgressView_gtp_textSize)) {
                textSize = ta.getDimension(R.styleable.GiftTaskProgressView_gtp_textSize, spToPx(12))
            }
            iconPaddingStart = ta.getDimension(R.styleable.GiftTaskProgressView_gtp_iconPaddingStart, iconPaddingStart)
            iconTextGap = ta.getDimension(R.styleable.GiftTaskProgressView_gtp_iconTextGap, iconTextGap)
            bgAlpha = ta.getFloat(R.styleable.GiftTaskProgressView_gtp_bgAlpha, bgAlpha)

            // -1 marks a color attribute as absent. Two colors are used when only start and end
            // are set, three when all are set, and otherwise the defaults stay.
            val startColor = ta.getColor(R.styleable.GiftTaskProgressView_gtp_gradientStartColor, -1)
            val centerColor = ta.getColor(R.styleable.GiftTaskProgressView_gtp_gradientCenterColor, -1)
            val endColor = ta.getColor(R.styleable.GiftTaskProgressView_gtp_gradientEndColor, -1)
            when {
                startColor != -1 && endColor != -1 && centerColor == -1 ->
                    gradientColors = intArrayOf(startColor, endColor)

                startColor != -1 && centerColor != -1 && endColor != -1 ->
                    gradientColors = intArrayOf(startColor, centerColor, endColor)

                else -> { /* 保持默认渐变色 */
                }
            }
            val res = ta.getResourceId(R.styleable.GiftTaskProgressView_gtp_iconDrawable, 0)
            if (res != 0) {
                loadIcon(res)
            }
            bgColor = ta.getColor(R.styleable.GiftTaskProgressView_gtp_bgColor, bgColor)
            bgPaint.color = withAlpha(bgAlpha, bgColor)
            ta.recycle()
            // Applied only when the attribute was present, so otherwise the paint keeps its
            // defaults.
            textColor?.let { textPaint.color = it }
            textSize?.let { textPaint.textSize = it }
        }
    }

    /**
     * Decodes the resource and scales it to an iconSize square. A failed decode leaves icon null,
     * so no icon space is drawn or measured.
     */
    fun loadIcon(resId: Int) {
        val original = BitmapFactory.decodeResource(resources, resId)
        icon = original?.let {
            val size = iconSize.toInt()
            Bitmap.createScaledBitmap(it, size, size, true)
        }
    }

    /**
     * The label shows the raw counts grouped in US style, while the fraction is clamped to 0..1.
     * For example, 1500 of 6000 gives 0.25 and "1,500/6,000". A total of 0 or less gives 0.
     */
    fun setAmount(current: Long, total: Long) {
        var clamped = 0L
        if (total > 0) {
            clamped = current.coerceIn(0L, total)
        }
        val newProgress = if (total > 0) ((clamped.toFloat() / total.toFloat())).coerceIn(0f, 1f) else 0f
        val newText = "${NumberFormat.getNumberInstance(Locale.US).format(current)}/${
            NumberFormat.getNumberInstance(Locale.US).format(total)
        }"
        // When neither the fraction nor the label changes, the call returns without redrawing.
        val animate = progress != newProgress
        val textChanged = text != newText
        if (animate || textChanged) {
            text = newText
            // A new label can change the measured width, so a layout pass is requested.
            if (textChanged) requestLayout()
            if (animate) {
                animator?.cancel()
                // Starts from the fraction now shown, so an interrupted animation continues from
                // where it stopped.
                animator = ValueAnimator.ofFloat(progress, newProgress).apply {
                    duration = 350
                    addUpdateListener { v -> progress = v.animatedValue as Float; invalidate() }
                    start()
                }
            } else invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint)

        // Rebuilt only when the width changes. Because the gradient spans the whole width, a
        // partial fill shows only its starting colors.
        if (gradient == null || width != gradientWidth) {
            gradientWidth = width
            gradient = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        }
        progressPaint.shader = gradient
        // The fill is the full rounded rect clipped at width × progress. For example, 200 px wide
        // at 0.25 clips at 50 px, so the left end keeps its rounded corners.
        val count = canvas.saveLayer(rect, null)
        val progressWidth = width * progress
        val top = 0f
        val bottom = height.toFloat()
        val save = canvas.save()
        canvas.clipRect(0f, top, progressWidth, bottom)
        try {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint)
        } finally {
            canvas.restoreToCount(save)
        }
        canvas.restoreToCount(count)

        // The label starts after the icon and gap when an icon exists, and at iconPaddingStart
        // otherwise.
        val left = icon?.let {
            canvas.drawBitmap(it, iconPaddingStart, (height - iconSize) / 2f, null)
            iconPaddingStart + iconSize + iconTextGap
        } ?: iconPaddingStart
        icon?.let {
            canvas.drawBitmap(it, iconPaddingStart, (height - iconSize) / 2f, null)
        }
        if (text.isNotEmpty() && textColor != null && textSize != null) {
            // Puts the midpoint of ascent and descent at half the height, which centers the text
            // vertically.
            val baseY = (height / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2f)
            canvas.drawText(text, left, baseY, textPaint)
        }
    }

    /**
     * Width is iconPaddingStart, plus icon and gap if any, plus label width, side paddings and
     * paddingEnd, but never below the minimum width. Height is the minimum height unless the spec
     * is exact.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingLeft + paddingRight
        val bgWidth = iconPaddingStart.toInt() + (icon?.let { (iconSize + iconTextGap).toInt() } ?: 0) +
                (if (text.isNotEmpty()) textPaint.measureText(text).toInt() else 0) + horizontalPadding + paddingEnd.toInt()
        val minW = suggestedMinimumWidth.takeIf { it > minimumWidth } ?: minimumWidth
        val minH = suggestedMinimumHeight.takeIf { it > minimumHeight } ?: minimumHeight
        setMeasuredDimension(
            resolveSize(bgWidth.takeIf { it >= minW } ?: minW, widthMeasureSpec),
            resolveSize(minH, heightMeasureSpec)
        )
    }


    companion object {
        const val defaultValue = 0

        /**
         * Scales the color's own alpha by the factor and caps it at 255. For example, alpha 200
         * with 0.5 gives 100.
         */
        fun withAlpha(alpha: Float, color: Int): Int {
            val a = (Color.alpha(color) * alpha).toInt().coerceAtMost(255)
            return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
        }
    }
}
