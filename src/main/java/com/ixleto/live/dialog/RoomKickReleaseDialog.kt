/*
 * Shows a centred confirmation popup about releasing a user from the room kick. It displays the
 * user's avatar frame and avatar, plus a sentence built from two translated strings with the
 * nickname between them in orange. Cancel only dismisses the popup. Confirm runs the caller's
 * callback and then dismisses it.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogRoomKickReleaseBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import ui.ViewUtils
import com.lxj.xpopup.core.PopupInfo

/**
 * 踢出房间说明
 */
class RoomKickReleaseDialog(
    context: Context,
    private val userBasicVo: UserBasicVo,
    private val onConfirmListener: () -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogRoomKickReleaseBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_room_kick_release

    override fun onCreate() {
        mBinding = DialogRoomKickReleaseBinding.bind(popupImplView)
        mBinding.avFrame.setFrameString(userBasicVo.avatarFrame)
        mBinding.avHead.loadAvatar(userBasicVo.userId, userBasicVo.avatar)

        // Appends three segments, each with its own colour. The spaces added after the first
        // string and after the nickname keep the parts separated.
        mBinding.tvDetail.text = SpanUtils.with(mBinding.tvDetail)
            .apply {
                this.append(StringUtils.getString(com.ixleto.live.translation.R.string.release_user_tip1) + ", ").setForegroundColor(
                    ColorUtils.getColor(R.color.color_2e2e2e))
                this.append(userBasicVo.nickname + " ").setForegroundColor(
                    ColorUtils.getColor(R.color.color_ff8c00))
                this.append(StringUtils.getString(com.ixleto.live.translation.R.string.release_user_tip2))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_2e2e2e))
            }
            .create()

        ViewUtils.setOnSingleClick(mBinding.tvCancel, 500) {
            dismiss()
        }

        ViewUtils.setOnSingleClick(mBinding.tvConfirm, 500) {
            // The callback runs before dismiss, so the caller acts while the popup is still
            // attached.
            onConfirmListener.invoke()
            dismiss()
        }

    }

    companion object {
        fun show(
            context: Context,
            userBasicVo: UserBasicVo,
            onConfirmListener: () -> Unit
        ) {
            // Destroyed on dismiss, so every call creates a new popup bound to the given user and
            // callback.
            PopupInfo().apply { isDestroyOnDismiss = true }.let {
                RoomKickReleaseDialog(context, userBasicVo, onConfirmListener).apply { popupInfo = it }.show()
            }
        }
    }
}
