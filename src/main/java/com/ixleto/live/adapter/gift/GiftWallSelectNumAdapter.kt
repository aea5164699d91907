/*
 * Lists selectable gift counts as numbers and highlights one row, the one at selectedPosition,
 * with a filled background and white text.
 */
package com.ixleto.live.adapter.gift

import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGiftSelectNumBinding

class GiftWallSelectNumAdapter : BaseBindingAdapter<Int, AdapterGiftSelectNumBinding>() {
    /**
     * Starts at 0, so the first count is highlighted before any choice is made.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is redrawn, so both the old row and the new row update.
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<AdapterGiftSelectNumBinding>, item: Int) {
        val vbViewHolder = holder
        with(vbViewHolder.binding) {
            val number = item
            val bindingAdapterPosition2 = vbViewHolder.absoluteAdapterPosition
            giftSelectNum.text = number.toString()
            // Unselected rows must clear the background and reset the color, since recycled views
            // keep the last row's styling.
            if (bindingAdapterPosition2 == selectedPosition) {
                giftSelectBack.setBackgroundResource(R.drawable.r24_back_fe1849)
                giftSelectNum.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                giftSelectBack.background = null
                giftSelectNum.setTextColor(ColorUtils.getColor(R.color.fff_70))
            }
        }
    }
}
