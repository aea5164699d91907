/*
 * Fills each online-audience row from a LiveUserConsumptionVo and its base user data. The rank
 * colour depends on the row's adapter position, while the rank text depends on the item's rank
 * value. The owner id and admin list given to the constructor pick the identity badge for each
 * row.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.R as commonR
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterOnlineAudienceBinding
import com.ixleto.live.resp.back_resp.LiveUserConsumptionVo
import com.ixleto.live.translation.R as translationR
import ui.ViewUtils
import xds.discovery.NumberFormatter

/**
 * 在线观众
 */
class OnlineAudienceAdapter(val ownerUserId: Long, val adminUserIds: List<Long>?) :
    BaseBindingAdapter<LiveUserConsumptionVo, AdapterOnlineAudienceBinding>() {

    init {
        // Registers the end block and the avatar as child click targets, so taps on them are
        // reported to the adapter's child click listener.
        addChildClickViewIds(R.id.cons_end, R.id.item_avatar)
    }

    override fun convert(
        holder: VBViewHolder<AdapterOnlineAudienceBinding>,
        item: LiveUserConsumptionVo,
    ) {
        val base = item.base
        holder.binding.avFv.setFrameString(base.avatarFrame)
        holder.binding.itemAvatar.loadAvatar(base.userId,base.avatar)
        holder.binding.itemName.text = base.nickname
        holder.binding.itemName.bindNickname(base, commonR.color.color_202028)
        holder.binding.country.setCountry(base.country)
        holder.binding.ageSex.setSexAge(base.sex, ViewUtils.dpToPx(16), base.birthday)
        holder.binding.level1.setWealthLevel(base.richs)
        holder.binding.level2.setCharmLevel(base.charms)
        holder.binding.tvCoin.text = NumberFormatter.format(item.coin)
        // Colour follows list position, not item.rank: positions 0, 1 and 2 get the first, second
        // and third place colours, and every later row gets the shared other-place colour.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                holder.binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineFirstPlaceTextColor))
            }

            1 -> {
                holder.binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineSecondPlaceTextColor))
            }

            2 -> {
                holder.binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineThirdPlaceTextColor))
            }

            else -> {
                holder.binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineOtherPlaceTextColor))
            }
        }
        // Only ranks 1 to 50 are shown as numbers; a rank of 0 or above 50 shows a dash, so rank 7
        // prints "7" and rank 51 prints "-".
        if (item.rank > 50L || item.rank == 0L){
            holder.binding.tvItemRank.text = "-"
        }else{
            holder.binding.tvItemRank.setText(item.rank.toString())
        }
        holder.binding.llFlag.setLabel(item.base.label)
        // The owner check runs first, so an owner who is also in adminUserIds still shows the
        // homeowner badge.
        if (ownerUserId == base.userId) {
            holder.binding.ivUserIdentity.setImageResource(R.drawable.ic_rank_room)
            holder.binding.tvUserIdentity.text =
                StringUtils.getString(translationR.string.homeowner_string)
            holder.binding.tvUserIdentity.setTextColor(ColorUtils.getColor(R.color.onLineIdentityOtherTextColor))
        } else {
            holder.binding.ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_audience)
            holder.binding.tvUserIdentity.text =
                StringUtils.getString(translationR.string.audience_string)
            holder.binding.tvUserIdentity.setTextColor(ColorUtils.getColor(R.color.onLineIdentityAudienceTextColor))
            // Audience is the default badge; it is replaced by the administrator badge only when
            // the admin list is non-null, non-empty and holds this user's id.
            adminUserIds?.let {
                if (it.isNotEmpty() && adminUserIds.contains(item.base.userId)) {
                    holder.binding.ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_administrator)
                    holder.binding.tvUserIdentity.text =
                        StringUtils.getString(translationR.string.administrator)
                    holder.binding.tvUserIdentity.setTextColor(ColorUtils.getColor(R.color.onLineIdentityOtherTextColor))
                }
            }
        }
    }
}
