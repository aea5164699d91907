/*
 * Reacts to a floating live message by opening the game fragment for the live room's user id with
 * the message payload, but only when the message type is 3.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.ui.game.GameUtils

internal class PartyGameAnchorFragmentInitListener1_1(
    val fragment: PartyGameAnchorFragment
) : (SendLiveFloatingMessage) -> Unit {
    override fun invoke(data: SendLiveFloatingMessage) {
        when (data.type) {
            // Any other type is ignored.
            3L -> {
                GameUtils.showGameFragment(
                    fragment.requireContext(),
                    fragment.mLiveInfo.userId,
                    data.payload
                )
            }
        }
    }
}
