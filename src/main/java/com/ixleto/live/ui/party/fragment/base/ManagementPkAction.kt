package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.popup.pk.PkClosePopup
import com.ixleto.live.popup.pk.PkOpenPopup
import com.ixleto.live.translation.R
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import toast.ToastUtils

/**
 * PK操作过程类: () -> Unit
 * 行为: 委托给 PartyAnchorModel Pk open/close
 */
internal class ManagementPkAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val roomInfo: LiveRoomInfo
) : () -> Unit {
    override fun invoke() {
        // The action returns at once while the user holds a seat in a PK room, so no PK popup is
        // shown then.
        if (fragment.isPkRoomOnSeat()){
            return
        }
        // In the special theme, PK can only be closed, and only by the PK host. Others get a
        // warning toast. Outside that theme the open popup is shown.
        if (fragment.isPkRoom()) {
            if (fragment.seatView.partyPkHost) {
                fragment.requireContext().let { it1 ->
                    PkClosePopup.show(
                        it1, roomInfo.liveId,
                        (fragment.viewModel as PartyAnchorModel)
                    )
                }
            } else {
                ToastUtils.showWarning(R.string.team_pk_management_tips)
            }
        } else {
            fragment.requireContext().let { it1 ->
                PkOpenPopup.show(
                    it1, roomInfo.liveId,
                    (fragment.viewModel as PartyAnchorModel)
                )
            }
        }
    }
}
