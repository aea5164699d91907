/*
 * Lists LanguageResp entries by local name. The row whose absolute adapter position equals
 * selectedPosition gets the gradient background and white text, and every other row gets the grey
 * background and dark text.
 */
package com.ixleto.live.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterSetLanguageBinding
import com.ixleto.live.resp.back_resp.LanguageResp

class SetLanguageAdapter : BaseBindingAdapter<LanguageResp, AdapterSetLanguageBinding>() {

    /**
     * -1 matches no position, so nothing is highlighted. It is only read in convert, so after
     * changing it the old and new rows must be rebound for the highlight to move.
     */
    var selectedPosition = -1

    override fun convert(holder: VBViewHolder<AdapterSetLanguageBinding>, item: LanguageResp) {
        val vbHolder = holder as VBViewHolder<*>
        val languageResp = item as LanguageResp
        val binding = vbHolder.binding as AdapterSetLanguageBinding
        val absoluteAdapterPosition = vbHolder.absoluteAdapterPosition
        binding.languageText.text = languageResp.localName
        if (absoluteAdapterPosition == selectedPosition) {
            binding.llLanguageBack.setBackgroundResource(R.drawable.gradient_fa3a9e_fe1849_fc772a)
            binding.languageText.setTextColor(Color.parseColor("#FFFFFF"))

        } else {
            binding.llLanguageBack.setBackgroundResource(R.drawable.r26_back_f1f1f1)
            binding.languageText.setTextColor(Color.parseColor("#57575C"))
        }
    }
}
