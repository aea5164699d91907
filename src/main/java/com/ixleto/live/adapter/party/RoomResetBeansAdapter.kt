/*
 * Lists users with their score as selectable rows and reports how many rows are selected after
 * each toggle. convert fills avatar, name, score and a selection mark, and picks the score icon
 * from the constructor mode. Tapping a row flips the item's select flag, updates selectedUserIds,
 * rebinds that row and passes the number of selected items to mSelectNumListener.
 */
package com.ixleto.live.adapter.party

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterResetBeansBinding
import com.ixleto.live.resp.back_resp.PartyRoomBeansResp

import ui.setOnSingleClick

class RoomResetBeansAdapter(private val mode: Int = 0) :
    BaseBindingAdapter<PartyRoomBeansResp, AdapterResetBeansBinding>() {

    var mSelectNumListener: (Int) -> Unit = {}

    init {
        addChildClickViewIds(R.id.select_img)
    }

    val selectedUserIds = ArrayList<Long>()

    override fun convert(holder: VBViewHolder<AdapterResetBeansBinding>, item: PartyRoomBeansResp) {
        val binding = holder.binding
        binding.avHead.loadAvatar(item.base.userId, item.base.avatar)
        binding.name.text = item.base.nickname
        binding.tvBeansNum.text = item.score.toString()
        val selectImg = binding.selectImg
        if (item.select) {
            selectImg.setImageResource(R.drawable.ico_choice_selected)
        } else {
            selectImg.setImageResource(R.drawable.ico_choice_normal)
        }
        
        // Set bean icon based on mode
        val iconRes = when (mode) {
            0 -> R.drawable.ic_seat_diamonds
            1 -> R.drawable.ic_seat_beans
            4 -> R.drawable.ic_seat_game_coin
            5 -> R.drawable.ic_seat_gems
            else -> R.drawable.ic_seat_beans
        }
        binding.ivBeansIcon.setImageResource(iconRes)
        
        binding.root.setOnSingleClick(500) {
            item.select = !item.select
            if (item.select) {
                selectImg.setImageResource(R.drawable.ico_choice_selected)
            } else {
                selectImg.setImageResource(R.drawable.ico_choice_normal)
            }
            if (item.select) {
                selectedUserIds.add(item.base.userId)
            } else {
                selectedUserIds.remove(item.base.userId)
            }
            notifyItemChanged(holder.absoluteAdapterPosition)
            // The count comes from the select flags across all data, so rows already selected
            // before any tap are counted, though only taps change selectedUserIds.
            mSelectNumListener(data.count { it.select })
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
