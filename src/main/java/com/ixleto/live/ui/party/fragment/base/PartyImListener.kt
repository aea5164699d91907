/*
 * Routes a party room's instant-messaging events to the owning fragment. Room variable changes
 * update seats, the header and the contribution view. Live messages are dispatched by numeric type
 * to dialogs, proxies and the shared LuckyWheelState. Notices, close messages, commands and user
 * enter/exit events trigger dialogs, room re-entry and entry animations. onRoomVariableChanged
 * always ends by calling the fragment's onRoomVariableUpdated hook. onLiveMessage ends by calling
 * the fragment's onLiveMessage hook, except when a type 62 message arrives with no wheel popup
 * open.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.utils.luckygift.LuckyGiftDisplay
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import account.UserSession
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.toWelcomeSendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LiveNoticePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyNumberBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelManagePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelResultPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.NewAnchorSubsidyPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagOpenPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RedBagSendPayloadBean
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.LuckyWheelWinPopup
import com.ixleto.live.popup.pk.PkListPopup
import com.ixleto.live.popup.pk.PkOpenPopup
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.resp.bean.live.LuckyGiftJackpotWinnersPayload
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import com.ixleto.live.ui.live.proxy.ProxyRegistry
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.floatview.FloatViewManager
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import app.userprofile.PartyPkConfig
import xds.discovery.NumberFormatter
import sfs2x.client.entities.variables.RoomVariable
import toast.ToastUtils

/**
 * Every handler reaches into this fragment's views, proxies and view model, so events must arrive
 * while it is attached; requireContext and requireActivity throw otherwise.
 */
class PartyImListener(val fragment: BasePartyAnchorFragment<*, *>) : callback.PartyImListener {

    /**
     * Result codes are received but ignored.
     */
    override fun onResultCode(count: Int) {
    }

    override fun onRoomVariableChanged(variable: RoomVariable) {
        val fragment = fragment
        val liveInfo = fragment.mLiveInfo
        // Writes the variable into liveInfo first, so the branches below read refreshed fields
        // such as showCoins, roomCover and roomFrame from liveInfo rather than from the variable.
        LiveRoomUtils.updateRoomVariable(liveInfo, variable)
        val key = variable.name
        // Seat keys are matched by substring, but the index lookup is exact, so a key that only
        // contains a seat key updates no seat. A seat key still falls through to the chain below.
        if (SeatBeanUtil.siteKeys.any { key.contains(it) }) {
            SeatBeanUtil.siteFieldIndices[key]?.let {
                fragment.seatView.enterSeat(it, key, liveInfo)
            }
        }
        // At most one branch of this chain runs per key. When showCoins is null, the view shows
        // "0".
        if (key == "showGainCoins") {
            fragment.mPartyBinding.contributionView.setBeansInfo(
                fragment.mLiveInfo.roomType,
                fragment.mLiveInfo.showCoins?.let { NumberFormatter.format(it) } ?: "0"
            )
        } else if (key == "banMessageUser") {
            fragment.loadBanMessageUsers(liveInfo)
        } else if (key == "administrator") {
            fragment.loadAdministrators(liveInfo)
        } else if (key == "background") {
            fragment.partyViewModel.postRoomInfo(fragment.mLiveInfo)
        } else if (key == "roomTheme") {
            fragment.applyRoomTheme()
        } else if (key == "roomCover") {
            fragment.mPartyBinding.vHeader.loadRoomCover(liveInfo.roomCover)
        } else if (key == "roomFrame") {
            fragment.mPartyBinding.vHeader.setRoomFrame(liveInfo.roomFrame)
        } else if (key == "theme") {
            // The PK list popup closes only when the room is no longer in party theme, while the
            // PK open popup closes on every theme change.
            if (!fragment.isPartyTheme) {
                PkListPopup.popDismiss()
            }
            PkOpenPopup.popDismiss()
        } else if (key in PartyPkConfig.partyPkKeys) {
            fragment.seatView.showRoomInfo(liveInfo, key)
        }
        // Runs for every key, including keys that matched none of the branches above.
        fragment.onRoomVariableUpdated(liveInfo, variable)
    }

