package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

// Loads the card list for the user before showing the card popup
internal class LiveVideoFragmentShowUserProfile2(
    private val fragment: LiveVideoFragment,
    private val userId: Long
) : (Any?) -> Any {
    /**
     * The user id comes from the constructor, not from the response.
     */
    override fun invoke(p0: Any?): Any {
        val resp = p0 as InfoOtherResp
        (fragment.viewModel as LiveVideoViewModel).getOptCardList(
            fragment.roomInfo.liveId, userId,
            LiveVideoFragmentShowUserProfile2Item(fragment, resp)
        )
        return Unit
    }
}
