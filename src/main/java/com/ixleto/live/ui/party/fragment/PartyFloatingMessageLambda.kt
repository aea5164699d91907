/*
 * Acts on a tapped floating message according to its type. Type 2 looks up gift info for the user
 * named in its route. Type 3 opens a game with its payload. Type 1 opens its route. Any other type
 * is ignored.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.route.RouteUtils
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel
import toast.ToastUtils
import account.UserSession

internal class PartyFloatingMessageLambda(private val fragment: PartySpectatorFragment) :
    (SendLiveFloatingMessage) -> Unit {

    override fun invoke(it: SendLiveFloatingMessage) {
        when (it.type) {
            2L -> {
                val binding = fragment.binding as FragmentPartySpectatorBinding
                // A viewer who holds a seat is shown the exit tip and stops here, before the route
                // is parsed.
                if (binding.partySeat.seatOf(UserSession.userId) != null) {
                    ToastUtils.show(R.string.sure_exit_party_tips)
                    return
                }
                RouteUtils.routes
                val userId = RouteUtils.findRouteUserId(it.router)
                if (userId != null) {
                    // No gift info is requested when the route yields no user id or when that id
                    // is the host's.
                    if (fragment.hostId != userId) {
                        (fragment.viewModel as PartySpectatorFragmentModel).getGiftInfoUser(userId)
                    }
                }
            }

            3L -> GameUtils.showGameFragment(
                fragment.requireContext(),
                fragment.roomInfo?.userId,
                it.payload
            )

            1L -> {
                // A null router means nothing is opened.
                it.router?.let { router ->
                    RouteUtils.openRoute(router, RouteUtils.parseParams(router))
                }
            }
        }
    }
}
