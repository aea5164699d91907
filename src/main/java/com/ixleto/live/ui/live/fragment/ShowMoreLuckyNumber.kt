/*
 * Asks the view model for a lucky number for the current live room, and makes no request when no
 * live id is known.
 */
package com.ixleto.live.ui.live.fragment

class ShowMoreLuckyNumber(private val fragment: LiveSpectatorFragment): Function0<Unit> {
    override fun invoke() {
        val roomId = fragment.mLiveInfo?.liveId ?: return
        fragment.viewModel.luckyNumber(roomId)
    }
}
