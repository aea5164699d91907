/*
 * A text view that shows a remaining time as a number followed by S, with the number tinted.
 * startCountDown replaces any running TypedCountDownTimer. updateTimeText is the static entry
 * point other classes use to reach the private formatter.
 */
package com.ixleto.live.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixleto.live.R
import com.ixleto.live.dialog.TypedCountDownTimer

class CoHostCountdownView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs)

    private var countDownTimer: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun updateTimeText(view: CoHostCountdownView, secondsUntilFinished: Int) {
            view.setTimeText(secondsUntilFinished)
        }
    }

    /**
     * For 15 the text is 15S and characters 0 to 2 get color_ffa100. The number always starts the
     * text, so the span is always set.
     */
    private fun setTimeText(time: Int) {
        val text = "${time}S"
        val spannableString = SpannableString(text)
        val timeStr = time.toString()
        val i = text.indexOf(timeStr, 0, false)
        if (i >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.color_ffa100
                    )
                ), i, i + timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        super.setText(spannableString)
    }

    private var countDownListener: (() -> Unit)? = null

    /**
     * Cancelling first keeps a second call from leaving two timers running for this view.
     */
    fun startCountDown(countDownValue: Long) {
        countDownTimer?.cancel()
        countDownTimer = TypedCountDownTimer(countDownValue, this, 7).start()
    }

    /**
     * Stops the timer once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    /**
     * The callback is only stored and returned here; this class never invokes it.
     */
    fun getCountDownListener(): (() -> Unit)? = countDownListener

    fun setCountDownListener(countDownListener: () -> Unit) {
        this.countDownListener = countDownListener
    }

}
