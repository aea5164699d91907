/*
 * Draws level cells labeled L plus the level number. The cell at selectedPosition is highlighted
 * with white text on a solid background, and the rest are drawn with dark text on a pale one.
 */
package com.ixleto.live.adapter.level

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCharmTempLevelBinding
import com.ixleto.live.resp.bean.LevelUpRewardBean

class MeCharmTempLevelAdapter : BaseBindingAdapter<LevelUpRewardBean, AdapterCharmTempLevelBinding>() {

    var selectedPosition = 0
    override fun convert(holder: VBViewHolder<AdapterCharmTempLevelBinding>, item: LevelUpRewardBean) {
        val v = holder.binding
        val index = holder.absoluteAdapterPosition
        // Every cell but the last shows its right edge view, so a list of 3 shows it at positions
        // 0 and 1 only. Both branches set visibility because holders are reused.
        if (index != data.size - 1) {
            v.rightview.visibility = View.VISIBLE
        } else {
            v.rightview.visibility = View.GONE
        }
        if (index == selectedPosition) {
            v.tvLevel.setTextColor(ColorUtils.getColor(com.ixleto.live.common.R.color.white))
            v.cosBack.setBackgroundColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_ff93f1))

        } else {
            v.tvLevel.setTextColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_202028))
            v.cosBack.setBackgroundColor(ColorUtils.getColor(R.color.color_fff4fd))
        }
        v.tvLevel.text = "L${item.level}"
    }
}
