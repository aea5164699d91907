package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.viewmodel.party.PartySpectatorModel

/**
 * More-actions callback: it loads the option cards for the user, then shows them and routes each
 * chosen key to a fragment handler.
 */
internal class BasePartySpectatorFragmentShowPartyUserProfilePopup4(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val userId: Long,
    private val seat: SeatBean?,
) : (InfoOtherResp) -> Unit {
    override fun invoke(info: InfoOtherResp) {
        // With no room info nothing is requested and no popup appears.
        fragment.liveRoomInfo?.let { room ->
            ((fragment.partyViewModel as PartySpectatorModel)).requestOptCardList(
                room.liveId,
                userId
            ) { list ->
                if (list.isNullOrEmpty()) return@requestOptCardList
                // The PK mode comes from the seat given at construction, but the seat passed below
                // is looked up again by info.userId, so the two can differ.
                val partyPkMode = seat?.partyPkMode
                // A null roomId stops the popup even after the card list loaded.
                room.roomId?.let { roomId ->
                    GlobalPopupManager.showSelectMoreCard(
                        context = fragment.requireContext(),
                        fragment = fragment,
                        partyViewModel = (fragment.partyViewModel as PartySpectatorModel),
                        info = info,
                        seat = fragment.seatView.getSeatByUserId(info.userId),
                        banMessageUsers = fragment.banMessageUsers,
                        administrators = fragment.administrators,
                        liveId = room.liveId,
                        playerId = room.userId,
                        isPartyMode2 = fragment.partyType == 2,
                        isMember = fragment.partyType == 1 && SeatBeanUtil.findGameSiteValue(
                            room,
                            info.userId
                        ) != null,
                        roomId = roomId,
                        partyPkMod = partyPkMode,
                        partyPkHost = fragment.seatView.getPartyPkHost(),
                        onChooseCardBack = { option ->
                            when (option.optionKey) {
                                "modifyJopNum" -> {
                                    // Option keys are matched as exact server strings; an unknown
                                    // key falls through the when and does nothing.
                                    fragment.onSetAccountClick(info)
                                }

                                "modifyNick" -> {
                                    fragment.onEditNicknameClick(info)
                                }

                                "reportUserAccountCancel" -> {
                                    fragment.onRecallReportClick(info)
                                }

                                "moveSeatOf" -> {
                                    fragment.onTripCharacterClick(info)
                                }

                                "setSteup" -> {
                                    // Keys must match exactly as spelled, so keep their spelling
                                    // unchanged.
                                    fragment.onSetAsGuildLeaderClick(info)
                                }

                                "reSummon" -> {
                                    fragment.onRecallTeamMember(info)
                                }

                                "recallAcrossTeamMembers" -> {
                                    fragment.onRecallAcrossTeamMembers(info)
                                }

                                "teamInterchange" -> {
                                    fragment.onTeamInterchange(info)
                                }

                                "startTeamPkExternal" -> {
                                    // Only this option passes auditStatus on to its handler.
                                    fragment.onInviteTeamPk(info, option.auditStatus)
                                }

                                "interactionAdmin" -> {
                                    fragment.onInteractionAdmin(info)
                                }

                                "questAdmin" -> {
                                    // Same handler as interactionAdmin, with the extra true flag
                                    // set.
                                    fragment.onInteractionAdmin(
                                        info,
                                        true
                                    )
                                }

                                "kickTheParty" -> {
                                    fragment.onKickPartyClick(info)
                                }

                                "settingEmotionToAllMics" -> {
                                    fragment.onSetGlobalBubbleClick(info)
                                }

                                "settingHeadwear" -> {}
                                "privateChat" -> {
                                    fragment.onPrivateChatClick(info)
                                }

                                "nicknameAtpersonMessage" -> {
                                    /** 公屏@**/
                                    fragment.editView?.insertAtUser(
                                        info.userId,
                                        info.nickname
                                    )
                                }

                                "addWetoQueryBlacklist" -> {
                                    // Adding to the blacklist goes through a confirm popup; a
                                    // missing room at confirm time sends liveId 0.
                                    GlobalPopupManager.showAddBlacklistPop {
                                        ((fragment.partyViewModel as PartySpectatorModel)).partyBlacklistCreate(
                                            fragment.liveRoomInfo?.liveId ?: 0L,
                                            info.userId
                                        )
                                    }
                                }

                                "removeWetoQueryFromBlacklist" -> {
                                    // Removal has no confirmation and is skipped when room info is
                                    // missing.
                                    fragment.liveRoomInfo?.let { roomInfo ->
                                        ((fragment.partyViewModel as PartySpectatorModel)).partyBlacklistDel(
                                            roomInfo.liveId,
                                            info.userId
                                        )
                                    }
                                }

                                "kickTheCategory" -> {
                                    // The kick type is 0 for kickTheCategory and 1 for
                                    // outOfSquare.
                                    fragment.onKickBlock(info, 0)
                                }

                                "outOfSquare" -> {
                                    fragment.onKickBlock(info, 1)
                                }

                                "triangularPkSiteInviteUpSeat" -> {
                                    fragment.onPkInviteUpSeat(info)
                                }

                                "onTheTriangularPkSeat" -> {
                                    fragment.onPkMoveSeat(info)
                                }

                                "triangularPkSiteInviteDownSeat" -> {
                                    fragment.onPkInviteDownSeat(info)
                                }

                                "outOfTriangularPkSite" -> {
                                    // The PK-site exit and outOfMicrophone both use the same
                                    // siteDown.
                                    fragment.siteDown(info)
                                }

                                "siteInviteUpMicrophone" -> {
                                    fragment.onInviteUpSeat(info)
                                }

                                "onTheMicrophone" -> {
                                    fragment.onMoveSeat(info)
                                }

                                "applyMicrophone" -> {
                                    fragment.onApplyForWheatGame(info)
                                }

                                "siteChat" -> {
                                    fragment.onSeatChat(info)
                                }

                                "parameter" -> {
                                    fragment.onParameter(info)
                                }

                                "expansionBetweenTrainees" -> {
                                    fragment.onExtend(info)
                                }

                                "lockPK" -> {
                                    fragment.onPkLock(info)
                                }

                                "unlockPKSite" -> {
                                    fragment.onPkLockUnLook(info)
                                }

                                "lockTheSite" -> {
                                    fragment.onLockSeat(info)
                                }

                                "lockSeatAal" -> {
                                    fragment.onLockSeatAll(info)
                                }

                                "unLockSeatAll" -> {
                                    fragment.onUnLockSeatAll(info)
                                }

                                "outOfMicrophone" -> {
                                    fragment.siteDown(info)
                                }

                                "recallAll" -> {
                                    fragment.onRecallAll(info)
                                }

                                "enableTheSystemToAutomaticallyPullTheMicrophone" -> {
                                    fragment.onSystemDialEnable(info)
                                }

                                "disableTheSystemToPullTheMicrophoneAutomatically" -> {
                                    fragment.onSystemDialDisable(info)
                                }

                                "replaceThePlayer" -> {
                                    // Passing nulls with the user id makes the seat view act as if
                                    // that user's seat was tapped.
                                    fragment.viewBinding.seatView.oneItemClick(null, null, info.userId)
                                }
                            }
                        },
                        removeAdmin = {
                            ((fragment.partyViewModel as PartySpectatorModel)).removeAdministrator(
                                info.userId,
                                fragment.liveRoomInfo?.liveId ?: 0
                            )
                        }, fans = list, fetchAuths = {
                            fragment.onFetchAuths(info)
                        }
                    )
                }
            }
        }
    }
}
