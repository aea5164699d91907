/*
 * Shows a strip of party game rank icons with rounded corners. The entry at selectedPosition is
 * drawn fully opaque and every other entry at 30% alpha.
 */
package com.ixleto.live.ui.main.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterPartyGameRankTypeBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.utils.image.ImageLoader
import ui.dpToPxInt

class PartyGameRankTypeAdapter :
    BaseBindingAdapter<PartyGameResp, AdapterPartyGameRankTypeBinding>() {


    /**
     * convert reads this value only when a row is bound. After it changes, the affected rows must
     * be rebound before their alpha updates.
     */
    var selectedPosition = 0
    override fun convert(holder: VBViewHolder<AdapterPartyGameRankTypeBinding>, item: PartyGameResp) {
        // The corner radius is 8 dp converted to pixels, and an error drawable is used if the load
        // fails.
        ImageLoader.loadWithErrorDrawable(Glide.with(context), item.rankIcon)
            .transform(RoundedCorners(dpToPxInt(8)))
            .into(holder.binding.partyGameRankTypeImg)
        if (selectedPosition == holder.absoluteAdapterPosition){
            holder.binding.root.alpha = 1F
        }else{
            holder.binding.root.alpha = 0.3F
        }
    }
}
