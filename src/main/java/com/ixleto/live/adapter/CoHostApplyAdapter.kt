/*
 * Renders a list of co-host applications with avatar, a label widget holding a styled nickname,
 * and either accept and refuse buttons or a currently-seated marker, chosen by item.onMic. Taps on
 * refuse, accept and the avatar area are registered as child clicks, so the owning screen reacts
 * to them through the adapter's child-click listener.
 */
package com.ixleto.live.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterApplyBinding
import com.ixleto.live.resp.back_resp.LiveCohostApplyListResp
import com.ixleto.live.widget.LevelChangeColorText
import ui.ViewUtils

class CoHostApplyAdapter : BaseBindingAdapter<LiveCohostApplyListResp, AdapterApplyBinding>() {

    init {
        addChildClickViewIds(R.id.ll_refuse, R.id.ll_accept, R.id.av_rl)
    }

    override fun convert(holder: VBViewHolder<AdapterApplyBinding>, item: LiveCohostApplyListResp) {
        val binding = holder.binding
        binding.itemHead.loadAvatar(null, item.userBasicVo.avatar)
        // Reuses the label's nickname view when present, otherwise creates one
        binding.widgetLabel.bindWithFactory(2801, item.userBasicVo) { view ->
            val textView: LevelChangeColorText = view as? LevelChangeColorText ?: LevelChangeColorText(binding.root.context, null).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                maxWidth = ViewUtils.dpToPx(160)
                maxLines = 1
                setTextSize(16.0f)
                setTextColor(ColorUtils.getColor(R.color.f202028))
            }
            textView.text = item.userBasicVo.nickname
            // Applies the user's nicknameColor with color_202028 as the other argument; the lambda
            // returns the view for the label widget to use.
            textView.setNicknameColor(com.ixleto.live.common.R.color.color_202028, item.userBasicVo.nicknameColor)
            textView
        }

        // Each branch sets all three views, so a recycled row never keeps the buttons or marker of
        // an earlier applicant.
        if (item.onMic) {
            binding.tvCurrentlySeated.visibility = View.VISIBLE
            binding.llAccept.visibility = View.GONE
            binding.llRefuse.visibility = View.GONE
        } else {
            binding.tvCurrentlySeated.visibility = View.GONE
            binding.llAccept.visibility = View.VISIBLE
            binding.llRefuse.visibility = View.VISIBLE
        }
    }

    companion object {
        const val noPosition = 0
    }
}
