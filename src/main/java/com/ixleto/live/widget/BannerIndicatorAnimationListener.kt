/*
 * Moves a banner indicator by the change between successive animation values; the shared FloatRef
 * holds the previous value.
 */
package com.ixleto.live.widget

import androidx.dynamicanimation.animation.DynamicAnimation
import kotlin.jvm.internal.Ref

internal class BannerIndicatorAnimationListener(
    private val indicator: BannerIndicatorView,
    private val lastValue: Ref.FloatRef
) : DynamicAnimation.OnAnimationUpdateListener {
    override fun onAnimationUpdate(
        animation: DynamicAnimation<*>?,
        value: Float,
        velocity: Float
    ) {
        // Example: a previous value of 10 and a new value of 4 shift scrollOffset by -6.
        indicator.applyOffset(indicator.scrollOffset - (lastValue.element - value))
        lastValue.element = value
    }
}
