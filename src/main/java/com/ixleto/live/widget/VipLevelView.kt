/*
 * Draws a VIP level badge for levels 1 to 6, sized to a requested height while keeping a 165:54
 * width-to-height ratio.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetVipLevelBinding
import ui.dpToPx

class VipLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val mBinding =
        WidgetVipLevelBinding.inflate(LayoutInflater.from(context), this)

    private val levelIcons = arrayOf(
        R.drawable.vip_label_1,
        R.drawable.vip_label_2,
        R.drawable.vip_label_3,
        R.drawable.vip_label_4,
        R.drawable.vip_label_5,
        R.drawable.vip_label_6
    )

    init {
        // Forced left-to-right so the badge layout is not mirrored in right-to-left locales.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    fun setLevel(targetHeight: Int, level: Long?) {
        val defaultHeight = 16.dpToPx()
        // Integer maths: at 48px for 16dp this gives 48*165/54 = 146, and a 32px target then gives
        // 146*32/48 = 97.
        val defaultWidth = defaultHeight * 165 / 54

        val targetWidth = if (targetHeight != defaultHeight) {
            defaultWidth * targetHeight / defaultHeight
        } else {
            defaultWidth
        }

        // Sizes are computed first, but null or out-of-range levels hide the badge before anything
        // is applied.
        if (level == null || level !in 1L..6L) {
            visibility = View.GONE
            return
        }
        val bg = mBinding.bg
        // measuredWidth stays 0 until the first measure pass, so a badge that has not been
        // measured yet gets its layoutParams set.
        if (bg.measuredWidth != targetWidth || bg.measuredHeight != targetHeight) {
            bg.layoutParams = bg.layoutParams.apply {
                width = targetWidth
                height = targetHeight
            }
        }
        // Level 1 maps to index 0, which is vip_label_1.
        bg.setImageResource(levelIcons[level.toInt() - 1])
        visibility = View.VISIBLE
    }

        fun setLevelWithDefaultSize(level: Long?) {
            setLevel(16.dpToPx(), level)
        }
}
