package com.ixleto.live.ui.party.fragment.base

internal class MarqueeObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (Int) -> Unit {
    /**
     * The integer value is ignored; any emission reloads the marquee.
     */
    override fun invoke(integer: Int) {
        fragment.mPartyBinding.actMarquee.request(fragment.viewModel, fragment.mLiveInfo.userId)
    }
}
