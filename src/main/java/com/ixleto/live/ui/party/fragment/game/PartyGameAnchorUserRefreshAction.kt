/*
 * Implements a callback that reloads user information.
 */
package com.ixleto.live.ui.party.fragment.game

/** 按房间的 userId 加载用户信息。 */
internal class PartyGameAnchorUserRefreshAction(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    /**
     * Always loads the room info's userId, not a user given by the caller.
     */
    override fun invoke() {
        fragment.viewModel.loadUserInfo(fragment.mLiveInfo.userId)
    }
}
