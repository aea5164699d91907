/*
 * Shows a notice dialog with the kick message on the current top activity, one second after the
 * call and only for logged-in users.
 */
package com.ixleto.live.im.sfs.core

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.dialog.NormalNoticeDialog
import com.ixleto.live.im.sfs.bean.pusher.PopupWindowMessage
import com.ixleto.live.translation.R
import account.UserSession
import kotlinx.coroutines.delay
import com.lxj.xpopup.core.PopupInfo

/**
 * Displays the kicked-account dialog after a short delay, if the user is logged in.
 *
 * @param message Kick notice text shown in the dialog.
 */
internal suspend fun onKick(message: String?) {
    if (!UserSession.hasUserId() || message == null) return
    // The wait comes before the activity lookup, so the dialog goes to whichever activity is on
    // top after the second has passed.
    delay(1000)
    var activity = ActivityUtils.getTopActivity()
    // A destroyed or finishing activity counts as absent, so no dialog is attached to a window
    // that is being torn down.
    if (activity != null && (activity.isDestroyed || activity.isFinishing)) {
        activity = null
    }
    if (activity == null) return
    val popupMessage = PopupWindowMessage(
        message, "{}", StringUtils.getString(R.string.warning), null,
        StringUtils.getString(R.string.confirm)
    )
    val popupOptions = PopupInfo()
    // Touching outside the dialog does not dismiss it, and the view is destroyed once it is
    // dismissed.
    popupOptions.isDismissOnTouchOutside = false
    popupOptions.isDestroyOnDismiss = true
    val popupView: BasePopupView = NormalNoticeDialog(activity, popupMessage)
    popupView.popupInfo = popupOptions
    popupView.show()
}
