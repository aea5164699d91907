/*
 * Last step of the action card flow: takes the operation card list, gathers room state from the
 * fragment and shows the select-more card popup for the profiled user. It returns without showing
 * anything when the list is null or empty, the fragment has no context, or the live info has no
 * room id.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import seat.SeatBean

/** 操作卡片列表回调 → 展示操作卡片。 */
class SelectMoreCardLoader(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val resp: InfoOtherResp,
    private val userSeat: SeatBean?,
) : (List<UserActionCardItemBean>?) -> Unit {
    override fun invoke(list: List<UserActionCardItemBean>?) {
        val dataNot = list.isNullOrEmpty()
        if (dataNot) return
        // The type is null when no seat was passed in.
        val type = userSeat?.type
        val c = fragment.context ?: return
        val roomId = fragment.mLiveInfo.roomId ?: return
        val seat = fragment.seatView.getSeatByUserId(resp.userId)
        // A partyType of 1 sets the game flag only if the user also holds a game seat value. A
        // partyType of 2 sets the video flag instead, and then the game flag stays false.
        val isGamePklist = fragment.partyType == 1
        val getGame = isGamePklist && SeatBeanUtil.findGameSiteValue(fragment.mLiveInfo, resp.userId) != null
        val viewModel = fragment.viewModel as PartyAnchorModel
        val banMessageUsers = fragment.banMessageUsers
        val administratorUsers = fragment.administratorUsers
        val liveId = fragment.mLiveInfo.liveId
        val anchorUserId = fragment.mLiveInfo.userId
        val isVideo = fragment.partyType == 2
        // The switch, kick and image actions each get their own callback, bound to this fragment
        // and response.
        GlobalPopupManager.showSelectMoreCard(
            c,
            fragment,
            viewModel,
            resp,
            seat,
            banMessageUsers,
            administratorUsers,
            liveId,
            anchorUserId,
            isVideo,
            getGame,
            roomId,
            type,
            true,
            callback = MoreCardSwitchListener(fragment, resp),
            callBack2 = MoreCardKickAction(fragment, resp),
            optCardList = list,
            imageCallBack = MoreCardPopupAction(c, fragment, type, resp),
        )
    }
}
