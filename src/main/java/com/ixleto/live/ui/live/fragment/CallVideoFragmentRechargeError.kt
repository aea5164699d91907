package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

/**
 * Recharge error callback that always throws when invoked.
 */
internal class CallVideoFragmentRechargeError : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        // Never expected to run; always fails.
        throw NullPointerException()
    }
}
