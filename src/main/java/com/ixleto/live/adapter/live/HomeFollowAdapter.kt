/*
 * Shows a follow list whose elements are DisplayUserBean entries or a String entry that stands for
 * the empty state. Each DisplayUserBean is drawn with FriendShipAdapter's row holder.
 * getDefItemViewType picks the view type from the element's class, and onCreateDefViewHolder
 * inflates the matching layout. convert then dispatches on the holder's class to bind.
 */
package com.ixleto.live.adapter.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.adapter.home.FriendShipAdapter
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterFriendShipBinding
import com.ixleto.live.databinding.LayoutLiveFollowRoomNoDataBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

class HomeFollowAdapter : BaseAdapter<Any, BaseViewHolder>(0) {

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_USER = 1
    }

    class DontHavaViewHolder(binding: LayoutLiveFollowRoomNoDataBinding) :
        BaseBindingViewHolder<LayoutLiveFollowRoomNoDataBinding, String>(binding)

    /**
     * The extra DisplayUserBean check means a user holder binds nothing if it is paired with an
     * element of another type.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is FriendShipAdapter.FriendShipViewHolder -> if (item is DisplayUserBean) holder.bind(item)
            is DontHavaViewHolder -> {
                // The empty-state layout has nothing to bind.
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // Any element other than DisplayUserBean or String throws here, so only those two types
        // may be put into data. The String's text itself is never read.
        return when (val item = data[position]) {
            is DisplayUserBean -> TYPE_USER
            is String -> TYPE_EMPTY
            else -> throw IllegalArgumentException("Unknown item type: $item")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_USER -> FriendShipAdapter.FriendShipViewHolder(
                AdapterFriendShipBinding.inflate(layoutInflater, parent, false),
                1307
            )
            TYPE_EMPTY -> DontHavaViewHolder(
                LayoutLiveFollowRoomNoDataBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}
