/*
 * Draws page indicator dots; the string items are never read, so only their count matters. The row
 * at selectedPosition shows the long indicator and every other row the short one. Changing
 * selectedPosition takes effect only after the rows are rebound.
 */
package com.ixleto.live.adapter.gift

import android.view.View
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGiftIndicatorBinding

class GiftIndicatorAdapter : BaseBindingAdapter<String, AdapterGiftIndicatorBinding>() {
    var selectedPosition: Int = 0

    override fun convert(holder: VBViewHolder<AdapterGiftIndicatorBinding>, item: String) {
        val adapterPosition = holder.absoluteAdapterPosition
        if (selectedPosition == adapterPosition) {
            holder.binding.itemLongInclndicator.visibility = View.VISIBLE
            holder.binding.itemInclndicator.visibility = View.GONE
        } else {
            holder.binding.itemLongInclndicator.visibility = View.GONE
            holder.binding.itemInclndicator.visibility = View.VISIBLE
        }
    }
}
