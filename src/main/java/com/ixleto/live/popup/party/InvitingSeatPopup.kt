/*
 * Asks the user to confirm a seat invitation in a centered dialog, where ok dismisses and then
 * calls confirmCallback while cancel only dismisses.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupInvitingSeatBinding
import ui.setOnSingleClick

class InvitingSeatPopup(
    context: Context,
    private val confirmCallback: (() -> Unit)
) : CenterPopupView(context) {
    private lateinit var mBinding: PopupInvitingSeatBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_inviting_seat
    }

    override fun onCreate() {
        mBinding = PopupInvitingSeatBinding.bind(popupImplView)
        mBinding.ok.setOnSingleClick(500) {
            dismiss()
            confirmCallback.invoke()
        }
        // Cancelling never invokes confirmCallback, so the caller is not told of a refusal.
        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }
    }

}
