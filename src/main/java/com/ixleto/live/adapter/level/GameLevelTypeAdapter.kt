/*
 * Shows one rounded rank icon per party-game type in a list, and dims every row except the one
 * whose adapter position equals selectedPosition.
 */
package com.ixleto.live.adapter.level

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterPartyGameRankTypeBinding
import com.ixleto.live.resp.back_resp.UserScorePartyGameResp
import com.ixleto.live.utils.image.loadWithErrorDrawable
import ui.ViewUtils

class GameLevelTypeAdapter :
  BaseBindingAdapter<UserScorePartyGameResp, AdapterPartyGameRankTypeBinding>() {

  /**
   * Read only during convert, so rows must be rebound after it changes before their alpha updates;
   * it starts at the first row.
   */
  var selectedPosition = 0

  override fun convert(
    holder: VBViewHolder<AdapterPartyGameRankTypeBinding>,
    item: UserScorePartyGameResp
  ) {
    val v = holder.binding

    Glide.with(context)
      .loadWithErrorDrawable(item.rankIcon)
      .transform(RoundedCorners(ViewUtils.dpToPxInt(8)))
      .into(v.partyGameRankTypeImg)

    if (selectedPosition == holder.absoluteAdapterPosition) {
      v.root.alpha = 1.0f
    } else {
      v.root.alpha = 0.3f
    }
  }
}
