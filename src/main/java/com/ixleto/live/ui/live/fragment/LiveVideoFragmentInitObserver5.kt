package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

/**
 * Applies the gift list only when it belongs to the live session currently shown.
 */
internal class LiveVideoFragmentInitObserver5(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Pair<Long, List<Any>>, Unit> {

    override fun invoke(pair: Pair<Long, List<Any>>) {
        val longValue = pair.first
        val list = pair.second
        // Results for another liveId are dropped, for example ones that arrive after the room
        // changes.
        if (fragment.mLiveInfo.liveId == longValue) {
            fragment.binding.vFooter.setGiftList(list)
            fragment.binding.widgetRoomBanner.refreshMagicLamps()
        }
    }
}
