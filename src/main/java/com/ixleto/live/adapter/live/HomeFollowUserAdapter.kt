/*
 * Renders a followed-user list whose elements are DisplayUserBean rows or a String standing for
 * the empty state, using the same type dispatch as HomeFollowAdapter but with its own holders and
 * layouts. A user row fills in avatar and frame, room cover, room name, and a status indicator
 * derived from CallStateUtils.getState. It also fills welcome text, viewer count, interaction
 * icon, room tag, user label and the avatars from siteUsers.
 */
package com.ixleto.live.adapter.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterFollowUserItemBinding
import com.ixleto.live.databinding.LayoutLiveFollowNoDataBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import state.CallStateUtils
import ui.ViewUtils

class HomeFollowUserAdapter : BaseAdapter<Any, BaseViewHolder>(0) {

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_USER = 1
    }

    /**
     * Holder for a user row; convert fills its binding's views directly.
     */
    class UserViewHolder(binding: AdapterFollowUserItemBinding) :
        BaseBindingViewHolder<AdapterFollowUserItemBinding, DisplayUserBean>(binding)

    class DontHavaViewHolder(binding: LayoutLiveFollowNoDataBinding) :
        BaseBindingViewHolder<LayoutLiveFollowNoDataBinding, String>(binding)

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is UserViewHolder -> if (item is DisplayUserBean) {
                holder.binding.apply {
                    avFv.setFrameString(item.base.avatarFrame)
                    avatar.loadAvatar(null, item.base.avatar)
                    // The room-type cover is cropped with 8 dp rounded corners, and
                    // stateBackground is turned into a full URL first.
                    Glide.with(ivRoomTypeCover.context)
                        .load(ImageUtils2.toFullUrl(item.stateBackground))
                        .transform(RoundedCorners(ViewUtils.dpToPx(8)))
                        .into(ivRoomTypeCover)
                    tvNickName.text = item.roomName

                    // States 0..2 use the state dot, room states use the live icon
                    val state = CallStateUtils.getState(item.base)
                    when (state) {
                        // For 0, 1 and 2, only vState's background changes; for example, 2 gives
                        // the busy shape.
                        0, 1, 2 -> {
                            vState.visibility = View.VISIBLE
                            ivStateLive.visibility = View.GONE
                            when (state) {
                                0 -> vState.setBackgroundResource(R.drawable.ic_user_space)
                                1 -> vState.setBackgroundResource(R.drawable.shape_session_state_offline)
                                2 -> vState.setBackgroundResource(R.drawable.shape_session_state_busy)
                            }
                        }
                        // Room states show ivStateLive with one icon per value; for example, 4
                        // hides vState and shows icon_list_match.
                        3, 4, 5, 6, 9, 10 -> {
                            vState.visibility = View.GONE
                            ivStateLive.visibility = View.VISIBLE
                            when (state) {
                                3 -> ivStateLive.setImageResource(R.drawable.icon_party_live_1)
                                4 -> ivStateLive.setImageResource(R.drawable.icon_list_match)
                                5 -> ivStateLive.setImageResource(R.drawable.icon_party)
                                6 -> ivStateLive.setImageResource(R.drawable.icon_party_game_1)
                                9 -> ivStateLive.setImageResource(R.drawable.icon_party_video)
                                10 -> ivStateLive.setImageResource(R.drawable.icon_list_onle_live)
                            }
                        }
                        else -> {
                            vState.visibility = View.GONE
                            ivStateLive.visibility = View.GONE
                        }
                    }

                    // A null welcome speech is shown as a single space.
                    tvUserDetail.text = item.roomWelcomeSpeech ?: " "
                    tvUserNum.text = item.stayUser.toString()
                    widgetInteraction.setInteractionImage(3, 1, item.liveInteractionType)
                    // roomMark is mapped to an image path by CommonUtils2.getDirectionalImagePath
                    // before Glide loads it.
                    Glide.with(root.context).load(CommonUtils2.getDirectionalImagePath(item.roomMark)).into(roomTag)
                    vUserLabel.updateUser(1304, item.base)
                    mavAvatar.setAvatars(item.siteUsers)
                }
            }
            is DontHavaViewHolder -> {
                // The empty-state layout has nothing to bind.
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // Only DisplayUserBean and String are accepted; any other element throws, so data must
        // hold only these two types.
        return when (val item = data[position]) {
            is DisplayUserBean -> TYPE_USER
            is String -> TYPE_EMPTY
            else -> throw IllegalArgumentException("Unknown item type: $item")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_USER -> UserViewHolder(
                AdapterFollowUserItemBinding.inflate(layoutInflater, parent, false)
            )
            TYPE_EMPTY -> DontHavaViewHolder(
                LayoutLiveFollowNoDataBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}
