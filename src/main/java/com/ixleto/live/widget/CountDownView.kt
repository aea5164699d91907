package com.ixleto.live.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixleto.live.dialog.TypedCountDownTimer

/**
 * HH:mm:ss countdown shown as six single-digit boxes with two colons. The ticks are drawn by
 * TypedCountDownTimer kind 8; in view type 1 the last 15 seconds shrink to one pulsing number.
 */
class CountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField val tvHourFirst: TextView = digit()
    @JvmField val tvHourSecond: TextView = digit()
    private val tvHourColon: TextView = digit(":")
    @JvmField val tvMinuteFirst: TextView = digit()
    @JvmField val tvMinuteSecond: TextView = digit()
    private val tvMinuteColon: TextView = digit(":")
    @JvmField val tvSecondFirst: TextView = digit()
    @JvmField val tvSecondSecond: TextView = digit()

    /** Every text of the view, digits and colons, in display order (callers restyle them). */
    @JvmField val textViews: List<TextView> = listOf(
        tvHourFirst, tvHourSecond, tvHourColon, tvMinuteFirst, tvMinuteSecond, tvMinuteColon,
        tvSecondFirst, tvSecondSecond
    )

    /** Time the next startTimer() counts down from; set to 0 when the count ends. */
    @JvmField var millisLeft: Long = 0

    @JvmField var timer: CountDownTimer? = null

    /** 1 = the last 15 seconds are shown as a single number. */
    @JvmField var viewType: Int = 0

    @JvmField var onFinishCallback: (() -> Unit)? = null

    /** True while a started count has time left. */
    val nowContinue: Boolean
        get() = timer != null && millisLeft > 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        textViews.forEach { addView(it) }
        resetStyles()
    }

    private fun digit(text: String = "0") = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
    }

    /** Back to the plain look: all parts visible, white bold 12sp text, no scale left over. */
    fun resetStyles() {
        textViews.forEach {
            it.visibility = View.VISIBLE
            it.setTextColor(Color.WHITE)
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            it.typeface = Typeface.DEFAULT_BOLD
            it.scaleX = 1f
            it.scaleY = 1f
        }
    }

    /** Shows or hides everything but the seconds digits (hours, minutes and both colons). */
    fun setTvMinuterVisible(visibility: Int) {
        listOf(tvHourFirst, tvHourSecond, tvHourColon, tvMinuteFirst, tvMinuteSecond, tvMinuteColon)
            .forEach { it.visibility = visibility }
    }

    fun setOnCountDownFinishListener(listener: () -> Unit) {
        onFinishCallback = listener
    }

    /** Starts counting down millisLeft; an old count is cancelled, a count of 0 or less is not started. */
    fun startTimer() {
        cancelTimer()
        if (millisLeft <= 0) return
        timer = TypedCountDownTimer(this, millisLeft, 8).start()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /** One pulse of the single seconds number. */
    fun playSecondAnimation() {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(tvSecondFirst, "scaleX", 1.4f, 1f),
                ObjectAnimator.ofFloat(tvSecondFirst, "scaleY", 1.4f, 1f)
            )
            duration = 300L
            start()
        }
    }

    /** A count must not keep ticking into a view that is off screen. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
    }

    companion object {
        /** 0..9 get a leading zero: 5 -> "05". */
        @JvmStatic
        fun formatTwoDigits(value: Int): String = if (value in 0..9) "0$value" else value.toString()
    }
}
