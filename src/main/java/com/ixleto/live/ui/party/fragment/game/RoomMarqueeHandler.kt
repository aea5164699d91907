/*
 * Ignores its Int argument and asks the marquee view to request data through the fragment's view
 * model for mLiveInfo.userId.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 跑马灯回调
 */
internal class RoomMarqueeHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.mPartyBinding.actMarquee.request(fragment.mViewModel, fragment.mLiveInfo.userId)
    }
}
