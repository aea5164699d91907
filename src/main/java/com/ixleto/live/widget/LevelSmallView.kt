/*
 * Small form of the level badge. It has the same layout and show or hide rule as the big badge,
 * but uses 9sp text and splits the padding differently.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetLevelBinding
import ui.ViewUtils
import kotlin.Pair

class LevelSmallView(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    val binding: WidgetLevelBinding = WidgetLevelBinding.inflate(LayoutInflater.from(context), this)

    fun setLevel(pair: Pair<Int, Int?>) {
        val level = pair.first
        val levelRes = pair.second
        if (levelRes == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            when (levelRes) {
                // The charm drawables and wealth1 get 19dp of left padding. Every other drawable,
                // the other wealth ones included, gets 20dp, so only wealth1 differs from the big
                // badge.
                R.drawable.level_charm1, R.drawable.level_charm10, R.drawable.level_charm20, R.drawable.level_charm30, R.drawable.level_charm40, R.drawable.level_wealth1 -> {
                    binding.level.setPadding(ViewUtils.dpToPx(19), 0, 0, ViewUtils.dpToPx(1))
                }
                else -> {
                    binding.level.setPadding(ViewUtils.dpToPx(20), 0, 0, ViewUtils.dpToPx(1))
                }
            }
            binding.bg.setImageResource(levelRes)
            binding.level.text = "Lv${level}"
            // A null drawable, handled above, hides the badge instead.
            binding.level.textSize = 9f
        }
    }
}
