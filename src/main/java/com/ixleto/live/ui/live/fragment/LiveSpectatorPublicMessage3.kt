/*
 * Bound to one co-host invite, it calls cohostSiteReject with that invite's inviteId on the
 * fragment's LiveVideoViewModel each time it is invoked.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.CoHostInviteImBean
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

class LiveSpectatorPublicMessage3(
    private val fragment: LiveSpectatorFragment,
    private val bean: CoHostInviteImBean,
) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel as LiveVideoViewModel).cohostSiteReject(bean.inviteId)
    }
}
