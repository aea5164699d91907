/*
 * Reacts to floating live messages by opening the game fragment for fragment.mLiveInfo.userId,
 * passing the message payload through unchanged.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.ui.game.GameUtils
import kotlin.jvm.functions.Function1

internal class InitListenerGameMessageLambda(
    private val fragment: PartyVideoAnchorFragment
) : Function1<SendLiveFloatingMessage, Unit> {
    override fun invoke(sendLiveFloatingMessage: SendLiveFloatingMessage) {
        // Only type 3L is handled; every other type matches no branch, so the message has no
        // effect.
        when (sendLiveFloatingMessage.type) {
            3L -> {
                GameUtils.showGameFragment(
                    fragment.requireContext(),
                    fragment.mLiveInfo.userId,
                    sendLiveFloatingMessage.payload
                )
            }
        }
    }
}
