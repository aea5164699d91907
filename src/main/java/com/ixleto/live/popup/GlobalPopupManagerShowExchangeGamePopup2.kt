/*
 * Turns a coin exchange price response into an ExchangeGamePopup and shows it with no shadow
 * background and a non-dark theme.
 */
package com.ixleto.live.popup

import android.content.Context
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.resp.back_resp.PartyGameCoinExchangePriceResp
import com.lxj.xpopup.core.PopupInfo

internal class GlobalPopupManagerShowExchangeGamePopup2(
    private val context: Context,
    private val viewModel: BaseViewModel
) : Function1<PartyGameCoinExchangePriceResp, Unit> {

    override fun invoke(resp: PartyGameCoinExchangePriceResp) {
        ExchangeGamePopup(context, viewModel, resp).apply {
            popupInfo = PopupInfo().apply {
                hasShadowBg = false
                isDarkTheme = false
                // Destroyed on dismiss, so each response builds a fresh popup instead of reusing
                // one.
                isDestroyOnDismiss = true
            }
        }.show()
    }
}
