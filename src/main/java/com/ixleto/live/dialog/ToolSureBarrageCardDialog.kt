/*
 * Shows a backpack consumable's explanation image and description, with a confirm button that only
 * closes the popup. It has no show helper, so callers build and show it themselves.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogToolBarrageCardSureBinding
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.utils.image.ImageUtils2
import ui.setOnSingleClick

class ToolSureBarrageCardDialog(
    context: Context,
    val item: UserBackpackConsumableResp,
) :
    CenterPopupView(context) {

    lateinit var mBinding: DialogToolBarrageCardSureBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tool_barrage_card_sure
    }

    override fun onCreate() {
        mBinding = DialogToolBarrageCardSureBinding.bind(popupImplView)
        mBinding.tvConfirm.setOnSingleClick(500) {
            dismiss()
        }
        // The item's explainDisplayUrl goes through ImageUtils2.toFullUrl before Glide loads it.
        Glide.with(context).load(ImageUtils2.toFullUrl(item.explainDisplayUrl)).into(mBinding.ivImage)
        // A null description is shown as empty text.
        mBinding.tvDetail.text = item.description ?: ""
    }
}
