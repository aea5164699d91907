/*
 * Passes a ResultState holding a list of emoji types to parseState, with
 * PartyInteractionEmojisLambda as its handler, which stores the list and opens the popup.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class PartyInteractionEmojisState(private val fragment: PartySpectatorFragment) :
    (ResultState<List<LiveSendEmojiTypeBo>>) -> Unit {

    override fun invoke(it: ResultState<List<LiveSendEmojiTypeBo>>) {
        it.parseState(PartyInteractionEmojisLambda(fragment))
    }
}
