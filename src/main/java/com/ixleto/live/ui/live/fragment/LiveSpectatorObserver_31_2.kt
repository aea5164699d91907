package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

/**
 * Stateless, so a single instance serves every observer.
 */
internal object LiveSpectatorObserver_31_2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // errors of the lamp lottery are ignored
    }
}
