/*
 * Ranks gift senders purely by their row position: the first three rows get the ic_rank_1 to
 * ic_rank_3 images and every later row gets a number. Each row then shows the sender's avatar
 * frame, a gray-placeholder avatar, the nickname, a user label and the gift count. Because rank is
 * read from the position, the order of the list is the rank order.
 */
package com.ixleto.live.adapter

import android.view.View
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGiftDetailBinding
import com.ixleto.live.resp.back_resp.GiftDetailResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.bumptech.glide.Glide
import frame.FrameUtils

class GiftDetailAdapter : BaseBindingAdapter<GiftDetailResp, AdapterGiftDetailBinding>() {
    override fun convert(holder: VBViewHolder<AdapterGiftDetailBinding>, item: GiftDetailResp) {
        val viewHolder = holder
        val data = item
        val binding = viewHolder.binding
        // Every branch sets both rank views' visibility because holders are reused, so a row that
        // last showed a medal may now need to show a number, or the reverse.
        when (viewHolder.absoluteAdapterPosition) {
            0 -> {
                binding.ivRank.setImageResource(R.drawable.ic_rank_1)
                binding.ivRank.visibility = View.VISIBLE
                binding.tvRank.visibility = View.GONE
            }

            1 -> {
                binding.ivRank.setImageResource(R.drawable.ic_rank_2)
                binding.ivRank.visibility = View.VISIBLE
                binding.tvRank.visibility = View.GONE
            }

            2 -> {
                binding.ivRank.setImageResource(R.drawable.ic_rank_3)
                binding.ivRank.visibility = View.VISIBLE
                binding.tvRank.visibility = View.GONE
            }

            else -> {
                // INVISIBLE keeps the icon's space so the row layout keeps its shape. The number
                // is the position plus one, so position 3 shows "4" and position 9 shows "10".
                binding.ivRank.visibility = View.INVISIBLE
                binding.tvRank.visibility = View.VISIBLE
                binding.tvRank.text = (viewHolder.absoluteAdapterPosition + 1).toString()
            }
        }
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(data.avatarFrame))
        ImageLoader.applyGrayPlaceholder(
            Glide.with(context).load(ImageUtils2.toFullUrl((data.avatar)))).into(binding.ivAvatar)
        binding.tvName.text = data.nickname
        binding.vUserLabel.updateUser(2602, data.toUserBasicVo())
        // The count is prefixed with "x", so a num of 5 shows "x5".
        binding.tvNum.text = "x${data.num}"
    }
}
