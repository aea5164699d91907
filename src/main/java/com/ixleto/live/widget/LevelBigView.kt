/*
 * Shows a level badge: a drawable background with "Lv" and the level number as text. The widget
 * layout is inflated into this view when it is built, and setLevel picks the text's left padding
 * from the drawable shown. The constructor needs a non-null AttributeSet.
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

class LevelBigView(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    val binding: WidgetLevelBinding = WidgetLevelBinding.inflate(LayoutInflater.from(context), this)

    fun setLevel(pair: Pair<Int, Int?>) {
        val level = pair.first
        val levelRes = pair.second
        // A null drawable sets GONE, so the badge takes no space and the level number is ignored.
        if (levelRes == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            when (levelRes) {
                R.drawable.level_charm1, R.drawable.level_charm10, R.drawable.level_charm20, R.drawable.level_charm30, R.drawable.level_charm40 -> {
                    binding.level.setPadding(ViewUtils.dpToPx(19), 0, 0, ViewUtils.dpToPx(1))
                }
                // Only these wealth drawables get 20dp of left padding. The charm set and any
                // other drawable both get 19dp.
                R.drawable.level_wealth70, R.drawable.level_wealth80, R.drawable.level_wealth90, R.drawable.level_wealth100,
                R.drawable.level_wealth1, R.drawable.level_wealth10, R.drawable.level_wealth20, R.drawable.level_wealth30,
                R.drawable.level_wealth40, R.drawable.level_wealth50, R.drawable.level_wealth60 -> {
                    binding.level.setPadding(ViewUtils.dpToPx(20), 0, 0, ViewUtils.dpToPx(1))
                }
                else -> {
                    binding.level.setPadding(ViewUtils.dpToPx(19), 0, 0, ViewUtils.dpToPx(1))
                }
            }
            binding.bg.setImageResource(levelRes)
            // For example, level 25 shows "Lv25". The size of 13 is in scaled pixels.
            binding.level.text = "Lv${level}"
            binding.level.textSize = 13f
        }
    }
}
