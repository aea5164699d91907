package com.ixleto.live.widget.circle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixleto.live.databinding.WidgetCircleCountDownBinding

/**
 * The combo button shown after a gift is sent: a ring runs down for COMBO_MILLIS and the view
 * hides itself when it is empty. Each click on it sends the last gift again and starts the ring
 * over (callers do both).
 */
class CircleCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mBinding = WidgetCircleCountDownBinding.inflate(LayoutInflater.from(context), this)

    init {
        mBinding.circleRun.onAnimationEnd = { visibility = INVISIBLE }
    }

    /** Shows the view and runs the ring from full; a running count starts over. */
    fun startCountDown() {
        visibility = VISIBLE
        mBinding.circleRun.start(COMBO_MILLIS)
    }

    companion object {
        const val COMBO_MILLIS = 3000L
    }
}
