/*
 * Renders a list that mixes user rows with banner rows, using the same view type mapping and
 * dispatch as the man list. Each user row shows an avatar with a frame, the nickname, a label and
 * an online-state indicator. The state from getOnlineState picks between a small state view and a
 * status image. Only the invite area is registered as a child click target.
 */
package com.ixleto.live.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterHotListWomanBinding
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import frame.FrameUtils
import state.CallStateUtils

//女列表
class HomeWomanAdapter : BaseAdapter<Any, BaseViewHolder>(0) {

    init {
        // Taps inside the invite area go to the child click listener; the rest of the row is an
        // item click.
        addChildClickViewIds(R.id.cl_invite)
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is NormalWomanViewHolder -> {
                if (item is DisplayUserBean) {

                    holder.binding.run {
                        avatar.loadAvatar(null, item.base.avatar)
                        // The frame image comes from FrameUtils, mapped from the user's
                        // avatarFrame value.
                        avFv.setFrameImage(FrameUtils.getFrameImage(item.base.avatarFrame))
                        tvNickname.text = item.base.nickname
                        vUserLabel.updateUser(1101,item.base)
                        val state = CallStateUtils.getOnlineState(item.base)
                        when(state){
                            // States 0 to 2 use the small state view and hide the status image.
                            // The background is ic_user_space for 0, the offline shape for 1 and
                            // the busy shape for 2.
                            0, 1, 2->{
                                ivStateLive.visibility = View.GONE
                                vState.visibility = View.VISIBLE
                                when(state){
                                    0->vState.setBackgroundResource(R.drawable.ic_user_space)
                                    1->vState.setBackgroundResource(R.drawable.shape_session_state_offline)
                                    2->vState.setBackgroundResource(R.drawable.shape_session_state_busy)
                                }
                            }
                            // These states swap the pair: the state view is hidden and the status
                            // image is shown, with its drawable picked from the state value below.
                            3,
                            4,
                            5,
                            6,
                            10 ->{
                                vState.visibility = View.GONE
                                ivStateLive.visibility = View.VISIBLE
                                // State 3 has no still image: a null resource plays the status
                                // animation instead.
                                when(state){
                                    6 -> ivStateLive.setImageResource(R.drawable.icon_list_gameing)
                                    10 -> ivStateLive.setImageResource(R.drawable.icon_list_onle_live)
                                    5 -> ivStateLive.setImageResource(R.drawable.icon_party)
                                    4 -> ivStateLive.setImageResource(R.drawable.icon_list_match)
                                    3 -> ivStateLive.setImageResource(null)
                                }
                            }
                            else->{
                                // Any other value, for example 7, hides both indicators, so a
                                // recycled row shows no stale state.
                                vState.visibility = View.GONE
                                ivStateLive.visibility = View.GONE
                            }
                        }

                    }
                }
            }

            is BannerViewHolder -> {
                // A holder whose item has a different class is left showing whatever it was bound
                // to before.
                if (item is ListWithBannerBean) {
                    holder.bind(item)
                }
            }
        }


    }

    override fun getDefItemViewType(position: Int): Int {

        // Type 1 is a user row and type 0 a banner, matching onCreateDefViewHolder. Any other
        // class in data throws.
        return when (val item = data[position]) {

            is DisplayUserBean -> 1
            is ListWithBannerBean -> 0
            else -> throw IllegalArgumentException("Unknown item type: $item")
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // One inflater serves both branches. Bindings are inflated against the parent without
        // being attached, because RecyclerView attaches item views itself.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> NormalWomanViewHolder(
                AdapterHotListWomanBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            0 -> BannerViewHolder(
                AdapterListBannerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Holder for user rows; convert reaches its views through binding.
     */
    class NormalWomanViewHolder(binding: AdapterHotListWomanBinding) :
        BaseBindingViewHolder<AdapterHotListWomanBinding, DisplayUserBean>(binding)

}
