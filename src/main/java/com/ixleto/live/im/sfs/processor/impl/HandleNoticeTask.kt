/*
 * Shows a PartyTaskDialog for a task-completion notice on the top activity, but only when nothing
 * else occupies the screen. The checks run on the caller, and the dialog is built and shown in a
 * mainScope2 coroutine.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.dialog.PartyTaskDialog
import com.ixleto.live.im.sfs.bean.pusher.NoticeTaskCompleteMessage
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.party.activity.PartyActivity
import state.ShowingState
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.launch

/**
 * 任务完成通知
 */
fun handleNoticeTask(bean: NoticeTaskCompleteMessage) {
    val topActivity = ActivityUtils.getTopActivity() ?: return
    if (topActivity.isDestroyed || topActivity.isFinishing) return
    // Any one of these drops the notice: a live or active room, the party screen, a game, or
    // another dialog, web view or notice already showing.
    if (LiveRoomState.isLiveState() || LiveRoomState.isRoomActive() || topActivity is PartyActivity || GameUtils.isGameShowing || ShowingState.isDialogShowing || ShowingState.isWebViewShowing || ShowingState.isNoticeShowing) return
    CoroutineScopeManager.mainScope2.launch {
        val popupOptions = PopupInfo()
        popupOptions.isDestroyOnDismiss = true
        val view: BasePopupView = PartyTaskDialog(topActivity, bean)
        view.popupInfo = popupOptions
        view.show()
    }
}
