/*
 * Handles the reply to a batch party gift send. On success, it updates the backpack count and
 * decides whether the countdown starts and whether the gift is remembered as proxy.lastPartyGift.
 * On failure, it toasts the server message and, for some codes, hides the countdown or opens a
 * recharge, exchange or VIP popup.
 */
package com.ixleto.live.ui.party.utils

import android.view.View
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.go_resp.SendPartyGiftBean
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

class SendGiftResultCallback(
    private val proxy: GiftDialogProxy,
    private val bean: SendPartyGiftBean,
    private val extra: String?,
) : (ApiResponse<Any>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<Any>) {
        if (apiResponse.code == 200) {
            // The backpack amount is read as text and truncated; for example, "12.0" gives 12. A
            // missing or non-numeric value gives null, which skips the update.
            val giftCountRaw = (apiResponse.ext?.get("backpackAccount") as? Map<*, *>)?.get("amount")?.toString()?.toDoubleOrNull()?.toLong()
            if (bean.backpackId != null && giftCountRaw != null)
                proxy.getGiftDialog().updateBackpackAmount(bean.backpackId!!, giftCountRaw)
            // 背包赠送的礼物，只有盲盒和PK礼物才触发连击
            when {
                bean.backpackId == null -> {
                    if (proxy.getGiftDialog().isAllSelected != true)
                        proxy.countDownView.startCountdown()
                    proxy.lastPartyGift = bean
                }

                // Backpack gifts are remembered only when the last dialog pick was not sent to
                // all. Bit 2 or bit 32 in the type (for example, type 34) also starts the
                // countdown unless all heads are selected.
                proxy.lastGift?.isAll != true -> {
                    val isBlindBox = bean.type and 2 == 2
                    val isPk = bean.type and 32 == 32
                    if ((isBlindBox || isPk) && proxy.getGiftDialog().isAllSelected != true)
                        proxy.countDownView.startCountdown()
                    proxy.lastPartyGift = bean
                }
            }
            return
        }
        ToastUtils.show(apiResponse.errorMessage)
        if (apiResponse.code == 980003203) proxy.countDownView.visibility = View.INVISIBLE
        // Codes not listed here get only the toast.
        when (apiResponse.code) {
            980003200 -> {
                proxy.countDownView.visibility = View.INVISIBLE
                GlobalPopupManager.showRechargePopup(
                    proxy.context,
                    proxy.viewModel,
                    onShow = {
                        ErrorHandler2.postAction(100102, null, 126, EventBus.getDefault())
                    },
                    isGift = true,
                )
            }
            980003203 -> GlobalPopupManager.showExchangeGamePopup(proxy.context, proxy.viewModel)
            780001015 -> GlobalDialogManager.showVipPrivilege(proxy.context, bean.payload, extra, true)
            984001210 -> proxy.countDownView.visibility = View.INVISIBLE
        }
    }
}
