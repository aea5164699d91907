/*
 * Shows room kick records with the kicked user's frame, avatar and nickname, plus the kick
 * duration, lift time and operation time. Taps on the avatar and the release button go to the
 * child-click listener. Only the last row omits its divider line.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterRoomKickListBinding
import com.ixleto.live.resp.back_resp.LiveRoomKickRecordResp
import frame.FrameUtils
import com.ixleto.live.common.util.DateUtils

class RoomKickListAdapter : BaseBindingAdapter<LiveRoomKickRecordResp, AdapterRoomKickListBinding>() {

    init {
        addChildClickViewIds(R.id.av_head, R.id.tv_release)
    }

    override fun convert(holder: VBViewHolder<AdapterRoomKickListBinding>, item: LiveRoomKickRecordResp) {
        val viewHolder = holder as VBViewHolder<*>
        val data = item as LiveRoomKickRecordResp

        (viewHolder.binding as AdapterRoomKickListBinding).apply {
            // userBasicVo may be null, and the null is passed straight on to each frame, avatar
            // and nickname helper.
            avFrame.setFrameImage(FrameUtils.getFrameImage(data.userBasicVo?.avatarFrame))
            avHead.loadAvatar(data.userBasicVo?.userId, data.userBasicVo?.avatar)
            tvNickName.bindNickname(data.userBasicVo, null)
            // Minutes are turned into milliseconds before formatting; for example, 30 minutes
            // becomes 30 × 60 × 1000 = 1,800,000.
            tvOutTime.text = StringUtils.getString(com.ixleto.live.translation.R.string.kick_out_time) + ": " + DateUtils.formatRemainingNumber(data.kickDurationMinutes * 60 * 1000L)
            // The format has no year, only month.day and a 24-hour time, and convertDigits is
            // applied to the formatted result.
            val kickEndTime = TimeUtils.millis2String(data.kickEndTime, "MM.dd HH:mm:ss").convertDigits()
            tvOutEndTime.text =
                StringUtils.getString(com.ixleto.live.translation.R.string.restriction_lifting_time) + ": " + kickEndTime
            val kickStartTime =
                TimeUtils.millis2String(data.kickStartTime, "MM.dd HH:mm:ss").convertDigits()
            tvOperateTime.text =
                StringUtils.getString(com.ixleto.live.translation.R.string.operate_time) + ": " + kickStartTime

            // The divider is hidden only for the row that is bound last, compared against the
            // adapter's whole data list.
            if (viewHolder.absoluteAdapterPosition == this@RoomKickListAdapter.data.size - 1) {
                viewLine.visibility = View.GONE
            } else {
                if (viewLine.visibility != View.VISIBLE)
                    viewLine.visibility = View.VISIBLE
            }
        }
    }
}