    override fun onLiveMessage(message: SendLiveMessage) {
        // Only supported types that belong to this live are added to the chat list. The type
        // switch below runs regardless of businessId.
        if (ImLiveManager.supportedTypes.contains(message.type) && message.businessId == fragment.mLiveInfo.liveId) {
            fragment.messageView.addMessage(message)
            // Type 1 messages whose user ext also has type 1 get extra handling from the fragment.
            if (message.type == 1) {
                (message.ext as? MessageUserExtBean)?.takeIf {
                    it.type == 1
                }?.let {
                    fragment.onUserExtMessage(it, message)
                }
            }
        }
        // Payload and ext are cast with as, so a payload that does not match its type throws
        // ClassCastException.
        when (message.type) {
            13 -> {
                fragment.mLivePublicProxy.warningDialog(message)
            }

            20 -> {
                val payload = message.payload as NewAnchorSubsidyPayloadBean
                GlobalDialogManager.showNewLiveAnchor(
                    fragment.requireContext(), payload
                )
            }

            24 -> {
                fragment.seatView.sendMessage(message)
            }

            3 -> {
                val payload = message.ext as MessageUserExtBean
                val giftPayload = message.payload as InviteGiftPayloadBean
                fragment.onInviteGift(message, giftPayload)
                // The winning dialog shows only when the reward exists with times above 0 and the
                // message's user is the signed-in user; for example, times 0 shows nothing.
                if (giftPayload.reward != null && giftPayload.reward.times > 0 &&
                    UserSession.getUserId() == payload.user.userId
                ) {
                    GlobalDialogManager.showUserWinning(
                        fragment.requireContext(), giftPayload
                    )
                }
            }

            39 -> {
                val payload = message.ext as MessageUserExtBean
                val giftPayload = message.payload as InviteGiftPayloadBean
                fragment.onInviteGift(message, giftPayload)
                if (giftPayload.reward != null && giftPayload.reward.times > 0 &&
                    UserSession.getUserId() == payload.user.userId
                ) {
                    // Same check as type 3, but this shows the backpack variant of the winning
                    // dialog.
                    GlobalDialogManager.showBackPackUserWinning(fragment.requireContext(), giftPayload)
                }
            }

            60 -> {
                fragment.randomSelection(message)
            }

            44 -> {
                // The lucky number selects which seat gets updated with the sending user.
                val payload = message.payload as LuckyNumberBean
                val userId = (message.ext as MessageUserExtBean).user.userId
                //表示幸运数字中座位
                fragment.seatView.updateSeatUser(payload.luckyNumber, userId)
            }

            45 -> {
                fragment.seatView.broadcastMessage(message)
            }

            46 -> {
                fragment.messageView.showMessage(message)
            }

            47 -> {
                fragment.seatView.postMessage(message)
            }

            42 -> {
                // Type 42 refreshes the banner's magic lamps and queues the countdown; type 41
                // only refreshes them.
                val message5 = message.payload as MagicLampCountDownBean
                fragment.mPartyBinding.widgetRoomBanner.refreshMagicLamps()
                fragment.mPartyBinding.widgetMagicLamp.enqueueBean(message5)
            }

            41 -> {
                fragment.mPartyBinding.widgetRoomBanner.refreshMagicLamps()
            }

            66 -> {
                // Records the red bag in ProxyRegistry.items and plays the send animation. The
                // room's red bag count is refetched only when roomId is known.
                fragment.hasLoaded = true
                val payload = message.payload as RedBagSendPayloadBean
                ProxyRegistry.items.add(payload)
                fragment.mRedBagOutAnimationProxy.playSendOutAnimation(
                    payload.amount,
                    payload.avatar
                )

                fragment.mLiveInfo.roomId?.let {
                    (fragment.viewModel as PartyAnchorModel).getRoomRedBagCount(it)
                }
            }

            68 -> {
                val payload = message.payload as RedBagOpenPayloadBean
                // Only a user listed in joinUserIds draws the packet; the popup is updated even
                // when roomId is null.
                if (payload.joinUserIds.isNotEmpty() && payload.joinUserIds.contains(UserSession.getUserId())) {
                    fragment.mLiveInfo.roomId?.let {
                        (fragment.viewModel as PartyAnchorModel).drawRedPacket(
                            payload.lotteryId,
                            it
                        )
                    }
                    fragment.redBagListPopup?.upDataRedBag(payload.lotteryId)
                }
            }

            70 -> {
                val payload = message.payload as LuckyGiftJackpotWinnersPayload
                // The jackpot dialog is tied to the fragment lifecycle, and JackpotWinnerCallback
                // handles music playback.
                GlobalPopupManager.showLuckyGiftJackpotDialog(
                    fragment.requireActivity(),
                    payload.winners,
                    fragment.lifecycle,
                    onPlayMusic = JackpotWinnerCallback(fragment)
                )
            }

            38 -> {
                fragment.mBigBrotherEntersTheArenaProxy.showBarrage(message)
            }

            61 -> {
                val p = message.payload as LuckyWheelManagePayloadBean
                // Status and lottery id are stored for every manage message before any
                // status-specific handling.
                LuckyWheelState.status = p.status
                LuckyWheelState.setStartTime(p.lotteryId)

                // For every status except 6, any running banner wheel job is cancelled and
                // cleared.
                if (p.status != 6) {
                    fragment.mPartyBinding.widgetRoomBanner.run {
                        luckyWheelJob?.cancel()
                        luckyWheelJob = null
                    }
                }
                // Status 3 applies the settings and opens the play popup with no participants. A
                // missing fee type or fee defaults to 0.
                if (p.status == 3) {
                    LuckyWheelState.applyManageSettings(p)
                    LuckyWheelWinPopup.hide()
                    fragment.showLuckyWheelPlayPopup(
                        p.lotteryId,
                        p.entranceFeeType ?: 0,
                        p.entranceFee ?: 0,
                        ArrayList()
                    )
                } else if (p.status == 6) {
                    // The toast shows only if a popup was open; the banner is cleared and the
                    // state reset in either case.
                    fragment.luckyWheelPopup?.let {
                        it.dismiss()
                        fragment.luckyWheelPopup = null
                        ToastUtils.show(R.string.lucky_wheel_close_toast)
                    }
                    fragment.mPartyBinding.widgetRoomBanner.setHaveLuckyWheel(
                        fragment.lifecycleScope,
                        false,
                        false,
                        null
                    )
                    LuckyWheelState.reset()
                }
            }

            62 -> {
                // This return leaves onLiveMessage entirely, so fragment.onLiveMessage below is
                // skipped for this message.
                if (fragment.luckyWheelPopup == null) return
                val p = message.payload as LuckyWheelActivePayloadBean
                // Status 0 adds the participant to both the popup and LuckyWheelState, and sets
                // the join button to 1 for the signed-in user. Status 2 removes the participant.
                // Other statuses change nothing.
                if (p.lotteryUserStatus == 0) { // 参与
                    if (UserSession.getUserId() == p.userId) {
                        fragment.luckyWheelPopup?.updateJoinButton(1)
                    }
                    fragment.luckyWheelPopup?.addJoinUser(p)
                    LuckyWheelState.participants.add(p)
                } else if (p.lotteryUserStatus == 2) { // 退出
                    fragment.luckyWheelPopup?.removeJoinUser(p.userId)
                    LuckyWheelState.removeParticipant(p)
                }
            }

            63 -> {
                val p = message.payload as LuckyWheelResultPayloadBean
                // The result is stored with status 4 whether or not a popup is open.
                LuckyWheelState.status = 4
                LuckyWheelState.result = p

                // Expects at least one loser; first() throws NoSuchElementException on an empty
                // list.
                val lossUserId = p.losers.first()
                // With a popup open, the first loser is passed to showWinner. Otherwise the
                // fragment gets state 2 and a delayed avatar display sized by the loser count.
                if (fragment.luckyWheelPopup != null) {
                    fragment.luckyWheelPopup?.resultPayload = p
                    fragment.luckyWheelPopup?.showWinner(lossUserId)
                } else {
                    fragment.onLiveStateChanged(2, null)
                    fragment.delayShowWidgetAvatar(p.losers.size)
                }
            }
        }
        // Reached for every type, including unsupported ones and messages for another live.
        fragment.onLiveMessage(message)
    }

