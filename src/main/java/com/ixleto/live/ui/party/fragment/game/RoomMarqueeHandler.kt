package com.ixleto.live.ui.party.fragment.game

/**
 * 跑马灯回调
 */
internal class RoomMarqueeHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<Int, Unit> {
    /**
     * The Int value is unused; any emission just reloads the marquee for this room.
     */
    override fun invoke(it: Int) {
        fragment.mPartyBinding.actMarquee.initData(fragment.mLiveInfo.userId, fragment.mViewModel)
    }
}
