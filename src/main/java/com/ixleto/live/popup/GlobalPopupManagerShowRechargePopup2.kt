/*
 * Turns a recharge price response into a RechargePopup shown as a modal. Back press, outside touch
 * and the shadow are all off, and the popup is destroyed on dismiss. A PopupLifecycleListener
 * receives the view model, the result callback and the source flag.
 */
package com.ixleto.live.popup

import android.content.Context
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.RechargePriceResp
import com.lxj.xpopup.core.PopupInfo

internal class GlobalPopupManagerShowRechargePopup2(
    private val context: Context,
    private val viewModel: BaseViewModel,
    private val gift: Boolean?,
    private val userId: Long?,
    private val amount: Long?,
    private val title: String,
    private val onResult: ((Boolean) -> Unit)?,
    private val type: Boolean,
    private val source: Boolean
) : Function1<RechargePriceResp, Unit> {

    override fun invoke(resp: RechargePriceResp) {
        // On dismiss the popup sets LiveRoomState.micOn to false and clears
        // GlobalPopupManager.rechargePopupShowing; the onResult wrapper skips a null callback.
        RechargePopup(
            context = context,
            model = viewModel,
            data = resp,
            title = title,
            userId = userId,
            onResult = { onResult?.invoke(it) },
            onDismiss = {
                LiveRoomState.micOn = false
                GlobalPopupManager.rechargePopupShowing = false
            },
            type = type,
            amount = amount,
            gift = gift
        ).apply {
            popupInfo = PopupInfo().apply {
                isCancelable = false
                hasShadowBg = false
                isDismissOnTouchOutside = false
                isDestroyOnDismiss = true
                lifecycleListener = PopupLifecycleListener(
                    vm = viewModel,
                    onResult = onResult,
                    source = source
                )
            }
        }.show()
    }
}
