/*
 * Shows a centered popup with the withdraw tip layout. onCreate binds the layout but sets no text
 * or listeners, so the content comes only from the layout.
 */
package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogWithdrawTipBinding

/**
 * 提现提示弹窗
 */
@SuppressLint("ViewConstructor")
class WithdrawTipDialog(
    context: Context,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_tip
    }
    override fun onCreate() {
        DialogWithdrawTipBinding.bind(this.getPopupImplView())
    }
}
