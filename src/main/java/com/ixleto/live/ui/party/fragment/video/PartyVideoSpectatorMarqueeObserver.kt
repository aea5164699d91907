/*
 * Observer that reruns the marquee setup with the room info's user id and the view model; the
 * emitted value is ignored, and nothing happens without room info.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorMarqueeObserver(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), Function1<Int?, Unit> {

    override fun invoke(value: Int?) {
        val current = fragment.roomInfo ?: return
        fragment.mPartyBinding.actMarquee.setup(current.userId, fragment.viewModel)
    }
}
