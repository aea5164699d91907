/*
 * Sends a popup-window message either to the live screens as a sticky LiveBannedEvent or to a
 * NormalNoticeDialog on the top activity. The message's shadow settings decide the backdrop and
 * outside-touch dismissal.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.dialog.NormalNoticeDialog
import com.ixleto.live.im.sfs.bean.pusher.PopupWindowMessage
import com.ixleto.live.resp.event.LiveBannedEvent
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.live.activity.end.live.LiveEndActivity
import com.lxj.xpopup.core.PopupInfo
import org.greenrobot.eventbus.EventBus

/**
 * 普通弹窗通知
 */
fun handleNoticeWindow(bean: PopupWindowMessage) {
    // A destroyed or finishing activity becomes null here, so neither type check matches and no
    // dialog is shown.
    val topActivity = ActivityUtils.getTopActivity()
        ?.takeIf { !it.isDestroyed && !it.isFinishing }
    val isLiveVideoActivity = topActivity is LiveVideoActivity
    val isLiveEndActivity = topActivity is LiveEndActivity
    if (isLiveVideoActivity || isLiveEndActivity) {
        // Sticky, so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(LiveBannedEvent(bean))
        return
    }
    topActivity?.let {
        val popupOptions = PopupInfo()
        bean.shadow?.apply {
            if (this.enabled) {
                popupOptions.hasShadowBg = true
            } else {
                popupOptions.hasShadowBg = false
            }
            if (!this.clickClose) {
                popupOptions.isDismissOnTouchOutside = false
            } else {
                popupOptions.isDismissOnTouchOutside = true
            }
        } ?: run {
            popupOptions.hasShadowBg = true
        }
        popupOptions.isDestroyOnDismiss = true
        val view: BasePopupView = NormalNoticeDialog(topActivity, bean)
        view.popupInfo = popupOptions
        view.show()
    }
}
