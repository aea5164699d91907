package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel

// Requests the lucky number for the current live
internal class LiveVideoFragmentShowMore4(
    private val fragment: LiveVideoFragment
) : () -> Any {
    /**
     * Fire-and-forget; the result is delivered through the view model, not returned here.
     */
    override fun invoke(): Any {
        (fragment.viewModel as LiveVideoViewModel).luckyNumber(fragment.mLiveInfo.liveId)
        return Unit
    }
}
