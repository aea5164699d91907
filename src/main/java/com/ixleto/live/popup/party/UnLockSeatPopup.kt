/*
 * Shows a centered confirmation popup for unlocking a seat, and only the confirm button runs the
 * onUnlock callback.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupUnlockSeatBinding
import ui.setOnSingleClick

class UnLockSeatPopup(context: Context, private val onUnlock: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_unlock_seat
    }

    lateinit var mBinding: PopupUnlockSeatBinding
    override fun onCreate() {
        // The binding exists only after onCreate, so mBinding must not be read before that.
        mBinding = PopupUnlockSeatBinding.bind(popupImplView)
        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }

        // The popup is dismissed first and onUnlock runs afterwards, while cancel only dismisses.
        mBinding.closeLive.setOnSingleClick(500) {
            dismiss()
            onUnlock.invoke()
        }
    }
}
