package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil

/**
 * More-actions callback: it loads the option cards for the user, then shows them in the more-card
 * popup.
 */
internal class BasePartySpectatorFragmentShowPartyUserProfilePopup4(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val userId: Long,
    private val seat: SeatBean?,
) : (InfoOtherResp) -> Unit {
    override fun invoke(info: InfoOtherResp) {
        // With no room info nothing is requested and no popup appears.
        fragment.liveRoomInfo?.let { room ->
            fragment.viewModel.requestOptCardList(
                room.liveId,
                userId
            ) { list ->
                if (list.isNullOrEmpty()) return@requestOptCardList
                // The PK mode comes from the seat given at construction, but the seat passed below
                // is looked up again by info.userId, so the two can differ.
                val partyPkMode = seat?.type
                // A null roomId stops the popup even after the card list loaded.
                room.roomId?.let { roomId ->
                    GlobalPopupManager.showSelectMoreCard(
                        fragment.requireContext(),
                        fragment,
                        fragment.viewModel,
                        info,
                        fragment.seatView.getSeatByUserId(info.userId),
                        fragment.banMessageUsers,
                        fragment.administrators,
                        room.liveId,
                        room.userId,
                        fragment.partyType == 2,
                        fragment.partyType == 1 && SeatBeanUtil.findGameSiteValue(
                            room,
                            info.userId
                        ) != null,
                        roomId,
                        partyPkMode,
                        true,
                        // The popup runs each card itself; seat invite/kick, room kick and the camp
                        // switch come back to the spectator's handlers, as on the anchor side.
                        callback = SelectMoreCardCallback(fragment, info),
                        callBack2 = SelectMoreCardKickCallback(fragment, info),
                        optCardList = list,
                        imageCallBack = SelectMoreCardAction(fragment, partyPkMode, info),
                    )
                }
            }
        }
    }
}
