package com.ixleto.live.ui.party.fragment

/**
 * Reloads the top marquee for the anchor.
 */
internal class UpdateMarquee(
    private val fragment: PartyAnchorFragment
) : (Int) -> Unit {
    /**
     * The Int argument is ignored; any value triggers a reload for the anchor's user id.
     */
    override fun invoke(
        int: Int
    ) {
        fragment.mPartyBinding.actMarquee.loadData(
            fragment.mLiveInfo.userId,
            fragment.viewModel
        )
    }
}
