/*
 * Observer of the emoji list load state, handing the list on through parseState with
 * ApplyEmojiList as its handler.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveEmojiResp

/**
 * Handles the result of loading the interaction emoji list.
 */
internal class ObserveEmojiState(
    private val fragment: PartyAnchorFragment
) : (ResultState<List<LiveEmojiResp>>) -> Unit {
    override fun invoke(resultState: ResultState<List<LiveEmojiResp>>) {
        // A fresh ApplyEmojiList is built for each emission; it holds only the fragment reference.
        resultState.parseState(ApplyEmojiList(fragment))
    }
}
