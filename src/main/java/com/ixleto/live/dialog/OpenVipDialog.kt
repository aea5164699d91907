/*
 * Shows a centered VIP upsell popup with a detail message, an optional image and an optional
 * highlighted phrase inside the message. The companion show wraps a fresh instance in an XPopup.
 * onCreate then binds the layout and wires the close and confirm buttons. It applies the highlight
 * last, which replaces the plain text set earlier. The confirm button either routes to the VIP
 * center or just closes, depending on showGoVip. It is hidden whenever LiveRoomState reports an
 * active room at creation.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogOpenVipBinding
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.route.Router2
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * 开通VIP
 */
class OpenVipDialog(
    context: Context,
    private val mTvDetail: String,
    private val vipLevel: Int?,
    private val imageUrl: String?,
    private val hightTips: String?,
    private val showGoVip: Boolean,
    private val roomId: String?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_vip
    }

    override fun onCreate() {
        val binding = DialogOpenVipBinding.bind(popupImplView)
        // Without the VIP route the confirm button only closes the popup, so its label becomes the
        // generic OK string.
        if (!showGoVip) {
            binding.tvConfirm.text = StringUtils.getString(string.ok)
        }
        binding.ivClose.setOnSingleClick {
            dismiss()
        }
        binding.tvDetail.text = mTvDetail
        binding.tvConfirm.setOnSingleClick {
            if (showGoVip) {
                // The button is already hidden when the room is active at creation, so this check
                // covers a room that became active while the dialog was open. The dialog stays
                // open after the toast.
                if (LiveRoomState.isRoomActive()) {
                    ToastUtils.show(string.you_play_game_dont_leave)
                    return@setOnSingleClick
                }
                Router2.builder("/vip/VipCenterActivity")
                    .putInt(0, "page")
                    .putInt(vipLevel ?: 6, "level")
                    .apply {
                        roomId?.let {
                            this.putString("roomId", it)
                        }
                    }
                    .navigation(context)
            } else {
                dismiss()
            }
        }
        if (LiveRoomState.isRoomActive()) {
            binding.tvConfirm.visibility = View.GONE
        }
        if (!imageUrl.isNullOrEmpty()) {
            binding.ivContent.visibility = View.VISIBLE
            Glide.with(context)
                .load(imageUrl)
                .into(binding.ivContent)
        }
        // let runs even when hightTips is null, so the null-or-empty check inside decides. For
        // example, detail "Upgrade to VIP3 now" with tips "VIP3" gives start 11 and end 15. Only
        // that first match is coloured.
        hightTips.let {
            if (!it.isNullOrEmpty()) {
                val start = mTvDetail.indexOf(it)
                // The highlighted part may be missing from the text
                if (start != -1) {
                    val content = SpannableString(mTvDetail)
                    val end = start + it.length
                    content.setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.color_ffffa100)),
                        start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvDetail.text = content
                }
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            tvDetail: String,
            vipLevel: Int? = null,
            imageUrl: String? = null,
            hightTips: String? = null,
            showGoVip: Boolean = true,
            roomId: String? = null
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(OpenVipDialog(context, tvDetail, vipLevel, imageUrl, hightTips, showGoVip,roomId))
                .show()
        }
    }
}
