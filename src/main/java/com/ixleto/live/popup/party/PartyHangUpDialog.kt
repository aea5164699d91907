/*
 * Centered popup offering two buttons: cancel only dismisses, while closeLive first runs the
 * caller's onCloseLiveCallBack and then dismisses.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogPartyHangUpBinding
import ui.setOnSingleClick

class PartyHangUpDialog(context: Context, private val onCloseLiveCallBack: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_party_hang_up
    }

    override fun onCreate() {
        val binding = DialogPartyHangUpBinding.bind(popupImplView)
        binding.cancel.setOnSingleClick(500) { dismiss() }
        binding.closeLive.setOnSingleClick(500) {
            // The callback runs before dismiss, so the caller acts while the popup is still
            // showing.
            onCloseLiveCallBack()
            dismiss()
        }
    }
}
