/*
 * Binds each entry of a co-host invitation list to a row with an avatar, a nickname label built
 * through bindWithFactory and one of three action blocks. Entries already on co-host show the
 * invited block. Other entries show either the invite button or a countdown that runs until one
 * minute has passed since lastInviteTime, measured against the cached server time. Taps on
 * ll_invite and av_rl are registered as child clicks, so the owning screen receives them through
 * the base adapter's child-click listener.
 */
package com.ixleto.live.adapter

import android.text.TextUtils
import android.view.Gravity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterCohostRoomBinding
import com.ixleto.live.resp.back_resp.ListCostFriendsListResp
import com.ixleto.live.widget.LevelChangeColorText
import ui.dp

/**
 * 邀请列表
 */
class CoHostRoomAdapter :
    BaseBindingAdapter<ListCostFriendsListResp, AdapterCohostRoomBinding>() {

    init {
        addChildClickViewIds(R.id.ll_invite, R.id.av_rl)
    }

    companion object {

        const val defaultType = 0
    }

    override fun convert(
        holder: VBViewHolder<AdapterCohostRoomBinding>,
        item: ListCostFriendsListResp
    ) {
        holder.binding.run {
            itemHead.loadAvatar(null, item.userBasicVo.avatar)
            // The factory reuses the label when it is already a LevelChangeColorText. Otherwise it
            // creates one styled as a single-line, end-ellipsized 16sp label capped at 160dp.
            // Either way, text and nickname color are set again for this item, because rows are
            // recycled.
            widgetLabel.bindWithFactory(2801, item.userBasicVo) { widgetLabel ->
                (widgetLabel as? LevelChangeColorText ?: LevelChangeColorText(root.context).apply {
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL
                    maxWidth = 160.dp
                    maxLines = 1
                    textSize = 16f
                    setTextColor(ColorUtils.getColor(R.color.f202028))
                }).apply {
                    text = item.userBasicVo.nickname
                    setNicknameColor(
                        com.ixleto.live.common.R.color.color_202028,
                        item.userBasicVo.nicknameColor
                    )
                }
            }

            if (item.onCohost) {
                //on cohost
                llCountdown.isVisible = false
                llInvite.isVisible = false
                llInvited.isVisible = true
            } else {
                llInvited.isVisible = false
                val cur = CacheUtil.getCurrentServerTime()
                // A missing or unparsable lastInviteTime becomes 0, so the elapsed time is huge
                // and the invite button shows.
                val lastInviteTime = item.lastInviteTime?.toLongOrNull() ?: 0L
                val countDown = cur - lastInviteTime
                // Example: an invite sent 20 000 ms ago gives 20 000 < 60 000, so the countdown
                // starts at 40 000 ms. When it finishes, the listener swaps the countdown for the
                // invite button.
                if (countDown < 60 * 1000) {
                    llCountdown.isVisible = true
                    llInvite.isVisible = false
                    tvCountdown.startCountDown(60 * 1000 - countDown)
                    tvCountdown.setCountDownListener {
                        llCountdown.isVisible = false
                        llInvite.isVisible = true
                    }
                } else {
                    llCountdown.isVisible = false
                    llInvite.isVisible = true
                }
            }
        }
    }
}
