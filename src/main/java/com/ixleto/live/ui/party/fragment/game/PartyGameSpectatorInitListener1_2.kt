/*
 * Dispatches a floating live message on its type code: 2 moves to the party named in its router, 3
 * opens a game from its payload, 1 navigates to its router, and other types are ignored.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.translation.R
import com.ixleto.live.utils.route.RouteUtils
import com.ixleto.live.ui.game.GameUtils
import account.UserSession
import toast.ToastUtils
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyGameSpectatorInitListener1_2(private val fragment: PartyGameSpectatorFragment) :
    Function1<SendLiveFloatingMessage, Unit> {
    override fun invoke(data: SendLiveFloatingMessage) {
        when (data.type) {
            2L -> {
                // Party switches are ignored while the fragment is already exiting or switching
                // rooms.
                if (!fragment.isExiting && !fragment.isSwitchingRoom) {
                    // Only a user without a seat may switch; a seated user gets a toast instead.
                    if (fragment.binding.partySeat.getUserSeat(UserSession.currentUserId()) == null) {
                        RouteUtils.parseRouterId(data.router)?.toLong()?.let { partyId ->
                            if (fragment.anchorId != partyId) {
                                fragment.viewModel
                                    .switchParty(partyId)
                            }
                        }
                    } else {
                        ToastUtils.show(R.string.sure_exit_party_tips)
                    }
                }
            }

            3L -> {
                GameUtils.showGameFragment(
                    context = fragment.requireContext(),
                    userId = fragment.liveInfo?.userId,
                    router = data.payload
                )
            }

            1L -> {
                // A null router leaves nothing to navigate to, so the message is dropped.
                data.router?.let {
                    RouteUtils.parseParams(it).let { url ->
                        RouteUtils.navigate(it, url)
                    }
                }
            }

            else -> {
            }
        }
    }
}
