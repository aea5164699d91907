/*
 * Renders a user card for the message list from a DisplayUserBean, covering country, nickname, a
 * wealth or charm level, avatar with frame, a follow button and an online-state marker. The value
 * from CallStateUtils.getOnlineState drives both the animated background and which of the two
 * state views is shown. Taps on iv_focus reach the adapter's child-click listener.
 */
package com.ixleto.live.adapter

import android.view.View
import state.CallStateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterSingleTopBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.widget.avatar.AvatarView
import frame.FrameUtils

class MainMessageSingleAdapter : BaseBindingAdapter<DisplayUserBean, AdapterSingleTopBinding>() {

    init {
        // Registering iv_focus lets the child-click listener receive follow taps; the view is only
        // visible for users not yet followed.
        addChildClickViewIds(R.id.iv_focus)
    }


    override fun convert(holder: VBViewHolder<AdapterSingleTopBinding>, item: DisplayUserBean) {
        val binding = (holder as VBViewHolder<*>).binding as AdapterSingleTopBinding
        binding.country.setCountry(item.base.country)
        binding.nickName.setText(item.base.nickname)
        // isValidType on the sex field picks the badge: true shows the wealth level from richs,
        // false shows the charm level from charms.
        if (CommonUtils2
                .isValidType(item.base.sex)
        ) binding.level.setWealthLevel(item.base.richs) else binding.level.setCharmLevel(
            item.base.charms
        )
        // Both branches set the background and the visibility, so a recycled row never keeps the
        // previous user's follow state; the follow animation is set to repeat once.
        if (!item.follow) {
            binding.llBg.setBackgroundResource(R.drawable.r8_back_ffeef5)
            binding.ivFocus.visibility = View.VISIBLE
            binding.ivFocus.setPathType("assets://live_add_followe.pag")
            binding.ivFocus.setRepeatCount(1)
        } else {
            binding.llBg.setBackgroundResource(R.drawable.r8_back_f8f9fa)
            binding.ivFocus.visibility = View.INVISIBLE
        }
        val userAvatar: AvatarView = binding.userAvatar
        val avatarUrl = item.base.avatar
        userAvatar.loadAvatar(item.base.userId, avatarUrl)

        binding.avFv.setFrameImage(FrameUtils.getFrameImage(item.base?.avatarFrame))
        // States 3 and 4 show the animated background behind the avatar
        if (CallStateUtils.getOnlineState(item.base) == 3 ||
            CallStateUtils.getOnlineState(item.base) == 4
        ) {
            binding.ivBg.visibility = View.VISIBLE
            PagPlayHelper.play(binding.ivBg, "assets://live_effect.pag", -1)
        } else {
            binding.ivBg.visibility = View.INVISIBLE
        }
        val onlineState = CallStateUtils.getOnlineState(item.base)
        // At most one of vState and ivStateLive is visible: states 0 to 2 use the dot background,
        // 3, 4 and 10 use the icon, and any other value hides both.
        when (onlineState) {
            0, 1, 2 -> {
                binding.vState.visibility = View.VISIBLE
                binding.ivStateLive.visibility = View.GONE
                when (onlineState) {
                    0 -> binding.vState.setBackgroundResource(R.drawable.ic_user_space)
                    1 -> binding.vState.setBackgroundResource(R.drawable.shape_session_state_offline)
                    2 -> binding.vState.setBackgroundResource(R.drawable.shape_session_state_busy)
                }
            }

            // State 10 gets the live icon but, unlike 3 and 4, no animated background.
            3, 4, 10 -> {
                binding.vState.visibility = View.GONE
                binding.ivStateLive.visibility = View.VISIBLE
                when (onlineState) {
                    10 -> binding.ivStateLive.setImageResource(R.drawable.icon_list_onle_live)
                    4 -> binding.ivStateLive.setImageResource(R.drawable.icon_list_match)
                    // State 3 clears the icon, so its only marker is the animated background
                    // started above.
                    3 -> binding.ivStateLive.setImageResource(0)
                }
            }
            else -> {
                binding.vState.visibility = View.GONE
                binding.ivStateLive.visibility = View.GONE
            }
        }

    }
}
