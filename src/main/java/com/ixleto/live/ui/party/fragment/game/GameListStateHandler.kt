/*
 * Unpacks a ResultState holding the interaction emoji list. Only the success value goes to a
 * GameListHandler, and a new one is created on each call. No failure callback is passed to
 * parseState.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InteractionEmojiResp1

/**
 * 互动表情列表
 */
internal class GameListStateHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<ResultState<List<InteractionEmojiResp1.InteractionEmoji?>>, Unit> {
    override fun invoke(it: ResultState<List<InteractionEmojiResp1.InteractionEmoji?>>) {
        it.parseState(GameListHandler(fragment))
    }
}
