/*
 * Ignores the event value and rebinds the activity marquee to the anchor's userId and the
 * fragment's view model.
 */
package com.ixleto.live.ui.party.fragment.video

/**
 * 活动跑马灯：收到通知后按主播 userId 重新绑定。
 */
internal class RoomMarqueeObserver(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val info = fragment.mLiveInfo
        fragment.mPartyBinding.actMarquee.bindUser(info.userId, fragment.viewModel)
    }
}
