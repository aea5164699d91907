/*
 * Shows a centered dialog saying that a balance is too low, with a confirm button and a cancel
 * button. The balanceType passed in is read twice: in onCreate it picks the message and the button
 * text, and on a confirm tap it picks which of the two callbacks runs.
 */
package com.ixleto.live.popup

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupInsufficientBalanceBinding
import com.ixleto.live.translation.R.string
import ui.setOnSingleClick

class InsufficientBalancePopup(
    context: Context,
    private val balanceType:Int,
    private val onRechargeClick:() ->Unit,
    private val onExchangeClick:()->Unit
):CenterPopupView(context){

    private lateinit var mBinding: PopupInsufficientBalanceBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_insufficient_balance
    }

    override fun onCreate() {
        mBinding = PopupInsufficientBalanceBinding.bind(popupImplView)
        // Only 0 selects the recharge wording and callback; every other value, not just 1, falls
        // into the exchange branch.
        if (balanceType == 0){
            mBinding.message.text = StringUtils.getString(string.unfortunately_zs)
            mBinding.ok.text = StringUtils.getString(string.go_recharge)
        }else{
            mBinding.message.text = StringUtils.getString(string.unfortunately_yxb)
            mBinding.ok.text = StringUtils.getString(string.go_exchange)
        }
        mBinding.ok.setOnSingleClick(500) {
            // Dismiss is requested before the callback runs, so a callback that opens another
            // screen starts after this dialog has begun closing.
            dismiss()
            if(balanceType==0){
                onRechargeClick()
            }else{
                onExchangeClick()
            }
        }
        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }
    }

}
