/*
 * Returns an action that accepts the fragment's pending co-host invite through the view model.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel

fun cohostAcceptAction(fragment: LiveSpectatorFragment): () -> Unit {
    return {
        (fragment.viewModel as LiveVideoViewModel).cohostSiteAccept(fragment.inviteId)
    }
}
