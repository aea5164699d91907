/*
 * Shows a centered confirmation dialog before a member is removed, with the member's avatar,
 * frame, nickname, ID and label. Cancel only closes the dialog. Confirm closes it and then runs
 * onOk, so the caller does the actual removal. The show helper builds and displays the dialog with
 * XPopup.
 */
package com.ixleto.live.popup.party

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupRemoveMemberBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.widget.IdView
import ui.setOnSingleClick

@SuppressLint("ViewConstructor")
class RemoveMemberPopup(
    context: Context,
    val userBasicVo: UserBasicVo,
    val onOk: () -> Unit
) : CenterPopupView(context) {

    lateinit var mBinding: PopupRemoveMemberBinding

    override fun getImplLayoutId(): Int = R.layout.popup_remove_member

    override fun onCreate() {
        mBinding = PopupRemoveMemberBinding.bind(popupImplView)
        mBinding.cancel.setOnSingleClick(500) { dismiss() }
        mBinding.cancel.setOnSingleClick(500) { dismiss() }
        mBinding.confirm.setOnSingleClick(500) {
            dismiss()
            // onOk runs after dismiss, so any work the caller does starts with the dialog already
            // closing.
            onOk()
        }
        mBinding.tvMessage.text =
            StringUtils.getString(com.ixleto.live.translation.R.string.kick_member_tips)

        val user = userBasicVo
        mBinding.avFv.setFrameString(user.avatarFrame)
        mBinding.avatar.loadAvatar(user.userId, user.avatar)
        mBinding.tvRoomName.text = user.nickname
        IdView.bindUserBasicDefault(mBinding.idView, user)
        mBinding.vUserLabel.updateUser(2502, userBasicVo)

    }

    companion object {
        fun show(
            context: Context,
            userBasicVo: UserBasicVo,
            onOk: () -> Unit
        ) {

            // The builder options are applied before asCustom, so they take effect on this popup
            // instance when it is shown.
            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(true)
                .autoDismiss(false)
                .isViewMode(true)
                .asCustom(RemoveMemberPopup(context, userBasicVo, onOk))
                .show()
        }
    }
}
