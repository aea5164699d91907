/*
 * Binds each BeautyItem into a cell: its name, an icon picked from its numeric type, and a
 * highlighted or dimmed style depending on whether the cell's position equals selectedPosition.
 * Only the thirteen fixed type codes below use their own drawables. Every other type takes the
 * iconId that BeautyFilterEnum.getFilterByType returns for that type.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterBeautyBinding
import com.ixleto.live.resp.back_resp.BeautyItem
import com.ixleto.live.utils.zego.beauty.BeautyFilterEnum

class BeautyAdapter : BaseBindingAdapter<BeautyItem, AdapterBeautyBinding>() {
    /**
     * Position of the highlighted cell, starting at 0, so the first item is highlighted before any
     * selection is made; convert only reads it, so cells must be rebound after it changes for the
     * style to move.
     */
    var selectedPosition = 0
    override fun convert(holder: VBViewHolder<AdapterBeautyBinding>, item: BeautyItem) {
        val binding = holder.binding
        val adapterPosition = holder.absoluteAdapterPosition
        binding.beautyItemText.text = item.name
        // For example, type 400012 gets R.drawable.dayan, while a type outside the listed codes,
        // such as 400116, falls through to the enum lookup.
        when (item.type) {
            400111 ->  binding.beautyItemImage.setImageResource(R.drawable.meibai)
            400112 ->  binding.beautyItemImage.setImageResource(R.drawable.mopi)
            400113 ->   binding.beautyItemImage.setImageResource(R.drawable.qingxi)
            400114 ->  binding.beautyItemImage.setImageResource(R.drawable.baiya)
            400115 ->   binding.beautyItemImage.setImageResource(R.drawable.liangyan)
            400011 ->  binding.beautyItemImage.setImageResource(R.drawable.shoulian)
            400012 ->   binding.beautyItemImage.setImageResource(R.drawable.dayan)
            400013 ->  binding.beautyItemImage.setImageResource(R.drawable.yanjingweizhi)
            400014 ->   binding.beautyItemImage.setImageResource(R.drawable.fajixian)
            400015 ->  binding.beautyItemImage.setImageResource(R.drawable.xiaba)
            400016 ->   binding.beautyItemImage.setImageResource(R.drawable.shoubi)
            400017 ->  binding.beautyItemImage.setImageResource(R.drawable.bichang)
            400018 ->   binding.beautyItemImage.setImageResource(R.drawable.zuixing)
            else ->   binding.beautyItemImage.setImageResource(BeautyFilterEnum.getFilterByType(item.type).iconId)
        }
        // Both branches set the text color and the background, so a recycled cell never keeps the
        // selected style of an item it showed before.
        if (adapterPosition == selectedPosition){
            binding.beautyItemText.setTextColor(ColorUtils.getColor(R.color.white))
            binding.beautyItemBack.setBackgroundResource(R.drawable.r8_back_ffffff_5_with_2_fe1849)
        }else{
            binding.beautyItemText.setTextColor(ColorUtils.getColor(R.color.ffffff_50))
            binding.beautyItemBack.setBackgroundResource(R.drawable.r8_back_ffffff_5)
        }
    }
}
