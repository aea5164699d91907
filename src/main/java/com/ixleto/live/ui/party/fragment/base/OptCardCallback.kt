/*
 * Middle step of the action card flow: once the profile response arrives, requests the operation
 * card list for this live and user. The result goes to SelectMoreCardLoader, which also keeps the
 * response and seat.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import seat.SeatBean

/** 获取操作卡片列表，再交给 [SelectMoreCardLoader] 展示。 */
class OptCardCallback(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val userId: Long,
    private val userSeat: SeatBean?,
) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        val f = fragment
        (f.viewModel as PartyAnchorModel).requestOptCardList(
            f.mLiveInfo.liveId,
            userId,
            SelectMoreCardLoader(f, resp, userSeat),
        )
    }
}
