/*
 * Binds one ranking row per UserRankItemVo: the avatar and its frame, the coloured nickname, the
 * formatted score, the user label and a coin icon after the score. The top three positions show
 * medal backgrounds instead of a number, and later rows show their 1-based rank. coinType and
 * partyGame are fixed for each adapter instance. Together they decide the label type and which
 * icon, if any, follows the score.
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

class DailyListAdapter(
    private val coinType: Int,
    private val partyGame: PartyGameResp?,
) :
    BaseBindingAdapter<UserRankItemVo, ItemDailyListBinding>() {
    /**
     * Both coin drawables are loaded once, on first use, and then shared by every row.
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
        holder.binding.tvCoins.text = NumberFormatter.format(item.score)
        holder.binding.avFv.setFrameImage(FrameUtils.getFrameImage(item.user.avatarFrame))
        // The label type is 2001 when no party game is given and 2101 when one is; the party game
        // id is passed along with it.
        holder.binding.vUserLabel.updateUser(if (partyGame == null) 2001 else 2101, item.user, item.gameLevel, partyGame?.id)
        // Only the end slot of the score text gets a drawable. The icon appears only when there is
        // no party game and the user is not a super host. A coinType of 1 picks the beans icon,
        // and any other value picks the diamond.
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

        // 根据位置显示不同的排名样式
        when (holder.layoutPosition) {
            0 -> {
                holder.binding.tvNum.setBackgroundResource(R.drawable.icon_num_1)
                // The text is cleared so that a recycled row never shows a leftover number on top
                // of the medal.
                holder.binding.tvNum.text = ""
            }

            1 -> {
                holder.binding.tvNum.setBackgroundResource(R.drawable.icon_num_2)
                holder.binding.tvNum.text = ""
            }

            2 -> {
                holder.binding.tvNum.setBackgroundResource(R.drawable.icon_num_3)
                holder.binding.tvNum.text = ""
            }

            else -> {
                // Resource 0 removes any medal kept from recycling. Position 3 then shows "4",
                // because ranks are 1-based.
                holder.binding.tvNum.setBackgroundResource(0)
                holder.binding.tvNum.text = (holder.layoutPosition + 1).toString()
            }
        }
    }
}
