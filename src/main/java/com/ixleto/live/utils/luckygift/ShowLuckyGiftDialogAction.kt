/*
 * Decides what happens when a lucky gift arrives: the user stays, sees a floating-window dialog,
 * is told by toast why they cannot leave, or is taken to the gift's room. It first compares the
 * gift's room with the current room. If they differ, room-exit flags and live status can block
 * leaving. When showDialog ends false and the user is in another room, LiveRoomUtils opens the
 * gift's room.
 */
package com.ixleto.live.utils.luckygift

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import account.AccountSession
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.party.activity.PartyActivity
import com.ixleto.live.utils.LiveRoomUtils
import roomexit.RoomExitFlags
import toast.ToastUtils

/**
 * 显示幸运礼物对话框的处理逻辑。
 */
internal class ShowLuckyGiftDialogAction(
    private val giftInfo: LiveSuperLuckGiftExtDtoBean,
    private val currentRoomId: String,
    private val fromCountdown: Boolean,
    private val onGiftSuspended: ((giftId: Long?) -> Unit)?,
    private val appContext: Context
) : () -> Unit {
    override fun invoke() {
        val isTargetRoom = giftInfo.roomId == currentRoomId
        // Stays true unless a branch clears it; false at the end means the gift's room may be
        // entered.
        var showDialog = true

        fun showInCurrentRoom() {
            val hasFloatingService = FloatingWindowManager.getFloatingService() != null
            val isGameRunning = LiveRoomState.getIsPlaying()
            // Handled here only when triggered by the countdown or when no game is playing;
            // otherwise only the PartyActivity check below applies.
            if (fromCountdown || !isGameRunning) {
                if (hasFloatingService) {
                    // 获取存储的悬浮窗信息
                    var pendingGift = FloatingWindowManager.getPendingGift()
                        ?.takeIf { it.roomId == giftInfo.roomId }

                    // The pending gift is cleared whether or not it matched this room.
                    FloatingWindowManager.setPendingGift(null)

                    // With no matching pending gift, the anchor sees the dialog and others return
                    // to the app. showDialog stays true, so no room is opened.
                    if (pendingGift == null) {
                        val currentUserId = AccountSession.getCurrentUserId()
                        val isAnchor = giftInfo.anchorId == currentUserId
                        if (isAnchor) {
                            FloatingWindowManager.showLuckGiftDialog(giftInfo)
                        } else {
                            FloatingWindowManager.returnToApp()
                        }
                        return
                    }
                }
                // Outside the live activity and with no game, the gift goes to onGiftSuspended and
                // showDialog stays true.
                if (ActivityUtils.getTopActivity() !is LiveVideoActivity && !isGameRunning) {
                    onGiftSuspended?.invoke(giftInfo.giftId)
                    return
                }
            }
            // showDialog becomes false unless PartyActivity is on top; the rooms match here, so
            // the later auto-open still does nothing.
            showDialog = ActivityUtils.getTopActivity() is PartyActivity
        }

        // 是否要弹出
        if (isTargetRoom) {
            showInCurrentRoom()
        } else if (RoomExitFlags.isJoinedGame) {
            ToastUtils.showShort(R.string.you_play_game_joined_dont_leave)
        } else if (RoomExitFlags.isPlayingGame) {
            ToastUtils.showShort(R.string.you_play_game_dont_leave)
        } else if (RoomExitFlags.isBlockedMicUser) {
            ToastUtils.showShort(R.string.room_exit_blocked_mic_user)
        } else if (RoomExitFlags.isPartyExitConfirm) {
            ToastUtils.showMessage(StringUtils.getString(R.string.sure_exit_party_tips))
        } else if (LiveRoomState.liveStatus != 0) {
            if (!isTargetRoom) {
                ToastUtils.showShort(R.string.live_room_cannot_exit_self)
            } else {
                showDialog = false
            }
        } else if (FloatingWindowManager.getFloatingService() != null) {
            val isAnchor = giftInfo.anchorId == AccountSession.getCurrentUserId()
            if (isTargetRoom) {
                if (isAnchor) {
                    FloatingWindowManager.returnToApp()
                } else {
                    FloatingWindowManager.showLuckGiftDialog(giftInfo)
                }
            } else if (isAnchor) {
                FloatingWindowManager.showLuckGiftDialog(giftInfo)
            } else {
                showDialog = false
            }
        } else {
            // No flag blocks leaving, so the gift's room is entered below.
            showDialog = false
        }

        // 自动进入直播间
        if (!showDialog) {
            // A room opens only outside LiveVideoActivity, for a different room and a known
            // anchor; a null anchorId opens nothing.
            if (ActivityUtils.getTopActivity() !is LiveVideoActivity && currentRoomId != giftInfo.roomId) {
                val anchorId = giftInfo.anchorId
                if (anchorId != null) {
                    LiveRoomUtils.openRoom(
                        context = appContext,
                        userId = anchorId,
                        liveType = giftInfo.liveType,
                        roomType = giftInfo.roomType,
                        roomId = giftInfo.roomId,
                        openFrom = "native%3A%2F%2Faction%3Dgift",
                    )
                }
            }
        }
    }
}
