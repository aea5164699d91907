/*
 * Passes the mute flag to the view model's setting for all streams, which is called on the class
 * rather than on an instance.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveViewModel

class ShowMoreMuteStreams(private val fragment: LiveSpectatorFragment): Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        LiveViewModel.setAllStreamsMuted(p1)
    }
}
