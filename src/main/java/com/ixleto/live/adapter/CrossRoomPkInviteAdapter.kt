/*
 * Binds each pending cross-room PK invite row: the inviting user's avatar and frame, a nickname
 * label and an audience count. The whole bind runs inside inviteUser.run, so bare names such as
 * avatar and avatarFrame resolve against the inviting user. Taps on the refuse button and the
 * invite area are registered as child clicks, so the host list can react to them.
 */
package com.ixleto.live.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCrossInviteBinding
import com.ixleto.live.resp.bean.CrossRoomPkInviteBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.widget.LevelChangeColorText
import ui.dpToPxInt

class CrossRoomPkInviteAdapter: BaseBindingAdapter<CrossRoomPkInviteBean, AdapterCrossInviteBinding>() {
    companion object{
        const val viewType = 0
    }

    init {
        // Only these two child views report taps through the adapter's child-click callback.
        addChildClickViewIds(R.id.tv_refuse, R.id.ll_invited)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<AdapterCrossInviteBinding>, item: CrossRoomPkInviteBean) {
        val viewBinding = holder.binding
        item.inviteUser.run {
            viewBinding.itemHead.loadAvatar(null, avatar)
            viewBinding.avFv.setFrameString(this.avatarFrame)
            viewBinding.widgetLabel.bindWithFactory(3001, this){
                // Reuses the view handed to the factory when it is a LevelChangeColorText; when it
                // is null, builds a single-line, end-ellipsized nickname text capped at 160dp.
                val textView = (it as LevelChangeColorText?) ?: LevelChangeColorText(viewBinding.root.context, null).apply {
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL
                    maxWidth = dpToPxInt(160)
                    maxLines = 1
                    textSize = 16f
                    setTextColor(ColorUtils.getColor(R.color.f202028))
                }
                textView.text = item.inviteUser.nickname
                textView.setNicknameColor(com.ixleto.live.common.R.color.color_202028, item.inviteUser.nicknameColor)
                textView
            }

            viewBinding.tvSpectator.text = "${item.stayUser} ${StringUtils.getString(string.audience_string)}"

        }

    }
}
