/*
 * Shows a level badge, "Lv" plus the level number over a background image. Its height comes from a
 * type code and is scaled by a pixel size. The three public setters turn a level value into a
 * (level, drawable) pair through LevelUtils, and every one of them ends in showBadge; a null
 * drawable hides the view. When the drawable is a bitmap, the background and the root are resized
 * to the computed height and keep the bitmap's aspect ratio. Layout direction is fixed to LTR, so
 * the label reads the same way in right-to-left locales.
 */
package com.ixleto.live.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixleto.live.databinding.WidgetLevelBinding
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LevelUtils
import ui.ViewUtils

class LevelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    ConstraintLayout(context, attributeSet) {

    /**
     * drawableId.first is the level number shown as text, and second is the background drawable
     * resource, or null to hide the badge.
     */
    fun showBadge(drawableId: Pair<Int, Int?>, type: Int, size: Int) {
        val conditionId = drawableId.first
        val bg = drawableId.second
        val oldSize = ViewUtils.dpToPx(16)
        val newSize = if (size == oldSize) 1f else size.toFloat() / oldSize
        if (bg == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Base height by type: 0→20dp, 1→18dp, 2→16dp, 3→12dp, 9→9dp, and anything else 16dp.
            var standardWidth = when (type) {
                0 -> ViewUtils.dpToPx(20)
                1 -> ViewUtils.dpToPx(18)
                2 -> ViewUtils.dpToPx(16)
                3 -> ViewUtils.dpToPx(12)
                9 -> ViewUtils.dpToPx(9)
                else -> ViewUtils.dpToPx(16)
            }
            // Example: type 0 with size 24dp gives a factor of 1.5, so the 20dp base becomes 30dp.
            standardWidth = (standardWidth * newSize).toInt()
            val drawable = ContextCompat.getDrawable(context, bg)
            // Non-bitmap drawables skip the sizing and keep whatever layout params the views
            // already have.
            if (drawable is BitmapDrawable) {
                // Levels 181 and above are drawn 18/16 taller, so 32px becomes 36px. The multiply
                // comes before the integer divide so no precision is lost.
                if (conditionId >= 181) {
                    standardWidth = standardWidth * 18 / 16
                }
                val (w, h) = drawable.bitmap.let { it.width to it.height }
                val layoutParams = binding.bg.layoutParams
                layoutParams.height = standardWidth
                // Width follows the bitmap's aspect ratio. A 120×40 bitmap at a height of 32px
                // gives a width of 96px.
                layoutParams.width = (w.toFloat() / h * standardWidth).toInt()
                binding.bg.layoutParams = layoutParams
                var linLpTemp = binding.root.layoutParams
                // The root has no layout params until it is attached, so wrap-content params are
                // made here and then overwritten with exact sizes.
                if (linLpTemp == null) {
                    linLpTemp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                linLpTemp.height = standardWidth
                linLpTemp.width = (w.toFloat() / h * standardWidth).toInt()
                binding.root.layoutParams = linLpTemp
            }
            // Text size in sp by the same type codes, multiplied by the same scale factor.
            val textSize = when (type) {
                0 -> 12f * newSize
                1 -> 10f * newSize
                2 -> 9f * newSize
                3 -> 7f * newSize
                9 -> 5f * newSize
                else -> 11f * newSize
            }
            binding.level.textSize = textSize
            binding.level.text = "Lv${conditionId}"
            binding.bg.setImageResource(bg)
        }
    }

    private val binding = WidgetLevelBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Fixed left-to-right, so "Lv" and the number do not flip in RTL locales.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
    companion object {
        /**
         * Type 2 means a 16dp badge with 9sp text.
         */
        const val DEFAULT_LEVEL_TYPE = 2
    }
        /**
         * 设置魅力值等级
         */
        fun setCharmLevel(
            charmLevel: Long, type: Int = DEFAULT_LEVEL_TYPE,
            size: Int = ViewUtils.dpToPx(16)
        ) {
            showBadge(LevelUtils.getCharmBadgeForValue(charmLevel), type, size)
        }

        fun setLevel(
            conditionId: Int?,
            wealthLevel: Long? = null,
            charmLevel: Long? = null,
            type: Int = DEFAULT_LEVEL_TYPE,
            size: Int = ViewUtils.dpToPx(16)
        ) {
            // The flag chooses the wealth or the charm value. A null value in the chosen branch
            // gives Pair(0, null), which hides the view.
            val drawableId: Pair<Int, Int?> = if (CommonUtils2.isValidType(conditionId)) {
                when {

                    wealthLevel != null -> LevelUtils.getWealthBadgeForValue(wealthLevel)

                    else -> Pair(0, null)
                }
            } else {
                when {
                    charmLevel != null -> LevelUtils.getCharmBadgeForValue(charmLevel)

                    else -> Pair(0, null)
                }
            }
            showBadge(drawableId, type, size)
        }

        /**
         * 设置财富值等级
         */
        fun setWealthLevel(
            wealthLevel: Long, type: Int = DEFAULT_LEVEL_TYPE,
            size: Int = ViewUtils.dpToPx(16)
        ) {
            showBadge(LevelUtils.getWealthBadgeForValue(wealthLevel), type, size)
        }
}
