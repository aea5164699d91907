/*
 * Handles a chosen free gift. It collects the seats that currently hold a user and then either
 * shows a toast or opens a select dialog. The user picked in that dialog is passed to
 * BottomBuilderAction8Gift together with this gift.
 */
package com.ixleto.live.ui.party.fragment.game

import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.dialog.SendFreeGiftSelectDialog
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.translation.R

import toast.ToastUtils


import seat.SeatBean
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction8(private val fragment: PartyGameSpectatorFragment) : (UserFreeGiftResp) -> Unit {
    override fun invoke(resp: UserFreeGiftResp) {
        val seatData = fragment.mBinding.partySeat.seatData
        val list = ArrayList<SeatBean>()
        // Empty seats are skipped, so only seats whose user is non-null can receive the gift.
        for (seat in seatData) {
            if (seat.user != null) {
                list.add(seat)
            }
        }
        val seatedUsers = list.toList()
        if (CollectionUtils.isNotEmpty(seatedUsers)) {
            // With exactly one occupied seat and meSeatBean set, that one seated user is taken to
            // be the viewer, so a toast is shown instead of the dialog.
            if (seatedUsers.size == 1 && fragment.mBinding.partySeat.meSeatBean != null) {
                ToastUtils.show(R.string.this_gift_dont_send_myself)
            } else {
                val context = fragment.requireContext()
                val onSelect = BottomBuilderAction8Gift(fragment, resp)
                SendFreeGiftSelectDialog.show(context, seatedUsers) { onSelect(it) }
            }
        } else {
            // No seat holds a user, so there is no one to pick.
            ToastUtils.show(R.string.seat_not_have_people)
        }
    }
}
