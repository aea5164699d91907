/*
 * Center popup that asks the user to confirm an action aimed at another user, showing that user's
 * avatar frame, avatar and nickname above a tip text. Cancel only closes it. Confirm closes it and
 * then runs the optional callback.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogToolSureBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import ui.onSingleClick

class ToolSureDialog(context: Context, val userBasicResp : UserBasicVo, val tips : String?, private val onConfirm: (() -> Unit)?) : CenterPopupView(context) {

    private lateinit var mBinding : DialogToolSureBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tool_sure
    }

    override fun onCreate() {
        mBinding = DialogToolSureBinding.bind(popupImplView)

        mBinding.tvQx.onSingleClick(500) {
            dismiss()
        }

        mBinding.tvConfirm.onSingleClick(500) {
            dismiss()
            onConfirm?.invoke()
        }

        mBinding.avFv.setFrameString(userBasicResp.avatarFrame)
        mBinding.ivUserHead.loadAvatar(userBasicResp.userId, userBasicResp.avatar)
        mBinding.tvName.text = userBasicResp.nickname

        // A null tips value leaves the detail line empty.
        mBinding.tvDetail.text = tips
    }



}
