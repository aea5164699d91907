/*
 * Draws one level cell per LevelUpRewardBean in a selectable strip, labeled with L and the level
 * number. Each cell has four edge views tinted with one color chosen by style. The cell whose
 * adapter position equals selectedPosition gets white text on a solid background, while the others
 * get dark text on a pale one.
 */
package com.ixleto.live.adapter.level

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterRichCharmLevelBinding
import com.ixleto.live.resp.bean.LevelUpRewardBean

class MeCharmRichLevelAdapter : BaseBindingAdapter<LevelUpRewardBean, AdapterRichCharmLevelBinding>() {

    companion object {
        const val STYLE_CHARM = 1
    }

    /**
     * Fixed at STYLE_CHARM here, which picks the first color set in each style branch below.
     */
    val style = STYLE_CHARM
    /**
     * Compared with absoluteAdapterPosition in convert, so a row's highlight changes only when it
     * is rebound after this value is updated.
     */
    var selectedPosition = 0
    override fun convert(holder: VBViewHolder<AdapterRichCharmLevelBinding>, item: LevelUpRewardBean) {
        val v = holder.binding
        val index = holder.absoluteAdapterPosition
        // Only the first cell shows a left edge view, so the strip gets a single outer left
        // border. Visibility is set in both branches because holders are reused for other
        // positions.
        if (index == 0) {
            v.leftview.visibility = View.VISIBLE
        } else {
            v.leftview.visibility = View.GONE
        }
        if (style == STYLE_CHARM) {
            v.leftview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ffaa01))
            v.topview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ffaa01))
            v.rightview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ffaa01))
            v.bottomview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ffaa01))
        } else {
            v.leftview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ff93f1))
            v.topview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ff93f1))
            v.rightview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ff93f1))
            v.bottomview.setBackgroundColor(ColorUtils.getColor(R.color.color_40ff93f1))
        }
        if (index == selectedPosition) {
            v.tvLevel.setTextColor(ColorUtils.getColor(com.ixleto.live.common.R.color.white))
            if (style == STYLE_CHARM) {
                v.cosBack.setBackgroundColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_ffaa01))
            } else {
                v.cosBack.setBackgroundColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_ff93f1))
            }
        } else {
            v.tvLevel.setTextColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_202028))
            if (style == STYLE_CHARM) {
                v.cosBack.setBackgroundColor(ColorUtils.getColor(R.color.color_fff9ef))
            } else {
                v.cosBack.setBackgroundColor(ColorUtils.getColor(R.color.color_fff4fd))
            }
        }
        v.tvLevel.text = "L${item.level}"
    }
}
