package com.ixleto.live.popup

import com.ixleto.live.popup.party.PartyTaskPopup
import com.ixleto.live.resp.back_resp.UserTaskListResp

internal class GlobalPopupManagerShowTaskPopup1 : Function1<UserTaskListResp, Unit> {

    /**
     * Always throws right after constructing the task popup, so the popup is never shown.
     */
    override fun invoke(resp: UserTaskListResp) {
        PartyTaskPopup(resp)
        throw NullPointerException()
    }
}
