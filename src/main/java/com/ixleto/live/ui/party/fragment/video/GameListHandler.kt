/*
 * Takes a loaded game list and passes it to the bottom bar, which shows or hides the entry by
 * emptiness. It then caches the list in GameUtils and asks the view model for the game rank.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.ui.game.GameUtils

/**
 * 游戏列表成功回执：按列表是否为空显示入口、缓存列表并请求游戏排行。
 */
internal class GameListHandler(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<GameVo>
        val b = fragment.mPartyBinding
        b.bottom.updateGameList(list)
        GameUtils.gameList = list
        // The rank request is keyed by this room's live id and follows only after the list has
        // been stored.
        fragment.viewModel.startGameRank(fragment.mLiveInfo.liveId)
    }
}
