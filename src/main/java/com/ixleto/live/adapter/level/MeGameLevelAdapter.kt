/*
 * Binds one game level rule row: Lv plus the level, the score, and the medal picture that Glide
 * loads from toFullUrl of the medal's photoUrl.
 */
package com.ixleto.live.adapter.level

import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMeGameLevelBinding
import com.ixleto.live.resp.back_resp.UserPartyGameRule
import com.ixleto.live.utils.image.toFullUrl

class MeGameLevelAdapter : BaseBindingAdapter<UserPartyGameRule, AdapterMeGameLevelBinding>() {

  init {
    // Registers the medal image for child-click events, so the adapter's owner can react to taps
    // on it.
    addChildClickViewIds(R.id.iv_medal)
  }

  override fun convert(holder: VBViewHolder<AdapterMeGameLevelBinding>, item: UserPartyGameRule) {
    val v = holder.binding

    v.level.text = "Lv" + item.level.toString()
    v.tvDiamond.text = item.score.toString()
    Glide.with(context).load(toFullUrl(item.medal?.photoUrl)).into(v.ivMedal)
  }
}
