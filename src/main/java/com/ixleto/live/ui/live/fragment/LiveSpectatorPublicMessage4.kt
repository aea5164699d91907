/*
 * Bound to one co-host invite, it requests video permission through LiveStartHelper with the
 * fragment's context and calls cohostSiteAccept with the inviteId inside that request's callback;
 * requireContext needs the fragment to be attached.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.CoHostInviteImBean
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

class LiveSpectatorPublicMessage4(
    private val fragment: LiveSpectatorFragment,
    private val bean: CoHostInviteImBean,
) : () -> Unit {
    override fun invoke() {
        LiveStartHelper.requestVideoPermission(fragment.requireContext()) {
            (fragment.viewModel as LiveVideoViewModel).cohostSiteAccept(bean.inviteId)
        }
    }
}
