/*
 * Lists PartyThemeResp entries by name in the cover-type row layout, showing the selection
 * background only on the row whose adapter position equals selectedPosition.
 */
package com.ixleto.live.adapter.party

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterPartyCoverTypeBinding
import com.ixleto.live.resp.back_resp.PartyThemeResp

class PartyThemeTypeAdapter: BaseBindingAdapter<Any, AdapterPartyCoverTypeBinding>() {

    /**
     * Defaults to the first row; setting it does not rebind rows, so visible rows keep their old
     * highlight until they are refreshed.
     */
    var selectedPosition = 0
    override fun convert(holder: VBViewHolder<AdapterPartyCoverTypeBinding>, item: Any) {
        val vbHolder = holder
        val itemData = item as PartyThemeResp
        val binding = vbHolder.binding
        binding.partyTypeItemTv.text = itemData.name

        if (selectedPosition == vbHolder.absoluteAdapterPosition){
            binding.partyTypeSelectBack.visibility = View.VISIBLE
        }else{
            binding.partyTypeSelectBack.visibility = View.GONE
        }
    }
}
