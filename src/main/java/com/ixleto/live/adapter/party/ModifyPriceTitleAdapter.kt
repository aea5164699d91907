/*
 * Shows one tile per price option with an asset icon and a label, marking the tile at
 * selectedPosition with full icon opacity and a highlighted background. Every styling choice
 * compares holder.layoutPosition with selectedPosition and reads the option from data at that
 * position.
 */
package com.ixleto.live.adapter.party

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterModifyPriceTitleBinding
import com.ixleto.live.resp.back_resp.LivePartyGamePriceVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils

class ModifyPriceTitleAdapter : BaseQuickAdapter<LivePartyGamePriceVo, ModifyPriceTitleAdapter.ModifyPriceTitleHolder>(0) {

    /**
     * Starts at the first tile; a change takes effect only when the affected rows are rebound.
     */
    var selectedPosition = 0

    override fun convert(holder: ModifyPriceTitleHolder, item: LivePartyGamePriceVo) {
        val position = holder.layoutPosition
        val binding = holder.binding

        // Icons on unselected tiles are drawn at 40 percent opacity.
        if (position == selectedPosition) {
            binding.imgDm.alpha = 1f
        } else {
            binding.imgDm.alpha = 0.4f
        }

        binding.imgDm.setImageResource(
            CommonUtils.getGameBeanIcon(
                (data[position] as LivePartyGamePriceVo).assetType
            )
        )

        binding.bgRl.apply {
            if (position == selectedPosition) {
                setBackgroundResource(R.drawable.r8_back_fe194c_tok)
            } else {
                setBackgroundResource(R.drawable.r8_back_f8f8f8_tok)
            }
        }

        val tvRewardText = binding.tvRewardText
        // An assetType of 0, 1 or 9 maps to the diamond, game beans or free string. Any other
        // value leaves the label empty, which also clears old text from a recycled row.
        val text = when ((data[position] as LivePartyGamePriceVo).assetType) {
            0 -> StringUtils.getString(string.diamond_string)
            1 -> StringUtils.getString(string.game_beans_string)
            9 -> StringUtils.getString(string.free)
            else -> ""
        }
        tvRewardText.text = text
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ModifyPriceTitleHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterModifyPriceTitleBinding.inflate(inflater, parent, false)
        return ModifyPriceTitleHolder(binding)
    }

    inner class ModifyPriceTitleHolder(val binding: AdapterModifyPriceTitleBinding) : BaseViewHolder(binding.root)
}
