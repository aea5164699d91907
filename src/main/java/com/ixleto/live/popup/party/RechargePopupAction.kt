/*
 * Opens the recharge popup on the top activity, but only if that activity is still alive and is a
 * BaseVbActivity. Otherwise it does nothing.
 */
package com.ixleto.live.popup.party

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.popup.GlobalPopupManager
import env.AppEnvironment

object RechargePopupAction : Function0<Unit> {
    override fun invoke() {
        // A destroyed or finishing activity becomes null, which fails the type check below.
        val top = ActivityUtils.getTopActivity()?.takeIf { !it.isDestroyed && !it.isFinishing }
        if (top is BaseVbActivity<*>) {
            GlobalPopupManager.showRechargePopup(
                top, top.mViewModel,
                onCloseCallback = { _ ->
                    ErrorHandler2.report(100102, null, 126, AppEnvironment.get())
                }, needClose = true
            )
        }
    }
}
