/*
 * Binds each recommended anchor in the cross-room PK list: avatar, nickname label, audience count
 * and an invite button whose label and background follow the item's status. After the status is
 * applied, a cooldown check can override it. While nextInviteTime lies ahead of the cached server
 * time, a countdown replaces the button text. When the countdown ends, the row switches back to
 * the invite state and clears item.status, so later rebinds agree with what is shown.
 */
package com.ixleto.live.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterCrossRoomBinding
import com.ixleto.live.resp.back_resp.LivePkRecommendAnchorResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.widget.LevelChangeColorText
import ui.dpToPxInt

class CrossRoomPkRecommendAdapter: BaseBindingAdapter<LivePkRecommendAnchorResp, AdapterCrossRoomBinding>() {
    companion object{
        const val viewType = 0
    }

    init {
        // The invite button area and the avatar container report taps through the child-click
        // callback.
        addChildClickViewIds(R.id.ll_invited, R.id.av_rl)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<AdapterCrossRoomBinding>, item: LivePkRecommendAnchorResp) {
        val viewBinding = holder.binding
        viewBinding.itemHead.loadAvatar(null, item.base.avatar)
        viewBinding.widgetLabel.bindWithFactory(3001, item.base){
            val textView = (it as LevelChangeColorText?) ?: LevelChangeColorText(viewBinding.root.context, null).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                maxWidth = dpToPxInt(160)
                maxLines = 1
                textSize = 16f
                setTextColor(ColorUtils.getColor(R.color.f202028))
            }
            textView.text = item.base.nickname
            textView.setNicknameColor(com.ixleto.live.common.R.color.color_202028, item.base.nicknameColor)
            textView
        }
        viewBinding.tvSpectator.text = "${item.audienceCount} ${StringUtils.getString(string.audience_string)}"
        // Status 1 shows cancel and status 2 shows accepted, both on the dark background; any
        // other value, including null, shows the invite label in white.
        when(item.status){
            1L -> {
                viewBinding.ivInvited.text = StringUtils.getString(string.cancel_pk)
                viewBinding.ivInvited.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
                viewBinding.llInvited.setBackgroundResource(R.drawable.r24_back_000000_5)
            }
            2L -> {
                viewBinding.ivInvited.text = StringUtils.getString(string.accepted)
                viewBinding.ivInvited.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
                viewBinding.llInvited.setBackgroundResource(R.drawable.r24_back_000000_5)
            }
            else -> {
                viewBinding.ivInvited.text = StringUtils.getString(string.invite_pk)
                viewBinding.ivInvited.setTextColor(ColorUtils.getColor(R.color.white))
                viewBinding.llInvited.setBackgroundResource(R.drawable.close_bg_answer)
            }

        }

        val currentTimeInSeconds = CacheUtil.getCurrentServerTime()
        // A null nextInviteTime counts as 0, which gives a negative result and no countdown. For
        // example, nextInviteTime 1000 and server time 940 give 60, so the countdown starts from
        // 60.
        val timeLeft = (item.nextInviteTime ?: 0L) - currentTimeInSeconds
        //判断是否需要显示倒计时
        if (timeLeft > 0L){
            viewBinding.tvCountdown.visibility = View.VISIBLE
            viewBinding.ivInvited.visibility = View.GONE
            // Overrides whatever background the status branch set, so a row in cooldown looks
            // inactive whatever its status.
            viewBinding.llInvited.setBackgroundResource(R.drawable.r24_back_000000_5)
            viewBinding.tvCountdown.startCountDown(timeLeft)
            // Resets the row to the invite state and sets item.status to null on the bound item,
            // so a rebind after the countdown finishes shows invite rather than the old status.
            viewBinding.tvCountdown.setCountDownListener {
                viewBinding.tvCountdown.visibility = View.GONE
                viewBinding.ivInvited.visibility = View.VISIBLE
                item.status = null
                viewBinding.ivInvited.text = StringUtils.getString(string.invite_pk)
                viewBinding.ivInvited.setTextColor(ColorUtils.getColor(R.color.white))
                viewBinding.llInvited.setBackgroundResource(R.drawable.close_bg_answer)
            }
        }else{
            viewBinding.tvCountdown.visibility = View.GONE
            viewBinding.ivInvited.visibility = View.VISIBLE
        }
    }

}
