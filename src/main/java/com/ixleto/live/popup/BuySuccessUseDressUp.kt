/*
 * Use-now action of the success popup that sends a use-dress-up request for the bought object in
 * the popup's room, through the view model's loading request.
 */
package com.ixleto.live.popup

import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.resp.back_resp.PayerShopSuccessResp
import com.ixleto.live.resp.go_resp.UseDressUpBean
import toast.ToastUtils

internal class BuySuccessUseDressUp(
    private val commodityPopup: CommodityPopup,
    private val it: PayerShopSuccessResp
) : Function0<Unit> {
    override operator fun invoke() {
        val bean = UseDressUpBean(it.objectId, 1, commodityPopup.roomId)
        commodityPopup.viewModel.requestLoading(
            { useDressUpRequest(bean) },
            {
                // The popup closes only on success; on failure it stays open and the error message
                // is toasted.
                commodityPopup.dismiss()
            },
            { error ->
                ToastUtils.show(error.message)
            }
        )
    }
}
