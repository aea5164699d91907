package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.live.bean.LiveDisplayUserVo
import com.ixleto.live.ui.live.bean.toLiveSpectatorBean

/**
 * Shows the loaded user, unless it is the host of the current room; in that case, and on error,
 * the next page is loaded instead.
 */
class LiveSpectatorInitObserver9(private val fragment: LiveSpectatorFragment) : (ResultState<DisplayUserBean>) -> Unit {
    override fun invoke(state: ResultState<DisplayUserBean>) {
        parseState(state, { data ->
            val currentVo = fragment.mLiveInfo
            // A loaded user equal to the current room's host is skipped; with no room yet, every
            // user is shown.
            if (currentVo != null && data.base.userId == currentVo.userId) {
                fragment.loadNextPage()
                return@parseState
            }
            // Reset only once a user is actually shown, so a skipped host or error leaves the page
            // count running.
            fragment.pageNum = 0
            val liveDisplayUserVo = LiveDisplayUserVo(data, data.toLiveSpectatorBean())
            fragment.addBean(liveDisplayUserVo.bean, null)
            // Set after addBean, so the current display user always matches a bean already added.
            fragment.currentDisplayUser = liveDisplayUserVo
        }, {
            // An error also advances to the next page instead of stopping the load.
            fragment.loadNextPage()
        })
    }
}
