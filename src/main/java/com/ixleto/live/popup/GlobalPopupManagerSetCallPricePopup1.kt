/*
 * Handles the call-price response. When the response carries a non-empty price list, it opens
 * SetPricePopup preset with the current price and limits. On selection it sends the new price to
 * the user service through the view model's loading request, then runs onSuccess and shows a
 * success toast.
 */
package com.ixleto.live.popup

import android.content.Context
import com.ixleto.live.common.ext.getResString
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.getUserService
import com.ixleto.live.resp.back_resp.CallPriceResp
import com.ixleto.live.resp.go_resp.ChatPriceBean
import com.ixleto.live.translation.R
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils

internal class GlobalPopupManagerSetCallPricePopup1(
    private val context: Context,
    private val viewModel: BaseViewModel,
    private val onSuccess: () -> Unit
) : Function1<CallPriceResp, Unit> {

    override fun invoke(resp: CallPriceResp) {
        val priceList = resp.priceList
        // A null or empty list shows no popup at all, so onSuccess never runs.
        if (!priceList.isNullOrEmpty()) {
            SetPricePopup(
                context = context,
                currentPrice = resp.price,
                balance = resp.level,
                minPrice = resp.minLevel,
                priceList = priceList,
                onPriceSelected = { newPrice ->
                    viewModel.requestLoading(
                        {
                            getUserService().modifyCallPrice(ChatPriceBean(newPrice))
                        },
                        {
                            // onSuccess runs before the toast, and only after the modify request
                            // succeeds.
                            onSuccess()
                            ToastUtils.showShort(getResString(R.string.call_price_setting_success))
                        },
                        {
                            // failures are ignored here
                        }
                    )
                }
            ).apply {
                popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = true
                }
            }.show()
        }
    }
}
