/*
 * Shows a newly loaded display user in the spectator pager, unless that user hosts the current
 * room.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.live.bean.LiveDisplayUserVo
import com.ixleto.live.ui.live.bean.toLiveSpectatorBean

internal class LiveSpectatorObserver_10_1(private val fragment: LiveSpectatorFragment) :
    (DisplayUserBean) -> Unit {
    override fun invoke(pageData: DisplayUserBean) {
        // A user who is this room's host is skipped by loading the next page instead.
        if (pageData.base.userId == fragment.mLiveInfo?.userId) {
            fragment.loadNextPage()
            return
        }
        // pageNum is reset to 0 only once a displayable user is found; the host-skip path returns
        // before this and leaves it untouched.
        fragment.pageNum = 0
        val liveDisplayUserVoPageData =
            LiveDisplayUserVo(pageData, pageData.toLiveSpectatorBean())
        // The bean is added to the fragment before currentDisplayUser is set, and the same Vo
        // keeps the raw page data paired with its converted bean.
        fragment.addBean(liveDisplayUserVoPageData.bean, null)
        fragment.currentDisplayUser = liveDisplayUserVoPageData
    }
}
