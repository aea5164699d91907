/*
 * Sweeps a horizontal shine across the halo: each animator frame rebuilds a clear-white-clear
 * gradient on the view's paint and redraws it.
 */
package app.widget.halo

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

import com.ixleto.live.widget.load.HaloView

class HaloGradientUpdater(
    val haloView: HaloView,
    val gradientOffset: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // This cast needs a float animator such as ValueAnimator.ofFloat; any other value type
        // throws here.
        val start = animation.animatedValue as Float
        // With animatedValue 100 and offset 50 the band spans x 100 to 150; both y values are 0,
        // so the gradient runs horizontally.
        val end = gradientOffset + start
        val shader = LinearGradient(
            start,
            start * 0f,
            end,
            end * 0f,
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#44FFFFFF"),
                Color.parseColor("#00FFFFFF")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        haloView.paint.shader = shader
        haloView.invalidate()
    }
}
