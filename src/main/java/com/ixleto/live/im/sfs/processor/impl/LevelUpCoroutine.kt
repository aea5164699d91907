/*
 * Shows the level-upgrade popup on the top activity for a rich/charm notice, unless that activity
 * is missing or closing, LiveRoomState is non-zero, StartMatchActivity is on top, or a game is
 * showing.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.dialog.LevelUpgradeDialog
import com.ixleto.live.im.sfs.bean.chat.UserRichCharmLevelUpgradeNoticeMessage
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.activity.StartMatchActivity
import com.lxj.xpopup.core.PopupInfo

suspend fun applyLevelUp(vo: UserRichCharmLevelUpgradeNoticeMessage) {
    var activity = ActivityUtils.getTopActivity()
    if (activity != null) {
        if (activity.isDestroyed || activity.isFinishing) {
            activity = null
        }
        if (activity == null) return
        val liveRoomState = LiveRoomState.state
        // Any non-zero state counts as being in a live room.
        val isCurrentInLive = liveRoomState != 0

        // 匹配中不显示升级弹窗
        if (isCurrentInLive || activity is StartMatchActivity) return
        // 游戏中过滤
        if (GameUtils.isGameShowing) return

        val popupOptions = PopupInfo()
        // The popup is destroyed on dismiss, so each notice builds a new dialog.
        popupOptions.isDestroyOnDismiss = true
        LevelUpgradeDialog(activity, vo).apply {
            popupInfo = popupOptions

            show()
        }
    }
}
