/*
 * Lists selectable call prices. Each row shows its price, a per-minute label and an enabled or
 * dimmed state taken from the item's setting flag. The row whose price equals selectedPrice is
 * drawn in the highlight colour. For hosts who are not super hosts, the label also names the
 * minimum level for that price.
 */
package com.ixleto.live.adapter.chatPrice

import account.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.LevelExt
import com.ixleto.live.databinding.AdapterSetPriceBinding
import com.ixleto.live.resp.back_resp.UserCallPriceBaseVo

class SetPriceAdapter : BaseBindingAdapter<UserCallPriceBaseVo, AdapterSetPriceBinding>() {

    /**
     * Price of the chosen row, starting at 0. Rows are matched by price value, not by position.
     */
    var selectedPrice = 0L

    override fun convert(holder: VBViewHolder<AdapterSetPriceBinding>, item: UserCallPriceBaseVo) {
        val binding = holder.binding

        binding.tvDiamond.text = item.price.toString()
        // Super hosts see only "min". Other users get "/min(...)" with the level_anchor text for
        // item.minLevel.
        if (UserSession.isSuperHost()) {
            binding.tvMin.text = "min"
        } else {
            binding.tvMin.text = "/min(" + StringUtils.getString(
                com.ixleto.live.translation.R.string.level_anchor,
                LevelExt.getLevel(item.minLevel)
            ) + ")"
        }
        // When setting is false, the row is disabled and its three views are dimmed to 30%. Both
        // branches set every value, so recycled rows do not keep the previous state.
        if (item.setting) {
            holder.itemView.isEnabled = true
            binding.tvDiamond.alpha = 1f
            binding.ivDiamond.alpha = 1f
            binding.tvMin.alpha = 1f
        } else {
            holder.itemView.isEnabled = false
            binding.tvDiamond.alpha = 0.3f
            binding.ivDiamond.alpha = 0.3f
            binding.tvMin.alpha = 0.3f
        }
        // Example: with selectedPrice 30, every row priced 30 turns to the highlight colour and
        // the rest use the default text colour.
        if (selectedPrice == item.price.toLong()) {
            binding.tvDiamond.setTextColor(ColorUtils.getColor(R.color.color_fe1849))
            binding.tvMin.setTextColor(ColorUtils.getColor(R.color.color_fe1849))
        } else {
            binding.tvDiamond.setTextColor(ColorUtils.getColor(R.color.color_202028))
            binding.tvMin.setTextColor(ColorUtils.getColor(R.color.color_202028))
        }
    }
}
