/*
 * Center popup that asks the user to confirm using a backpack consumable, showing its image, name
 * and description. Both buttons and the item fields go through the view binding, so it is bound
 * first in onCreate. Cancel only closes the popup. Confirm closes it and then runs the optional
 * callback.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogToolCardSureBinding
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.utils.image.ImageUtils2
import ui.onSingleClick

class ToolSureCardDialog(context: Context, val item: UserBackpackConsumableResp, private val onConfirm: (() -> Unit)?) : CenterPopupView(context) {

    private lateinit var mBinding : DialogToolCardSureBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tool_card_sure
    }

    override fun onCreate() {
        mBinding = DialogToolCardSureBinding.bind(popupImplView)

        mBinding.tvQx.onSingleClick(500) {
            dismiss()
        }

        mBinding.tvConfirm.onSingleClick(500) {
            dismiss()
            onConfirm?.invoke()
        }

        Glide.with(context).load(ImageUtils2.toFullUrl(item.displayUrl))
            .into(mBinding.ivImage)
        mBinding.tvName.text = item.name

        // A null description becomes an empty string, so any text from the layout is cleared.
        mBinding.tvDetail.text = item.description ?: ""

    }

}