    override fun onFloatingMessage(message: SendLiveFloatingMessage) {
        FloatViewManager.show(message)
    }

    override fun onNoticeMessage(message: SendLiveNoticeMessage) {
        // A notice without a payload is dropped. A payload that fails to parse leaves payloadBean
        // null, which falls to the last branch and shows the notice.
        val payload = message.payload ?: return
        val payloadBean = ErrorHandler2.fromJson(LiveNoticePayloadBean::class.java, payload)
        // For titleImageType 2, the notice shows only when the PAG file is already in the PAG dir;
        // otherwise the file is downloaded instead of shown now. Other types show right away.
        if (payloadBean?.titleImageType == 2 && com.blankj.utilcode.util.FileUtils.isFileExists(
                FileUtils2.joinPath(FileUtils2.getPagDir(), message.titleImage)
            )
        ) {
            GlobalDialogManager.showLiveNotice(fragment.requireContext(), message)
        } else if (payloadBean?.titleImageType == 2) {
            (fragment.viewModel as PartyAnchorModel).downLoadPag(message)
        } else {
            GlobalDialogManager.showLiveNotice(fragment.requireContext(), message)
        }
    }

    override fun onCloseMessage(message: SendLiveCloseMessage) {
        fragment.requestEnterRoom(false)
    }

