/*
 * Dispatches a SendLiveFloatingMessage by its type: 2 requests gift info for a user taken from the
 * router, 3 opens a game fragment with the payload, 1 navigates to the router, and any other type
 * is ignored.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.route.RouteUtils
import toast.ToastUtils
import account.UserSession

internal class InitListener1_2(private val fragment: PartyVideoSpectatorFragment) : Function1<SendLiveFloatingMessage, Unit> {
    override fun invoke(it: SendLiveFloatingMessage) {
        val type = it.type
        if (type == 2.toLong()) {
            // If the current user already holds a seat, only the sure_exit_party_tips toast is
            // shown and the router is not read.
            if (fragment.binding.partySeat.getSeatByUserId(UserSession.getUserId()) != null) {
                ToastUtils.show(R.string.sure_exit_party_tips)
            } else {
                val str = it.router
                // A null result from routeUserId ends the handling with nothing done.
                val num = RouteUtils.routeUserId(str)
                if (num != null) {
                    val longValue = num.toLong()
                    // Gift info is requested only when the routed user differs from
                    // loadedAnchorId; for example, routed user 42 with anchor 42 does nothing.
                    if (fragment.loadedAnchorId != longValue) {
                        val viewModel = fragment.viewModel
                        viewModel.getGiftInfoUser(longValue)
                    }
                }
            }
        } else if (type == 3.toLong()) {
            val gameManager = GameUtils
            val context = fragment.requireContext()
            val roomInfo = fragment.liveRoomInfo
            // userId stays null when liveRoomInfo is missing, and showGameFragment is still called
            // with it.
            var userId: Long? = null
            if (roomInfo != null) {
                userId = roomInfo.userId
            }
            val content = it.payload
            gameManager.showGameFragment(context, userId, content)
        } else if (type == 1.toLong()) {
            val router = it.router
            // A type 1 message with a null router is ignored.
            if (router != null) {
                RouteUtils.navigate(router, RouteUtils.routeArgs(router))
            }
        }
    }
}
