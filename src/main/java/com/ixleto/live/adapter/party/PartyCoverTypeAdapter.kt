/*
 * Renders a tab list that mixes PartyGameResp entries, shown by their name, with the plain
 * integers 1 and 2, shown as the localized party and video party labels. Only the tab at
 * selectedPosition shows its selection background.
 */
package com.ixleto.live.adapter.party

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterPartyCoverTypeBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.translation.R

class PartyCoverTypeAdapter: BaseBindingAdapter<Any, AdapterPartyCoverTypeBinding>() {

    var selectedPosition = 0

    override fun convert(holder: VBViewHolder<AdapterPartyCoverTypeBinding>, item: Any) {
        val vbHolder = holder
        val binding = vbHolder.binding
        if (item is PartyGameResp){
            binding.partyTypeItemTv.text = item.name
        }else if (item ==  1){
            binding.partyTypeItemTv.text = StringUtils.getString(R.string.party)
        }else if (item ==  2){
            binding.partyTypeItemTv.text = StringUtils.getString(R.string.video_party)
        }

        // Only the background reflects selection; the default of 0 selects the first tab, and
        // changing selectedPosition refreshes nothing by itself.
        if (selectedPosition == vbHolder.absoluteAdapterPosition){
            binding.partyTypeSelectBack.visibility = View.VISIBLE
        }else{
            binding.partyTypeSelectBack.visibility = View.GONE
        }
    }
}
