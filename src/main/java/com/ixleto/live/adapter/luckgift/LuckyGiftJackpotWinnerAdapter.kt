/*
 * Binds one jackpot winner row with nickname, total, avatar with frame, a user label and a rank
 * badge. Ranks 1 to 3 show a trophy picture in place of the number. A tap anywhere on the row is
 * passed to the optional listener along with the row's position.
 */
package com.ixleto.live.adapter.luckgift

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemLuckyGiftJackpotWinnerBinding
import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem
import ui.setOnSingleClick
import java.text.NumberFormat
import java.util.Locale

class LuckyGiftJackpotWinnerAdapter(
    val clickListener: ((item: LuckyGiftJackpotWinnerItem, position: Int?) -> Unit)? = null
) : BaseBindingAdapter<LuckyGiftJackpotWinnerItem, ItemLuckyGiftJackpotWinnerBinding>() {

    override fun convert(holder: VBViewHolder<ItemLuckyGiftJackpotWinnerBinding>, item: LuckyGiftJackpotWinnerItem) {
        holder as VBViewHolder<*>
        item as LuckyGiftJackpotWinnerItem
        val binding = holder.binding as ItemLuckyGiftJackpotWinnerBinding
        // A null nickname, total or avatar leaves that view as it was, since nothing clears it
        // here.
        item.nickname?.let { binding.tvLuckyGiftJackpotNickname.text = it }
        item.totalAmount?.let { totalAmount ->
            val totalAmountLong = totalAmount.toLong()
            // Locale.US gives comma grouping on every device, e.g. 1234567 shows as 1,234,567.
            binding.tvLuckyGiftJackpotScore.text =
                NumberFormat.getNumberInstance(Locale.US).format(totalAmountLong)
        }
        item.avatar?.let { avatar ->
            binding.ivLuckyGiftJackpotAvatar.loadAvatar(
                url = avatar,
                frameUrl = item.avatarFrame,
                userId = item.userId
            )
        }
        binding.vUserLabel.updateUser(
            2206,
            item.toUserBasicVo()
        )
        // Each branch sets both the trophy and rank visibility so a reused row cannot keep the
        // other state, and ranks 1 to 3 still set the hidden text. Any other rank, including 0 or
        // a negative value, shows the number with no trophy.
        item.rank.let { rank ->
            when (rank) {
                1 -> {
                    binding.ivLuckyGiftJackpotTrophy.setImageResource(R.drawable.ic_lucky_gift_jackpot_trophy_1)
                    binding.ivLuckyGiftJackpotTrophy.visibility = View.VISIBLE
                    binding.tvLuckyGiftJackpotRank.visibility = View.GONE
                    binding.tvLuckyGiftJackpotRank.text = item.rank.toString()
                }
                2 -> {
                    binding.ivLuckyGiftJackpotTrophy.setImageResource(R.drawable.ic_lucky_gift_jackpot_trophy_2)
                    binding.ivLuckyGiftJackpotTrophy.visibility = View.VISIBLE
                    binding.tvLuckyGiftJackpotRank.visibility = View.GONE
                    binding.tvLuckyGiftJackpotRank.text = item.rank.toString()
                }
                3 -> {
                    binding.ivLuckyGiftJackpotTrophy.setImageResource(R.drawable.ic_lucky_gift_jackpot_trophy_3)
                    binding.ivLuckyGiftJackpotTrophy.visibility = View.VISIBLE
                    binding.tvLuckyGiftJackpotRank.visibility = View.GONE
                    binding.tvLuckyGiftJackpotRank.text = item.rank.toString()
                }

                else -> {
                    binding.ivLuckyGiftJackpotTrophy.visibility = View.GONE
                    binding.tvLuckyGiftJackpotRank.text = item.rank.toString()
                    binding.tvLuckyGiftJackpotRank.visibility = View.VISIBLE
                }
            }
        }
        // layoutPosition is read when the tap happens, so it reflects where the row sits then, not
        // at bind time. With no listener the tap does nothing.
        binding.root.setOnSingleClick(500, block = {
            clickListener?.invoke(item, holder.layoutPosition)
        })
    }
}
