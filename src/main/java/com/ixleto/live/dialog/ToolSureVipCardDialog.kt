/*
 * Center popup for confirming a VIP card from the backpack, showing its image, name and
 * description. Unlike the plain card dialog, both buttons report back. Cancel closes and runs
 * onCancel, and confirm closes and runs onConfirm; either callback may be null.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogToolVipCardSureBinding
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.utils.image.ImageUtils2
import ui.onSingleClick

class ToolSureVipCardDialog(context: Context, val item: UserBackpackConsumableResp, private val onCancel: (() -> Unit)?, private val onConfirm: (() -> Unit)?) : CenterPopupView(context) {

    private lateinit var mBinding : DialogToolVipCardSureBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tool_vip_card_sure
    }

    override fun onCreate() {
        mBinding = DialogToolVipCardSureBinding.bind(popupImplView)

        // dismiss is called before onCancel, so the callback runs after the popup has started
        // closing.
        mBinding.tvQx.onSingleClick(500) {
            dismiss()
            onCancel?.invoke()
        }

        mBinding.tvConfirm.onSingleClick(500) {
            dismiss()
            onConfirm?.invoke()
        }

        Glide.with(context).load(ImageUtils2.toFullUrl(item.displayUrl))
            .into(mBinding.ivImage)
        mBinding.tvName.text = item.name

        mBinding.tvDetail.text = item.description ?: ""

    }

}
