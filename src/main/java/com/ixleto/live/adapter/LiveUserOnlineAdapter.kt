/*
 * Binds online-user ranking rows with avatar, frame, name color, label, coin total, rank text,
 * background, room state and identity badge. The rank color comes from the row's adapter position,
 * while the rank text comes from the item's rank field, so the two can differ.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterLiveUserOnlineBinding
import com.ixleto.live.resp.back_resp.LiveUserConsumptionVo
import com.ixleto.live.utils.image.ImageUtils2
import xds.discovery.NumberFormatter

class LiveUserOnlineAdapter : BaseBindingAdapter<LiveUserConsumptionVo, AdapterLiveUserOnlineBinding>() {
    init {
        // Taps on cons_end and item_avatar, plus long presses on item_avatar, are reported through
        // the adapter's listeners.
        addChildClickViewIds(R.id.cons_end,R.id.item_avatar)
        addChildLongClickViewIds(R.id.item_avatar)
    }

    override fun convert(holder: VBViewHolder<AdapterLiveUserOnlineBinding>, item: LiveUserConsumptionVo) {
        val bean = item
        val binding = holder.binding

        val basic = bean.base
        binding.avFv.setFrameString(basic.avatarFrame)
        binding.itemAvatar.loadAvatar(basic.userId, basic.avatar)
        binding.itemName.text = basic.nickname
        binding.itemName.setNicknameColor(CommonR.color.white,basic.nicknameColor)
        // 1802 is the label type passed to updateUser for this list.
        binding.vUserLabel.updateUser(1802, basic)
        binding.tvCoin.text = NumberFormatter.formatNumber(bean.coin)
        // absoluteAdapterPosition 0, 1 and 2 get the three place colors, and every later row gets
        // onLineOtherPlaceTextColor.
        when(holder.absoluteAdapterPosition){
            0 -> binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineFirstPlaceTextColor))
            1 -> binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineSecondPlaceTextColor))
            2 -> binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineThirdPlaceTextColor))
            else -> binding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineOtherPlaceTextColor))
        }

        // Ranks above 50, or 0, show "-". For example, rank 51 gives "-" and rank 7 gives "7".
        binding.tvItemRank.text = if(bean.rank > 50L || bean.rank == 0L){
            "-"
        }else{
            bean.rank.toString()
        }

        if(bean.background != null){
            // The image is cleared when background is null, so a reused row does not keep an old
            // image. A non-null value is expanded with toFullUrl before loading.
            Glide.with(binding.bgImg).load(ImageUtils2.toFullUrl(bean.background)).into(binding.bgImg)
        }else{
            binding.bgImg.setImageResource(0)
        }

        // Only roomStatus 1 shows ic_in_wheat. Other values hide the view and clear its image.
        if(bean.roomStatus == 1){
            binding.ivRoomState.visibility = View.VISIBLE
            binding.ivRoomState.setImageResource(R.drawable.ic_in_wheat)
        }else{
            binding.ivRoomState.visibility = View.GONE
            binding.ivRoomState.setImageResource(0)
        }

        if(bean.roomRole == 1){
            binding.ivUserIdentity.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for the
            // room-state icon.
            binding.ivUserIdentity.visibility = View.INVISIBLE
        }

    }


}
