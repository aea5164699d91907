/*
 * Shows a bottom menu for a conversation with report, blacklist and cancel actions. Only the
 * blacklist label depends on inBlackList. Each action button runs the caller's callback and then
 * dismisses the popup.
 */
package com.ixleto.live.popup

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils2.setClickListener
import com.ixleto.live.databinding.PopupMessageMoreBinding
import ui.setOnSingleClick

class MessageMorePopup(
    context: Context,
    val inBlackList: Boolean,
    val onReport: () -> Unit,
    val onMoveBlackList: () -> Unit,
) : BottomPopupView(context) {

    lateinit var mBinding: PopupMessageMoreBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_message_more
    }

    override fun onCreate() {
        mBinding = PopupMessageMoreBinding.bind(popupImplView)

        // The same onMoveBlackList callback runs in both cases, so the caller must add or remove
        // based on its own state.
        if (inBlackList) {
            mBinding.moveBlackList.text = StringUtils.getString(com.ixleto.live.translation.R.string.move_out_black_list)
        } else {
            mBinding.moveBlackList.text = StringUtils.getString(com.ixleto.live.translation.R.string.move_to_black_list)
        }

        // The callback runs before dismiss, so the caller acts while the popup is still on screen.
        mBinding.report.setOnSingleClick(500) {
            this.onReport.invoke()
            dismiss()
        }
        mBinding.moveBlackList.setOnSingleClick(500) {
            this.onMoveBlackList.invoke()
            dismiss()
        }

        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.cancel.setClickListener(null)
    }
}
