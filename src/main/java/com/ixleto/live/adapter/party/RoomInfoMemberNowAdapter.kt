/*
 * Binds PartyRecentlyMemberResp entries using their nested user for the avatar, nickname, frame
 * and labels. Each row also shows the price with a coin icon picked by coinType, or the free text,
 * and createTime formatted as a date and time.
 */
package com.ixleto.live.adapter.party

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterMemberNewBinding
import com.ixleto.live.resp.back_resp.PartyRecentlyMemberResp
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.translation.R as TranslationR

class RoomInfoMemberNowAdapter : BaseBindingAdapter<Any, AdapterMemberNewBinding>() {

    init {
        // Registers the avatar frame for child clicks, so the adapter's child click listener
        // receives taps on it.
        addChildClickViewIds(R.id.av_fv)
    }

    override fun convert(holder: VBViewHolder<AdapterMemberNewBinding>, item: Any) {
        val vbHolder = holder

        val itemData = item as PartyRecentlyMemberResp
        val user = itemData.user
        val binding = vbHolder.binding
        val request = Glide.with(context)
            .load(ImageUtils2.getThumb120Url(user.avatar))
        ImageLoader.applyGrayPlaceholder(request)
            .into(binding.followItemHead)


        binding.followItemNickName.text = user.nickname
        binding.avFv.setFrameString(user.avatarFrame)
        binding.vUserLabel.updateUser(2502,itemData.user)
        // A positive price shows the coin icon and the number, for example 50 becomes "50"; zero
        // or less hides the icon and shows the localized free text.
        if (itemData.price > 0){
            binding.coinImg.visibility = View.VISIBLE
            // coinType 0, 1 and 2 select the diamond, anchor beans and game beans icons; any other
            // value keeps whatever drawable the recycled view already had.
            when (itemData.coinType) {
                0L -> {
                    binding.coinImg.setImageResource(R.drawable.diamond)
                }
                1L -> {
                    binding.coinImg.setImageResource(R.drawable.anchor_ic_beans)
                }
                2L -> {
                    binding.coinImg.setImageResource(R.drawable.ic_game_beans)
                }
            }
            binding.tvCoin.text = itemData.price.toString()
        }else{
            binding.coinImg.visibility = View.GONE
            binding.tvCoin.text = StringUtils.getString(TranslationR.string.free)
        }
        // createTime is a string of milliseconds; text that fails to parse becomes 0, the epoch
        // shown in local time, and convertDigits is applied to the formatted result.
        binding.tvTime.text = TimeUtils.millis2String(itemData.createTime.toLongOrNull() ?: 0, "yyyy.MM.dd HH:mm:ss").convertDigits()
    }
}
