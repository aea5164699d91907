/*
 * Shows a VIP label image for levels 1 to 6 and hides itself otherwise. updateLevel maps the level
 * to one of six drawables and stretches it to a width of 19/16 of the given height.
 */
package com.ixleto.live.widget.level

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetVipLevelBinding

class VipLevelThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {

    private val mBinding = WidgetVipLevelBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    /**
     * Ordered so the entry at index n is the label for level n + 1.
     */
    private val labelIcons = arrayOf(
        R.drawable.vip_label_1_thumb,
        R.drawable.vip_label_2_thumb,
        R.drawable.vip_label_3_thumb,
        R.drawable.vip_label_4_thumb,
        R.drawable.vip_label_5_thumb,
        R.drawable.vip_label_6_thumb,
    )

    fun updateLevel(height: Int, vipLevel: Long?) {
        // Integer math: height 32 gives 608 / 16 = 38 px.
        val w = 19 * height / 16

        // Null, zero, negative or above-six levels fall through to GONE.
        if (vipLevel != null && LongRange(1, 6).contains(vipLevel)) {
            // Level 1 maps to index 0, level 6 to index 5.
            val iconIndex = vipLevel.toInt() - 1

            if (iconIndex < 0 || iconIndex >= labelIcons.size) {
                visibility = View.GONE
                return
            }

            val icon = labelIcons[iconIndex]
            if (icon == 0) {
                visibility = View.GONE
                return
            }

            if (mBinding.bg.measuredWidth != w || mBinding.bg.measuredHeight != height) {
                val lp = mBinding.bg.layoutParams
                lp.width = w
                lp.height = height
                mBinding.bg.layoutParams = lp
            }
            // FIT_XY stretches the drawable to exactly w by height.
            mBinding.bg.scaleType = ImageView.ScaleType.FIT_XY
            mBinding.bg.setImageResource(icon)

            visibility = VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    companion object{

    }
}
