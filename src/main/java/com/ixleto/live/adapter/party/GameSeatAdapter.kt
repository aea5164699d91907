/*
 * Shows one game seat per GameSeatItem, filling in either an empty-seat placeholder or the seated
 * user's name, avatar and frame, and showing loading views when isLoading is set. Rows are
 * inflated through view binding in onCreateDefViewHolder, so the layout id passed to the base
 * class is 0.
 */
package com.ixleto.live.adapter.party

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterPlayGameSeatItemBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.party.widget.GameSeatItem

class GameSeatAdapter : BaseQuickAdapter<GameSeatItem, GameSeatAdapter.GameSeatHolder>(0) {


    override fun convert(holder: GameSeatHolder, data: GameSeatItem) {
        val item = data.user
        val binding = holder.binding

        // An empty seat is numbered from one, so seatIndex 0 shows as 1; the frame is cleared and
        // the colour reset so a recycled row does not keep the previous user's look.
        if (item == null) {
            binding.nameTv.text = StringUtils.getString(string.player_id_name, data.seatIndex + 1)
            binding.avatarImg.setImageResource(R.drawable.party_game_seat)
            binding.avFv.setFrameImage(null)
            binding.nameTv.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            binding.nameTv.text = item.nickname
            binding.nameTv.setNicknameColor(R.color.white,item.nicknameColor)
            binding.avatarImg.loadAvatar(item.userId, item.avatar)
            binding.avFv.setFrameString(item.avatarFrame)
        }
        // Both branches set visibility because holders are reused; setting only VISIBLE would
        // leave the loading views showing on later rows.
        if (data.isLoading) {
            binding.loadingBg.visibility = View.VISIBLE
            binding.loadingHead.visibility = View.VISIBLE
        } else {
            binding.loadingBg.visibility = View.GONE
            binding.loadingHead.visibility = View.GONE
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GameSeatHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = AdapterPlayGameSeatItemBinding.inflate(inflater, parent, false)
        return GameSeatHolder(itemBinding)
    }

    class GameSeatHolder(val binding: AdapterPlayGameSeatItemBinding) : BaseViewHolder(binding.root)
}
