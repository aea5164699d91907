/*
 * Handles a chosen free gift by collecting the occupied seats. It stops with a toast when no one
 * is seated or when only the viewer is seated. Otherwise it opens a picker whose chosen user goes
 * to the free-gift target callback.
 */
package com.ixleto.live.ui.party.fragment.video

import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.dialog.SendFreeGiftSelectDialog
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import toast.ToastUtils
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFreeGiftSend(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), Function1<UserFreeGiftResp, Unit> {

    override fun invoke(resp: UserFreeGiftResp) {
        // Only seats with a user can receive the gift, and this filtered list is exactly what the
        // picker shows.
        val seats = fragment.binding.partySeat.seatData.filter {
            it.user != null
        }.toMutableList()

        when {
            CollectionUtils.isEmpty(seats) -> ToastUtils.show(R.string.seat_not_have_people)

            // One occupied seat while the viewer has a seat is taken to mean the only seated user
            // is the viewer.
            seats.size == 1 && fragment.binding.partySeat.meSeatBean != null ->
                ToastUtils.show(R.string.this_gift_dont_send_myself)

            else -> SendFreeGiftSelectDialog.show(
                fragment.requireContext(),
                list = seats,
                onSendGiftCallback = PartyVideoSpectatorFreeGiftTarget(fragment, resp)
            )
        }
    }
}
