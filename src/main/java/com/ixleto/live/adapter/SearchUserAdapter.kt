/*
 * Displays a mixed search result list in which DisplayUserBean items reuse FriendShipAdapter's row
 * holder and UserBasicVo items use SearchUserViewHolder. The item class picks view type 0 or 1,
 * and onCreateDefViewHolder turns that type into the matching holder. convert then dispatches on
 * the holder class and binds only when the item also has the expected class.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.adapter.home.FriendShipAdapter
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterFriendShipBinding
import com.ixleto.live.databinding.AdapterSearchUserBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.DisplayUserBean

class SearchUserAdapter : BaseAdapter<Any, BaseViewHolder>(0) {
    /**
     * -1 by default. The value is copied into each holder when the holder is created, so changing
     * it later only reaches holders created afterwards, not rows already built.
     */
    var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.room_cl, R.id.user_cl, R.id.av_head)
    }

    override fun getDefItemViewType(position: Int): Int {
        // Any item that is neither class throws here, so only these two types may be put into
        // data.
        val item = data[position]
        return when (item) {
            is DisplayUserBean -> 0
            is UserBasicVo -> 1
            else -> throw IllegalArgumentException("Unknown item type: $item")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = AdapterFriendShipBinding.inflate(inflater, parent, false)
                FriendShipAdapter.FriendShipViewHolder(binding, selectedPosition)
            }
            1 -> {
                val binding = AdapterSearchUserBinding.inflate(inflater, parent, false)
                SearchUserViewHolder(binding, selectedPosition)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is FriendShipAdapter.FriendShipViewHolder -> {
                if (item is DisplayUserBean) {
                    holder.bind(item)
                }
            }
            is SearchUserViewHolder -> {
                if (item is UserBasicVo) {
                    renderSearchUser(holder, item)
                }
            }
        }
    }

    /**
     * The selection value handed to the user label is the one captured by this holder at creation,
     * not the adapter's current selectedPosition.
     */
    private fun renderSearchUser(holder: SearchUserViewHolder, item: UserBasicVo) {
        val binding = holder.binding
        binding.avHead.loadAvatar(item.userId, item.avatar)
        binding.tvNickName.text = item.nickname
        binding.vUserLabel.updateUser(holder.selectedPosition, item)
    }
}
