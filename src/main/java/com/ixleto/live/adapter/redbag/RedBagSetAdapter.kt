/*
 * Shows preset choices for a red-bag form and tracks one selected row. convert gives the selected
 * row a pink-stroked background and styles the rest by the constructor's type. setSelectedPosition
 * moves the highlight, and getSelectedBean reads the chosen item back. An empty last item is drawn
 * as an input slot with the input icon.
 */
package com.ixleto.live.adapter.redbag

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterRedBagSetBinding
import com.ixleto.live.resp.bean.RedBagSetBean
import com.ixleto.live.translation.R.string

class RedBagSetAdapter(private val type: Int) :
    BaseBindingAdapter<RedBagSetBean, AdapterRedBagSetBinding>() {

    /**
     * -1 means nothing is selected yet.
     */
    private var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<AdapterRedBagSetBinding>, item: RedBagSetBean) {
        val binding = holder.binding
        val bean = item
        val position = holder.absoluteAdapterPosition
        if (position == selectedPosition) {
            binding.llContent.setBackgroundResource(R.drawable.r6_solid_white_stroke_pink)
        } else {
            binding.llContent.setBackgroundResource(R.drawable.r6_back_ffffff)
        }
        if (type == 1) {
            binding.tvNumber.text = bean.content
            binding.ivDiamond.visibility = View.VISIBLE
            // In type 1 every row shows an icon, and the diamond is swapped for the input icon
            // only on an empty last entry.
            if (position == getDefItemCount() - 1 && bean.content.isEmpty()) {
                binding.ivDiamond.setImageResource(R.drawable.red_bag_input)
            } else {
                binding.ivDiamond.setImageResource(R.drawable.small_diamond)
            }

        } else {
            if (position == getDefItemCount() - 1 && bean.content.isEmpty()) {
                binding.ivDiamond.visibility = View.VISIBLE
                binding.ivDiamond.setImageResource(R.drawable.red_bag_input)
            } else {
                binding.ivDiamond.visibility = View.GONE
            }
            // Type 3 rewrites the first three labels: position 0 shows the localized now text, and
            // positions 1 and 2 append min, so content 5 reads "5 min". Later rows show content
            // unchanged.
            if (type == 3) {
                binding.tvNumber.text = when (position) {
                    0 -> {
                        StringUtils.getString(string.text_now)
                    }

                    1, 2 -> {
                        "${bean.content} min"
                    }

                    else -> {
                        bean.content
                    }
                }
            } else {
                binding.tvNumber.text = bean.content
            }
        }
    }

    /**
     * Needs setSelectedPosition to have run first, because the initial -1 is not a valid index
     * into data.
     */
    fun getSelectedBean(): RedBagSetBean {
        return data[selectedPosition]
    }

    /**
     * Rebinds the previously selected row first so it loses the highlight; moving from 2 to 4
     * redraws rows 2 and 4 only.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }
}