    override fun onCommandMessage(message: SendLiveCommandMessage) {
        // Only command payload type 1 posts a lucky gift effect, and only when roomId is known.
        // The cached handler is created only when an ext bean is present.
        if (message.getPayloadBean()?.getType() == 1) {
            fragment.mLiveInfo.roomId?.let {
                LuckyGiftDisplay.`postEffect$default`(
                    fragment.mGiftCardHelper,
                    message,
                    it,
                    fragment.liveType,
                    message.getExtBean()?.let { bean -> CachedLuckyGiftHandler(bean, fragment) },
                    true,
                    false,
                    0
                )
            }
        }
    }

    override fun onCommand(command: String, argument: DataArgument) {
        when (command) {
            "userEnterRoom" -> {
                val user = argument.user
                    ?: return
                // The user's name holds the user id as text, so the signed-in user's own entry is
                // skipped.
                if (user.name == UserSession.getUserId().toString()) {
                    return
                }

                // Each user variable becomes a map entry; if names repeat, the last value wins. A
                // map that cannot become a LiveEnterBean drops the event.
                val map = buildMap {
                    user.variables?.forEach { put(it.name, it.value) }
                }
                val userEnter = ObjectMapUtils.createInstance(map, LiveEnterBean::class) ?: return
                val liveId = fragment.mLiveInfo.liveId

                // Welcome messages are throttled per userId and fed back through onLiveMessage, so
                // they pass the same chat and type handling as server messages.
                fragment.mLivePublicProxy.runWithThrottle(
                    userEnter.userId,
                    { onLiveMessage(userEnter.toWelcomeSendLiveMessage(liveId)) }
                )
                // This is outside the throttle, so an entry animation is queued on every enter
                // event.
                EntryScreenAnimationProxy.addOtherUserEntry(fragment.mEntryScreenAnimationProxy, userEnter)
            }

            "userExitRoom" -> {
                val user = argument.user
                    ?: return
                if (user.name == UserSession.getUserId().toString()) {
                    return
                }
                // The name is parsed as a numeric id; a non-numeric name throws
                // NumberFormatException.
                fragment.mEntryScreenAnimationProxy.removeEntry(user.name.toLong())
            }
            "roomJoin" -> {
                // onRoomVariableChanged is passed as a callback, and seat room info is refreshed
                // with no specific key afterwards.
                LiveRoomUtils.handleRoomJoin(fragment.mLiveInfo, argument, ::onRoomVariableChanged)
                fragment.seatView.showRoomInfo(fragment.mLiveInfo, null)
            }
        }

    }
}
