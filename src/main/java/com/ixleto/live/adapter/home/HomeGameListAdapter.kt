/*
 * Shows a list that mixes user cards and games, using the same scheme as FriendShipRoomAdapter.
 * getDefItemViewType gives DisplayUserBean code 1 and GameVo code 4, and onCreateDefViewHolder
 * builds the matching holder for each code. convert binds only when the holder and item classes
 * agree. Game holders receive the adapter's lifecycleScope.
 */
package com.ixleto.live.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.adapter.home.FriendShipAdapter.FriendShipViewHolder
import com.ixleto.live.adapter.view_holder.HomeListGameViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterFriendShipBinding
import com.ixleto.live.databinding.AdapterHomeListGameBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.GameVo

class HomeGameListAdapter(val lifecycleScope: LifecycleCoroutineScope) :
    BaseAdapter<Any, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // A holder whose item has a different class is left unbound and keeps its old content.
        when (holder) {
            is FriendShipViewHolder -> {
                if (item is DisplayUserBean) {
                    holder.bind(item)
                }
            }

            is HomeListGameViewHolder -> {
                if (item is GameVo) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // Any item that is neither a DisplayUserBean nor a GameVo throws here, so data may hold
        // only these two classes.
        return when (data[position]) {
            is DisplayUserBean -> 1
            is GameVo -> 4
            else -> throw IllegalArgumentException("Unknown item type: ${data[position]}")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // User cards here get 1402, where FriendShipRoomAdapter passes its pageId of 1305.
            1 -> FriendShipViewHolder(
                AdapterFriendShipBinding.inflate(
                    inflater, parent, false
                ), 1402
            )

            4 -> HomeListGameViewHolder(
                AdapterHomeListGameBinding.inflate(
                    inflater,
                    parent,
                    false
                ), lifecycleScope
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}
