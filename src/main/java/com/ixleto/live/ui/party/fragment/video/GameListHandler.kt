package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.game.GameUtils

/**
 * 游戏列表成功回执：按列表是否为空显示入口、缓存列表并请求游戏排行。
 */
internal class GameListHandler(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<*>
        val b = fragment.mBinding
        // An empty list hides the game entry, and the list is still cached.
        b.bottom.setGameEntryVisible(list.isNotEmpty())
        GameUtils.gameList = list
        // Game ranking is requested only after a successful list response, using the current
        // liveId.
        fragment.viewModel.startGameRank(fragment.mLiveInfo.liveId)
    }
}
