/*
 * A compact level badge that draws a level number over a badge image, scaled to a given pixel
 * size. Callers pass a raw wealth or charm value, and LevelUtils turns it into a level, a badge
 * drawable and a stroke color; a null drawable hides the whole view. bindLevel uses
 * CommonUtils2.isValidType to choose between wealth and charm. Each show method resizes the view
 * first and then applies the image, the text and the stroke color.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.databinding.WidgetLevelSimpleBinding
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LevelUtils
import ui.ViewUtils

class LevelSimpleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    private val binding = WidgetLevelSimpleBinding.inflate(LayoutInflater.from(context), this)

    private fun setLevelSize(size: Int) {
        val oldSize = ViewUtils.dpToPx(16)
        // Scale factor against the 16dp baseline. For example, if 16dp is 32px and size is 48px,
        // the factor is 1.5 and the text becomes 10.5sp.
        val newSize = if (size == oldSize) 1f else size.toFloat() / oldSize
        binding.apply {
            ivLevel.run {
                // Layout params change only when the measured size differs. Before the first
                // layout both measured sizes are 0, so the first call always sets them.
                if (measuredWidth != size || measuredHeight != size) {
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        this.width = size
                        this.height = size
                    }
                }
            }
            // The text is 7sp at the baseline size and grows or shrinks with the badge.
            tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f * newSize)
        }
    }

    fun showCharmLevel(size: Int, charmLevel: Long) {
        val (level, badge, strokeColor) = LevelUtils.getCharmLiveBadge(charmLevel)
        // With no badge the view is hidden and nothing is resized or rebound, so the old image and
        // text stay in place underneath.
        if (badge == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setLevelSize(size)
        binding.apply {
            ivLevel.setImageResource(badge)
            tvLevel.text = level.toString()
            // The stroke color is put on the builder and then intoTextColor is called. Both calls
            // are skipped when textColorBuilder is null.
            tvLevel.textColorBuilder?.setTextStrokeColor(
                ColorUtils.getColor(
                    strokeColor
                )
            )
            tvLevel.textColorBuilder?.intoTextColor()
        }
    }

    fun showWealthLevel(size: Int, wealthLevel: Long) {
        val (level, badge, strokeColor) = LevelUtils.getWealthLiveBadge(wealthLevel)
        if (badge == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setLevelSize(size)
        binding.apply {
            ivLevel.setImageResource(badge)
            tvLevel.text = level.toString()
            tvLevel.textColorBuilder?.setTextStrokeColor(
                ColorUtils.getColor(
                    strokeColor
                )
            )
            tvLevel.textColorBuilder?.intoTextColor()
        }
    }


    fun bindLevel(
        conditionId: Int?,
        size: Int,
        wealthLevel: Long,
        charmLevel: Long
    ) {
        // A valid type shows the wealth badge. Any other id, including null, falls back to the
        // charm badge.
        if (CommonUtils2.isValidType(conditionId)) {
            showWealthLevel(size, wealthLevel)
        } else {
            showCharmLevel(size, charmLevel)
        }
    }
}
