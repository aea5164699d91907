/*
 * Failure callback that ObservePartyGame hands to parseState; it discards every AppException.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

object PartyGameErrorHandler : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored here.
    }
}
