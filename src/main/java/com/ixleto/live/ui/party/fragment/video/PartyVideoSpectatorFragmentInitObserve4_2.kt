/*
 * The single stateless failure callback for PartyVideoSpectatorFragmentInitObserve4; the header
 * follow state stays as it was.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

internal object PartyVideoSpectatorFragmentInitObserve4_2 : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Failures are ignored here.
    }
}
