/*
 * Reacts to a floating live message by opening the game screen for the fragment's live user,
 * passing along the message payload.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.ui.game.GameUtils

internal class InitListener1_1(
    private val fragment: PartyAnchorFragment
) : (SendLiveFloatingMessage) -> Unit {
    override fun invoke(message: SendLiveFloatingMessage) {
        // Messages of any other type are dropped without effect.
        if (message.type == 3L) {
            GameUtils.showGameFragment(fragment.requireContext(), fragment.mLiveInfo.userId, message.payload)
        }
    }
}
