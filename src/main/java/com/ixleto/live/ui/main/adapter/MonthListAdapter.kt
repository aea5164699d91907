/*
 * Binds ranking rows the way DailyListAdapter does, using the same item layout, coin-icon rule and
 * user-label rule. The difference is that every row shows a plain number offset from its position.
 * No medal backgrounds are set here, so each rank is text only.
 */
package com.ixleto.live.ui.main.adapter

import account.UserSession
import androidx.core.content.ContextCompat
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemDailyListBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.UserRankItemVo
import frame.FrameUtils
import xds.discovery.NumberFormatter

class MonthListAdapter(
    private val coinType: Int,
    private val partyGame: PartyGameResp?,
) :
    BaseBindingAdapter<UserRankItemVo, ItemDailyListBinding>() {
    /**
     * The icons are loaded lazily, once each, and shared across rows.
     */
    private val mDiamondIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.icon_diamond)
    }

    private val mBeansIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_beans)
    }

    override fun convert(holder: VBViewHolder<ItemDailyListBinding>,item: UserRankItemVo) {
        holder.binding.ivUserHead.loadAvatar(item.user.userId, item.user.avatar)
        holder.binding.avFv.setFrameImage(FrameUtils.getFrameImage(item.user.avatarFrame))
        holder.binding.tvUserName.text = item.user.nickname
        holder.binding.tvUserName.setNicknameColor(R.color.color_b2ffffff, item.user.nicknameColor)
        holder.binding.avFv.setFrameImage(FrameUtils.getFrameImage(item.user.avatarFrame))
        holder.binding.tvCoins.text = NumberFormatter.format(item.score)

        // The label type is 2001 without a party game and 2101 with one; the party game id is
        // passed along with it.
        holder.binding.vUserLabel.updateUser(if (partyGame == null) 2001 else 2101, item.user, item.gameLevel, partyGame?.id)
        holder.binding.tvCoins.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (partyGame == null && !UserSession.isSuperHost) {
                if (coinType != 1) {
                    mDiamondIcon
                } else {
                    mBeansIcon
                }
            } else {
                null
            },
            null
        )

        // The shown rank is the position plus 3, so the first row reads "3" and position 5 reads
        // "8".
        holder.binding.tvNum.text = (holder.layoutPosition + 3).toString()
    }
}
