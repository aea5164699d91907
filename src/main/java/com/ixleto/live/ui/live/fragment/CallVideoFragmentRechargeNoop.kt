package com.ixleto.live.ui.live.fragment

/**
 * Recharge callback that always throws when invoked.
 */
internal class CallVideoFragmentRechargeNoop : () -> Unit {
    override fun invoke() {
        // Never expected to run; always fails.
        throw NullPointerException()
    }
}
