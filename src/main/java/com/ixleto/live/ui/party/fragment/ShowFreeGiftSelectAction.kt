/*
 * Offers a free gift to seated users by collecting the occupied seats, stopping with a toast when
 * nobody can receive it, and otherwise opening a picker. Each pick is sent through
 * SendFreeGiftToUserAction with the same gift response.
 */
package com.ixleto.live.ui.party.fragment

import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.dialog.SendFreeGiftSelectDialog
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.translation.R
import toast.ToastUtils

class ShowFreeGiftSelectAction(
    private val fragment: PartySpectatorFragment
) : Function1<UserFreeGiftResp, Unit> {
    override fun invoke(value: UserFreeGiftResp) {
        val userList = fragment.mBinding.partySeat.getSeatData()
            .filter {
                it.user != null
            }.toMutableList()
        if (!CollectionUtils.isNotEmpty(userList)) {
            ToastUtils.show(R.string.seat_not_have_people)
            return
        }
        // One occupant while the user's own seat bean exists is treated as the user alone. For
        // example, only the user seated gives a list size of 1, so this toast is shown.
        if (userList.size == 1 && fragment.mBinding.partySeat.getMeSeatBean() != null) {
            ToastUtils.show(R.string.this_gift_dont_send_myself)
            return
        }
        SendFreeGiftSelectDialog.show(
            fragment.requireContext(),
            userList,
        ) {
            SendFreeGiftToUserAction(
                fragment = fragment,
                resp = value,
            ).invoke(it)
        }
    }
}
