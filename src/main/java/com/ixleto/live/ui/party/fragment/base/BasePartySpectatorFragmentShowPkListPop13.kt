/*
 * Failure callback that ignores the AppException it is given, so errors show nothing.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.AppException

internal object BasePartySpectatorFragmentShowPkListPop13 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
