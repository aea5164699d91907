/*
 * Lets the user exchange a typed diamond amount for game coins through a network request, while
 * showing a balance that updates. onCreate shows the cached user's coins, registers for account
 * change notices, attaches an input watcher to the amount field and wires the buy button. A
 * successful exchange shows a toast and closes the popup. A failed one shows the error message
 * and, for one error code, also opens the recharge popup with the same view model.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import account.UserSession
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.DialogGameCustomizeBinding
import com.ixleto.live.im.manager.AccountChangeListener
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.common.resp.UserAccountExtResp
import toast.ToastUtils
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.go_resp.GameCoinBean
import com.ixleto.live.translation.R as TranslationR
import ui.setOnSingleClick

class GameCustomizeDialog(context: Context, val mViewModel: BaseViewModel) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_game_customize
    companion object {
        /**
         * defaultValue, 0, is shown when the cached account or its coin count is null. It is also
         * used when the input does not parse, and an amount must exceed it.
         */
        const val defaultValue = 0
    }
    lateinit var mBinding: DialogGameCustomizeBinding
    override fun onCreate() {
        mBinding = DialogGameCustomizeBinding.bind(popupImplView)
        mBinding.userCoin.text = "${StringUtils.getString(TranslationR.string.diamond_balance)}: ${UserSession.getUser().account?.userCoins?:defaultValue} "
        // The balance label follows account change notices.
        ImAccountNoticeManager.observeAccountChange(this, object : AccountChangeListener {
            override fun onAccountChanged(account: UserAccountExtResp) {
                mBinding.userCoin.text = "${StringUtils.getString(TranslationR.string.diamond_balance)}: ${account.userCoins} "
            }
        })
        //编辑金额输入框
        mBinding.editDiamond.addTextChangedListener (InputTextWatcher (this,1))

        mBinding.buyGameBeans.setOnSingleClick (500) {
            // toLongOrNull turns empty, non-numeric or out-of-range input into 0. For example, ""
            // or "abc" gives 0 and the click does nothing, while "50" sends a request with coin =
            // 50.
            val amount = mBinding.editDiamond.text.toString().toLongOrNull()?:defaultValue.toLong()
            if (amount > defaultValue.toLong()){
                // dismiss runs only in onSuccess, so after an error the popup stays open with the
                // typed amount still in place for another try.
                mViewModel.requestLoading ({ NetworkServices.getLiveService2().exchangePartyGameCoin( GameCoinBean(coin = amount)) },onSuccess = {
                    ToastUtils.show(StringUtils.getString(TranslationR.string.game_coin_success))
                    dismiss()
                }, onError = {
                    // 特定错误码时弹出充值弹窗
                    if (it.errCode == 980003200)
                        GlobalPopupManager.showRechargePopup(
                            context = context,
                            viewModel = mViewModel
                        )
                    ToastUtils.show(it.errorMsg)
                })
            }
        }
    }
}
