/*
 * Draws a fixed 278 dp track whose filled part is resized every time max or progress is set. The
 * fill width is progress divided by max, capped at 99%, multiplied by the track width. For an
 * Arabic app language, the progress and mask views also get a negative end margin equal to the
 * unfilled length.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.language.MultiLanguages
import com.ixleto.live.databinding.WidgetMagicLampProgressBinding
import ui.dpToPx
import kotlin.math.min

class MagicLampProgressBar(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding = WidgetMagicLampProgressBinding.inflate(LayoutInflater.from(context), this)

    var max: Long = 100
        set(value) {
            field = value
            updateLayout()
        }
    var progress: Long = 0
        set(value) {
            field = value
            updateLayout()
        }

    private val trackWidth = dpToPx(278)

    private fun updateLayout() {
        // For example, progress 50 of max 100 gives 0.5, so the fill is half of 278 dp; progress
        // at or beyond max is capped at 0.99, so the bar never shows full.
        val percent = min(progress.toFloat() / max, 0.99f)
        val width = (trackWidth * percent).toInt()

        binding.progressFl.also {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.width = width
                it.layoutParams = params
            }
        }
        val language = MultiLanguages.getAppLanguage().language
        // Right-to-left is decided from the app language, not the layout direction; the margin is
        // width minus trackWidth, for example 139 − 278 = −139 dp at half progress.
        val isRtl = language == "ar" || language.startsWith("ar_")
        if (isRtl) {
            binding.progress.also {
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.marginEnd = width - trackWidth
                    it.layoutParams = params
                }
            }
            binding.mask.also {
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.marginEnd = width - trackWidth
                    it.layoutParams = params
                }
            }
        }
    }
}
