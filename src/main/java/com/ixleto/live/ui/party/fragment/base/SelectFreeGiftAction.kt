/*
 * Picks the recipient of a free gift from the occupied seats and asks the view model to send it in
 * the current room.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.dialog.SendFreeGiftSelectDialog
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * Choose a recipient for a free gift among the occupied seats.
 */
internal class SelectFreeGiftAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (UserFreeGiftResp) -> Unit {
    override fun invoke(freeGift: UserFreeGiftResp) {
        val allSeatList = fragment.seatView.getSeatData()
        val onSeatList = allSeatList.filter { it.user != null }.toMutableList()

        if (onSeatList.isNotEmpty()) {
            // With one occupied seat and a non-null getMeSeatBean, the dialog does not open and
            // only a toast is shown.
            if (onSeatList.size == 1 && fragment.seatView.getMeSeatBean() != null) {
                ToastUtils.show(R.string.this_gift_dont_send_myself)
            } else {
                val context = fragment.requireContext()
                SendFreeGiftSelectDialog.show(context, onSeatList) { user ->
                    fragment.liveRoomInfo?.let { room ->
                        val liveId = room.liveId
                        (fragment.viewModel).sendFreeGift(user, freeGift, liveId)
                    }
                }
            }
        } else {
            ToastUtils.show(R.string.seat_not_have_people)
        }
    }
}
