/*
 * A stateless single instance used as the lottery failure callback, so one object serves every
 * call.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

internal object PartyVideoSpectatorFragmentInitObserve17_2 : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Failures are ignored here.
    }
}
