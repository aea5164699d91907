/*
 * Clears GlobalPopupManager.rechargePopupShowing when invoked and does nothing else.
 */
package com.ixleto.live.popup

internal object GlobalPopupManagerShowRechargePopup1 : Function0<Unit> {

    override fun invoke() {
        GlobalPopupManager.rechargePopupShowing = false
    }
}
