/*
 * Dismisses the popup held in GlobalPopupManager.currentPopup. Off the main thread it first
 * relaunches itself on the main scope, then stores the force flag in
 * GlobalPopupManager.allowDismiss right before calling dismiss().
 */
package com.ixleto.live.popup

import com.blankj.utilcode.util.ThreadUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.launch

internal class GlobalPopupManagerDismissRechargePopup1(
    private val force: Boolean
) {

    suspend fun invokeSuspend(): Any {
        if (!ThreadUtils.isMainThread()) {
            // Re-run the same dismissal on the main scope
            CoroutineScopeManager.mainScope2.launch {
                GlobalPopupManagerDismissRechargePopup1(force).invokeSuspend()
            }
        } else {
            val rechargePopup = GlobalPopupManager.currentPopup
            if (rechargePopup != null) {
                val popupView = rechargePopup.get()
                // A cleared reference or a view not attached to a window changes nothing,
                // allowDismiss included.
                if (popupView != null && popupView.isAttachedToWindow()) {
                    GlobalPopupManager.allowDismiss = force
                    popupView.dismiss()
                }
            }
        }
        return Unit
    }
}
