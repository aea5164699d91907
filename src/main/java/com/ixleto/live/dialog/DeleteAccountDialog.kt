/*
 * Centered confirmation popup for deleting the account, usable only from AccountBindActivity.
 * Confirm runs the given callback and then dismisses, while cancel only dismisses.
 */
package com.ixleto.live.dialog

import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogDeleteAcountBinding
import com.ixleto.live.ui.set.AccountBindActivity
import ui.setOnSingleClick

class DeleteAccountDialog(
    context: AccountBindActivity,
    onConfirm: (() -> Unit)?
) : CenterPopupView(context) {

    lateinit var binding: DialogDeleteAcountBinding
    private val onConfirm = onConfirm

    override fun getImplLayoutId(): Int = R.layout.dialog_delete_acount

    override fun onCreate() {
        binding = DialogDeleteAcountBinding.bind(popupImplView)

        binding.tvConfirm.setOnSingleClick(500) {
            // With a null callback, confirm acts like cancel and only closes the popup.
            onConfirm?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnSingleClick(500) {
            dismiss()
        }
    }
}
