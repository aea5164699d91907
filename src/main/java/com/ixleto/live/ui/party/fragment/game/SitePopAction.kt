/*
 * When invoked, opens a confirm dialog for a seat and hands it an UpSeatAction built with that
 * seat's index.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.utils.DialogUtils

import seat.SeatBean

/**
 * 站点弹出行动
 *
 * @property seatInfo SeatBean
 */
class SitePopAction(
    private val fragment: PartyGameAnchorFragment,
    private val seatInfo: SeatBean
) : Function0<Unit> {


    override fun invoke() {
        val index = seatInfo.index
        // requireContext throws if the fragment is not attached when this runs.
        DialogUtils.showConfirm(fragment.requireContext(), UpSeatAction(fragment, index))
    }
}
