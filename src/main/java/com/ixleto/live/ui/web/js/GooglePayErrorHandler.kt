package com.ixleto.live.ui.web.js

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.common.network.AppException
import com.ixleto.live.dialog.ChargeFailureDialog
import kotlin.jvm.internal.Lambda
import com.lxj.xpopup.core.PopupInfo

internal class GooglePayErrorHandler : Lambda<Unit>(0), Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        val popupInfo = PopupInfo()
        popupInfo.isDestroyOnDismiss = true
        // The exception passed in is ignored; every failure shows the same charge-failure dialog
        // over the top activity (none when no activity is shown).
        val activity = ActivityUtils.getTopActivity() ?: return
        val chargeFailureDialog: BasePopupView = ChargeFailureDialog(activity)
        chargeFailureDialog.popupInfo = popupInfo
        chargeFailureDialog.show()
    }
}
