/*
 * Shows a list of price values and highlights the row at selectedPosition with red text and
 * background, while all other rows are drawn in grey.
 */
package com.ixleto.live.adapter.party

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterModifyPriceBinding

class ModifyPriceAdapter : BaseQuickAdapter<Long, ModifyPriceAdapter.ModifyPriceHolder>(0) {

    /**
     * Defaults to the first row. Assigning a new value does not redraw anything, so the old and
     * new rows change style only after the adapter is notified to rebind them.
     */
    var selectedPosition = 0

    override fun convert(holder: ModifyPriceHolder, item: Long) {
        val position = holder.layoutPosition
        val nameTv = holder.binding.nameTv
        // The text comes from data at the layout position rather than from item; for example, the
        // Long 500 shows as "500".
        nameTv.text = data[position].toString()
        if (position == selectedPosition) {
            nameTv.setTextColor(ContextCompat.getColor(nameTv.context, R.color.fe194c))
            nameTv.setBackgroundResource(R.drawable.r8_back_fe194c_tok)
        } else {
            nameTv.setTextColor(ContextCompat.getColor(nameTv.context, R.color.b3b3b3))
            nameTv.setBackgroundResource(R.drawable.r8_back_f8f8f8_tok)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ModifyPriceHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterModifyPriceBinding.inflate(inflater, parent, false)
        return ModifyPriceHolder(binding)
    }

    inner class ModifyPriceHolder(val binding: AdapterModifyPriceBinding) : BaseViewHolder(binding.root)
}
