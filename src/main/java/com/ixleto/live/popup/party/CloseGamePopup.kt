/*
 * Centered confirmation popup showing an optional title with cancel and confirm buttons, where
 * each button runs its own callback and then dismisses the popup.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupCloseGameBinding
import ui.setOnSingleClick

class CloseGamePopup(
    context: Context,
    private val title: String?,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupCloseGameBinding

    override fun getImplLayoutId(): Int = R.layout.popup_close_game
    override fun onCreate() {
        // mBinding is lateinit, so it has to be assigned here before any other member reads it.
        mBinding = PopupCloseGameBinding.bind(popupImplView)

        mBinding.tvCancel.setOnSingleClick(500) {
            onCancel()
            dismiss()
        }

        mBinding.tvOk.setOnSingleClick(500) {
            onConfirm()
            dismiss()
        }
        // A null title leaves the text view empty.
        mBinding.tvTitle.text = title
    }
}
